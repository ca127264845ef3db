/*
 * Binds a phone number from the security centre with an SMS code: the bind button stays disabled
 * until a code is entered, asking for a code starts a countdown on the code button, and a
 * successful bind closes the screen and stores the number, which is still there after a second
 * login with the same code.
 */
package com.example.juduhjgamerandroid.juduapp.ui.my;

import static com.example.juduhjgamerandroid.juduapp.ui.login.MyGuserActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


public class BindPhoneActivityTest extends AppTest {

    @Test
    public void phoneIsBoundWithTheSmsCode() {
        login("wx-phone");
        SecurityActivity s = SecurityActivityTest.openSecurity();
        assertEquals("更换绑定手机号", s.securityPhonenumberwy.getText().toString());
        tap(s.securityTab5);
        // securityTab5 starts BindPhoneActivity, and the test opens exactly the intent the
        // security centre built.
        BindPhoneActivity b = open(BindPhoneActivity.class, nextStarted(s));

        b.bindphoneEdt1.setText("13800138000");
        assertFalse(b.bindphoneBtn.isEnabled());
        // smsCode is given the tap that sends the request and yields the code used below.
        String code = smsCode("13800138000", () -> tap(b.bindphoneYzm));
        waitFor(() -> "验证码已发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(b.bindphoneYzm.isEnabled());
        // While counting down, the code button is disabled and its label ends with the
        // resend-in-seconds text.
        assertTrue(b.bindphoneYzm.getText().toString().endsWith("秒重新发送"));

        b.bindphoneEdt2.setText(code);
        assertTrue(b.bindphoneBtn.isEnabled());
        tap(b.bindphoneBtn);
        waitFor(b::isFinishing);
        assertEquals("绑定手机号成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800138000", MyApplication.getInstance().getPhone());

        // Clearing the session and logging in again reloads the phone, so the last check shows it
        // was stored beyond the current session.
        MyApplication.getInstance().clearLogin();
        login("wx-phone"); // the stand-in kept it
        assertEquals("13800138000", MyApplication.getInstance().getPhone());
    }
}
