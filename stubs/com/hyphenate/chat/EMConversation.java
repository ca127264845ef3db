// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat): one user's conversation with a peer or a group, kept in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat }

    private final String id;
    private final EMConversationType type;
    final List<EMMessage> messages = new ArrayList<>();
    int unread;

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public EMMessage getLastMessage() {
        return messages.get(messages.size() - 1);
    }

    public int getUnreadMsgCount() {
        return unread;
    }

    public void markAllMessagesAsRead() {
        unread = 0;
    }

    public List<EMMessage> getAllMessages() {
        return messages;
    }
}
