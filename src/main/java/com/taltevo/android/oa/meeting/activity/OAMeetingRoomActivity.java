/*
 * Shows one meeting room's bookable time as a grid of 15-minute rows by nine columns and lets the
 * user pick a contiguous range in one column to lock. The intent's JSON parameter supplies
 * organization, room, meeting and start time. loadRoomDetail sends request id 0 for the window
 * starting at the shared calendar, and onRestComplete passes the answer through applyRoomDetail,
 * which builds row labels, then loadReservations, which fills eventMap under "row,column" keys and
 * marks booked slots as conflicts. ScheduleView pulls labels and events back through the
 * IScheduleLoader callbacks and reports taps to onEventClick, which maintains selectedEvents and
 * highlightedEvents. Submitting sends request id 1 with the beginMillis and endMillis that
 * updateSelectionText derived, and a successful lock posts a MeetingRoomLockingEvent and opens the
 * edit screen.
 */
package com.taltevo.android.oa.meeting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.BaseActionBar;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.meeting.bean.MeetingRoomLockingEvent;
import com.taltevo.android.vendor.module.meeting.bean.MeetingRoomStatusEvent;
import com.taltevo.android.vendor.module.meeting.bean.MeetingStatusEvent;
import com.taltevo.android.oa.meeting.bean.OAMeetingEditParameter;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomParameter;
import com.taltevo.android.oa.meeting.rest.GetMeetingRoomDetailInfoRequest;
import com.taltevo.android.oa.meeting.rest.MeetingReservationLockTimeRequest;
import com.taltevo.android.sdk.widget.schedule.IScheduleLoader;
import com.taltevo.android.vendor.module.meeting.schedule.ScheduleView;
import com.taltevo.android.sdk.widget.schedule.model.IndexHeader;
import com.taltevo.android.sdk.widget.schedule.model.ScheduleEvent;
import com.taltevo.android.oa.meeting.utils.DateHelper;
import com.taltevo.android.oa.meeting.view.OAMeetingRoomActivityDatePopupWindow;
import com.taltevo.android.oa.meeting.view.OAMeetingRoomLockedPopupWindow;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationLockTimeCommand;
import com.taltevo.officeauto.rest.meeting.room.GetMeetingRoomDetailCommand;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDetailInfoDTO;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomReservationDTO;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomReservationTimeDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingRoomDetailInfoRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingMeetingReservationLockTimeRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own schedule data source, click listener, REST callback and progress callback, so
 * all grid state lives in the fields below, and every request result returns to onRestComplete,
 * onRestError or onRestStateChanged, which switch on the request id to tell the calls apart.
 */
public class OAMeetingRoomActivity extends BaseFragmentActivity implements ScheduleView.EventClickListener, IScheduleLoader, RestCallback, UiProgress.Callback {

    private ScheduleView scheduleView;
    private FrameLayout frameLayout;
    private LinearLayout containerLayout;
    private LinearLayout contentLayout;
    private SubmitMaterialButton submitButton;
    private TextView timeText;
    private TextView dateText;
    private UiProgress uiProgress;

    /**
     * Built when the activity object is created, so the ModuleApplication context and its string
     * resource must already exist; onContextDisplayLoader formats the calendar's month with it.
     */
    private final SimpleDateFormat monthFormat = new SimpleDateFormat(ModuleApplication.getContext().getString(R.string.oa_meeting_month_format), Locale.CHINA);
    /**
     * Column header pattern: day of month, two spaces, then the weekday name in the Chinese
     * locale; loadReservations uses it for the nine column labels.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("dd  EE", Locale.CHINA);
    /**
     * Start of the displayed nine-column window; the scroll listeners, the date popup and initData
     * all move this one instance, and loadRoomDetail reads it, so it must be set before each load.
     */
    private final Calendar calendar = Calendar.getInstance();

    /**
     * Last room detail received from request id 0; it is only assigned here, while applyRoomDetail
     * works from the DTO it is passed.
     */
    private MeetingRoomDetailInfoDTO roomDetail;
    //滚动到可预约的那一列的索引
    private int scrollColumn = 0;
    //滚动到可预约的那一行的索引
    private int scrollRow = 0;
    //行标题
    private final SparseArray<String> indexLabels = new SparseArray<>();
    //头部索引
    private final SparseArray<IndexHeader> indexHeaders = new SparseArray<>();
    //列标题
    private final SparseArray<String> columnLabels = new SparseArray<>();
    //列天数 时间
    private final SparseArray<Calendar> columnCalendars = new SparseArray<>();
    //保存所有事件
    private final ArrayMap<String, ScheduleEvent> eventMap = new ArrayMap<>();
    //保存所有预约事件
    private final LinkedList<ScheduleEvent> selectedEvents = new LinkedList<>();
    //保存所有高亮显示的事件
    private final LinkedList<ScheduleEvent> highlightedEvents = new LinkedList<>();

    /**
     * Created on the first switcher click and kept, so its dismiss listener is registered only
     * once.
     */
    private OAMeetingRoomActivityDatePopupWindow datePopup;

    //第一个开放时段 毫秒数
    private static long openBeginTime = 28800000L;

    private Long organizationId;
    private Long meetingRoomId;
    private Long meetingId;
    /**
     * True only when the parameter carried a positive meetingId; it decides whether a fresh load
     * leaves the submit button disabled and whether slots of that reservation stay selectable.
     */
    private boolean editing;
    /**
     * Written only by updateSelectionText from the selected slots' jsonTag values; requestLockTime
     * reads it and endMillis.
     */
    private long beginMillis;//开始时间
    private long endMillis;//结束时间
    /**
     * Set on every tap: positive when the range grows toward higher rows, negative toward lower
     * rows, empty for a single or cleared selection.
     */
    private Direction direction;

    /**
     * Defaults to the moment the activity object is created; parseArgument may replace it, and
     * initData moves the calendar to it only when it is positive.
     */
    private Long startTime = System.currentTimeMillis();

    private enum Direction {
        positive, negative, empty;
    }

