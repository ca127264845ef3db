package com.example.juduhjgamerandroid.juduapp.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.WeiContentBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsDongtaiActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsHuatiActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsPincheActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.ShowItemsPicActivity;
import com.example.juduhjgamerandroid.juduapp.ui.msg.ChatActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.BindPhoneActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.OtherPersonActivity;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The actions on a post row, in the feeds of the posts tab. */
public class WeiContentAdapterTest extends AppTest {

    @Test
    public void starLikesThenUnlikes() {
        // User a publishes and user b, with a bound phone, likes the post. The count is checked in
        // the same list, in a fresh main screen, and again after unliking.
        login("row-like-a");
        publish("点个赞吧");
        login("row-like-b");
        bindPhone("13800130011");
        RecyclerView feed = postsTab().findViewById(R.id.dttuijian_rv);
        feedRow(feed, "点个赞吧").findViewById(R.id.dongtaiitem_xingimg).performClick();
        likesShown(feed, "1");
        // A new MainActivity reloads the feed, so a count of 1 there shows that the like was
        // stored and not only drawn.
        RecyclerView reloaded = postsTab().findViewById(R.id.dttuijian_rv);
        ImageView star = likesShown(reloaded, "1").findViewById(R.id.dongtaiitem_xingimg);
        // The reloaded row must draw dongtaixing2 for a post this user already likes.
        assertEquals(R.drawable.dongtaixing2, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();
        likesShown(reloaded, "0");
        // A third fresh feed must show 0, which confirms the unlike was stored too.
        likesShown(postsTab().findViewById(R.id.dttuijian_rv), "0");
    }

    @Test
    public void deletingMyPostTakesItOffEveryFeed() {
        login("row-delete");
        bindPhone("13800130012");
        publish("这条要删掉");
        MainActivity main = postsTab();
        RecyclerView following = main.findViewById(R.id.dtguanzhu_rv);
        // The author's own post must show a visible delete button in the dtguanzhu_rv feed.
        View delete = feedRow(following, "这条要删掉").findViewById(R.id.dongtaiitem_deleteimg);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // The check reads adapter data, so it passes once the list's data no longer holds the
        // post.
        waitFor(() -> !shows(following, "这条要删掉"));

        RecyclerView recommended = postsTab().findViewById(R.id.dttuijian_rv);
        // shows reads the adapter, so the fresh dttuijian_rv must have one before the check.
        waitFor(() -> recommended.getAdapter() != null);
        assertFalse(shows(recommended, "这条要删掉"));
    }

    @Test
    public void reportTakesUpToThreeReasons() {
        login("row-report-a");
        // The author's id is kept so the author's profile can be opened after the report.
        int author = Integer.parseInt(MyApplication.getInstance().getuId());
        publish("举报我试试");
        login("row-report-b");
        bindPhone("13800130013");
        MainActivity main = postsTab();
        feedRow(main.findViewById(R.id.dttuijian_rv), "举报我试试").findViewById(R.id.dongtaiitem_dian).performClick();
        // Tapping jubaopp1_rl in the first popup opens a second popup with reason chips, which
        // becomes the latest popup.
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.jubaopp1_rl).performClick();
        PopupWindow reasons = shadowOf(main.getApplication()).getLatestPopupWindow();
        RecyclerView chips = reasons.getContentView().findViewById(R.id.jubaopp2_rv);
        // Each of the four chips is tapped once its holder is laid out. The fourth tap goes past
        // the limit of three, so after idling the latest toast must be the limit message.
        waitFor(() -> chips.getChildCount() == 4);
        for (int i = 0; i < 4; i++) {
            // A copy of i, because the lambda needs an effectively final value.
            int chip = i;
            waitFor(() -> chips.findViewHolderForAdapterPosition(chip) != null);
            chips.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.jubaoitempx_tv).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("最多选中三个标签", ShadowToast.getTextOfLatestToast());
        ((EditText) reasons.getContentView().findViewById(R.id.jubaopp2_edt)).setText("乱发广告");
        reasons.getContentView().findViewById(R.id.jubaopp2_btn).performClick();
        // The reasons popup closes once the report is sent; idling then lets the success toast
        // post.
        waitFor(() -> !reasons.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("举报已上传成功，等待审核", ShadowToast.getTextOfLatestToast());

        OtherPersonActivity profile = open(OtherPersonActivity.class, new Intent().putExtra("uid", author));
        TextView credit = profile.findViewById(R.id.otherperson_xinyu);
        // The reported author's profile must come to show the credit text 信誉分95.
        waitFor(() -> credit.getText().toString().equals("信誉分95"));
    }

    @Test
    public void chatOpensWithTheAuthor() {
        login("row-chat-a");
        String author = MyApplication.getInstance().getuId();
        publish("来私聊我");
        login("row-chat-b");
        bindPhone("13800130014");
        // Links user b to the author, so the post appears in the dtguanzhu_rv feed where the chat
        // button is tapped.
        seed("/UserCenter/AddGuserGl", "{\"ToGuserId\":\"" + author + "\",\"GlType\":1}");
        MainActivity main = postsTab();
        feedRow(main.findViewById(R.id.dtguanzhu_rv), "来私聊我").findViewById(R.id.dongtaiitem_siliao).performClick();
        Intent chat = nextStarted(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat partner's name is "judu" plus the author's id; for example, id 7 gives judu7.
        // The profile JSON must carry a NickName of 玩家 followed by that id.
        assertEquals("judu" + author, chat.getStringExtra("user_name"));
        assertEquals("Chat", chat.getStringExtra("type"));
        assertTrue(chat.getStringExtra("tDataBean").contains("\"NickName\":\"玩家" + author + "\""));
    }

    @Test
    public void avatarOpensTheAuthor() {
        login("row-author-a");
        int author = Integer.parseInt(MyApplication.getInstance().getuId());
        publish("点头像看我");
        // User b binds no phone here, yet tapping the avatar must still open the author's profile.
        login("row-author-b");
        MainActivity main = postsTab();
        feedRow(main.findViewById(R.id.dttuijian_rv), "点头像看我").findViewById(R.id.dongtaiitem_headimg).performClick();
        Intent profile = nextStarted(main);
        assertEquals(OtherPersonActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(author, profile.getIntExtra("uid", 0));
    }

    @Test
    public void rowOpensThePostItsPicturesCardsAndTopic() {
        login("row-open");
        bindPhone("13800130015");
        // Seeds a team for game 1, reads its id from the search reply, then seeds a post with two
        // pictures, game 1, that team and one tag, so every link in the row has a target.
        seed("/GUTeamCenter/CreateGUTeam", "{\"GameId\":1,\"StartTime\":\"2031-06-01 19:30:00\"}");
        String teams = seed("/GUTeamCenter/SearchGUTeam", "{\"GuserId\":\"" + MyApplication.getInstance().getuId() + "\"}");
        // The greedy leading .* makes the regex capture the digits after the last "GUTeamId": in
        // the reply; for example, "GUTeamId":42 gives 42.
        int team = Integer.parseInt(teams.replaceAll("(?s).*\"GUTeamId\":(\\d+).*", "$1"));
        String pics = "[\"" + StringUtils.jiekouqianzui + "/img/p1.png\",\"" + StringUtils.jiekouqianzui + "/img/p2.png\"]";
        seed("/WeiContent/AddWeiContent", "{\"TxtContent\":\"点开看看\",\"Pics\":" + pics + ",\"GameId\":1,\"GUTeamId\":" + team + ",\"Tag\":[\"推理本\"]}");
        MainActivity main = postsTab();
        RecyclerView feed = main.findViewById(R.id.dttuijian_rv);
        feedRow(feed, "点开看看").performClick();
        Intent post = nextStarted(main);
        assertEquals(DetailsDongtaiActivity.class.getName(), post.getComponent().getClassName());
        // The post is passed as a 36-character string of hex digits and dashes, the UUID text
        // form.
        assertTrue(post.getStringExtra("tdata").matches("[0-9a-f-]{36}"));

        // Tapping the second picture (position 1) must open the viewer with both URLs in order,
        // showing page 1.
        cell(feed, R.id.dongtaiitem_rv, 1).findViewById(R.id.dongtaiitem2_img).performClick();
        Intent pictures = nextStarted(main);
        assertEquals(ShowItemsPicActivity.class.getName(), pictures.getComponent().getClassName());
        assertEquals(Arrays.asList(StringUtils.jiekouqianzui + "/img/p1.png", StringUtils.jiekouqianzui + "/img/p2.png"),
                pictures.getStringArrayListExtra("imageUrls"));
        assertEquals(1, pictures.getIntExtra("position", 0));
        ShowItemsPicActivity viewer = open(ShowItemsPicActivity.class, pictures);
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.chat_show_load_image_viewpager)).getCurrentItem());
        viewer.findViewById(R.id.chat_show_goback).performClick();
        assertTrue(viewer.isFinishing());

        // zdyjbrl must pass the post's game id (1) and zdyfcrl its team id. The first tag cell
        // must open DetailsHuatiActivity with that tag.
        feedRow(feed, "点开看看").findViewById(R.id.dongtaiitem_zdyjbrl).performClick();
        assertEquals(1, nextStarted(main).getIntExtra("gameid", 0));
        feedRow(feed, "点开看看").findViewById(R.id.dongtaiitem_zdyfcrl).performClick();
        Intent group = nextStarted(main);
        assertEquals(DetailsPincheActivity.class.getName(), group.getComponent().getClassName());
        assertEquals(team, group.getIntExtra("GUTeamId", 0));
        cell(feed, R.id.dongtaiitem_rv2, 0).findViewById(R.id.fabuhuatiitem_tv).performClick();
        Intent topic = nextStarted(main);
        assertEquals(DetailsHuatiActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("推理本", topic.getStringExtra("tag"));
    }

    @Test
    public void withoutABoundPhoneActionsOpenBindPhone() {
        login("row-nophone-a");
        publish("没绑手机");
        login("row-nophone-b");
        MainActivity main = postsTab();
        // With no bound phone, the publish button and each listed row view must open
        // BindPhoneActivity instead of their own action.
        main.findViewById(R.id.dongtaifabu).performClick();
        assertEquals(BindPhoneActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        View row = feedRow(main.findViewById(R.id.dttuijian_rv), "没绑手机");
        for (int id : new int[]{R.id.dongtaiitem_xingimg, R.id.dongtaiitem_dian, R.id.dongtaiitem_msg, R.id.dongtaiitem_allrl}) {
            row.findViewById(id).performClick();
            // nextStarted consumes the intent it returns, so each loop turn checks only its own
            // tap.
            assertEquals(BindPhoneActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        }
    }

    /** A cell, once shown, of a list inside the row of "点开看看" in the feed. */
    private static View cell(RecyclerView feed, int listId, int position) {
        // A one-slot array lets the lambda pass the view back out.
        View[] cell = new View[1];
        waitFor(() -> {
            // The row is looked up again on every try, so a row view replaced by scrolling or
            // rebinding is not kept.
            RecyclerView.ViewHolder shown = ((RecyclerView) feedRow(feed, "点开看看").findViewById(listId)).findViewHolderForAdapterPosition(position);
            cell[0] = shown == null ? null : shown.itemView;
            return cell[0] != null;
        });
        return cell[0];
    }

    /** Waits until the row of "点个赞吧" in this feed shows the like count; returns the row. */
    private static View likesShown(RecyclerView feed, String count) {
        // Compares the count as text. feedRow is called again after the wait to return the row
        // shown at that point.
        waitFor(() -> ((TextView) feedRow(feed, "点个赞吧").findViewById(R.id.dongtaiitem_likenum)).getText().toString().equals(count));
        return feedRow(feed, "点个赞吧");
    }

    private static boolean shows(RecyclerView list, String text) {
        // Reads the adapter's data rather than its views, so posts scrolled out of view also
        // count.
        for (WeiContentBean.TDataBean.RowDataBean post : ((WeiContentAdapter) list.getAdapter()).getData())
            if (post.getTxtContent().equals(text)) return true;
        return false;
    }
}
