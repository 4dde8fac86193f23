package com.taltevo.android.gallery.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MediaGridInset extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public boolean includeEdge;

    public MediaGridInset(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * Splits the spacing so that every column ends up the same width. Example with spanCount 3 and
     * spacing 30 and edges included: column 0 gets left 30 and right 10, column 1 gets 20 and 20,
     * column 2 gets 10 and 30.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // A position of NO_POSITION (-1) while an item is being removed gives column -1.
        int column = position % spanCount; // item column

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Only the first row gets top spacing; every other row is spaced by the bottom offset
            // of the row above it.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges the outer sides get 0. Example with spanCount 3 and spacing 30: column
            // 0 gets left 0 and right 20, column 2 gets left 20 and right 0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /	spanCount) * spacing)
            // Top spacing goes on every row except the first, so no gap appears above the grid.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

}
