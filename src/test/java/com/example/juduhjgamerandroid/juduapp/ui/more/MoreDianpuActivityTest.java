/*
 * Exercises the shop-list screen against the backend that AppTest logs into: sorting by distance,
 * filter chips in a popup with confirm and reset, the empty-list placeholder, search by name
 * through FindActivity into shop details, and copying the operator contact to the clipboard. Each
 * test logs in with its own code, so what a test sees is what the backend serves for that code.
 * The helpers chain: shops logs in and opens the screen, opened waits until every adapter item has
 * a row laid out, and popup taps a bar item and then rows inside the popup it raises. Lists are
 * read back by a text view id inside each row.
 */
package com.example.juduhjgamerandroid.juduapp.ui.more;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsDianpuActivity;
import com.example.juduhjgamerandroid.juduapp.ui.frag1.ShouyeAllFragmentTest;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MoreDianpuActivityTest extends AppTest {

    /** The shop list as the home tab opens it (no extras), for a user logged in with the given code. */
    private static MoreDianpuActivity shops(String code) {
        login(code);
        return opened(open(MoreDianpuActivity.class, new Intent()));
    }

    /**
     * Waits until an adapter is set and the RecyclerView has one child per item, so row-by-row
     * reads afterwards see the whole list; with an empty adapter this passes as soon as the
     * adapter exists.
     */
    private static MoreDianpuActivity opened(MoreDianpuActivity shops) {
        RecyclerView list = shops.findViewById(R.id.moredianpu_rv);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        return shops;
    }

    private static RecyclerView list(MoreDianpuActivity shops) {
        return shops.findViewById(R.id.moredianpu_rv);
    }

    /** Taps the bar item, then the given rows of the popup it opens (by the row view's id); returns the popup. */
    private static PopupWindow popup(MoreDianpuActivity shops, int bar, int row, int... picks) {
        shops.findViewById(bar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records each popup shown on the application, and the latest one is the popup
        // the bar tap just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The row id picks the list: moredianpu_ppitemtv rows are looked for in moredianpupp_rv,
        // any other row id in moredianpupp_rv2, which lets the sort popup and the filter popup
        // share this helper.
        RecyclerView items = popup.getContentView().findViewById(row == R.id.moredianpu_ppitemtv ? R.id.moredianpupp_rv : R.id.moredianpupp_rv2);
        waitFor(() -> items.getChildCount() > 0);
        for (int pick : picks) {
            // Picks are child positions counted from zero, so 1 is the second row; the 100 ms idle
            // after each tap lets the work posted by that pick run before the next one.
            items.getChildAt(pick).findViewById(row).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return popup;
    }

    @Test
    public void sortByDistancePutsTheNearestShopFirst() {
        // The home screen is opened first with a fixed coordinate and city, so the shop list
        // opened after it, with no extras, has a position to measure distances from.
        ShouyeAllFragmentTest.home("n7-sort", "31.2240", "121.4460", "上海市");
        MoreDianpuActivity shops = opened(open(MoreDianpuActivity.class, new Intent()));
        // In the default order the farther shop is first; picking the second sort row should swap
        // them, with the nearer one at 120m against 3.0km.
        assertEquals(asList("迷雾推理馆", "纸鹤剧场"), rowTexts(list(shops), R.id.hpgitem2_title));

        popup(shops, R.id.moredianpu_tabrl2, R.id.moredianpu_ppitemtv, 1);
        // The list reloads asynchronously after the pick, so the new order is waited for rather
        // than asserted at once.
        waitFor(() -> rowTexts(list(shops), R.id.hpgitem2_title).equals(asList("纸鹤剧场", "迷雾推理馆")));
        assertEquals(asList("120m", "3.0km"), rowTexts(list(shops), R.id.hpgitem2_addressjuli));
        assertEquals("距离优先", ((TextView) shops.findViewById(R.id.moredianpu_px)).getText().toString());
    }

    @Test
    public void filterChipsNarrowTheListAndResetClearsThem() {
        MoreDianpuActivity shops = shops("n8-filter");
        // Picks the second filter chip and confirms; only one shop matches it.
        PopupWindow filter = popup(shops, R.id.moredianpu_tabrl3, R.id.moredianpu_itemtv2, 1);
        filter.getContentView().findViewById(R.id.moredianpupp_qrbtn).performClick();
        waitFor(() -> rowTexts(list(shops), R.id.hpgitem2_title).equals(asList("纸鹤剧场")));

        // No picks this time: reset clears the chip kept from the last confirm, and confirming
        // with nothing selected brings both shops back.
        filter = popup(shops, R.id.moredianpu_tabrl3, R.id.moredianpu_itemtv2);
        filter.getContentView().findViewById(R.id.moredianpupp_czbtn).performClick();
        filter.getContentView().findViewById(R.id.moredianpupp_qrbtn).performClick();
        waitFor(() -> list(shops).getChildCount() == 2);
    }

    @Test
    public void filterMatchingNothingShowsTheEmptyView() {
        MoreDianpuActivity shops = shops("n8-empty");
        // Two chips picked together match no shop, and the list then holds a single TextView
        // placeholder instead of shop rows.
        PopupWindow filter = popup(shops, R.id.moredianpu_tabrl3, R.id.moredianpu_itemtv2, 1, 2);
        filter.getContentView().findViewById(R.id.moredianpupp_qrbtn).performClick();
        waitFor(() -> list(shops).getChildCount() == 1 && list(shops).getChildAt(0) instanceof TextView);
        assertEquals("暂无数据", ((TextView) list(shops).getChildAt(0)).getText().toString());
    }

    @Test
    public void searchFindsShopsByName() {
        MoreDianpuActivity shops = shops("n9-search");
        shops.findViewById(R.id.moredianpu_findrl).performClick();
        Intent next = shadowOf(shops).getNextStartedActivity();
        // The search screen is opened with type 6 from this screen, and the results checked below
        // are shop rows.
        assertEquals(6, next.getIntExtra("type", 0));
        FindActivity find = open(FindActivity.class, next);
        RecyclerView found = find.findViewById(R.id.find_rv);
        ((EditText) find.findViewById(R.id.find_edit)).setText("纸鹤");
        find.findViewById(R.id.find_sousuo).performClick();
        waitFor(() -> rowTexts(found, R.id.hpgitem2_title).equals(asList("纸鹤剧场")));
        // Tapping the only result starts DetailsDianpuActivity with that shop's MerchantId, which
        // is 2 for this shop.
        found.getChildAt(0).performClick();
        Intent details = nextStarted(find);
        assertEquals(DetailsDianpuActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("MerchantId", 0));
    }

    @Test
    public void operatorContactIsShownAndCopied() {
        MoreDianpuActivity shops = shops("n10-contact");
        shops.findViewById(R.id.moredianpu_addjuben).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        assertEquals("店铺入驻、DM认证", ((TextView) content.findViewById(R.id.libraypp_title)).getText().toString());
        TextView id = content.findViewById(R.id.libraypp_content);
        // The popup title is set at once but the contact id arrives later, so it is waited for
        // before the copy button is tapped.
        waitFor(() -> id.getText().toString().equals("shop_helper_01"));
        content.findViewById(R.id.libraypp_btn).performClick();
        // The copy button puts the shown id on the system clipboard as the first item of the
        // primary clip and shows a success toast.
        ClipboardManager clipboard = (ClipboardManager) shops.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("shop_helper_01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
