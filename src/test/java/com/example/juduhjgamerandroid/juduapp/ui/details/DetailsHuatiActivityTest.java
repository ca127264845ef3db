/*
 * Tests the topic page, opened directly with a "tag" extra. Posts are seeded under the tag through
 * the server API, and the page is then checked for its counts, its follow toggle, publishing from
 * the page and the order of its two tab lists. The tab lists are read from WeiContentAdapter data
 * rather than from views.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.WeiContentAdapter;
import com.example.juduhjgamerandroid.juduapp.bean.WeiContentBean;
import com.example.juduhjgamerandroid.juduapp.ui.dongtai.DongTaiFbActivity;
import com.example.juduhjgamerandroid.juduapp.ui.dongtai.DongtaizrFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A topic's page, opened with its tag as a topic chip opens it. */
public class DetailsHuatiActivityTest extends AppTest {

    @Test
    public void showsTheTopicsPostAndViewCounts() {
        login("topic-stats");
        post("统计一", "话题统计");
        post("统计二", "话题统计");
        DetailsHuatiActivity topic = topic("话题统计");
        assertEquals("#话题统计", text(topic, R.id.detailshuati_name));
        // Two posts carry the tag, and no post has been opened yet, so the view count is 0.
        assertEquals("2条动态", text(topic, R.id.detailshuati_dongtainum));
        assertEquals("0条浏览", text(topic, R.id.detailshuati_liulannum));
        assertEquals("+关注", text(topic, R.id.detailshuati_gz));
    }

    @Test
    public void followsAndUnfollowsTheTopic() {
        login("topic-follow");
        DetailsHuatiActivity topic = topic("关注这个话题");
        topic.findViewById(R.id.detailshuati_gz).performClick();
        // The label flips once the server accepts the follow; a freshly opened page below must
        // show the same state.
        waitFor(() -> text(topic, R.id.detailshuati_gz).equals("已关注"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        DetailsHuatiActivity again = topic("关注这个话题");
        assertEquals("已关注", text(again, R.id.detailshuati_gz));
        again.findViewById(R.id.detailshuati_gz).performClick();
        waitFor(() -> text(again, R.id.detailshuati_gz).equals("+关注"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("+关注", text(topic("关注这个话题"), R.id.detailshuati_gz));
    }

    @Test
    public void postsUnderTheTopic() {
        login("topic-publish");
        DetailsHuatiActivity topic = topic("在话题下发");
        // The publish button starts DongTaiFbActivity with this topic preset as its chip.
        topic.findViewById(R.id.detailshuatifabu).performClick();
        DongTaiFbActivity fb = open(DongTaiFbActivity.class, nextStarted(topic));
        RecyclerView chips = fb.findViewById(R.id.fabui_huatirv);
        waitFor(() -> chips.findViewHolderForAdapterPosition(0) != null);
        View chip = chips.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("#在话题下发", ((TextView) chip.findViewById(R.id.fabuhuatiitem_tv)).getText().toString());
        // The preset topic chip has no remove button, so the post cannot drop it.
        assertEquals(View.GONE, chip.findViewById(R.id.fabuhuatiitem_x).getVisibility());
        ((EditText) fb.findViewById(R.id.fabu_edt)).setText("话题下的新动态");
        fb.findViewById(R.id.title_tv2).performClick();
        waitFor(fb::isFinishing);
        // The new post appears in the newest tab, which is index 1.
        assertEquals(Arrays.asList("话题下的新动态"), texts(posts(topic("在话题下发"), 1)));
    }

    @Test
    public void listsTheTopicsPostsHottestAndLatest() {
        login("topic-list");
        post("先发的但热", "热与新");
        post("后发的", "热与新");
        String hot = seed("/WeiContent/SearchWeiContent", "{\"Type\":1,\"TxtContent\":\"先发的但热\"}")
                .replaceAll("(?s).*\"WeiContentId\":\"([^\"]+)\".*", "$1");
        // One like makes the earlier post the hottest while the later post stays the newest, so
        // the two tabs list them in opposite order.
        seed("/WeiContent/DianZan", "{\"CommentId\":\"" + hot + "\",\"TopType\":0}");
        DetailsHuatiActivity topic = topic("热与新");
        assertEquals(Arrays.asList("先发的但热", "后发的"), texts(posts(topic, 0)));
        assertEquals(Arrays.asList("后发的", "先发的但热"), texts(posts(topic, 1)));
    }

    private static void post(String text, String tag) {
        // Text and tag go into the JSON unescaped, so neither may contain a double quote.
        seed("/WeiContent/AddWeiContent", "{\"TxtContent\":\"" + text + "\",\"Tag\":[\"" + tag + "\"]}");
    }

    /** The topic's page, once its stats have loaded. */
    private static DetailsHuatiActivity topic(String tag) {
        // The intent names no component; open starts the given activity class with its extras.
        DetailsHuatiActivity topic = open(DetailsHuatiActivity.class, new Intent().putExtra("tag", tag));
        // The count label ends in "条动态" only once stats have loaded, so this waits for that
        // suffix.
        waitFor(() -> text(topic, R.id.detailshuati_dongtainum).endsWith("条动态"));
        return topic;
    }

    /** The post list of a tab of the topic page (0 最热, 1 实时), once loaded. */
    private static RecyclerView posts(DetailsHuatiActivity topic, int tab) {
        // Fragments are taken by index in the manager's list; the class check guards against that
        // index not being a post list.
        Fragment page = topic.getSupportFragmentManager().getFragments().get(tab);
        assertEquals(DongtaizrFragment.class, page.getClass());
        RecyclerView list = page.getView().findViewById(R.id.dongtaizr_rv);
        // The adapter is set only once the list has loaded.
        waitFor(() -> list.getAdapter() instanceof WeiContentAdapter);
        return list;
    }

    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (WeiContentBean.TDataBean.RowDataBean post : ((WeiContentAdapter) list.getAdapter()).getData()) texts.add(post.getTxtContent());
        return texts;
    }

    private static String text(DetailsHuatiActivity topic, int id) {
        return ((TextView) topic.findViewById(id)).getText().toString();
    }
}
