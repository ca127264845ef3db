package com.example.juduhjgamerandroid.juduapp.base;

/**
 * Base of the chat screen.
 */
public abstract class BaseActivity2 extends BaseActivity {

    /**
     * Called when sending ends; no progress is shown while sending, so there is nothing to hide.
     */
    public void hideProgress() {
    }
}
