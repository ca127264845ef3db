/*
 * Drives MyGuserActivity, the profile screen a first login opens, and BindPhoneActivity. The first
 * test fills in avatar, nickname, gender and birthday, then reads the saved user back over HTTP
 * through stored and checks each field and the uploaded image. The second test checks the
 * refusals. tap and stored are also imported by BiaoQianActivityTest.
 */
package com.example.juduhjgamerandroid.juduapp.ui.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.ui.my.BindPhoneActivity;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class MyGuserActivityTest extends AppTest {

    @Test
    public void firstLoginProfileIsStoredThenTagsOpen() throws IOException {
        System.setProperty("juduapp.city", "杭州市"); // where the location stand-in is
        MyGuserActivity g = openProfile("wx-profile");
        // The shown city drops the 市 of the property, and the property is cleared only once it
        // shows.
        waitFor(() -> g.myguserHeadimg.getDrawable() != null && "杭州".contentEquals(g.myguserWyaddresstv.getText()));
        System.clearProperty("juduapp.city");

        // Avatar from the gallery, cropped by the system, uploaded to the image store.
        tap(g.myguserHeadimg);
        popup().findViewById(R.id.xc_xc).performClick();
        IntentForResult pick = shadowOf(g).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = png(new File(g.getCacheDir(), "photo.png"));
        shadowOf(g).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picked file must go to a crop request for the same Uri. The test writes the crop
        // output itself at the EXTRA_OUTPUT path, as no other app answers the request here.
        IntentForResult crop = shadowOf(g).getNextStartedActivityForResult();
        assertEquals(Uri.fromFile(photo), crop.intent.getData());
        png(new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        // The old drawable is kept so the wait ends only when the cropped image replaces it.
        Drawable before = g.myguserHeadimg.getDrawable();
        shadowOf(g).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> g.myguserHeadimg.getDrawable() != before);

        tap(g.myguserGname);
        ((EditText) popup().findViewById(R.id.ppsz_edt)).setText("雾港侦探");
        popup().findViewById(R.id.ppsz_btn2).performClick();
        assertEquals("雾港侦探", g.myguserGname.getText().toString());
        tap(g.myguserWomanxz);
        tap(g.myguserDatetv);
        pickDate(1995, 3, 8);
        assertEquals("1995/03/08", g.myguserDatetv.getText().toString());

        g.myguserBtn.performClick();
        Intent tags = nextStarted(g);
        assertEquals(BiaoQianActivity.class.getName(), tags.getComponent().getClassName());
        assertEquals(1, tags.getIntExtra("type1", 0));
        JsonObject me = stored();
        assertEquals("雾港侦探", me.get("NickName").getAsString());
        assertEquals(2, me.get("Gender").getAsInt());
        // Stored with dashes and a 00:00:00 time, unlike the slashed form on screen.
        assertEquals("1995-03-08 00:00:00", me.get("BirthdayTime").getAsString());
        assertEquals("杭州", me.get("RegCity").getAsString());
        String pic = me.get("MainPic").getAsString();
        // The file fetched from MainPic must match icon.png in external storage byte for byte.
        assertTrue(pic.startsWith(StringUtils.OSS_ENDPOINT + "/production/image/"));
        try (InputStream in = new URL(pic).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "icon.png").toPath()), in.readAllBytes());
        }
    }

    @Test
    public void refusesABadNicknameAMissingGenderAndAWrongSmsCode() {
        MyGuserActivity g = openProfile("wx-refused");
        waitFor(() -> g.myguserGname.getText().length() > 0);
        tap(g.myguserGname);
        ((EditText) popup().findViewById(R.id.ppsz_edt)).setText("一二三四五六七八九十一");
        popup().findViewById(R.id.ppsz_btn2).performClick();
        assertEquals("昵称在1到10位之间", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ((EditText) popup().findViewById(R.id.ppsz_edt)).setText("");
        popup().findViewById(R.id.ppsz_btn2).performClick();
        assertEquals("昵称在1到10位之间", ShadowToast.getTextOfLatestToast());

        g.myguserBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());

        BindPhoneActivity b = open(BindPhoneActivity.class, new Intent(g, BindPhoneActivity.class)); // as the phone gates open it
        ((EditText) b.findViewById(R.id.bindphone_edt1)).setText("13900139000");
        tap(b.findViewById(R.id.bindphone_yzm));
        waitFor(() -> "验证码已发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) b.findViewById(R.id.bindphone_edt2)).setText("12345");
        tap(b.findViewById(R.id.bindphone_btn));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the screen open and leaves the app's phone empty.
        assertFalse(b.isFinishing());
        assertEquals("", MyApplication.getInstance().getPhone());
    }

    private static MyGuserActivity openProfile(String code) {
        Intent next = login(code);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return open(MyGuserActivity.class, next);
    }

    /** A click, then the main looper runs (ButterKnife drops a second click until it does). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View popup() {
        // Returns the most recent popup of the whole app, so call it only after the popup is
        // shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static File png(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 200x200 ARGB bitmap written as PNG; quality 100 is ignored for lossless PNG.
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The logged-in user as the backend stand-in stored it. */
    public static JsonObject stored() throws IOException {
        // Fetches the current user by uid from jiekouqianzui and returns the TData object of the
        // JSON reply. An HTTP error status surfaces as IOException from openStream.
        URL url = new URL(StringUtils.jiekouqianzui + "/UserCenter/GUserCenterInfo?gUserId=" + MyApplication.getInstance().getuId());
        try (InputStream in = url.openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("TData");
        }
    }

    /** Turns the wheels of the date picker on screen to the date and confirms it. */
    public static void pickDate(int year, int month, int day) {
        List<View> views = new ArrayList<>();
        // Views are gathered depth-first from the latest dialog, so wheels are met in layout
        // order, which the mapping below relies on.
        all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        int n = 0;
        for (View v : views) {
            // n is tested after its increment, so the first wheel gets year - 1900, the second
            // month - 1, the third day - 1, and any later one 0. For 1995, 3, 8 that is 95, 2 and
            // 7, which assumes a year wheel starting at 1900 and month and day wheels starting at
            // 1.
            if (v instanceof WheelView) ((WheelView) v).setCurrentItem(n++ == 0 ? year - 1900 : n == 2 ? month - 1 : n == 3 ? day - 1 : 0);
        }
        for (View v : views) {
            // 确认 is clicked only after every wheel has been set.
            if (v instanceof TextView && "确认".contentEquals(((TextView) v).getText())) v.performClick();
        }
    }

    private static void all(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), out);
    }
}
