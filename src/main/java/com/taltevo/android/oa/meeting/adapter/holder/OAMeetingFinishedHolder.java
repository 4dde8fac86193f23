/*
 * Binds a past meeting reservation into a card showing the title, status, date, room or address,
 * sponsor, online meeting details and an attachment mark, plus a minutes button for some users.
 * Colors, tinted icons and the current user id are resolved once in the constructor and reused by
 * every bindData call. bindData stores the reservation that one shared click listener later
 * reports. A tap on the minutes area goes to onEditMinutes, and a tap elsewhere on the card goes
 * to onItemClick of OAMyMeetingAdapter.OnItemClickListener.
 */
package com.taltevo.android.oa.meeting.adapter.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.oa.meeting.adapter.OAMyMeetingAdapter;
import com.taltevo.android.oa.meeting.utils.DateHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationSimpleDTO;
import com.rd.utils.DensityUtils;

public class OAMeetingFinishedHolder extends RecyclerView.ViewHolder {


    private final Context context;
    private final TextView titleView;
    private final TextView statusView;
    private final TextView dateView;
    private final TextView roomTitleView;
    private final TextView sponsorView;
    private final TextView onlineView;
    private final TextView addressView;

    private final ImageView fileLabelView;
    private final ImageView marginView;

    private final LinearLayout minutesLayout;
    private final ImageView minutesIcon;
    private final TextView minutesText;


    private final int statusColor;
    /**
     * Read from UserInfoCache once, when the holder is created, so every later bind compares
     * against that same id.
     */
    private final Long currentUserId;
    private final int dotPadding;

    private final Drawable editIcon;
    private final Drawable summaryIcon;

    private MeetingReservationSimpleDTO meetingReservation;


    private OAMyMeetingAdapter.OnItemClickListener onItemClickListener;



    public OAMeetingFinishedHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();

        titleView = itemView.findViewById(R.id.tv_oa_my_meeting_title);
        statusView = itemView.findViewById(R.id.tv_oa_my_meeting_status);
        dateView = itemView.findViewById(R.id.tv_oa_my_meeting_date);
        roomTitleView = itemView.findViewById(R.id.tv_oa_my_meeting_room_title);
        sponsorView = itemView.findViewById(R.id.tv_oa_my_meeting_sponsor);
        onlineView = itemView.findViewById(R.id.tv_meeting_online);
        addressView = itemView.findViewById(R.id.tv_meeting_address);

        fileLabelView = itemView.findViewById(R.id.iv_oa_my_meeting_file_label);
        marginView = itemView.findViewById(R.id.iv_margin);

        minutesLayout = itemView.findViewById(R.id.ll_operate_minutes);
        minutesIcon = itemView.findViewById(R.id.iv_operate_minutes);
        minutesText = itemView.findViewById(R.id.tv_operate_minutes);


        statusColor = ContextCompat.getColor(context, R.color.sdk_color_106);

        // 当前登录用户ID
        currentUserId = UserInfoCache.getUid();

        // clickListener is set by a field initializer, which runs before this constructor body, so
        // it is already assigned here even though it is declared further down.
        minutesLayout.setOnClickListener(clickListener);
        itemView.setOnClickListener(clickListener);


        dotPadding = DensityUtils.dpToPx(3);
        editIcon = TintUtils.tintDrawableRes(itemView.getContext(), R.drawable.meeting_statistics_edit_icon, R.color.sdk_selector_color_theme);
        summaryIcon = TintUtils.tintDrawableRes(itemView.getContext(), R.drawable.meeting_list_finished_new_summary_icon, R.color.sdk_selector_color_theme);

