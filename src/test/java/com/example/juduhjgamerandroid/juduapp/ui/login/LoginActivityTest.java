/*
 * Covers the WeChat login path. A first login lands on MyGuserActivity, and a later login with the
 * same code lands on MainActivity with the same user id. A banned account lands on MainActivity
 * with a toast, and cancelled or refused replies show their own toasts.
 */
package com.example.juduhjgamerandroid.juduapp.ui.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

    @Test
    public void wechatLoginOpensTheProfileFirstThenMain() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.login_checkbox).performClick();
        login.findViewById(R.id.login_btn).performClick(); // asks WeChat, which answers with the code below
        Intent first = login("wx-login");
        assertEquals(MyGuserActivity.class.getName(), first.getComponent().getClassName());
        String uid = MyApplication.getInstance().getuId();

        // Clearing the login makes the next login with the same code a returning user, who must
        // get the same uid and skip the profile screen.
        MyApplication.getInstance().clearLogin();
        assertEquals(MainActivity.class.getName(), login("wx-login").getComponent().getClassName());
        assertEquals(uid, MyApplication.getInstance().getuId());

        assertEquals(MainActivity.class.getName(), login("wx-banned").getComponent().getClassName());
        assertEquals("您的账号已经被封禁", ShadowToast.getTextOfLatestToast());

        // WXEntryActivity is opened directly with a reply carrying only an error code, and each
        // code maps to its own toast.
        open(WXEntryActivity.class, wechatReply(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        assertEquals("发送取消", ShadowToast.getTextOfLatestToast());
        open(WXEntryActivity.class, wechatReply(BaseResp.ErrCode.ERR_AUTH_DENIED, null));
        assertEquals("发送被拒绝", ShadowToast.getTextOfLatestToast());
    }
}
