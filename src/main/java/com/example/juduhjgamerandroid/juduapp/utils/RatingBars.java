/*
 * Draws five stars in a row, each first in grey, then overlaid with gold on the part covered by
 * the star value. setStar stores the value and redraws. onDraw clips a gold copy of each star to
 * its filled fraction, so a partial value gives a partial star.
 */
package com.example.juduhjgamerandroid.juduapp.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows five stars, of which setStar(n) fills n (halves too, e.g. 3.5).
 */
public class RatingBars extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Number of filled stars. Values below 0 or above 5 are clamped per star when drawn.
     */
    private float star;

    public RatingBars(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        this.star = star;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five stars of 16dp each across and one star's height, unless the parent's spec
        // fixes another size.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * 5, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A star's side is the smaller of the height and a fifth of the width, so all five fit.
        // Stars start at the left and top edges.
        float size = Math.min(getHeight(), getWidth() / 5f);
        for (int i = 0; i < 5; i++) {
            starPath(i * size, size);
            paint.setColor(Color.parseColor("#DDDDDD"));
            canvas.drawPath(path, paint);
            // For star 3.5: i=0 to 2 give 1 (full), i=3 gives 0.5 (left half), and i=4 gives -0.5,
            // clamped to 0 (grey only).
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                canvas.save();
                // The clip keeps the gold fill to the left part of this star's cell. save and
                // restore drop the clip before the next star.
                canvas.clipRect(i * size, 0, i * size + size * fill, size);
                paint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(path, paint);
                canvas.restore();
            }
        }
    }

    /**
     * One shared path is reset each time, so it holds one star at a time.
     */
    private void starPath(float left, float size) {
        path.reset();
        float cx = left + size / 2, cy = size / 2, r = size / 2;
        for (int k = 0; k < 10; k++) {
            // Ten points 36° apart, starting straight up. Even k are outer tips at radius r, odd k
            // are inner corners at 0.4r.
            double a = Math.PI / 5 * k - Math.PI / 2;
            float rr = k % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
            if (k == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }
}
