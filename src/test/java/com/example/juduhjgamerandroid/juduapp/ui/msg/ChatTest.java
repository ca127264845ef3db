/*
 * Robolectric tests of messaging through the Hyphenate chat client. They cover the conversation
 * list, the chat screen, sending text, voice, photos and script or group cards, group chats with
 * the shop's phone and map, the member screen, leaving, and the rule that a group's chat reaches
 * only its members. Each test signs users in and out with chatUser, and home opens the main screen
 * once the chat client is logged in as me. receive plays the peer by sending from the same client
 * with the sender set to peer. The fields me, peer and peerName are shared between helpers, so a
 * user's id must be stored before home, text, receive or lastMessage use it.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsPincheActivity;
import com.example.juduhjgamerandroid.juduapp.ui.more.MoreChatActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.BindPhoneActivity;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ChatTest extends AppTest {
    /**
     * Chat id of the user the test acts as ("judu" plus the user id); home waits for the client to
     * match it, and text addresses messages to it.
     */
    private String me;
    /**
     * Chat id of the other party; receive sends as it, and lastMessage reads its conversation.
     */
    private String peer;
    /**
     * The peer's shown name, "玩家" plus the peer's user id, taken while the peer was the logged-in
     * user.
     */
    private String peerName;

    @Test
    public void conversationListShowsNamesLastMessagesAndUnreadCounts() {
        // Two messages from the peer: the one messageFrom sends and one more.
        MainActivity main = messageFrom("c1", "你好");
        receive(text("在吗"));
        RecyclerView list = messagesTab(main);
        assertEquals(peerName, textOf(list.getChildAt(0), R.id.msgitem_tv));
        assertEquals("在吗", textOf(list.getChildAt(0), R.id.message_xttv2));
        // Both messages are unread, so the badge reads 2.
        assertEquals("2", textOf(list.getChildAt(0), R.id.message_wynum));
        // The group marker is hidden on a one-to-one row.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.msgitem_pc).getVisibility());
    }

    @Test
    public void aRowOpensItsChatWhichShowsArrivingMessages() {
        MainActivity main = messageFrom("c5", "在吗");
        messagesTab(main).getChildAt(0).findViewById(R.id.msgitem_all).performClick();
        Intent opened = nextStarted(main);
        // The row opens ChatActivity with type Chat and the peer's chat id as user_name.
        assertEquals("Chat", opened.getStringExtra("type"));
        assertEquals(peer, opened.getStringExtra("user_name"));
        ChatActivity chat = open(ChatActivity.class, opened);
        assertEquals(peerName, textOf(chat, R.id.chat_title));
        waitFor(() -> count(chat) == 1);
        assertEquals("在吗", textOf(row(chat, 0), R.id.receive_content));
        receive(text("人呢"));
        waitFor(() -> count(chat) == 2);
        assertEquals("人呢", textOf(row(chat, 1), R.id.receive_content));
        // Opening the chat marks the peer's conversation read.
        assertEquals(0, EMClient.getInstance().chatManager().getAllConversations().get(peer).getUnreadMsgCount());
    }

    @Test
    public void anArrivingMessageNotifiesAndRefreshesTheList() {
        MainActivity main = messageFrom("c3", "第一条");
        RecyclerView list = messagesTab(main);
        receive(text("第二条"));
        waitFor(() -> "第二条".equals(textOf(list.getChildAt(0), R.id.message_xttv2)));
        assertEquals("2", textOf(list.getChildAt(0), R.id.message_wynum));
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The app posts the new-message notification under id 3.
        Notification n = shadowOf(notifications).getNotification(3);
        assertEquals("收到一条新消息", n.extras.getString(Notification.EXTRA_TEXT));
        // On another tab the message also shows the tab's red dot.
        main.findViewById(R.id.rb_1).performClick();
        receive(text("第三条"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_msghongdian).getVisibility());
        // The notification's content intent reopens the main screen, whose list shows the newest
        // message.
        MainActivity reopened = open(MainActivity.class, shadowOf(n.contentIntent).getSavedIntent());
        assertEquals("第三条", textOf(messagesList(reopened).getChildAt(0), R.id.message_xttv2));
    }

    @Test
    public void sendsTextOnceAPhoneIsBound() {
        ChatActivity chat = chat("t2");
        ((EditText) chat.findViewById(R.id.chat_edt)).setText(" 晚上八点 ");
        // The first send, with no bound phone, starts BindPhoneActivity, and bindPhone binds on
        // that screen.
        chat.findViewById(R.id.chat_fasong).performClick();
        bindPhone(nextStarted(chat), "13800000002");
        shadowOf(Looper.getMainLooper()).idle();
        // Once bound, the same tap sends the message; the row count becomes 2 (the received
        // message plus the sent one).
        chat.findViewById(R.id.chat_fasong).performClick();
        waitFor(() -> count(chat) == 2);
        assertEquals("晚上八点", textOf(row(chat, 1), R.id.post_content));
        assertEquals("", textOf(chat, R.id.chat_edt));
        assertEquals("晚上八点", ((EMTextMessageBody) lastMessage().getBody()).getMessage());
    }

    @Test
    public void blankTextIsNotSent() {
        ChatActivity chat = chat("blank");
        // Binds on a fresh screen, so the send below is not sent off to bind first.
        bindPhone(new Intent(), "13800000003");
        ((EditText) chat.findViewById(R.id.chat_edt)).setText("   ");
        chat.findViewById(R.id.chat_fasong).performClick();
        ((EditText) chat.findViewById(R.id.chat_edt)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Only the received message remains, both on screen and in the stored conversation.
        assertEquals(1, count(chat));
        assertEquals(1, EMClient.getInstance().chatManager().getAllConversations().get(peer).getAllMessages().size());
    }

    @Test
    public void recordsAndSendsAVoiceMessage() {
        // Every media source reports 1500 ms, shown as "1.5s" (1500 / 1000), with a preparation
        // delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        ChatActivity chat = chat("t3");
        bindPhone(new Intent(), "13800000004");
        chat.findViewById(R.id.chat_yuyin).performClick();
        // The voice button asks for permission first; allow grants it.
        allow(chat);
        View talk = chat.findViewById(R.id.chat_anzhutalk);
        assertEquals(View.VISIBLE, talk.getVisibility());
        // Pressing and releasing the talk button records and sends one voice message.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> count(chat) == 2);
        assertEquals("录音成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1.5s", textOf(row(chat, 1), R.id.post_bofangtv));
        assertTrue(lastMessage().getBody() instanceof EMVoiceMessageBody);
    }

    @Test
    public void sendsPhotosFromTheCameraAndTheGallery() throws IOException {
        ChatActivity chat = chat("t4");
        bindPhone(new Intent(), "13800000005");
        // The camera writes its picture to the file the chat names.
        chat.findViewById(R.id.chattab1).performClick();
        allow(chat);
        ShadowActivity.IntentForResult camera = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera is told to write to this file-provider URI.
        assertEquals(Uri.parse("content://com.example.juduhjgamerandroid.juduapp.fileprovider1/external/judu_images.png"),
                camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // A 40×30 PNG is written where the camera would have saved it, so the result handler finds
        // a picture.
        try (OutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "judu_images.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Camera results carry no data; the picture is read from the named file.
        shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitFor(() -> count(chat) == 2);
        assertEquals(View.VISIBLE, row(chat, 1).findViewById(R.id.post_imgdandu).getVisibility());
        // A picture with no rotation recorded is sent the way it was taken.
        Bitmap sent = BitmapFactory.decodeStream(chat.getContentResolver().openInputStream(
                ((EMImageMessageBody) lastMessage().getBody()).thumbnailLocalUri()));
        // The sent thumbnail keeps 40×30, so width and height were not swapped.
        assertEquals(40, sent.getWidth());
        assertEquals(30, sent.getHeight());
        // The gallery hands back a picture of the media store.
        shadowOf(Looper.getMainLooper()).idle();
        chat.findViewById(R.id.chattab2).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // insertImage adds a 30×40 bitmap to the media store and returns its content URI as a
        // string.
        Uri item = Uri.parse(MediaStore.Images.Media.insertImage(chat.getContentResolver(),
                Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888), "gallery", null));
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(item));
        waitFor(() -> count(chat) == 3);
        assertTrue(lastMessage().getBody() instanceof EMImageMessageBody);
    }

    @Test
    public void sharesAScriptCardThatOpensTheScript() {
        ChatActivity chat = chat("t6");
        bindPhone(new Intent(), "13800000006");
        // Sets up and destroys a second chat to judu0, to check that a card picked later is not
        // sent there.
        Robolectric.buildActivity(ChatActivity.class, new Intent(chat.getIntent()).putExtra("user_name", "judu0")).setup().destroy();
        chat.findViewById(R.id.chattab3).performClick();
        Intent find = nextStarted(chat);
        // Script cards come from FindActivity started with type 3.
        assertEquals(3, find.getIntExtra("type", 0));
        FindActivity picker = open(FindActivity.class, find);
        // Searching with an empty box lists scripts.
        picker.findViewById(R.id.find_sousuo).performClick();
        RecyclerView scripts = picker.findViewById(R.id.find_rv);
        waitFor(() -> scripts.getChildCount() > 0);
        String name = textOf(scripts.getChildAt(0), R.id.jubenitem_title);
        scripts.getChildAt(0).findViewById(R.id.jubenitem_img).performClick();
        waitFor(() -> count(chat) == 2);
        View card = row(chat, 1);
        assertEquals(name, textOf(card, R.id.post_zdyjbname));
        assertTrue(picker.isFinishing());
        // No conversation with judu0 exists, so the destroyed chat sent nothing.
        assertEquals(null, EMClient.getInstance().chatManager().getAllConversations().get("judu0")); // a closed chat sends nothing
        card.findViewById(R.id.post_zdyjbrl).performClick();
        Intent details = nextStarted(chat);
        assertEquals(DetailsJubenActivity.class.getName(), details.getComponent().getClassName());
        // The card opens the script's detail page with a positive gameid.
        assertTrue(details.getIntExtra("gameid", 0) > 0);
    }

    @Test
    public void sharesOneOfMyGroupsAsACardThatOpensTheGroup() throws IOException {
        ChatActivity chat = chat("t7");
        bindPhone(new Intent(), "13800000007");
        int team = createTeam();
        chat.findViewById(R.id.chattab4).performClick();
        // The group tab's popup lists the user's groups; createTeam made exactly one.
        RecyclerView groups = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pp_cheduirv);
        waitFor(() -> groups.getChildCount() == 1);
        groups.getChildAt(0).findViewById(R.id.cheduiitempp_all).performClick();
        waitFor(() -> count(chat) == 2);
        View card = row(chat, 1);
        // The card shows the group's shop, shop 1, 迷雾推理馆.
        assertEquals("迷雾推理馆", textOf(card, R.id.post_zdyfcdianpuname));
        card.findViewById(R.id.post_zdyfcrl).performClick();
        Intent details = nextStarted(chat);
        assertEquals(DetailsPincheActivity.class.getName(), details.getComponent().getClassName());
        // Tapping the card opens the group's page with the created group's id.
        assertEquals(team, details.getIntExtra("GUTeamId", 0));
    }

    @Test
    public void groupChatCallsAndFindsTheShopListsMembersAndClosesOnLeaving() throws IOException {
        // The peer logs in first, so its token can be kept for joining after the user switch.
        chatUser("grp-peer");
        String peerToken = MyApplication.getInstance().getToken();
        chatUser("grp-me");
        bindPhone(new Intent(), "13800000008");
        int team = createTeam();
        // The peer joins through the API with its own token, so the group has two members.
        call(peerToken, "/GUTeamCenter/JoinGUTeam", "{\"GuTeamId\":" + team + "}");
        ChatActivity chat = groupChat("grp-me", "我加入了车队");
        // The group chat's header shows the group's shop, loaded asynchronously.
        waitFor(() -> "迷雾推理馆".equals(textOf(chat, R.id.chat_dianputv)));
        assertEquals("我加入了车队", textOf(row(chat, 0), R.id.receive_content));
        // Call: the shop's numbers, one dials.
        chat.findViewById(R.id.chat_phone).performClick();
        RecyclerView numbers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pptelre);
        shadowOf(Looper.getMainLooper()).idle();
        // The phone popup has two rows; tapping the second one dials.
        assertEquals(2, numbers.getChildCount());
        numbers.getChildAt(1).findViewById(R.id.pptel_itemtv).performClick();
        assertEquals(Uri.parse("tel:13900000101"), shadowOf(chat).getNextStartedActivity().getData());
        // Navigation: no map app here.
        chat.findViewById(R.id.chat_address).performClick();
        PopupWindow maps = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The first map tab toasts that its map app is not installed.
        maps.getContentView().findViewById(R.id.mapdianpupp_tab1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您未安装百度地图", ShadowToast.getTextOfLatestToast());
        // Members, then leaving closes the chat.
        chat.findViewById(R.id.chat_more).performClick();
        Intent more = nextStarted(chat);
        assertEquals(MoreChatActivity.class.getName(), more.getComponent().getClassName());
        MoreChatActivity members = open(MoreChatActivity.class, more);
        // The member screen's title counts two members.
        waitFor(() -> "聊天信息(2)".equals(textOf(members, R.id.title_tv)));
        // Leaving the group from the member screen finishes the chat.
        members.findViewById(R.id.morechat_btn).performClick();
        waitFor(chat::isFinishing);
    }

    @Test
    public void aGroupsChatReachesItsMembersOnlyAndTellsTheLeaderWhoLeft() throws IOException {
        // A player outside the group, already on the chat service.
        me = chatUser("gm-outsider");
        home();
        chatUser("gm-leader");
        bindPhone(new Intent(), "13800000009");
        int team = createTeam();
        // A player joins on the group's page; the group's chat opens for its members with the join.
        chatUser("gm-member");
        String memberId = MyApplication.getInstance().getuId();
        DetailsPincheActivity detail = open(DetailsPincheActivity.class, new Intent().putExtra("GUTeamId", team));
        // The page shows one member (the leader) before the join, and two after.
        waitFor(() -> textOf(detail, R.id.detailspcnum).startsWith("已加入1/"));
        detail.findViewById(R.id.detailspcjiaru).performClick();
        waitFor(() -> textOf(detail, R.id.detailspcnum).startsWith("已加入2/"));
        // The leader finds it in the messages tab and writes.
        ChatActivity chat = groupChat("gm-leader", "我加入了车队");
        waitFor(() -> count(chat) == 1);
        // Incoming group messages name the sender as "玩家" plus the user id.
        assertEquals("玩家" + memberId, textOf(row(chat, 0), R.id.receive_name));
        ((EditText) chat.findViewById(R.id.chat_edt)).setText("八点见");
        chat.findViewById(R.id.chat_fasong).performClick();
        waitFor(() -> count(chat) == 2);
        // The player outside the group has no group conversation.
        me = chatUser("gm-outsider");
        // Back as the outsider, the messages tab lists no conversations.
        MainActivity main = home();
        main.findViewById(R.id.rb_4).performClick();
        RecyclerView outsiders = main.findViewById(R.id.message_rv);
        waitFor(() -> outsiders.getAdapter() != null);
        assertEquals(0, outsiders.getAdapter().getItemCount());
        // The member reads it, then leaves the group.
        ChatActivity memberChat = groupChat("gm-member", "八点见");
        waitFor(() -> count(memberChat) == 2);
        assertEquals("八点见", textOf(row(memberChat, 1), R.id.receive_content));
        memberChat.findViewById(R.id.chat_more).performClick();
        MoreChatActivity more = open(MoreChatActivity.class, nextStarted(memberChat));
        waitFor(() -> "聊天信息(2)".equals(textOf(more, R.id.title_tv)));
        more.findViewById(R.id.morechat_btn).performClick();
        waitFor(memberChat::isFinishing);
        // The leader gets the exit notice and reports the player from it.
        ChatActivity leaderChat = groupChat("gm-leader", "退出车队通知");
        // The leader's chat holds the join, the leader's own message and the exit notice.
        waitFor(() -> count(leaderChat) == 3);
        View notice = row(leaderChat, 2);
        assertEquals("玩家" + memberId + "退出了车队", textOf(notice, R.id.receive_tccd1));
        notice.findViewById(R.id.receive_tccd3).performClick();
        // Confirming the report popup sends a report about the departed member.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.jubaopp2_btn).performClick();
        waitFor(() -> "举报已上传成功，等待审核".equals(ShadowToast.getTextOfLatestToast()));
        // The member's credit score, read without a token, is expected to be 95 after the report.
        assertEquals(95, call(null, "/UserCenter/GetInfo?gUserId=" + memberId, null).getAsJsonObject("TData").get("XinYuScore").getAsInt());
    }

    @Test
    public void aGroupsChatLeavesOutTheMessagesOfTheUsersOtherGroups() throws IOException {
        String other = chatUser("gi-other");
        String otherToken = MyApplication.getInstance().getToken();
        bindPhone(new Intent(), "13800000011");
        int first = createTeam();
        chatUser("gi-me");
        bindPhone(new Intent(), "13800000012");
        int second = createTeam();
        // Each joins the other's group, so both are in both groups.
        call(MyApplication.getInstance().getToken(), "/GUTeamCenter/JoinGUTeam", "{\"GuTeamId\":" + first + "}");
        call(otherToken, "/GUTeamCenter/JoinGUTeam", "{\"GuTeamId\":" + second + "}");
        ChatActivity chat = groupChat("gi-me", "我加入了车队");
        waitFor(() -> count(chat) == 1);
        String open = chat.getIntent().getStringExtra("user_name");
        // Group chat ids are "team" plus the group id; for example, with first=7 and second=8 and
        // the chat open on "team8", elsewhere is "team7".
        String elsewhere = open.equals("team" + first) ? "team" + second : "team" + first;
        // The message to the other group is sent first, so a leak would show up before the
        // expected message.
        for (String[] sent : new String[][]{{elsewhere, "另一个车队见"}, {open, "这个车队见"}}) {
            EMMessage message = EMMessage.createTxtSendMessage(sent[1], sent[0]);
            message.setChatType(EMMessage.ChatType.GroupChat);
            message.setFrom(other);
            EMClient.getInstance().chatManager().sendMessage(message);
        }
        waitFor(() -> count(chat) >= 2);
        assertEquals("这个车队见", textOf(row(chat, 1), R.id.receive_content));
        // Exactly two rows means the other group's message was left out.
        assertEquals(2, count(chat));
    }

    /** The user, signed in again, opens the group conversation at the top of the messages tab, which shows this last message. */
    private ChatActivity groupChat(String code, String last) {
        // me must be set before home, which waits for the client to log in as it.
        me = chatUser(code);
        MainActivity main = home();
        View group = messagesTab(main).getChildAt(0);
        // The group marker must be visible on the top row, so the row opened is the group and not
        // a one-to-one chat.
        assertEquals(View.VISIBLE, group.findViewById(R.id.msgitem_pc).getVisibility());
        assertEquals(last, textOf(group, R.id.message_xttv2));
        group.findViewById(R.id.msgitem_all).performClick();
        return open(ChatActivity.class, nextStarted(main));
    }

    /** A new user, whom a new peer has sent the message, with the main screen open. */
    private MainActivity messageFrom(String code, String message) {
        // The peer logs in first so peerName can take the peer's id; the user then logs in,
        // because getuId follows the latest login.
        peer = chatUser(code + "-peer");
        peerName = "玩家" + MyApplication.getInstance().getuId();
        me = chatUser(code + "-me");
        MainActivity main = home();
        // The message is sent after home, so the client is logged in as me when it arrives.
        receive(text(message));
        return main;
    }

    /** The chat with the peer, opened from the messages tab. */
    private ChatActivity chat(String code) {
        MainActivity main = messageFrom(code, "在吗");
        messagesTab(main).getChildAt(0).findViewById(R.id.msgitem_all).performClick();
        ChatActivity chat = open(ChatActivity.class, nextStarted(main));
        // The chat opens on the one message that messageFrom sent.
        waitFor(() -> count(chat) == 1);
        return chat;
    }

    /** Logs a new user in through WeChat and returns the chat id the backend gives the user. */
    private static String chatUser(String code) {
        login(code);
        // Chat ids are "judu" plus the backend user id.
        return "judu" + MyApplication.getInstance().getuId();
    }

    /**
     * Opens the main screen, whose home tab logs the user into chat, once the messages tab has its
     * first list (a message arriving before that reply is left out of the nicknames it brings).
     */
    private MainActivity home() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView messages = main.findViewById(R.id.message_rv);
        // The wait ends only when the chat client is logged in as me and the messages list has an
        // adapter.
        waitFor(() -> me.equals(EMClient.getInstance().getCurrentUser()) && messages.getAdapter() != null);
        return main;
    }

    private EMMessage text(String text) {
        // The message is addressed to me; receive then sets the sender.
        return EMMessage.createTxtSendMessage(text, me);
    }

    /** Plays the peer: the message reaches the logged-in user from the peer. */
    private void receive(EMMessage message) {
        // Sending through the same client with the sender set to peer delivers it to me; me must
        // already be logged in.
        message.setFrom(peer);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    private EMMessage lastMessage() {
        // Reads the conversation keyed by the peer's id; get returns null if that conversation
        // does not exist.
        return EMClient.getInstance().chatManager().getAllConversations().get(peer).getLastMessage();
    }

    private static RecyclerView messagesTab(MainActivity main) {
        // rb_4 is the messages tab.
        main.findViewById(R.id.rb_4).performClick();
        return messagesList(main);
    }

    /** The messages list once its top row shows a name (a nickname reply for an older list leaves it blank, and its chat without the group). */
    private static RecyclerView messagesList(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.message_rv);
        waitFor(() -> list.getChildCount() > 0 && !textOf(list.getChildAt(0), R.id.msgitem_tv).isEmpty());
        return list;
    }

    private static int count(ChatActivity chat) {
        RecyclerView rows = chat.findViewById(R.id.chat_rv);
        // Counts the adapter's items, including rows not laid out.
        return rows.getAdapter().getItemCount();
    }

    /** The message row at the position, scrolled into view. */
    private static View row(ChatActivity chat, int position) {
        RecyclerView rows = chat.findViewById(R.id.chat_rv);
        // findViewHolderForAdapterPosition is null for rows not laid out, so the list scrolls and
        // the looper runs the layout first.
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String textOf(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String textOf(Activity activity, int id) {
        // Searches the activity's whole window.
        return textOf(activity.getWindow().getDecorView(), id);
    }

    /** Plays the system's permission dialog: the user allows what the screen asked for. */
    private static void allow(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Consumes the next recorded start-for-result, so a later getNextStartedActivityForResult
        // returns what the screen starts after the grant.
        shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission reads as granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    /** Binds the phone on the binding screen, with the code the backend stand-in prints as its SMS. */
    private static void bindPhone(Intent screen, String phone) {
        BindPhoneActivity bind = open(BindPhoneActivity.class, screen);
        ((EditText) bind.findViewById(R.id.bindphone_edt1)).setText(phone);
        PrintStream console = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        // Standard output is captured so the printed code can be read back, and it is restored in
        // the finally block even if the wait fails.
        System.setOut(new PrintStream(sms, true));
        try {
            bind.findViewById(R.id.bindphone_yzm).performClick();
            waitFor(() -> sms.toString().contains(phone + ": "));
        } finally {
            System.setOut(console);
        }
        ((EditText) bind.findViewById(R.id.bindphone_edt2)).setText(sms.toString().replaceAll("(?s).*" + phone + ": (\\d+).*", "$1"));
        bind.findViewById(R.id.bindphone_btn).performClick();
        // The bind is done once the app holds the phone number.
        waitFor(() -> phone.equals(MyApplication.getInstance().getPhone()));
    }

    /** Creates a game group at the first shop as the logged-in user and returns its id. */
    private static int createTeam() throws IOException {
        String token = MyApplication.getInstance().getToken();
        // Creates the group with game 1 at shop 1, with a fixed start time.
        call(token, "/GUTeamCenter/CreateGUTeam", "{\"GameId\":1,\"MerchantId\":1,\"StartTime\":\"2030-01-01 20:00:00\"}");
        JsonObject found = call(token, "/GUTeamCenter/SearchGUTeam",
                "{\"PageIndex\":1,\"PageSize\":20,\"GuserId\":" + MyApplication.getInstance().getuId() + "}");
        // Takes the first row of the user's groups, so the user must lead no other group.
        return found.getAsJsonObject("TData").getAsJsonArray("RowData").get(0).getAsJsonObject().get("GUTeamId").getAsInt();
    }

}
