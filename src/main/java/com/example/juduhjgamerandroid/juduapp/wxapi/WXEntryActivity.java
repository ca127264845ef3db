/*
 * Handles the results WeChat sends back to the app, chiefly the login authorisation result.
 * onCreate sets up the WeChat API and passes the launching Intent to it, and the SDK then calls
 * onResp or onReq on this handler. On a successful login, onResp posts the returned code to the
 * server's WxLogin endpoint. The reply decides what session data goes into the MyApplication
 * singleton and which screen opens once every activity is cleared. The activity finishes right
 * after handling the Intent, so screen changes happen later in the network callback.
 */
package com.example.juduhjgamerandroid.juduapp.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.LoginBean;
import com.example.juduhjgamerandroid.juduapp.bean.MyBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostLoginBean;
import com.example.juduhjgamerandroid.juduapp.ui.login.MyGuserActivity;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.RequestBody;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * Holds the activity so the anonymous OkGo callback can build the first-login Intent.
     */
    private Context context = this;
    private String openid;
    private String access_token;
    private IWXAPI api;
    /**
     * Reused only by the first-login branch of onResp to carry the "type" extra.
     */
    private Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the API with signature checking on, then registers the same app id before any
        // Intent is handled.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        try {
            // handleIntent reads the launching Intent and calls back onResp or onReq; every path,
            // including an exception, ends in finish().
            if (api.handleIntent(getIntent(), this)) {
                finish();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    // 在这里接收微信的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result Intent to the SDK so it dispatches onResp for it too.
        api.handleIntent(data, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent first, so getIntent() returns the newest Intent rather than the one the
        // activity started with.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("baseResp:", baseResp.toString());
        Log.d("baseResp:", baseResp.errStr + "," + baseResp.openId + "," + baseResp.transaction + "," + baseResp.errCode);
        // Login responses are handled in full; message-sending responses fall through to the
        // second branch.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The cast holds because the type is COMMAND_SENDAUTH; the code is what the
                    // server exchanges for the login.
                    String code = ((SendAuth.Resp) baseResp).code;
                    PostLoginBean mybean = new PostLoginBean();
                    mybean.setCode(code);
                    // The code and type 0 are serialised with Gson and sent as a JSON request
                    // body.
                    mybean.setType(0);
                    // URL is the shared prefix plus /Account/WxLogin; tagging with this activity
                    // lets OkGo requests be found or cancelled by that tag.
                    OkGo.<String>post(StringUtils.jiekouqianzui + "/Account/WxLogin").
                            tag(this).upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(mybean))).
                            execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    LoginBean mybean = new Gson().fromJson(response.body(), LoginBean.class);
                                    // When the server flags an error, nothing happens: no session
                                    // is stored and no message is shown.
                                    if (!mybean.isIsError()) {
                                        // A first login stores token, user id, phone and user
                                        // type, clears the activity stack and opens
                                        // MyGuserActivity with extra type 5.
                                        if (mybean.getTData().isFirstLogin()) {
                                            MyApplication.getInstance().setToken(mybean.getTData().getToken());
                                            MyApplication.getInstance().setuId(String.valueOf(mybean.getTData().getGUserId()));
                                            MyApplication.getInstance().setPhone(mybean.getTData().getPhoneNumber());
                                            MyApplication.getInstance().setuType(String.valueOf(mybean.getTData().getUType()));
                                            ActivityUtils.finishAllActivities();
                                            intent = new Intent(context, MyGuserActivity.class);
                                            intent.putExtra("type", 5);
                                            startActivity(intent);
                                        } else {
                                            // Status 8 shows a ban notice yet still stores the
                                            // session and opens MainActivity. Status 9 only shows
                                            // a notice. Statuses 0 and 7 store the session and
                                            // open MainActivity. Any other status does nothing.
                                            if (mybean.getTData().getStatus() == 8) {
                                                ZToast.showShort("您的账号已经被封禁");
                                                MyApplication.getInstance().setToken(mybean.getTData().getToken());
                                                MyApplication.getInstance().setuId(String.valueOf(mybean.getTData().getGUserId()));
                                                MyApplication.getInstance().setPhone(mybean.getTData().getPhoneNumber());
                                                MyApplication.getInstance().setuType(String.valueOf(mybean.getTData().getUType()));
                                                ActivityUtils.finishAllActivities();
                                                ActivityUtils.startActivity(MainActivity.class);
                                            } else if (mybean.getTData().getStatus() == 9) {
                                                // Nothing is stored and no screen is opened here, so
                                                // the user stays wherever the stack left them.
                                                ZToast.showShort("您的账号已经被注销");
                                            } else if (mybean.getTData().getStatus() == 0) {
                                                // Same four session fields as the first-login
                                                // branch, written before the stack is cleared so
                                                // MainActivity can read them.
                                                MyApplication.getInstance().setToken(mybean.getTData().getToken());
                                                MyApplication.getInstance().setuId(String.valueOf(mybean.getTData().getGUserId()));
                                                MyApplication.getInstance().setPhone(mybean.getTData().getPhoneNumber());
                                                MyApplication.getInstance().setuType(String.valueOf(mybean.getTData().getUType()));
                                                ActivityUtils.finishAllActivities();
                                                ActivityUtils.startActivity(MainActivity.class);
                                            } else if (mybean.getTData().getStatus() == 7) {
                                                MyApplication.getInstance().setToken(mybean.getTData().getToken());
                                                MyApplication.getInstance().setuId(String.valueOf(mybean.getTData().getGUserId()));
                                                MyApplication.getInstance().setPhone(mybean.getTData().getPhoneNumber());
                                                MyApplication.getInstance().setuType(String.valueOf(mybean.getTData().getUType()));
                                                ActivityUtils.finishAllActivities();
                                                ActivityUtils.startActivity(MainActivity.class);
                                            }
                                        }
                                    }
                                }
                            });
                    break;
                // User cancelled authorisation: a short toast, then the activity closes without
                // any request.
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Log.d("qingqiu", "请求授权B了");
                    Toast.makeText(this, "发送取消", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                // Authorisation denied: toast and finish, as with cancel.
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Log.d("qingqiu", "请求授权C了");
                    Toast.makeText(this, "发送被拒绝", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                // Any other error code is only logged before the activity closes.
                default:
                    Log.d("qingqiu", "请求授权失敗了");
                    finish();
                    break;
            }

        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    break;
            }

        }
    }

    /**
     * Loads the user's info, stores the phone number and then acts on the given type.
     */
    private void fetchUserInfo(LoginBean mybean, int type) {
        OkGo.<String>get(StringUtils.jiekouqianzui + "/UserCenter/GetInfo").
                params("gUserId", mybean.getTData().getGUserId()).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MyBean bean = new Gson().fromJson(response.body(), MyBean.class);
                        if (!bean.isIsError()) {
                            Log.d("wxen", response.body());
                            MyApplication.getInstance().setPhone(bean.getTData().getPhoneNumber());
                            if (type == 0) {

                            } else if (type == 1) {
                                ActivityUtils.finishAllActivities();
                                ActivityUtils.startActivity(MainActivity.class);
                                ZToast.showShort("您的账号已经被封禁");
                            } else if (type == 2) {
                                ActivityUtils.finishAllActivities();
                                ActivityUtils.startActivity(MainActivity.class);
                            }
                        }
                    }
                });
    }

    /**
     * Required by IWXAPIEventHandler; requests coming from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }
}
