/*
 * Covers the security centre reached from settings: changing nickname, gender and birthday through
 * its popups, with each change shown without undoing the one before, and deleting the account
 * after two confirmation dialogs. After deletion the session is empty, and a later WeChat login
 * reply for the same code is refused with a toast and leaves the token empty. openSecurity is
 * shared with BindPhoneActivityTest.
 */
package com.example.juduhjgamerandroid.juduapp.ui.my;

import static com.example.juduhjgamerandroid.juduapp.ui.login.MyGuserActivityTest.pickDate;
import static com.example.juduhjgamerandroid.juduapp.ui.login.MyGuserActivityTest.popup;
import static com.example.juduhjgamerandroid.juduapp.ui.login.MyGuserActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.ui.login.LoginActivity;
import com.example.juduhjgamerandroid.juduapp.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SecurityActivityTest extends AppTest {

    @Test
    public void nicknameGenderAndBirthdayChangesAreStoredAndShown() {
        login("wx-security");
        SecurityActivity s = openSecurity();
        // The initial gender label is waited for so the profile has loaded before any edit; an
        // edit made before that could be overwritten by the load.
        waitFor(() -> "未知".contentEquals(s.securitySextv.getText()));

        tap(s.securityTab2);
        ((EditText) popup().findViewById(R.id.ppsz_edt)).setText("夜行侦探");
        // ppsz_btn2 confirms the typed nickname.
        popup().findViewById(R.id.ppsz_btn2).performClick();
        waitFor(() -> "夜行侦探".contentEquals(s.securityNametv.getText()));

        tap(s.securityTab3);
        popup().findViewById(R.id.sexpopup_man).performClick();
        // The gender popup takes the option tap and then sexpopup_buxian before the label changes.
        popup().findViewById(R.id.sexpopup_buxian).performClick();
        waitFor(() -> "男".contentEquals(s.securitySextv.getText()));
        // The earlier nickname must survive the gender change.
        assertEquals("夜行侦探", s.securityNametv.getText().toString());

        tap(s.securityTab4);
        pickDate(2000, 1, 5);
        // trim lets the check ignore surrounding whitespace in the birthday label.
        waitFor(() -> s.securityBirthtv.getText().toString().trim().equals("2000-01-05"));
        assertEquals("男", s.securitySextv.getText().toString());
    }

    @Test
    public void deletingTheAccountAfterTwoConfirmationsEndsItsLogins() {
        login("wx-delete");
        SecurityActivity s = openSecurity();
        tap(s.securityTab6);
        // The two dialogs have to be confirmed in this order; confirm checks each message before
        // pressing OK.
        confirm("一旦注销将抹除账号所有数据！");
        confirm("确定注销后保留数据30天,中途可联系客服取消");
        assertEquals(LoginActivity.class.getName(), nextStarted(s).getComponent().getClassName());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", MyApplication.getInstance().getToken());
        assertEquals("", MyApplication.getInstance().getuId());

        // Replaying a WeChat login reply for the deleted code must be refused, not log the user
        // back in.
        open(WXEntryActivity.class, wechatReply(0, "wx-delete"));
        waitFor(() -> "您的账号已经被注销".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", MyApplication.getInstance().getToken());
    }

    /** Opens the security centre as the settings screen does. */
    static SecurityActivity openSecurity() {
        // Going through the settings screen's first tab tests the intent that screen really builds
        // instead of opening SecurityActivity directly.
        SetupActivity setup = Robolectric.setupActivity(SetupActivity.class);
        tap(setup.findViewById(R.id.setup_tab1));
        return open(SecurityActivity.class, nextStarted(setup));
    }

    /**
     * Acts on the newest dialog, so it must run right after the dialog it expects appears; idling
     * lets the work posted by the OK handler finish before the next dialog is looked for.
     */
    private static void confirm(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
