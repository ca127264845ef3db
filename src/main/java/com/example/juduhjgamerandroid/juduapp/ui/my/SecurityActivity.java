/*
 * Shows and edits the signed-in user's profile settings. On start it fills the phone, gender,
 * nickname, user id and birthday rows from a user-center GET request. Tapping a row opens an
 * editor (nickname popup, gender popup, date picker, phone binding screen) or a two-step account
 * deletion dialog. The nickname, gender and birthday edits each post a JSON body with one set
 * field to the same update endpoint. When the reply's error flag is false, they call loadUserInfo
 * again so the rows show the server's values. The gender popups share the sexint field with the
 * load and update code, and both popup editors dim the window through backgroundAlpha and restore
 * it on dismiss.
 */
package com.example.juduhjgamerandroid.juduapp.ui.my;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.MyBean;
import com.example.juduhjgamerandroid.juduapp.bean.PostUpdateUserBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PutBean1;
import com.example.juduhjgamerandroid.juduapp.ui.login.LoginActivity;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.RequestBody;

/**
 * 安全中心
 */
public class SecurityActivity extends BaseActivity {


    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_tv2)
    TextView titleTv2;
    @BindView(R.id.security_tab1)
    AutoRelativeLayout securityTab1;
    @BindView(R.id.security_tab2)
    AutoRelativeLayout securityTab2;
    @BindView(R.id.security_tab3)
    AutoRelativeLayout securityTab3;
    @BindView(R.id.security_tab4)
    AutoRelativeLayout securityTab4;
    @BindView(R.id.security_tab5)
    AutoRelativeLayout securityTab5;
    @BindView(R.id.security_tab6)
    AutoRelativeLayout securityTab6;
    @BindView(R.id.security_sextv)
    TextView securitySextv;
    @BindView(R.id.security_uidtv)
    TextView securityUidtv;
    @BindView(R.id.security_nametv)
    TextView securityNametv;
    @BindView(R.id.security_birthtv)
    TextView securityBirthtv;
    @BindView(R.id.security_tabimg5)
    ImageView securityTabimg5;
    @BindView(R.id.titlebar_rl)
    AutoRelativeLayout titlebarRl;
    @BindView(R.id.security_tabimg2)
    ImageView securityTabimg2;
    @BindView(R.id.security_tabimg3)
    ImageView securityTabimg3;
    @BindView(R.id.security_tabimg4)
    ImageView securityTabimg4;
    @BindView(R.id.security_tabimg6)
    ImageView securityTabimg6;
    @BindView(R.id.security_phonenumberwy)
    TextView securityPhonenumberwy;
    @BindView(R.id.security_phonenumber)
    TextView securityPhonenumber;
    /**
     * The activity itself, used as the context for requests, toasts, dialogs, inflaters and
     * intents, including inside anonymous callbacks where "this" would mean the callback.
     */
    private Context context = SecurityActivity.this;
    /**
     * Gender code: 1 for male and 2 for female, following the mapping in loadUserInfo. It is set
     * from the server on each load and by taps in the gender popup, and gisex reads it when
     * sending.
     */
    private int sexint;
    /**
     * Reused for both the phone binding launch and the login launch after account deletion.
     */
    private Intent intent;

    //初始化数据
    @Override
    public void initView() {
        // Loading here fills every row; each later successful edit reloads through the same
        // method, so the rows always come from one place.
        loadUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadUserInfo() {
        // With no stored phone the row is labelled for binding and stays tappable. With a stored
        // phone the number is shown and row 5 is disabled, so touches on it no longer reach
        // onViewClicked.
        if (IsEmpty.isEmpty(MyApplication.getInstance().getPhone()))  {
            securityPhonenumberwy.setText("更换绑定手机号");
            securityPhonenumber.setText("");
            securityTab5.setEnabled(true);
        } else {
            securityPhonenumberwy.setText("已绑定手机号");
            securityPhonenumber.setText(MyApplication.getInstance().getPhone());
            securityTab5.setEnabled(false);
        }
        // The user id goes as the gUserId query parameter. The request is tagged with the activity
        // so it can be cancelled by that tag.
        OkGo.<String>get(StringUtils.jiekouqianzui + "/UserCenter/GUserCenterInfo").tag(this)
                .params("gUserId",MyApplication.getInstance().getuId())
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("myres", response.body());
                        MyBean myBean = new Gson().fromJson(response.body(), MyBean.class);
                        // Rows change only when isError is false; on an error reply the previous
                        // texts stay.
                        if (!myBean.isIsError()) {
                            MyBean.TDataBean tDataBean = myBean.getTData();
                            // Storing the server value means confirming the gender popup without
                            // tapping an option resends the current gender unchanged.
                            sexint = tDataBean.getGender();
                            // Code 1 shows male, 2 shows female, and any other code, such as 0,
                            // shows the unknown label.
                            if (tDataBean.getGender() == 1) {
                                securitySextv.setText("男");
                            } else if (tDataBean.getGender() == 2) {
                                securitySextv.setText("女");
                            } else {
                                securitySextv.setText("未知");
                            }
                            securityNametv.setText(tDataBean.getNickName());
                            // The id row shows the locally stored id, not a field from the
                            // response.
                            securityUidtv.setText(MyApplication.getInstance().getuId());
                            // Only the midnight time text is removed, so "1995-06-01 00:00:00"
                            // displays as "1995-06-01 " with a trailing space.
                            securityBirthtv.setText(tDataBean.getBirthdayTime().replace("00:00:00", ""));
                        }
                    }
                });
    }

    //设置布局
    @Override
    public int getLayout() {
        // Layout resource for this screen; its ids are the ones the binding class looks up.
        return R.layout.security_activity;
    }

    @Override
    public void iniData() {

    }


    @Override
    public void initListen() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked through SecurityActivity_ViewBinding;
        // the returned Unbinder is not stored.
        ButterKnife.bind(this);
    }


    /**
     * security_tab1 is registered, but no case handles it, so tapping that row does nothing.
     */
    @OnClick({R.id.title_finishimg, R.id.security_tab1, R.id.security_tab2, R.id.security_tab3, R.id.security_tab4,R.id.security_tab5,R.id.security_tab6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.security_tab2:
                popupintname();
                break;
            case R.id.security_tab3:
                popuinit1();
                break;
            case R.id.security_tab4:
                // A fresh picker is built on each tap; outside taps and the cancel button close it
                // without calling onTimeSelect.
                TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // A selection of 1 June 1995 becomes "1995-06-01", the form updateBirthday
                        // expects.
                        SimpleDateFormat sleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String datestring = sleDateFormat.format(date);
                        PutBean1 putBeanTest = new PutBean1();
                        putBeanTest.setBirthyear(datestring.substring(0, 4));
                        putBeanTest.setBirthMonth(datestring.substring(4, 6));
                        putBeanTest.setBirthDay(datestring.substring(6, 8));
                        // Only this formatted string reaches the server.
                        updateBirthday(datestring);
                    }
                }).setOutSideCancelable(true)
                        .setTitleText("选择你的生日")
                        .setCancelText("取消")
                        .setSubmitText("确认")
                        .setContentTextSize(18)
                        .setTitleSize(20)
                        .setTitleColor(Color.parseColor(ColorString.color333333))
                        .setSubmitColor(Color.parseColor(ColorString.color00B9FF))
                        .setCancelColor(Color.parseColor(ColorString.color333333))
                        .build();
                pvTime.show();
                break;

            case R.id.security_tab5:
                // Reachable only while no phone is stored, because loadUserInfo disables this row
                // otherwise.
                intent = new Intent(context, BindPhoneActivity.class);
                intent.putExtra("type","0");
                startActivity(intent);
                break;

            case R.id.security_tab6:
                // Nothing is sent until the user confirms two dialogs in a row.
                gizx();
                break;
        }
    }






    /**
     * Appends the midnight time, so "1995-06-01" is sent as "1995-06-01 00:00:00". loadUserInfo
     * strips that same suffix back off for display.
     */
    private void updateBirthday(String s) {
        PostUpdateUserBean postUpdateUserBean = new PostUpdateUserBean();
        postUpdateUserBean.setBirthdayTime( s + " 00:00:00");
        // The bean goes as a JSON request body using StringUtils.JSON as its media type; only the
        // birthday setter was called on it.
        OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/UpdateGUser").tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postUpdateUserBean)))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                        if (!allBean.isIsError()) {
                            loadUserInfo();
                        }
                    }
                });
    }


    /**
     * Builds a new gender popup on each tap. Taps on the two images only move the selection; the
     * confirm text sends it.
     */
    private void popuinit1() {
        //弹窗加载的布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.sex_popup, null);
        // Dims the whole activity window to 40 % opacity while the popup is open.
        backgroundAlpha(.4f);
        ImageView womanimg = inflate.findViewById(R.id.sexpopup_woman);
        ImageView manimg = inflate.findViewById(R.id.sexpopup_man);
        TextView butxian = inflate.findViewById(R.id.sexpopup_buxian);
        TextView sextv = inflate.findViewById(R.id.sexpopuptv);
        ImageView manxzimg = inflate.findViewById(R.id.sexpopup_manxzimg);
        ImageView womanxzimg = inflate.findViewById(R.id.sexpopup_womanxzimg);
        // Both selection markers are made visible at once; their images come from the layout until
        // a tap swaps them.
        manxzimg.setVisibility(View.VISIBLE);
        womanxzimg.setVisibility(View.VISIBLE);
        // The fourth argument makes the popup focusable, so it takes key and touch focus from the
        // activity while shown.
        PopupWindow popupWindow1 = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable, even a transparent one, lets outside touches and back presses
        // dismiss the popup.
        popupWindow1.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        View contentView = LayoutInflater.from(context).inflate(R.layout.security_activity, null);
        // Runs however the popup closes, so the window always returns to full opacity. Outside
        // tap, back press and confirm all come through here.
        popupWindow1.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow1.dismiss();
        });
        butxian.setText("确认");
        sextv.setText("请选择你的性别");
        // Only updates sexint and swaps the marker images; the server is not contacted until
        // confirm.
        manimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manxzimg.setImageResource(R.drawable.sex_xz2);
                womanxzimg.setImageResource(R.drawable.sex_xz1);
                //男
                sexint = 1;
            }
        });
        womanimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manxzimg.setImageResource(R.drawable.sex_xz1);
                womanxzimg.setImageResource(R.drawable.sex_xz2);
                //女
                sexint = 2;

            }
        });
        // Sends whatever sexint holds: the tapped choice, or the server value from the last load
        // if no option was tapped.
        butxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gisex();
                backgroundAlpha(1f);
                popupWindow1.dismiss();
            }
        });
        popupWindow1.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Posts only the gender code from sexint. On success it reloads the profile so the gender row
     * matches the server.
     */
    private void gisex() {
        PostUpdateUserBean postUpdateUserBean = new PostUpdateUserBean();
        postUpdateUserBean.setGender(sexint);
        OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/UpdateGUser").tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postUpdateUserBean)))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                        if (!allBean.isIsError()) {
                            loadUserInfo();
                        }
                    }
                });
    }


    /**
     * Nickname editor shown centred. The cancel button closes it, and the save button checks the
     * length before sending.
     */
    private void popupintname() {
        //弹窗加载的布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.pwindow_name, null);
        backgroundAlpha(.4f);
        EditText editText = inflate.findViewById(R.id.ppsz_edt);
        Button button1 = inflate.findViewById(R.id.ppsz_btn1);
        Button button2 = inflate.findViewById(R.id.ppsz_btn2);
        PopupWindow popupWindow1 = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow1.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        View contentView = LayoutInflater.from(context).inflate(R.layout.security_activity, null);
        button1.setOnClickListener((v -> {
            backgroundAlpha(1f);
            popupWindow1.dismiss();
        }));
        button2.setOnClickListener((v -> {
            // Counts UTF-16 chars: an empty field or an 11-char name shows the toast and leaves
            // the popup open, while 1 to 10 chars are sent and the popup closes.
            if (editText.getText().length() >= 1 && editText.getText().length() <= 10) {
                giname(editText.getText().toString());
                backgroundAlpha(1f);
                popupWindow1.dismiss();
            } else {
                Toast.makeText(context, "昵称在1到10位之间", Toast.LENGTH_SHORT).show();
            }
        }));
        popupWindow1.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow1.dismiss();
        });
        popupWindow1.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }


    /**
     * Posts the new nickname as the only set field and logs it under the "sws" tag. On success it
     * reloads the profile.
     */
    private void giname(String s) {
        PostUpdateUserBean postUpdateUserBean = new PostUpdateUserBean();
        postUpdateUserBean.setNickName(s);
        Log.d("sws",s);
        OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/UpdateGUser").tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postUpdateUserBean)))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                        if (!allBean.isIsError()) {
                            loadUserInfo();
                        }
                    }
                });
    }

    /**
     * 改变窗口透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {

        // Changes the alpha of the activity window itself: 0.4f dims it and 1f restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.alpha = bgAlpha;

        // The dim flag is added on every call and is never cleared in this class.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Editing lp has no effect until the attributes are set back on the window.
        getWindow().setAttributes(lp);

    }


    /**
     * The deletion request is sent only when the second dialog is also confirmed. Either cancel
     * button runs an empty handler.
     */
    private void gizx() {
        SelectDialog.show(context, "警告！", "一旦注销将抹除账号所有数据！", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                SelectDialog.show(context, "警告！再次确认", "确定注销后保留数据30天,中途可联系客服取消", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Inside this anonymous listener, "this" is the listener, so the request
                        // is tagged with it rather than with the activity.
                        OkGo.<String>get(StringUtils.jiekouqianzui + "/Account/ZhuXiaoAccount").tag(this)
                                .execute(new MyCallBack(context) {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                        // On success it clears the login, finishes every activity,
                                        // opens the login screen, and then blanks the token, id
                                        // and phone held by the application.
                                        if (!allBean.isIsError()) {
                                            MyApplication.getInstance().clearLogin();
                                            ActivityUtils.finishAllActivities();
                                            intent = new Intent(context, LoginActivity.class);
                                            startActivity(intent);
                                            MyApplication.getInstance().setToken("");
                                            MyApplication.getInstance().setuId("");
                                            MyApplication.getInstance().setPhone("");
                                            Toast.makeText(context, "注销成功", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
    }
}
