package com.taltevo.android.modual.launchpad.navigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A grid of adapter cells with a fixed column count, where a cell may span several columns
 * (LayoutParams.span). It grows to show all rows, for use inside a scroll view.
 */
public class SpanVariableGridView extends AdapterView<ListAdapter> {

    /**
     * An adapter that implements this is told each cell's final place after every layout, along
     * with the spacings.
     */
    public interface CalculateChildrenPosition {
        void onCalculatePosition(View child, int position, int verticalSpacing, int horizontalSpacing);
    }

    /** Cell params: span is the number of columns a cell takes. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int span = 1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            // A child with no params gets full width and wrapped height; this grid only uses span
            // from them.
            super(source == null ? new ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT) : source);
        }
    }

    protected ListAdapter adapter;
    protected int colCount = 4;
    protected int columnSpacing;
    protected int lineSpacing;
    protected int itemMargin;

    /**
     * Any data change recreates every cell.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public SpanVariableGridView(Context context) {
        this(context, null);
    }

    public SpanVariableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColCount() {
        return colCount;
    }

    public void setColCount(int colCount) {
        // At least one column, so columnWidth never divides by zero.
        this.colCount = Math.max(1, colCount);
        requestLayout();
    }

    public void setColumnSpacing(int columnSpacing) {
        this.columnSpacing = columnSpacing;
        requestLayout();
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
        requestLayout();
    }

    public void setItemMargin(int itemMargin) {
        this.itemMargin = itemMargin;
        requestLayout();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /**
     * Removes every child and asks the adapter for a new view per item, with no view to reuse.
     * Child i is always item i, which pointToPosition relies on.
     */
    protected void rebuild() {
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                // Params of any other type are wrapped, so those cells span one column.
                addViewInLayout(child, i, params instanceof LayoutParams ? params : new LayoutParams(params), true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private int columnWidth(int width) {
        // Example: width 400, no padding, 4 columns, spacing 8 gives (400 - 24) / 4 = 94 px.
        // Integer division can leave up to colCount - 1 px unused.
        int content = width - getPaddingLeft() - getPaddingRight() - (colCount - 1) * columnSpacing;
        return Math.max(0, content / colCount);
    }

    private int spanOf(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        int span = params instanceof LayoutParams ? ((LayoutParams) params).span : 1;
        // Clamped to 1..colCount, so a cell that is too wide fills a whole row and can still be
        // placed.
        return Math.max(1, Math.min(span, colCount));
    }

    /** Places the cells row by row (a cell that does not fit goes to the next row); returns the height. */
    private int place(int width, boolean layout) {
        int columnWidth = columnWidth(width);
        int y = getPaddingTop();
        int col = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int span = spanOf(child);
            if (col + span > colCount) {
                y += rowHeight + lineSpacing;
                col = 0;
                rowHeight = 0;
            }
            // Example: span 2, column 94, spacing 8, margin 4 gives 2 * 94 + 8 - 8 = 188 px.
            int cellWidth = Math.max(0, span * columnWidth + (span - 1) * columnSpacing - 2 * itemMargin);
            // Measuring and placing use the same walk, so both passes break rows at the same
            // cells.
            if (!layout) {
                // Height is unbounded, so each cell takes its natural height.
                child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                int x = getPaddingLeft() + col * (columnWidth + columnSpacing) + itemMargin;
                child.layout(x, y + itemMargin, x + cellWidth, y + itemMargin + child.getMeasuredHeight());
                if (adapter instanceof CalculateChildrenPosition) {
                    ((CalculateChildrenPosition) adapter).onCalculatePosition(child, i, lineSpacing, columnSpacing);
                }
            }
            // Uses the measured height, so placing relies on the measure pass having run first. A
            // row is as tall as its tallest cell plus margins.
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + 2 * itemMargin);
            col += span;
        }
        // The last row is added here. An empty grid gives only the padding.
        return y + rowHeight + getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = place(width, false);
        // Asks for the height of all rows. An exact parent spec replaces it, and an at-most spec
        // caps it.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        place(right - left, true);
    }

    /** The position of the cell under (x, y), or INVALID_POSITION. */
    public int pointToPosition(int x, int y) {
        // Uses layout bounds, so a dragged cell's translation is ignored and its original spot
        // still hits it.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return i;
            }
        }
        return INVALID_POSITION;
    }
}
