/*
 * Checks what the home screen shows once a user without a device location is logged in: the
 * rotating notice, the banner pages, the top-three topics, the script lists with their library
 * tiles, and the recommended feed with its next page. Posts are created through the publish screen
 * before home is opened, so topic ranking and feed order follow data the tests put in. Clicks are
 * judged by the Intent they start.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.WeiContentBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsHuatiActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivity;
import com.example.juduhjgamerandroid.juduapp.ui.dongtai.DongTaiFbActivity;
import com.example.juduhjgamerandroid.juduapp.ui.h5.H5Activity;
import com.example.juduhjgamerandroid.juduapp.ui.library.JubenLibraryActivity;
import com.example.juduhjgamerandroid.juduapp.ui.more.MoreRemenActivity;
import com.hyphenate.chat.EMClient;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import org.junit.Test;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ezy.ui.view.NoticeView;

public class ShouyeFragmentTest extends AppTest {

    private static MainActivity home(String code) {
        return ShouyeAllFragmentTest.home(code, null, null, null).get();
    }

    /** Publishes a post through the publish screen, as the topic page opens it (with a preset topic) when tag is given. */
    private static void publish(String text, String tag) {
        DongTaiFbActivity fb = open(DongTaiFbActivity.class, new Intent().putExtra("tag", tag));
        ((EditText) fb.findViewById(R.id.fabu_edt)).setText(text);
        // Clicking title_tv2 submits the post. Waiting on isFinishing keeps the next publish or
        // home call from starting before this screen has closed.
        fb.findViewById(R.id.title_tv2).performClick();
        waitFor(fb::isFinishing);
    }

    /** Drags the list up at its end, as a finger pulling for the next page. */
    static void pullUp(PullToRefreshLayout layout) {
        layout.getChildAt(0).scrollBy(0, 1_000_000);
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 400, moves to 250 and then 100, and lifts at 100. That is an
        // upward drag of 300 pixels at x 100, with every event stamped with the same time t.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 250}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}})
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
    }

    @Test
    public void noticeCyclesBannersOpenTheirPagesAndChatLogsIn() {
        MainActivity main = home("h7-home");
        // The chat login is checked by name: judu followed by the app's user id must become the
        // chat client's current user.
        String imUser = "judu" + MyApplication.getInstance().getuId();
        waitFor(() -> imUser.equals(EMClient.getInstance().getCurrentUser()));

        NoticeView notice = main.findViewById(R.id.home_redian);
        List<String> lines = asList("今日违规公告:尾号6632-因违规跳车 - 被永久冻结", "今日违规公告:尾号1277-因违规跳车 - 被永久冻结",
                "今日违规公告:尾号8530-因违规跳车 - 被永久冻结", "今日违规公告:尾号0129-因违规跳车 - 被永久冻结");
        int line = lines.indexOf(((TextView) notice.getCurrentView()).getText().toString());
        // Each 3000 ms of idle main looper must move the notice on by one line, wrapping modulo 4.
        // Starting at index 2, the lines expected are 3, 0, 1 and 2, so the fourth step proves the
        // cycle wraps back.
        for (int i = 1; i <= 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            assertEquals(lines.get((line + i) % 4), ((TextView) notice.getCurrentView()).getText().toString());
        }

        ViewGroup pages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.shouye_banner)).getChildAt(0);
        // A set, so pages sharing a link count once: banner1, banner2, banner1 still passes, but
        // any third address fails.
        Set<String> links = new HashSet<>();
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).performClick();
            Intent h5 = nextStarted(main);
            assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
            links.add(h5.getStringExtra("url"));
        }
        String base = "http://127.0.0.1:" + PORT;
        assertEquals(new HashSet<>(asList(base + "/h5/banner1", base + "/h5/banner2")), links);
    }

    @Test
    public void topThreeTopicsByHeatAndMoreShowsAll() {
        login("h10-topics");
        // Two posts under 甲 and one under 乙 give the later check its order: 甲 must come before 乙.
        publish("h10 甲一", "h10话题甲");
        publish("h10 甲二", "h10话题甲");
        publish("h10 乙", "h10话题乙");
        MainActivity main = home("h10-topics");
        RecyclerView top = main.findViewById(R.id.dhome_bqrdrv);
        assertEquals(asList("1", "2", "3"), rowTexts(top, R.id.rmhtitem_nump));
        List<String> heat = rowTexts(top, R.id.rmhtitem_taolunshu);
        // Heat must not rise down the three rows; each row is compared with the one before it.
        for (int i = 1; i < 3; i++) assertTrue(heat.toString(), parseHeat(heat.get(i - 1)) >= parseHeat(heat.get(i)));
        assertEquals("爆", ((TextView) top.getChildAt(0).findViewById(R.id.rmhtitem_biaoshi)).getText().toString());

        String first = rowTexts(top, R.id.rmhtitem_content).get(0);
        top.getChildAt(0).performClick();
        Intent topic = nextStarted(main);
        assertEquals(DetailsHuatiActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(first, "#" + topic.getStringExtra("tag"));

        main.findViewById(R.id.home_bqrdmoretv).performClick();
        MoreRemenActivity more = open(MoreRemenActivity.class, nextStarted(main));
        RecyclerView all = more.findViewById(R.id.moreremen_rv);
        waitFor(() -> all.getChildCount() > 0);
        List<String> tags = rowTexts(all, R.id.rmhtitem_content2);
        assertEquals(first, tags.get(0));
        // indexOf gives -1 for a missing tag. The >= 0 test catches a missing 甲, and a missing 乙
        // fails the < test.
        assertTrue(tags.toString(), tags.indexOf("#h10话题甲") >= 0 && tags.indexOf("#h10话题甲") < tags.indexOf("#h10话题乙"));
        assertTrue(tags.toString(), tags.containsAll(asList("#推理本", "#情感本", "#欢乐本", "#新手入坑", "#恐怖本")));
    }

    /**
     * Strips 热度 and scales a trailing k by 1000, so 热度1.2k gives 1200.0 and 热度35 gives 35.0. Any
     * other text throws NumberFormatException and fails the test.
     */
    private static double parseHeat(String text) {
        String n = text.replace("热度", "");
        return n.endsWith("k") ? Double.parseDouble(n.replace("k", "")) * 1000 : Double.parseDouble(n);
    }

    @Test
    public void hotAndBeginnerScriptsOpenDetailsAndTheLibrary() {
        MainActivity main = home("h11-games");
        RecyclerView games = main.findViewById(R.id.homepagerv1);
        waitFor(() -> games.getChildCount() > 0);
        // Four items, of which the last is the tile checked by assertTileOpensLibrary; it shows
        // 3部剧本 and sends type 2.
        assertEquals(4, games.getAdapter().getItemCount());
        assertTileOpensLibrary(main, games, "3部剧本", "2");

        main.findViewById(R.id.home_xinshourl).performClick();
        waitFor(() -> games.getAdapter().getItemCount() == 3);
        assertTrue(rowTexts(games, R.id.hpgitem1_title).containsAll(asList("火锅店奇妙夜", "新手村的早晨")));
        String name = rowTexts(games, R.id.hpgitem1_title).get(0);
        games.getChildAt(0).performClick();
        Intent details = nextStarted(main);
        assertEquals(DetailsJubenActivity.class.getName(), details.getComponent().getClassName());
        // The first row may be either script, so the expected gameid follows its title: 3 for
        // 火锅店奇妙夜, otherwise 5.
        assertEquals(name.equals("火锅店奇妙夜") ? 3 : 5, details.getIntExtra("gameid", 0));
        Intent library = assertTileOpensLibrary(main, games, "2部剧本", "3");

        JubenLibraryActivity beginner = open(JubenLibraryActivity.class, library);
        RecyclerView list = beginner.findViewById(R.id.jubenlibrary_rv);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("新手推荐", ((TextView) beginner.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("共2部", ((TextView) beginner.findViewById(R.id.jubenlibrary_numall)).getText().toString());
    }

    private static Intent assertTileOpensLibrary(MainActivity main, RecyclerView games, String count, String type) {
        int last = games.getAdapter().getItemCount() - 1;
        // A RecyclerView has a holder only for a laid-out position. So the list scrolls there, and
        // findViewHolderForAdapterPosition is polled until it stops returning null.
        games.scrollToPosition(last);
        waitFor(() -> games.findViewHolderForAdapterPosition(last) != null);
        View tile = games.findViewHolderForAdapterPosition(last).itemView;
        assertEquals(count, ((TextView) tile.findViewById(R.id.hpgitem1ckgd2)).getText().toString());
        tile.performClick();
        Intent library = nextStarted(main);
        assertEquals(JubenLibraryActivity.class.getName(), library.getComponent().getClassName());
        assertEquals(type, library.getStringExtra("type"));
        return library;
    }

    @Test
    public void recommendedFeedShowsNewestFirstAndPagesWithoutRepeats() {
        login("h12-feed");
        publish("h12 第一条", null);
        publish("h12 第二条", null);
        MainActivity main = home("h12-feed");
        RecyclerView feed = main.findViewById(R.id.homepagerv3);
        waitFor(() -> feed.getChildCount() >= 2);
        assertEquals(asList("h12 第二条", "h12 第一条"), rowTexts(feed, R.id.dongtaiitem_title).subList(0, 2));

        // The next page is detected by feed getting a new adapter instance, so the old one is kept
        // to compare.
        RecyclerView.Adapter<?> before = feed.getAdapter();
        pullUp(main.findViewById(R.id.home_cf));
        waitFor(() -> feed.getAdapter() != before);
        List<WeiContentBean.TDataBean.RowDataBean> rows = ((BaseQuickAdapter<WeiContentBean.TDataBean.RowDataBean, ?>) feed.getAdapter()).getData();
        Set<String> ids = new HashSet<>();
        // Set.add returns false for an id seen before, so a row repeated across the two pages
        // fails with repeated row.
        for (WeiContentBean.TDataBean.RowDataBean row : rows) assertTrue("repeated row", ids.add(row.getWeiContentId()));
        assertEquals("h12 第二条", rows.get(0).getTxtContent());
    }
}
