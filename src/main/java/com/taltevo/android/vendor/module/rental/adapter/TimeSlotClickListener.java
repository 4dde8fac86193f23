package com.taltevo.android.vendor.module.rental.adapter;

import android.widget.TextView;

import com.taltevo.android.oa.base.view.LabelsView;
import com.taltevo.android.vendor.module.rental.view.RoomTimeLayout;

/**
 * Clicks in a resource row of the list: type 0 for its labels, which open the resource like a tap
 * on the row, type 1 for a half-hour slot of its time strip, which opens it at that slot.
 */
class TimeSlotClickListener implements LabelsView.OnLabelClickListener, RoomTimeLayout.OnItemClickListener {
    private final ResourceListAdapter.TimeViewHolder holder;
    private final int type;

    TimeSlotClickListener(ResourceListAdapter.TimeViewHolder holder, int type) {
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        // Every label click goes to the row, whatever the type.
        holder.onRoomTimeClick();
    }

    @Override
    public void onItemClick(int index) {
        // getBindingAdapter is null when the holder is not bound to an adapter.
        ResourceListAdapter adapter = (ResourceListAdapter) holder.getBindingAdapter();
        ResourceListAdapter.OnItemClickListener listener = adapter == null ? null : adapter.onItemClickListener;
        // -1 while the holder has no position, for example during a layout change, and such clicks
        // are dropped.
        int position = holder.getAdapterPosition();
        if (type == 1 && listener != null && position >= 0) {
            // Type 0 holders ignore slot clicks. The slot index goes in the third argument.
            listener.onItemClick(position, -1, index);
        }
    }
}
