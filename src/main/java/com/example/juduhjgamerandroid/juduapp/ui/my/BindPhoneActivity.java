/*
 * Lets the user link a phone number to the account. Two text fields hold the phone number and a
 * verification code, and the bind button is enabled only while both are non-empty. Tapping the
 * code label posts the phone as JSON to the SendSmsCode endpoint; on a non-error reply it starts a
 * Handler-driven countdown that keeps the label disabled until it may be tapped again. Tapping the
 * bind button posts phone and code to BindPhone; on success it stores the phone on the application
 * instance and closes the screen. Both requests send the values that register last copied from the
 * fields, and onDestroy cancels any pending countdown tick.
 */
package com.example.juduhjgamerandroid.juduapp.ui.my;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostBindPhoneBean;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zhy.autolayout.AutoRelativeLayout;

import okhttp3.RequestBody;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_tv2)
    TextView titleTv2;
    @BindView(R.id.bindphone86)
    TextView bindphone86;
    @BindView(R.id.bindphone_edt1)
    EditText bindphoneEdt1;
    @BindView(R.id.bindphone_rl1)
    AutoRelativeLayout bindphoneRl1;
    @BindView(R.id.bindphone_edt2)
    EditText bindphoneEdt2;
    @BindView(R.id.bindphone_yzm)
    TextView bindphoneYzm;
    @BindView(R.id.bindphone_btn)
    Button bindphoneBtn;
    /**
     * Last phone and code text copied by register. The two requests send these copies rather than
     * reading the fields again, so the phone sent can be empty if the code label is tapped before
     * anything is typed.
     */
    private String ed_zh;
    private String ed_mm;
    /**
     * Seconds left before a new code may be requested. It counts down from 60 and is set back to
     * 60 once it reaches zero.
     */
    private int countSeconds = 60;
    /**
     * Each message advances the countdown one step and schedules the next message a second later,
     * so one sendEmptyMessage drives the whole cycle. Starting from 60, the label shows 59, 58 and
     * so on down to 0. The tick after 0 restores the resend text and re-enables the label, about
     * 60 seconds after the start.
     */
    private Handler mCountHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countSeconds > 0) {
                --countSeconds;
                bindphoneYzm.setText(countSeconds + "秒重新发送");
                // Keeping the label disabled blocks new code requests while the countdown runs.
                bindphoneYzm.setEnabled(false);
                mCountHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                countSeconds = 60;
                bindphoneYzm.setText("重新发送");
                bindphoneYzm.setEnabled(true);
            }
        }
    };
    /**
     * Passed to MyCallBack for both network requests.
     */
    private Context context = this;

    @Override
    public void initListen() {

    }

    @Override
    public void iniData() {

    }

    @Override
    public void initView() {
        // Installs the text watchers, then runs register once so the button starts in the state
        // that matches the current field contents.
        logguize();
        register();
        titleTv.setText("绑定手机号");
        // The prompt toast is shown only when IsEmpty judges the intent's type extra empty, for
        // example when the screen is opened without that extra.
        if (IsEmpty.isEmpty(getIntent().getStringExtra("type"))){
            ZToast.showShort("请先绑定手机号");
        }
    }
    /**
     * Sends the first countdown message through runOnUiThread; from then on the handler
     * reschedules itself.
     */
    private void startCountBack() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCountHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Both watchers call register in onTextChanged and again in afterTextChanged. Every edit
     * therefore re-reads both fields and refreshes the button state twice.
     */
    private void logguize() {
        bindphoneEdt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                register();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                register();

            }
        });
        bindphoneEdt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                register();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                register();
            }
        });
    }

    /**
     * Copies both fields into ed_zh and ed_mm, then styles the button: blue and enabled when both
     * hold text, grey and disabled when either is empty. Example: a typed phone with a blank code
     * gives the grey, disabled button.
     */
    private void register() {
        ed_zh = bindphoneEdt1.getText().toString();
        ed_mm = bindphoneEdt2.getText().toString();
        if (!"".equals(ed_zh) && !"".equals(ed_mm)) {
            bindphoneBtn.setBackgroundResource(R.drawable.yuanjiao40blue);
            bindphoneBtn.setEnabled(true);
        } else if ("".equals(ed_zh) || "".equals(ed_mm)) {
            bindphoneBtn.setBackgroundResource(R.drawable.yuanjiao40pxhuise2);
            bindphoneBtn.setEnabled(false);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.bindphone_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @BindView fields and wires the @OnClick handler
        // to the three listed ids.
        ButterKnife.bind(this);
    }


    /**
     * One handler serves three views and dispatches on the view id. The back image closes the
     * screen, the code label requests an SMS, and the button submits the binding.
     */
    @OnClick({R.id.title_finishimg, R.id.bindphone_yzm, R.id.bindphone_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.bindphone_yzm:
                giyzm();
                break;
            case R.id.bindphone_btn:
                gibtn();
                break;
        }
    }

    //获取验证码
    private void giyzm() {
        // Only the phone is set on this request body. It is serialized with Gson and sent as a
        // JSON body, with the request tagged by this activity.
        PostBindPhoneBean p = new PostBindPhoneBean();
        p.setPhone(ed_zh);
        String json = new Gson().toJson(p);
        OkGo.<String>post(StringUtils.jiekouqianzui+ "/Account/SendSmsCode")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, json))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                        // The countdown starts only when the reply's error flag is false. An error
                        // reply leaves the label enabled so the user can try again. The raw body
                        // is logged in both cases.
                        if (!allBean.isIsError()){
                            ZToast.showShort("验证码已发送成功");
                            startCountBack();
                        }
                        Log.d("msgyzm",response.body());
                    }
                });
    }

    //绑定手机号
    private void gibtn() {
        PostBindPhoneBean p = new PostBindPhoneBean();
        p.setPhone(ed_zh);
        p.setVCode(ed_mm);
        String json = new Gson().toJson(p);
        OkGo.<String>post(StringUtils.jiekouqianzui+ "/Account/BindPhone")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, json))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                        if (!allBean.isIsError()){
                            ZToast.showShort("绑定手机号成功");
                            // Records the bound number on the application singleton before the
                            // screen closes.
                            MyApplication.getInstance().setPhone(ed_zh);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending countdown tick so the handler no longer updates the label after the
        // activity is destroyed.
        mCountHandler.removeCallbacksAndMessages(null);
    }

}
