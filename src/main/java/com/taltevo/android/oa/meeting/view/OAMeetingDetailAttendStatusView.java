/*
 * Builds a row of attendance-status cells, each showing a name and a count, with thin vertical
 * dividers between them. initView must run first: it inflates the root into a container and binds
 * the title and cell container. setData then stores the list and rebuilds the cells. A tap on a
 * cell reports that cell's DTO to the listener, and a tap elsewhere on the root reports the first
 * DTO. Each cell's width is a share of the display width.
 */
package com.taltevo.android.oa.meeting.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.taltevo.android.R;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingDetailAttendStatusHolder;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OAMeetingDetailAttendStatusView {

    /**
     * Pixel sizes fixed at construction: cells are 80dp tall and dividers 32dp tall.
     */
    private final int screenWidth;
    private final int itemHeight;
    private final int dividerHeight;

    private LayoutInflater inflater;
    private Context context;

    private View rootView;
    private TextView titleView;
    private LinearLayout containerLayout;
    private List<MeetingAttendStatusDTO> attendStatusList;
    private OAMeetingDetailAttendStatusHolder.OnClickListener itemClickListener;

    public OAMeetingDetailAttendStatusView(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        screenWidth = DensityUtils.displayWidth(context);
        this.itemHeight = DensityUtils.dp2px(context, 80);
        this.dividerHeight = DensityUtils.dp2px(context, 32);
    }

    /**
     * Clearing first means repeated setData calls replace the cells instead of stacking them. A
     * null or empty list leaves the row empty. containerLayout is only set by initView, so this
     * needs initView to have run.
     */
    private void refreshItems() {
        containerLayout.removeAllViews();
        if (CollectionUtils.isEmpty(attendStatusList)) {
            return;
        }
        for (int i = 0; i < attendStatusList.size(); i++) {
            View view = inflater.inflate(R.layout.view_oa_meeting_detail_attend_status_item, containerLayout, false);
            TextView tvAttendName = view.findViewById(R.id.tv_attend_name);
            TextView tvAttendNum = view.findViewById(R.id.tv_attend_num);
            final MeetingAttendStatusDTO attendStatus = attendStatusList.get(i);
            final String attendName = attendStatus.getName();
            // A null count is shown as 0.
            Integer attendSize = attendStatus.getCount() == null ? 0 : attendStatus.getCount();
            tvAttendName.setText(attendName);
            tvAttendNum.setText(String.valueOf(attendSize));

            containerLayout.addView(view, new LinearLayout.LayoutParams(calcItemWidth(), itemHeight));

            view.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The listener is read at tap time, so a listener set after setData still
                    // receives taps.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(attendStatus);
                    }
                }
            });
            // Dividers go only between cells, so n cells get n-1 dividers, each 1px wide.
            if (i < attendStatusList.size() - 1) {
                ImageView verticalLine = new ImageView(context);
                verticalLine.setBackgroundResource(R.color.sdk_color_147);
                containerLayout.addView(verticalLine, new LinearLayout.LayoutParams(1, dividerHeight));
            }
        }
    }

    public View initView(ViewGroup container) {
        rootView = inflater.inflate(R.layout.layout_oa_meeting_attend_meeting_status, container, false);
        // Anything already in the container is replaced by this view.
        container.removeAllViews();
        container.addView(rootView);
        bindViews();
        return rootView;
    }

    public void setData(List<MeetingAttendStatusDTO> attendStatuses) {
        attendStatusList = attendStatuses;
        refreshItems();
    }

    public void setOnClickListener(OAMeetingDetailAttendStatusHolder.OnClickListener onClickListener) {
        this.itemClickListener = onClickListener;
    }

    public void setTitle(@StringRes int id) {
        // titleView is bound in initView, so this and getTitle need initView first.
        titleView.setText(id);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    /**
     * Only reached after the emptiness check in refreshItems, so the size is never zero here. With
     * a display width of 1080, three items get 360 each. Five or more items get 270 each, so four
     * cells fill the width.
     */
    private int calcItemWidth() {
        return attendStatusList != null && attendStatusList.size() < 4 ?
                screenWidth / attendStatusList.size() : screenWidth / 4;
    }

    private void bindViews() {
        titleView = rootView.findViewById(R.id.tv_meeting_attend_status_title);
        containerLayout = rootView.findViewById(R.id.ll_container);
        rootView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // A tap on the root outside the cells reports the first status, and only when the
                // list has entries.
                if (itemClickListener != null && CollectionUtils.isNotEmpty(attendStatusList)) {
                    itemClickListener.onItemClick(attendStatusList.get(0));
                }
            }
        });
    }

    public interface OnClickListener {
        void onItemClick(MeetingAttendStatusDTO dto);
    }
}
