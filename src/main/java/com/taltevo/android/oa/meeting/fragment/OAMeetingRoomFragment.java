/*
 * Shows a one-week calendar strip that starts today, and below it a paged list of meeting rooms
 * for the selected day, fetched ten at a time from the server. Picking a day in the strip,
 * choosing one from the date popup, or pressing the today button resets the page counter to 0 and
 * reloads. Results come back through the RestCallback methods, which read the shared static
 * pageIndex to decide whether to replace the list or append to it, and to set the UiProgress
 * state. initialize must run after the view exists, because it reads extras, builds views, wires
 * listeners and only then starts the first load. Tapping a room either returns it to the caller as
 * an activity result or opens that room's screen, and a posted MeetingReservationDetailDTO event
 * triggers a refresh.
 */
package com.taltevo.android.oa.meeting.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.meeting.activity.OAMeetingRoomActivity;
import com.taltevo.android.oa.meeting.activity.OAMeetingUpdateRoomActivity;
import com.taltevo.android.oa.meeting.adapter.OAMeetingRoomAdapter;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingOrderItemHolder;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomParameter;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomSelectParameter;
import com.taltevo.android.oa.meeting.decorators.MeetingBgDecorator;
import com.taltevo.android.oa.meeting.decorators.MeetingSelectedDecorator;
import com.taltevo.android.oa.meeting.decorators.MeetingTodayDecorator;
import com.taltevo.android.oa.meeting.rest.ListMeetingRoomDetailInfosByDayRequest;
import com.taltevo.android.oa.meeting.utils.DateHelper;
import com.taltevo.android.oa.meeting.view.OAMeetingRoomDatePopupWindow;
import com.taltevo.android.oa.meeting.view.OAMeetingRoomNoticePopupWindow;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.meeting.room.ListMeetingRoomDetailInfoCommand;
import com.taltevo.officeauto.rest.meeting.room.ListMeetingRoomDetailInfoResponse;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDetailInfoDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMeetingRoomDetailInfosByDayRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as its own refresh and load-more listener, REST callback and UiProgress retry callback,
 * so every request outcome and every retry lands in this instance.
 */
