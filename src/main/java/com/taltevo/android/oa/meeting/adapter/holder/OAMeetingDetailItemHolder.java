/*
 * Shows one numbered summary point with its text.
 */
package com.taltevo.android.oa.meeting.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;

public class OAMeetingDetailItemHolder extends RecyclerView.ViewHolder {

    private final TextView pointView;
    private final TextView contentView;


    public OAMeetingDetailItemHolder(View itemView) {
        super(itemView);

        pointView = itemView.findViewById(R.id.tv_oa_meeting_summary_point);
        contentView = itemView.findViewById(R.id.tv_oa_meeting_summary_content);
    }

    public void bindData(int index, String content){
        // The index is zero-based, so index 0 shows as "1" and index 4 as "5"; the content is
        // shown as given.
        pointView.setText(String.valueOf(index+1));
        contentView.setText(content);
    }
}
