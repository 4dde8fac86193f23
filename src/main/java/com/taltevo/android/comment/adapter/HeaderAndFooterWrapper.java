package com.taltevo.android.comment.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows header views, then the items of an inner adapter, then footer views, each in the order
 * they were added.
 */
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Header and footer view types start here, far above the inner adapter's types. */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footViews = new ArrayList<>();

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        this.innerAdapter = adapter;
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
    }

    public void addFootView(View view) {
        footViews.add(view);
    }

    public void removeAllFooterViews() {
        footViews.clear();
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    public int getRealItemCount() {
        return innerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            // Each header has its own view type, so its view is used only for its own position.
            // For example, two headers give 100000 and 100001.
            return BASE_ITEM_TYPE_HEADER + position;
        }
        if (position >= headerViews.size() + getRealItemCount()) {
            // Footers count from 0 after the items. With 2 headers and 5 items, position 7 has
            // type 200000.
            return BASE_ITEM_TYPE_FOOTER + position - headerViews.size() - getRealItemCount();
        }
        // Inner view types must stay below 100000, or they would be taken for headers.
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type of 100000 or more is a header or footer, and 200000 or more is a footer.
        if (viewType >= BASE_ITEM_TYPE_HEADER) {
            View view = viewType >= BASE_ITEM_TYPE_FOOTER ? footViews.get(viewType - BASE_ITEM_TYPE_FOOTER)
                    : headerViews.get(viewType - BASE_ITEM_TYPE_HEADER);
            // A view can have only one parent, so it is detached from an earlier one before the
            // new holder wraps it.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows bind nothing, and their views are shown as they were added.
        int realPosition = position - headerViews.size();
        if (realPosition >= 0 && realPosition < getRealItemCount()) {
            innerAdapter.onBindViewHolder(holder, realPosition);
        }
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + getRealItemCount() + footViews.size();
    }
}
