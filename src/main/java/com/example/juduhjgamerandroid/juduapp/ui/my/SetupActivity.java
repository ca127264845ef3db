/*
 * Shows the settings screen: once the layout's views are bound, it fills in the current cache size
 * and routes each of the listed clickable views through one click handler. Taps open the security
 * screen, open web pages in H5Activity with title and url extras, clear the cache and refresh the
 * size label, open RuzhuActivity with type 0 or 1, or log out. Logging out ends the chat session,
 * clears the stored login and closes every activity. It then starts the login screen and blanks
 * the token, user id and phone held by MyApplication.
 */
package com.example.juduhjgamerandroid.juduapp.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.ui.h5.H5Activity;
import com.example.juduhjgamerandroid.juduapp.ui.login.LoginActivity;
import com.example.juduhjgamerandroid.juduapp.utils.CacheUtil;
import com.hyphenate.chat.EMClient;
import com.zhy.autolayout.AutoRelativeLayout;

public class SetupActivity extends BaseActivity {
    /**
     * Holds the activity itself, used as the Context for intents, toasts and cache calls.
     */
    private Context context = this;
    //系统设置
    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_tv2)
    TextView titleTv2;
    @BindView(R.id.setup_tab1)
    AutoRelativeLayout setupTab1;
    @BindView(R.id.setup_tab2)
    AutoRelativeLayout setupTab2;
    @BindView(R.id.setup_tab3)
    AutoRelativeLayout setupTab3;
    @BindView(R.id.setup_huancun)
    TextView setupHuancun;
    @BindView(R.id.setup_tab4)
    AutoRelativeLayout setupTab4;
    @BindView(R.id.setup_tab5)
    AutoRelativeLayout setupTab5;
    @BindView(R.id.setup_banben)
    TextView setupBanben;
    @BindView(R.id.setup_tab6)
    AutoRelativeLayout setupTab6;
    @BindView(R.id.setup_tab7)
    AutoRelativeLayout setupTab7;
    @BindView(R.id.setup_tcdl)
    TextView setupTcdl;
    /**
     * Shared by every navigation branch; each branch builds a new Intent here before starting an
     * activity, so extras from an earlier tap are never carried over.
     */
    private Intent intent;

    @Override
    public void initView() {
        titleTv.setText("设置");

    }

    @Override
    public int getLayout() {
        return R.layout.setup_activity;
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
        // Fills the @BindView fields; it must come before the cache lookup below, which writes to
        // setupHuancun and would otherwise hit a null field.
        ButterKnife.bind(this);
        // Reading the cache size can throw; a failure is only logged, and the label keeps whatever
        // text the layout gave it.
        try {
            setupHuancun.setText(CacheUtil.getTotalCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler for all ten ids; the switch picks the action from the clicked view's id.
     */
    @OnClick({R.id.setup_tcdl, R.id.title_finishimg, R.id.setup_tab1,R.id.setup_tab2,R.id.setup_huancun,R.id.setup_tab3,R.id.setup_tab4,R.id.setup_tab5,R.id.setup_tab6,R.id.setup_tab7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.setup_tab1:
                intent = new Intent(context, SecurityActivity.class);
                startActivity(intent);
                break;
            case R.id.setup_tab2:
                intent = new Intent(context, H5Activity.class);
                // The title and url extras are the keys this screen passes to H5Activity for each
                // web page it opens.
                intent.putExtra("title", "隐私协议");
                intent.putExtra("url", "https://app-site.example/YinSiXieYi.htm");
                startActivity(intent);
                break;
            case R.id.setup_huancun:
                break;
            case R.id.setup_tab3:
                // Clears first and then recomputes, so the label shows what is left after
                // clearing; the toast comes before the recomputation, so it still appears if the
                // size lookup throws.
                CacheUtil.clearAllCache(context);
                try {
                    Toast.makeText(context , "清除缓存成功" , Toast.LENGTH_LONG).show();
                    setupHuancun.setText(CacheUtil.getTotalCacheSize(context));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.setup_tab4:
                intent = new Intent(context , RuzhuActivity.class);
                // Type 0 here and type 1 in the next case open the same activity; the int extra is
                // all that tells them apart.
                intent.putExtra("type" , 0);
                startActivity(intent);
                break;
            case R.id.setup_tab5:
                intent = new Intent(context , RuzhuActivity.class);
                intent.putExtra("type" , 1);
                startActivity(intent);
                break;
            case R.id.setup_tab6:
                intent = new Intent(context, H5Activity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "https://app-site.example/YongHuXieYi.htm");
                startActivity(intent);
                break;
            case R.id.setup_tab7:
                break;
            case R.id.setup_tcdl:
                //注销退出登录
                EMClient.getInstance().logout(true);
                MyApplication.getInstance().clearLogin();
                // Closes every open activity, including this one, so Back cannot return to
                // signed-in screens; the login screen is started afterwards, so this call does not
                // close it.
                ActivityUtils.finishAllActivities();
                intent = new Intent(context , LoginActivity.class);
                startActivity(intent);
                // Blanked with empty strings rather than null; these calls still run because
                // finishing an activity does not stop the handler that is running.
                MyApplication.getInstance().setToken("");
                MyApplication.getInstance().setuId("");
                MyApplication.getInstance().setPhone("");
                break;
        }
    }
}
