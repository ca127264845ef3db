/*
 * Exercises the profile tab of MainActivity against the server. Each test logs in a fresh tagged
 * account and seeds data with call, using that account's token or another user's from user (entry
 * 0 is the uid, entry 1 the token). It then opens the tab with myTab and compares views, popups,
 * started activities and the stored profile. The tests cover counts, post paging and deletion,
 * avatar upload, renaming, score rules, tags, the played and wanted lists and the follow lists.
 * profile reads the stored user back, so several tests check the server's state as well as the
 * screen.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.ui.login.BiaoQianActivity;
import com.example.juduhjgamerandroid.juduapp.ui.more.MoreGuanzhuActivity;
import com.example.juduhjgamerandroid.juduapp.ui.more.MoreWanguoActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.OtherPersonActivity;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;

import com.google.gson.JsonObject;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MyFragmentTest extends AppTest {

    @Test
    public void profileShowsCountsAndGroupTheStandInComputed() {
        String[] b = user("my-profile-b"), c = user("my-profile-c");
        login("my-profile");
        String me = MyApplication.getInstance().getuId(), token = MyApplication.getInstance().getToken();
        // b follows me, which gives one fan. Me follows b and c below, which gives two follows.
        call(b[1], "/UserCenter/AddGuserGl", "{\"ToGuserId\":\"" + me + "\",\"GlType\":1}");
        call(token, "/UserCenter/AddGuserGl", "{\"ToGuserId\":\"" + b[0] + "\",\"GlType\":1}");
        call(token, "/UserCenter/AddGuserGl", "{\"ToGuserId\":\"" + c[0] + "\",\"GlType\":1}");
        // One post: by the activity rule shown in the rules test, 1 × 10 gives the activity of 10.
        call(token, "/WeiContent/AddWeiContent", "{\"TxtContent\":\"第一条动态\"}");
        // One report from c takes the credit score from its initial 100 to the 95 asserted below.
        call(c[1], "/UserCenter/AddTtipOff", "{\"ToGuserId\":" + me + ",\"TagContent\":[\"骚扰他人\"]}");
        // type 2 is the played list (ids 1 and 3, so 累积2个) and type 1 the wanted list (id 2, so
        // 累积1个).
        call(token, "/UserCenter/UpdateGameGl", "{\"Gameids\":[\"1\",\"3\"],\"type\":2,\"ModifyType\":0}");
        call(token, "/UserCenter/UpdateGameGl", "{\"Gameids\":[\"2\"],\"type\":1,\"ModifyType\":0}");
        // A phone is bound before the group is created with script 1. The group card shows that
        // script's title and the start time.
        bindPhone("13800150001");
        call(token, "/GUTeamCenter/CreateGUTeam", "{\"GameId\":1,\"StartTime\":\"2030-01-02 19:00:00\"}");

        MainActivity main = myTab();
        // Waits until the name and the group's script title are both shown before the other views
        // are read.
        waitFor(() -> text(main, R.id.my_name).equals("玩家" + me) && text(main, R.id.my_pczname).equals("雾港来信"));
        assertEquals("2", text(main, R.id.my_guanzhutv));
        assertEquals("1", text(main, R.id.my_fensitv));
        assertEquals("10", text(main, R.id.my_rd));
        assertEquals("信誉分95", text(main, R.id.my_xinyu));
        assertEquals(Arrays.asList("推理", "欢乐"), texts(main.findViewById(R.id.my_rv1), R.id.fjdritem_biaoqian));
        assertEquals("累积2个", text(main, R.id.my_wanguotv));
        assertEquals("累积1个", text(main, R.id.my_xiangwantv));
        // The stored 2030-01-02 19:00:00 is shown with slashes: 2030/01/02 19:00:00.
        assertEquals("2030/01/02 19:00:00", text(main, R.id.my_pcztiem));
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_pczrl).getVisibility());
    }

    @Test
    public void myPostsComePagedAndOneIsDeletedAfterTheConfirm() {
        login("my-posts");
        String me = MyApplication.getInstance().getuId(), token = MyApplication.getInstance().getToken();
        // 21 posts, one more than the first page of 20 that the list loads below.
        for (int n = 1; n <= 21; n++) call(token, "/WeiContent/AddWeiContent", "{\"TxtContent\":\"动态" + n + "\"}");
        MainActivity main = myTab();
        RecyclerView posts = main.findViewById(R.id.my_dtrv);
        waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 20);
        PullToRefreshLayout pull = main.findViewById(R.id.my_cf);
        // Scrolls the pull layout's child to its end, so the upward drag that follows reaches the
        // list's bottom edge.
        pull.getChildAt(0).scrollTo(0, Integer.MAX_VALUE);
        long t = SystemClock.uptimeMillis();
        // One upward drag, all stamped with the same time t: down at y 800, move to 400, up at
        // 100.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 800}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 100}})
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        // The second page adds the one remaining post, making 21.
        waitFor(() -> posts.getAdapter().getItemCount() == 21);

        // Newest first: 动态21, the last post published, is at position 0.
        assertEquals("动态21", texts(posts, R.id.dongtaiitem_title).get(0));
        posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dongtaiitem_deleteimg).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除该动态", shadowOf(confirm).getMessage().toString());
        // The post is deleted only after the positive button of the confirm dialog is pressed.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> posts.getAdapter().getItemCount() == 20);
        assertEquals("动态20", texts(posts, R.id.dongtaiitem_title).get(0));
        // The server's TotalCount for my posts (Type 2 with my uid) confirms the post was deleted
        // in storage, not only removed from the list.
        assertEquals(20, call(token, "/WeiContent/SearchWeiContent", "{\"Type\":2,\"GUserId\":\"" + me + "\"}")
                .getAsJsonObject("TData").get("TotalCount").getAsInt());
    }

    @Test
    public void avatarFromTheGalleryIsCroppedUploadedAndSaved() throws Exception {
        login("my-avatar");
        String me = MyApplication.getInstance().getuId(), token = MyApplication.getInstance().getToken();
        // Granted before the tab opens, because the avatar flow reads the gallery and the upload
        // check reads icon.png from external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = myTab();
        main.findViewById(R.id.my_headimg).performClick();
        // xc_xc in the avatar popup chooses the gallery, which starts an ACTION_PICK for a result.
        popup().getContentView().findViewById(R.id.xc_xc).performClick();
        long picked = System.currentTimeMillis() + 1000; // the user takes a moment in the gallery; the upload credentials arrive meanwhile
        waitFor(() -> System.currentTimeMillis() > picked);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = png(new File(main.getFilesDir(), "photo.png"));
        // Returns the picked photo as a file Uri. The tab answers by starting a crop of that same
        // Uri.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Uri.fromFile(photo), crop.intent.getData());
        // No cropper runs under the test, so a PNG is written at the crop's EXTRA_OUTPUT path
        // before its result is delivered.
        png(new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

        String prefix = StringUtils.OSS_ENDPOINT + "/production/image/";
        // A one-slot array lets the lambda keep the last MainPic it read, because lambdas capture
        // only effectively final locals.
        String[] pic = new String[1];
        // Polls the stored profile until MainPic points under the OSS image prefix, that is, until
        // the upload has finished and the profile has been updated.
        waitFor(() -> (pic[0] = profile(me).get("MainPic").getAsString()).startsWith(prefix));
        // The object name must end with judu, the uid and icon.png. The actual URL is the failure
        // message.
        assertTrue(pic[0], pic[0].endsWith("judu" + me + "icon.png"));
        try (okhttp3.Response stored = new OkHttpClient().newCall(new Request.Builder().url(pic[0]).build()).execute()) {
            // The bytes served at MainPic must equal icon.png in external storage, so that file is
            // what was uploaded.
            assertArrayEquals(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "icon.png").toPath()), stored.body().bytes());
        }
    }

    @Test
    public void renameStoresTheTrimmedNameAndShowsIt() {
        login("my-rename");
        String me = MyApplication.getInstance().getuId(), token = MyApplication.getInstance().getToken();
        MainActivity main = myTab();
        waitFor(() -> text(main, R.id.my_name).equals("玩家" + me));
        // The spaces around the name must be trimmed, both on screen and in the stored NickName.
        rename(main, " 推理小王子 ");
        waitFor(() -> text(main, R.id.my_name).equals("推理小王子"));
        assertEquals("推理小王子", profile(me).get("NickName").getAsString());
        // A valid name closes the name popup.
        assertFalse(popup().isShowing());
    }

    @Test
    public void renameRefusesAnEmptyOrLongerThanTenName() {
        login("my-rename-long");
        String me = MyApplication.getInstance().getuId();
        MainActivity main = myTab();
        // An empty name and an 11-character one, both outside the range of 1 to 10.
        for (String name : new String[]{"", "十一个字的名字不能用的"}) {
            rename(main, name);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("昵称在1到10位之间", ShadowToast.getTextOfLatestToast());
            // A refused name leaves the popup open for another try.
            assertTrue(popup().isShowing());
        }
        // Neither attempt reached storage, so the default 玩家 plus uid is kept.
        assertEquals("玩家" + me, profile(me).get("NickName").getAsString());
    }

    @Test
    public void scoreRulesShowTheStandInsTexts() {
        login("my-rules");
        MainActivity main = myTab();
        // Each rule popup's title and the start of its text. The row at the same index in rows
        // opens it.
        String[][] rules = {{"活跃度规则", "活跃度 = 发布动态数×10"}, {"信誉分规则", "信誉分初始为100分"}};
        int[] rows = {R.id.my_rdrl, R.id.my_xinyurl};
        for (int n = 0; n < rows.length; n++) {
            main.findViewById(rows[n]).performClick();
            View popup = popup().getContentView();
            TextView content = popup.findViewById(R.id.ppshuomingcontent);
            // The title is checked at once; the text is polled until it starts with the expected
            // rule.
            assertEquals(rules[n][0], ((TextView) popup.findViewById(R.id.ppshuomingtitle)).getText().toString());
            String start = rules[n][1];
            waitFor(() -> content.getText().toString().startsWith(start));
        }
    }

    @Test
    public void myTagsOpenWithTheChosenOnesAndSaveTheNewChoice() {
        login("my-tags");
        String me = MyApplication.getInstance().getuId(), token = MyApplication.getInstance().getToken();
        // Two tags are saved beforehand, so the tab opens with them already chosen.
        call(token, "/UserCenter/UpdateUserTag", "{\"Tags\":[\"推理派\",\"周末全天\"]}");
        MainActivity main = myTab();
        RecyclerView mine = main.findViewById(R.id.my_rv2);
        waitFor(() -> mine.getAdapter() != null);
        assertEquals(Arrays.asList("推理派", "周末全天"), texts(mine, R.id.mybiaoqiantv));
        // With tags present, the add-tag entry is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.my_addbiaoqian).getVisibility());
        main.findViewById(R.id.my_morebiaoqian).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(0, next.getIntExtra("type1", -1));
        BiaoQianActivity tags = open(BiaoQianActivity.class, next);
        // Two of the five allowed tags are chosen.
        assertEquals("2/5", text(tags, R.id.biaoqian_num));
        RecyclerView kinds = tags.findViewById(R.id.biaoqian_rv1), times = tags.findViewById(R.id.biaoqian_rv3);
        waitFor(() -> times.getAdapter() != null);
        assertEquals(Arrays.asList("推理派", "情感派", "欢乐派"), texts(kinds, R.id.biaoqianitemtv));
        // Position 1 of the kind list is 情感派, which this tap adds. The tap at position 1 of the
        // time list drops 周末全天, since the saved result below holds only 推理派 and 情感派.
        kinds.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.biaoqianitemtv).performClick();
        times.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.biaoqianitemtv).performClick();
        tags.findViewById(R.id.biaoqian_btn).performClick();
        waitFor(tags::isFinishing);
        // TagsList is compared as JSON text, so order and quoting matter.
        assertEquals("[\"推理派\",\"情感派\"]", profile(me).get("TagsList").toString());
        for (Intent opened; (opened = shadowOf(tags).getNextStartedActivity()) != null; ) assertNull(opened.getComponent()); // back to the tab, not MainActivity
    }

    @Test
    public void playedAndWantedBoxesOpenMyLists() {
        login("my-lists");
        String token = MyApplication.getInstance().getToken();
        // Played id 4, and wanted ids 5 then 2. The wanted list shows their titles in that order.
        call(token, "/UserCenter/UpdateGameGl", "{\"Gameids\":[\"4\"],\"type\":2,\"ModifyType\":0}");
        call(token, "/UserCenter/UpdateGameGl", "{\"Gameids\":[\"5\",\"2\"],\"type\":1,\"ModifyType\":0}");
        MainActivity main = myTab();
        int[] boxes = {R.id.my_wanguorl, R.id.my_xiangwanrl};
        String[] titles = {"我的玩过", "我的想玩"};
        List<List<String>> scripts = Arrays.asList(Arrays.asList("旧宅第七夜"), Arrays.asList("樱花落尽时", "新手村的早晨"));
        // Each box is opened in turn from the same MainActivity, and the next started activity is
        // taken each time.
        for (int n = 0; n < boxes.length; n++) {
            main.findViewById(boxes[n]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            MoreWanguoActivity list = open(MoreWanguoActivity.class, shadowOf(main).getNextStartedActivity());
            assertEquals(titles[n], text(list, R.id.title_tv));
            RecyclerView grid = list.findViewById(R.id.morewg_rv);
            waitFor(() -> grid.getAdapter() != null);
            assertEquals(scripts.get(n), texts(grid, R.id.jubenitem_title));
        }
    }

    @Test
    public void followListsShowWhoIFollowAndMyFansAndOpenThem() {
        String[] b = user("my-follow-b"), c = user("my-follow-c");
        login("my-follow");
        String me = MyApplication.getInstance().getuId(), token = MyApplication.getInstance().getToken();
        // Me follows b and c follows me, so each list holds exactly one user.
        call(token, "/UserCenter/AddGuserGl", "{\"ToGuserId\":\"" + b[0] + "\",\"GlType\":1}");
        call(c[1], "/UserCenter/AddGuserGl", "{\"ToGuserId\":\"" + me + "\",\"GlType\":1}");
        MainActivity main = myTab();
        int[] rows = {R.id.my_guanzhurl, R.id.my_fensirl};
        String[][] shown = {{"我的关注", b[0]}, {"我的粉丝", c[0]}};
        for (int n = 0; n < rows.length; n++) {
            main.findViewById(rows[n]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            MoreGuanzhuActivity list = open(MoreGuanzhuActivity.class, shadowOf(main).getNextStartedActivity());
            assertEquals(shown[n][0], text(list, R.id.title_tv));
            RecyclerView users = list.findViewById(R.id.moreguanzhu_rv);
            waitFor(() -> users.getAdapter() != null);
            // Neither user set a nickname, so each is shown as 玩家 plus the uid.
            assertEquals(Arrays.asList("玩家" + shown[n][1]), texts(users, R.id.fjdritem_name));
            users.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fjdritem_all).performClick();
            Intent person = shadowOf(list).getNextStartedActivity();
            assertEquals(OtherPersonActivity.class.getName(), person.getComponent().getClassName());
            // The opened person's uid extra must be the listed user's uid, parsed from the String
            // that the test keeps.
            assertEquals(Integer.parseInt(shown[n][1]), person.getIntExtra("uid", 0));
        }
    }


    private static PopupWindow popup() {
        // The latest popup window the application has shown, whichever screen opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The user as the stand-in stores it. */
    private static JsonObject profile(String uid) {
        // Reads TData of GUserCenterInfo with the logged-in user's token. gUserId is sent as a
        // bare number.
        return call(MyApplication.getInstance().getToken(), "/UserCenter/GUserCenterInfo", "{\"gUserId\":" + uid + "}").getAsJsonObject("TData");
    }

    /** Opens the name popup from the name, types the name and confirms. */
    private static void rename(MainActivity main, String name) {
        // Tapping the name opens the name popup. The looper is idled so the popup exists before
        // popup() is read.
        main.findViewById(R.id.my_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View popup = popup().getContentView();
        ((EditText) popup.findViewById(R.id.ppsz_edt)).setText(name);
        // ppsz_btn2 confirms. The caller checks the outcome.
        popup.findViewById(R.id.ppsz_btn2).performClick();
    }

    /** A small PNG the test provides as the user's photo (and, for the crop step, as the cropper's output). */
    private static File png(File file) throws Exception {
        // Creates any missing parent folders, because the crop's output path may point to a folder
        // not yet present.
        file.getParentFile().mkdirs();
        // A 150 × 150 solid red image, compressed losslessly at quality 100.
        Bitmap bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }



    private static MainActivity myTab() {
        // rb_5 is the bottom button for the profile tab. Idling runs the work posted by the
        // switch.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.rb_5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

}
