/*
 * Shows one meeting-minutes record in a RecyclerView row and reports taps on that row. The
 * constructor looks up the row's views once and installs a single click handler. bindData stores
 * the record and fills the views, and setOnItemClickListener supplies the receiver. The handler
 * reads both the listener and the stored record when the tap happens, so the listener can be
 * attached after construction and the callback gets the record from the latest bind.
 */
package com.taltevo.android.oa.meeting.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.base.utils.OADateUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordSimpleInfoDTO;

public class OAMeetingMinutesItemHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {

        void onItemClick(MeetingRecordSimpleInfoDTO meetingRecord);

    }

    private final TextView titleView;
    private final TextView dateView;
    private final TextView contentView;
    private final TextView initiatorView;
    private final ImageView fileLabelView;
    private OnItemClickListener itemClickListener;
    /**
     * Replaced on each bindData call; the click handler passes whichever record is current at tap
     * time.
     */
    private MeetingRecordSimpleInfoDTO meetingRecord;

    public OAMeetingMinutesItemHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_oa_meeting_minutes_title);
        dateView = itemView.findViewById(R.id.tv_oa_meeting_minutes_date);
        contentView = itemView.findViewById(R.id.tv_oa_meeting_minutes_content);
        initiatorView = itemView.findViewById(R.id.tv_oa_meeting_minutes_initiator);
        fileLabelView = itemView.findViewById(R.id.iv_oa_meeting_minutes_file_label);
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // A tap that arrives before a listener is attached is dropped.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(meetingRecord);
                }
            }
        });
    }

    public void bindData(MeetingRecordSimpleInfoDTO meetingRecord) {
        this.meetingRecord = meetingRecord;
        titleView.setText(meetingRecord.getShowTitle());
        dateView.setText(OADateUtils.formatTime(meetingRecord.getReceiveTime()));
        contentView.setText(meetingRecord.getSummary());
        initiatorView.setText(meetingRecord.getRecorderName());

        // A null flag, or any value other than 1, hides the label; INVISIBLE rather than GONE
        // keeps the icon's space, so the row layout does not shift between records.
        boolean isShowLabel = meetingRecord.getAttachmentFlag() != null && meetingRecord.getAttachmentFlag() == 1;
        fileLabelView.setVisibility(isShowLabel ? View.VISIBLE : View.INVISIBLE);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
