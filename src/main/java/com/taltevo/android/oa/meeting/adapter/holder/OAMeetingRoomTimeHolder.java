/*
 * Shows one meeting time option in a RecyclerView row, with a checkbox and a title colored by
 * whether the option conflicts. bindData records the option together with its adapter position. A
 * row tap passes both to the adapter's OnItemClickListener. The checkbox is set from isChecked on
 * every bind.
 */
package com.taltevo.android.oa.meeting.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.meeting.adapter.OAMeetingRoomTimeAdapter;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomCheck;
import com.taltevo.android.sdk.widget.MildClickListener;

public class OAMeetingRoomTimeHolder extends RecyclerView.ViewHolder {

    private final TextView titleView;
    private final CheckBox checkBox;
    private OAMeetingRoomCheck roomCheck;
    /**
     * Captured at bind time and passed back with the option, so the receiver can address the same
     * adapter slot.
     */
    private int position;
    private OAMeetingRoomTimeAdapter.OnItemClickListener listener;
    private final int freeColor;
    private final int conflictColor;

    public OAMeetingRoomTimeHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        RelativeLayout checkBoxLayout = itemView.findViewById(R.id.rl_checkbox);
        checkBox = itemView.findViewById(R.id.check_box);

        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (listener != null) {
                    listener.onItemClick(roomCheck, position);
                }
            }
        });

        // Both colors are resolved once per holder rather than on each bind.
        freeColor = ContextCompat.getColor(itemView.getContext(), R.color.sdk_color_104);
        conflictColor = ContextCompat.getColor(itemView.getContext(), R.color.sdk_color_008);
    }

    public void bindData(OAMeetingRoomCheck roomCheck, int position) {
        this.roomCheck = roomCheck;
        this.position = position;
        String title = roomCheck.getTitle();
        boolean isChecked = roomCheck.isChecked();
        boolean isConflict = roomCheck.isConflict();
        // Check state and title color are set on every bind, so a recycled row carries none of the
        // previous option's state.
        checkBox.setChecked(isChecked);
        titleView.setText(title);
        titleView.setTextColor(isConflict ? conflictColor : freeColor);
    }

    public void setOnItemClickListener(OAMeetingRoomTimeAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

}
