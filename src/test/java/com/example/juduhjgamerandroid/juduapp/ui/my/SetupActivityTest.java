package com.example.juduhjgamerandroid.juduapp.ui.my;

import static com.example.juduhjgamerandroid.juduapp.ui.login.MyGuserActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.ui.login.LoginActivity;
import com.example.juduhjgamerandroid.juduapp.ui.login.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SetupActivityTest extends AppTest {

    @Test
    public void logOutClearsTheSessionAndTheStartOpensLogin() {
        login("wx-logout");
        SetupActivity setup = Robolectric.setupActivity(SetupActivity.class);
        tap(setup.findViewById(R.id.setup_tcdl));
        assertEquals(LoginActivity.class.getName(), nextStarted(setup).getComponent().getClassName());
        assertTrue(setup.isFinishing());
        assertEquals("", MyApplication.getInstance().getToken());
        assertEquals("", MyApplication.getInstance().getuId());

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
