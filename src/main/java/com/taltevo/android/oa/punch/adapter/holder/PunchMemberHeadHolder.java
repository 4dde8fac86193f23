/*
 * Header row showing a people count through the oa_punch_num_people_format string resource; it
 * keeps no state besides the text view.
 */
package com.taltevo.android.oa.punch.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;

public class PunchMemberHeadHolder extends RecyclerView.ViewHolder {
    private final TextView headText;

    public PunchMemberHeadHolder(@NonNull View itemView) {
        super(itemView);
        headText = itemView.findViewById(R.id.tv_punch_member_list_head_people);
    }

    /**
     * The long is passed straight to getString as the format argument.
     */
    public void bind(long num) {
        headText.setText(itemView.getContext().getString(R.string.oa_punch_num_people_format, num));
    }
}
