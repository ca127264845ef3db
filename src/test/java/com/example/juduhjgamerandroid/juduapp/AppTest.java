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
            // Only reached when the connect fails, so a backend already running is never started
            // twice.
            BackendServer.start(PORT);
        }
    }

    /** Runs the main looper (advancing its clock) until the condition holds; network replies arrive on it. */
    public static void waitFor(BooleanSupplier condition) {
        // Up to 300 rounds of 100 ms looper time (30 s simulated) with 20 ms real sleeps between
        // them, so replies from real network threads can arrive.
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
            // Started intents without a component, such as implicit system ones, are dropped from
            // the queue so they cannot hide the app's own screen.
            while (next != null && next.getComponent() == null) {
                shadowOf(activity).getNextStartedActivity();
                next = shadowOf(activity).peekNextStartedActivity();
            }
            return next != null;
        });
        // The wait only peeks, so this consumes the intent and the next call sees the one after
        // it.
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
        // The reply goes out under WeChat's package name, as the SDK's messages from WeChat do.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Under Robolectric the send is only recorded on the application; this takes that intent
        // so the caller can open WXEntryActivity with it.
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    /** Logs in through WeChat with the given code, waits until the session is stored and returns the screen opened next. */
    public static Intent login(String code) {
        Activity entry = open(WXEntryActivity.class, wechatReply(0, code));
        // The next screen is read only after the token is stored, so callers see the new session.
        waitFor(() -> !MyApplication.getInstance().getToken().isEmpty());
        return nextStarted(entry);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Texts of the view with the given id in each row the list shows, in order. */
    public static java.util.List<String> rowTexts(android.support.v7.widget.RecyclerView list, int id) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Only attached children are read, so rows scrolled out are missing and rows without the
        // id are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) out.add(text.getText().toString());
        }
        return out;
    }

    /**
     * Each test gets a new application, but libraries' process-wide state lives on: screens stay
     * subscribed to EventBus, and ButterKnife's click gate may be left shut by a test that ended
     * right after a bound click.
     */
    @Before
    public void freshProcessState() throws ReflectiveOperationException {
        // Removes subscriptions that earlier tests' screens left on the process-wide bus.
        org.simple.eventbus.EventBus.getDefault().clear();
        // Reaches the library's static field by name; if the library renames it, this throws
        // NoSuchFieldException and every test fails in setup.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Another player on their own phone, played through the stand-in's endpoints: signs in, binds a phone, returns the session. */
    public static String player(String wxCode) {
        // The code is pasted into the JSON as is, so it must not contain a quote.
        String token = call(null, "/Account/WxLogin", "{'Code':'" + wxCode + "'}").getAsJsonObject("TData").get("Token").getAsString();
        // Every player made here binds this same phone number.
        String code = smsCode("13900000000", () -> call(token, "/Account/SendSmsCode", "{'Phone':'13900000000'}"));
        call(token, "/Account/BindPhone", "{'Phone':'13900000000','VCode':'" + code + "'}");
        return token;
    }

    /** One request to the stand-in in that session (a GET when json is null); returns the reply. */
    public static com.google.gson.JsonObject call(String token, String path, String json) {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url("http://127.0.0.1:" + PORT + path);
        if (token != null) request.header("Authorization", "Bearer " + token);
        // Without a body the builder stays a GET.
        if (json != null) request.post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json));
        try (okhttp3.Response reply = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            return com.google.gson.JsonParser.parseString(reply.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the step that asks for an SMS code and returns the code the stand-in printed for the phone. */
    public static String smsCode(String phone, Runnable send) {
        // System.out is swapped only while the code is requested, and restored in the finally even
        // when the wait fails.
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true));
        try {
            send.run();
            // The looper is run while waiting, because the screen's request may be sent from it.
            waitFor(() -> printed.toString().contains("SMS code for " + phone + ": "));
        } finally {
            System.setOut(out);
        }
        String text = printed.toString();
        // The marker "SMS code for " is 13 characters and ": " is 2, hence 15. For "13900000000"
        // (11 digits) the code starts 26 characters after the marker and is 6 characters long.
        // Only the first match in the output is used.
        int at = text.indexOf("SMS code for " + phone + ": ") + phone.length() + 15;
        return text.substring(at, at + 6);
    }

    /** Binds a phone to the logged-in user through BindPhoneActivity, where the phone gate sends the user. */
    public static void bindPhone(String phone) {
        Activity bind = Robolectric.setupActivity(com.example.juduhjgamerandroid.juduapp.ui.my.BindPhoneActivity.class);
        ((android.widget.TextView) bind.findViewById(R.id.bindphone_edt1)).setText(phone);
        String code = smsCode(phone, () -> bind.findViewById(R.id.bindphone_yzm).performClick());
        ((android.widget.TextView) bind.findViewById(R.id.bindphone_edt2)).setText(code);
        bind.findViewById(R.id.bindphone_btn).performClick();
        waitFor(() -> phone.equals(MyApplication.getInstance().getPhone()));
    }

    /** The view under root showing exactly this text, or null. */
    public static android.view.View find(android.view.View root, String text) {
        // Depth first, in child order; the text must match exactly.
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().equals(text)) return root;
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.view.View found = find(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The shown row of the list that has a view with this text, or null. */
    public static android.view.View row(android.view.ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    /** Logs in with the code and returns that user's id and session. */
    public static String[] user(String code) {
        login(code);
        return new String[]{MyApplication.getInstance().getuId(), MyApplication.getInstance().getToken()};
    }

    public static String text(Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(android.view.View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the view with the id in each row of the list. */
    public static java.util.List<String> texts(android.support.v7.widget.RecyclerView list, int id) {
        // Runs pending work first so the adapter's items are bound. Every item must have a
        // laid-out holder, because a position off screen has none.
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int n = 0; n < list.getAdapter().getItemCount(); n++)
            out.add(((android.widget.TextView) list.findViewHolderForAdapterPosition(n).itemView.findViewById(id)).getText().toString());
        return out;
    }

    /** Publishes a text post as the logged-in user through DongTaiFbActivity. */
    public static void publish(String text) {
        Activity fb = open(com.example.juduhjgamerandroid.juduapp.ui.dongtai.DongTaiFbActivity.class, new Intent());
        ((android.widget.EditText) fb.findViewById(R.id.fabu_edt)).setText(text);
        fb.findViewById(R.id.title_tv2).performClick();
        // Publishing counts as done once the screen finishes.
        waitFor(fb::isFinishing);
    }

    /** Sets up, as the logged-in user, what no screen of the test's job creates, sent the way the app sends it. */
    public static String seed(String path, String json) {
        com.google.gson.JsonObject reply = call(MyApplication.getInstance().getToken(), path, json);
        // A failed seed stops the test here rather than at a later, less clear assertion.
        if (reply.get("IsError").getAsBoolean()) fail("seeding " + path + " failed: " + reply);
        return reply.toString();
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
            // The feed's adapter is set only after its data loads, so until then there is nothing
            // to search.
            if (!(list.getAdapter() instanceof com.example.juduhjgamerandroid.juduapp.adapter.WeiContentAdapter)) return false;
            java.util.List<com.example.juduhjgamerandroid.juduapp.bean.WeiContentBean.TDataBean.RowDataBean> posts =
                    ((com.example.juduhjgamerandroid.juduapp.adapter.WeiContentAdapter) list.getAdapter()).getData();
            // If several posts have this text, the last one decides the result.
            for (int i = 0; i < posts.size(); i++)
                if (posts.get(i).getTxtContent().equals(text)) {
                    android.support.v7.widget.RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(i);
                    // A post not laid out has no holder yet; scrolling to it lets a later round
                    // find it.
                    if (shown == null) list.scrollToPosition(i);
                    row[0] = shown == null ? null : shown.itemView;
                }
            return row[0] != null;
        });
        return row[0];
    }
}
