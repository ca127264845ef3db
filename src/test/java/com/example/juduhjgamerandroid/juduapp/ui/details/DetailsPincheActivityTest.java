/*
 * Tests the group detail screen, opened by the "GUTeamId" extra for a group that another player
 * created through the API. The first test checks the shown fields, a successful join, the dial
 * intent and the map chooser. The second opens screens before and after joining to check that the
 * server refuses a second join by the same player and any join once the group is full.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DetailsPincheActivityTest extends AppTest {

    @Test
    public void showsTheGroupJoinsItCallsAndNavigatesToTheShop() {
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86_400_000L));
        int id = group(player("dp-leader"), "雾港周末局", "'GameId':'1','MiniPlayerCount':'6','MerchantId':'1','StartTime':'" + day + " 20:00:00'");
        login("dp-joiner");
        DetailsPincheActivity detail = open(id);
        waitFor(() -> text(detail, R.id.detailspctv).equals("雾港周末局"));
        // For a yyyy-MM-dd day, substring(5, 7) is the month and substring(8) is the day of the
        // month, shown as "MM月dd日 20:00".
        assertEquals(day.substring(5, 7) + "月" + day.substring(8) + "日 20:00", text(detail, R.id.detailspcperson));
        // The creator already counts as one member of the group's six places.
        assertEquals("已加入1/6人", text(detail, R.id.detailspcnum));
        assertEquals("迷雾推理馆", text(detail, R.id.detailsdianpuname));

        detail.findViewById(R.id.detailspcjiaru).performClick();
        waitFor(() -> text(detail, R.id.detailspcnum).equals("已加入2/6人"));
        assertEquals("加入车队成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已在车队中", text(detail, R.id.detailspcjiaru));
        // After joining, the button is relabelled and disabled.
        assertFalse(detail.findViewById(R.id.detailspcjiaru).isEnabled());

        detail.findViewById(R.id.detailspc_phone).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-55550101", dial.getDataString());
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.detailspc_addresstv).performClick();
        // The first tab of the map popup needs Baidu Maps, which is not installed here, so the
        // screen shows a toast instead.
        shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mapdianpupp_tab1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您未安装百度地图", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void joinIsRefusedASecondTimeAndWhenTheGroupIsFull() {
        int id = group(player("dr-leader"), "二人小局", "'MiniPlayerCount':'2','MerchantId':'2','StartTime':'2030-01-01 20:00:00'");
        login("dr-first");
        // Two screens are opened before the join, so stale still offers the join button after
        // current has joined.
        DetailsPincheActivity stale = open(id), current = open(id);
        current.findViewById(R.id.detailspcjiaru).performClick();
        waitFor(() -> text(current, R.id.detailspcnum).equals("已加入2/2人"));
        // The stale click reaches the server, which refuses the same player joining twice.
        stale.findViewById(R.id.detailspcjiaru).performClick();
        waitFor(() -> "你已在车队中".equals(ShadowToast.getTextOfLatestToast()));

        login("dr-late");
        DetailsPincheActivity late = open(id);
        waitFor(() -> text(late, R.id.detailspcnum).equals("已加入2/2人"));
        late.findViewById(R.id.detailspcjiaru).performClick();
        // With 2 of 2 places taken, a third player is refused and the count stays the same.
        waitFor(() -> "车队已满".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已加入2/2人", text(late, R.id.detailspcnum));
    }

    /** A group created by another player (fields given as JSON pairs); returns its id. */
    static int group(String token, String title, String fields) {
        call(token, "/GUTeamCenter/CreateGUTeam", "{'Description':'" + title + "','MainType':'新手'," + fields + "}");
        // The group is found by searching its title and taking the first row, so titles need to be
        // unique across tests.
        return call(null, "/GUTeamCenter/SearchGUTeam", "{'ZongHe':'" + title + "'}").getAsJsonObject("TData")
                .getAsJsonArray("RowData").get(0).getAsJsonObject().get("GUTeamId").getAsInt();
    }

    private static DetailsPincheActivity open(int id) {
        return open(DetailsPincheActivity.class, new Intent().putExtra("GUTeamId", id));
    }
}
