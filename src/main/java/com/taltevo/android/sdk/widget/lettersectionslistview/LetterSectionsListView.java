package com.taltevo.android.sdk.widget.lettersectionslistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.taltevo.android.sdk.widget.pinnedsectionlistview.IndexedListView;

/** A list of sections with an index bar, showing the header of the section at the top pinned. */
public class LetterSectionsListView extends IndexedListView {
    private View headerView;
    private int headerSection = -1;
    private int headerOffset;

    public LetterSectionsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private BaseSectionsAdapter sectionsAdapter() {
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof BaseSectionsAdapter ? (BaseSectionsAdapter) adapter : null;
    }

    @Override
    protected View getPinnedView() {
        BaseSectionsAdapter adapter = sectionsAdapter();
        int first = getFirstVisiblePosition() - getHeaderViewsCount();
        if (adapter == null || first < 0 || first >= adapter.getCount()) {
            return null;
        }
        int section = adapter.getSectionForPosition(first);
        if (section < 0) {
            return null;
        }
        headerView = adapter.getSectionHeaderView(section, section == headerSection ? headerView : null, this);
        headerSection = section;
        headerView.measure(MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerView.layout(getPaddingLeft(), 0, getPaddingLeft() + headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
        headerOffset = 0;
        int next = first + 1;
        if (next < adapter.getCount() && adapter.getSectionForPosition(next) != section && getChildCount() > 1) {
            int top = getChildAt(1).getTop();
            if (top < headerView.getHeight()) {
                headerOffset = top - headerView.getHeight();
            }
        }
        return headerView;
    }

    @Override
    protected int getPinnedOffset() {
        return headerOffset;
    }
}
