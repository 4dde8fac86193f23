/*
 * Shows a bottom sheet describing one meeting-room reservation, either from a DTO passed to the
 * constructor or fetched by room, date and time cell. show() clears the previous result, dims the
 * activity, and then either binds the held reservation or sends a request tagged with this
 * object's toString. A SmallProgress overlay shows loading, error and empty states, and its retry
 * callbacks resend the same request. The REST callback binds a returned DTO, or dismisses with
 * result true when the response carries none. Dismissal cancels the tagged requests, restores the
 * window alpha and passes dismissResult to the OnDismissListener.
 */
package com.taltevo.android.oa.meeting.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import com.taltevo.android.R;
import com.taltevo.android.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.base.view.SmallProgress;
import com.taltevo.android.oa.meeting.rest.GetMeetingReservationSimpleInfoByTimeUnitRequest;
import com.taltevo.android.oa.meeting.utils.DateHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.officeauto.rest.meeting.reservation.GetMeetingReservationSimpleByTimeUnitCommand;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationSimpleDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingReservationSimpleInfoByTimeUnitRestResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Acts as its own retry handler for the progress overlay and its own callback for the reservation
 * request.
 */
public class OAMeetingRoomLockedPopupWindow implements SmallProgress.Callback, RestCallback {

    private Activity activity;

    private View parentView;

    private View contentView;

    private PopupWindow popupWindow;

    private SmallProgress progress;

    private TextView statusView;

    private TextView dateView;

    private TextView closeView;

    private TextView nameView;

    private TextView creator1View;

    private TextView creator2View;

    private RelativeLayout containerLayout;

    /**
     * The progress view is attached to this frame and the inner container, switching between the
     * loading, error or empty view and the content.
     */
    private FrameLayout progressContainer;

    private LinearLayout innerContainer;

    /**
     * subjectLayout and conservationLayout are shown together when the status code is 5;
     * lockedLayout is shown in every other case.
     */
    private LinearLayout subjectLayout;
    private LinearLayout conservationLayout;
    private LinearLayout lockedLayout;

    //传入的参数
    private MeetingReservationSimpleDTO reservation;

    //选中的日期
    private long meetingDate;
    //选中的开始时间
    private long beginTime;
    //会议的结束时间
    private long endTime;
    //获取会议室信息的参数
    private long organizationId;
    /**
     * These query fields are set only by the seven-argument constructor and stay 0 when the DTO
     * constructor is used.
     */
    private long meetingRoomId;
    /**
     * With a non-null DTO, show() binds it directly and sends no request.
     */
    public OAMeetingRoomLockedPopupWindow(Activity activity, ViewGroup parentView, MeetingReservationSimpleDTO meetingReservationSimple){
        this.activity = activity;
        this.parentView = parentView;
        this.reservation = meetingReservationSimple;
        init();
    }