public class OAMeetingRoomFragment extends BaseFragment implements UiProgress.Callback, RestCallback,
        OnRefreshListener, OnRefreshLoadMoreListener {
    public static final String TAG = "OAMeetingRoomFragment";

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    private OAMeetingRoomAdapter adapter;
    private UiProgress uiProgress;

    private LinearLayout containerLayout;
    private TextView[] weekdayViews;
    private TextView dateTitleView;
    private TextView todayView;
    private MaterialCalendarView calendarView;
    private OAMeetingRoomDatePopupWindow datePopupWindow;
    private OAMeetingRoomNoticePopupWindow noticePopupWindow;
    /**
     * Shared by selectCalendarDate and the date-changed listener; after its date is set,
     * invalidateDecorators must run before the highlight is redrawn.
     */
    private MeetingSelectedDecorator selectedDecorator = new MeetingSelectedDecorator();

    /**
     * Drives the query date of every request. Each path that changes it also reloads from page 0.
     */
    private Calendar selectedCalendar;
    private Calendar todayCalendar;
    private Calendar maxCalendar;
    /**
     * Zero-based page counter, static and therefore shared by all instances of this class. Its
     * value when a response arrives decides replace versus append, e.g. the third page has
     * pageIndex 2 and is sent as offset 3.
     */
    private static int pageIndex;
    private long organizationId;
    private String reservationJson;
    //会议来源的id
    private Long meetingReservationId;
    /**
     * A value of 1 puts the screen in pick mode, where tapping a room returns it to the caller;
     * the default 0 opens the room screen instead.
     */
    private int selectType;
    /**
     * Starts as the workbench organization. parseSelectParameter overrides it only when the select
     * parameter carries a non-null organization id.
     */
    private Long selectOrganizationId = WorkbenchHelper.getOrgId();

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_oa_meeting_room_date_title) {
                // The week currently shown in the strip, which may differ from the selected day;
                // the popup receives both.
                Calendar centerCalendar = calendarView.getCurrentDate().getCalendar();
                // The popup is built once and the dismiss listener is attached only then; on later
                // clicks its range and dates are refreshed through setters because the selection
                // may have moved.
                if (datePopupWindow == null) {
                    datePopupWindow = new OAMeetingRoomDatePopupWindow(getActivity(), containerLayout, todayCalendar,
                            maxCalendar, centerCalendar, selectedCalendar);
                    datePopupWindow.setOnDismissListener((popupWindow, calendar) -> {
                        // A null calendar means the popup was closed without a pick, so nothing
                        // changes.
                        if (null == calendar) {
                            return;
                        }

                        if (DateHelper.isSampleday(selectedCalendar.getTimeInMillis(), calendar.getTimeInMillis())) {
                            return;
                        }

                        // Moves the strip to the picked week, then highlights the day, then sets
                        // the title from the date the strip now shows.
                        calendarView.setCurrentDate(calendar);
                        selectCalendarDate(calendar);
                        updateDateTitle(calendarView.getCurrentDate().getDate());

                        //refresh
                        selectedCalendar = calendar;
                        loadRoomPage(selectedCalendar.getTimeInMillis(), pageIndex = 0);
                    });
                } else {
                    datePopupWindow.setMinCalendar(todayCalendar);
                    datePopupWindow.setMaxCalendar(maxCalendar);
                    datePopupWindow.setCurrentCalendar(centerCalendar);
                    datePopupWindow.setSelectedCalendar(selectedCalendar);
                }

                // The popup is shown only when the host is OAMeetingUpdateRoomActivity, dropped
                // down below that activity's toolbar.
                if (getActivity() instanceof OAMeetingUpdateRoomActivity) {
                    Toolbar toolbar = ((OAMeetingUpdateRoomActivity) getActivity()).getToolbar();
                    datePopupWindow.showAsDropDown(toolbar);
                }
            } else if (v.getId() == R.id.tv_oa_meeting_room_today) {
                // Calendar.equals compares the instant and the calendar settings, so the strip
                // moves only when its current date differs from todayCalendar.
                if (!calendarView.getCurrentDate().getCalendar().equals(todayCalendar)) {
                    calendarView.setCurrentDate(todayCalendar);
                }
                if (!selectedCalendar.equals(todayCalendar)) {
                    // Assigns the same object, not a copy, so selectedCalendar and todayCalendar
                    // stay equal until another day is picked.
                    selectedCalendar = todayCalendar;
                    selectCalendarDate(selectedCalendar);
                    loadRoomPage(selectedCalendar.getTimeInMillis(), pageIndex = 0);
                }
            }
        }
    };

    public void error() {
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
        refreshLayout.finishRefresh();
    }

    /**
     * EventBus subscriber: any posted MeetingReservationDetailDTO reloads the first page.
     * Registration happens in onCreate and removal in onDestroy.
     */
    @Subscribe
    public void getMeetingReservationDetailDTO(MeetingReservationDetailDTO dto) {
        refreshLayout.autoRefresh();
        onRefresh(refreshLayout);
    }

    /**
     * Also re-enables pull-to-refresh and hides any full-screen state.
     */
    public void loadSuccess() {
        uiProgress.loadingSuccess();
        refreshLayout.finishRefresh();
        refreshLayout.setEnabled(true);
    }

    public void loadSuccessButEmpty() {
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_meeting_no_meeting_room_available), null);
        refreshLayout.finishRefresh();
    }

    public void netwrokBlock() {
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
        refreshLayout.finishRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard keeps the same instance from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_meeting_room, container, false);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is incremented before the request; a failed or quit load-more steps it back.
        loadRoomPage(selectedCalendar.getTimeInMillis(), ++pageIndex);
    }

    /**
     * Pull-to-refresh calls requestRoomDetails directly with isGlide true, so no full-screen
     * loading appears and the adapter is not cleared first; onRestComplete then replaces the rows
     * with setData.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestRoomDetails(selectedCalendar.getTimeInMillis(), pageIndex = 0, true);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Only this response type is handled. The query date of the request's command goes to the
        // adapter together with the first page's rows.
        if (response instanceof MeetingListMeetingRoomDetailInfosByDayRestResponse) {
            ListMeetingRoomDetailInfoResponse result = ((MeetingListMeetingRoomDetailInfosByDayRestResponse) response).getResponse();
            refreshLayout.finishRefresh();
            if (result != null && result.getDtos() != null) {
                List<MeetingRoomDetailInfoDTO> list = result.getDtos();
                int size = list.size();
                if (pageIndex == 0) {
                    Long queryDate = ((ListMeetingRoomDetailInfoCommand) request.getCommand()).getQueryDate();
                    adapter.setData(list, queryDate);
                    // A first page with zero rooms switches to the empty page, not to an empty
                    // list.
                    if (size == 0) {
                        loadSuccessButEmpty();
                    } else {
                        loadSuccess();
                    }
                } else {
                    adapter.addData(list);
                    loadSuccess();
                }
                // Page size is 10, so a shorter page is the last one. With 23 rooms, pages of 10,
                // 10 and 3 arrive and the third sets no-more-data; with exactly 10 rooms, the
                // empty second page sets it.
                if (size < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            } else {
                if (pageIndex == 0) {
                    loadSuccessButEmpty();
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    loadSuccess();
                }
            }
        }
        // Returns true for every response, including types not handled above.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On the first page, rooms already shown are kept and a toast reports the failure; only an
        // empty list switches to the error page.
        if (pageIndex == 0) {
            List<MeetingRoomDetailInfoDTO> list = adapter.getData();
            if (list != null && list.size() > 0) {
                ToastManager.show(getContext(), R.string.no_network_dialog);
                loadSuccess();
            } else {
                error();
            }
        } else {
            // Stepping back makes the next load-more request the same server offset again.
            pageIndex--;
            loadSuccess();
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            // A quit request gets the same handling as an error, minus the toast.
            case QUIT:
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (pageIndex == 0) {
                    List<MeetingRoomDetailInfoDTO> list = adapter.getData();
                    if (list != null && list.size() > 0) {
                        loadSuccess();
                    } else {
                        error();
                    }
                } else {
                    pageIndex--;
                    loadSuccess();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    /**
     * Each of the three retry callbacks reloads the first page with the full-screen loading state
     * and a cleared adapter.
     */
    @Override
    public void todoAfterEmpty() {
        loadRoomPage(selectedCalendar.getTimeInMillis(), pageIndex = 0);
    }

    @Override
    public void todoAfterError() {
        loadRoomPage(selectedCalendar.getTimeInMillis(), pageIndex = 0);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadRoomPage(selectedCalendar.getTimeInMillis(), pageIndex = 0);
    }

    /**
     * Reads the host activity's intent extras, so the activity must be attached. Runs after
     * initViews because it moves calendarView and needs selectedCalendar, and it ends by loading
     * the first page.
     */
    private void loadExtras() {
        Bundle bundle = getActivity().getIntent().getExtras();
        // Reset to empty so no earlier value survives when the bundle lacks the key.
        reservationJson = "";
        if (bundle != null) {
            organizationId = bundle.getLong("organizationId", 0);
            // A missing or non-positive organizationId falls back to the select parameter's
            // organization, or else the workbench organization.
            organizationId = organizationId <= 0 ? selectOrganizationId : organizationId;

            reservationJson = bundle.getString("MeetingReservationDetailDTO", "");
            // Assigned whenever a bundle exists, replacing any id taken from the select parameter;
            // an absent key yields 0, which the item click treats as no meeting.
            meetingReservationId = bundle.getLong("meetingReservationId",0);

            // When reservation JSON is present, the strip moves to that meeting's date, so the
            // first load is for that day instead of today.
            if (!TextUtils.isEmpty(reservationJson)) {
                MeetingReservationDetailDTO reservationDTO = GsonHelper.newGson().fromJson(reservationJson, MeetingReservationDetailDTO.class);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(reservationDTO.getMeetingDate());
                selectedCalendar = calendar;
                calendarView.setCurrentDate(selectedCalendar.getTime());
                selectCalendarDate(selectedCalendar);
                updateDateTitle(calendarView.getCurrentDate().getDate());
            }
        } else {
            organizationId = WorkbenchHelper.getOrgId();
        }

        pageIndex = 0;
        loadRoomPage(selectedCalendar.getTimeInMillis(), pageIndex);
    }

    private void setListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        dateTitleView.setOnClickListener(clickListener);
        todayView.setOnClickListener(clickListener);

        adapter.setOnItemClickLisenter(new OAMeetingOrderItemHolder.OnItemClickListener() {
            @Override
            public void onItemClick(MeetingRoomDetailInfoDTO item) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }

                // Pick mode: returns the room name and id, with a null id sent as 0L, then closes
                // the host activity.
                if (selectType == 1) {
                    Intent intent = new Intent();
                    String meetingRoomName = item.getName();
                    Long meetingRoomId = item.getId() != null ? item.getId() : 0L;
                    intent.putExtra("meetingRoomName", meetingRoomName);
                    intent.putExtra("meetingRoomId", meetingRoomId);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else {
                    // Opens the room screen for the tapped room, the organization and the selected
                    // day's millis; the meeting id is attached only when it is positive.
                    OAMeetingRoomParameter parameter = new OAMeetingRoomParameter();
                    parameter.setMeetingRoomId(item.getId());
                    parameter.setOrganizationId(organizationId);
                    parameter.setStartTimes(selectedCalendar.getTimeInMillis());
                    if (meetingReservationId != null && meetingReservationId > 0) {
                        parameter.setMeetingId(meetingReservationId);
                    }
                    OAMeetingRoomActivity.actionActivity(getContext(), parameter);
                }
            }

            @Override
            public void onNoticeClick(MeetingRoomDetailInfoDTO item) {
                // Only one notice popup is open at a time: the previous one is dismissed and a new
                // one is built for the tapped item.
                if (null != noticePopupWindow && noticePopupWindow.isShowing()) {
                    noticePopupWindow.dismiss();
                }
                noticePopupWindow = new OAMeetingRoomNoticePopupWindow(getActivity(), recyclerView, item);
                noticePopupWindow.show();
            }
        });

        // Scrolling the strip to another week changes only the title; the selection and the list
        // stay as they are.
        calendarView.setOnMonthChangedListener((widget, date) -> {
            if (null != date) {
                updateDateTitle(date.getDate());
            }
        });

        // The highlight follows every tap, but a reload and a today-button update happen only when
        // the tapped day differs from selectedCalendar.
        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            selectedDecorator.setDate(date.getDate());
            calendarView.invalidateDecorators();

            Calendar calendar = date.getCalendar();
            if (!selectedCalendar.equals(calendar)) {
                selectedCalendar = calendar;
                loadRoomPage(selectedCalendar.getTimeInMillis(), pageIndex = 0);
                updateTodayButton(selectedCalendar);
            }
        });
    }


    private void initViews() {
        containerLayout = (LinearLayout) findViewById(R.id.container);
        dateTitleView = (TextView) findViewById(R.id.tv_oa_meeting_room_date_title);
        todayView = (TextView) findViewById(R.id.tv_oa_meeting_room_today);
        calendarView = (MaterialCalendarView) findViewById(R.id.mcv_oa_meeting_room_weekly);
        recyclerView = (RecyclerView) findViewById(R.id.rv_oa_meeting_room_list);
        RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.layout_oa_meeting_room_date_title);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_oa_meeting_room_refresh);
        weekdayViews = new TextView[]{
                (TextView) findViewById(R.id.tv_one),
                (TextView) findViewById(R.id.tv_two),
                (TextView) findViewById(R.id.tv_three),
                (TextView) findViewById(R.id.tv_four),
                (TextView) findViewById(R.id.tv_five),
                (TextView) findViewById(R.id.tv_six),
                (TextView) findViewById(R.id.tv_seven)
        };
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_container);
        // UiProgress gets this fragment as its callback and switches the frame between the
        // loading, error and empty states and the refresh layout.
        uiProgress = new UiProgress(getContext(), this);

        uiProgress.attach(frameLayout, refreshLayout);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OAMeetingRoomAdapter();
        recyclerView.setAdapter(adapter);


        todayCalendar = DateHelper.getCurrentCalendar();
        maxCalendar = DateHelper.getMaximumCalendar();

        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so this gives 0 to 6 and the labels rotate to
        // start at today. On a Wednesday, dayOfWeek is 3 and the seven labels take array indices
        // 3, 4, 5, 6, 0, 1, 2.
        int dayOfWeek = todayCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        String[] weekdaysArray = getResources().getStringArray(R.array.custom_weekdays);
        for (int i = dayOfWeek; i < dayOfWeek + 7; i++) {
            int index;
            if (i >= 7) {
                index = i - 7;
            } else {
                index = i;
            }
            weekdayViews[i - dayOfWeek].setText(weekdaysArray[index]);
        }


        calendarView.setTopbarVisible(false);
        calendarView.setTileHeight(StaticUtils.dpToPixel(40));
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        // Week mode with today as both the minimum date and the first day of the week, so the
        // strip's first column is today and lines up with the rotated labels; maxCalendar caps the
        // range.
        calendarView.state()
                .edit()
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .setMinimumDate(todayCalendar)
                .setMaximumDate(maxCalendar)
                .setFirstDayOfWeek(todayCalendar.get(Calendar.DAY_OF_WEEK))
                .commit();
        calendarView.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE);

        // Decorators are added in this order, background first and the selection highlight last.
        MeetingBgDecorator bgDecorator = createBgDecorator();
        MeetingTodayDecorator todayDecorator = new MeetingTodayDecorator();
        calendarView.addDecorators(
                bgDecorator,
                todayDecorator,
                selectedDecorator);

        // The initial selection is today, aliased to todayCalendar; loadExtras may replace it with
        // a reservation's date.
        selectedCalendar = todayCalendar;
        calendarView.setCurrentDate(selectedCalendar);
        selectCalendarDate(selectedCalendar);
        dateTitleView.setText(DateHelper.getStrByDate(todayCalendar.getTime()));

        // Starts with the folded arrow beside the date title.
        updateFoldIcon(false);
    }

    /**
     * Order matters: parseSelectParameter sets selectOrganizationId, which loadExtras uses as a
     * fallback; initViews creates the adapter and calendar before setListeners wires them;
     * loadExtras sends the first request.
     */
    private void initialize() {
        parseSelectParameter();
        initViews();
        setListeners();
        loadExtras();
    }

    private MeetingBgDecorator createBgDecorator() {
        // One seventh of the display width after 9dp margins on each side, using integer division.
        // At 1080px width and 3px per dp: (1080 − 54) / 7 = 146.
        int cellWidth = (StaticUtils.getDisplayWidth() - StaticUtils.dpToPixel(9) * 2) / 7;
        MeetingBgDecorator bgDecorator = new MeetingBgDecorator(getContext());
        bgDecorator.setWidth(cellWidth);
        return bgDecorator;
    }

    private void parseSelectParameter() {
        setTitle(R.string.oa_meeting_select_meeting_room);
        Activity activity = getActivity();
        if (activity != null) {
            Bundle bundle = activity.getIntent().getExtras();
            if (bundle != null) {
                String json = bundle.getString("OAMeetingRoomSelectParameter", "");
                if (!TextUtils.isEmpty(json)) {
                    OAMeetingRoomSelectParameter parameter = GsonHelper.fromJson(json, OAMeetingRoomSelectParameter.class);
                    // A null organization id keeps the workbench default.
                    selectOrganizationId = parameter.getOrganizationId() == null ? selectOrganizationId : parameter.getOrganizationId();
                    meetingReservationId = parameter.getSourceMeetingId();
                    selectType = parameter.getType();
                }
            }
        }
    }

    private void updateTodayButton(Calendar selectedCalendar) {
        // Compares against the current clock rather than todayCalendar; INVISIBLE keeps the
        // button's space so the layout does not shift.
        boolean today = DateHelper.isSampleday(System.currentTimeMillis(), selectedCalendar.getTimeInMillis());
        todayView.setVisibility(today ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Syncs the strip selection, the highlight decorator and the today button without loading
     * anything.
     */
    private void selectCalendarDate(Calendar calendar) {
        calendarView.setSelectedDate(calendar);
        selectedDecorator.setDate(new Date(calendar.getTimeInMillis()));
        calendarView.invalidateDecorators();
        updateTodayButton(calendar);
    }

    private void updateDateTitle(Date date) {
        String titleTime = DateHelper.getStrByDate(date);
        String oldTitle = dateTitleView.getText().toString().trim();
        // The text is set only when the formatted title changes.
        if (TextUtils.isEmpty(oldTitle) || !titleTime.equals(oldTitle)) {
            dateTitleView.setText(titleTime);
        }
    }

    /**
     * The parameter shadows the static field. Page 0 clears the adapter first, so the previous
     * day's rooms are gone while the new page loads.
     */
    private void loadRoomPage(long dateTime, int pageIndex) {
        if (pageIndex == 0) {
            adapter.clearData();
        }
        requestRoomDetails(dateTime, pageIndex, false);
    }

    /**
     * isGlide is true only on pull-to-refresh, where the refresh header shows progress instead of
     * the full-screen loading state.
     */
    private void requestRoomDetails(long dateTime, int pageIndex, boolean isGlide) {
        if (!isGlide && pageIndex == 0) {
            uiProgress.loading();
        }

        ListMeetingRoomDetailInfoCommand cmd = new ListMeetingRoomDetailInfoCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setQueryDate(dateTime);
        // page offsets sent to the server start at 1
        cmd.setPageOffset(pageIndex + 1);
        //每页数据量为10条
        cmd.setPageSize(10);
        ListMeetingRoomDetailInfosByDayRequest request = new ListMeetingRoomDetailInfosByDayRequest(getContext(), cmd);
        request.setRestCallback(this);
        // The outcome arrives in onRestComplete, onRestError or onRestStateChanged through the
        // callback set above.
        executeRequest(request.call());
    }

    private void updateFoldIcon(boolean isSelected) {
        // A true argument shows the unfold icon and false shows the fold icon. setBounds is needed
        // because setCompoundDrawables draws using the drawable's own bounds.
        Drawable drawable = getResources().getDrawable(isSelected ? R.drawable.ic_unfold_grey : R.drawable.ic_fold_grey);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        dateTitleView.setCompoundDrawables(null, null, drawable, null);
        dateTitleView.setCompoundDrawablePadding(StaticUtils.dpToPixel(5));
    }
}
