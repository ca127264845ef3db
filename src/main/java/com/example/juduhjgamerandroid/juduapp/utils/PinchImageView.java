package com.example.juduhjgamerandroid.juduapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The full-screen image of the picture viewer.
 */
public class PinchImageView extends ImageView {

    /**
     * Only the two-argument constructor exists: it can be inflated from XML but not built from a
     * Context alone.
     */
    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
