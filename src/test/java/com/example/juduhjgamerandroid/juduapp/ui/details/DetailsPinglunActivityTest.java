/*
 * Tests the review composer for a script. It is opened from the script detail screen and rated by
 * touching the star view. Text is typed, a photo is returned from the picker and a topic chip is
 * added from the popup before the review is published. The test then fetches the uploaded image by
 * the URL the screen logs, compares its bytes with the local file and checks that the review
 * appears on the script page. A second test checks that a score of zero is refused and the screen
 * stays open.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

import static com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivityTest.bindPhone;
import static com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivityTest.click;
import static com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivityTest.openScript;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.bean.JubenDetailsBean;
import com.example.juduhjgamerandroid.juduapp.utils.StarRatingView;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

public class DetailsPinglunActivityTest extends AppTest {

    @Test
    public void publishesARatedReviewWithAPhotoAndATopicThatShowsOnTheScript() throws Exception {
        login("i11-review");
        bindPhone("13800110002");
        DetailsJubenActivity script = openScript(2);
        script.findViewById(R.id.details_xpltv).performClick();
        DetailsPinglunActivity r = open(DetailsPinglunActivity.class, nextStarted(script));
        assertEquals("樱花落尽时", text(r, R.id.detailspl_title));
        // The count message says this is the reader's first recorded script.
        waitFor(() -> text(r, R.id.detailspl_tvnum).equals("这是你在剧毒记录的第1个剧本哦"));

        rate(r, 2.75f);
        // A touch at 2.75 star widths shows 6.0, which the script page later reports as its total
        // of 6.
        assertEquals("6.0分", text(r, R.id.detailspl_pftv));
        ((EditText) r.findViewById(R.id.detailspl_edt1)).setText("樱花下的告别，哭了");
        // The counter counts characters against a limit of 300: the text has 9 characters,
        // including the full-width comma.
        assertEquals("9/300", text(r, R.id.detailspl_zshu));

        // A photo chosen in the picker, handed back through its result extra.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        BGASortableNinePhotoLayout photos = r.findViewById(R.id.detailspinglun_add_photos);
        photos.getChildAt(0).performClick();
        Intent picker = nextStarted(r);
        assertEquals(BGAPhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        // An 8×8 PNG is written to the cache so the uploaded copy can be compared byte for byte.
        File png = new File(r.getCacheDir(), "review.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult delivers the picker's result to the screen as if the picker had returned
        // the one chosen path.
        shadowOf(r).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(BGAPhotoPickerActivity.EXTRA_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(png.getPath()))));
        assertEquals(1, photos.getItemCount());

        // A topic from the popup joins the script's own chip.
        RecyclerView chips = r.findViewById(R.id.detailspl_huatirv);
        // The add button on the script's own chip opens the popup with the topic list.
        chips.getChildAt(0).findViewById(R.id.fabuhuatiitem_jia).performClick();
        RecyclerView topics = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ppfb_rv);
        waitFor(() -> topics.getChildCount() > 0);
        // click returns true only if it found and pressed a row with that label.
        assertTrue(click(topics, "#情感本"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("#情感本", text(chips.getChildAt(1), R.id.fabuhuatiitem_tv));

        // Logs are cleared so that only this publish's "gimgurl" entry is read.
        ShadowLog.clear();
        r.findViewById(R.id.title_tv2).performClick();
        waitFor(r::isFinishing);
        assertEquals("评论发布成功", ShadowToast.getTextOfLatestToast());
        // The screen logs the uploaded image URL under "gimgurl"; downloading it checks that the
        // server stored the same bytes.
        waitFor(() -> !ShadowLog.getLogsForTag("gimgurl").isEmpty());
        try (InputStream stored = new URL(ShadowLog.getLogsForTag("gimgurl").get(0).msg).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), stored.readAllBytes());
        }

        DetailsJubenActivity after = openScript(2);
        // With this as the only review, the script's total score becomes 6.
        assertEquals("6", text(after, R.id.detailsjuben_zongpingfen));
        RecyclerView reviews = after.findViewById(R.id.detailsjuben_plrv);
        waitFor(() -> reviews.getChildCount() == 1);
        assertEquals("樱花下的告别，哭了", text(reviews.getChildAt(0), R.id.dongtaiitem_title));
        assertEquals("6.0分", text(reviews.getChildAt(0), R.id.dongtaiitem_fenshu));
        // The main picture is shown because the review carries a photo.
        assertEquals(View.VISIBLE, reviews.getChildAt(0).findViewById(R.id.dongtaiitem_mainpic).getVisibility());
    }

    @Test
    public void aScoreBelowOneIsRefused() {
        login("i11-review-zero");
        JubenDetailsBean.TDataBean script = new JubenDetailsBean.TDataBean();
        script.setName("樱花落尽时");
        DetailsPinglunActivity r = open(DetailsPinglunActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailsPinglunActivity.class)
                .putExtra("GameId", 2).putExtra("GameName", "樱花落尽时").putExtra("jubentada", new Gson().toJson(script)));
        // A touch at x = 0 gives the 0.0 score that must be refused.
        rate(r, 0);
        assertEquals("0.0分", text(r, R.id.detailspl_pftv));
        r.findViewById(R.id.title_tv2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("最低评分一分，请划动或点击选择评分", ShadowToast.getTextOfLatestToast());
        // The screen stays open when the score is refused.
        assertFalse(r.isFinishing());
    }

    /** Touches the star view at the given number of stars from its left edge. */
    private static void rate(Activity r, float stars) {
        StarRatingView view = r.findViewById(R.id.detailspl_star1);
        // One star's size is the smaller of the view height and a fifth of its width; for example,
        // at 500×80 it is 80, so 2.75 stars touches x = 220, y = 40.
        float size = Math.min(view.getHeight(), view.getWidth() / 5f);
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent, and the assertions expect it alone to set the score.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars * size, size / 2, 0));
    }
}
