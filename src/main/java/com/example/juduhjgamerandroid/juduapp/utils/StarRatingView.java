/*
 * Lets the user set a rating from 0 to 10 by touching the stars drawn by RatingBars, where each
 * point is half a star. Changes are reported to one listener.
 */
package com.example.juduhjgamerandroid.juduapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Five stars to pick a rate from 0 to 10 by tapping or dragging; each half star is one point.
 */
public class StarRatingView extends RatingBars {
    private int rate;
    private OnRateChangeListener listener;

    public StarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only touch changes reach the listener; setRate called from code does not. For example, rate
     * 7 draws 3.5 stars.
     */
    public void setRate(int rate) {
        this.rate = rate;
        setStar(rate / 2f);
    }

    public void setOnRateChangeListener(OnRateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float size = Math.min(getHeight(), getWidth() / 5f);
        // With 40 px stars a half star is 20 px, so x=45 gives ceil(2.25)=3. Touches left of the
        // stars give 0 and touches past them give 10.
        int newRate = Math.max(0, Math.min(10, (int) Math.ceil(event.getX() / (size / 2))));
        if (newRate != rate) {
            setRate(newRate);
            if (listener != null) {
                listener.onRateChange(newRate);
            }
        }
        // Claims every touch event, so dragging after the down keeps updating the rate.
        return true;
    }

    public interface OnRateChangeListener {
        void onRateChange(int rate);
    }
}