        statusView.setCompoundDrawables(TintUtils.tintDrawableRes(context, R.drawable.shape_oa_meeting_point, R.color.sdk_color_106), null, null, null);
        statusView.setCompoundDrawablePadding(dotPadding);
    }

    public void bindData(MeetingReservationSimpleDTO dto) {
        this.meetingReservation = dto;

        // Only status 3 can show the minutes button, and only to the sponsor or the meeting
        // manager; a null currentUserId makes isOperator false.
        boolean isFinishedStatus = 3 == dto.getStatus();
        Long sponsorUserId = dto.getSponsorUserId();
        Long meetingManagerUserId = dto.getMeetingManagerUserId();
        // 会议纪要
        MeetingRecordDetailInfoDTO detailInfoDTO = dto.getMeetingRecordDetailInfoDTO();
        boolean hasDetail = (detailInfoDTO != null && detailInfoDTO.getId() != null);

        boolean isOperator = currentUserId != null && (currentUserId.equals(sponsorUserId) || currentUserId.equals(meetingManagerUserId));


        // A record that exists and has an id turns the button into an edit action; otherwise it
        // offers to create minutes.
        minutesIcon.setImageDrawable(hasDetail ? editIcon : summaryIcon);
        minutesText.setText(hasDetail ? R.string.oa_meeting_edit_minutes : R.string.oa_meeting_create_minutes);


        // The margin image always takes the opposite visibility of the minutes button, so exactly
        // one of the two is shown.
        minutesLayout.setVisibility(isFinishedStatus && isOperator ? View.VISIBLE : View.GONE);
        marginView.setVisibility(isFinishedStatus && isOperator ? View.GONE : View.VISIBLE);


        // For app "A" and number "123", the online line becomes "[A] ID：123"; either part drops
        // out when its value is empty.
        String onlinePrefix = TextUtils.isEmpty(dto.getOnlineMeetingApp()) ? "" : "[" + dto.getOnlineMeetingApp() + "] ";
        String onlineIDPrefix = TextUtils.isEmpty(dto.getOnlineMeetingNO()) ? "" : "ID：" + dto.getOnlineMeetingNO();
        String address = TextUtils.isEmpty(dto.getAddress()) ? "" : dto.getAddress();

        // A missing begin or end time is passed to DateHelper as 0.
        Long beginTime = dto.getExpectBeginTimestamp() == null ? 0L : dto.getExpectBeginTimestamp();
        Long endTime = dto.getExpectEndTimestamp() == null ? 0L : dto.getExpectEndTimestamp();
        String dateStr = DateHelper.getMyMeetingDate(beginTime, endTime);

        String sponsorName = (dto.getSponsorName() == null ? "" : dto.getSponsorName());
        String meetingRoomName = (dto.getMeetingRoomName() == null ? "" : dto.getMeetingRoomName());
        String meetingLocation = (dto.getMeetingLocation() == null ? "" : dto.getMeetingLocation());

        boolean onlinePrefixEmpty = TextUtils.isEmpty(onlinePrefix);
        boolean onlineIDPrefixEmpty = TextUtils.isEmpty(onlineIDPrefix);
        boolean meetingRoomNameEmpty = TextUtils.isEmpty(meetingRoomName);
        boolean meetingLocationEmpty = TextUtils.isEmpty(meetingLocation);
        boolean addressEmpty = TextUtils.isEmpty(address);

        String onlineView = onlinePrefix + onlineIDPrefix;
        String roomView = meetingRoomName;

        // With both a location and a room name, such as "R1" and "F2", the room line reads
        // "R1（F2)". A location without a room name clears the line, and with no location the room
        // name is shown unchanged.
        if (!meetingLocationEmpty) {
            // 有地址拼接皮面房间后缀
            if (!meetingRoomNameEmpty) {
                roomView = meetingRoomName + "（" + meetingLocation + ")";
            } else {
                roomView = "";
            }
        }

        statusView.setText(dto.getShowStatus());
        statusView.setTextColor(statusColor);
        statusView.setBackgroundResource(R.drawable.shape_oa_meeting_status_002_bg);

        titleView.setText(dto.getSubject());
        dateView.setText(dateStr);
        roomTitleView.setText(roomView);
        addressView.setText(address);
        // The sponsor name is inserted into the meeting_sponsor_format resource by String.format,
        // so an empty name still produces the surrounding text.
        sponsorView.setText(String.format(context.getString(R.string.meeting_sponsor_format), sponsorName));
        this.onlineView.setText(onlineView);


        // The address line shows only when there is an address. The room line is set here from
        // addressEmpty but set again further down from meetingRoomNameEmpty, and that later call
        // decides, so the room line shows whenever a room name exists. The attachment icon shows
        // only for attachmentFlag 1 and is otherwise INVISIBLE, which keeps its space. The online
        // line hides only when both the app part and the ID part are empty.
        addressView.setVisibility(addressEmpty ? View.GONE : View.VISIBLE);
        roomTitleView.setVisibility(addressEmpty ? View.VISIBLE : View.GONE);

        // 附件
        boolean valueAttachment = (dto.getAttachmentFlag() != null && dto.getAttachmentFlag() == 1);
        // 是否有附件
        fileLabelView.setVisibility(valueAttachment ? View.VISIBLE : View.INVISIBLE);

        // 会议室
        roomTitleView.setVisibility(meetingRoomNameEmpty ? View.GONE : View.VISIBLE);

        // 线上会议
        this.onlineView.setVisibility(onlinePrefixEmpty && onlineIDPrefixEmpty ? View.GONE : View.VISIBLE);
    }

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (null != onItemClickListener) {
                // The two registered views are told apart by id, checking the minutes area first;
                // a click from any other id is ignored.
                if (v.getId() == R.id.ll_operate_minutes) {
                    onItemClickListener.onEditMinutes(meetingReservation);
                } else if (v.getId() == itemView.getId()) {
                    onItemClickListener.onItemClick(meetingReservation);
                }
            }
        }
    };


    public void setOnItemClickListener(OAMyMeetingAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
