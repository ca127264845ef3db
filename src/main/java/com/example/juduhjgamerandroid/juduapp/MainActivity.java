package com.example.juduhjgamerandroid.juduapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juduhjgamerandroid.juduapp.bean.MsgReceiveBean;
import com.example.juduhjgamerandroid.juduapp.ui.frag1.DongtaiFragment;
import com.example.juduhjgamerandroid.juduapp.ui.frag1.MessageFragment;
import com.example.juduhjgamerandroid.juduapp.ui.frag1.MyFragment;
import com.example.juduhjgamerandroid.juduapp.ui.frag1.PincheAllFragment;
import com.example.juduhjgamerandroid.juduapp.ui.frag1.ShouyeAllFragment;
import com.example.juduhjgamerandroid.juduapp.ui.login.LoginActivity;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.rbt1)
    TextView rbt1;
    @BindView(R.id.rbt2)
    TextView rbt2;
    @BindView(R.id.rbt3)
    TextView rbt3;
    @BindView(R.id.rbt4)
    TextView rbt4;
    @BindView(R.id.rbt5)
    TextView rbt5;
    @BindView(R.id.rbb1)
    RadioButton rbb1;
    @BindView(R.id.rbb2)
    RadioButton rbb2;
    @BindView(R.id.rbb3)
    RadioButton rbb3;
    @BindView(R.id.rbb4)
    RadioButton rbb4;
    @BindView(R.id.rbb5)
    RadioButton rbb5;
    @BindView(R.id.rb_1)
    AutoRelativeLayout rb1;
    @BindView(R.id.rb_2)
    AutoRelativeLayout rb2;
    @BindView(R.id.rb_3)
    AutoRelativeLayout rb3;
    @BindView(R.id.rb_4)
    AutoRelativeLayout rb4;
    @BindView(R.id.rb_5)
    AutoRelativeLayout rb5;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.rg_rl)
    AutoLinearLayout rgRl;
    @BindView(R.id.content_frag)
    FrameLayout contentFrag;
    private Intent intent;
    private int position = 0;

    private ShouyeAllFragment n1Fragment;
    private PincheAllFragment n2Fragment;
    private DongtaiFragment n3Fragment;private MessageFragment n4Fragment;
    private MyFragment n5Fragment;
    @BindView(R.id.main_msghongdian)
    ImageView mainMsghongdian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The subscriber below needs this registration. It happens after ButterKnife.bind, so
        // mainMsghongdian is already bound when an event arrives.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.colorAccent)
                .statusBarDarkFont(true)
                .init();

        // The extra "what" defaults to 0, the first tab. The stored position is only replaced by
        // the value read from the intent.
        if (!IsEmpty.isEmpty(getIntent().getIntExtra("what", 0))) {
            position = getIntent().getIntExtra("what", 0);
        }
        setTabSelection(position);
        // The login result is only logged. On success, groups and conversations are loaded into
        // the client. On failure, nothing is retried.
        EMClient.getInstance().login("android2", "YOUR_CHAT_PASSWORD", new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.d("main", "登录聊天服务器成功！");

            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d("main", "正在登陆服务器！");
            }

            @Override
            public void onError(int code, String message) {
                Log.d("main", "登录聊天服务器失败！");
            }


        });
    }

    /**
     * This handles events posted with the tag "msgreceive", on the thread that posted them. The
     * event can only show the red dot while tab 3 is not selected. A false flag hides the dot on
     * any tab.
     */
    @Subscriber(tag = "msgreceive", mode = ThreadMode.POST)
    private void updateUserWithTag(MsgReceiveBean receiveBean) {
        Log.d("aaaamsgboolean", receiveBean.msgboolean + "");
        if (receiveBean.msgboolean){
            if (position!=3){
                mainMsghongdian.setVisibility(View.VISIBLE);
            }
        }else{
            mainMsghongdian.setVisibility(View.GONE);
        }
    }

    /**
     * Handles a forced disconnect: codes 207 and 216 go to the login screen,
     * all others restart this activity; the message is always shown.
     */
    protected void onUserException(int err, String ex) {
        if (err != 207 && err != 216) {
            EMLog.e("msglog", "onUserException: " + ex);
            Intent intent = new Intent(MainActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.putExtra(ex, true);
            startActivity(intent);
        } else {
            EMLog.e("msglog", "onUserException: " + ex);
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.putExtra(ex, true);
            startActivity(intent);
        }
        ZToast.showShort(ex);

    }

    /**
     * Only codes 206, 207, 216, 217 and 305 reach onUserException. Any other disconnect code is
     * logged and then ignored.
     */
    private class MyConnectionListener implements EMConnectionListener {
        @Override
        public void onDisconnected(int error) {
            EMLog.d("global listener", "onDisconnect" + error);
            if (error == 207) {
                onUserException(207, "您的消息账号已经被移除");
            } else if (error == 206) {
                onUserException(206, "您已经登陆其他账户");
            } else if (error == 305) {
                onUserException(305, "服务器服务限制");
            }else if (error == 216) {
                onUserException(216, "您已被踢出");
            }else if (error == 217) {
                onUserException(217, "已经有其他用户登陆");
            }
        }

        @Override
        public void onConnected() {
        }
    }


    /**
     * The new intent is not read and position is left unchanged. The tab that was already stored
     * is simply re-applied.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setTabSelection(position);

    }


    /**
     * The saved position is read before super restores the views, and the tab is re-selected from
     * it. onSaveInstanceState writes nothing, so when no value is there, getInt gives 0 and the
     * first tab is shown.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        position = savedInstanceState.getInt("position");
        setTabSelection(position);
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * The body is empty and super is not called. Nothing is written to outState, including the
     * "position" key read in onRestoreInstanceState.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Re-applying the tab on every resume repeats the hide and show transactions and resets the
     * icons and colors.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setTabSelection(position);

    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction
     *            用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (n1Fragment != null) {
            transaction.hide(n1Fragment);
        }
        if (n2Fragment != null) {
            transaction.hide(n2Fragment);
        }
        if (n3Fragment != null) {
            transaction.hide(n3Fragment);
        }
        if (n4Fragment != null) {
            transaction.hide(n4Fragment);
        }
        if (n5Fragment != null) {
            transaction.hide(n5Fragment);
        }
        transaction.commit();

    }

    /**
     * 选择底部Tab
     *
     * @param index
     */
    public void setTabSelection(int index) {
        // The index is recorded before any view work. onResume, onNewIntent and
        // onRestoreInstanceState all re-apply this stored position.
        position = index;
        FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
        // hideFragments commits this first transaction by itself. The show/add below go into a
        // second transaction, so every visible tab is hidden before the selected one is shown.
        hideFragments(transaction1);

        // 重置一下底部的字体变色
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        rbt1.setTextColor(Color.parseColor(ColorString.color333333));
        rbt2.setTextColor(Color.parseColor(ColorString.color333333));
        rbt3.setTextColor(Color.parseColor(ColorString.color333333));
        rbt4.setTextColor(Color.parseColor(ColorString.color333333));
        rbt5.setTextColor(Color.parseColor(ColorString.color333333));

        // Indices outside 0..4 hit no case. The result is that every tab is hidden, all labels are
        // reset to the default color, and only the tab 3 fragment may be added.
        switch (index) {
            case 0:
                rgRl.setBackgroundResource(R.mipmap.homepagegroup1);
                rbb1.setButtonDrawable(R.mipmap.homepage_home2);
                rbb2.setButtonDrawable(R.mipmap.homepage_found1);
                rbb3.setButtonDrawable(R.mipmap.homepage_group1);
                rbb4.setButtonDrawable(R.mipmap.homepage_msg1);
                rbb5.setButtonDrawable(R.mipmap.homepage_my1);
                rbt1.setTextColor(Color.parseColor(ColorString.color00B9FF));
                rbb1.setChecked(true);
                if (n1Fragment == null) {
                    n1Fragment = new ShouyeAllFragment();
                    transaction.add(R.id.content_frag, n1Fragment);
                } else {
                    transaction.show(n1Fragment);
                }
                break;
            case 1:
                rgRl.setBackgroundResource(R.mipmap.homepagegroup2);
                rbb1.setButtonDrawable(R.mipmap.homepage_home1);
                rbb2.setButtonDrawable(R.mipmap.homepage_found2);
                rbb3.setButtonDrawable(R.mipmap.homepage_group1);
                rbb4.setButtonDrawable(R.mipmap.homepage_msg1);
                rbb5.setButtonDrawable(R.mipmap.homepage_my1);
                rbt2.setTextColor(Color.parseColor(ColorString.color00B9FF));
                rbb2.setChecked(true);
                if (n2Fragment == null) {
                    n2Fragment = new PincheAllFragment();
                    transaction.add(R.id.content_frag, n2Fragment);
                } else {
                    transaction.show(n2Fragment);
                }
                break;

            case 2:
                rgRl.setBackgroundResource(R.mipmap.homepagegroup3);
                rbb1.setButtonDrawable(R.mipmap.homepage_home1);
                rbb2.setButtonDrawable(R.mipmap.homepage_found1);
                rbb3.setButtonDrawable(R.mipmap.homepage_group2);
                rbb4.setButtonDrawable(R.mipmap.homepage_msg1);
                rbb5.setButtonDrawable(R.mipmap.homepage_my1);
                rbt3.setTextColor(Color.parseColor(ColorString.color00B9FF));
                rbb3.setChecked(true);
                if (n3Fragment == null) {
                    n3Fragment = new DongtaiFragment();
                    transaction.add(R.id.content_frag, n3Fragment);
                } else {
                    transaction.show(n3Fragment);
                }
                break;


            case 3:
                rgRl.setBackgroundResource(R.mipmap.homepagegroup4);
                rbb1.setButtonDrawable(R.mipmap.homepage_home1);
                rbb2.setButtonDrawable(R.mipmap.homepage_found1);
                rbb3.setButtonDrawable(R.mipmap.homepage_group1);
                rbb4.setButtonDrawable(R.mipmap.homepage_msg2);
                rbb5.setButtonDrawable(R.mipmap.homepage_my1);
                rbt4.setTextColor(Color.parseColor(ColorString.color00B9FF));
                rbb4.setChecked(true);
                if (n4Fragment == null) {
                    n4Fragment = new MessageFragment();
                    transaction.add(R.id.content_frag, n4Fragment);
                } else {
                    transaction.show(n4Fragment);
                }
                break;
            case 4:
                rgRl.setBackgroundResource(R.mipmap.homepagegroup5);
                rbb1.setButtonDrawable(R.mipmap.homepage_home1);
                rbb2.setButtonDrawable(R.mipmap.homepage_found1);
                rbb3.setButtonDrawable(R.mipmap.homepage_group1);
                rbb4.setButtonDrawable(R.mipmap.homepage_msg1);
                rbb5.setButtonDrawable(R.mipmap.homepage_my2);
                rbt5.setTextColor(Color.parseColor(ColorString.color00B9FF));
                rbb5.setChecked(true);
                if (n5Fragment == null) {
                    n5Fragment = new MyFragment();
                    transaction.add(R.id.content_frag, n5Fragment);
                } else {
                    transaction.show(n5Fragment);
                }
                break;

        }
        // The message tab is always attached so it can receive events
        if (n4Fragment == null) {
            n4Fragment = new MessageFragment();
            transaction.add(R.id.content_frag, n4Fragment);
        }
        // After the first call, the message fragment stays attached while other tabs are visible,
        // because only the selected fragment is shown.
        transaction.commit();

    }


    /**
     * Each row container maps to a tab index: rb_1 is 0 and rb_5 is 4.
     */
    @OnClick({R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_1:
                setTabSelection(0);
                break;
            case R.id.rb_2:
                setTabSelection(1);
                break;
            case R.id.rb_3:
                setTabSelection(2);
                break;
            case R.id.rb_4:
                setTabSelection(3);
                break;
            case R.id.rb_5:
                setTabSelection(4);
                break;
        }
    }

    private long firstPressedTime;

    /**
     * A second press within 2000 ms of the previous press finishes the activity and ends the
     * process. firstPressedTime starts at 0, so the very first press always shows the toast.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - firstPressedTime < 2000) {
            finish();
            System.exit(0);
        } else {
            Toast.makeText(MainActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
            firstPressedTime = System.currentTimeMillis();
        }
    }
}
