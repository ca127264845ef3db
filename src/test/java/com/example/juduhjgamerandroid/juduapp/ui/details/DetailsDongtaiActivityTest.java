/*
 * Tests the post detail screen end to end against the server. Data are seeded under one account,
 * and then a second account with its own bound phone opens the post from the recommended feed and
 * acts on it. Most tests check both the screen's immediate update and a freshly reopened copy, so
 * each change must be stored on the server and not only drawn. Posts are found by their text, and
 * ids are pulled from raw JSON with regular expressions. comment waits until a row is bound before
 * anything reads it.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DetailsDongtaiActivityTest extends AppTest {

    @Test
    public void showsThePostAndCountsTheView() {
        login("detail-read-a");
        // Captured before switching accounts, because getuId reports whoever is logged in at the
        // time of the call.
        String author = MyApplication.getInstance().getuId();
        // One picture and one tag, so the image list and the tag list each hold exactly one item.
        seed("/WeiContent/AddWeiContent", "{\"TxtContent\":\"详情页看全文\",\"Pics\":[\"" + StringUtils.jiekouqianzui
                + "/img/d1.png\"],\"GameId\":2,\"Tag\":[\"详情浏览话题\"]}");
        login("detail-read-b");
        bindPhone("13800130021");
        DetailsDongtaiActivity post = openPost("详情页看全文");
        // Authors are shown as "玩家" followed by their uId.
        assertEquals("玩家" + author, text(post, R.id.detailsdongtai_name));
        assertEquals("+关注", text(post, R.id.detailsdongtai_gz));
        assertEquals("0", text(post, R.id.detailsdongtai_likenum));
        assertEquals(1, ((RecyclerView) post.findViewById(R.id.detailsdongtai_imgrv)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, post.findViewById(R.id.detailsdongtai_zdyjbrl).getVisibility());
        RecyclerView tags = post.findViewById(R.id.detailsdongtai_biaoqianrv);
        // Tag chips bind after layout, so the holder is awaited before it is read.
        waitFor(() -> tags.findViewHolderForAdapterPosition(0) != null);
        TextView tag = tags.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fabuhuatiitem_tv);
        assertEquals("#详情浏览话题", tag.getText().toString());

        tag.performClick();
        DetailsHuatiActivity topic = open(DetailsHuatiActivity.class, nextStarted(post));
        // Opening the post counted one view, which the topic page reports as "1条浏览".
        waitFor(() -> text(topic, R.id.detailshuati_liulannum).equals("1条浏览"));
    }

    @Test
    public void followsAndUnfollowsTheAuthor() {
        login("detail-follow-a");
        publish("关注作者吧");
        login("detail-follow-b");
        bindPhone("13800130022");
        DetailsDongtaiActivity post = openPost("关注作者吧");
        post.findViewById(R.id.detailsdongtai_gz).performClick();
        // The label flips only after the server confirms; the toast is checked once the looper has
        // run.
        waitFor(() -> text(post, R.id.detailsdongtai_gz).equals("已关注"));
        // Flushes the main looper so the toast posted with the change is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        // A screen reopened from the feed must show the stored follow state, not the one cached on
        // the first screen.
        DetailsDongtaiActivity again = openPost("关注作者吧");
        assertEquals("已关注", text(again, R.id.detailsdongtai_gz));
        again.findViewById(R.id.detailsdongtai_gz).performClick();
        waitFor(() -> text(again, R.id.detailsdongtai_gz).equals("+关注"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("+关注", text(openPost("关注作者吧"), R.id.detailsdongtai_gz));
    }

    @Test
    public void likesAndUnlikesThePost() {
        login("detail-like-a");
        publish("详情里点赞");
        login("detail-like-b");
        bindPhone("13800130023");
        DetailsDongtaiActivity post = openPost("详情里点赞");
        post.findViewById(R.id.detailsdongtai_xingimg).performClick();
        waitFor(() -> text(post, R.id.detailsdongtai_likenum).equals("1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        DetailsDongtaiActivity again = openPost("详情里点赞");
        assertEquals("1", text(again, R.id.detailsdongtai_likenum));
        ImageView star = again.findViewById(R.id.detailsdongtai_xingimg);
        // The filled-star drawable marks a post the reader has already liked when the screen
        // reloads.
        assertEquals(R.drawable.dongtaixing2, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();
        waitFor(() -> text(again, R.id.detailsdongtai_likenum).equals("0"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(openPost("详情里点赞"), R.id.detailsdongtai_likenum));
    }

    @Test
    public void listsCommentsAndAddsMine() {
        login("detail-comment-a");
        publish("来评论");
        String id = postId("来评论");
        login("detail-comment-c");
        String other = MyApplication.getInstance().getuId();
        // TopType 0 with the post's id as ParentId adds a top-level comment under the post.
        seed("/WeiContent/AddCommonent", "{\"Content\":\"先来一条\",\"ParentId\":\"" + id + "\",\"TopType\":0}");
        login("detail-comment-b");
        bindPhone("13800130024");
        DetailsDongtaiActivity post = openPost("来评论");
        View first = comment(post, 0);
        assertEquals("玩家" + other, text(first, R.id.detailsdtpl_name));
        assertEquals("先来一条", text(first, R.id.detailsdtpl_content));

        post.findViewById(R.id.detailsdongtai_msg).performClick();
        // Tapping the message icon opens a popup with the comment input and its send button.
        PopupWindow input = shadowOf(post.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.popxuanfu_editText)).setText("我也说一句");
        input.getContentView().findViewById(R.id.popxuanfu_btn).performClick();
        waitFor(() -> !input.isShowing());
        // The newest comment is listed first, so mine takes position 0 and the seeded one moves to
        // 1.
        waitFor(() -> text(comment(post, 0), R.id.detailsdtpl_content).equals("我也说一句"));
        assertEquals("先来一条", text(comment(post, 1), R.id.detailsdtpl_content));
        // The reopened post counts both comments.
        assertEquals("2", text(openPost("来评论"), R.id.detailsdongtai_msgnum));
    }

    @Test
    public void likesAComment() {
        login("detail-cl-a");
        publish("给评论点赞");
        seed("/WeiContent/AddCommonent", "{\"Content\":\"赞我\",\"ParentId\":\"" + postId("给评论点赞") + "\",\"TopType\":0}");
        login("detail-cl-b");
        bindPhone("13800130025");
        DetailsDongtaiActivity post = openPost("给评论点赞");
        comment(post, 0).findViewById(R.id.detailsdtpl_xingimg).performClick();
        waitFor(() -> text(comment(post, 0), R.id.detailsdtpl_likenum).equals("1"));
        View again = comment(openPost("给评论点赞"), 0);
        assertEquals("1", text(again, R.id.detailsdtpl_likenum));
        // The filled drawable shows the reader's like on the comment after the screen reloads.
        assertEquals(R.drawable.detailsjb_dianzan2, shadowOf(((ImageView) again.findViewById(R.id.detailsdtpl_xingimg)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void expandsRepliesRepliesAndLikesAReply() {
        login("detail-reply-a");
        publish("楼中楼");
        String id = postId("楼中楼");
        login("detail-reply-c");
        String commenter = MyApplication.getInstance().getuId();
        seed("/WeiContent/AddCommonent", "{\"Content\":\"一楼\",\"ParentId\":\"" + id + "\",\"TopType\":0}");
        // (?s) lets .* cross line breaks, and the greedy leading .* captures the last
        // CommonCommentId in the response; the post has only one comment, so that is the seeded
        // one.
        String commentId = seed("/WeiContent/GetCommonComment", "{\"Pid\":\"" + id + "\"}").replaceAll("(?s).*\"CommonCommentId\":\"([^\"]+)\".*", "$1");
        // TopType 4 with the comment's id as ParentId adds a reply to that comment instead of a
        // new comment.
        seed("/WeiContent/AddCommonent", "{\"Content\":\"二楼回一楼\",\"ParentId\":\"" + commentId + "\",\"TopType\":4}");
        login("detail-reply-b");
        bindPhone("13800130026");

        View row = comment(openPost("楼中楼"), 0);
        TextView more = row.findViewById(R.id.detailsdtpl_zk);
        // A collapsed comment shows its reply count on the expander.
        assertEquals("展开1条回复", more.getText().toString());
        more.performClick();
        RecyclerView replies = row.findViewById(R.id.detailsdtplitem_rv);
        waitFor(() -> replies.getChildCount() == 1);
        // The expander hides once its replies are shown.
        assertEquals(View.GONE, more.getVisibility());
        View reply = replies.getChildAt(0);
        assertEquals("二楼回一楼", text(reply, R.id.detailsdtpl2_content));

        reply.findViewById(R.id.detailsdtpl2_xingimg).performClick();
        waitFor(() -> text(replies.getChildAt(0), R.id.detailsdtpl2_likenum).equals("1"));
        replies.getChildAt(0).findViewById(R.id.detailsdtpl2_msg).performClick();
        PopupWindow input = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.popxuanfu_editText)).setText("三楼回二楼");
        input.getContentView().findViewById(R.id.popxuanfu_btn).performClick();
        waitFor(() -> replies.getChildCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        View stored = comment(openPost("楼中楼"), 0);
        TextView more2 = stored.findViewById(R.id.detailsdtpl_zk);
        assertEquals("展开2条回复", more2.getText().toString());
        more2.performClick();
        RecyclerView replies2 = stored.findViewById(R.id.detailsdtplitem_rv);
        waitFor(() -> replies2.getChildCount() == 2);
        assertEquals("1", text(replies2.getChildAt(0), R.id.detailsdtpl2_likenum));
        // A reply to a reply is prefixed with "@玩家" plus the replied-to author's uId and a
        // trailing space.
        assertEquals("@玩家" + commenter + " ", text(replies2.getChildAt(1), R.id.detailsdtpl2_contentqz2));
        assertEquals("三楼回二楼", text(replies2.getChildAt(1), R.id.detailsdtpl2_content));
        // The first reply answers the comment itself, so it carries no "回复：" prefix.
        assertFalse(text(replies2.getChildAt(0), R.id.detailsdtpl2_contentqz).equals("回复："));
    }

    /** Opens the post from its row in the recommended feed, as a reader does, once it has loaded. */
    private static DetailsDongtaiActivity openPost(String text) {
        MainActivity main = postsTab();
        feedRow(main.findViewById(R.id.dttuijian_rv), text).performClick();
        DetailsDongtaiActivity post = open(DetailsDongtaiActivity.class, nextStarted(main));
        // Waits for both the content text and the comment adapter, so callers can go straight on
        // to comment().
        waitFor(() -> text(post, R.id.detailsdongtai_content).equals(text) && ((RecyclerView) post.findViewById(R.id.detailsdongtai_plrv)).getAdapter() != null);
        return post;
    }

    private static String postId(String text) {
        // Type 1 searches post text; the same greedy pattern keeps the last WeiContentId, so the
        // text should match just one post.
        return seed("/WeiContent/SearchWeiContent", "{\"Type\":1,\"TxtContent\":\"" + text + "\"}")
                .replaceAll("(?s).*\"WeiContentId\":\"([^\"]+)\".*", "$1");
    }

    /** A shown comment row of the post. */
    private static View comment(DetailsDongtaiActivity post, int position) {
        RecyclerView comments = post.findViewById(R.id.detailsdongtai_plrv);
        // A one-element array lets the lambda hand the found row back to the enclosing method.
        View[] row = new View[1];
        waitFor(() -> {
            RecyclerView.ViewHolder holder = comments.findViewHolderForAdapterPosition(position);
            row[0] = holder == null ? null : holder.itemView;
            // A holder counts only once it has the comment content view, so a holder that is not
            // yet bound as a comment row is never returned.
            return row[0] != null && row[0].findViewById(R.id.detailsdtpl_content) != null;
        });
        return row[0];
    }

    private static String text(Object screen, int id) {
        // Accepts a View or an Activity; any other object fails the cast.
        View view = screen instanceof View ? ((View) screen).findViewById(id) : ((android.app.Activity) screen).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
