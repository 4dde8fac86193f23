/*
 * Shows a full-screen bottom popup for picking a contiguous run of 15-minute slots in one meeting
 * room on one of nine listed days, then either hands the chosen times to a listener or asks the
 * server to lock them. setData stores the room and query start, then requests room detail with id
 * 10016; the response builds the day column, and clicking a day (also done automatically) builds
 * that day's slots and marks reserved ones. Over-scrolling the day column moves startTime by nine
 * days and requests again, with the loading view's visibility acting as the in-flight guard.
 * Confirm checks for conflicts and then reports the times, or sends the lock request with id
 * 10002, whose response is passed to the listener before closing.
 */
package com.taltevo.android.oa.meeting.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.meeting.adapter.OAMeetingRoomTimeAdapter;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomCheck;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomTimeSelectParameter;
import com.taltevo.android.oa.meeting.rest.GetMeetingRoomDetailInfoRequest;
import com.taltevo.android.oa.meeting.rest.MeetingReservationLockTimeRequest;
import com.taltevo.android.oa.meeting.utils.DateHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationLockTimeCommand;
import com.taltevo.officeauto.rest.meeting.room.GetMeetingRoomDetailCommand;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDetailInfoDTO;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomReservationDTO;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomReservationTimeDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingRoomDetailInfoRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingMeetingReservationLockTimeRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OAMeetingRoomTimeSelectPopupWindow implements RestCallback {

    /**
     * Hosts the popup, runs the requests, shows progress and supplies the window that
     * setWindowAlpha dims.
     */
    private BaseFragmentActivity activity;
    private PopupWindow popupWindow;

    private View contentView;
    private TextView cancelView;
    private TextView titleView;
    private LinearLayout dateContainer;
    private LinearLayout dateContent;
    /**
     * Slot list; its adapter's data is rebuilt by fillTimeSlots each time a day is selected.
     */
    public RecyclerView listView;
    private SubmitMaterialButton confirmButton;
    private TextView loadingView;
    private ObservableScrollView scrollView;

    /**
     * Latest room detail from request 10016; fillTimeSlots reads opening hours and reservations
     * from it.
     */
    private MeetingRoomDetailInfoDTO roomDetail;
    private OAMeetingRoomTimeAdapter adapter;
    private Long meetingRoomId;
    private Long meetingReservationId;
    private Long organizationId;

    /**
     * Height of each day row, 55dp converted to pixels.
     */
    private int itemHeight;
    /**
     * Background for unselected day rows; the selected row is set to white instead.
     */
    private int backgroundColor;

    private OnSelectTimesListener selectTimesListener;

    private MildClickListener mildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.tv_cancel){
                dismiss();
            }else if(v.getId() == contentView.getId()){
                dismiss();
            }else if (v.getId() == R.id.btn_confirm) {
                // Checked items come back in list order, and the click handler keeps them as one
                // consecutive block, so the first and last items bound the selection.
                List<OAMeetingRoomCheck> checkRooms = getCheckedItems();
                if (CollectionUtils.isNotEmpty(checkRooms)) {
                    OAMeetingRoomCheck oaMeetingRoomCheckStart = checkRooms.get(0);
                    OAMeetingRoomCheck oaMeetingRoomCheckEnd = checkRooms.get(checkRooms.size() - 1);
                    Long startTimes = oaMeetingRoomCheckStart.getStartTimes();
                    // The end is the last slot's start plus 15 minutes: with slots 3, 4 and 5
                    // checked, the range runs from slot 3's start to slot 5's start plus 900,000
                    // ms, covering 45 minutes.
                    Long endTime = oaMeetingRoomCheckEnd.getStartTimes() + 15 * 60 * 1000;
                    // Day base for the selected day: startTime plus selectedDayIndex whole days,
                    // passed through DateHelper.getOneDayMinTimes; it is added to both slot values
                    // below to form the reported timestamps.
                    Long todayTime = DateHelper.getOneDayMinTimes(startTime + selectedDayIndex * 24L * 60 * 60 * 1000L);
                    startTimes = todayTime + startTimes;
                    endTime = todayTime + endTime;
                    // If any checked slot is marked as occupied, the times go straight to the
                    // listener and the popup closes with no lock request; otherwise the lock
                    // request runs and the popup closes when its response arrives.
                    if (hasConflict(checkRooms)) {
                        if(selectTimesListener != null) {
                            selectTimesListener.onSelectTimes(startTimes, endTime);
                        }
                        dismiss();
                    } else {
                        requestLockTime(startTimes, endTime);
                    }
                }else{
                    // Confirming with nothing checked just closes the popup.
                    dismiss();
                }
            }
        }
    };

    public OAMeetingRoomTimeSelectPopupWindow(BaseFragmentActivity activity) {
        this.activity = activity;
        init();
    }

    public void dismiss(){
        this.popupWindow.dismiss();
    }

    public boolean isShowing() {
        return this.popupWindow.isShowing();
    }


    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {


        // Request ids match the ones set in requestRoomDetail (10016) and requestLockTime (10002).
        switch (request.getId()) {
            case 10016:
                if (response instanceof MeetingGetMeetingRoomDetailInfoRestResponse) {
                    if (activity == null) {
                        return true;
                    }
                    roomDetail = ((MeetingGetMeetingRoomDetailInfoRestResponse) response).getResponse();
                    if(roomDetail != null) {
                        // The day column is built from the start date stored on the command that
                        // was sent, not from the current field, so days match the data in this
                        // response.
                        renderDates(((GetMeetingRoomDetailCommand) request.getCommand()).getQueryStartDate());
                    }
                }
                break;
            case 10002:
                if (response instanceof MeetingMeetingReservationLockTimeRestResponse) {
                    MeetingReservationDetailDTO meetingRoomDetailInfoDTOs = ((MeetingMeetingReservationLockTimeRestResponse) response).getResponse();
                    if (meetingRoomDetailInfoDTOs != null) {
                        if (selectTimesListener != null) {
                            selectTimesListener.onSelectTimes(meetingRoomDetailInfoDTOs);
                        }
                    }
                }
                // Closes after any completed lock request, even when the response has no detail
                // for the listener.
                dismiss();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Only shows the error text; the popup stays open and the selection is kept.
        ToastManager.showToastShort(activity, errorDescription);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // RUNNING shows the indicator for the request and DONE or QUIT hides it. For 10016 this
        // toggles loadingView, which the over-scroll handler checks so a new page is not requested
        // while one is still loading.
        switch (restState) {
            case DONE:
            case QUIT:
                switch (request.getId()) {
                    case 10002:
                        activity.hideProgress();
                        break;

                    case 10016:
                        hideLoading();
                        break;

                    default:
                        break;
                }
                break;

            case RUNNING:
                switch (request.getId()) {
                    case 10002:
                        activity.showProgress(ModuleApplication.getContext().getString(R.string.oa_meeting_in_the_reservation));
                        break;

                    case 10016:
                        showLoading();
                        break;

                    default:
                        break;
                }
                break;

            default:
                break;
        }
    }

    /**
     * Collects checked slots in adapter order; returns an empty list when the adapter has no data.
     */
    private List<OAMeetingRoomCheck> getCheckedItems(){
        List<OAMeetingRoomCheck> checkedItems = new ArrayList<>();
        List<OAMeetingRoomCheck> dataList = adapter.getData();
        if(CollectionUtils.isNotEmpty(dataList)){
            for(OAMeetingRoomCheck bo : dataList){
                if(bo.isChecked()){
                    checkedItems.add(bo);
                }
            }
        }

        return checkedItems;
    }

    /**
     * The first method receives a range taken without a lock request; the second receives the
     * server's detail after a successful lock.
     */
    public interface OnSelectTimesListener {

        void onSelectTimes(Long start, Long end);

        void onSelectTimes(MeetingReservationDetailDTO detailDTO);
    }

    public void setData(OAMeetingRoomTimeSelectParameter parameter){
        // Scrolls the day column back to the top for the new room.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        titleView.setText(parameter.getMeetingRoomName());
        meetingRoomId = parameter.getMeetingRoomId();
        meetingReservationId = parameter.getMeetingReservationId();
        organizationId = parameter.getOrganizationId();
        // A non-positive start from the parameter falls back to the current time.
        startTime = parameter.getStartTimes() > 0 ? parameter.getStartTimes() : System.currentTimeMillis();

        // 数据重置
        scrolledToTop = false;
        // Clearing both scroll flags makes renderDates select the first day and skip the scroll
        // jump on this first load.
        scrolledToBottom = false;

        requestRoomDetail();
    }

    public void setOnSelectTimesListener(OnSelectTimesListener l) {
        selectTimesListener = l;
    }

    public void show(){
        // The popup is MATCH_PARENT in both directions, so a zero offset at bottom-left fills the
        // screen.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        // Dims the activity window while shown; the dismiss listener resets it to 1.0.
        setWindowAlpha(0.5f);
    }

    private void requestRoomDetail(){
        GetMeetingRoomDetailCommand command = new GetMeetingRoomDetailCommand();
        command.setMeetingRoomId(meetingRoomId);
        command.setOrganizationId(organizationId);
        command.setQueryStartDate(startTime);
        // The query covers eight days after startTime, that is 691,200,000 ms.
        command.setQueryEndDate(startTime + ((24L * 60L * 60 * 1000L) * 8L));

        GetMeetingRoomDetailInfoRequest request = new GetMeetingRoomDetailInfoRequest(activity, command);
        request.setId(10016);
        request.setRestCallback(this);
        // Result and state changes come back through this object's RestCallback methods.
        activity.executeRequest(request.call());
    }

    private void initDimens() {
        backgroundColor = ContextCompat.getColor(activity, R.color.activity_bg);
        itemHeight = DensityUtils.dp2px(activity, 55);
    }

    /**
     * Needs initViews to have run first, since every listener is attached to views or the adapter
     * created there.
     */
    private void bindListeners(){
        cancelView.setOnClickListener(mildClickListener);
        // Clicks on the inflated root view also close the popup.
        contentView.setOnClickListener(mildClickListener);
        confirmButton.setOnClickListener(mildClickListener);
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
        scrollView.setOnOverScrolledListener(new ObservableScrollView.OnOverScrolledListener() {
        @Override
        public void onOverScrolled(boolean scrolledToTop, boolean clampedY) {
            if (scrolledToBottom && clampedY && loadingView.getVisibility() != View.VISIBLE) {
                // Moves forward nine days, 777,600,000 ms, which matches the nine rows renderDates
                // draws.
                startTime += 9 * 24 * 60 * 60 * 1000;
                requestRoomDetail();
            }else if(!DateHelper.isNowDay(startTime) && OAMeetingRoomTimeSelectPopupWindow.this.scrolledToTop && scrolledToTop && loadingView.getVisibility() != View.VISIBLE){
                //不是当天 ，去加载前面天的数据
                startTime -= 9 * 24 * 60 * 60 * 1000;
                //最大只能加载到当天的日期
                long todayTime = System.currentTimeMillis();
                // Moving back is clamped to the current time, so the earliest page starts at now;
                // isNowDay stops further backward loads once startTime is on today.
                startTime = startTime >= todayTime ? startTime : todayTime;
                requestRoomDetail();
            }
            // Stored for the next callback and for renderDates, which uses them to choose the day
            // to select and where to scroll.
            OAMeetingRoomTimeSelectPopupWindow.this.scrolledToTop = scrolledToTop;
            OAMeetingRoomTimeSelectPopupWindow.this.scrolledToBottom = clampedY;
        }
        });
        // Keeps the checked slots as one consecutive block. The scan records where each checked
        // run starts and ends; with a single run, startIndex and endIndex are its bounds.
        // Conflicted slots are not blocked here.
        adapter.setOnItemClickListener((data, position) -> {
            List<OAMeetingRoomCheck> dataList = adapter.getData();
            boolean checkedTemp = false;
            int startIndex = -1;
            int endIndex = -1;
            for(int i = 0 ; i < dataList.size(); i++){
                OAMeetingRoomCheck item = dataList.get(i);
                boolean checked = item.isChecked();
                OAMeetingRoomCheck nextItem = null;
                if (i < dataList.size() - 1) {
                    nextItem = dataList.get(i + 1);
                }
                if(checked && !checkedTemp) startIndex = i;
                if(checked && (nextItem == null || !nextItem.isChecked()))endIndex =i;
                checkedTemp = checked;
            }

            if(startIndex > -1){
                // Tapping inside the block shrinks it to the tapped slot: with 2 to 4 checked,
                // tapping 3 leaves only 3 checked.
                if(position >= startIndex && position <= endIndex){
                    //重新选择第一个或者重选最后一个
                    for (int i = startIndex ; i < endIndex + 1 ; i++){
                        OAMeetingRoomCheck item = dataList.get(i);
                        item.setChecked(false);
                    }
                    OAMeetingRoomCheck checkedItem = dataList.get(position);
                    checkedItem.setChecked(true);
                    adapter.notifyItemRangeChanged(startIndex, endIndex - startIndex + 1);
                }else{
                    // With one slot checked, tapping another fills everything between them: with 2
                    // checked, tapping 7 checks 2 through 7, and tapping 0 checks 0 through 2.
                    if(startIndex == endIndex){
                        int minIndex = Math.min(position , startIndex);
                        int maxIndex = Math.max(position , endIndex);
                        //选两个之间的值
                        for (int i = minIndex ; i < maxIndex + 1 ; i++){
                            OAMeetingRoomCheck item = dataList.get(i);
                            item.setChecked(true);
                        }
                        adapter.notifyItemRangeChanged(minIndex, maxIndex - minIndex + 1);
                    }else{
                        // With a block of two or more, tapping outside it starts over: with 2 to 4
                        // checked, tapping 7 clears 2 to 4 and checks only 7. The two notify calls
                        // cover the cleared range and the new slot.
                        for (int i = startIndex ; i < endIndex + 1 ; i++){
                            OAMeetingRoomCheck item = dataList.get(i);
                            item.setChecked(false);
                        }
                        OAMeetingRoomCheck checkedItem = dataList.get(position);
                        checkedItem.setChecked(true);
                        adapter.notifyItemRangeChanged(startIndex, endIndex - startIndex + 1);
                        adapter.notifyItemRangeChanged(position, 1);
                    }

                }

            }else{
                // Nothing checked yet, so the tapped slot becomes the only checked one.
                OAMeetingRoomCheck checkedItem = dataList.get(position);
                checkedItem.setChecked(true);
                adapter.notifyItemRangeChanged(position, 1);
            }
        });
    }

    private void initViews() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.view_oa_meeting_room_time_select, null);

        cancelView = contentView.findViewById(R.id.tv_cancel);
        titleView = contentView.findViewById(R.id.tv_title);
        dateContainer = contentView.findViewById(R.id.ll_date_container);
        dateContent = contentView.findViewById(R.id.ll_date_content);
        listView = contentView.findViewById(R.id.rv_list);
        scrollView = contentView.findViewById(R.id.osv_date);
        confirmButton = contentView.findViewById(R.id.btn_confirm);

        adapter = new OAMeetingRoomTimeAdapter();
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.setAdapter(adapter);

        loadingView = contentView.findViewById(R.id.tv_loading);

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // A transparent background drawable, with outside touch and focus enabled, lets taps
        // outside and the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.bottom_dialog_anim);
    }

    /**
     * initViews creates the popup and adapter that bindListeners needs; initDimens is only read
     * later by renderDates.
     */
    private void init() {
        initViews();
        bindListeners();
        initDimens();
    }

    /**
     * Hides the day column while loading but keeps its space, so the layout does not jump.
     */
    private void showLoading() {
        if (loadingView != null && listView != null) {
            loadingView.setVisibility(View.VISIBLE);
            dateContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void hideLoading() {
        if (loadingView != null && listView != null) {
            loadingView.setVisibility(View.INVISIBLE);
            dateContainer.setVisibility(View.VISIBLE);
        }
    }

    private int selectedDayIndex = 0;
    private long startTime = 0;
    private boolean scrolledToBottom = false;
    private boolean scrolledToTop = false;

    /**
     * Draws nine day rows starting at the given time, wires each one to select itself and fill the
     * slot list, then clicks one row to load its slots.
     */
    private void renderDates(long startTime) {

        dateContent.removeAllViews();

        for (int i = 0; i < 9; i++) {
            // Day i is i whole days after the start; for i = 8 that is 691,200,000 ms, which still
            // fits in int arithmetic.
            final long currentDateTime = startTime + i * 24 * 60 * 60 * 1000;
            String day = DateHelper.getMeetingDate(currentDateTime);
            TextView textView = new TextView(activity);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_104));
            textView.setText(day);
            textView.setTextSize(14);
            textView.setSingleLine(true);
            dateContent.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            textView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    int childCount = dateContent.getChildCount();
                    int currentIndex = dateContent.indexOfChild(v);
                    // The row's position among its siblings becomes selectedDayIndex, which
                    // confirm and fillTimeSlots use to rebuild the day's date from startTime.
                    selectedDayIndex = currentIndex;
                    for (int i = 0; i < childCount; i++) {
                        View child = dateContent.getChildAt(i);
                        child.setBackgroundColor(backgroundColor);
                    }
                    v.setBackgroundColor(Color.WHITE);

                    fillTimeSlots(currentDateTime);
                }
            });
        }



        // After a backward page (scrolledToTop set), the last day is selected so the day nearest
        // the previous page stays chosen; otherwise the first day is.
        View view = dateContent.getChildAt(scrolledToTop ? dateContent.getChildCount() - 1 : 0);

        // After a forward page the column jumps to the top and after a backward page to the
        // bottom, matching the row picked above.
        if (scrolledToBottom) {
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        } else if (scrolledToTop) {
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }

        view.callOnClick();

        // Cleared so the next render does not repeat the jump unless another edge scroll sets the
        // flags.
        scrolledToTop = false;
        scrolledToBottom = false;

    }


    /**
     * Builds the slot list for one day from the room's opening hours, then marks slots that
     * overlap that day's reservations as occupied.
     */
    private void fillTimeSlots(long roomDateTime) {

        Long openBeginTime = roomDetail.getOpenBeginTime();
        Long openEndTime = roomDetail.getOpenEndTime();
        List<MeetingRoomReservationDTO> meetingRoomReservationDTOs = roomDetail.getMeetingRoomReservationDTOs();
        Long dayOpenBeginTime = DateHelper.getCanEditBeginTime(openBeginTime, roomDateTime);

        // 步长 分钟
        int durationTime = 15;

        List<OAMeetingRoomCheck> dataList = new ArrayList<>();
        // One slot per 15 minutes from the day's opening start up to, but not including,
        // openEndTime: a 60-minute span yields four slots.
        for (long i = dayOpenBeginTime; i < openEndTime; i += durationTime * 60 * 1_000) {
            String startDateTime = DateHelper.getTimeStrByLong(i);
            String endDateTime = DateHelper.getTimeStrByLong(i + durationTime * 60 * 1_000);
            OAMeetingRoomCheck meetingRoomCheck = new OAMeetingRoomCheck();
            meetingRoomCheck.setTitle(startDateTime + "~" + endDateTime);
            meetingRoomCheck.setChecked(false);
            meetingRoomCheck.setStartTimes(i);
            dataList.add(meetingRoomCheck);
        }

        if (CollectionUtils.isNotEmpty(meetingRoomReservationDTOs)) {
            for (MeetingRoomReservationDTO meetingRoomReservationDTO : meetingRoomReservationDTOs) {
                Long meetingDate = meetingRoomReservationDTO.getMeetingDate();
                // Only reservations on the selected day count, matched against startTime plus
                // selectedDayIndex days.
                boolean sampleday = DateHelper.isSampleday(meetingDate, startTime + selectedDayIndex * 24L * 60 * 60 * 1000L);
                if (sampleday) {
                    List<MeetingRoomReservationTimeDTO> meetingRoomReservationTimeDTOS = meetingRoomReservationDTO.getReservationTimeDTOS();
                    for (MeetingRoomReservationTimeDTO meetingRoomReservationTimeDTO : meetingRoomReservationTimeDTOS) {
                        Long beginTime = meetingRoomReservationTimeDTO.getBeginTime();
                        Long endTime = meetingRoomReservationTimeDTO.getEndTime();
                        // Reservations that end before opening are skipped, and ones that start
                        // earlier are cut to the opening time.
                        if(dayOpenBeginTime > endTime){
                            continue;
                        }

                        if(dayOpenBeginTime > beginTime){
                            beginTime = dayOpenBeginTime;
                        }
                        // Slot indexes come from whole 15-minute steps after opening, rounded
                        // down. A reservation from 30 to 60 minutes after opening gives indexes 2
                        // to 4 and marks slots 2 and 3; one ending 20 minutes in gives an end
                        // index of 1 and marks only slot 0.
                        int bBeginTime = (int)((beginTime - dayOpenBeginTime) / (durationTime * 60 * 1_000));
                        int bEndTime = (int)((endTime - dayOpenBeginTime) / (durationTime * 60 * 1_000));

                        for(int i = bBeginTime; i < bEndTime; i ++){
                            OAMeetingRoomCheck oaMeetingRoomCheck = dataList.get(i);
                            oaMeetingRoomCheck.setConflict(true);
                            oaMeetingRoomCheck.setTitle(oaMeetingRoomCheck.getTitle() + activity.getString(R.string.oa_meeting_room_be_occupied));
                        }
                    }
                }
            }
        }

        adapter.setData(dataList);
        // Posted so the scroll back to the first slot runs after the list has handled the new
        // data.
        listView.post(() -> {
            if (listView != null) {
                listView.smoothScrollToPosition(0);
            }
        });
    }

    /**
     * Returns true if at least one checked slot is marked as overlapping a reservation.
     */
    private boolean hasConflict(List<OAMeetingRoomCheck> checkedItems){
        boolean isConfilct = false;
        for(OAMeetingRoomCheck bo : checkedItems){
            if (bo.isConflict()){
                isConfilct = true;
            }
        }
        return isConfilct;
    }

    private void requestLockTime(long startTimeCheck, long endTimeCheck){
        MeetingReservationLockTimeCommand command = new MeetingReservationLockTimeCommand();
        command.setOrganizationId(organizationId);
        command.setMeetingRoomId(meetingRoomId);
        command.setBeginTimestamp(startTimeCheck);
        command.setEndTimestamp(endTimeCheck);
        // The reservation id is attached only when it is set and positive.
        if(meetingReservationId != null && meetingReservationId > 0){
            command.setMeetingReservationId(meetingReservationId);
        }
        MeetingReservationLockTimeRequest request = new MeetingReservationLockTimeRequest(activity, command);
        request.setId(10002);
        request.setRestCallback(OAMeetingRoomTimeSelectPopupWindow.this);
        activity.executeRequest(request.call());
    }

    /**
     * Values outside 0 to 1 are ignored. 1.0 removes the dim-behind flag, and anything lower adds
     * it; the alpha is applied to the activity window.
     */
    public void setWindowAlpha(float alpha){
        if (alpha < 0f || alpha > 1f) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        if (alpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(params);
    }
}
