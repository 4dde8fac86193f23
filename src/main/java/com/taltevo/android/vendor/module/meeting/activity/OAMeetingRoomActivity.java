/*
 * Shows one meeting room's bookings as a grid of 15-minute rows, running from the room's opening
 * time to its closing time, across nine day columns. The user picks a time range on one day, and
 * the screen asks the server to lock that range. loadRoomDetail fetches the room as request id 0,
 * and onRestComplete rebuilds timeLabels, dayLabels and eventMap, whose keys are
 * "timeIndex,dayIndex"; ScheduleView reads them back through the IScheduleLoader methods. Past
 * slots become DISABLE and other reservations become CONFLICT, while in edit mode the edited
 * meeting's own slots stay IDLE. onEventClick turns taps into selectedEvents or a highlighted
 * reservation, updateSelectedTime derives beginTime and endTime from that list, and submit sends
 * them as request id 1. REST replies and errors are routed by request id, and EventBus events
 * either reload the grid or close the screen.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;

import com.taltevo.android.app.NegativeButtonClickListener;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.forum.activity.DialogDismissDispatcher;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.bean.MeetingRoomLockingEvent;
import com.taltevo.android.vendor.module.meeting.bean.MeetingRoomStatusEvent;
import com.taltevo.android.vendor.module.meeting.bean.MeetingStatusEvent;
import com.taltevo.android.oa.meeting.bean.OAMeetingEditParameter;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomParameter;
import com.taltevo.android.sdk.widget.schedule.IScheduleLoader;
import com.taltevo.android.vendor.module.meeting.schedule.ScheduleView;
import com.taltevo.android.sdk.widget.schedule.model.IndexHeader;
import com.taltevo.android.sdk.widget.schedule.model.ScheduleEvent;
import com.taltevo.android.oa.meeting.utils.DateHelper;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomActivityDatePopupWindow;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomLockedPopupWindow;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationLockTimeCommand;
import com.taltevo.officeauto.rest.meeting.room.GetMeetingRoomDetailCommand;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDetailInfoDTO;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomReservationDTO;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomReservationTimeDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.GetMeetingRoomDetailInfoRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingRoomDetailInfoRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingMeetingReservationLockTimeRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingReservationLockTimeRequest;
import com.taltevo.rest.RestResponseBase;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * name: OAMeetingRoomActivity
 * desc: 会议室详情页
 */
