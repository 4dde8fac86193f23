package com.taltevo.android.comment.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder for a row view that needs no bound fields.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Stored as given, and the holder keeps a reference to it for its whole life.
     */
    private final Context context;

    public ViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
    }

    public static ViewHolder createViewHolder(Context context, View itemView) {
        return new ViewHolder(context, itemView);
    }

    public Context getContext() {
        return context;
    }
}
