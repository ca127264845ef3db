/*
 * Robolectric tests for the find screen in the two modes that its "type" extra selects. With 0 it
 * lists scripts to pick from. The test registers on the default EventBus under the tag "juben" and
 * checks the car that comes back once the pick is confirmed. With 9 it searches posts, so the test
 * first publishes a review through DetailsPinglunActivity to give the search exactly one hit.
 * names and tap read and press script tiles by their title, and they are public and static so
 * other tests can reuse them.
 */
package com.example.juduhjgamerandroid.juduapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusCar;
import com.example.juduhjgamerandroid.juduapp.bean.JubenDetailsBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsPinglunActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class FindActivityTest extends AppTest {
    /**
     * Holds every EventBusCar delivered under the "juben" tag; JUnit builds a new test instance
     * per test, so each test starts with an empty list.
     */
    private final List<EventBusCar> picked = new ArrayList<>();

    /**
     * ThreadMode.POST runs the handler on the thread that posts, so the car is already in picked
     * when performClick returns, and the size check straight after the click relies on that.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "juben")
    private void onScriptPicked(EventBusCar car) {
        picked.add(car);
    }

    @Test
    public void scriptPickerHandsTheChosenScriptBack() {
        login("i11-pick");
        // Registration must happen before the confirm click, or the event is posted with no
        // subscriber and picked stays empty.
        EventBus.getDefault().register(this);
        FindActivity find = open(FindActivity.class, new Intent(RuntimeEnvironment.getApplication(), FindActivity.class).putExtra("type", 0));
        RecyclerView scripts = find.findViewById(R.id.find_rv);
        waitFor(() -> names(scripts).contains("樱花落尽时"));
        // A fixed entry sits at the first position ahead of the scripts that load from the server.
        assertEquals("任意本", names(scripts).get(0));
        tap(scripts, "樱花落尽时");
        // The confirm button posts the selected script and finishes the screen, which the last
        // assertion checks.
        find.findViewById(R.id.find_qrjuben).performClick();
        assertEquals(1, picked.size());
        assertEquals(2, picked.get(0).GameId);
        assertEquals("樱花落尽时", picked.get(0).Name);
        assertEquals(5, picked.get(0).MiniPlayerCount);
        assertTrue(find.isFinishing());
    }

    @Test
    public void postSearchFindsPostsByTheirText() {
        login("i11-search");
        // Only the name is set on the bean; it travels as JSON in the "jubentada" extra alongside
        // the id and name extras.
        JubenDetailsBean.TDataBean script = new JubenDetailsBean.TDataBean();
        script.setName("新手村的早晨");
        DetailsPinglunActivity review = open(DetailsPinglunActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailsPinglunActivity.class)
                .putExtra("GameId", 5).putExtra("GameName", "新手村的早晨").putExtra("jubentada", new Gson().toJson(script)));
        ((EditText) review.findViewById(R.id.detailspl_edt1)).setText("村口的清晨很温柔");
        // title_tv2 submits the review, and the screen finishing is the sign that the submit
        // succeeded.
        review.findViewById(R.id.title_tv2).performClick();
        waitFor(review::isFinishing);

        FindActivity find = open(FindActivity.class, new Intent(RuntimeEnvironment.getApplication(), FindActivity.class).putExtra("type", 9));
        RecyclerView posts = find.findViewById(R.id.find_rv);
        // In search mode no adapter is set until a search runs, so the list starts empty.
        assertNull(posts.getAdapter());
        ((EditText) find.findViewById(R.id.find_edit)).setText("清晨很温柔");
        find.findViewById(R.id.find_sousuo).performClick();
        // The query is only part of the review text, so this expects a substring match that
        // returns exactly one post.
        waitFor(() -> posts.getChildCount() == 1);
        assertEquals("村口的清晨很温柔", ((TextView) posts.getChildAt(0).findViewById(R.id.dongtaiitem_title)).getText().toString());
    }

    /** Names on the script tiles shown. */
    public static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.jubenitem_title);
            // Children without a jubenitem_title are skipped, and only laid-out children are read,
            // so scripts scrolled out of view never appear.
            if (title != null) names.add(title.getText().toString());
        }
        return names;
    }

    /** Taps the cover of the script tile with this name. */
    public static void tap(RecyclerView grid, String name) {
        // names keeps child order, so its index selects the matching child; the name must be on a
        // shown tile.
        View tile = grid.getChildAt(names(grid).indexOf(name));
        tile.findViewById(R.id.jubenitem_img).performClick();
        // Runs the work queued on the main looper so the selection is applied before the caller
        // presses confirm.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
