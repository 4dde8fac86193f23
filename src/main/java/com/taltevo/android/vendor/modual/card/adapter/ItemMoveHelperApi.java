package com.taltevo.android.vendor.modual.card.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** Told by ItemMoveCallBackImpl when a row is dragged, moved and let go. */
public interface ItemMoveHelperApi {

    /**
     * Both positions are adapter positions inside the drag range.
     */
    void onItemMoved(int fromPosition, int toPosition);

    void onMoveStart(RecyclerView.ViewHolder viewHolder);

    void onMoveEnd();

    void onClearView(RecyclerView.ViewHolder viewHolder);
}
