package com.example.juduhjgamerandroid.juduapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/** Base of the app's tests: the backend stand-in runs in this JVM on the port the app's setting names. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final int PORT = Integer.getInteger("juduapp.port", 18090);

    @Before
    public void startBackend() {
        try (Socket running = new Socket("127.0.0.1", PORT)) {
            return; // started as its own process (the README's start command)
        } catch (IOException notRunning) {
            BackendServer.start(PORT);
        }
    }

    /** Runs the main looper (advancing its clock) until the condition holds; network replies arrive on it. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached");
    }

    /** Waits until the activity starts another of the app's screens (not a system one) and returns that intent. */
    public static Intent nextStarted(Activity activity) {
        waitFor(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                shadowOf(activity).getNextStartedActivity();
                next = shadowOf(activity).peekNextStartedActivity();
            }
            return next != null;
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Plays WeChat's part: the auth reply that WeChat hands WXEntryActivity after the user answers. */
    public static Intent wechatReply(int errCode, String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "app_wechat";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    /** Logs in through WeChat with the given code, waits until the session is stored and returns the screen opened next. */
    public static Intent login(String code) {
        Activity entry = open(WXEntryActivity.class, wechatReply(0, code));
        waitFor(() -> !MyApplication.getInstance().getToken().isEmpty());
        return nextStarted(entry);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Binds the phone through BindPhoneActivity, reading the code the backend stand-in prints as its SMS. */
    public static void bindPhone(String phone) {
        Activity bind = open(com.example.juduhjgamerandroid.juduapp.ui.my.BindPhoneActivity.class, new Intent());
        ((android.widget.EditText) bind.findViewById(R.id.bindphone_edt1)).setText(phone);
        java.io.PrintStream console = System.out;
        java.io.ByteArrayOutputStream sms = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(sms, true));
        try {
            bind.findViewById(R.id.bindphone_yzm).performClick();
            waitFor(() -> sms.toString().contains(phone + ": "));
        } finally {
            System.setOut(console);
        }
        ((android.widget.EditText) bind.findViewById(R.id.bindphone_edt2)).setText(sms.toString().replaceAll("(?s).*" + phone + ": (\\d+).*", "$1"));
        bind.findViewById(R.id.bindphone_btn).performClick();
        waitFor(() -> phone.equals(MyApplication.getInstance().getPhone()));
    }

    /** Publishes a text post as the logged-in user through DongTaiFbActivity. */
    public static void publish(String text) {
        Activity fb = open(com.example.juduhjgamerandroid.juduapp.ui.dongtai.DongTaiFbActivity.class, new Intent());
        ((android.widget.EditText) fb.findViewById(R.id.fabu_edt)).setText(text);
        fb.findViewById(R.id.title_tv2).performClick();
        waitFor(fb::isFinishing);
    }

    /** Sets up, as the logged-in user, what no screen of the test's job creates, sent the way the app sends it. */
    public static String seed(String path, String json) {
        okhttp3.Request request = new okhttp3.Request.Builder().url(com.example.juduhjgamerandroid.juduapp.utils.StringUtils.jiekouqianzui + path)
                .post(okhttp3.RequestBody.create(com.example.juduhjgamerandroid.juduapp.utils.StringUtils.JSON, json)).build();
        try (okhttp3.Response response = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            if (!body.contains("\"IsError\":false")) fail("seeding " + path + " failed: " + body);
            return body;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The main screen on its posts tab. */
    public static MainActivity postsTab() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.rb_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The row of a post list whose text is this, scrolled into view once the list holds it. */
    public static android.view.View feedRow(android.support.v7.widget.RecyclerView list, String text) {
        android.view.View[] row = new android.view.View[1];
        waitFor(() -> {
            if (!(list.getAdapter() instanceof com.example.juduhjgamerandroid.juduapp.adapter.WeiContentAdapter)) return false;
            java.util.List<com.example.juduhjgamerandroid.juduapp.bean.WeiContentBean.TDataBean.RowDataBean> posts =
                    ((com.example.juduhjgamerandroid.juduapp.adapter.WeiContentAdapter) list.getAdapter()).getData();
            for (int i = 0; i < posts.size(); i++)
                if (posts.get(i).getTxtContent().equals(text)) {
                    android.support.v7.widget.RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(i);
                    if (shown == null) list.scrollToPosition(i);
                    row[0] = shown == null ? null : shown.itemView;
                }
            return row[0] != null;
        });
        return row[0];
    }
}
