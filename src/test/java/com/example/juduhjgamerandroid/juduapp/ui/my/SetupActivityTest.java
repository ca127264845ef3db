/*
 * Tests the settings screen: logging out clears the token and user id and sends both the settings
 * screen and a fresh splash to login; the two agreement entries open in-app web pages; the cache
 * size label reflects files under the cache directory and clearing removes them; and the two apply
 * entries open RuzhuActivity with their own titles, where a long press on the code image offers to
 * save it to the shared Pictures folder and asks the media scanner to index the file. assertPage
 * matches the one in StartPathTest, but these pages load from another address.
 */
package com.example.juduhjgamerandroid.juduapp.ui.my;

import static com.example.juduhjgamerandroid.juduapp.ui.login.MyGuserActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.ui.h5.H5Activity;
import com.example.juduhjgamerandroid.juduapp.ui.login.LoginActivity;
import com.example.juduhjgamerandroid.juduapp.ui.login.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class SetupActivityTest extends AppTest {

    @Test
    public void logOutClearsTheSessionAndTheStartOpensLogin() {
        login("wx-logout");
        SetupActivity setup = Robolectric.setupActivity(SetupActivity.class);
        tap(setup.findViewById(R.id.setup_tcdl));
        // Logging out starts LoginActivity and finishes the settings screen so it is not left
        // under the login page.
        assertEquals(LoginActivity.class.getName(), nextStarted(setup).getComponent().getClassName());
        assertTrue(setup.isFinishing());
        assertEquals("", MyApplication.getInstance().getToken());
        assertEquals("", MyApplication.getInstance().getuId());

        // A new splash after logout behaves like a first start and goes to login, so no trace of
        // the old session reaches the startup check.
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void settingsFromMyTabOpenTheTwoAgreements() {
        login("setup-agreements");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.rb_5).performClick();
        // Idling after switching to the my tab lets its fragment attach before my_setup is looked
        // up and tapped.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.my_setup).performClick();
        SetupActivity setup = open(SetupActivity.class, shadowOf(main).getNextStartedActivity());
        setup.findViewById(R.id.setup_tab2).performClick();
        // tab2 opens the privacy page and tab6 the user agreement.
        assertPage(shadowOf(setup).getNextStartedActivity(), "隐私协议", "https://app-site.example/YinSiXieYi.htm");
        shadowOf(Looper.getMainLooper()).idle();
        setup.findViewById(R.id.setup_tab6).performClick();
        assertPage(shadowOf(setup).getNextStartedActivity(), "用户协议", "https://app-site.example/YongHuXieYi.htm");
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        // Exactly 2048 bytes in a subfolder, so the size count has to walk nested folders; 2048 /
        // 1024 gives the 2.00KB label with two decimals.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pages/page1.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SetupActivity setup = Robolectric.setupActivity(SetupActivity.class);
        TextView size = setup.findViewById(R.id.setup_huancun);
        assertEquals("2.00KB", size.getText().toString());
        setup.findViewById(R.id.setup_tab3).performClick();
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        // Clearing resets the label to 0.00KB and deletes the nested file, not just top-level
        // entries.
        assertEquals("0.00KB", size.getText().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void applyPagesShowTheirCodeAndSaveItToPictures() throws Exception {
        SetupActivity setup = Robolectric.setupActivity(SetupActivity.class);
        // tab5 opens the DM apply page and tab4 the merchant apply page; the title is what tells
        // them apart.
        setup.findViewById(R.id.setup_tab5).performClick();
        RuzhuActivity dm = open(RuzhuActivity.class, shadowOf(setup).getNextStartedActivity());
        assertEquals("DM入驻", text(dm, R.id.title_tv));
        shadowOf(Looper.getMainLooper()).idle();
        setup.findViewById(R.id.setup_tab4).performClick();
        RuzhuActivity shop = open(RuzhuActivity.class, shadowOf(setup).getNextStartedActivity());
        assertEquals("商家入驻", text(shop, R.id.title_tv));

        // A long press on the code image raises a save dialog; pressing OK writes the image and
        // shows a toast when done.
        shop.findViewById(R.id.ruzhuimg).performLongClick();
        AlertDialog save = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否保存二维码", shadowOf(save).getMessage().toString());
        save.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "保存二维码成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first broadcast recorded is the media-scan request, and its data URI carries the
        // saved file's path.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        File saved = new File(scan.getData().getPath());
        // The file must sit directly in the public Pictures folder, be named JPEG_JuDu plus digits
        // with a .jpg suffix, and not be empty.
        assertTrue(saved.getPath(), saved.getParentFile().equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES))
                && saved.getName().matches("JPEG_JuDu\\d+\\.jpg") && saved.length() > 0);
    }

    private static void assertPage(Intent intent, String title, String url) {
        H5Activity page = open(H5Activity.class, intent);
        assertEquals(title, text(page, R.id.title_tv));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.all_h5_web)).getLastLoadedUrl());
    }
}
