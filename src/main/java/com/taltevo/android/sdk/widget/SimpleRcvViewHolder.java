package com.taltevo.android.sdk.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView holder that only holds its item view. */
public class SimpleRcvViewHolder extends RecyclerView.ViewHolder {

    public SimpleRcvViewHolder(View itemView) {
        super(itemView);
    }

    public View getView() {
        return itemView;
    }

    /**
     * Unchecked cast: a wrong T fails at the caller with ClassCastException, and an unknown id
     * returns null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) itemView.findViewById(id);
    }
}
