/*
 * Tests the open-groups page under the main screen's carpool tab. Groups are created through the
 * server API as other players, and then a viewer logs in. The page is checked through its adapter
 * data rather than its views. One test loads a second page by pulling up past the first 20 rows
 * and narrows the list with the calendar dialog. The other searches from the tab's find button and
 * opens the matching group's detail screen. group and groupsTab are package-visible for reuse.
 */
package com.example.juduhjgamerandroid.juduapp.ui.carpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.FragmentAdapter;
import com.example.juduhjgamerandroid.juduapp.bean.CarBean;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsPincheActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PinpoolFragmentTest extends AppTest {
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, added to now to get tomorrow's
     * date.
     */
    private static final long DAY = 86_400_000L;

    @Test
    public void openGroupsArePagedAndNarrowedToThePickedDay() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + DAY));
        group("pp-today", "今日局", today);
        // Makes 21 groups, which is more than the 20 rows the first load is expected to show, so a
        // pull-up has more rows to fetch.
        for (int i = 1; i <= 20; i++) group("pp-tomorrow" + i, "明日局" + i, tomorrow);
        login("pp-viewer");
        MainActivity main = groupsTab();
        // The fragment for the first ViewPager page holds the open-group list and its refresh
        // layout.
        View open = ((FragmentAdapter) ((ViewPager) main.findViewById(R.id.carpool_vp)).getAdapter()).getItem(0).getView();
        RecyclerView list = open.findViewById(R.id.pinpool_rv);
        waitFor(() -> rows(list).size() == 20);
        pullUp(list, open.findViewById(R.id.pinpool_cf));
        waitFor(() -> rows(list).size() > 20);

        main.findViewById(R.id.carpoolall_rili).performClick();
        // "完成" confirms the calendar with its preselected day, which the assertions below expect
        // to be today.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成").performClick();
        waitFor(() -> rows(list).stream().anyMatch(r -> r.getDescription().equals("今日局")));
        // Rows carry StartTime with slashes, so yyyy-MM-dd is rewritten as yyyy/MM/dd before the
        // prefix match.
        assertTrue(rows(list).stream().allMatch(r -> r.getStartTime().startsWith(today.replace('-', '/'))));

        main.findViewById(R.id.carpoolall_rili).performClick();
        // "不限" clears the day filter, so tomorrow's groups come back.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不限").performClick();
        waitFor(() -> rows(list).stream().anyMatch(r -> r.getDescription().equals("明日局1")));
    }

    @Test
    public void searchFindsAGroupByNameAndOpensIt() {
        group("pp-search", "夜半钟声局", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        login("pp-searcher");
        MainActivity main = groupsTab();
        main.findViewById(R.id.carpool_find).performClick();
        // Opens FindActivity with the exact intent the find button started, so it receives the
        // same extras.
        FindActivity find = open(FindActivity.class, nextStarted(main));
        ((TextView) find.findViewById(R.id.find_edit)).setText("夜半钟声");
        find.findViewById(R.id.find_sousuo).performClick();
        RecyclerView list = find.findViewById(R.id.find_rv);
        // "夜半钟声" is only a prefix of the title, so the search must match on part of the name.
        waitFor(() -> rows(list).size() == 1 && row(list, "夜半钟声局") != null);
        row(list, "夜半钟声局").findViewById(R.id.pingcheitemall).performClick();
        assertEquals(DetailsPincheActivity.class.getName(), nextStarted(find).getComponent().getClassName());
    }

    /** A group another player created at the second shop on that day. */
    static void group(String wxCode, String title, String day) {
        // The JSON is built with single quotes and no escaping, so title and day must not contain
        // a single quote; every group starts at 20:00 at MerchantId 2 with at least 5 players.
        call(player(wxCode), "/GUTeamCenter/CreateGUTeam", "{'Description':'" + title
                + "','MainType':'新手','MiniPlayerCount':'5','MerchantId':'2','StartTime':'" + day + " 20:00:00'}");
    }

    static MainActivity groupsTab() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // rb_2 switches to the carpool tab, and idling the looper lets its fragments attach and
        // begin loading.
        main.findViewById(R.id.rb_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @SuppressWarnings("unchecked")
    private static List<CarBean.TDataBean.RowDataBean> rows(RecyclerView list) {
        // Gives an empty list while no adapter is set, so wait conditions can be tested before any
        // data arrives.
        return list.getAdapter() == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<CarBean.TDataBean.RowDataBean, ?>) list.getAdapter()).getData();
    }

    /** Drags the list's pull-to-refresh layout up from the bottom of the list. */
    private static void pullUp(RecyclerView list, View layout) {
        // Scrolls to the last item first so the layout sees the list at its end, then scrollBy
        // pushes any remaining distance.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollBy(0, 100_000);
        long t = SystemClock.uptimeMillis();
        // Sends down at y=400, move to y=100 and up at y=100 (a 300-pixel upward drag at x=100),
        // all stamped with the same time t.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
    }
}
