/*
 * Holds the trailing add-tag row of a tag list: a click anywhere on the row is forwarded to the
 * one registered OnItemClickListener, and clicks made while no listener is set are dropped.
 */
package com.taltevo.android.oa.associates.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.sdk.widget.MildClickListener;

/**
 * 底部新增TAG类
 *
 */
public class OAAssociatesTagBootomHolder extends RecyclerView.ViewHolder {

    private OnItemClickListener onItemClickListener;

    public OAAssociatesTagBootomHolder(View itemView) {
        super(itemView);

        // The listener field is read at click time, so setOnItemClickListener may be called after
        // construction.
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick();
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
