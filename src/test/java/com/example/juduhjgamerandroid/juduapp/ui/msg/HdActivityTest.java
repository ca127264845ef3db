/*
 * Checks the interactions screen and the unread dot on the messages tab with two logged-in users.
 * The peer's token is read before logging in as the user under test, and then used to like,
 * comment and follow through direct backend calls, so the screens show interactions from someone
 * else. The first test shows the dot appearing for an unseen follow and clearing once the
 * interactions screen has been opened and the tab entered again. The second reads the first row of
 * each of the three tabs and follows a like into the post it was given to.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsDongtaiActivity;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HdActivityTest extends AppTest {

    @Test
    public void theMessagesTabDotShowsInteractionsNotYetSeen() throws IOException {
        // login replaces the app's session, so the peer's token has to be read before logging in
        // as the second user.
        login("dot-peer");
        String peer = MyApplication.getInstance().getToken();
        login("dot-me");
        // The peer follows the current user, which gives one interaction this user has not yet
        // seen.
        call(peer, "/UserCenter/AddGuserGl", "{\"ToGuserId\":" + MyApplication.getInstance().getuId() + "}");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.rb_4).performClick();
        View dot = main.findViewById(R.id.message_wy);
        waitFor(() -> dot.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.message_hdrl).performClick();
        Intent interactions = nextStarted(main);
        assertEquals(HdActivity.class.getName(), interactions.getComponent().getClassName());
        // Opening the interactions screen is what marks them seen; leaving the tab and coming back
        // lets it query again, and only then does the dot go.
        open(HdActivity.class, interactions);
        main.findViewById(R.id.rb_1).performClick();
        main.findViewById(R.id.rb_4).performClick();
        waitFor(() -> dot.getVisibility() == View.GONE);
    }

    @Test
    public void tabsListWhoLikedCommentedAndFollowed() throws IOException {
        login("hd-peer");
        String peer = MyApplication.getInstance().getToken();
        // The expected row texts are built from the peer's id, so they are read before the session
        // switches.
        String peerName = "玩家" + MyApplication.getInstance().getuId();
        login("hd-me");
        String me = MyApplication.getInstance().getuId();
        call(MyApplication.getInstance().getToken(), "/WeiContent/AddWeiContent", "{\"TxtContent\":\"第一次玩\"}");
        // The peer finds the new post by searching the current user's posts and takes the first
        // row of page 1, which is the one just made since this user has posted nothing else.
        String post = call(peer, "/WeiContent/SearchWeiContent", "{\"GUserId\":\"" + me + "\",\"Type\":1,\"PageIndex\":1,\"PageSize\":20}")
                .getAsJsonObject("TData").getAsJsonArray("RowData").get(0).getAsJsonObject().get("WeiContentId").getAsString();
        call(peer, "/WeiContent/DianZan", "{\"WeiContentId\":\"" + post + "\",\"TopType\":0}");
        call(peer, "/WeiContent/AddCommonent", "{\"ParentId\":\"" + post + "\",\"Content\":\"好玩\",\"TopType\":0}");
        call(peer, "/UserCenter/AddGuserGl", "{\"ToGuserId\":" + me + "}");
        HdActivity hd = open(HdActivity.class, new Intent());
        assertEquals(peerName + "赞了你的动态", firstRow(hd, R.id.hdfragrv1, R.id.hditemtv));
        // A like from another player opens the post it was given to.
        ((RecyclerView) hd.findViewById(R.id.hdfragrv1)).getChildAt(0).findViewById(R.id.hditemallrl).performClick();
        Intent liked = nextStarted(hd);
        assertEquals(DetailsDongtaiActivity.class.getName(), liked.getComponent().getClassName());
        // The tdata extra is read through getExtras().get and String.valueOf, so the check holds
        // whatever type the post id was put in as.
        assertEquals(post, String.valueOf(liked.getExtras().get("tdata")));
        ((ViewPager) hd.findViewById(R.id.hd_vp)).setCurrentItem(1);
        // Switching the pager page lets that tab's list load; firstRow waits for it before
        // reading.
        assertEquals(peerName + "评论了你", firstRow(hd, R.id.hdfragrv2, R.id.hditemtitle));
        assertEquals("好玩", firstRow(hd, R.id.hdfragrv2, R.id.hditemtv));
        ((ViewPager) hd.findViewById(R.id.hd_vp)).setCurrentItem(2);
        // The follow row has a space between the name and the verb, unlike the like and comment
        // rows.
        assertEquals(peerName + " 关注了你", firstRow(hd, R.id.hdfragrv3, R.id.hditemtv));
    }

    /**
     * Waits for the list view to exist and to have a row, since a pager page's views may only
     * appear once that page is selected, then reads the given text view in row 0.
     */
    private static String firstRow(HdActivity hd, int list, int text) {
        waitFor(() -> hd.findViewById(list) != null && ((RecyclerView) hd.findViewById(list)).getChildCount() > 0);
        return ((TextView) ((RecyclerView) hd.findViewById(list)).getChildAt(0).findViewById(text)).getText().toString();
    }

}
