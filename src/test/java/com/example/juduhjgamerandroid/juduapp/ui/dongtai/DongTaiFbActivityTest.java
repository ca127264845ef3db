/*
 * Robolectric tests of the post composer, reached through the publish button of the main screen's
 * posts tab. The first test writes text, picks topics (a fourth is refused) and two generated
 * PNGs, publishes, then finds the post in the recommended feed and compares its tags and stored
 * image bytes with what was picked. The second attaches one of the user's seeded groups, a script
 * found through FindActivity and the current city, and checks that a destroyed composer does not
 * receive the script pick. The helpers build the composer's intent, look a post up in the feed,
 * fetch a laid-out row's child view and write tiny PNG files.
 */
package com.example.juduhjgamerandroid.juduapp.ui.dongtai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.WeiContentAdapter;
import com.example.juduhjgamerandroid.juduapp.bean.WeiContentBean;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

public class DongTaiFbActivityTest extends AppTest {

    @Test
    public void publishesTextPhotosAndUpToThreeTopics() throws Exception {
        login("fb-photos");
        bindPhone("13800130001");
        // The composer is opened with the intent the posts tab's publish button started.
        DongTaiFbActivity fb = open(DongTaiFbActivity.class, fromPostsTab());
        ((EditText) fb.findViewById(R.id.fabu_edt)).setText("周末约本，带图");

        fb.findViewById(R.id.fabui_huatitv).performClick();
        RecyclerView chips = shadowOf(fb.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ppfb_rv);
        // Four chips are needed: three accepted, and a fourth that triggers the limit toast.
        waitFor(() -> chips.getChildCount() >= 4);
        List<String> chosen = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            TextView chip = child(chips, i, R.id.fabuhuatiitem_tv);
            // The stored tags lack the chip label's first character, so it is cut off; only the
            // first three are kept, since the fourth is refused.
            if (i < 3) chosen.add(chip.getText().toString().substring(1));
            chip.performClick();
            // Lets each chip's click and the limit toast take effect before the next one.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("最多选择三个", ShadowToast.getTextOfLatestToast());

        // Storage and camera permission are granted up front, so the first tile below starts the
        // picker for a result.
        shadowOf(fb.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView photos = fb.findViewById(R.id.snpl_moment_add_photos);
        photos.getChildAt(0).performClick();
        Intent picker = shadowOf(fb).getNextStartedActivityForResult().intent;
        ArrayList<String> files = new ArrayList<>(Arrays.asList(png(0xff0000), png(0x00ff00)));
        // Hands the composer a picker result holding the two PNG paths.
        shadowOf(fb).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(BGAPhotoPickerActivity.EXTRA_SELECTED_PHOTOS, files));
        // With photos attached, the group attach tile is hidden.
        assertEquals(View.GONE, fb.findViewById(R.id.fabu_mplImageList2).getVisibility());

        // The title-bar button publishes, and the screen finishes once the upload is done.
        fb.findViewById(R.id.title_tv2).performClick();
        waitFor(fb::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("动态发布成功", ShadowToast.getTextOfLatestToast());

        WeiContentBean.TDataBean.RowDataBean row = recommended("周末约本，带图");
        assertEquals(chosen, row.getTagList());
        // Byte arrays compare by identity, so each file's content goes in as its Arrays.toString
        // text; sets ignore order, and the two colours keep the files distinct.
        Set<String> stored = new HashSet<>(), picked = new HashSet<>();
        for (String url : row.getPicsList()) {
            // Each URL the post stores is downloaded and compared with the local file's bytes.
            try (InputStream in = new URL(url).openStream()) {
                stored.add(Arrays.toString(in.readAllBytes()));
            }
        }
        for (String f : files) picked.add(Arrays.toString(Files.readAllBytes(new File(f).toPath())));
        assertEquals(picked, stored);
    }

    @Test
    public void attachesOneOfMyGroupsAScriptAndTheLocation() throws Exception {
        login("fb-attach");
        bindPhone("13800130002");
        // Seeds one group for this user, whose description the group picker will show.
        seed("/GUTeamCenter/CreateGUTeam", "{\"GameId\":2,\"StartTime\":\"2031-05-01 20:00:00\",\"Description\":\"周六下午车\"}");
        // A composer the user left takes no script picked later.
        ActivityController<DongTaiFbActivity> left = Robolectric.buildActivity(DongTaiFbActivity.class, fromPostsTab()).setup();
        left.pause().stop().destroy();
        DongTaiFbActivity fb = open(DongTaiFbActivity.class, fromPostsTab());
        ((EditText) fb.findViewById(R.id.fabu_edt)).setText("带上车队和剧本");

        fb.findViewById(R.id.fabu_mplImageList2).performClick();
        RecyclerView groups = shadowOf(fb.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pp_cheduirv);
        // The popup lists only the one seeded group.
        waitFor(() -> groups.getChildCount() == 1);
        child(groups, 0, R.id.cheduiitempp_all).performClick();
        assertEquals("周六下午车", ((TextView) fb.findViewById(R.id.fabu_zdyfctv)).getText().toString());

        fb.findViewById(R.id.fabu_mplImageList3).performClick();
        Intent pick = shadowOf(fb).getNextStartedActivity();
        // The script picker is FindActivity started with type 3.
        assertEquals(3, pick.getIntExtra("type", 0));
        FindActivity find = open(FindActivity.class, pick);
        ((EditText) find.findViewById(R.id.find_edit)).setText("雾港");
        find.findViewById(R.id.find_sousuo).performClick();
        RecyclerView scripts = find.findViewById(R.id.find_rv);
        // Searching 雾港 leaves exactly one script.
        waitFor(() -> scripts.getChildCount() == 1);
        child(scripts, 0, R.id.jubenitem_img).performClick();
        assertEquals("雾港来信", ((TextView) fb.findViewById(R.id.fabu_zdyjbname)).getText().toString());
        // The destroyed composer's script row stays hidden.
        assertEquals(View.GONE, left.get().findViewById(R.id.fabu_zdyjbrl).getVisibility());

        shadowOf(fb.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        fb.findViewById(R.id.fabui_addresstv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With location permission granted, tapping the address resolves the city and shows it
        // with a close mark.
        assertEquals("上海  x", ((TextView) fb.findViewById(R.id.fabui_addresstv)).getText().toString());

        fb.findViewById(R.id.title_tv2).performClick();
        waitFor(fb::isFinishing);
        WeiContentBean.TDataBean.RowDataBean row = recommended("带上车队和剧本");
        assertEquals("雾港来信", row.getGame().getName());
        assertEquals("周六下午车", row.getGUTeam().getDescription());
        // The stored post carries the full city name, 上海市.
        assertEquals("上海市", row.getLocationCity());
    }

    /** Taps publish on the posts tab of the main screen; returns the intent it starts. */
    private static Intent fromPostsTab() {
        // postsTab is an AppTest helper that shows the main screen's posts tab.
        MainActivity main = postsTab();
        main.findViewById(R.id.dongtaifabu).performClick();
        return nextStarted(main);
    }

    /** The post with this text, as the recommended feed of the posts tab holds it. */
    private static WeiContentBean.TDataBean.RowDataBean recommended(String text) {
        RecyclerView feed = postsTab().findViewById(R.id.dttuijian_rv);
        // feedRow is called for the text before the adapter data is scanned; the scan returns null
        // when no post's text matches exactly.
        feedRow(feed, text);
        for (WeiContentBean.TDataBean.RowDataBean post : ((WeiContentAdapter) feed.getAdapter()).getData())
            if (post.getTxtContent().equals(text)) return post;
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T child(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition is null until the row is laid out, so poll first.
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return (T) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String png(int rgb) throws Exception {
        // A 4×4 RGB image with only pixel (0,0) set and the rest black, so different colours give
        // different file bytes.
        BufferedImage img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, rgb);
        // The temp file is removed when the JVM exits; its absolute path serves as the picked
        // photo.
        File f = File.createTempFile("photo", ".png");
        f.deleteOnExit();
        ImageIO.write(img, "png", f);
        return f.getAbsolutePath();
    }
}
