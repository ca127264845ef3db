/*
 * Opens another user's profile screen and checks what it shows and what its buttons do. user(code)
 * gives an id at index 0 and a token at index 1; that user's data is shaped with direct backend
 * calls before logging in as the viewer. Following needs a bound phone: with one, the button
 * toggles and the follower count moves on screen and on the backend; without one, the tap opens
 * BindPhoneActivity and nothing changes. The played and wanted boxes each open MoreWanguoActivity
 * showing the owner's list.
 */
package com.example.juduhjgamerandroid.juduapp.ui.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.ui.more.MoreWanguoActivity;
import com.example.juduhjgamerandroid.juduapp.ui.msg.ChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class OtherPersonActivityTest extends AppTest {

    @Test
    public void profilePostsAndGroupOfAnotherUser() {
        String[] b = user("other-view-b");
        // Four tags are set, but only the first three are expected on the profile.
        call(b[1], "/UserCenter/UpdateUserTag", "{\"Tags\":[\"推理派\",\"情感派\",\"欢乐派\",\"爱演凶手\"]}");
        call(b[1], "/WeiContent/AddWeiContent", "{\"TxtContent\":\"今晚有车吗\"}");
        call(b[1], "/WeiContent/AddWeiContent", "{\"TxtContent\":\"雾港来信好评\"}");
        // One script goes in with type 2 and two with type 1, matching the played count of 1 and
        // the wanted count of 2 checked below.
        call(b[1], "/UserCenter/UpdateGameGl", "{\"Gameids\":[\"1\"],\"type\":2,\"ModifyType\":0}");
        call(b[1], "/UserCenter/UpdateGameGl", "{\"Gameids\":[\"2\",\"3\"],\"type\":1,\"ModifyType\":0}");
        bindPhone("13800150011");
        call(b[1], "/GUTeamCenter/CreateGUTeam", "{\"GameId\":4,\"StartTime\":\"2030-03-04 20:00:00\"}");
        String[] c = user("other-view-c");
        // A third user follows the owner, so the owner shows one follower and follows nobody.
        call(c[1], "/UserCenter/AddGuserGl", "{\"ToGuserId\":\"" + b[0] + "\",\"GlType\":1}");
        login("other-view");

        OtherPersonActivity other = person(b[0]);
        // Waits for the name, the team's script name and the post list adapter together, because
        // they load separately and the checks below read all of them.
        waitFor(() -> text(other, R.id.otherperson_name).equals("玩家" + b[0]) && text(other, R.id.otherperson_pczname).equals("旧宅第七夜")
                && ((RecyclerView) other.findViewById(R.id.otherperson_dtrv)).getAdapter() != null);
        // Posts are listed newest first, the reverse of the order they were added.
        assertEquals(Arrays.asList("雾港来信好评", "今晚有车吗"), texts(other.findViewById(R.id.otherperson_dtrv), R.id.dongtaiitem_title));
        assertEquals(Arrays.asList("推理派", "情感派", "欢乐派"), texts(other.findViewById(R.id.otherperson_rv2), R.id.mybiaoqiantv));
        assertEquals("1", text(other, R.id.otherperson_fensitv));
        assertEquals("0", text(other, R.id.otherperson_guanzhutv));
        assertEquals("20", text(other, R.id.otherperson_rd));
        assertEquals("累积1个", text(other, R.id.otherperson_wanguotv));
        assertEquals("累积2个", text(other, R.id.otherperson_xiangwantv));
        // The team start time is shown with slashes where it was sent with dashes.
        assertEquals("2030/03/04 20:00:00", text(other, R.id.otherperson_pcztiem));
        assertEquals("+关注", text(other, R.id.otherperson_gz));
    }

    @Test
    public void followAndUnfollowWithABoundPhone() {
        String[] b = user("other-follow-b");
        login("other-follow");
        bindPhone("13800150012");
        OtherPersonActivity other = person(b[0]);
        waitFor(() -> text(other, R.id.otherperson_gz).equals("+关注"));
        // Each step holds the expected toast, the button text after the tap and the follower
        // count; the second tap undoes the first.
        String[][] steps = {{"关注成功", "已关注", "1"}, {"取消关注", "+关注", "0"}};
        for (String[] step : steps) {
            other.findViewById(R.id.otherperson_gz).performClick();
            waitFor(() -> step[0].equals(ShadowToast.getTextOfLatestToast()) && text(other, R.id.otherperson_gz).equals(step[1])
                    && text(other, R.id.otherperson_fensitv).equals(step[2]));
            // fans asks the backend as the viewer, so each step checks the stored relation as well
            // as the screen.
            assertEquals(step[2], fans(b[0]));
        }
    }

    @Test
    public void followWithoutABoundPhoneGoesToBindPhone() {
        String[] b = user("other-nophone-b");
        login("other-nophone");
        OtherPersonActivity other = person(b[0]);
        waitFor(() -> text(other, R.id.otherperson_gz).equals("+关注"));
        other.findViewById(R.id.otherperson_gz).performClick();
        assertEquals(BindPhoneActivity.class.getName(), nextStarted(other).getComponent().getClassName());
        // Idling lets any posted work from the tap run before the count is read, so the zero shows
        // the tap really did not follow.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", fans(b[0]));
    }

    @Test
    public void privateChatWithABoundPhoneOpensTheirConversation() {
        String[] b = user("other-chat-b");
        login("other-chat");
        bindPhone("13800150013");
        OtherPersonActivity other = person(b[0]);
        waitFor(() -> text(other, R.id.otherperson_name).equals("玩家" + b[0]));
        other.findViewById(R.id.otherperson_sl).performClick();
        Intent chat = nextStarted(other);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat target is the owner's id prefixed with judu, with Chat as the type extra.
        assertEquals("judu" + b[0], chat.getStringExtra("user_name"));
        assertEquals("Chat", chat.getStringExtra("type"));
    }

    @Test
    public void theirPlayedAndWantedScriptsOpen() {
        String[] b = user("other-lists-b");
        call(b[1], "/UserCenter/UpdateGameGl", "{\"Gameids\":[\"3\"],\"type\":2,\"ModifyType\":0}");
        call(b[1], "/UserCenter/UpdateGameGl", "{\"Gameids\":[\"5\"],\"type\":1,\"ModifyType\":0}");
        login("other-lists");
        OtherPersonActivity other = person(b[0]);
        // boxes and shown are walked in step: box n opens a list whose title and only script are
        // shown[n].
        int[] boxes = {R.id.otherperson_wanguorl, R.id.otherperson_xiangwanrl};
        String[][] shown = {{"他的玩过", "火锅店奇妙夜"}, {"他的想玩", "新手村的早晨"}};
        for (int n = 0; n < boxes.length; n++) {
            other.findViewById(boxes[n]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each box is matched with
            // the list it started.
            MoreWanguoActivity list = open(MoreWanguoActivity.class, shadowOf(other).getNextStartedActivity());
            assertEquals(shown[n][0], text(list, R.id.title_tv));
            RecyclerView grid = list.findViewById(R.id.morewg_rv);
            waitFor(() -> grid.getAdapter() != null);
            assertEquals(Arrays.asList(shown[n][1]), texts(grid, R.id.jubenitem_title));
        }
    }


    private static OtherPersonActivity person(String uid) {
        // The uid extra is put as an int parsed from the string id; a non-numeric id would throw
        // NumberFormatException here.
        return open(OtherPersonActivity.class, new Intent(RuntimeEnvironment.getApplication(), OtherPersonActivity.class)
                .putExtra("uid", Integer.parseInt(uid)));
    }

    /** The user's follower count as the stand-in reports it. */
    private static String fans(String uid) {
        // Queries GUserCenterInfo with the viewer's token and reads TData.GlData.FenSiCount as a
        // string, so it compares directly with the screen text.
        return call(MyApplication.getInstance().getToken(), "/UserCenter/GUserCenterInfo", "{\"gUserId\":" + uid + "}")
                .getAsJsonObject("TData").getAsJsonObject("GlData").get("FenSiCount").getAsString();
    }


}
