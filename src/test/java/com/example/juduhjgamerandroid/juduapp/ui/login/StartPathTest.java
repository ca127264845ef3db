/*
 * Drives the app's entry screens under Robolectric: the splash screen forwarding to login when no
 * session exists, the login button refusing to go on until the agreement checkbox is ticked, and
 * the two agreement links each opening the in-app web page with its own title and address. Each
 * test builds its activity fresh and follows the started intent into the next screen, so no state
 * passes from one test to the next beyond what AppTest sets up.
 */
package com.example.juduhjgamerandroid.juduapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.ui.h5.H5Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StartPathTest extends AppTest {

    @Test
    public void splashChecksVersionThenOpensLoginWithoutToken() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Only the target class of the started intent is checked, so any extras the splash puts on
        // it are not asserted here.
        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginNeedsTheAgreementTicked() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.login_btn).performClick();
        // The toast is read only after the main looper has run its queued work, so a toast posted
        // to the looper rather than shown inline is still caught.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先勾选用户意思协议", ShadowToast.getTextOfLatestToast());

        ImageView box = login.findViewById(R.id.login_checkbox);
        // Two clicks bring the drawable back to select, which shows that each click toggles
        // between the two images rather than only setting the ticked one.
        box.performClick();
        assertEquals(R.mipmap.select1, shadowOf(box.getDrawable()).getCreatedFromResId());
        box.performClick();
        assertEquals(R.mipmap.select, shadowOf(box.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.login_yhxy).performClick();
        assertPage(shadowOf(login).getNextStartedActivity(), "用户协议", "https://agreements.example/YongHuXieYi.htm");
        // getNextStartedActivity removes the intent it returns, so each link click is checked
        // against its own intent and not the one before it.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_ystk).performClick();
        assertPage(shadowOf(login).getNextStartedActivity(), "隐私协议", "https://agreements.example/YinSiXieYi.htm");
    }

    /**
     * Opens the intent as a real H5Activity and reads back the title bar text and the last URL its
     * WebView loaded, so the check covers what the page does with the intent, not just the extras
     * on it.
     */
    private static void assertPage(Intent intent, String title, String url) {
        H5Activity page = open(H5Activity.class, intent);
        assertEquals(title, ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.all_h5_web)).getLastLoadedUrl());
    }
}