    private void initView(){
        // attachToRoot false still gives contentView layout params from the parent, which
        // setPopupHeight depends on.
        contentView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.view_oa_meeting_room_locked, (ViewGroup) parentView, false);
        containerLayout = (RelativeLayout) contentView.findViewById(R.id.rl_container);
        progressContainer = (FrameLayout) contentView.findViewById(R.id.fl_container);
        innerContainer = (LinearLayout) contentView.findViewById(R.id.ll_container);
        dateView = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_date);
        statusView = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_status);

        conservationLayout = (LinearLayout) contentView.findViewById(R.id.ll_conservation_container);
        subjectLayout = (LinearLayout) contentView.findViewById(R.id.ll_oa_meeting_room_subject);
        nameView = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_name);
        creator1View = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_creator1);

        lockedLayout = (LinearLayout) contentView.findViewById(R.id.ll_locked_container);
        creator2View = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_creator2);

        closeView = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_close);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Uses the bottom_dialog_anim style for enter and exit. Unlike the date popup, this one is
        // animated.
        popupWindow.setAnimationStyle(R.style.bottom_dialog_anim);

        // The 131dp minimum gives the loading and error views a fixed height before any content is
        // bound.
        progress = new SmallProgress(activity, this);
        progress.attach(progressContainer, innerContainer);
        progress.getView().setMinimumHeight(StaticUtils.dpToPixel(131));
    }


    private void initListeners(){
        MildClickListener listener = new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Both the outer container and the close button dismiss with result false.
                if(v.getId() == R.id.rl_container){
                    dismiss(false);
                }else if(v.getId() == R.id.tv_oa_meeting_room_close){
                    dismiss(false);
                }else if(v.getId() == R.id.tv_oa_meeting_room_creator1
                        || v.getId() == R.id.tv_oa_meeting_room_creator2){
                    if(reservation != null){
                        // Opens the sponsor's contact page from the held reservation.
                        // organizationId is 0 when the DTO constructor was used.
                        ContactInfoFragment.newInstance(activity, reservation.getSponsorUserId(), reservation.getSponsorDetailId(), null, true, organizationId);
                    }
                }
            }
        };

        creator1View.setOnClickListener(listener);
        creator2View.setOnClickListener(listener);
        containerLayout.setOnClickListener(listener);
        closeView.setOnClickListener(listener);

        // Cancels pending requests so no callback can touch the views after closing. It then
        // undoes the dimming from show() and reports the last result set by dismiss.
        popupWindow.setOnDismissListener(() -> {
            RestRequestManager.cancelAll(OAMeetingRoomLockedPopupWindow.this.toString());
            setWindowAlpha(1.0f);
            if(dismissListener != null){
                dismissListener.onDismiss(dismissResult);
            }
        });
    }

    private void initExtra(){

    }

    private void init(){
        initView();
        initListeners();
        initExtra();
    }

    /**
     * The result must be stored before popupWindow.dismiss(), because the dismiss listener reads
     * it synchronously.
     */
    public void dismiss(boolean result){
        dismissResult = result;
        popupWindow.dismiss();
    }

    public void error(){
        progress.error(0, activity.getString(R.string.no_network_dialog), ModuleApplication.getContext().getString(R.string.retry));
    }

    public boolean isShowing(){
        return popupWindow.isShowing();
    }

    public void loadSuccess(){
        progress.loadingSuccess();
    }

    public void loadSuccessButEmpty(){
        progress.loadingSuccessButEmpty(0, activity.getString(R.string.oa_punch_empty_data), null);
    }
    public void netwrokBlock(){
        progress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, activity.getString(R.string.no_network_dialog), ModuleApplication.getContext().getString(R.string.retry));
    }

    /**
     * Only this response type is handled. A null DTO hides the progress view and closes the popup
     * with true, so the listener can tell that no reservation was found. It returns true in every
     * case.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if(response instanceof MeetingGetMeetingReservationSimpleInfoByTimeUnitRestResponse){
            MeetingReservationSimpleDTO dto = ((MeetingGetMeetingReservationSimpleInfoByTimeUnitRestResponse) response).getResponse();
            if(dto != null){
                reservation = dto;
                showReservation(reservation);
                loadSuccess();
            }else {
                loadSuccess();
                //关闭弹窗
                dismiss(true);
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        error();
        return true;
    }

    /**
     * QUIT is shown as an error; RUNNING shows the loading view; other states are ignored.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state){
            case QUIT:
                error();
                break;
            case RUNNING:
                progress.loading();
                break;
            default:
                break;
        }
    }

    //回调方法
    public interface OnDismissListener{
        void onDismiss(boolean dismiss);
    }

    private OnDismissListener dismissListener;

    /**
     * Defaults to false and is reset by show(). Only dismiss(true) sets it to true.
     */
    private boolean dismissResult;

    public void setOnDismissListener(OnDismissListener listener){
        this.dismissListener = listener;
    }

    /**
     * Resets dismissResult so an earlier dismiss(true) is not reported again, then dims the
     * activity and shows the held reservation, or starts loading when none is held.
     */
    public void show(){
        dismissResult = false;
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.LEFT, 0 ,0);
        setWindowAlpha(0.5f);
        if(reservation != null){
            showReservation(reservation);
            loadSuccess();
        }else {
            requestReservation();
        }
    }

    /**
     * Sizes the popup to the space below the anchor; see setPopupHeight. Nothing happens if it is
     * already showing.
     */
    public void showAsDropDown(View anchor){
        if (!popupWindow.isShowing()){
            int[] position = new int[2];
            anchor.getLocationOnScreen(position);
            int x = position[0];
            int y = position[1];
            int height = y + anchor.getHeight();
            setPopupHeight(height);
            popupWindow.showAsDropDown(anchor);
        }

    }

    /**
     * The height is the screen height minus the parent's screen top plus y; gravity and x do not
     * affect it.
     */
    public void showAtLocation(View parent, int gravity, int x, int y){
        if(!popupWindow.isShowing()){
            int[] position = new int[2];
            parent.getLocationOnScreen(position);
            int xLocation = position[0];
            int yLocation = position[1];
            int height = yLocation + y;
            setPopupHeight(height);
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    /**
     * All three retry callbacks resend the same query built from the stored fields.
     */
    @Override
    public void todoAfterEmpty() {
        requestReservation();
    }

    @Override
    public void todoAfterError() {
        requestReservation();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestReservation();
    }

    /**
     * The request is tagged with toString, so the cancelAll in the dismiss listener removes it if
     * it is still pending.
     */
    private void requestReservation() {
        GetMeetingReservationSimpleByTimeUnitCommand command = new GetMeetingReservationSimpleByTimeUnitCommand();
        command.setOrganizationId(organizationId);
        command.setMeetingDate(meetingDate);
        command.setMeetingRoomId(meetingRoomId);
        command.setCellBeginTime(beginTime);
        command.setCellEndTime(endTime);

        GetMeetingReservationSimpleInfoByTimeUnitRequest request = new GetMeetingReservationSimpleInfoByTimeUnitRequest(activity, command);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), OAMeetingRoomLockedPopupWindow.this.toString());
    }

    /**
     * A null or empty subject becomes an empty string. The sponsor name goes into both creator
     * views, because only one of their sections is visible for a given status.
     */
    private void showReservation(MeetingReservationSimpleDTO reservation){
        String subject = reservation.getSubject();
        subject = TextUtils.isEmpty(subject) ? "" : subject;
        long date = reservation.getMeetingDate();
        long startTime = reservation.getExpectBeginTime();
        long endTime = reservation.getExpectEndTime();
        String sponsor = reservation.getSponsorName();
        String status = reservation.getShowStatus();
        byte statusCode = reservation.getStatus();

        dateView.setText(DateHelper.getMeetingRoomPopDate(date, startTime, endTime));
        statusView.setText(status);
        nameView.setText(subject);
        creator1View.setText(sponsor);
        creator2View.setText(sponsor);

        // Status code 5 shows the subject and conservation sections and hides the locked section;
        // any other code does the reverse.
        boolean isLockedReservation = statusCode == 5;
        subjectLayout.setVisibility(isLockedReservation ? View.VISIBLE : View.GONE);
        conservationLayout.setVisibility(isLockedReservation ? View.VISIBLE : View.GONE);
        lockedLayout.setVisibility(isLockedReservation ? View.GONE : View.VISIBLE);
    }

    /**
     * No DTO is held, so show() fetches the reservation using these query values.
     */
    public OAMeetingRoomLockedPopupWindow(Activity activity, ViewGroup parentView, long meetingDate, long beginTime, long endTime, long organizationId, long meetingRoomId) {
        this.activity= activity;
        this.parentView = parentView;
        this.meetingDate = meetingDate;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.organizationId = organizationId;
        this.meetingRoomId = meetingRoomId;

        init();
    }

    public void showAsDropDown(View anchor, int xOffset, int yOffset){
        if (!popupWindow.isShowing()){
            int[] position = new int[2];
            anchor.getLocationOnScreen(position);
            int x = position[0];
            int y = position[1];
            int height = y + yOffset + anchor.getHeight();
            setPopupHeight(height);
            popupWindow.showAsDropDown(anchor, xOffset, yOffset);
        }
    }

    /**
     * Writes the same height to the content's layout params and the PopupWindow so they stay in
     * step.
     */
    private void setPopupHeight(int anchorHeight){
        int displayHeight = StaticUtils.getDisplayHeight();
        int height = displayHeight - anchorHeight;
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        lp.height = height;
        contentView.setLayoutParams(lp);
        popupWindow.setHeight(height);
    }

    /**
     * Values outside 0..1 are ignored. Alpha 1 clears FLAG_DIM_BEHIND and any other value adds it.
     * The attributes take effect only once they are written back with setAttributes.
     */
    private void setWindowAlpha(float alpha){
        if(alpha < 0 || alpha > 1){
            return;
        }
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        if (alpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(layoutParams);
    }
}
