// Stand-in for ChipsLayoutManager's SpacingItemDecoration: a fixed gap right of and below every chip.
package com.beloo.widget.chipslayoutmanager;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal, vertical;

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        horizontal = horizontalSpacing;
        vertical = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, horizontal, vertical);
    }
}
