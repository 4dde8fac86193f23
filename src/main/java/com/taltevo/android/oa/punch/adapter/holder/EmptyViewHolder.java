/*
 * Holds the placeholder row for an empty list; setEmptyText puts the caller's hint into its single
 * text view.
 */
package com.taltevo.android.oa.punch.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    private TextView hintText;
    public EmptyViewHolder(View itemView) {
        super(itemView);
        hintText = (TextView) itemView.findViewById(R.id.tv_empty_hint);
    }

    public void setEmptyText(String emptyText){
        hintText.setText(emptyText);
    }
}
