/*
 * Checks the posts tab's following and recommended feeds and the post search. Posts are published
 * under several logins, and each list's WeiContentAdapter data is read in order.
 */
package com.example.juduhjgamerandroid.juduapp.ui.dongtai;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.WeiContentAdapter;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.WeiContentBean;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The feeds of the posts tab and the post search. */
public class PostFeedsTest extends AppTest {

    @Test
    public void followingFeedShowsPeopleIFollowAndMe() {
        login("feed-follow-a");
        String followed = MyApplication.getInstance().getuId();
        publish("关注的人发的");
        login("feed-follow-c");
        publish("没关注的人发的");
        login("feed-follow-b");
        publish("我自己发的");
        // Made as feed-follow-b, the last login: b follows a but not c, so c's post must stay out
        // of b's following feed.
        seed("/UserCenter/AddGuserGl", "{\"ToGuserId\":\"" + followed + "\",\"GlType\":1}");
        RecyclerView following = postsTab().findViewById(R.id.dtguanzhu_rv);
        View row = feedRow(following, "关注的人发的");
        // a never set a nickname, so the row shows the default: 玩家 followed by the uid.
        assertEquals("玩家" + followed, ((TextView) row.findViewById(R.id.dongtaiitem_name)).getText().toString());
        // b's own post was published last, so it comes first. c's post is absent, and the list
        // holds exactly these two.
        assertEquals(Arrays.asList("我自己发的", "关注的人发的"), texts(following));
    }

    @Test
    public void recommendedFeedShowsEveryonesPostsNewestFirst() {
        login("feed-rec-a");
        publish("推荐里的第一条");
        login("feed-rec-b");
        publish("推荐里的第二条");
        login("feed-rec-c");
        RecyclerView recommended = postsTab().findViewById(R.id.dttuijian_rv);
        feedRow(recommended, "推荐里的第一条");
        // Only the first two entries are compared, because the feed holds every user's posts. b's
        // later post comes before a's.
        assertEquals(Arrays.asList("推荐里的第二条", "推荐里的第一条"), texts(recommended).subList(0, 2));
    }

    @Test
    public void searchFindsPostsByText() {
        login("feed-search-a");
        publish("周五晚上独角兽剧本杀");
        publish("周五晚上另一场");
        login("feed-search-b");
        MainActivity main = postsTab();
        main.findViewById(R.id.dttuijian_wyrfind).performClick();
        FindActivity find = open(FindActivity.class, nextStarted(main));
        ((EditText) find.findViewById(R.id.find_edit)).setText("独角兽");
        find.findViewById(R.id.find_sousuo).performClick();
        RecyclerView results = find.findViewById(R.id.find_rv);
        feedRow(results, "周五晚上独角兽剧本杀");
        // Both of a's posts start with 周五晚上, but only the one containing 独角兽 may be returned.
        assertEquals(Arrays.asList("周五晚上独角兽剧本杀"), texts(results));
    }

    /** The texts of the posts a list shows, in order. */
    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Reads the adapter's data rather than the views, so posts scrolled out of sight are
        // included.
        for (WeiContentBean.TDataBean.RowDataBean post : ((WeiContentAdapter) list.getAdapter()).getData()) texts.add(post.getTxtContent());
        return texts;
    }
}
