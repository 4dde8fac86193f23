/*
 * Shows one of the user's meetings in a RecyclerView row: subject, a colored status badge, date
 * range, room or address, sponsor, online meeting details and an attachment marker. The current
 * user id is read once when the holder is created. bindData compares that id with the sponsor and
 * the meeting manager to decide whether the cancel and edit buttons appear. One click handler is
 * attached to the row and to both buttons; it dispatches by view id to the adapter's
 * OnItemClickListener and always passes the reservation from the latest bind.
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
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationSimpleDTO;
import com.rd.utils.DensityUtils;

public class OAMeetingUnFinishedHolder extends RecyclerView.ViewHolder {

    /**
     * Captured at construction; when it is null, no row ever shows the cancel and edit buttons.
     */
    private final Long currentUserId;
    private final Context context;
    private OAMyMeetingAdapter.OnItemClickListener listener;
    private final TextView titleView;
    private final TextView statusView;
    private final TextView dateView;
    private final TextView roomTitleView;
    private final TextView sponsorView;
    private final TextView onlineView;
    private final ImageView fileLabelView;
    private final LinearLayout operateLayout;
    private final TextView cancelView;
    private final TextView editView;
    private final TextView addressView;
    private final ImageView marginView;
    private MeetingReservationSimpleDTO reservation;
    /**
     * Three dp in pixels, used as the gap between the status dot and the status text.
     */
    private final int drawablePadding;

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (listener == null) {
                return;
            }
            int id = v.getId();
            // The cancel and edit buttons have their own ids; any other id, meaning the row
            // itself, opens the item.
            if (id == R.id.tv_cancel_meeting) {
                listener.onCancelMeeting(reservation);
            } else if (id == R.id.tv_edit_meeting) {
                listener.onEditMeeting(reservation);
            } else {
                listener.onItemClick(reservation);
            }
        }
    };

    public OAMeetingUnFinishedHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        titleView = itemView.findViewById(R.id.tv_oa_my_meeting_title);
        statusView = itemView.findViewById(R.id.tv_oa_my_meeting_status);
        dateView = itemView.findViewById(R.id.tv_oa_my_meeting_date);
        roomTitleView = itemView.findViewById(R.id.tv_oa_my_meeting_room_title);
        sponsorView = itemView.findViewById(R.id.tv_oa_my_meeting_sponsor);
        onlineView = itemView.findViewById(R.id.tv_meeting_online);
        fileLabelView = itemView.findViewById(R.id.iv_oa_my_meeting_file_label);
        operateLayout = itemView.findViewById(R.id.ll_meeting_operate);
        cancelView = itemView.findViewById(R.id.tv_cancel_meeting);
        editView = itemView.findViewById(R.id.tv_edit_meeting);
        addressView = itemView.findViewById(R.id.tv_meeting_address);
        marginView = itemView.findViewById(R.id.iv_margin);
        int startEnd = DensityUtils.dpToPx(16);
        drawablePadding = DensityUtils.dpToPx(3);
        currentUserId = UserInfoCache.getUid();

        itemView.setOnClickListener(clickListener);
        cancelView.setOnClickListener(clickListener);
        editView.setOnClickListener(clickListener);
    }

    public void bindData(MeetingReservationSimpleDTO reservation) {
        this.reservation = reservation;
        boolean isWIP;
        byte status = reservation.getStatus();
        int resColor;
        int resBackground;
        // Status 2 gets the sdk_color_008 and 107 styling and counts as not in progress. Every
        // other status value gets the 020 and 152 styling and counts as in progress.
        if (2 == status) {
            resColor = R.color.sdk_color_008;
            resBackground = R.drawable.shape_oa_meeting_status_107_bg;
            isWIP = false;
        } else {
            resColor = R.color.sdk_color_020;
            resBackground = R.drawable.shape_oa_meeting_status_152_bg;
            isWIP = true;
        }

        Long sponsorUserId = reservation.getSponsorUserId();
        Long managerId = reservation.getMeetingManagerUserId();
        // The user qualifies as either sponsor or meeting manager; calling equals on the cached id
        // also tolerates null sponsor or manager ids.
        boolean isManager = currentUserId != null && (currentUserId.equals(sponsorUserId) || currentUserId.equals(managerId));
        // The buttons show only for a qualifying user on a status-2 meeting, and the margin view
        // always takes the opposite visibility.
        operateLayout.setVisibility(isManager && !isWIP ? View.VISIBLE : View.GONE);
        marginView.setVisibility(isManager && !isWIP ? View.GONE : View.VISIBLE);

        // For example, app "App" with number "123" gives "[App] ID：123"; a missing part drops out
        // together with its brackets or prefix.
        String onlineApp = TextUtils.isEmpty(reservation.getOnlineMeetingApp()) ? "" : "[" + reservation.getOnlineMeetingApp() + "] ";
        String onlineNo = TextUtils.isEmpty(reservation.getOnlineMeetingNO()) ? "" : "ID：" + reservation.getOnlineMeetingNO();
        String address = TextUtils.isEmpty(reservation.getAddress()) ? "" : reservation.getAddress();
        // Missing timestamps become 0 before they go to DateHelper.
        Long beginTime = reservation.getExpectBeginTimestamp() == null ? 0 : reservation.getExpectBeginTimestamp();
        Long endTime = reservation.getExpectEndTimestamp() == null ? 0 : reservation.getExpectEndTimestamp();

        String dateText = DateHelper.getMyMeetingDate(beginTime, endTime);
        String sponsor = reservation.getSponsorName() == null ? "" : reservation.getSponsorName();
        String room = reservation.getMeetingRoomName() == null ? "" : reservation.getMeetingRoomName();
        String location = reservation.getMeetingLocation() == null ? "" : reservation.getMeetingLocation();

        boolean isOnlineAppEmpty = TextUtils.isEmpty(onlineApp);
        boolean isOnlineNoEmpty = TextUtils.isEmpty(onlineNo);
        boolean isRoomEmpty = TextUtils.isEmpty(room);
        boolean isLocationEmpty = TextUtils.isEmpty(location);
        boolean isAddressEmpty = TextUtils.isEmpty(address);

        String onlineText = onlineApp + onlineNo;
        // Room text: a room and a location give "room（location)"; a location without a room gives
        // empty text; a room without a location gives the room alone; neither gives empty text.
        String finalRoom = "";
        if (!isLocationEmpty) {
            if (!isRoomEmpty) {
                finalRoom += room + "（" + location + ")";
            } else {
                finalRoom += "";
            }
        } else {
            finalRoom += room;
        }

        // A null sponsor name was replaced by an empty string above, so the formatted line never
        // contains the word null.
        sponsor = String.format(context.getString(R.string.meeting_sponsor_format), sponsor);

        statusView.setText(reservation.getShowStatus());
        statusView.setTextColor(ContextCompat.getColor(context, resColor));
        // The status dot is tinted with the same color resource as the status text.
        Drawable point = TintUtils.tintDrawableRes(context, R.drawable.shape_oa_meeting_point, resColor);
        statusView.setBackgroundResource(resBackground);
        statusView.setCompoundDrawables(point, null, null, null);
        statusView.setCompoundDrawablePadding(drawablePadding);
        titleView.setText(reservation.getSubject());
        dateView.setText(dateText);
        roomTitleView.setText(finalRoom);
        addressView.setText(address);
        sponsorView.setText(sponsor);
        onlineView.setText(onlineText);
        addressView.setVisibility(isAddressEmpty ? View.GONE : View.VISIBLE);
        // This choice for the room line does not stand: its visibility is set again further down,
        // based only on whether finalRoom is empty.
        roomTitleView.setVisibility(isAddressEmpty ? View.VISIBLE : View.GONE);

        // Only a non-null flag equal to 1 shows the marker; INVISIBLE keeps the marker's space in
        // the layout.
        boolean isShowLabel = reservation.getAttachmentFlag() != null && reservation.getAttachmentFlag() == 1;
        fileLabelView.setVisibility(isShowLabel ? View.VISIBLE : View.INVISIBLE);

        roomTitleView.setVisibility(TextUtils.isEmpty(finalRoom) ? View.GONE : View.VISIBLE);

        // onlineApp and onlineNo are each either empty or carry their brackets or prefix, so the
        // line hides only when both source fields were empty.
        onlineView.setVisibility(isOnlineAppEmpty && isOnlineNoEmpty ? View.GONE : View.VISIBLE);
    }

    public void setOnItemClickListener(OAMyMeetingAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

}
