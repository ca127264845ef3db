package com.example.juduhjgamerandroid.juduapp.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareAndLoginUtils {
    /**
     * The WeChat app id; wxapi.WXEntryActivity registers the same one, so the answer reaches it.
     */
    public static final String APP_ID = "YOUR_WX_APP_ID";

    /**
     * Asks WeChat to authorise a login; the code comes back to wxapi.WXEntryActivity.
     */
    public static void WxLogin(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // The scope asks WeChat for a login code that can read the user's profile.
        req.scope = "snsapi_userinfo";
        // AppTest.wechatReply answers with this same state, so the two values must change
        // together.
        req.state = "app_wechat";
        api.sendReq(req);
    }
}
