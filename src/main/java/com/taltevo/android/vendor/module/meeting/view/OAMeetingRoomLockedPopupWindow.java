/*
 * Shows a bottom popup with the details of one meeting-room reservation: period, status, subject
 * and sponsor name. It also dims the activity window behind it. The reservation is either handed
 * to the first constructor and shown directly by show(), or fetched by loadReservation using the
 * date, cell time range, organization and room given to the second constructor. REST callbacks
 * drive a SmallProgress placeholder over the content. A running request shows loading, while
 * errors or a quit request show an error with retry, and every retry callback reloads. An empty
 * server result dismisses with needFresh true, recorded in dismissFlag; closing by hand records
 * false.
 */
package com.taltevo.android.vendor.module.meeting.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevo.android.contacts.type.PopupWindowConfigurator;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.forum.utils.DismissDispatcher;
import com.taltevo.android.nirvana.base.SmallProgress;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.oa.meeting.utils.DateHelper;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.officeauto.rest.meeting.reservation.GetMeetingReservationSimpleByTimeUnitCommand;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationSimpleDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.GetMeetingReservationSimpleInfoByTimeUnitRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingReservationSimpleInfoByTimeUnitRestResponse;
import com.taltevo.rest.RestResponseBase;

public class OAMeetingRoomLockedPopupWindow implements SmallProgress.Callback, RestCallback {
    public Activity activity;
    public PopupWindow popupWindow;
    public View parentView;
    public View contentView;
    public RelativeLayout rootContainer;
    public TextView dateView;
    public TextView statusView;
    public LinearLayout conservationContainer;
    public LinearLayout subjectContainer;
    public TextView nameView;
    public TextView creator1View;
    public LinearLayout lockedContainer;
    public TextView creator2View;
    public TextView closeView;
    public FrameLayout containerFrame;
    public LinearLayout containerLayout;
    /**
     * Query values copied into the request by loadReservation; the second constructor sets them.
     */
    public long meetingDate;
    public long cellBeginTime;
    public long cellEndTime;
    public long organizationId;
    public long meetingRoomId;
    //会议预约简单信息DTO
    public MeetingReservationSimpleDTO reservation;
    /**
     * Placeholder over the content area that shows loading, empty, error and network-blocked
     * states and calls back into this object for retries.
     */
    public SmallProgress progress;
    public OnDismissListener dismissListener;
    /**
     * Written by dismiss(needFresh) just before dismissing and reset to false by show(), so it
     * holds the reason for the latest close.
     */
    public boolean dismissFlag;

    /**
     * With this constructor show() displays the given reservation without a request; the query
     * fields stay 0, so organizationId is also 0 when a contact is opened.
     */
    public OAMeetingRoomLockedPopupWindow(Activity activity, ViewGroup parentView, MeetingReservationSimpleDTO reservation) {
        this.activity = activity;
        this.parentView = parentView;

        this.reservation = reservation;
        initViews();
    }

    public OAMeetingRoomLockedPopupWindow(Activity activity, ViewGroup parentView, long meetingDate,
                                          long cellBeginTime, long cellEndTime, long organizationId, long meetingRoomId) {
        this.activity = activity;
        this.parentView = parentView;

        this.meetingDate = meetingDate;
        this.cellBeginTime = cellBeginTime;
        this.cellEndTime = cellEndTime;
        this.organizationId = organizationId;
        this.meetingRoomId = meetingRoomId;
        initViews();
    }

