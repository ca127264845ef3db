/*
 * Callbacks a chat screen receives as message loading and sending progress.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

public interface ChatView {
    void onMessagesLoaded();

    void onMoreMessagesLoaded(int loadedMessageCount);

    void onNoMoreData();

    void onStartSendMessage();

    void onSendMessageSuccess();

    void onSendMessageFailed();
}
