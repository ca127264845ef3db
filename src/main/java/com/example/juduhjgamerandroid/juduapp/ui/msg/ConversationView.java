/*
 * Callback notified once all conversations have been loaded.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

public interface ConversationView {
    void onAllConversationsLoaded();
}
