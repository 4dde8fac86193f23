package com.taltevo.android.sdk.widget.refresh.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list that a pull-to-refresh replaces and a load-more extends; the
 * subclass creates the rows and binds them.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> {

    private final List<T> list = new ArrayList<>();
    private OnMildItemClickListener listener;
    private boolean openAnimationEnable = true;
    /**
     * This is the highest position faded in so far. It starts at -1 so that position 0 animates.
     * refresh does not reset it, so after a replace only positions beyond it fade in.
     */
    private int lastAnimatedPosition = -1;

    public BaseRecyclerAdapter() {
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the given collection
     * do not show here.
     */
    public BaseRecyclerAdapter(Collection<T> collection) {
        list.addAll(collection);
    }

    /** Creates the holder of a row of the view type. */
    public abstract SmartViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, OnMildItemClickListener onMildItemClickListener);

    /** Binds the item at the position to its row. */
    public abstract void onBindItemViewHolder(SmartViewHolder holder, T data, int position, int type);

    /** The number of view types the rows use. */
    public int getViewTypeCount() {
        return 1;
    }

    @NonNull
    @Override
    public SmartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A holder gets the listener set at the time it is created. Holders made before
        // setOnItemClickListener keep none.
        return onCreateItemViewHolder(parent, viewType, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull SmartViewHolder holder, int position) {
        onBindItemViewHolder(holder, list.get(position), position, getItemViewType(position));
        // A row shown for the first time fades in, unless the open animation is off.
        if (openAnimationEnable && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            holder.itemView.setAlpha(0f);
            // The fade-in takes 300 ms, and each position fades only once.
            holder.itemView.animate().alpha(1f).setDuration(300).start();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnMildItemClickListener listener) {
        this.listener = listener;
    }

    public void setOpenAnimationEnable(boolean openAnimationEnable) {
        this.openAnimationEnable = openAnimationEnable;
    }

    /** Binds all rows again, e.g. after the selection changed. */
    public BaseRecyclerAdapter<T> refresh() {
        notifyDataSetChanged();
        return this;
    }

    /** Replaces the items. */
    public BaseRecyclerAdapter<T> refresh(Collection<T> collection) {
        list.clear();
        list.addAll(collection);
        notifyDataSetChanged();
        return this;
    }

    /** Appends the items. */
    public BaseRecyclerAdapter<T> loadMore(Collection<T> collection) {
        int start = list.size();
        list.addAll(collection);
        // Only the new range is announced, so existing rows are not bound again. With 20 items
        // plus 10 more, positions 20 to 29 are inserted.
        notifyItemRangeInserted(start, collection.size());
        return this;
    }
}
