// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat): chat manager of an in-process service that keeps every user's conversations in memory.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * sendMessage stores the message with its sender and its receivers: the "to" user of a single chat, or the
 * members of the group of a group chat (asked of the backend, see EMGroupManager; a sender who is not a member
 * fails with 602). loadAllConversations brings in the messages the backend posted into the user's groups. Test
 * hook: a message from another user reaches the logged-in one through
 * {@code m.setFrom("other"); chatManager().sendMessage(m)}.
 */
public class EMChatManager {
    private static final Map<String, Map<String, EMConversation>> store = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    static Map<String, EMConversation> conversations(String user) {
        Map<String, EMConversation> map = store.get(user);
        if (map == null) {
            store.put(user, map = new HashMap<>());
        }
        return map;
    }

    public void loadAllConversations() {
        EMGroupManager groups = EMClient.getInstance().groupManager();
        for (String group : groups.joinedGroups(EMClient.getInstance().getCurrentUser())) {
            groups.deliverPosted(group);
        }
    }

    public Map<String, EMConversation> getAllConversations() {
        return conversations(EMClient.getInstance().getCurrentUser());
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.callback;
        Collection<String> receivers;
        if (message.getFrom() == null) {
            receivers = Collections.emptyList();
        } else if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            EMGroupManager groups = EMClient.getInstance().groupManager();
            groups.deliverPosted(message.getTo());
            receivers = groups.members(message.getTo());
        } else {
            receivers = Arrays.asList(message.getFrom(), message.getTo());
        }
        if (!receivers.contains(message.getFrom())) {
            message.status = EMMessage.Status.FAIL;
            if (callback != null) {
                boolean loggedOut = message.getFrom() == null;
                callback.onError(loggedOut ? 201 : 602, loggedOut ? "not logged in" : "not a member of the group");
            }
            return;
        }
        deliver(message, receivers);
        message.status = EMMessage.Status.SUCCESS;
        if (callback != null) {
            callback.onSuccess();
        }
        String me = EMClient.getInstance().getCurrentUser();
        if (receivers.contains(me) && !me.equals(message.getFrom())) {
            for (EMMessageListener listener : listeners) {
                listener.onMessageReceived(Collections.singletonList(message));
            }
        }
    }

    /** Stores the message in the conversation of each of the users: the group's, or the one with the other side. */
    static void deliver(EMMessage message, Collection<String> users) {
        for (String user : new LinkedHashSet<>(users)) {
            boolean group = message.getChatType() == EMMessage.ChatType.GroupChat;
            String id = group || user.equals(message.getFrom()) ? message.getTo() : message.getFrom();
            Map<String, EMConversation> map = conversations(user);
            EMConversation conversation = map.get(id);
            if (conversation == null) {
                map.put(id, conversation = new EMConversation(id, EMConversation.EMConversationType.valueOf(message.getChatType().name())));
            }
            conversation.messages.add(message);
            if (!message.getFrom().equals(user)) {
                conversation.unread++;
            }
        }
    }
}
