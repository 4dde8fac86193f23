/*
 * Shows one attendance status as its name and count, and reports the bound status when the row is
 * tapped. The click listener is set once in the constructor and reads the status stored by the
 * latest bindData.
 */
package com.taltevo.android.oa.meeting.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;

public class OAMeetingDetailAttendStatusHolder extends RecyclerView.ViewHolder{


    private final TextView nameView;
    private final TextView numView;

    private MeetingAttendStatusDTO attendStatus;

    /**
     * Read at click time, so it can be set before or after bindData; while it is null, taps do
     * nothing.
     */
    private OnClickListener onClickListener;

    public OAMeetingDetailAttendStatusHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tv_attend_name);
        numView = itemView.findViewById(R.id.tv_attend_num);

        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (null != onClickListener) {
                    onClickListener.onItemClick(attendStatus);
                }
            }
        });
    }


    public void bindData(MeetingAttendStatusDTO statusDTO){
        this.attendStatus = statusDTO;

        String name = statusDTO.getName() == null ? "" : statusDTO.getName();
        // A missing name shows as an empty string and a missing count as 0, so a null count
        // renders "0".
        Integer count = statusDTO.getCount() == null ? 0 : statusDTO.getCount();

        nameView.setText(name);
        numView.setText(String.valueOf(count));
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onItemClick(MeetingAttendStatusDTO meetingAttendStatusDTO);
    }
}
