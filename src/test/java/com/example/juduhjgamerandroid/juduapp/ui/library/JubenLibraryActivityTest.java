/*
 * Exercises JubenLibraryActivity opened with type 2 after a login. Its filter chips narrow the
 * list and combine, a row opens its details, and a popup shows an id that its button copies to the
 * clipboard.
 */
package com.example.juduhjgamerandroid.juduapp.ui.library;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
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
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class JubenLibraryActivityTest extends AppTest {

    /** Opened as the home tab's last hot-script tile opens it. */
    private static JubenLibraryActivity hotList() {
        login("h13-library");
        // Type 2 is the extra the home screen's hot-list tile sends, so the screen starts as it
        // would from there.
        return open(JubenLibraryActivity.class, new Intent().putExtra("type", "2"));
    }

    @Test
    public void hotListFiltersAndOpensAScript() {
        JubenLibraryActivity hot = hotList();
        RecyclerView list = hot.findViewById(R.id.jubenlibrary_rv), players = hot.findViewById(R.id.jubenlibrary_tabrv1),
                types = hot.findViewById(R.id.jubenlibrary_tabrv3);
        TextView filtered = hot.findViewById(R.id.jubenlibrary_num);
        // Three rows and five chips in the third tab list must be present before any chip is
        // tapped.
        waitFor(() -> list.getChildCount() == 3 && types.getChildCount() == 5);
        assertEquals("热门推荐", ((TextView) hot.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("共3部", ((TextView) hot.findViewById(R.id.jubenlibrary_numall)).getText().toString());
        assertEquals(View.GONE, hot.findViewById(R.id.jubenlibrary_tabrl4).getVisibility());

        players.getChildAt(2).performClick();
        // Idling the main looper after the chip tap lets its handling run before the wait on the
        // list.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("共2个筛选结果", filtered.getText().toString());
        // This type chip narrows the already filtered list: 3 rows, then 2 after the player chip,
        // then 1 after this one. The label counts only the filtered rows.
        types.getChildAt(3).performClick();
        waitFor(() -> rowTexts(list, R.id.jubenitem_title).equals(asList("新手村的早晨")));
        assertEquals("共1个筛选结果", filtered.getText().toString());

        list.getChildAt(0).findViewById(R.id.jubenitem_img).performClick();
        // Read straight from the activity's shadow; the row must lead to gameid 5.
        Intent details = shadowOf(hot).getNextStartedActivity();
        assertEquals(DetailsJubenActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(5, details.getIntExtra("gameid", 0));
    }

    @Test
    public void officialWechatIdIsShownAndCopied() {
        JubenLibraryActivity hot = hotList();
        hot.findViewById(R.id.jblibrary_addjuben).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView id = popup.getContentView().findViewById(R.id.libraypp_content);
        // The popup's text fills in later, so the wait must end before the copy button is clicked.
        waitFor(() -> id.getText().toString().equals("script_helper_01"));
        popup.getContentView().findViewById(R.id.libraypp_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) hot.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold the same id the popup showed.
        assertEquals("script_helper_01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
