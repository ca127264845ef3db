/*
 * Robolectric tests of the script library on the home screen. The first test checks that the
 * player, level and type filter rows narrow the list and switch its counters, that a pull-up keeps
 * the single result, and that a row opens DetailsJubenActivity with its gameid. Each filter reply
 * brings a new adapter, so the waits compare adapter identity to know a reply has landed. The
 * second test opens the official-id popup, copies the id to the clipboard and closes the popup.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class JbLibrayFragmentTest extends AppTest {

    @Test
    public void libraryFiltersPagesAndOpensAScript() {
        MainActivity main = ShouyeAllFragmentTest.home("h4-library", null, null, null).get();
        RecyclerView list = main.findViewById(R.id.jblibfrg_rv), players = main.findViewById(R.id.jblibfrg_tabrv1),
                level = main.findViewById(R.id.jblibfrg_tabrv2), types = main.findViewById(R.id.jblibfrg_tabrv3);
        TextView all = main.findViewById(R.id.jblibfrg_numall), filtered = main.findViewById(R.id.jblibfrg_num);
        // The library loads five scripts and five type chips before any filter is applied.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5 && types.getChildCount() == 5);
        assertEquals("共5部", all.getText().toString());
        assertEquals(asList("不限", "4人", "5人", "6人", "7人"), rowTexts(players, R.id.jubenlibraryitem_tv));

        // Index 2 of the player row is "5人" (0 不限, 1 4人, 2 5人).
        pick(players, 2);
        // The filtered counter appears and the list drops to two scripts.
        waitFor(() -> filtered.getVisibility() == View.VISIBLE && list.getChildCount() == 2);
        assertEquals("共2个筛选结果", filtered.getText().toString());
        RecyclerView.Adapter<?> twoPlayers = list.getAdapter(); // its emptied rows show one empty row until the reply
        pick(level, 1);
        // A new adapter shows the level reply has replaced the player-only list.
        waitFor(() -> list.getAdapter() != twoPlayers && list.getChildCount() == 1);
        RecyclerView.Adapter<?> levelled = list.getAdapter(); // shows the same one script
        pick(types, 3);
        waitFor(() -> list.getAdapter() != levelled && rowTexts(list, R.id.jubenitem_title).equals(asList("新手村的早晨")));
        assertEquals("共1个筛选结果", filtered.getText().toString());
        // While a filter is active, the total count is hidden.
        assertEquals(View.GONE, all.getVisibility());

        RecyclerView.Adapter<?> before = list.getAdapter();
        ShouyeFragmentTest.pullUp(main.findViewById(R.id.jblibfrg_cf));
        // The pull-up reply also brings a new adapter; the test waits for its single row to show
        // its image.
        waitFor(() -> list.getAdapter() != before && list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.jubenitem_img) != null);
        // Loading more adds nothing, since the filter has only one result.
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(R.id.jubenitem_img).performClick();
        Intent details = nextStarted(main);
        assertEquals(DetailsJubenActivity.class.getName(), details.getComponent().getClassName());
        // The opened script is the one with gameid 5.
        assertEquals(5, details.getIntExtra("gameid", 0));
    }

    private static void pick(RecyclerView row, int index) {
        row.getChildAt(index).performClick();
        // Runs the click's posted work so the filter request starts before the caller waits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void officialWechatIdIsShownAndCopied() {
        MainActivity main = ShouyeAllFragmentTest.home("h6-wechat", null, null, null).get();
        main.findViewById(R.id.jblibfrg_addjuben).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView id = popup.getContentView().findViewById(R.id.libraypp_content);
        // The id is filled from a reply, so it is polled.
        waitFor(() -> id.getText().toString().equals("script_helper_01"));
        popup.getContentView().findViewById(R.id.libraypp_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the id on the system clipboard as the first item of the primary
        // clip.
        assertEquals("script_helper_01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        popup.getContentView().findViewById(R.id.libraypp_x).performClick();
        // The close mark dismisses the popup.
        assertFalse(popup.isShowing());
    }
}