    /**
     * The parameter travels as Gson JSON under the extra key that parseArgument reads back, so
     * both sides must keep the same key string.
     */
    public static void actionActivity(Context context, OAMeetingRoomParameter parameter) {
        Intent intent = new Intent(context, OAMeetingRoomActivity.class);
        intent.putExtra("OAMeetingRoomParameter", GsonHelper.toJson(parameter));
        context.startActivity(intent);
    }

    /**
     * Only a click on the submit button's id starts the lock request.
     */
    private MildClickListener submitClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_oa_meeting_submit) {
                requestLockTime();
            }
        }
    };

    /**
     * Must run after setContentView, since it looks views up in that layout; UiProgress is
     * attached over the frame and content containers so loading and empty pages can cover the
     * grid.
     */
    private void initViews() {
        containerLayout = findViewById(R.id.ll_container);
        frameLayout = findViewById(R.id.fl_container);
        contentLayout = findViewById(R.id.ll_content_container);
        scheduleView = findViewById(R.id.sv_oa_meeting_reservation);
        timeText = findViewById(R.id.tv_oa_meeting_selected_time);
        dateText = findViewById(R.id.tv_oa_meeting_selected_date);
        submitButton = findViewById(R.id.tv_oa_meeting_submit);

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(frameLayout, contentLayout);

        setupScheduleView();

    }

    /**
     * Order matters: arguments first so ids and startTime are known, views before listeners
     * because the listeners are attached to them, and initData last because it writes to the
     * submit button and starts the first load.
     */
    private void initAll() {
        parseArgument();
        initViews();
        initListener();
        initData();
    }

    /**
     * True when rows, column labels or events are missing; updateScheduleView then skips redrawing
     * and scrolling the grid.
     */
    private boolean isDataEmpty() {
        return indexLabels.size() == 0
                || columnLabels.size() == 0
                || eventMap.size() == 0;
    }

    private void initData() {
        if (startTime > 0) {
            calendar.setTimeInMillis(startTime);
            // The clamp keeps the window start at least 777600000 ms before DateHelper's maximum
            // calendar, which is nine times the 86400000 ms per-column step used in
            // loadReservations.
            long maximumTimeMillis = DateHelper.getMaximumCalendar().getTimeInMillis() - 777600000L;
            if (calendar.getTimeInMillis() > maximumTimeMillis) {
                calendar.setTimeInMillis(maximumTimeMillis);
            }
            // Zero in both scroll fields lets loadReservations pick the first open slot as the
            // scroll target.
            scrollColumn = 0;
            scrollRow = 0;
        }
        // The label is set before the first load so the button is readable while the grid is still
        // loading.
        submitButton.setText(R.string.activity_oa_meeting_room_text_0);
        loadRoomDetail();
    }

    private void initListener() {
        submitButton.setOnClickListener(submitClickListener);
        scheduleView.setEventClickListener(this);
        scheduleView.setScheduleLoader(this);
        // Pages forward by nine days unless a load is running or the calendar already sits at the
        // clamp point; for example, a start three days before the clamp point would overshoot by
        // six days after adding nine, so it is pulled back to the clamp point.
        scheduleView.setOnHorizontalRightScrollListener(new ScheduleView.HorizontalRightScrollListener() {
            @Override
            public void onHorizontalRightScrollListener() {
                if (scheduleView.isLoading()) {
                    return;
                }
                long maximumTimeMillis = DateHelper.getMaximumCalendar().getTimeInMillis() - 777600000L;
                if (DateHelper.isSampleday(calendar.getTimeInMillis(), maximumTimeMillis)) {
                    return;
                }
                calendar.add(Calendar.DAY_OF_MONTH, 9);
                if (calendar.getTimeInMillis() > maximumTimeMillis) {
                    calendar.setTimeInMillis(maximumTimeMillis);
                }
                scrollColumn = 0;
                scrollRow = 0;
                loadRoomDetail();

            }
        });
        // Pages back by nine days but never before the current time; a load in progress or a
        // window that already starts at now ignores the gesture.
        scheduleView.setOnHorizontalLeftScrollListener(new ScheduleView.HorizontalLeftScrollListener() {
            @Override
            public void onHorizontalLeftScrollListener() {
                if (scheduleView.isLoading()) {
                    return;
                }

                if (DateHelper.isSampleday(System.currentTimeMillis(), calendar.getTimeInMillis())) {
                    return;
                }
                calendar.add(Calendar.DAY_OF_MONTH, -9);
                // When the page would reach into the past the start is pulled to now and the
                // scroll target reset; otherwise scrollRow becomes 8, which loadReservations uses
                // as the column index of the last of the nine columns when choosing where to
                // scroll.
                if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    scrollRow = 0;
                } else {
                    scrollRow = 8;
                }

                scrollColumn = 0;
                loadRoomDetail();
            }
        });
        // The popup is built once with a listener that jumps to the picked date; later clicks only
        // resync it to the current calendar. It is shown under the action bar's custom view only
        // when an action bar exists.
        scheduleView.setSwitcherClickListener(() -> {
            if (datePopup == null) {
                datePopup = new OAMeetingRoomActivityDatePopupWindow(OAMeetingRoomActivity.this, containerLayout, calendar);
                datePopup.setOnDismissListener((currentCalendar, selectedCalendar) -> {
                    // A dismissal with no selection, or one where DateHelper.isSampleday holds for
                    // the current and picked dates, changes nothing and triggers no reload.
                    if (selectedCalendar == null || DateHelper.isSampleday(calendar.getTimeInMillis(), selectedCalendar.getTimeInMillis())) {
                        return;
                    }

                    // 跳转到选中的日期
                    calendar.setTimeInMillis(selectedCalendar.getTimeInMillis());
                    long maximumTimeMillis = DateHelper.getMaximumCalendar().getTimeInMillis() - 777600000L;
                    if (calendar.getTimeInMillis() > maximumTimeMillis) {
                        calendar.setTimeInMillis(maximumTimeMillis);
                    }
                    scrollColumn = 0;
                    scrollRow = 0;
                    loadRoomDetail();
                });
            } else {
                datePopup.setCurrentCalendar(calendar);
                datePopup.setSelectedCalendar(calendar);
            }
            BaseActionBar baseActionBar = getBaseActionBar();
            if (baseActionBar != null) {
                datePopup.showAsDropDown(baseActionBar.getActionBar().getCustomView());
            }
        });
    }

    /**
     * Sends the selected range for locking: begin and end go through DateHelper.getHhmmssByTime,
     * the meeting date is the raw beginMillis, and the reservation id is attached only when
     * editing, so the same call serves new and changed reservations.
     */
    private void requestLockTime(){
        MeetingReservationLockTimeCommand cmd = new MeetingReservationLockTimeCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setMeetingRoomId(meetingRoomId);
        cmd.setBeginTime(DateHelper.getHhmmssByTime(beginMillis));
        cmd.setEndTime(DateHelper.getHhmmssByTime(endMillis));
        cmd.setMeetingDate(beginMillis);
        if (meetingId != null && meetingId > 0) {
            cmd.setMeetingReservationId(meetingId);
        }

        MeetingReservationLockTimeRequest request = new MeetingReservationLockTimeRequest(this, cmd);
        // Id 1 routes the answer to the lock branches of onRestComplete, onRestError and
        // onRestStateChanged.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Switches the view to type THREE only once data exists, then redraws and scrolls to the
     * target chosen in loadReservations; when editing, the submit button stays disabled after a
     * load until the user taps a slot.
     */
    private void updateScheduleView() {
        if (!isDataEmpty()) {
            scheduleView.setScheduleType(ScheduleView.Type.THREE);
            scheduleView.notifyDataChanged();
            scheduleView.scrollTo(scrollColumn, scrollRow);
        }

        boolean selectionEnabled = !(editing);
        updateSelectionText(selectionEnabled);
    }

    /**
     * Called after taps, so submit is enabled for any non-empty selection even when editing; the
     * slot labels are refreshed afterwards.
     */
    private void refreshSelectionState() {
        updateSelectionText(true);
        updateEventDisplays();
    }

    /**
     * 更新事件显示。
     */
    private void updateEventDisplays() {
        if (!selectedEvents.isEmpty()) {
            if (selectedEvents.size() == 1) {
                ScheduleEvent eventD = selectedEvents.get(0);
                eventD.setDisplay(getString(R.string.oa_meeting_start_or_end));
                scheduleView.notifyDataChanged();
            } else {
                ScheduleEvent eventStart = selectedEvents.get(0);
                ScheduleEvent eventEnd = selectedEvents.get(selectedEvents.size()-1);
                int rowIndexStart = getRowIndex(eventStart);
                int rowIndexEnd = getRowIndex(eventStart);
                if (rowIndexEnd > rowIndexStart) {
                    eventEnd.setDisplay(getString(R.string.start));
                    eventStart.setDisplay(getString(R.string.end));
                } else {
                    eventStart.setDisplay(getString(R.string.start));
                    eventEnd.setDisplay(getString(R.string.end));
                }
                // Only interior slots are dimmed; with four selected slots indices 1 and 2 change
                // while the first and last keep their labels.
                for (int i = 1; i < selectedEvents.size()-1; i ++) {
                    ScheduleEvent event = selectedEvents.get(i);
                    event.setStatus(ScheduleEvent.Status.ACTIVTE_LOWER_LIGHT);
                }
                scheduleView.notifyDataChanged();
            }
        }
    }

    /**
     * A missing or empty extra leaves organization, room and meeting ids null and startTime at its
     * default.
     */
    private void parseArgument() {
        Intent intent = getIntent();
        String json = intent.getStringExtra("OAMeetingRoomParameter");
        if (!TextUtils.isEmpty(json)) {
            OAMeetingRoomParameter parameter = GsonHelper.fromJson(json, OAMeetingRoomParameter.class);
            organizationId = parameter.getOrganizationId();
            meetingRoomId = parameter.getMeetingRoomId();
            meetingId = parameter.getMeetingId();
            startTime = parameter.getStartTimes();
            editing = meetingId != null && meetingId > 0;
        }
    }

    /**
     * Any MeetingReservationDetailDTO posted on the default bus closes this screen, including the
     * one onRestComplete posts after a successful update.
     */
    @Subscribe
    public void getMeetingReservationDetailDTO(MeetingReservationDetailDTO dto){
        finish();
    }

    /**
     * Another screen reporting a room status change makes this grid reload from the server.
     */
    @Subscribe
    public void getMeetingRoomStatusEvent(MeetingRoomStatusEvent event){
        loadRoomDetail();
    }

    /**
     * Covers the grid with the room-deleted empty page; onRestError calls it when request id 0
     * fails with code 100000.
     */
    public void loadSuccessButEmpty() {
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_error_interface_icon, getString(R.string.oa_meeting_room_has_been_deleted), null);
    }

    @Override
    public SparseArray<String> onColumnLoader() {
        return columnLabels;
    }

    @Override
    public String onContextDisplayLoader() {
        // The month text is prefixed with an underscore before ScheduleView shows it.
        return "_"+monthFormat.format(calendar.getTime());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_meeting_room);
        initAll();
    }

    @Override
    protected void onDestroy() {
        scheduleView = null;
        super.onDestroy();
    }

    /**
     * Handles a slot tap: disabled slots do nothing, conflict slots toggle the highlight of their
     * reservation block and open its popup, and any other slot starts, extends, shrinks or
     * restarts the selection in selectedEvents.
     */
    @Override
    public void onEventClick(String key, ScheduleEvent event) {
        if (event.status.equals(ScheduleEvent.Status.DISABLE)) {
            return;
        }

        // A conflict tap first drops the current selection, then flips the tapped slot between
        // CONFLICT and CONFLICT_HIGHLIGHT.
        if (event.status.equals(ScheduleEvent.Status.CONFLICT) || event.status.equals(ScheduleEvent.Status.CONFLICT_HIGHLIGHT)) {
            clearSelectedEvents();
            // The status before the flip is kept so the neighbour scans below match slots still in
            // that same state.
            ScheduleEvent.Status status = event.status;
            event.status = status.equals(ScheduleEvent.Status.CONFLICT) ?
                    ScheduleEvent.Status.CONFLICT_HIGHLIGHT : ScheduleEvent.Status.CONFLICT;
            // Only one block is highlighted at a time: turning a highlight on reverts any earlier
            // highlighted slots to CONFLICT and restarts the list with this slot. Turning it off
            // leaves the list as it is.
            if (highlightedEvents.isEmpty()) {
                if (event.status.equals(ScheduleEvent.Status.CONFLICT_HIGHLIGHT)) {
                    highlightedEvents.clear();
                    highlightedEvents.add(event);
                }
            } else {
                if (event.status.equals(ScheduleEvent.Status.CONFLICT_HIGHLIGHT)) {
                    for (ScheduleEvent e : highlightedEvents) {
                        e.status = ScheduleEvent.Status.CONFLICT;
                        eventMap.put(e.key, e);
                    }
                    highlightedEvents.clear();
                    highlightedEvents.add(event);
                }
            }
            eventMap.put(key, event);
            int row = getRowIndex(event);
            int column = getColumnIndex(event);

            // Walks upward in the same column while neighbours share the old status and the same
            // cate, the reservation id set in loadReservations; for a booking on rows 4 to 7
            // tapped at row 5, row 4 joins here and rows 6 and 7 join in the downward walk.
            for (int i = row - 1; i >= 0; i--) {
                ScheduleEvent e = eventMap.get(i + "," + column);
                if (e != null && e.status.equals(status)) {
                    if (event.getCate().equals(e.getCate())) {
                        e.status = event.status;
                        eventMap.put(i + "," + column, e);
                        highlightedEvents.add(e);
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }

            // The downward walk stops at the last row label or at the first slot of another status
            // or reservation.
            for (int i = row + 1; i < indexLabels.size(); i++) {
                ScheduleEvent e = eventMap.get(i + "," + column);
                if (e != null && e.status.equals(status)) {
                    if (event.getCate().equals(e.getCate())) {
                        e.status = event.status;
                        eventMap.put(i + "," + column, e);
                        highlightedEvents.add(e);
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }

            scheduleView.notifyDataChanged();

            // The jsonTag of a conflict slot holds the MeetingRoomReservationTimeDTO JSON written
            // in loadReservations, so its date and times can be handed to the popup.
            String jsonTag =  event.getJsonTag();
            MeetingRoomReservationTimeDTO dto = GsonHelper.newGson().fromJson(jsonTag, MeetingRoomReservationTimeDTO.class);
            showLockedPopup(dto.getMeetingDate(), dto.getBeginTime(), dto.getEndTime());

        } else {
            // Tapping a free slot ends any highlight: highlighted slots are set back to CONFLICT
            // and the list emptied.
            if (!highlightedEvents.isEmpty()) {
                for (ScheduleEvent e : highlightedEvents) {
                    e.status = ScheduleEvent.Status.CONFLICT;
                    eventMap.put(key, event);
                }
                highlightedEvents.clear();
            }

            // With nothing selected the tapped slot becomes the single selection and anchor.
            if (selectedEvents.isEmpty()) { // 预约为空,直接将选中事件添加进列表中
                clearSelectedEvents();
                selectedEvents.add(event);
                activateEvent(event);
                eventMap.put(key, event);
                scheduleView.notifyDataChanged();
                direction = Direction.empty;
            }else {
                // The head of the list is the anchor; while only one slot is selected it is that
                // slot.
                ScheduleEvent lastEvent = selectedEvents.getFirst();
                int clickColumn = getColumnIndex(event);
                int lastSelectedColumn = getColumnIndex(lastEvent);

                // 判定是否已选中事件与先前事件是否在同一列
                if (clickColumn == lastSelectedColumn) {
                    // Min and max rows bound the gap between anchor and tap that is checked for
                    // blockers.
                    int clickRow = getRowIndex(event);
                    int lastSelectedRow = getRowIndex(lastEvent);
                    int maxRow = clickRow > lastSelectedRow ? clickRow : lastSelectedRow;
                    int minRow = clickRow > lastSelectedRow ? lastSelectedRow : clickRow;

                    // flag becomes true if any slot strictly between the two rows is missing,
                    // DISABLE or CONFLICT; for anchor row 2 and tap row 6 rows 3, 4 and 5 are
                    // checked.
                    boolean flag = false;
                    for (int i = minRow + 1; i < maxRow; i++) {
                        ScheduleEvent e = eventMap.get(i + "," + clickColumn);
                        if (e == null
                                || e.status.equals(ScheduleEvent.Status.DISABLE)
                                || e.status.equals(ScheduleEvent.Status.CONFLICT)) {
                            flag = true;
                            break;
                        }
                    }

                    String key0 = "";
                    key0 += (flag) + ",";
                    key0 += clickRow + ",";
                    key0 += lastSelectedRow + ",";
                    key0 += selectedEvents.size();

                    // A range can only grow from a single selected slot; a tap while two or more
                    // slots are selected restarts the selection at the tapped slot.
                    if (selectedEvents.size() == 1) { // 已选列表自加之前只有单个事件
                        // Tapping the only selected slot again deselects it and returns it to
                        // IDLE.
                        if (clickRow == lastSelectedRow) {// 判定点击事件是否为先前同一事件
                            clearSelectedEvents(); // 只清空已选列表中的事件状态
                            resetEventStatus(event);
                            eventMap.put(key, event);
                            scheduleView.notifyDataChanged();
                            direction = Direction.empty;
                        } else {
                            direction = clickRow > lastSelectedRow ? Direction.positive : Direction.negative;
                            switch (direction) {
                                case positive:
                                    // If the gap is blocked and the slot right below the anchor is
                                    // already a conflict, no slot can be added, so the selection
                                    // restarts at the tapped slot.
                                    ScheduleEvent e = eventMap.get((lastSelectedRow + 1) + "," + clickColumn);
                                    if (flag && e.status == ScheduleEvent.Status.CONFLICT) {
                                        // 清空之前的事件，并将当前事件设置为已选，且无操作预约方向
                                        clearSelectedEvents();
                                        activateEvent(event);
                                        selectedEvents.add(event);
                                        eventMap.put(key, event);
                                        scheduleView.notifyDataChanged();
                                        direction = Direction.empty;
                                        refreshSelectionState();
                                        return;
                                    }
                                    // Adds rows below the anchor one by one up to the tap; a
                                    // conflict met on the way stops the loop and keeps what was
                                    // added, so with anchor 2, tap 5 and a conflict at row 4 the
                                    // selection ends as rows 2 and 3.
                                    for (int i = lastSelectedRow + 1; i <= clickRow; i++) {
                                        ScheduleEvent eventA = eventMap.get(i + "," + clickColumn);
                                        if (flag && eventA.status == ScheduleEvent.Status.CONFLICT) {
                                            // 预约断掉,操作无效
                                            refreshSelectionState();
                                            return;
                                        } else {
                                            activateEvent(eventA);
                                            selectedEvents.add(eventA);
                                            eventMap.put(key, event);
                                            scheduleView.notifyDataChanged();
                                        }
                                    }
                                    break;
                                case negative:
                                    // Mirror of the downward case for a tap above the anchor.
                                    ScheduleEvent eventA = eventMap.get((lastSelectedRow - 1) + "," + clickColumn);
                                    if (flag && eventA.status == ScheduleEvent.Status.CONFLICT) {
                                        // 清空之前的事件，并将当前事件设置为已选，且无操作预约方向
                                        clearSelectedEvents();
                                        activateEvent(event);
                                        selectedEvents.add(event);
                                        eventMap.put(key, event);
                                        scheduleView.notifyDataChanged();
                                        direction = Direction.empty;
                                        refreshSelectionState();
                                        return;
                                    }
                                    for (int i = lastSelectedRow - 1; i >= clickRow; i--) {
                                        ScheduleEvent eventE = eventMap.get(i + "," + clickColumn);
                                        if (flag && eventE.status == ScheduleEvent.Status.CONFLICT) {
                                            // 预约断掉,操作无效
                                            refreshSelectionState();
                                            return;
                                        } else {
                                            activateEvent(eventE);
                                            // addFirst keeps the list ordered from lowest to
                                            // highest row, which updateEventDisplays and
                                            // updateSelectionText rely on for their first and last
                                            // elements.
                                            selectedEvents.addFirst(eventE);
                                            eventMap.put(key, event);
                                            scheduleView.notifyDataChanged();
                                        }
                                    }
                                    break;
                            }
                        }
                    } else {
                        clearSelectedEvents();
                        activateEvent(event);
                        selectedEvents.add(event);
                        eventMap.put(key, event);
                        scheduleView.notifyDataChanged();
                        direction = Direction.empty;
                    }
                } else {
                    // A tap in a different column cannot join the current range, so it restarts
                    // the selection there.
                    clearSelectedEvents();
                    activateEvent(event);
                    selectedEvents.add(event);
                    eventMap.put(key, event);
                    scheduleView.notifyDataChanged();
                    direction = Direction.empty;
                }
            }
        }
        // Every path that reaches here refreshes the selection text and slot labels once after the
        // change.
        refreshSelectionState();
    }

    @Override
    public SparseArray<IndexHeader> onIndexHeadLoader() {
        return indexHeaders;
    }

    @Override
    public SparseArray<String> onIndexLoader() {
        return indexLabels;
    }

    @Override
    public ArrayMap<String, ScheduleEvent> onOriginLoader() {
        return eventMap;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The request id chooses the branch: 0 loads room detail, 1 locks time, 2 updates a
        // meeting.
        switch (request.getId()){
            case 0: // 获取会议室明细
                scheduleView.setLoading(false);
                if(response instanceof MeetingGetMeetingRoomDetailInfoRestResponse){
                    roomDetail = ((MeetingGetMeetingRoomDetailInfoRestResponse) response).getResponse();
                    if(roomDetail != null){
                        // The start date is taken from the command that was sent rather than from
                        // the calendar, so rows line up with the window the server answered even
                        // if the calendar moved meanwhile.
                        long startDate = ((GetMeetingRoomDetailCommand)request.getCommand()).getQueryStartDate();
                        applyRoomDetail(roomDetail, startDate);
                    }
                }
                break;
            case 1: // 锁定会议室请求
                hideLoadingState();
                if(response instanceof MeetingMeetingReservationLockTimeRestResponse){
                    MeetingReservationDetailDTO dto = ((MeetingMeetingReservationLockTimeRestResponse) response).getResponse();
                    if(dto != null){
                        // A successful lock is announced on the bus, then the edit screen opens in
                        // LOCKING_MEETING_ROOM mode with the locked reservation.
                        EventBus.getDefault().post(new MeetingRoomLockingEvent(dto));
                        OAMeetingEditParameter parameter = new OAMeetingEditParameter(OAMeetingEditParameter.LOCKING_MEETING_ROOM);
                        parameter.setOrganizationId(organizationId);
                        parameter.setReservationDTO(dto);
                        OAMeetingEditActivity.actionActivity(this, parameter);
                    }
                }
                break;
            case 2: // 更新会议请求
                hideLoadingState();
                if(response instanceof MeetingMeetingReservationLockTimeRestResponse){
                    MeetingReservationDetailDTO dto = ((MeetingMeetingReservationLockTimeRestResponse) response).getResponse();
                    if(dto != null){
                        // Posting the DTO also reaches this activity's own subscriber, which
                        // finishes the screen while the detail screen opens.
                        EventBus.getDefault().post(dto);
                        String json = GsonHelper.newGson().toJson(dto, MeetingReservationDetailDTO.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("organizationId", organizationId);
                        bundle.putString("MeetingReservationDetailDTO", json);
                        OAMeetingDetailActivity.actionActivity(this, bundle);
                        ToastManager.show(this, getString(R.string.oa_meeting_change_the_success));
                    }else{
                        ToastManager.show(this, getString(R.string.oa_meeting_change_the_failure));
                    }
                }
                break;
        }
        // Every response counts as handled, including responses of unexpected type or with a null
        // body.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        switch (request.getId()){
            case 0:
                scheduleView.setLoading(false);
                switch (errorCode){
                    case 100000:
                        loadSuccessButEmpty();
                        return true;
                }
                break;
            case 1: // 锁定会议室
                hideLoadingState();
                switch (errorCode){
                    case 100000:
                    case 100008:
                    case 100009:
                    case 100014:
                    case 100015:
                        // The dialog title depends on whether an existing meeting was being
                        // changed or a new one reserved; closing the dialog reloads the grid.
                        showErrorDialog(editing ? getString(R.string.oa_meeting_change_the_failure) : getString(R.string.oa_meeting_reservation_failure), errorCode, message);
                        return true;
                }
                break;
            case 2: // 更新会议
                hideLoadingState();
                switch (errorCode){
                    case 100007:
                        showNotAuthorizedDialog(getString(R.string.oa_meeting_change_the_failure));
                        return true;
                    case 100000:
                    case 100008:
                    case 100009:
                    case 100010:
                    case 100014:
                    case 100015:
                        // Code 100015 also announces a meeting status change before the error
                        // dialog, while 100010 shows the cancelled dialog instead of the error
                        // dialog.
                        if(errorCode == 100015){
                            EventBus.getDefault().post(new MeetingStatusEvent());
                        }else if(errorCode == 100010){
                            showCancelledDialog(getString(R.string.oa_meeting_change_the_failure));
                            return true;
                        }
                        showErrorDialog(getString(R.string.oa_meeting_change_the_failure), errorCode, message);
                        return true;
                }
                break;
        }
        return false;
    }

    /**
     * Cannot be dismissed without pressing the button, which announces a status change and opens
     * the meeting's detail; putLong unboxes meetingId and organizationId, so both must be
     * non-null.
     */
    private void showCancelledDialog(String title){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(R.string.meeting_has_been_cancelled);
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.forum_know, (dialog, which) -> {
            dialog.cancel();
            EventBus.getDefault().post(new MeetingStatusEvent());

            Bundle bundle = new Bundle();
            bundle.putLong("meetingReservationId", meetingId);
            bundle.putLong("organizationId", organizationId);
            OAMeetingDetailActivity.actionActivity(this, bundle);
        });
        builder.show();
    }

    /**
     * Same flow as the cancelled dialog, with the not-authorized message and its own button label.
     */
    private void showNotAuthorizedDialog(String title){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(R.string.oa_meeting_not_authorized_to_operation);
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.know_the, (dialog, which) -> {
            dialog.cancel();
            EventBus.getDefault().post(new MeetingStatusEvent());

            Bundle bundle = new Bundle();
            bundle.putLong("meetingReservationId", meetingId);
            bundle.putLong("organizationId", organizationId);
            OAMeetingDetailActivity.actionActivity(this, bundle);
        });
        builder.show();
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState){
            case RUNNING:
                switch (request.getId()){
                    case 0:
                        scheduleView.setLoading(true);
                        break;
                    case 1:
                        showLoading(getString(R.string.oa_meeting_in_the_reservation));
                        break;
                    case 2:
                        showLoading(getString(R.string.in_the_change));
                        break;
                }
                break;
            case QUIT:
                switch (request.getId()){
                    case 0:
                        scheduleView.setLoading(false);
                        break;
                    case 1:
                        hideLoadingState();
                        break;
                    case 2:
                        hideLoadingState();
                        break;
                }
                break;
        }
    }

    /**
     * The UiProgress retry hooks do nothing here.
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
     * Requests the window from the calendar's start to 691200000 ms later, eight times the
     * 86400000 ms column step in loadReservations, which is where the last of the nine columns
     * begins.
     */
    private void loadRoomDetail(){
        GetMeetingRoomDetailCommand cmd = new GetMeetingRoomDetailCommand();
        cmd.setMeetingRoomId(meetingRoomId);
        cmd.setOrganizationId(organizationId);
        cmd.setQueryStartDate(calendar.getTimeInMillis());
        cmd.setQueryEndDate(calendar.getTimeInMillis() + 691200000L);

        GetMeetingRoomDetailInfoRequest request = new GetMeetingRoomDetailInfoRequest(this, cmd);
        // Id 0 routes the answer to the room-detail branches of the callbacks.
        request.setId(0);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Shows the progress dialog and puts the submit button into state 2; hideLoadingState puts it
     * back to state 1.
     */
    private void showLoading(String text){
        showProgress(text);

        submitButton.updateState(2);
    }

    private void hideLoadingState(){
        hideProgress();

        submitButton.updateState(1);
    }

    /**
     * Any way of closing the dialog reloads the room detail, so the grid shows the server's state
     * after a failed lock or update.
     */
    private void showErrorDialog(String title, int errorCode, String errorDescription) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(errorDescription);
        builder.setNegativeButton(R.string.confirm, (dialog, which) -> dialog.dismiss());
        builder.setOnDismissListener(dialog -> loadRoomDetail());
        builder.show();
    }
    /**
     * Starts in AUTO type with empty slot text; updateScheduleView switches to THREE once data has
     * loaded.
     */
    private void setupScheduleView() {
        scheduleView.setEmptyDisplay("");
        scheduleView.setScheduleType(ScheduleView.Type.AUTO);
    }

    /**
     * Reads the second field of a "row,column" key, so "12,3" gives 3; a null event, empty key,
     * single field or non-numeric text gives -1.
     */
    private int getColumnIndex(ScheduleEvent event) {
        int columnIndex = -1;
        if (event != null && !TextUtils.isEmpty(event.key)) {
            String key = event.key;
            String[] parts = key.split(",");
            if (parts.length >= 2) {
                try {
                    columnIndex = Integer.valueOf(parts[1]);
                } catch (NumberFormatException ignored) {

                }
            }
        }
        return columnIndex;
    }

    /**
     * Reads the first field of the key, so "12,3" gives 12; a null event, empty key or non-numeric
     * text gives -1.
     */
    private int getRowIndex(ScheduleEvent event) {
        int rowIndex = -1;
        if (event != null && !TextUtils.isEmpty(event.key)) {
            String key = event.key;
            String[] parts = key.split(",");
            if (parts.length >= 1) {
                try {
                    rowIndex = Integer.valueOf(parts[0]);
                } catch (NumberFormatException ignored) {

                }
            }
        }
        return rowIndex;
    }

    /**
     * Only selected states return to IDLE; conflict and disabled slots keep their status.
     */
    private void resetEventStatus(ScheduleEvent event) {
        if (event != null) {
            ScheduleEvent.Status status = event.status;
            if (status != null && (ScheduleEvent.Status.ACTIVE == status
                    || ScheduleEvent.Status.ACTIVTE_LOWER_LIGHT == status)) {
                event.status = ScheduleEvent.Status.IDLE;
            }
        }
    }

    /**
     * The capacity subtitle is set only for a positive seat count and only when an action bar
     * exists.
     */
    private void setAccommodateSubtitle(int numbers){
        BaseActionBar actionBar = getBaseActionBar();
        if(actionBar == null){
            return;
        }

        if(numbers > 0){
            actionBar.setSubtitle(getString(R.string.oa_meeting_can_accommodate_person_format, numbers));
        }
    }

    /**
     * Only IDLE slots become ACTIVE, so disabled or conflict slots added to a range keep their
     * status.
     */
    private void activateEvent(ScheduleEvent event) {
        if (event != null) {
            ScheduleEvent.Status status = event.status;
            if (status != null && ScheduleEvent.Status.IDLE == status) {
                event.status = ScheduleEvent.Status.ACTIVE;
            }
        }
    }

    /**
     * Resets each selected slot's status and label, writes it back under its own key, and removes
     * it through the iterator so the list can shrink while being walked.
     */
    private void clearSelectedEvents() {
        if (!selectedEvents.isEmpty()) {
            Iterator<ScheduleEvent> iter = selectedEvents.iterator();
            while (iter.hasNext()) {
                ScheduleEvent event = iter.next();
                resetEventStatus(event);
                event.display = "";
                eventMap.put(event.key, event);
                iter.remove();
            }
        }
    }

    /**
     * Builds every slot of the nine columns, disables past slots of today, overlays the
     * reservations, picks the scroll target, rebuilds the column labels and redraws;
     * applyRoomDetail must fill indexLabels first, since the row count comes from it.
     */
    private void loadReservations(MeetingRoomDetailInfoDTO dto, long startDate){
        // This local calendar holds the current time for the past check and is later reused for
        // the column labels.
        Calendar calendar = Calendar.getInstance();
        long time = DateHelper.getHhmmssByTime(calendar.getTimeInMillis());
        ScheduleEvent.Status status;
        for (int j = 0; j < 9; j++) {
            // Only column 0 can contain past slots, and only when DateHelper.isSampleday holds for
            // now and the window start.
            boolean currentWeek = j == 0 && DateHelper.isSampleday(calendar.getTimeInMillis(), startDate);
            for (int i = 0; i < indexLabels.size(); i++) {
                String key = i + "," + j;
                // Slot offset is openBeginTime plus 900000 ms per row plus 86400000 ms per column;
                // with openBeginTime 28800000, row 2 of column 0 gives 30600000.
                long timestamp = (openBeginTime + 900000L * i) + (86400000L * j);

                // 判断是否是今天并且是现在时间之前的时间
                if (currentWeek && timestamp <= time) {
                    status = ScheduleEvent.Status.DISABLE;
                } else {
                    status = ScheduleEvent.Status.IDLE;
                    // 记录可预约起始位置的列表
                    if (scrollColumn == 0 && scrollRow == 0) {
                        scrollColumn = i + 1;
                        scrollRow = j;
                    }
                }
                // The offset is added to startDate minus its DateHelper.getHhmmssByTime part, and
                // the result is passed to the new event as a string.
                timestamp = startDate - DateHelper.getHhmmssByTime(startDate) + timestamp;
                ScheduleEvent event = new ScheduleEvent(i * j + i, status, "", String.valueOf(timestamp), key, "");
                eventMap.put(key, event);
            }
        }

        // A null reservation list is treated as empty, leaving every slot as built above.
        List<MeetingRoomReservationDTO> reservationDTOS = dto.getMeetingRoomReservationDTOs();
        if(reservationDTOS == null){
            reservationDTOS = new ArrayList<>();
        }
        long date;
        int col;
        for (MeetingRoomReservationDTO reservationOne : reservationDTOS) {
            // The column comes from DateHelper.getRowByDate for the meeting date plus
            // openBeginTime, measured against the window start.
            date = reservationOne.getMeetingDate() + openBeginTime;

            col = DateHelper.getRowByDate(date, startDate);
            for (MeetingRoomReservationTimeDTO timeOne : reservationOne.getReservationTimeDTOS()) {
                String json = GsonHelper.toJson(timeOne);

                long beginTime = timeOne.getBeginTime();
                long endTime = timeOne.getEndTime();
                // Rows are whole 900000 ms steps from the opening time, with the end row excluded;
                // with openBeginTime 28800000, begin 30600000 and end 32400000 cover rows 2 and 3.
                long start = (beginTime - openBeginTime) / 900000L;
                long end = (endTime - openBeginTime) / 900000L;

                String cate = String.valueOf(timeOne.getMeetingReservationId());

                for(long row = start; row < end; row++){
                    String key = row + "," + col;
                    ScheduleEvent event = eventMap.get(key);
                    // Reservation rows or columns outside the grid have no event and are skipped.
                    if(event == null){
                        continue;
                    }
                    ScheduleEvent.Status st = event.getStatus();
                    // A past slot stays disabled even when booked.
                    if(st == ScheduleEvent.Status.DISABLE){
                        event.setStatus(st);
                    }else{
                        // When editing, slots of the meeting being changed stay IDLE so the user
                        // can select them again, and their jsonTag is set to the slot's start
                        // time.
                        if(editing && meetingId.equals(timeOne.getMeetingReservationId())){
                            st = ScheduleEvent.Status.IDLE;
                            event.setStatus(st);
                            event.setJsonTag(String.valueOf(date + (row * 900000L)));
                        }else{
                            // Other bookings become conflicts carrying their time DTO for the
                            // popup and their reservation id as cate for the highlight spread.
                            event.setJsonTag(json);
                            st = ScheduleEvent.Status.CONFLICT;
                            event.setStatus(st);
                            event.setCate(cate);
                        }
                    }
                }

            }
        }

        // Walks the rows of the column numbered by scrollRow and sets scrollColumn to one past the
        // first ACTIVE or IDLE row found there.
        for (int row = 0; row < indexLabels.size(); row++) {
            String key = row + "," + scrollRow;
            status = eventMap.get(key).getStatus();
            if (status != null) {
                if (status == ScheduleEvent.Status.ACTIVE || status == ScheduleEvent.Status.IDLE) {
                    scrollColumn = row + 1;
                    break;
                }
            }
        }

        columnLabels.clear();
        columnCalendars.clear();
        // Labels start from the field calendar, the window start, and advance one day per column
        // for nine columns.
        calendar.setTime(this.calendar.getTime());
        for (int i = 0; i < 9; i++) {
            dayFormat.format(calendar.getTime());
            columnLabels.put(i, dayFormat.format(calendar.getTime()));
            columnCalendars.put(i, (Calendar) this.calendar.clone());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        updateScheduleView();
    }

    /**
     * Shows name and capacity, clears selection, events and rows, then rebuilds the rows from the
     * room's opening hours before loadReservations fills the events.
     */
    private void applyRoomDetail(MeetingRoomDetailInfoDTO dto, long startDate){
        String roomName = TextUtils.isEmpty(dto.getName()) ? getString(R.string.oa_meeting_room_detail) : dto.getName();
        int accommodate = dto.getSeatCount() == null ? 0 : dto.getSeatCount();
        setTitle(roomName);
        setAccommodateSubtitle(accommodate);

        selectedEvents.clear();
        eventMap.clear();
        indexLabels.clear();

        // Missing opening times fall back to 28800000 and 72000000; the begin value is written to
        // the static field, which loadReservations reads and which all instances of this activity
        // share.
        long openBeginTime = dto.getOpenBeginTime() == null ? 28800000L : dto.getOpenBeginTime();
        long openEndTime = dto.getOpenEndTime() == null ? 72000000L : dto.getOpenEndTime();
        OAMeetingRoomActivity.openBeginTime = openBeginTime;
        // A negative end leaves the grid cleared and skips loadReservations.
        if(openEndTime < 0){
            return;
        }
        long start = openBeginTime;
        long end;
        String timeStart;
        String timeEnd;
        // 每 15 分钟一行
        while(start < openEndTime){
            timeStart = DateHelper.getTimeStrByLong(start);
            start += 900000L;
            end = start;
            timeEnd = DateHelper.getTimeStrByLong(end);
            indexLabels.put(indexLabels.size(), timeStart + "~" + timeEnd);
        }
        scheduleView.notifyDataChanged();

        loadReservations(dto, startDate);
    }

    /**
     * organizationId and meetingRoomId are unboxed, so both must be non-null. Dismissing the popup
     * reverts every highlighted slot to CONFLICT and redraws, and reloads the room when the popup
     * reports a change.
     */
    private void showLockedPopup(long meetingDate, long beginTime, long endTime){
        OAMeetingRoomLockedPopupWindow popup = new OAMeetingRoomLockedPopupWindow(this, containerLayout, meetingDate, beginTime, endTime, organizationId.longValue(), this.meetingRoomId.longValue());
        popup.show();
        popup.setOnDismissListener(new OAMeetingRoomLockedPopupWindow.OnDismissListener() {
            @Override
            public void onDismiss(boolean needRefresh) {
                for (ScheduleEvent e : highlightedEvents) {
                    e.status = ScheduleEvent.Status.CONFLICT;
                    eventMap.put(e.key, e);
                }
                highlightedEvents.clear();
                scheduleView.notifyDataChanged();
                if(needRefresh){
                    loadRoomDetail();
                }
            }
        });
    }

    /**
     * Derives beginMillis and endMillis from the jsonTag values of the first and last selected
     * slots and shows them; an empty selection shows the prompt, hides the date and disables
     * submit.
     */
    private void updateSelectionText(boolean canSubmit) {
        boolean flag = canSubmit;
        if (selectedEvents.isEmpty()) {
            timeText.setText(R.string.oa_meeting_please_select_the_time);
            dateText.setVisibility(View.GONE);
            submitButton.setEnabled(false);
        } else {
            if (selectedEvents.size() == 1) {
                String jsonTag = selectedEvents.get(0).getJsonTag();
                beginMillis = Long.valueOf(jsonTag);
                // One slot spans a single 900000 ms row, so the end is its start plus that step.
                endMillis = beginMillis + 900000L;
                String selectedTime = DateHelper.getMeetingRoomDtlTime(beginMillis, endMillis);
                String selectedDate = DateHelper.getMeetingRoomDtlDate(beginMillis);

                timeText.setText(selectedTime);
                dateText.setText(selectedDate);
                dateText.setVisibility(View.VISIBLE);
                submitButton.setEnabled(flag);
            } else {
                ScheduleEvent firstEevent = selectedEvents.get(0);
                ScheduleEvent lastEevent = selectedEvents.get(selectedEvents.size()-1);
                String firstTag = firstEevent.getJsonTag();
                String lastTag = lastEevent.getJsonTag();
                long start = Long.valueOf(firstTag);
                long end = Long.valueOf(lastTag);
                // The two ends are ordered before use; tags 36000000 and 35100000 give begin
                // 35100000 and end 36900000, the later slot's start plus one row.
                if(start > end){
                    long tmp = start;
                    start = end;
                    end = tmp;
                }
                beginMillis = start;
                endMillis = end + 900000L;

                String selectedTime = DateHelper.getMeetingRoomDtlTime(beginMillis, endMillis);
                String selectedDate = DateHelper.getMeetingRoomDtlDate(beginMillis);

                timeText.setText(selectedTime);
                dateText.setText(selectedDate);
                dateText.setVisibility(View.VISIBLE);
                submitButton.setEnabled(flag);

            }
        }
    }
}
