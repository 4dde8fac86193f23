package com.taltevo.android.modual.standardlaunchpad.appmanagement.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.taltevo.android.R;

/**
 * A single row of the views an adapter gives (app icons); when they do not all fit, the last place
 * shows a "more" icon instead.
 */
public class CollectionWithMoreIconView extends LinearLayout {

    /** Gives the views of the row. */
    public abstract static class BaseAdapter {
        public abstract int getCount();

        public abstract View getView(int position);

        public abstract Object getItem(int position);
    }

    private BaseAdapter adapter;
    /**
     * The width the children were built for; -1 forces a rebuild on the next measure.
     */
    private int builtForWidth = -1;

    public CollectionWithMoreIconView(Context context) {
        this(context, null);
    }

    public CollectionWithMoreIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        builtForWidth = -1;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Children are rebuilt only when the width changes, so new adapter data needs setAdapter
        // again.
        if (width != builtForWidth) {
            builtForWidth = width;
            rebuild(width, heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Adds the adapter's views while they fit the width; the one that does not fit becomes "more". */
    private void rebuild(int width, int heightMeasureSpec) {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Each child is measured unbounded to learn the width it wants.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int used = getPaddingLeft() + getPaddingRight();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View child = adapter.getView(i);
            if (!(child.getLayoutParams() instanceof LayoutParams)) {
                child.setLayoutParams(generateDefaultLayoutParams());
            }
            measureChildWithMargins(child, unspecified, 0, heightMeasureSpec, 0);
            int childWidth = child.getMeasuredWidth();
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            childWidth += params.leftMargin + params.rightMargin;
            boolean last = i == count - 1;
            // A child that is not last must leave room for itself plus one more slot for the more
            // icon; the last child needs only its own width. Example: width 300 with 60 px
            // children fits four, then the fifth becomes "more" unless it is the last. A width of
            // 0 adds every child.
            if (width > 0 && used + childWidth * (last ? 1 : 2) > width) {
                addMoreIcon(child);
                return;
            }
            used += childWidth;
            addView(child);
        }
    }

    private void addMoreIcon(View sample) {
        ImageView more = new ImageView(getContext());
        more.setImageResource(R.drawable.uikit_menu_more_icon);
        more.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The more icon copies the replaced child's width and height so it fills the same slot;
        // margins are not copied.
        android.view.ViewGroup.LayoutParams params = sample.getLayoutParams();
        if (params != null) {
            more.setLayoutParams(new LayoutParams(params.width, params.height));
        }
        addView(more);
    }
}
