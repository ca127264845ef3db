package com.example.juduhjgamerandroid.juduapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.example.juduhjgamerandroid.juduapp.bean.MsgReceiveBean;
import com.example.juduhjgamerandroid.juduapp.ui.frag1.DongtaiFragment;
import com.example.juduhjgamerandroid.juduapp.ui.frag1.MessageFragment;
import com.example.juduhjgamerandroid.juduapp.ui.frag1.MyFragment;
import com.example.juduhjgamerandroid.juduapp.ui.frag1.PincheAllFragment;
import com.example.juduhjgamerandroid.juduapp.ui.frag1.ShouyeAllFragment;
import com.example.juduhjgamerandroid.juduapp.ui.login.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

public class MainActivityTest extends AppTest {

    @Test
    public void splashOpensMainWhenATokenIsStored() {
        // login returns only after MyApplication holds a non-empty token, so the splash screen
        // finds a stored session when it is set up.
        login("main-splash");
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void tabsSwitchTheShownFragment() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertShown(main, ShouyeAllFragment.class);
        // tabs and shown are parallel arrays, so clicking tabs[i] must leave shown[i] visible.
        // Ending on rb_1 checks the return to the first tab after the others have been shown.
        int[] tabs = {R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_5, R.id.rb_1};
        Class<?>[] shown = {PincheAllFragment.class, DongtaiFragment.class, MessageFragment.class, MyFragment.class, ShouyeAllFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // A fragment transaction commit runs later on the main looper, so the looper is
            // drained before asserting.
            shadowOf(Looper.getMainLooper()).idle();
            assertShown(main, shown[i]);
        }
    }

    @Test
    public void redDotFollowsReceivedMessages() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View dot = main.findViewById(R.id.main_msghongdian);
        // Each assertion follows its post with no idling, so the dot's visibility must change
        // within the post call itself.
        EventBus.getDefault().post(new MsgReceiveBean(true), "msgreceive");
        assertEquals(View.VISIBLE, dot.getVisibility());
        EventBus.getDefault().post(new MsgReceiveBean(false), "msgreceive");
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void firstBackAsksForASecond() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Ignores fragments in other containers and hidden ones in content_frag. Exactly one visible
     * fragment must remain, and it must be of the given class.
     */
    private static void assertShown(MainActivity main, Class<?> type) {
        int visible = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.content_frag && !f.isHidden()) {
                visible++;
                assertEquals(type, f.getClass());
            }
        }
        assertTrue(visible == 1);
    }
}
