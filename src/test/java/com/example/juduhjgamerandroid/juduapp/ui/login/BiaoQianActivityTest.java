/*
 * Walks from the first-login profile screen into BiaoQianActivity. It picks tags up to the limit
 * of five and past it, then checks the tag list that stored reads back for the user.
 */
package com.example.juduhjgamerandroid.juduapp.ui.login;

import static com.example.juduhjgamerandroid.juduapp.ui.login.MyGuserActivityTest.stored;
import static com.example.juduhjgamerandroid.juduapp.ui.login.MyGuserActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

public class BiaoQianActivityTest extends AppTest {

    @Test
    public void tagsPickedAfterFirstLoginAreSavedThenMainOpens() throws IOException {
        MyGuserActivity g = open(MyGuserActivity.class, login("wx-tags"));
        waitFor(() -> g.myguserGname.getText().length() > 0);
        // A gender choice lets the profile screen move on to the tag screen.
        tap(g.myguserManxz);
        tap(g.myguserBtn);
        BiaoQianActivity b = open(BiaoQianActivity.class, nextStarted(g));
        // Two rows in the third list mark the screen as loaded, and 0/5 is the count before any
        // pick.
        waitFor(() -> b.biaoqianRv3.getChildCount() == 2);
        assertEquals("玩家类型", b.biaoqianTv1.getText().toString());
        assertEquals("常玩时间", b.biaoqianTv3.getText().toString());
        assertEquals(View.GONE, b.biaoqianTv4.getVisibility());
        assertEquals("0/5", b.biaoqianNum.getText().toString());

        // Three tags from the first list, one from the second and one from the third reach 5/5. A
        // sixth pick is refused with a toast and leaves the count unchanged.
        for (int i = 0; i < 3; i++) pick(b.biaoqianRv1, i);
        pick(b.biaoqianRv2, 0);
        pick(b.biaoqianRv3, 1);
        assertEquals("5/5", b.biaoqianNum.getText().toString());
        pick(b.biaoqianRv3, 0);
        assertEquals("最多选择5个标签", ShadowToast.getTextOfLatestToast());
        // Picking a chosen tag again removes it, so 5/5 becomes 4/5.
        pick(b.biaoqianRv1, 1);
        assertEquals("4/5", b.biaoqianNum.getText().toString());

        tap(b.biaoqianBtn);
        assertEquals(MainActivity.class.getName(), nextStarted(b).getComponent().getClassName());
        // The four remaining picks are stored in TagsList as a JSON array.
        assertEquals("[\"推理派\",\"欢乐派\",\"爱演凶手\",\"周末全天\"]", stored().get("TagsList").toString());
    }

    /** Taps the tag chip, then lets the list lay out again (its rows know their position only then). */
    private static void pick(RecyclerView list, int row) {
        list.getChildAt(row).findViewById(R.id.biaoqianitemtv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
