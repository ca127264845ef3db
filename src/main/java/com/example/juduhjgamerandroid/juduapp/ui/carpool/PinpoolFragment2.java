package com.example.juduhjgamerandroid.juduapp.ui.carpool;

/**
 * 我的车队: the same list as PinpoolFragment (and its binding and subscriptions), for the current
 * user's teams.
 */
public class PinpoolFragment2 extends PinpoolFragment {

    /**
     * Set before any lifecycle callback, so the first load already asks for the user's teams.
     */
    public PinpoolFragment2() {
        mine = true;
    }
}