public class OAMeetingRoomActivity extends BaseFragmentActivity implements ScheduleView.EventClickListener,
        IScheduleLoader, RestCallback, UiProgress.Callback{

    /**
     * Zero means no scroll target has been chosen yet. onCreate resets timeIndex and dayIndex to
     * it, and the first grid build then replaces both with the first selectable slot.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Formats calendar into the month text that onContextDisplayLoader returns for the grid
     * header, using a pattern read from resources.
     */
    public final SimpleDateFormat monthFormat = new SimpleDateFormat(ModuleApplication.getContext().getString(R.string.oa_meeting_month_format), Locale.CHINA);
    /**
     * Formats each day column's label, built from the day of month and the weekday, one label per
     * column in onRestComplete.
     */
    public final SimpleDateFormat weekDateFormat = new SimpleDateFormat("dd  EE", Locale.CHINA);
    /**
     * The first day shown in the grid. It is set from the start time in onCreate and then used as
     * the query start, the header month and the first column label.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Cleared in onDestroy, so it is only usable while the activity is alive.
     */
    public ScheduleView scheduleView;
    /**
     * The row and column the grid scrolls to after a load. The stored row is the chosen row index
     * plus one, as set in onRestComplete.
     */
    public int timeIndex = 0, dayIndex = 0;
    /**
     * Row labels of the form "start~end", keyed 0 to n-1 in time order. Its size is the row count
     * that every grid loop in this class uses as its bound.
     */
    public final SparseArray<String> timeLabels = new SparseArray<>();
    public final SparseArray<IndexHeader> indexHeaders = new SparseArray<>();
    public final SparseArray<String> dayLabels = new SparseArray<>();
    public final SparseArray<Calendar> dayCalendars = new SparseArray<>();
    /**
     * Holds every grid slot under the key "timeIndex,dayIndex"; for example, "4,2" is the fifth
     * row of the third day. getTimeIndex and getDayIndex parse these keys back, and ScheduleView
     * reads the map through onOriginLoader.
     */
    public final ArrayMap<String, ScheduleEvent> eventMap = new ArrayMap<>();
    /**
     * The slots of the current pick. onEventClick keeps them in ascending row order once a range
     * is built, so the first and last elements give the range ends.
     */
    public final LinkedList<ScheduleEvent> selectedEvents = new LinkedList<>();
    /**
     * The slots of the one reservation currently drawn highlighted. They are set back to CONFLICT
     * when another reservation or a free slot is tapped.
     */
    public final LinkedList<ScheduleEvent> highlightedEvents = new LinkedList<>();
    /**
     * Footer text showing the chosen time span. updateSelectedTime fills it, or puts a prompt in
     * it when nothing is chosen.
     */
    public TextView selectedTimeView;
    public TextView selectedDateView;
    public SubmitMaterialButton submitButton;
    /**
     * Milliseconds after midnight at which row 0 starts, 28800000 (8:00) by default. Each room
     * load overwrites it with the room's opening time. Because it is static, every instance of
     * this screen shares it.
     */
    public static long openTimeOffset = 28800000L;//开放开始时间偏移
    public LinearLayout containerLayout;
    public Long organizationId;
    public Long meetingRoomId;
    /**
     * A value above zero marks edit mode: this reservation is the one being changed.
     */
    public Long meetingId;
    /**
     * Start and end of the chosen range in milliseconds. updateSelectedTime sets them and
     * requestLockTime sends them.
     */
    public long beginTime;
    public long endTime;
    /**
     * Defaults to the current time, but onCreate replaces it with the parameter's start time
     * whenever the extra is present.
     */
    public Long startTimeMillis = System.currentTimeMillis();

    public OAMeetingRoomActivityDatePopupWindow datePopupWindow;
    public FrameLayout containerFrame;
    public LinearLayout contentContainer;
    /**
     * True when meetingId is above zero. Its own slots then stay bookable, submit stays off after
     * a load, and lock failures use the change wording.
     */
    public boolean isEditMode; //是否是编辑模式

    /**
     * Serializes the parameter to JSON under the same extra key that onCreate parses, then starts
     * the screen.
     */
    public static void actionActivity(Context context, OAMeetingRoomParameter parameter) {
        Intent intent = new Intent(context,OAMeetingRoomActivity.class);
        intent.putExtra("OAMeetingRoomParameter",GsonHelper.toJson(parameter));
        context.startActivity(intent);
    }

    public UiProgress uiProgress;

    /**
     * Reads the parameter and wires the schedule view to this activity as its data loader and
     * click listener. It then clamps the start date and starts the first room load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_meeting_room);

        // Applies the status-bar colour and lets the bar switch to dark icons automatically.
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Intent intent = getIntent();
        String parameter = intent.getStringExtra("OAMeetingRoomParameter");
        // Without the extra, the ids stay null and the grid starts from the current time.
        if (!TextUtils.isEmpty(parameter)){
            OAMeetingRoomParameter meetingRoomParameter = GsonHelper.fromJson(parameter, OAMeetingRoomParameter.class);
            organizationId = meetingRoomParameter.getOrganizationId();
            meetingRoomId = meetingRoomParameter.getMeetingRoomId();
            meetingId = meetingRoomParameter.getMeetingId();
            startTimeMillis = meetingRoomParameter.getStartTimes();
            // Edit mode needs a real reservation id; a null or non-positive meetingId means a new
            // booking.
            isEditMode = meetingId != null && meetingId > 0 ;
        }

        containerLayout = findViewById(R.id.ll_container);
        containerFrame = findViewById(R.id.fl_container);
        contentContainer = findViewById(R.id.ll_content_container);

        scheduleView = findViewById(R.id.sv_oa_meeting_reservation);
        selectedTimeView = findViewById(R.id.tv_oa_meeting_selected_time);
        selectedDateView = findViewById(R.id.tv_oa_meeting_selected_date);
        submitButton = findViewById(R.id.tv_oa_meeting_submit);
        // UiProgress wraps the content container inside the frame, so loadSuccessButEmpty can swap
        // the content for its empty page.
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(containerFrame,contentContainer);
        // The view starts with no empty text in AUTO type and is switched to THREE only once a
        // load produces data.
        scheduleView.setEmptyDisplay("");
        scheduleView.setScheduleType(ScheduleView.Type.AUTO);
        submitButton.setOnClickListener(submitClickListener);
        scheduleView.setEventClickListener(this);
        scheduleView.setScheduleLoader(this);

        // Right scroll, left scroll and switcher clicks share one listener class, told apart by
        // the index passed to it.
        scheduleView.setOnHorizontalRightScrollListener(new MeetingRoomScheduleListener(this,1));
        scheduleView.setOnHorizontalLeftScrollListener(new MeetingRoomScheduleListener(this,2));
        scheduleView.setSwitcherClickListener(new MeetingRoomScheduleListener(this,3));

        // Clamps the start date so the nine columns never pass the last bookable day. 777600000 ms
        // is nine days, so a start closer than nine days to the maximum is pulled back to the
        // maximum minus nine days.
        if (startTimeMillis > 0){
            calendar.setTimeInMillis(startTimeMillis);
            long maxTime = DateHelper.getMaximumCalendar().getTimeInMillis();
            //起始日期不晚于最大可预订日期前九天
            if(calendar.getTimeInMillis() > (maxTime - 777600000L)){
                calendar.setTimeInMillis(maxTime - 777600000L);
            }
            // Resetting both to zero lets the first grid build choose a fresh scroll target.
            timeIndex = DEFAULT_INDEX;
            dayIndex = DEFAULT_INDEX;
        }
        // The submit button starts with its default label; it stays disabled until a slot is
        // chosen.
        String submitText = getString(R.string.activity_oa_meeting_room_text_0);
        submitButton.setText(submitText);
        loadRoomDetail();
    }

    /**
     * Queries the room from the first shown day to 691200000 ms (eight days) later, which covers
     * the nine columns. It uses request id 0, so the reply reaches the grid-building branch of
     * onRestComplete, and any later call rebuilds the grid from scratch.
     */
    public final void loadRoomDetail(){
        GetMeetingRoomDetailCommand command = new GetMeetingRoomDetailCommand();
        command.setMeetingRoomId(meetingRoomId);
        command.setOrganizationId(organizationId);
        //查询起始日期之后八天
        command.setQueryStartDate(calendar.getTimeInMillis());
        command.setQueryEndDate(calendar.getTimeInMillis() + 691200000L);
        GetMeetingRoomDetailInfoRequest request = new GetMeetingRoomDetailInfoRequest(this, command);
        request.setId(0);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * A room status change rebuilds the whole grid, which also drops any current selection.
     */
    @Subscribe
    public void getMeetingRoomStatusEvent(MeetingRoomStatusEvent event){
        loadRoomDetail();
    }

    /**
     * Closes this screen when a reservation detail is delivered over EventBus.
     */
    @Subscribe
    public void getMeetingReservationDetailDTO(MeetingReservationDetailDTO dto){
        finish();
    }

    /**
     * 重置选择, 将所有处于选择中的事件状态设为默认状态,并移除已选集合中的对应元素
     */
    public final void resetSelection() {
        // Returns slots in ACTIVE or ACTIVTE_LOWER_LIGHT to IDLE, clears their start/end text,
        // writes them back to eventMap under their own keys and removes them from selectedEvents.
        // Slots in any other status keep it.
        if (selectedEvents.isEmpty()) {
            return;
        }

        ScheduleEvent event;
        Iterator<ScheduleEvent> iterator = selectedEvents.iterator();
        while (iterator.hasNext()) {
            event = iterator.next();

            if (event != null) {
                if (ScheduleEvent.Status.ACTIVE == event.status || ScheduleEvent.Status.ACTIVTE_LOWER_LIGHT == event.status ) {
                    event.status = ScheduleEvent.Status.IDLE;
                }
            }

            event.display = "";
            eventMap.put(event.key, event);
            iterator.remove();
        }
    }

    private OAMeetingRoomLockedPopupWindow window;
    public MeetingRoomDetailInfoDTO roomDetail;

    /**
     * A debounced click handler in which only the submit button's id leads to a lock request.
     */
    public MildClickListener submitClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_oa_meeting_submit) {
                requestLockTime();
            }
        }
    };

    //锁定已选开始时间与结束时间
    private void requestLockTime(){
        // Sends the range that updateSelectedTime last computed. The begin and end are passed
        // through DateHelper.getHhmmssByTime, and the full begin millis serves as the meeting
        // date. The request uses id 1, so its reply reaches the lock branch of the callbacks.
        MeetingReservationLockTimeCommand command = new MeetingReservationLockTimeCommand();
        command.setOrganizationId(organizationId);
        command.setMeetingRoomId(meetingRoomId);
        command.setBeginTime(DateHelper.getHhmmssByTime(beginTime));
        command.setEndTime(DateHelper.getHhmmssByTime(endTime));
        command.setMeetingDate(beginTime);
        // In edit mode the command names the reservation being changed.
        if (meetingId != null && meetingId > 0 ){//修改会议 绑定会议预定id
            command.setMeetingReservationId(meetingId);
        }
        MeetingReservationLockTimeRequest request = new MeetingReservationLockTimeRequest(this, command);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onDestroy() {
        // Drops the view reference before the base class tears down the activity.
        scheduleView = null;
        super.onDestroy();
    }

    /**
     * 事件点击
     */
    @Override
    public void onEventClick(String newKey, ScheduleEvent event) {

        // Handles taps in three cases by status. DISABLE slots are ignored. Reservation slots
        // toggle their highlight and open a detail popup. Free slots build the selection: a first
        // tap picks one slot, a second tap on the same day extends the pick to it, and any other
        // tap starts over at the tapped slot.
        int tTemp, sTemp, cTemp;
        boolean isInConflictRegion = false;

        ScheduleEvent startEvent = null;// 开始 已选事件
        ScheduleEvent existedEvent, currentPivot;
        Direction dir = Direction.empty;
        if(event.status.equals(ScheduleEvent.Status.DISABLE)){//已过去时间
            return;
        }else if(event.status.equals(ScheduleEvent.Status.CONFLICT)||event.status.equals(ScheduleEvent.Status.CONFLICT_HIGHLIGHT)){//冲突时间
            // Showing a reservation first drops any pick of free slots.
            resetSelection();//清除框选，显示该时间段
            ScheduleEvent.Status eventStatus = event.status;
            // Toggles the slot: a plain reservation slot becomes highlighted, and a highlighted
            // one goes back to plain.
            event.status = eventStatus.equals(ScheduleEvent.Status.CONFLICT) ?ScheduleEvent.Status.CONFLICT_HIGHLIGHT:ScheduleEvent.Status.CONFLICT;

            // Only one reservation is highlighted at a time, so the old one is set back to
            // CONFLICT before the tapped slot is tracked.
            if(!highlightedEvents.isEmpty()){//点击其他的预定，将其他的预定状态返回为 冲突
                if (event.status.equals(ScheduleEvent.Status.CONFLICT_HIGHLIGHT)){
                    for (ScheduleEvent highLightEvent:highlightedEvents){
                        highLightEvent.status = ScheduleEvent.Status.CONFLICT;
                        eventMap.put(highLightEvent.key,highLightEvent);
                    }
                    highlightedEvents.clear();
                    highlightedEvents.add(event);
                }
            }else{
                if (event.status.equals(ScheduleEvent.Status.CONFLICT_HIGHLIGHT)){
                    highlightedEvents.clear();
                    highlightedEvents.add(event);
                }
            }
            eventMap.put(newKey, event);

            // The tapped slot's row and column, used to walk its neighbours in the same column.
            tTemp = getTimeIndex(event);
            cTemp = getDayIndex(event);
            //循环该时间段， 生成该冲突时间段
            for (int min = tTemp - 1; min >= 0; min--) {
                existedEvent = eventMap.get(min + "," + cTemp);
                if (existedEvent!=null&&existedEvent.status.equals(eventStatus)&&event!=null&&event.getCate().equals(existedEvent.getCate())) {
                    existedEvent.status = event.status;
                    eventMap.put(min + "," + cTemp, existedEvent);
                    highlightedEvents.add(existedEvent);
                } else {
                    break;
                }
            }
            //循环该时间段， 生成该冲突时间段
            for (int min = tTemp + 1; min < timeLabels.size(); min++) {
                existedEvent = eventMap.get(min + "," + cTemp);
                if (existedEvent!=null&&existedEvent.status.equals(eventStatus)&&event!=null&&event.getCate().equals(existedEvent.getCate())) {
                    existedEvent.status = event.status;
                    eventMap.put(min + "," + cTemp, existedEvent);
                    highlightedEvents.add(existedEvent);
                } else {
                    break;
                }
            }
            scheduleView.notifyDataChanged();
            // For reservation slots the tag holds the reservation time as JSON, written in
            // onRestComplete, so it can be read back to fill the popup with date, begin and end.
            String eventTag = event.getJsonTag();
            Gson gson = GsonHelper.newGson();
            MeetingRoomReservationTimeDTO dto = gson.fromJson(eventTag, MeetingRoomReservationTimeDTO.class);
            long meetTime = dto.getMeetingDate();
            long startTime = dto.getBeginTime();
            long endTime = dto.getEndTime();
            OAMeetingRoomLockedPopupWindow window = new OAMeetingRoomLockedPopupWindow(this,containerLayout,meetTime,startTime,endTime,organizationId,meetingRoomId);
            window.show();
            // The popup's dismissal goes to the shared schedule listener with index 0.
            window.setOnDismissListener(new MeetingRoomScheduleListener(this,0));
            // The pick was reset above, so this returns the footer to its prompt and disables
            // submit.
            updateSelectionLabels();
            return;
        }else{//其他时间段，
            // Tapping a free slot ends any reservation highlight before the selection logic runs.
            if(!highlightedEvents.isEmpty()){//点击其他的预定，将其他的预定状态返回为 冲突
                for (ScheduleEvent highLightEvent:highlightedEvents){
                    highLightEvent.status = ScheduleEvent.Status.CONFLICT;
                    eventMap.put(newKey,event);
                }
                highlightedEvents.clear();
            }
        }


        // First pick: the tapped slot becomes the anchor in ACTIVE state and is shown as both
        // start and end.
        if (selectedEvents.isEmpty()) {//如果已经选择列表是空的情况

            resetSelection();
            selectedEvents.add(event);
            activateEvent( event);
            eventMap.put(newKey, event);
            scheduleView.notifyDataChanged();

        } else {//已有普通事件 框选。

            // The anchor is the list's first element, and a range can only be built within the
            // anchor's column.
            startEvent = selectedEvents.getFirst();
            int dayIndex = getDayIndex(event);
            if (dayIndex == getDayIndex(startEvent)) {

                cTemp = getTimeIndex(event);
                sTemp = getTimeIndex(startEvent);

                // Scans only the rows strictly between the two ends. A missing, past or booked
                // slot there marks the range as crossing a conflict, which then limits how far it
                // can grow.
                int minIndex = Math.min(cTemp, sTemp);
                int maxIndex = Math.max(cTemp, sTemp);
                for (int i = minIndex + 1; i < maxIndex; i++) {
                    existedEvent = eventMap.get(i + "," + dayIndex);
                    if (existedEvent == null ||
                            existedEvent.status.equals(ScheduleEvent.Status.DISABLE) ||
                            existedEvent.status.equals(ScheduleEvent.Status.CONFLICT)) {
                        isInConflictRegion = true;
                        break;
                    }
                }

                int size = selectedEvents.size();
                // A second tap decides the range; once two or more slots are selected, the next
                // tap starts over.
                if (selectedEvents.size() == 1) {// 第二次点击

                    // Tapping the anchor again clears the pick and resets the footer.
                    if (cTemp == sTemp) {//如果是同一个选择条，就取消掉
                        resetSelection();
                        if( ScheduleEvent.Status.ACTIVE == event.status || ScheduleEvent.Status.ACTIVTE_LOWER_LIGHT == event.status){
                            event.status = ScheduleEvent.Status.IDLE;
                        }
                        eventMap.put(newKey, event);
                        scheduleView.notifyDataChanged();
                        updateSelectionLabels();
                        return;
                    }

                    // Compares rows: a tap on an earlier row grows the range backwards from the
                    // anchor, and a later row grows it forwards.
                    dir = cTemp < sTemp ? Direction.negative : Direction.positive; // 如果当前的点时间小于第一次选中的点，则往负向查询

                    switch (dir) {
                        case positive:// 向比第一个点时间靠后的点扩散,直到找到当前点

                            // If the slot right after the anchor is already booked, no range can
                            // form, so the pick restarts at the tapped slot.
                            currentPivot = eventMap.get((sTemp + 1) + "," + dayIndex);

                            if (isInConflictRegion&&currentPivot.status == ScheduleEvent.Status.CONFLICT) {// 如果冲突扩散中遇到 不可操作状态，则放弃后续事件添加
                                resetSelection();
                                activateEvent( event);
                                selectedEvents.add(event);
                                eventMap.put(newKey, event);
                                scheduleView.notifyDataChanged();
                                updateSelectionLabels();
                                return;
                            }

                            // Adds rows from anchor + 1 through the tapped row in order, stopping
                            // at the first booked slot when the range crosses one. For example,
                            // anchor 4 and a tap on 7 with no bookings give [4,5,6,7]; a booking
                            // at row 6 stops it at [4,5].
                            keyGen:
                            for (int i = sTemp + 1; i <= cTemp; i++) {

                                currentPivot = eventMap.get(i + "," + dayIndex);

                                if (isInConflictRegion&&currentPivot.status == ScheduleEvent.Status.CONFLICT) {
                                    break keyGen;
                                }

                                activateEvent( currentPivot);
                                selectedEvents.add(currentPivot);
                                eventMap.put(newKey, event);
                                scheduleView.notifyDataChanged();
                            }
                            break;
                        case negative:

                            // Mirrors the forwards case: a booked slot just before the anchor
                            // restarts the pick at the tapped slot.
                            currentPivot = eventMap.get((sTemp - 1) + "," + dayIndex);

                            if (isInConflictRegion&&currentPivot.status == ScheduleEvent.Status.CONFLICT) {// 如果冲突扩散中遇到 不可操作状态，则放弃后续事件添加
                                resetSelection();
                                activateEvent( event);
                                selectedEvents.add(event);
                                eventMap.put(newKey, event);
                                scheduleView.notifyDataChanged();
                                updateSelectionLabels();
                                return;
                            }

                            // Walks backwards from anchor - 1 to the tapped row. addFirst keeps
                            // the list in ascending row order, so anchor 4 and a tap on 1 give
                            // [1,2,3,4].
                            keyGen:
                            for (int i = sTemp - 1; i >= cTemp; i--) {

                                currentPivot = eventMap.get(i + "," + dayIndex);

                                if (isInConflictRegion&&currentPivot.status == ScheduleEvent.Status.CONFLICT) {
                                    break keyGen;
                                }

                                activateEvent( currentPivot);
                                selectedEvents.addFirst(currentPivot);
                                eventMap.put(newKey, event);
                                scheduleView.notifyDataChanged();
                            }
                            break;
                        default:
                            break;
                    }

                } else {// 第三次点击
                    // A third tap on the same day discards the range and makes the tapped slot the
                    // new anchor.
                    resetSelection();
                    activateEvent( event);
                    selectedEvents.add(event);
                    eventMap.put(newKey, event);
                    scheduleView.notifyDataChanged();
                }

            } else {
                // A tap on another day starts a new pick there.
                resetSelection();
                activateEvent( event);
                selectedEvents.add(event);
                eventMap.put(newKey, event);
                scheduleView.notifyDataChanged();
            }
        }
        // Refreshes the in-grid labels and the footer after every selection change.
        updateSelectionLabels();
    }
    /**
     * Returns the column part of a key; for "4,2" that is 2. A null event, an empty key, a missing
     * part or a non-number gives -1.
     */
    public final int getDayIndex(ScheduleEvent event){
        if (event!=null && !TextUtils.isEmpty(event.key)) {
            String[] key = event.key.split(",");
            if (key.length >= 2) {
                try {
                    return Integer.valueOf(key[1]);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return -1;
    }

    /**
     * Returns the row part of the key; for "4,2" that is 4. An absent key or a non-number gives
     * -1.
     */
    public final int getTimeIndex(ScheduleEvent event){
        if (event!=null &&!TextUtils.isEmpty(event.key)) {
            String[] key = event.key.split(",");
            if (key.length >= 1) {
                try {
                    return Integer.valueOf(key[0]);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return -1;
    }

    /**
     * The way a second tap extends the range from the anchor; empty means not yet decided.
     */
    public enum Direction {
        positive, negative, empty
    }

    /**
     * Only IDLE slots become ACTIVE, so booked or past slots passed here keep their status.
     */
    public final void activateEvent(ScheduleEvent event) {
        if (event != null && ScheduleEvent.Status.IDLE == event.status) {
            event.status = ScheduleEvent.Status.ACTIVE;
        }
    }

    /**
     * 刷新显示
     */

    public final void updateSelectionLabels() {

        // Updates the footer first, which enables submit whenever something is selected, then sets
        // the labels drawn in the grid.
        updateSelectedTime(true);

        if (!selectedEvents.isEmpty()) {

            if (selectedEvents.size() == 1) {
                // A single slot is labelled as both start and end.
                selectedEvents.get(0).setDisplay(getString(R.string.oa_meeting_start_or_end));
                scheduleView.notifyDataChanged();
            } else {
                // With a range, the first and last elements get the start and end text.
                ScheduleEvent startEvent = selectedEvents.get(0),
                        endEvent = selectedEvents.get(selectedEvents.size() - 1);

                int sTemp = getTimeIndex(startEvent),
                        tTemp = getTimeIndex(startEvent);

                if (sTemp > tTemp) {
                    endEvent.setDisplay(getString(R.string.start));
                    startEvent.setDisplay(getString(R.string.end));
                } else {
                    startEvent.setDisplay(getString(R.string.start));
                    endEvent.setDisplay(getString(R.string.end));
                }

                // Only the interior indexes, 1 to size - 2, are drawn as ACTIVTE_LOWER_LIGHT; a
                // two-slot range has none.
                for (int i = 1; i < selectedEvents.size() - 1; i++) {
                    selectedEvents.get(i).setStatus(ScheduleEvent.Status.ACTIVTE_LOWER_LIGHT);
                }
                scheduleView.notifyDataChanged();
            }
        }
    }

    /**
     * Derives beginTime and endTime from the selected slots' tags, where each free slot's tag is
     * its start time in milliseconds, and shows the span and date in the footer. isRoomLimited
     * decides whether submit is enabled once something is chosen.
     */
    public final void updateSelectedTime(boolean isRoomLimited) {

        // With nothing chosen: shows the prompt text, hides the date and disables submit.
        if (selectedEvents.isEmpty()) {//第一次状态
            selectedTimeView.setText(R.string.oa_meeting_please_select_the_time);
            selectedDateView.setVisibility(View.GONE);
            submitButton.setEnabled(false);
            return;
        }

        ScheduleEvent startEvent,endEvent;
        String sTemp,eTemp;
        long min, max;

        if (selectedEvents.size() == 1) {// 第一次状态
            startEvent = selectedEvents.get(0);
            sTemp = startEvent.getJsonTag();
            // The tag of a free slot is a decimal millisecond time written by onRestComplete.
            beginTime = Long.valueOf(sTemp);
            // A lone slot covers one 15-minute row, so 900000 ms is added to its start.
            endTime = beginTime + 900000L;
            String timeDetail = DateHelper.getMeetingRoomDtlTime(beginTime,endTime);
            String dateDetail = DateHelper.getMeetingRoomDtlDate(beginTime);
            selectedTimeView.setText(timeDetail);
            selectedDateView.setText(dateDetail);
            selectedDateView.setVisibility(View.VISIBLE);
            submitButton.setEnabled(isRoomLimited);
            return;
        } else {//预定第二次点击
            startEvent = selectedEvents.get(0);
            endEvent = selectedEvents.get(selectedEvents.size() - 1);
            sTemp = startEvent.getJsonTag();
            eTemp = endEvent.getJsonTag();
            // The ends are ordered by value and the last slot's 15 minutes are added. For example,
            // slots starting at 9:00 and 9:45 give 9:00 to 10:00.
            min = Long.valueOf(sTemp);
            max = Long.valueOf(eTemp);
            if(min > max){
                long temp = min;
                min = max;
                max = temp;
            }

            beginTime = min;
            endTime = max + 900000L;
            String timeDetail = DateHelper.getMeetingRoomDtlTime(beginTime,endTime);
            String dateDetail = DateHelper.getMeetingRoomDtlDate(beginTime);
            selectedTimeView.setText(timeDetail);
            selectedDateView.setText(dateDetail);
            selectedDateView.setVisibility(View.VISIBLE);
            submitButton.setEnabled(isRoomLimited);
        }
    }



    /**
     * 返回列标签(日期渲染)
     */
    @Override
    public SparseArray<String> onColumnLoader() {
        // The column labels, one per shown day, rebuilt on each load.
        return this.dayLabels;
    }

    /**
     * 返回原始数据(所有内部事件的数据),键值由onEventClick方法中newKey参数指定。
     */
    @Override
    public ArrayMap<String, ScheduleEvent> onOriginLoader() {
        // The slot map itself, not a copy, so changes made in onEventClick appear after
        // notifyDataChanged.
        return this.eventMap;
    }

    /**
     * 返回索引数据(时间渲染)
     */
    @Override
    public SparseArray<String> onIndexLoader() {
        // The row labels, one per 15-minute step of opening hours.
        return this.timeLabels;
    }

    /**
     * 返回日程表头部上下文
     */
    @Override
    public String onContextDisplayLoader() {
        // The header text is an underscore followed by the first shown day's month in monthFormat.
        return "_"+monthFormat.format(calendar.getTime());
    }

    /**
     * 返回日期标签下的附加索引信息
     */
    @Override
    public SparseArray<IndexHeader> onIndexHeadLoader() {
        // Nothing in this class fills this array, so it stays as created.
        return indexHeaders;
    }

    /**
     * Tells requests apart by id: 0 builds the grid from the room detail, 1 handles a lock result
     * and 2 handles a change result. Every path returns true.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()){
            case 0:
                // Loading stops as soon as the room reply arrives, whatever its content.
                this.scheduleView.setLoading(false);
                if (response instanceof MeetingGetMeetingRoomDetailInfoRestResponse){
                    roomDetail = ((MeetingGetMeetingRoomDetailInfoRestResponse) response).getResponse();
                    if (roomDetail != null){
                        // The query start taken from the sent command anchors column 0 and every
                        // slot time.
                        long atTime = ((GetMeetingRoomDetailCommand)request.getCommand()).getQueryStartDate();
                        String name = TextUtils.isEmpty(roomDetail.getName())? getString(R.string.oa_meeting_room_detail): roomDetail.getName();
                        // A missing seat count counts as zero, and the subtitle is only set for a
                        // positive count.
                        int seatCount = (roomDetail.getSeatCount() == null? 0:roomDetail.getSeatCount());
                        this.setTitle(name);
                        if(this.getNavigationBar() != null && seatCount > 0){
                            this.getNavigationBar().setSubtitle(getString(R.string.oa_meeting_can_accommodate_person_format,seatCount));
                        }
                        // The grid is rebuilt from scratch on each load, so any selection is
                        // dropped.
                        selectedEvents.clear();
                        eventMap.clear();
                        timeLabels.clear();
                        // Opening and closing are milliseconds after midnight; missing values fall
                        // back to 8:00 and 20:00.
                        long openTime = roomDetail.getOpenBeginTime() == null? 28800000L :roomDetail.getOpenBeginTime();//默认八点开放
                        long closeTime = roomDetail.getOpenEndTime() == null ? 72000000L :roomDetail.getOpenEndTime();//默认二十点结束
                        openTimeOffset = openTime;

                        // A negative close time leaves the grid empty, after the clears above.
                        if( closeTime < 0 ){
                            return true;
                        }
                        // Adds one row per 15 minutes from open to close. For 8:00 to 20:00 that
                        // gives (72000000 - 28800000) / 900000 = 48 rows, the last one labelled
                        // from 19:45. A close time off the 15-minute step still gets a final full
                        // row that passes it.
                        while (openTime < closeTime ){
                            String open = DateHelper.getTimeStrByLong(openTime);
                            String end = DateHelper.getTimeStrByLong(openTime += 900000L);
                            int index = this.timeLabels.size();
                            this.timeLabels.put(index, open+"~"+end);
                        }
                        this.scheduleView.notifyDataChanged();

                        // Slots of today that start at or before the current time of day become
                        // DISABLE. Only column 0 can be today, and only when the query start falls
                        // on today.
                        Calendar currCalendar = Calendar.getInstance();
                        long currTime = DateHelper.getHhmmssByTime(currCalendar.getTimeInMillis());
                        // Builds nine columns, each offset by one day (86400000 ms).
                        for (int j = 0; j < 9; j++) {
                            long dayTime = j * 86400000L;
                            boolean isCurrentDay = (j == 0 && DateUtils.isSameDay(currCalendar.getTimeInMillis(),atTime));
                            for (int i = 0; i < this.timeLabels.size(); i++) {
                                ScheduleEvent.Status status = ScheduleEvent.Status.IDLE;
                                String key = i + "," + j;
                                // The slot start as an offset: row i of column j starts at i × 15
                                // minutes + opening + j days. With an 8:00 opening, row 4 of
                                // column 1 is 9:00 on the second day.
                                long beginTime = i * 900000L + openTimeOffset + dayTime;
                                // The first slot that is not past, scanning column by column,
                                // becomes the scroll target while both indexes are still zero; the
                                // row is stored as i + 1.
                                if ( isCurrentDay && beginTime <= currTime) {
                                    status = ScheduleEvent.Status.DISABLE;
                                } else if (timeIndex == DEFAULT_INDEX && dayIndex == DEFAULT_INDEX) {
                                    timeIndex = i + 1;
                                    dayIndex = j;
                                }
                                long currentTime = DateHelper.getHhmmssByTime(atTime);
                                // The tag is the query start minus getHhmmssByTime(atTime) plus
                                // the slot offset, and updateSelectedTime parses it back as the
                                // slot's start.
                                this.eventMap.put(key, new ScheduleEvent(j * i + i, status, "", String.valueOf(atTime-currentTime+beginTime), key, ""));
                            }
                        }

                        // Reservations returned with the room mark their slots; a null list is
                        // treated as none.
                        List<MeetingRoomReservationDTO> dtos = this.roomDetail.getMeetingRoomReservationDTOs();
                        if(dtos == null){
                            dtos = new ArrayList<>();
                        }
                        for (MeetingRoomReservationDTO dto : dtos){
                            long beginDate = dto.getMeetingDate() + openTimeOffset;
                            // The column comes from DateHelper.getRowByDate, using the reservation
                            // date plus the opening offset, against the query start.
                            int column = DateHelper.getRowByDate(beginDate,atTime);
                            List<MeetingRoomReservationTimeDTO> timeDTOS = dto.getReservationTimeDTOS();
                            for (MeetingRoomReservationTimeDTO timeDTO : timeDTOS){
                                String jsonTag = GsonHelper.toJson(timeDTO);
                                long beginTime = timeDTO.getBeginTime();
                                long endTime = timeDTO.getEndTime();
                                // The row range is half-open. With an 8:00 opening, a booking from
                                // 9:00 to 10:00 starts at (32400000 - 28800000) / 900000 = 4 and
                                // ends before 8, covering rows 4 to 7.
                                long timeLabelIndex = (beginTime - openTimeOffset)/900000L;//时间段index
                                long timeLabelLast = (endTime - openTimeOffset)/900000L;//结束时间段后一index
                                String id = String.valueOf(timeDTO.getMeetingReservationId());
                                for (long i = timeLabelIndex; i < timeLabelLast; i++) {
                                    String key = i + "," + column;
                                    ScheduleEvent event = this.eventMap.get(key);
                                    // Past slots stay DISABLE even when booked, and keys outside
                                    // the grid are skipped.
                                    if(event != null && event.getStatus() !=  ScheduleEvent.Status.DISABLE){
                                        ScheduleEvent.Status eventStatus = ScheduleEvent.Status.CONFLICT;
                                        // In edit mode the meeting being changed stays selectable:
                                        // its slots become IDLE with a start-time tag, just like
                                        // free slots. Other bookings become CONFLICT with the
                                        // reservation JSON as tag and its id as cate, which
                                        // onEventClick uses to group one booking.
                                        if (isEditMode && meetingId.equals(timeDTO.getMeetingReservationId())){//编辑模式 且当前时间段为修改的预定
                                            eventStatus = ScheduleEvent.Status.IDLE;
                                            long time = 900000L * i + beginDate;
                                            event.setJsonTag(String.valueOf(time));
                                        }else{
                                            event.setJsonTag(jsonTag);
                                            event.setCate(id);
                                        }
                                        event.setStatus(eventStatus);
                                    }
                                }
                            }
                        }

                        boolean showTime = !isEditMode;
                        // Moves the scroll row to the first free or active slot in the target
                        // column, again stored as index + 1. On reloads this is what updates
                        // timeIndex, because the rule above only fires while both indexes are
                        // zero.
                        for (int i = 0; i < timeLabels.size(); i++) {
                            String key = i + "," + dayIndex;
                            ScheduleEvent event = eventMap.get(key);
                            ScheduleEvent.Status status = event.getStatus();
                            if(status == ScheduleEvent.Status.ACTIVE || status == ScheduleEvent.Status.IDLE){
                                timeIndex = i + 1;
                                break;
                            }
                        }
                        // Rebuilds the column labels from the first shown day, advancing a copy of
                        // calendar by one day per column so calendar itself is unchanged.
                        dayLabels.clear();
                        dayCalendars.clear();
                        Calendar listViewCalendar = Calendar.getInstance();
                        listViewCalendar.setTime(calendar.getTime());
                        for (int i = 0; i < 9; i++) {
                            weekDateFormat.format(listViewCalendar.getTime());
                            this.dayLabels.put(i, weekDateFormat.format(listViewCalendar.getTime()));
                            this.dayCalendars.put(i,(Calendar) calendar.clone());
                            listViewCalendar.add(Calendar.DAY_OF_MONTH,1);
                        }
                        // The grid switches to its three-column type and scrolls only when rows,
                        // columns and slots all exist.
                        boolean state = this.timeLabels.size() == 0 || this.dayLabels.size() == 0 || this.eventMap.size() == 0;
                        if (!state){
                            scheduleView.setScheduleType(ScheduleView.Type.THREE);
                            scheduleView.notifyDataChanged();
                            scheduleView.scrollTo(timeIndex, dayIndex);
                        }
                        // The selection was cleared above, so this shows the prompt and disables
                        // submit whatever the argument is.
                        updateSelectedTime(showTime);
                    }
                }
                return true;
            case 1://调用锁定时间api
                // The submit button and progress are restored before the reply is inspected, so
                // they recover even when the reply is empty.
                resetSubmitState();
                if (response instanceof MeetingMeetingReservationLockTimeRestResponse){
                    MeetingReservationDetailDTO responseDTO = ((MeetingMeetingReservationLockTimeRestResponse)response).getResponse();
                    if (responseDTO != null){
                        // A successful lock announces the locked reservation on EventBus, then
                        // opens the edit screen in locking mode with it.
                        EventBus.getDefault().post(new MeetingRoomLockingEvent(responseDTO));
                        OAMeetingEditParameter parameter = new OAMeetingEditParameter(OAMeetingEditParameter.LOCKING_MEETING_ROOM);
                        parameter.setOrganizationId(organizationId);
                        parameter.setReservationDTO(responseDTO);
                        OAMeetingEditActivity.actionActivity(this,parameter);
                    }
                }
                return true;
            case 2:
                resetSubmitState();
                if (response instanceof MeetingMeetingReservationLockTimeRestResponse){
                    MeetingReservationDetailDTO updateDTO = ((MeetingMeetingReservationLockTimeRestResponse)response).getResponse();
                    // A change result posts the updated reservation, opens its detail screen with
                    // the reservation as JSON plus the organization id, and shows a success toast;
                    // an empty reply shows a failure toast.
                    if (updateDTO != null ){
                        EventBus.getDefault().post(updateDTO);
                        String dto = GsonHelper.newGson().toJson(updateDTO, MeetingReservationDetailDTO.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("organizationId", organizationId);
                        bundle.putString("MeetingReservationDetailDTO",dto);
                        OAMeetingDetailActivity.actionActivity(this,bundle);
                        ToastManager.show(this,getString(R.string.oa_meeting_change_the_success));
                    }else{
                        ToastManager.show(this,getString(R.string.oa_meeting_change_the_failure));
                    }

                }
                return true;
        }
        return true;
    }

    /**
     * Returning true means the error was handled here; codes without a branch return false.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        switch (request.getId()){
            case 0:
                this.scheduleView.setLoading(false);
                // For the room query, this code swaps the content for the empty page with the
                // room-deleted message.
                if (errorCode == 100000) {
                    loadSuccessButEmpty();
                    return true;
                }
                break;
            case 1://调用锁定时间api
                resetSubmitState();
                // These lock errors show a dialog with the server's description, titled as a
                // change or a reservation failure depending on edit mode.
                switch (errorCode){
                    case 100000:
                    case 100008:
                    case 100009:
                    case 100014:
                    case 100015:
                        showErrorDialog(getString(isEditMode ? R.string.oa_meeting_change_the_failure : R.string.oa_meeting_reservation_failure),errorDescription);
                        return true;
                    default:
                        break;
                }
                break;
            case 2:
                resetSubmitState();
                switch (errorCode) {
                    case 100000:
                    case 100008:
                    case 100009:
                    case 100014:
                    case 100015:
                        // Besides the dialog, code 100015 also posts a MeetingStatusEvent.
                        if (errorCode == 100015){
                            EventBus.getDefault().post(new MeetingStatusEvent());
                        }
                        showErrorDialog(getString(R.string.oa_meeting_change_the_failure),errorDescription);
                        return true;
                    // This code and 100010 each show a non-cancelable dialog whose button is
                    // handled by MeetingRoomDialogListener, with index 0 and 1 respectively.
                    case 100007:
                        String title = getString(R.string.oa_meeting_change_the_failure);
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                        alertDialog.setTitle(title);
                        alertDialog.setMessage(R.string.oa_meeting_not_authorized_to_operation);
                        alertDialog.setCancelable(false);
                        alertDialog.setNegativeButton(R.string.know_the, new MeetingRoomDialogListener(this,0));
                        alertDialog.show();
                        return true;
                    case 100010://该会议已取消
                        String titleCancel = getString(R.string.oa_meeting_change_the_failure);
                        AlertDialog.Builder cancelDialog = new AlertDialog.Builder(this);
                        cancelDialog.setTitle(titleCancel);
                        cancelDialog.setMessage(R.string.meeting_has_been_cancelled);
                        cancelDialog.setCancelable(false);
                        cancelDialog.setNegativeButton(R.string.forum_know, new MeetingRoomDialogListener(this,1));
                        cancelDialog.show();
                        return true;
                }
                break;
        }
        return false;
    }

    /**
     * Hides the progress dialog and puts the submit button back to state 1. It is called whenever
     * a lock or change request ends, whether it succeeds, fails or quits.
     */
    public final void resetSubmitState() {
        hideProgress();
        submitButton.updateState(1);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // While running, the room query shows the grid's loading state, and lock or change
        // requests show a progress message with button state 2; on quit each of these is undone.
        switch (state) {
            case RUNNING:
                switch (request.getId()) {
                    case 0:
                        this.scheduleView.setLoading(true);
                        break;
                    case 1:
                        showProgress(getString(R.string.oa_meeting_in_the_reservation));
                        submitButton.updateState(2);
                        break;
                    case 2:
                        showProgress(getString(R.string.in_the_change));
                        submitButton.updateState(2);
                        break;
                }
                break;
            case QUIT:
                switch (request.getId()) {
                    case 0:
                        this.scheduleView.setLoading(false);
                        break;
                    case 1:
                        resetSubmitState();
                        break;
                    case 2:
                        resetSubmitState();
                        break;
                }
                break;
        }
    }

    /**
     * UiProgress callbacks: nothing is done after its empty, error or blocked states.
     */
    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    /**
     * Replaces the content with UiProgress's empty page, using an icon and the room-deleted
     * message.
     */
    public void loadSuccessButEmpty() {
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_error_interface_icon,
                getString(R.string.oa_meeting_room_has_been_deleted),
                null);
    }


    /**
     * Shows a cancelable dialog with one confirm button; its dismissal is passed to a
     * DialogDismissDispatcher built for this activity.
     */
    public final void showErrorDialog(String title, String errorDescription){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(true);
        alertDialog.setTitle(title);
        alertDialog.setMessage(errorDescription);
        alertDialog.setNegativeButton(R.string.confirm, NegativeButtonClickListener.INSTANCE);
        alertDialog.setOnDismissListener(new DialogDismissDispatcher(this));
        alertDialog.show();
    }
}
