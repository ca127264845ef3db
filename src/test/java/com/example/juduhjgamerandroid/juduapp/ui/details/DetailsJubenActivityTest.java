/*
 * Robolectric tests of the script detail screen, opened with a gameid extra. The tests check the
 * script's fields and review count, following and unfollowing its topic, and "want to play", which
 * first sends an unbound user to BindPhoneActivity. The last test creates a group from the
 * script's sheet at a shop picked in FindActivity, checks that a destroyed screen's sheet is left
 * untouched, then signs in a second player who searches for the group and joins it. openScript and
 * click are package-visible static helpers: the first opens a script screen once its name has
 * loaded, the second taps a view found by its label.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.BindPhoneActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DetailsJubenActivityTest extends AppTest {

    @Test
    public void showsTheScriptWithItsReviewCount() {
        login("i11-script");
        // openScript waits until the name is filled, so the fields read right after are loaded.
        DetailsJubenActivity d = openScript(1);
        assertEquals("雾港来信", text(d, R.id.title_tv));
        assertEquals("作者:林小北\n发行:青柚工作室", text(d, R.id.detailsjuben_zuozhe));
        assertEquals("3男/3女", text(d, R.id.detailsjuben_rennum));
        assertEquals("4.0h", text(d, R.id.detailsjuben_time));
        // A script with no reviews has a total score of "0".
        assertEquals("0", text(d, R.id.detailsjuben_zongpingfen));
        // The played count arrives in a separate reply, so it is polled.
        waitFor(() -> text(d, R.id.detailsjuben_pltv).equals("玩过 0"));
        d.findViewById(R.id.detailsjuben_jubenjj).performClick();
        // Tapping the introduction expands it, and the toggle label switches to 收回.
        assertEquals("收回", text(d, R.id.detailsjuben_zhankaitv));
    }

    @Test
    public void followsAndUnfollowsTheScriptsTopic() {
        login("i11-topic");
        DetailsJubenActivity d = openScript(4);
        assertEquals("+关注", text(d, R.id.detailsjuben_gztv));
        d.findViewById(R.id.detailsjuben_gztv).performClick();
        waitFor(() -> text(d, R.id.detailsjuben_gztv).equals("已关注"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // A newly opened screen for the same script already shows 已关注, so the follow state comes
        // from the server rather than the first screen.
        assertEquals("已关注", text(openScript(4), R.id.detailsjuben_gztv));
        // Lets the toast and the pending follow work finish before tapping again.
        shadowOf(Looper.getMainLooper()).idle();
        d.findViewById(R.id.detailsjuben_gztv).performClick();
        waitFor(() -> text(d, R.id.detailsjuben_gztv).equals("+关注"));
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wantToPlayAsksForAPhoneThenMarksTheScript() {
        login("i11-want");
        DetailsJubenActivity d = openScript(5);
        d.findViewById(R.id.detailsjuben_xwrl).performClick();
        // Without a bound phone, the tap starts BindPhoneActivity instead of marking the script.
        assertEquals(BindPhoneActivity.class.getName(), nextStarted(d).getComponent().getClassName());
        bindPhone("13800110005");
        d.findViewById(R.id.detailsjuben_xwrl).performClick();
        // The detail ("已想玩") and the count ("想玩 1") replies both write this label; either shows the mark.
        waitFor(() -> text(d, R.id.detailsjuben_xwtv).matches("已想玩|想玩 1"));
    }

    @Test
    public void createsAGroupAtAPickedShopThenAnotherPlayerFindsAndJoinsIt() {
        login("i11-team-a");
        bindPhone("13800110031");
        // A script page the user opened a create sheet on and then left takes no shop picked later.
        ActivityController<DetailsJubenActivity> left = Robolectric.buildActivity(DetailsJubenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailsJubenActivity.class).putExtra("gameid", 3)).setup();
        // The create tap waits for the script to load, so the sheet has a script to show.
        waitFor(() -> text(left.get(), R.id.detailsjuben_name).length() > 0);
        left.get().findViewById(R.id.detailsjuben_cj).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow leftSheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The left sheet's shop label is recorded for the comparison below.
        String leftShop = text(leftSheet.getContentView(), R.id.pingcheppgamer_dianpu);
        left.pause().stop().destroy();
        DetailsJubenActivity d = openScript(3);
        d.findViewById(R.id.detailsjuben_cj).performClick();
        // Waits for a new popup, since the left sheet is still the latest until this tap is
        // handled.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != leftSheet);
        View pp = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The sheet is prefilled with this script's name and a player count of 4.
        assertEquals("火锅店奇妙夜", text(pp, R.id.pingchepp_xzjb));
        assertEquals("4", text(pp, R.id.pingchepp_num));

        // The shop picker lists the shops of this city that run the script and hands the choice back.
        pp.findViewById(R.id.pingcheppgamer_dianpu).performClick();
        Intent pick = nextStarted(d);
        // FindActivity is started with type 1 for this shop pick.
        assertEquals(1, pick.getIntExtra("type", -1));
        FindActivity shops = open(FindActivity.class, pick);
        RecyclerView list = shops.findViewById(R.id.find_rv);
        // Exactly one shop in the city runs script 3.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("迷雾推理馆", text(list.getChildAt(0), R.id.hpgitem2_title));
        list.getChildAt(0).findViewById(R.id.homgpageitem2_all).performClick();
        // Confirming the selected row hands it back and finishes FindActivity.
        shops.findViewById(R.id.find_qrjuben).performClick();
        assertTrue(shops.isFinishing());
        assertEquals("迷雾推理馆", text(pp, R.id.pingcheppgamer_dianpu));
        // The shop's own price for this script (88), not its average (98).
        waitFor(() -> text(pp, R.id.pingchepp_money).equals("￥88.0"));
        // The destroyed screen's sheet still shows the shop it had.
        assertEquals(leftShop, text(leftSheet.getContentView(), R.id.pingcheppgamer_dianpu));

        pp.findViewById(R.id.pingcheppgamer_numrl2).performClick();
        // Opens the player-count dialog and accepts it; click returns false if no "确认" view took
        // the tap.
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        ((EditText) pp.findViewById(R.id.pingcheppgamer_title)).setText("周六火锅本");
        pp.findViewById(R.id.pingchepp_btn).performClick();
        waitFor(() -> "创建车队成功".equals(ShadowToast.getTextOfLatestToast()));

        // Switches to a second player with a bound phone, who joins the group the first player
        // created.
        login("i11-team-b");
        bindPhone("13800110032");
        DetailsJubenActivity d2 = openScript(3);
        d2.findViewById(R.id.detailsjuben_jr).performClick();
        FindActivity teams = open(FindActivity.class, nextStarted(d2));
        // The join button opens FindActivity with the script's name already in the search box.
        assertEquals("火锅店奇妙夜", text(teams, R.id.find_edit));
        RecyclerView found = teams.findViewById(R.id.find_rv);
        // The search finds only the group just created.
        waitFor(() -> found.getChildCount() == 1);
        assertEquals("周六火锅本", text(found.getChildAt(0), R.id.homepageitem3title));
        found.getChildAt(0).findViewById(R.id.pingcheitemall).performClick();
        DetailsPincheActivity team = open(DetailsPincheActivity.class, nextStarted(teams));
        // Joining from the group's page ends with the 加入车队成功 toast.
        team.findViewById(R.id.detailspcjiaru).performClick();
        waitFor(() -> "加入车队成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    static DetailsJubenActivity openScript(int gameid) {
        // The intent names DetailsJubenActivity explicitly and carries the script id as gameid.
        DetailsJubenActivity d = open(DetailsJubenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailsJubenActivity.class).putExtra("gameid", gameid));
        waitFor(() -> text(d, R.id.detailsjuben_name).length() > 0);
        return d;
    }

    /** Clicks the view in the tree that shows the given text. */
    static boolean click(View v, String label) {
        // Buttons extend TextView, so they match too; the first match in depth-first order returns
        // its performClick result.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // A child whose matching view took no tap (performClick false) does not end the
                // search; later siblings are still tried.
                if (click(((ViewGroup) v).getChildAt(i), label)) return true;
            }
        }
        // Also reached for null or non-matching leaves.
        return false;
    }
}
