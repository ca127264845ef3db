/*
 * Covers creating a group from the groups tab. Without a bound phone, the create button starts
 * BindPhoneActivity. With one, it opens a popup where a script and a shop are picked through
 * FindActivity and a time, type and title are set. The created group then shows in the my-groups
 * page and on the profile tab. groupsTab opens the tab, and pick performs one FindActivity round
 * trip.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.FragmentAdapter;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.BindPhoneActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PingcheFragmentTest extends AppTest {

    @Test
    public void createWithoutABoundPhoneOpensBindPhone() {
        login("p4-nophone");
        MainActivity main = groupsTab();
        main.findViewById(R.id.pinchejia).performClick();
        // No bindPhone call was made for this account, so the create button starts
        // BindPhoneActivity.
        assertEquals(BindPhoneActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void createAGroupListsItUnderMyGroups() {
        login("p4-create");
        bindPhone("13800001201");
        MainActivity main = groupsTab();
        main.findViewById(R.id.pinchejia).performClick();
        waitFor(() -> shadowOf(main.getApplication()).getLatestPopupWindow() != null);
        View pp = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        pp.findViewById(R.id.pingcheppgamer_dianpu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shop cannot be chosen before a script, and the toast says so.
        assertEquals("请先选择剧本", ShadowToast.getTextOfLatestToast());
        pick(main, pp, R.id.pingchepp_xzjb, "雾港来信", R.id.jubenitem_img);
        // Picking script 1 fills in the player count, 6 for that script.
        assertEquals("6", text(pp, R.id.pingchepp_num));
        pick(main, pp, R.id.pingcheppgamer_dianpu, "迷雾推理馆", R.id.homgpageitem2_all);
        // Once the shop is chosen the price is shown; it is waited for because it may not appear
        // at once.
        waitFor(() -> text(pp, R.id.pingchepp_money).equals("￥108.0"));
        pp.findViewById(R.id.pingcheppgamer_numrl2).performClick();
        // Confirming the date dialog unchanged keeps the current date and hour.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        Date picked = new Date();
        // The popup shows the month, day and hour only.
        assertEquals(new SimpleDateFormat("MM月dd日HH时").format(picked), text(pp, R.id.pingchepp_time));
        ((RecyclerView) pp.findViewById(R.id.pingchepp_rv2)).getChildAt(1).findViewById(R.id.carpooljblxitem_tv).performClick();
        ((EditText) pp.findViewById(R.id.pingcheppgamer_title)).setText("周末推理局");
        pp.findViewById(R.id.pingchepp_btn).performClick();
        waitFor(() -> "创建车队成功".equals(ShadowToast.getTextOfLatestToast()));

        ViewPager pages = main.findViewById(R.id.carpool_vp);
        // After creation the pager is on page 1, the my-groups page.
        assertEquals(1, pages.getCurrentItem());
        View mine = ((FragmentAdapter) pages.getAdapter()).getItem(1).getView();
        waitFor(() -> row(mine.findViewById(R.id.pinpool_rv), "周末推理局") != null);
        View group = row(mine.findViewById(R.id.pinpool_rv), "周末推理局");
        assertEquals(View.GONE, group.findViewById(R.id.homepageitem3_xinshou).getVisibility()); // 老手
        // The stored start time is the picked date, year included (shown on the profile tab's group card).
        main.findViewById(R.id.rb_5).performClick();
        // The profile card shows the full date with minutes and seconds as 00, so the stored time
        // is the picked hour.
        waitFor(() -> text(main.getWindow().getDecorView(), R.id.my_pcztiem).equals(new SimpleDateFormat("yyyy/MM/dd HH:00:00").format(picked)));
    }

    static MainActivity groupsTab() {
        // rb_2 is the groups tab button. Idling runs the work posted by the switch.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.rb_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Opens FindActivity from the popup's row, taps the named row's child view and confirms. */
    private static void pick(MainActivity main, View pp, int field, String name, int child) {
        // field is both the popup row that starts FindActivity and the text that shows the chosen
        // name, which is checked at the end.
        pp.findViewById(field).performClick();
        FindActivity find = open(FindActivity.class, nextStarted(main));
        waitFor(() -> row(find.findViewById(R.id.find_rv), name) != null);
        row(find.findViewById(R.id.find_rv), name).findViewById(child).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // find_qrjuben confirms the choice and hands it back to the popup.
        find.findViewById(R.id.find_qrjuben).performClick();
        assertEquals(name, text(pp, field));
    }
}