    /**
     * Builds the time-unit query from the stored fields and sends it with this object as callback;
     * the request is added under toString() as its tag. Results arrive in onRestStateChanged,
     * onRestComplete and onRestError.
     */
    public final void loadReservation() {
        GetMeetingReservationSimpleByTimeUnitCommand command = new GetMeetingReservationSimpleByTimeUnitCommand();
        command.setOrganizationId(organizationId);
        command.setMeetingDate(meetingDate);
        command.setMeetingRoomId(meetingRoomId);
        command.setCellBeginTime(cellBeginTime);
        command.setCellEndTime(cellEndTime);
        GetMeetingReservationSimpleInfoByTimeUnitRequest request = new GetMeetingReservationSimpleInfoByTimeUnitRequest(activity, command);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), toString());
    }

    /**
     * Called by both constructors, so the views, popup, progress and listeners exist before any
     * show method runs.
     */
    public final void initViews() {
        contentView = LayoutInflater.from(parentView.getContext())
                .inflate(R.layout.view_oa_meeting_room_locked, (ViewGroup) parentView, false);
        rootContainer = (RelativeLayout) contentView.findViewById(R.id.rl_container);
        containerFrame = (FrameLayout) contentView.findViewById(R.id.fl_container);
        containerLayout = (LinearLayout) contentView.findViewById(R.id.ll_container);
        dateView = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_date);
        statusView = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_status);
        conservationContainer = (LinearLayout) contentView.findViewById(R.id.ll_conservation_container);
        subjectContainer = (LinearLayout) contentView.findViewById(R.id.ll_oa_meeting_room_subject);
        nameView = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_name);
        creator1View = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_creator1);
        lockedContainer = (LinearLayout) contentView.findViewById(R.id.ll_locked_container);
        creator2View = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_creator2);
        closeView = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_close);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        PopupWindowConfigurator.configure(0, popupWindow);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.bottom_dialog_anim);
        //progress
        progress = new SmallProgress(activity, this);
        progress.attach(containerFrame, containerLayout);
        progress.getView().setMinimumHeight(StaticUtils.dpToPixel(131));
        creator1View.setOnClickListener(clickListener);
        creator2View.setOnClickListener(clickListener);
        rootContainer.setOnClickListener(clickListener);
        closeView.setOnClickListener(clickListener);
        popupWindow.setOnDismissListener(new DismissDispatcher(this));
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Tapping the dimmed background or the close text closes the popup without asking for
            // a refresh.
            if (v.getId() == R.id.rl_container) {
                dismiss(false);
            } else if (v.getId() == R.id.tv_oa_meeting_room_close) {
                dismiss(false);
            } else if (v.getId() == R.id.tv_oa_meeting_room_creator1 || v.getId() == R.id.tv_oa_meeting_room_creator2) {
                if (reservation != null) {
                    ContactInfoFragment.newInstance(activity, reservation.getSponsorUserId(),
                            reservation.getSponsorDetailId(), null, organizationId, true);
                }
            }
        }
    };

    /**
     * All three retry callbacks from SmallProgress reissue the same request.
     */
    @Override
    public void todoAfterNetworkBlocked() {
        loadReservation();
    }

    @Override
    public void todoAfterError() {
        loadReservation();
    }

    @Override
    public void todoAfterEmpty() {
        loadReservation();
    }


    /**
     * Unlike the date popup, no navigation bar height is subtracted. Example: display height 1920
     * and offset 400 give a popup height of 1520.
     */
    public final void adjustHeight(int height) {
        int popupHeight = StaticUtils.getDisplayHeight() - height;
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.height = popupHeight;
        contentView.setLayoutParams(layoutParams);
        popupWindow.setHeight(popupHeight);
    }


    /**
     * 设置屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public final void setWindowAlpha(float bgAlpha) {
        if (bgAlpha < 0.0f || bgAlpha > 1.0f) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * The flag is stored before dismiss so the dismiss handling reached through DismissDispatcher
     * can read it.
     */
    public void dismiss(boolean needFresh) {
        dismissFlag = needFresh;
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Shown at the bottom-left of parentView with no offset, then the activity window is set to
     * half alpha.
     */
    public void show() {
        dismissFlag = false;
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        setWindowAlpha(0.5f);

        // A reservation passed to the constructor is shown as it is; otherwise it is fetched.
        if (reservation != null) {
            showReservation(reservation);
        } else {
            loadReservation();
        }
    }

    /**
     * The offset passed to adjustHeight is the anchor's bottom edge on screen; nothing happens
     * while the popup is already visible.
     */
    public void showAsDropDown(View anchor) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            adjustHeight(y + anchor.getHeight());
            popupWindow.showAsDropDown(anchor);
        }
    }

    /**
     * yoff shifts both the measured bottom edge and the actual position.
     */
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1] + yoff;
            adjustHeight(y + anchor.getHeight());
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * The offset is the parent's top on screen plus y.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            int _x = location[0];
            int _y = location[1] + y;
            adjustHeight(_y);
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    /**
     * The four helpers below map request outcomes onto SmallProgress states; the error and
     * network-blocked states carry a retry label.
     */
    public void loadSuccess(){
        progress.loadingSuccess();
    }

    public void loadSuccessButEmpty(){
        progress.loadingSuccessButEmpty(0, activity.getString(R.string.oa_punch_empty_data), null);
    }

    public void error(){
        progress.error(0, activity.getString(R.string.no_network_dialog),
                ModuleApplication.getContext().getString(R.string.retry));
    }

    public void netwrokBlock(){
        progress.networkblocked(
                R.drawable.uikit_blankpage_no_wifi_icon,
                activity.getString(R.string.no_network_dialog),
                ModuleApplication.getContext().getString(R.string.retry));
    }

    /**
     * RUNNING switches to the loading state and QUIT to the error state; other states leave the
     * placeholder alone.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                progress.loading();
                break;
            case QUIT:
                error();
                break;
            default:
                break;
        }
    }

    /**
     * Only the time-unit response type is handled. A non-null reservation is stored and shown; a
     * null one ends loading and closes with needFresh true. Returns true for every response.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof MeetingGetMeetingReservationSimpleInfoByTimeUnitRestResponse) {
            MeetingReservationSimpleDTO reservationSimpleDTO = ((MeetingGetMeetingReservationSimpleInfoByTimeUnitRestResponse) response).getResponse();
            if (reservationSimpleDTO != null) {
                this.reservation = reservationSimpleDTO;
                showReservation(reservationSimpleDTO);
            } else {
                loadSuccess();
                dismiss(true);
            }
        }
        return true;
    }

    /**
     * Null or empty subjects become an empty string. Both creator views get the same sponsor name
     * because only one of their groups is visible at a time.
     */
    public final void showReservation(MeetingReservationSimpleDTO reservationSimpleDTO) {
        String statusStr = reservationSimpleDTO.getShowStatus();
        String subjectStr = TextUtils.isEmpty(reservationSimpleDTO.getSubject()) ? "" : reservationSimpleDTO.getSubject();
        long meetingDate = reservationSimpleDTO.getMeetingDate();
        long beginTime = reservationSimpleDTO.getExpectBeginTime();
        long endTime = reservationSimpleDTO.getExpectEndTime();
        String creatorStr = reservationSimpleDTO.getSponsorName();
        byte status = reservationSimpleDTO.getStatus();

        String periodTime = DateHelper.getMeetingRoomPopDate(meetingDate, beginTime, endTime);
        dateView.setText(periodTime);

        statusView.setText(statusStr);
        nameView.setText(subjectStr);
        creator1View.setText(creatorStr);
        creator2View.setText(creatorStr);
        // Status 5 shows the subject and ll_conservation rows and hides ll_locked_container; any
        // other status shows only ll_locked_container.
        boolean locked = status == 5;
        subjectContainer.setVisibility(locked ? View.VISIBLE : View.GONE);
        conservationContainer.setVisibility(locked ? View.VISIBLE : View.GONE);
        lockedContainer.setVisibility(locked ? View.GONE : View.VISIBLE);
        loadSuccess();
    }


    /**
     * Any request error switches to the error state with retry and returns true.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        error();
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(boolean needFresh);
    }
}
