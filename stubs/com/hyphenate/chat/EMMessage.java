// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat): a chat message of the in-process service; direction is seen from the logged-in user.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;

import java.util.Map;
import java.util.Objects;

public class EMMessage {
    public enum ChatType { Chat, GroupChat }

    public enum Status { INPROGRESS, SUCCESS, FAIL }

    public enum Direct { SEND, RECEIVE }

    private String from = EMClient.getInstance().getCurrentUser();
    private final String to;
    private final EMMessageBody body;
    long msgTime = System.currentTimeMillis();
    private ChatType chatType = ChatType.Chat;
    Status status = Status.INPROGRESS;
    EMCallBack callback;

    private EMMessage(EMMessageBody body, String to) {
        this.body = body;
        this.to = to;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(new EMTextMessageBody(content), to);
    }

    public static EMMessage createImageSendMessage(Uri imageUri, String to) {
        return new EMMessage(new EMImageMessageBody(imageUri), to);
    }

    public static EMMessage createVoiceSendMessage(Uri voiceUri, String to) {
        return new EMMessage(new EMVoiceMessageBody(voiceUri), to);
    }

    public static EMMessage createCustomSendMessage(String event, Map<String, String> params, String to) {
        return new EMMessage(new EMCustomMessageBody(event, params), to);
    }

    /** Sender; set it to another user before sending to deliver a message to the logged-in user (test hook). */
    public void setFrom(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Status status() {
        return status;
    }

    public Direct direct() {
        return Objects.equals(from, EMClient.getInstance().getCurrentUser()) ? Direct.SEND : Direct.RECEIVE;
    }

    /** The other side of a single chat, or the sender of a received group message. */
    public String getUserName() {
        return direct() == Direct.SEND ? to : from;
    }

    public String conversationId() {
        return chatType == ChatType.GroupChat ? to : getUserName();
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }
}
