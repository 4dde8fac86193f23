package com.taltevo.android.sdk.widget.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taltevo.android.forum.adapter.MultiTypeClickListener;

/** Up to nine pictures from an adapter in a grid: */
public class NineGridView extends ViewGroup {

    public interface NineGridAdapter<T> {
        int getCount();

        T getItem(int position);

        View getView(int position, View convertView);
    }

    public interface OnImageClickListener {
        void onImageClick(int position, ImageView imageView);
    }

    public OnImageClickListener onImageClickListener;
    private NineGridAdapter<?> adapter;
    private final int spacing;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        onImageClickListener = listener;
    }

    public NineGridAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(NineGridAdapter<?> adapter) {
        this.adapter = adapter;
        // A null adapter counts as 0, which removes every child below; otherwise at most nine
        // items are shown.
        int count = adapter == null ? 0 : Math.min(9, adapter.getCount());
        for (int i = 0; i < count; i++) {
            // The child already at this index is offered back as convertView, so an adapter can
            // rebind it instead of inflating a new one.
            View recycled = i < getChildCount() ? getChildAt(i) : null;
            View view = adapter.getView(i, recycled);
            if (view != recycled) {
                if (recycled != null) {
                    // The old child is removed before the new one is added at the same index, so
                    // child indexes keep matching adapter positions.
                    removeViewAt(i);
                }
                addView(view, i, view.getLayoutParams() != null ? view.getLayoutParams()
                        : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            if (view instanceof ImageView) {
                // The listener is set again on every call, recycled views included, so it always
                // carries the current position.
                view.setOnClickListener(new MultiTypeClickListener(this, i, (ImageView) view));
            }
        }
        // Drops children left over from an earlier, longer list.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        requestLayout();
    }

    private int columns() {
        int count = getChildCount();
        // One picture gets one column, four get a 2x2 grid, any other count gets three. The result
        // is never 0, so i % columns never divides by zero.
        return count == 1 ? 1 : count == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // The cell is always a third of the width less two gaps, whatever the column count. For
        // example, width 300 and spacing 12 gives (300 - 24) / 3 = 92.
        int cell = Math.max(0, (width - 2 * spacing) / 3);
        int columns = columns();
        int rowWidth = 0;
        int height = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // Only positive layout sizes override the cell; MATCH_PARENT and WRAP_CONTENT fall
            // back to it.
            int w = lp.width > 0 ? lp.width : cell;
            int h = lp.height > 0 ? lp.height : cell;
            child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            // Each new row adds the previous row's height, plus one gap after the first row.
            if (i % columns == 0) {
                height += rowHeight + (i > 0 ? spacing : 0);
                rowHeight = 0;
                rowWidth = 0;
            }
            rowWidth += w + (i % columns > 0 ? spacing : 0);
            rowHeight = Math.max(rowHeight, h);
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // An empty grid is 0 tall, padding included.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(getChildCount() == 0 ? 0 : height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        int top = getPaddingTop();
        int left = getPaddingLeft();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // This has to break rows at the same column count as onMeasure, or children land
            // outside the measured height.
            if (i > 0 && i % columns == 0) {
                top += rowHeight + spacing;
                left = getPaddingLeft();
                rowHeight = 0;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
