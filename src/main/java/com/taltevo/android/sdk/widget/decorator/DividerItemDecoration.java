package com.taltevo.android.sdk.widget.decorator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Draws a divider after each item of a linear RecyclerView: */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    private Drawable divider;
    private boolean lastDividerEnable;
    /**
     * -1 means unset, so size() falls back to the divider's intrinsic size.
     */
    private int height = -1;
    private int width = -1;
    private int[] excludeIndexs = new int[0];

    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation, null, true);
    }

    public DividerItemDecoration(Context context, int orientation, Drawable divider) {
        this(context, orientation, divider, true);
    }

    public DividerItemDecoration(Context context, int orientation, Drawable divider, boolean lastDividerEnable) {
        this.orientation = orientation;
        this.lastDividerEnable = lastDividerEnable;
        if (divider == null) {
            // With no divider given, the theme's listDivider is used. It may still be null; then
            // offsets stay but nothing is drawn.
            TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            divider = a.getDrawable(0);
            a.recycle();
        }
        this.divider = divider;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setLastDividerEnable(boolean lastDividerEnable) {
        this.lastDividerEnable = lastDividerEnable;
    }

    public void setExcludeDividerIndexs(int... indexs) {
        // Passing null clears all exclusions.
        this.excludeIndexs = indexs == null ? new int[0] : indexs;
    }

    private int size() {
        // An explicit size of 0 or more wins, and 0 hides the divider. The height is used for
        // VERTICAL; any other orientation uses the width.
        int set = orientation == VERTICAL ? height : width;
        if (set >= 0) {
            return set;
        }
        if (divider == null) {
            return 0;
        }
        int intrinsic = orientation == VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        // A drawable with no intrinsic size, such as a plain colour, still gets 1 px.
        return intrinsic > 0 ? intrinsic : 1;
    }

    private boolean hasDivider(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        // Views with no adapter position, such as items being removed, get no space and no
        // divider.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        for (int index : excludeIndexs) {
            if (index == position) {
                return false;
            }
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // The last item gets a divider only when lastDividerEnable is true. Without an adapter,
        // every item counts as not last.
        return lastDividerEnable || adapter == null || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(parent, view)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int size = size();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL) {
                // The translation is added so the divider moves with animated items. The margin
                // puts it past the item's margin.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
            } else {
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                divider.setBounds(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }
}
