/*
 * Login screen: the user must tick an agreement box before the login button starts WeChat
 * authorization, and two text links open the user and privacy agreements in H5Activity. initView
 * asks for a set of runtime permissions under request code 1 and attaches the checkbox toggle.
 * onRequestPermissionsResult hands the results back to MPermissionUtils. The isxz flag is the only
 * state shared by the checkbox handler and onViewClicked; it starts false, so login is refused
 * until the first tick.
 */
package com.example.juduhjgamerandroid.juduapp.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.ui.h5.H5Activity;
import com.example.juduhjgamerandroid.juduapp.utils.MPermissionUtils;
import com.example.juduhjgamerandroid.juduapp.utils.WxShareAndLoginUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoRelativeLayout;

/*
 * 登录页面
 * */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_logimg)
    ImageView loginLogimg;
    @BindView(R.id.login_wyimg1)
    ImageView loginWyimg1;
    @BindView(R.id.login_btn)
    AutoRelativeLayout loginBtn;
    @BindView(R.id.login_checkbox)
    ImageView loginCheckbox;
    @BindView(R.id.login_yhxy)
    TextView loginYhxy;
    @BindView(R.id.login_ystk)
    TextView loginYstk;

    /**
     * Reused by both agreement links; each click builds a fresh Intent into it.
     */
    private Intent intent;
    private Context context = this;
    /**
     * True while the agreement box is ticked.
     */
    private boolean isxz = false;

    @Override
    public int getLayout() {
        return R.layout.login_activity;
    }

    @Override
    public void initView() {
        // Request code 1 must match what MPermissionUtils receives back through
        // onRequestPermissionsResult.
        MPermissionUtils.requestPermissionsResult(LoginActivity.this, 1
                , new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.VIBRATE,
                        Manifest.permission.WAKE_LOCK,
                        Manifest.permission.SYSTEM_ALERT_WINDOW,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.RECORD_AUDIO,
                }
                , new MPermissionUtils.OnPermissionListener() {
            // Both callbacks are empty, so the screen works the same whether permissions are
            // granted or denied.
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied() {
            }
        });

        /*
        * 点击多选框
        * */
        loginCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image is chosen from the old state and the flag is flipped afterwards: the
                // first tap sees false, shows select1 and sets true; the second sees true, shows
                // select and sets false.
                if (isxz){
                    loginCheckbox.setImageResource(R.mipmap.select);
                }else {
                    loginCheckbox.setImageResource(R.mipmap.select1);
                }
                isxz = !isxz;
            }
        });
    }

    @Override
    public void iniData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initListen() {

    }

    @OnClick({R.id.login_btn, R.id.login_yhxy, R.id.login_ystk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn://登录
                // Login goes ahead only while the box is ticked; otherwise a short toast asks the
                // user to tick the agreement first.
                if (isxz){
                    /*
                    * 授权登录
                    * */
                    WxShareAndLoginUtils.WxLogin(context);
                    // The third argument asks the WeChat SDK to check the app signature, and the
                    // same app id is registered before the request is sent.
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", true);
                    api.registerApp("WX_APP_ID_PLACEHOLDER");
                    SendAuth.Req req1 = new SendAuth.Req();
                    // The snsapi_userinfo scope asks for the user's profile. The state string is
                    // sent with the request and comes back in the authorization response.
                    req1.scope = "snsapi_userinfo";
                    req1.state = "app_wechat";
                    api.sendReq(req1);
                }else {
                    ZToast.showShort("请先勾选用户意思协议");
                }
                break;
            case R.id.login_yhxy://用户协议
                // The "title" and "url" keys are the ones H5Activity reads; the two links differ
                // only in these values.
                intent = new Intent(context,H5Activity.class);
                intent.putExtra("title","用户协议");
                intent.putExtra("url","https://agreements.example/YongHuXieYi.htm");
                startActivity(intent);
                break;
            case R.id.login_ystk://隐私协议
                intent = new Intent(context,H5Activity.class);
                intent.putExtra("title","隐私协议");
                intent.putExtra("url","https://agreements.example/YinSiXieYi.htm");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the results to MPermissionUtils first so the listener given in initView can run
        // for request code 1.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
