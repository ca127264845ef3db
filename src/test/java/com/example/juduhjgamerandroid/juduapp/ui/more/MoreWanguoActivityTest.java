/*
 * Walks the wanted-scripts screen through a full add and remove cycle: scripts picked in
 * FindActivity are added to the list, edit mode lets rows be selected and deleted, and a second
 * round adds one back and deletes the other. The type extra picks which list the screen shows; the
 * test opens and destroys the type 2 list once, then works only on type 1. The final backend call
 * checks that the type 2 count is still zero, so no edit on type 1 spilled into the other list.
 * names and tap, shared from FindActivityTest, read and click rows by their shown script name.
 */
package com.example.juduhjgamerandroid.juduapp.ui.more;

import static com.example.juduhjgamerandroid.juduapp.ui.FindActivityTest.names;
import static com.example.juduhjgamerandroid.juduapp.ui.FindActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public class MoreWanguoActivityTest extends AppTest {

    @Test
    public void addsScriptsPickedInFindThenRemovesThePickedOnes() {
        login("i11-lists");
        // The type 2 list is opened and destroyed before the type 1 screen is built; the last
        // assertion checks that its count stays at zero through every edit below.
        Robolectric.buildActivity(MoreWanguoActivity.class, new Intent(RuntimeEnvironment.getApplication(), MoreWanguoActivity.class).putExtra("type", 2)).setup().destroy();
        MoreWanguoActivity m = open(MoreWanguoActivity.class, new Intent(RuntimeEnvironment.getApplication(), MoreWanguoActivity.class).putExtra("type", 1));
        assertEquals("我的想玩", ((TextView) m.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView wanted = m.findViewById(R.id.morewg_rv);
        waitFor(() -> wanted.getAdapter() != null);
        // A fresh login code starts with an empty wanted list.
        assertEquals(Collections.emptyList(), names(wanted));

        m.findViewById(R.id.morewg_btn).performClick();
        Intent pick = nextStarted(m);
        // The add button opens FindActivity with type 7, and its confirm button in that mode
        // closes the search screen, as the isFinishing check shows.
        assertEquals(7, pick.getIntExtra("type", 0));
        FindActivity find = open(FindActivity.class, pick);
        RecyclerView scripts = find.findViewById(R.id.find_rv);
        waitFor(() -> names(scripts).containsAll(Arrays.asList("雾港来信", "樱花落尽时")));
        tap(scripts, "雾港来信");
        tap(scripts, "樱花落尽时");
        find.findViewById(R.id.find_qrjuben).performClick();
        assertTrue(find.isFinishing());
        // Compared as sets because the order in which the two added scripts appear is not
        // asserted.
        waitFor(() -> new HashSet<>(names(wanted)).equals(new HashSet<>(Arrays.asList("雾港来信", "樱花落尽时"))));

        // title_tv2 switches to edit mode: the bottom button takes the delete label and the list
        // gets a new adapter, which the wait detects by adapter identity before any row is tapped.
        m.findViewById(R.id.title_tv2).performClick();
        assertEquals("删除", ((TextView) m.findViewById(R.id.morewg_btn)).getText().toString());
        RecyclerView.Adapter<?> listed = wanted.getAdapter();
        waitFor(() -> wanted.getAdapter() != listed && names(wanted).size() == 2);
        tap(wanted, "雾港来信");
        // Delete removes only the tapped row, leaving the other script.
        m.findViewById(R.id.morewg_btn).performClick();
        waitFor(() -> names(wanted).equals(Collections.singletonList("樱花落尽时")));

        // Tapping title_tv2 again leaves edit mode, so the same bottom button goes back to opening
        // the search screen.
        m.findViewById(R.id.title_tv2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        m.findViewById(R.id.morewg_btn).performClick();
        FindActivity again = open(FindActivity.class, nextStarted(m));
        RecyclerView more = again.findViewById(R.id.find_rv);
        waitFor(() -> names(more).contains("雾港来信"));
        tap(more, "雾港来信");
        again.findViewById(R.id.find_qrjuben).performClick();
        waitFor(() -> names(wanted).size() == 2);
        // Second round: edit mode again with a fresh adapter, then the other script is deleted,
        // leaving only the one just re-added.
        m.findViewById(R.id.title_tv2).performClick();
        RecyclerView.Adapter<?> relisted = wanted.getAdapter();
        waitFor(() -> wanted.getAdapter() != relisted && names(wanted).size() == 2);
        tap(wanted, "樱花落尽时");
        m.findViewById(R.id.morewg_btn).performClick();
        waitFor(() -> names(wanted).equals(Collections.singletonList("雾港来信")));
        // GetGameGlCount with type 2 asks the backend, as this user, for the count of the other
        // list.
        assertEquals(0, call(MyApplication.getInstance().getToken(), "/UserCenter/GetGameGlCount", "{'type':2}").get("TData").getAsInt());
    }
}
