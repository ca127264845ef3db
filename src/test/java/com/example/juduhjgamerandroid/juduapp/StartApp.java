/*
 * Walks the app as one test, from SplashActivity to the last screen it reaches. Each screen gets
 * the user's input and a PNG picture, and then the activity it started is opened from that same
 * intent. The loop repeats until a screen starts no app screen within waitFor's limit. Login is
 * completed by opening WXEntryActivity with a faked successful WeChat reply. The MyGuserActivity
 * and BiaoQianActivity screens need their popup or list taps before their buttons move on.
 */
package com.example.juduhjgamerandroid.juduapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.ui.login.BiaoQianActivity;
import com.example.juduhjgamerandroid.juduapp.ui.login.LoginActivity;
import com.example.juduhjgamerandroid.juduapp.ui.login.MyGuserActivity;
import com.example.juduhjgamerandroid.juduapp.ui.login.SplashActivity;
import com.example.juduhjgamerandroid.juduapp.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start: launches SplashActivity as the host would, follows each activity the app starts,
 * does the user's part (and WeChat's, at login) up to the main screen, and saves a picture of
 * every screen to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The user allows what the app asks for.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // n numbers the pictures in visit order, and the loop ends when follow returns null.
        Activity screen = Robolectric.setupActivity(SplashActivity.class);
        for (int n = 1; screen != null; n++) {
            screen = follow(use(screen, n));
        }
    }

    /**
     * The user's part on a screen (and WeChat's, at login): what they fill in, a picture of the
     * screen, then the tap that moves on. Returns the screen that goes on.
     */
    private static Activity use(Activity screen, int n) throws IOException {
        if (screen instanceof LoginActivity) {
            screen.findViewById(R.id.login_checkbox).performClick();
            save(screen, n);
            // The screen returned is WXEntryActivity, opened with a success reply (errCode 0) and
            // a fixed code. follow then picks up whatever that screen starts.
            screen.findViewById(R.id.login_btn).performClick();
            // WeChat, not installed here, asks the user and hands its answer to WXEntryActivity.
            return open(WXEntryActivity.class, wechatReply(0, "start-example"));
        }
        if (screen instanceof MyGuserActivity) {
            TextView name = screen.findViewById(R.id.myguser_gname);
            // Waits until the view shows text, then taps it to open the popup that is filled in
            // below.
            waitFor(() -> name.getText().length() > 0);
            name.performClick();
            // The popup is the latest one shown. Its edit box gets a name, ppsz_btn2 confirms it,
            // and idling lets posted work finish before myguser_manxz is tapped.
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ((EditText) popup.findViewById(R.id.ppsz_edt)).setText("雾港侦探");
            popup.findViewById(R.id.ppsz_btn2).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            screen.findViewById(R.id.myguser_manxz).performClick();
            save(screen, n);
            screen.findViewById(R.id.myguser_btn).performClick();
            // Returns the same screen, so follow looks for the activity that myguser_btn started.
            return screen;
        }
        if (screen instanceof BiaoQianActivity) {
            RecyclerView tags = screen.findViewById(R.id.biaoqian_rv1);
            // The tag list fills in later, so the test waits for a first row and taps its tag. It
            // then advances the looper 100 ms so the selection is drawn in the picture.
            waitFor(() -> tags.getChildCount() > 0);
            tags.getChildAt(0).findViewById(R.id.biaoqianitemtv).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            save(screen, n);
            screen.findViewById(R.id.biaoqian_btn).performClick();
            return screen;
        }
        // Any other screen gets two seconds of main-looper time to load, and possibly to start the
        // next screen by itself, before it is saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        save(screen, n);
        return screen;
    }

    /**
     * nextStarted fails with an AssertionError when no app screen is started within waitFor's 300
     * rounds. That failure is taken as the end of the walk.
     */
    private static Activity follow(Activity from) throws Exception {
        Intent next;
        try {
            next = nextStarted(from);
        } catch (AssertionError nothingOpened) {
            return null;
        }
        // The class is loaded from the intent's component name and opened with the same intent, so
        // its extras reach it.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return open(type, next);
    }

    private static void save(Activity activity, int n) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A fixed measure and layout gives every picture the same 720x1280 size. The NATIVE
        // graphics mode makes draw produce real pixels.
        int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The two-digit prefix keeps the files in visit order; for example, n=3 on LoginActivity
        // gives 03-LoginActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", n, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + file);
    }
}
