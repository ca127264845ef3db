/*
 * Drives the nearby-people page of the groups tab end to end. nearbyTab seeds two players at known
 * distances from the user's own location, logs in and opens the page. The tests then read the
 * page's RecyclerView through list, rows, index and shown. Rows are matched by nickname, which
 * carries a per-test tag, so players left by other tests are not confused with this test's. Checks
 * cover the distance text, the gender filter popup, and the activities that a row and its
 * last-game area open.
 */
package com.example.juduhjgamerandroid.juduapp.ui.dongtai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.FragmentAdapter;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.DtfjdrBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.OtherPersonActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class DtfjdrFragmentTest extends AppTest {

    @Test
    public void nearbyPeopleShowTheirDistanceAndFollowTheGenderFilter() {
        MainActivity main = nearbyTab("nb-list");
        RecyclerView list = list(main);
        // The woman (300 m) must be listed before the man (1.1 km). index returns -1 until a name
        // is loaded, so both halves of the condition also wait for the list to fill.
        waitFor(() -> index(list, "nb-list女") >= 0 && index(list, "nb-list男") > index(list, "nb-list女"));
        // Distances follow from latitude alone, since all three points share longitude 100.0:
        // 0.0027° × about 111 km per degree ≈ 300 m, shown in metres; 0.01° ≈ 1.11 km, shown as
        // 1.1km.
        assertEquals("300m", ((TextView) shown(list, "nb-list女").findViewById(R.id.fjdritem_juli)).getText().toString());
        assertEquals("1.1km", ((TextView) shown(list, "nb-list男").findViewById(R.id.fjdritem_juli)).getText().toString());

        // Opens the filter popup. Its second option leaves only players of gender 1, the gender
        // set for the man in nearbyTab.
        main.findViewById(R.id.carpoolall_rili).performClick();
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.fjdrsxsexpp_tv2).performClick();
        waitFor(() -> index(list, "nb-list女") < 0 && index(list, "nb-list男") >= 0);
        // Every loaded row is checked, not just the two seeded players, so rows from other tests
        // near the same spot must also pass the filter.
        assertTrue(rows(list).stream().allMatch(r -> r.getGender() == 1));
    }

    @Test
    public void aRowOpensThePersonAndTheLastGameOpensTheScript() {
        MainActivity main = nearbyTab("nb-open");
        RecyclerView list = list(main);
        waitFor(() -> index(list, "nb-open男") >= 0);
        View row = shown(list, "nb-open男");
        // The man's UpdateGameGl call with type 2 put script 1 in his played list, and that
        // script's title is what his row shows as the last game.
        assertEquals("雾港来信", ((TextView) row.findViewById(R.id.fjdritem_wanguotv)).getText().toString());
        row.findViewById(R.id.fjdritem_all).performClick();
        Intent person = nextStarted(main);
        assertEquals(OtherPersonActivity.class.getName(), person.getComponent().getClassName());
        // The uid extra must equal the GUserId of the tapped row's bean, so the person opened is
        // the one listed.
        assertEquals(rows(list).get(index(list, "nb-open男")).getGUserId(), person.getIntExtra("uid", 0));
        row.findViewById(R.id.fjdritem_wanguorl).performClick();
        Intent script = nextStarted(main);
        assertEquals(DetailsJubenActivity.class.getName(), script.getComponent().getClassName());
        // Script 1 is the only id in the man's played list, so it is the one opened.
        assertEquals(1, script.getIntExtra("gameid", 0));
    }

    /**
     * Two other players near a far-off spot (a woman 300 m away, a man 1.1 km away who last played
     * script 1), then the user logs in there and opens the nearby page of the groups tab.
     */
    private static MainActivity nearbyTab(String tag) {
        // Each player gets its own suffix on the tag, so the two accounts differ from each other
        // and from the account that login(tag) uses below.
        String woman = player(tag + "-w"), man = player(tag + "-m");
        call(woman, "/UserCenter/UpdateGUser", "{'Gender':2,'NickName':'" + tag + "女'}");
        call(woman, "/UserCenter/UpdateLocation", "{'LocationLat':40.0027,'LocationLng':100.0}");
        call(man, "/UserCenter/UpdateGUser", "{'Gender':1,'NickName':'" + tag + "男'}");
        call(man, "/UserCenter/UpdateLocation", "{'LocationLat':40.01,'LocationLng':100.0}");
        call(man, "/UserCenter/UpdateGameGl", "{'type':2,'Gameids':['1']}");
        login(tag);
        // The user's own location is set only after login, with the token that login stored. It is
        // the point from which both players' distances are measured.
        call(MyApplication.getInstance().getToken(), "/UserCenter/UpdateLocation", "{'LocationLat':40.0,'LocationLng':100.0}");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // rb_2 switches MainActivity to the groups tab. Idling the main looper runs the work
        // posted by that switch before the tab layout is used.
        main.findViewById(R.id.rb_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TabLayout) main.findViewById(R.id.carpoolall_tab)).getTabAt(1).select();
        // Moves the looper clock one second ahead, so work that the tab selection posts with a
        // delay also runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        main.findViewById(R.id.carpoolall_vp).computeScroll(); // the drawing pass that moves the pager, which the host does not run
        return main;
    }

    private static RecyclerView list(MainActivity main) {
        // Page 1 of the pager's FragmentAdapter is the fragment behind tab 1, which nearbyTab
        // selected; its view holds the list.
        return ((FragmentAdapter) ((ViewPager) main.findViewById(R.id.carpoolall_vp)).getAdapter()).getItem(1).getView().findViewById(R.id.dtfjdr_rv);
    }

    @SuppressWarnings("unchecked")
    private static List<DtfjdrBean.TDataBean.RowDataBean> rows(RecyclerView list) {
        // Until the fragment sets an adapter the list has none. An empty list is returned then, so
        // index reports -1 instead of failing.
        return list.getAdapter() == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<DtfjdrBean.TDataBean.RowDataBean, ?>) list.getAdapter()).getData();
    }

    private static int index(RecyclerView list, String name) {
        List<DtfjdrBean.TDataBean.RowDataBean> rows = rows(list);
        // Matches the whole nickname. -1 means the name is not loaded, which the tests use as
        // their absence check.
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getNickName().equals(name)) return i;
        return -1;
    }

    /** Scrolls the named person's row into view and returns it. */
    private static View shown(RecyclerView list, String name) {
        // findViewHolderForAdapterPosition gives holders only for rows that are laid out, so the
        // row is scrolled to and the looper idled for layout first.
        list.scrollToPosition(index(list, name));
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(index(list, name)).itemView;
    }
}
