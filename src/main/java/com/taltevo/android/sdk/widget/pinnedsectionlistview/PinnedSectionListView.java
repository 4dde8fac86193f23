package com.taltevo.android.sdk.widget.pinnedsectionlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

/** A list whose section items (the pinned view types) stay at the top while their section scrolls. */
public class PinnedSectionListView extends IndexedListView {

    /** Tells which item view types are sections to pin. */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    private View pinnedView;
    private int pinnedPosition = -1;
    private int pinnedOffset;
    private boolean shadowVisible = true;

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShadowVisible(boolean visible) {
        shadowVisible = visible;
        invalidate();
    }

    private PinnedSectionListAdapter pinnedAdapter() {
        ListAdapter adapter = getAdapter();
        // Looks through the wrapper added for header and footer views.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof PinnedSectionListAdapter ? (PinnedSectionListAdapter) adapter : null;
    }

    private boolean isPinned(PinnedSectionListAdapter adapter, int position) {
        return position >= 0 && position < adapter.getCount() && adapter.isItemViewTypePinned(adapter.getItemViewType(position));
    }

    @Override
    protected View getPinnedView() {
        PinnedSectionListAdapter adapter = pinnedAdapter();
        // Adapter positions exclude header views; a negative value means a header is at the top,
        // so nothing is pinned.
        int first = getFirstVisiblePosition() - getHeaderViewsCount();
        if (adapter == null || first < 0 || getChildCount() == 0) {
            return null;
        }
        int section = first;
        // Walks back to the section item that owns the first visible row.
        while (section >= 0 && !isPinned(adapter, section)) {
            section--;
        }
        // No pin when no section lies above, or when the section row itself is first and fully
        // visible.
        if (section < 0 || (section == first && getChildAt(0).getTop() >= 0)) {
            return null;
        }
        // A new view is requested from the adapter only when the pinned section changes.
        if (section != pinnedPosition || pinnedView == null) {
            pinnedView = adapter.getView(section, section == pinnedPosition ? pinnedView : null, this);
            pinnedPosition = section;
        }
        // Same width as the rows inside the padding, with its natural height.
        pinnedView.measure(MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        pinnedView.layout(getPaddingLeft(), 0, getPaddingLeft() + pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
        pinnedOffset = 0;
        // The next visible section pushes the header up. Example: header height 40 and next
        // section top 25 give an offset of -15.
        for (int i = 1; i < getChildCount(); i++) {
            int position = first + i;
            if (isPinned(adapter, position)) {
                int top = getChildAt(i).getTop();
                if (top < pinnedView.getHeight()) {
                    pinnedOffset = top - pinnedView.getHeight();
                }
                break;
            }
        }
        if (shadowVisible) {
            // 4 dp in pixels, e.g. 8 at density 2.
            pinnedView.setElevation(4 * getResources().getDisplayMetrics().density);
        }
        return pinnedView;
    }

    @Override
    protected int getPinnedOffset() {
        return pinnedOffset;
    }
}
