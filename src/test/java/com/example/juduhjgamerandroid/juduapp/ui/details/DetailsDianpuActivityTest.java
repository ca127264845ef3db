/*
 * Robolectric tests of the shop detail screen, opened with a MerchantId extra. The first test
 * checks the shop's loaded fields, then follows the banner to the picture viewer, the phone popup
 * to the dialer and the map popup to its missing-app toast. The second seeds groups two days apart
 * at shop 1 and checks how the date strip filters the group list, falling back to the city's
 * groups on an empty day. The third creates a group from the shop's sheet with a script picked
 * through FindActivity, and checks that a destroyed screen's sheet is left untouched. Each test
 * first logs in a user of its own; the private helpers read the group list and tap the date strip.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.bean.CarBean;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DetailsDianpuActivityTest extends AppTest {
    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000 = 86,400,000), used to build a date two days
     * ahead.
     */
    private static final long DAY = 86_400_000L;

    @Test
    public void showsTheShopItsPicturesAndCallsAndNavigatesToIt() {
        login("dd-view");
        DetailsDianpuActivity shop = open(1);
        // The shop's details arrive asynchronously, so the reads below wait until the name has
        // been filled in.
        waitFor(() -> text(shop, R.id.detailsdianpu_name).equals("迷雾推理馆"));
        assertEquals("9分", text(shop, R.id.detailsdianpu_pf));
        assertEquals("￥98/人", text(shop, R.id.detailsdianpu_money));
        assertEquals("13:00-02:00", text(shop, R.id.detailsdianpu_time));
        assertEquals("示例路100号2楼", text(shop, R.id.detailsdianpu_address));
        ((ViewGroup) shop.findViewById(R.id.detailsdianpu_banner)).getChildAt(0).performClick();
        Intent pictures = nextStarted(shop);
        assertEquals(ShowItemsPicActivity.class.getName(), pictures.getComponent().getClassName());
        assertEquals(2, pictures.getStringArrayListExtra("imageUrls").size());

        shop.findViewById(R.id.detailsdianpu_phoneimg).performClick();
        // The phone icon shows a popup; the application's latest popup window is that popup, and
        // its list holds the shop's numbers.
        ViewGroup phones = shadowOf(shop.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pptelre);
        // The popup's rows are filled after a reply, so poll until the number's row appears.
        waitFor(() -> row(phones, "13900000101") != null);
        row(phones, "13900000101").findViewById(R.id.pptel_itemtv).performClick();
        // ACTION_DIAL with a tel: URI opens the dialer on that number.
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000101", dial.getDataString());
        // Runs pending main-thread work left by the phone popup before the address popup is
        // opened.
        shadowOf(Looper.getMainLooper()).idle();
        shop.findViewById(R.id.detailsdianpu_addressimg).performClick();
        // No map app is installed under Robolectric, so the second tab reports that with a toast,
        // which the idle below lets show.
        shadowOf(shop.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mapdianpupp_tab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您未安装高德地图", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsTheShopsGroupsByDate() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Two days ahead: now + 2 × 86,400,000 ms = now + 172,800,000 ms, formatted as a date
        // only.
        String later = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 2 * DAY));
        // Two players each seed one group at shop 1 starting at 21:00, one today and one two days
        // later, through the pinche test's helper.
        DetailsPincheActivityTest.group(player("dd-g1"), "店内今日局", "'MiniPlayerCount':'4','MerchantId':'1','StartTime':'" + today + " 21:00:00'");
        DetailsPincheActivityTest.group(player("dd-g2"), "店内后日局", "'MiniPlayerCount':'4','MerchantId':'1','StartTime':'" + later + " 21:00:00'");
        login("dd-dates");
        DetailsDianpuActivity shop = open(1);
        RecyclerView list = shop.findViewById(R.id.detailsdianpu_rv);
        // With the 全部 chip active, both seeded groups are listed.
        waitFor(() -> titles(list).contains("店内今日局") && titles(list).contains("店内后日局"));

        chip(shop, 3); // the day after tomorrow
        waitFor(() -> titles(list).contains("店内后日局") && !titles(list).contains("店内今日局"));
        // Rows carry start times with slashes, so the dashed date becomes "yyyy/MM/dd" before the
        // prefix check.
        assertTrue(rows(list).stream().allMatch(r -> r.getStartTime().startsWith(later.replace('-', '/'))));
        // The nearby section stays hidden while the shop has groups on the chosen day.
        assertEquals(View.GONE, shop.findViewById(R.id.detailsdianpu_fujinrl).getVisibility());

        // Position 15 is fourteen days after today (position 1 is today).
        chip(shop, 15); // no group at this shop that day: the city's groups are recommended instead
        // Recommended city groups include today's group at shop 1, so its title shows while the
        // nearby section is visible.
        waitFor(() -> shop.findViewById(R.id.detailsdianpu_fujinrl).getVisibility() == View.VISIBLE && titles(list).contains("店内今日局"));
        chip(shop, 0); // 全部
        waitFor(() -> titles(list).contains("店内今日局") && titles(list).contains("店内后日局"));
    }

    @Test
    public void createsAGroupAtThisShop() {
        login("dd-create");
        // Creating a group needs a bound phone.
        bindPhone("13800001202");
        // A shop the user opened a create sheet at and then left takes no script chosen later.
        ActivityController<DetailsDianpuActivity> left = Robolectric.buildActivity(DetailsDianpuActivity.class, new Intent().putExtra("MerchantId", 1)).setup();
        left.get().findViewById(R.id.detailsdianpu_cjchedui).performClick();
        waitFor(() -> shadowOf(left.get().getApplication()).getLatestPopupWindow() != null);
        PopupWindow leftSheet = shadowOf(left.get().getApplication()).getLatestPopupWindow();
        // The left sheet's script label is recorded before its screen is destroyed, for the
        // comparison below.
        String leftScript = text(leftSheet.getContentView(), R.id.pingchepp_xzjb);
        left.pause().stop().destroy();
        DetailsDianpuActivity shop = open(2);
        waitFor(() -> text(shop, R.id.detailsdianpu_name).equals("纸鹤剧场"));
        shop.findViewById(R.id.detailsdianpu_cjchedui).performClick();
        // Waits for a new popup, since the left screen's sheet is still the latest one until the
        // create tap is handled.
        waitFor(() -> shadowOf(shop.getApplication()).getLatestPopupWindow() != leftSheet);
        View pp = shadowOf(shop.getApplication()).getLatestPopupWindow().getContentView();
        // The sheet is prefilled with this shop's name.
        assertEquals("纸鹤剧场", text(pp, R.id.pingcheppgamer_dianpu));

        pp.findViewById(R.id.pingchepp_xzjb).performClick();
        // Choosing a script starts FindActivity; the test opens it with the intent the shop
        // started.
        FindActivity scripts = open(FindActivity.class, nextStarted(shop));
        waitFor(() -> row(scripts.findViewById(R.id.find_rv), "樱花落尽时") != null);
        assertEquals(null, row(scripts.findViewById(R.id.find_rv), "雾港来信")); // only this shop's scripts
        // Tapping a row's image selects that script; the confirm button then hands it back to the
        // sheet.
        row(scripts.findViewById(R.id.find_rv), "樱花落尽时").findViewById(R.id.jubenitem_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        scripts.findViewById(R.id.find_qrjuben).performClick();
        // The sheet's price updates once the chosen script's price reply arrives.
        waitFor(() -> text(pp, R.id.pingchepp_money).equals("138.0￥/人"));
        assertEquals(leftScript, text(leftSheet.getContentView(), R.id.pingchepp_xzjb));
        // Opens the player-count dialog and accepts its current value.
        pp.findViewById(R.id.pingcheppgamer_numrl2).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        ((EditText) pp.findViewById(R.id.pingcheppgamer_title)).setText("纸鹤夜场");
        pp.findViewById(R.id.pingchepp_btn).performClick();
        waitFor(() -> "创建车队成功".equals(ShadowToast.getTextOfLatestToast()));

        // Today's chip lists the new group.
        chip(shop, 1); // today
        RecyclerView list = shop.findViewById(R.id.detailsdianpu_rv);
        waitFor(() -> titles(list).contains("纸鹤夜场"));
        shop.findViewById(R.id.detailsdianpu_phoneimg).performClick(); // the shop reloaded after the create: its one number is listed once
        RecyclerView phones = shadowOf(shop.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pptelre);
        // The phone list is rebuilt on reload, so one number gives one row, not two.
        assertEquals(1, phones.getAdapter().getItemCount());
    }

    /**
     * Opens the shop screen for the given merchant id through AppTest's open.
     */
    private static DetailsDianpuActivity open(int merchantId) {
        return open(DetailsDianpuActivity.class, new Intent().putExtra("MerchantId", merchantId));
    }

    /** Taps the date strip's chip at that position (0 is 全部, then today onwards). */
    private static void chip(DetailsDianpuActivity shop, int position) {
        RecyclerView chips = shop.findViewById(R.id.detailsdianpu_conlayout);
        // findViewHolderForAdapterPosition only finds laid-out rows, so the strip scrolls to the
        // chip and the looper runs the layout before the lookup.
        chips.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        chips.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.dpdetime_rl).performClick();
    }

    @SuppressWarnings("unchecked")
    private static List<CarBean.TDataBean.RowDataBean> rows(RecyclerView list) {
        // Returns an empty list until the list has an adapter, so waitFor predicates can poll
        // before the first reply; otherwise the adapter's backing data.
        return list.getAdapter() == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<CarBean.TDataBean.RowDataBean, ?>) list.getAdapter()).getData();
    }

    /**
     * Collects each listed group's description in adapter order; empty when the list has no
     * adapter yet.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new java.util.ArrayList<>();
        for (CarBean.TDataBean.RowDataBean r : rows(list)) titles.add(r.getDescription());
        return titles;
    }
}
