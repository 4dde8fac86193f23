/*
 * Holds a group header row and shows the group name in it, with a null or empty name shown as an
 * empty title.
 */
package com.taltevo.android.oa.approval.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;

public class ApprovalListSectionHolder extends RecyclerView.ViewHolder {

    private TextView titleView;

    public ApprovalListSectionHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_section_title);
    }

    public void bindData(String name) {
        titleView.setText(TextUtils.isEmpty(name) ? "" : name);
    }
}
