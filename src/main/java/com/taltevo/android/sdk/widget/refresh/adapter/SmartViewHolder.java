package com.taltevo.android.sdk.widget.refresh.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;

/**
 * Row holder of a {@link BaseRecyclerAdapter}: a tap on the row goes to the item click listener
 * with the row's position.
 */
public class SmartViewHolder extends RecyclerView.ViewHolder {

    public SmartViewHolder(View itemView, OnMildItemClickListener listener) {
        super(itemView);
        // Without a listener the row gets no click handler at all.
        if (listener != null) {
            itemView.setOnClickListener(v -> {
                // The position is read at tap time, so it follows moves. NO_POSITION means the row
                // is leaving or not laid out yet, and then the tap is dropped.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(null, v, position, getItemId());
                }
            });
        }
    }

    /** Sets the text of the TextView with the id in this row. */
    public SmartViewHolder text(int id, CharSequence text) {
        View view = itemView.findViewById(id);
        // A missing id or a view that is not a TextView is skipped silently.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }
}
