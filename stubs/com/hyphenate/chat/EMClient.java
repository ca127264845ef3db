// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat): the client of an in-process chat service (no chat server; its accounts are the backend's chat users, any password is accepted, and its groups the backend's game groups).
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient instance = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
    }

    /** The service's accounts are the backend stand-in's chat users, "judu<GUserId>"; another name fails (204, user not found) and the session stays as it was. */
    public void login(String userName, String password, EMCallBack callback) {
        if (!userName.matches("judu\\d+")) {
            callback.onError(204, "User does not exist");
            return;
        }
        currentUser = userName;
        callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
    }

    public void logout(boolean unbindToken) {
        currentUser = null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
