/*
 * Shows one meeting room as a RecyclerView row: its name, a 48-cell occupancy bar, an optional
 * notice icon and a horizontally scrolling strip of tags. bindData builds the cell list from the
 * requested begin time and the room's first reservation entry, then hands it to the TrackBar. Tags
 * are inflated later through posted runnables, so that view widths are known. The scroll view's
 * width is captured once after layout and compared with the tag content's width to decide whether
 * the tags can scroll and be tapped.
 */
package com.taltevo.android.oa.meeting.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.base.view.MyHorizontalScrollview;
import com.taltevo.android.oa.meeting.utils.DateHelper;
import com.taltevo.android.vendor.module.meeting.view.TrackBar;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDetailInfoDTO;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomReservationDTO;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomReservationTimeDTO;

import java.util.ArrayList;
import java.util.List;

public class OAMeetingOrderItemHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {

        void onItemClick(MeetingRoomDetailInfoDTO roomDetail);

        void onNoticeClick(MeetingRoomDetailInfoDTO roomDetail);

    }

    private final TextView titleView;
    private final TrackBar trackBar;
    private final ImageView noticeView;
    private final LinearLayout tagContainer;
    private final LinearLayout tagContent;
    private final ImageView tagOverLineView;
    private final MyHorizontalScrollview tagScrollView;
    private MeetingRoomDetailInfoDTO roomDetail;
    private OnItemClickListener listener;
    /**
     * Holds one entry per 15-minute cell. A value of 1 marks a cell taken, either by the
     * current-time cutoff or by a reservation, and 0 marks a free cell. The list is rebuilt on
     * every bind that has a begin time.
     */
    private List<Integer> selectedCells;
    /**
     * Stays zero until the runnable posted in the constructor runs after layout.
     */
    private int tagScrollWidth;

    public OAMeetingOrderItemHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_oa_meeting_room_title);
        trackBar = itemView.findViewById(R.id.tb_oa_meeting_order);
        noticeView = itemView.findViewById(R.id.iv_notice);
        tagContainer = itemView.findViewById(R.id.ll_tag_container);
        tagContent = itemView.findViewById(R.id.ll_tag_content);
        tagOverLineView = itemView.findViewById(R.id.iv_tag_over_line);
        tagScrollView = itemView.findViewById(R.id.hsv_tag);
        tagScrollView.post(() ->tagScrollWidth = tagScrollView.getWidth());

        noticeView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (listener != null) {
                    listener.onNoticeClick(roomDetail);
                }
            }
        });

        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (listener != null) {
                    listener.onItemClick(roomDetail);
                }
            }
        });
        // Taps on the tag strip are forwarded as a row click, the same as taps on the item view.
        tagContent.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (listener != null) {
                    listener.onItemClick(roomDetail);
                }
            }
        });
    }

    public void bindData(MeetingRoomDetailInfoDTO roomDetail, Long beginTime) {
        this.roomDetail = roomDetail;
        // Without a begin time there is nothing to place on the bar, so the bar is hidden and
        // selectedCells keeps its earlier contents.
        if (beginTime == null) {
            trackBar.setVisibility(View.GONE);
        } else {
            selectedCells = new ArrayList<>();
            for (int i = 0; i < 48; i++) {
                selectedCells.add(0);
            }
            List<MeetingRoomReservationDTO> reservationDTOList = roomDetail.getMeetingRoomReservationDTOs();
            // Every cell before this position is set to 1 below, the same as a reserved cell.
            int currentCellPosition = DateHelper.getCurrentCellPosition(beginTime);

            for (int i = 0; i < (currentCellPosition); i++) {
                selectedCells.set(i, 1);
            }
            // Only the time ranges of the first reservation entry are drawn.
            if (reservationDTOList != null && reservationDTOList.size() > 0) {
                for (MeetingRoomReservationTimeDTO meetingRoomReservationTimeDTO : reservationDTOList.get(0).getReservationTimeDTOS()) {
                    long startTime = meetingRoomReservationTimeDTO.getBeginTime();
                    long endTime = meetingRoomReservationTimeDTO.getEndTime();

                    // Cells cover 08:00 to 20:00 in steps of 15 minutes
                    if (startTime < 28800000L) {
                        startTime = 28800000L;
                    }

                    if (endTime > 72000000L) {
                        endTime = 72000000L;
                    }

                    // Example: 09:30 to 10:15 gives (34200000 - 28800000) / 900000 = 6 and
                    // (36900000 - 28800000) / 900000 = 9, so cells 6, 7 and 8 are set. A range
                    // that ends after 20:00 is clamped to cell 48, the list's size.
                    int startPosition = (int) ((startTime - 28800000L) / 900000L);
                    int endPosition = (int) ((endTime - 28800000L) / 900000L);

                    // Integer division rounds down, so a range that ends partway into a cell
                    // leaves that cell free. A range wholly before 08:00 gives an end cell below
                    // its start cell. A range wholly after 20:00 gives a start cell above 48. In
                    // both of these cases the loop marks nothing.
                    for (int i = startPosition; i < endPosition; i++) {
                        selectedCells.set(i, 1);
                    }
                }
            }
            trackBar.setSelectedList(selectedCells);
            trackBar.setVisibility(View.VISIBLE);
        }
        List<String> tags = roomDetail.getTags();
        if (tags == null || tags.isEmpty()) {
            tagContainer.setVisibility(View.GONE);
        } else {
            tagContainer.setVisibility(View.VISIBLE);
            // Posted to the scroll view so it queues behind the width capture posted in the
            // constructor.
            tagScrollView.post(()->renderTags(tags));
        }
        noticeView.setVisibility(TextUtils.isEmpty(roomDetail.getBulletin()) ? View.GONE : View.VISIBLE);
        titleView.setText(roomDetail.getName());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void renderTags(List<String> tags) {
        if (tags == null || tags.isEmpty()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        tagContent.removeAllViews();
        for (String tag : tags) {
            TextView textView = (TextView) inflater.inflate(R.layout.item_tagflow_oa_meeting_room, tagContent, false);
            textView.setText(tag);
            tagContent.addView(textView);
        }
        // Posted again so the new children have been measured. Content wider than the captured
        // scroll width turns on interception, tag clicks and the over-line marker; otherwise all
        // three are turned off.
        tagContent.post(()-> {
            if (tagContent.getWidth() > tagScrollWidth) {
                tagScrollView.setAllowIntercept(true);
                tagContent.setClickable(true);
                tagOverLineView.setVisibility(View.VISIBLE);
            } else {
                tagScrollView.setAllowIntercept(false);
                tagContent.setClickable(false);
                tagOverLineView.setVisibility(View.INVISIBLE);
            }
        });
    }

}
