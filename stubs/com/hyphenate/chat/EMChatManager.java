// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat): chat manager of an in-process service that keeps every user's conversations in memory.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * sendMessage stores the message with its sender and its receivers: the "to" user of a single chat,
 * or every user known here (there is no member list) for a group chat. Test hook: a message from
 * another user reaches the logged-in one through {@code m.setFrom("other"); chatManager().sendMessage(m)}.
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
        if (message.getFrom() == null) {
            message.status = EMMessage.Status.FAIL;
            if (callback != null) {
                callback.onError(201, "not logged in");
            }
            return;
        }
        boolean group = message.getChatType() == EMMessage.ChatType.GroupChat;
        List<String> receivers = group ? new ArrayList<>(store.keySet()) : Collections.singletonList(message.getTo());
        store(message.getFrom(), message.getTo(), message);
        for (String user : receivers) {
            if (!message.getFrom().equals(user)) {
                store(user, group ? message.getTo() : message.getFrom(), message);
            }
        }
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

    private static void store(String user, String id, EMMessage message) {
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
