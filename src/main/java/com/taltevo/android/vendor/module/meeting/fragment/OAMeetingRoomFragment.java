/*
 * Shows a one-week calendar strip that starts on today, with a paged list of meeting rooms for the
 * selected day, and lets the user pick a room. A date change from a tile tap, the "today" button
 * or the month popup resets the page counter, clears the adapter and calls requestRoomList. The
 * result comes back through onRestComplete, onRestError or onRestStateChanged. All of these share
 * pageIndex: page 0 replaces the list and drives the full-page progress states, while later pages
 * append rows and, on failure, step the counter back. Tapping a room either returns it to the
 * caller or opens a room screen, depending on selectType.
 */
package com.taltevo.android.vendor.module.meeting.fragment;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.editor.EditorTextHelper;
import com.taltevo.android.editor.SpanCalculator;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingOrderItemHolder;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomParameter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingRoomActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingUpdateRoomActivity;
import com.taltevo.android.oa.meeting.adapter.OAMeetingRoomAdapter;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomSelectParameter;
import com.taltevo.android.oa.meeting.decorators.MeetingBgDecorator;
import com.taltevo.android.oa.meeting.decorators.MeetingSelectedDecorator;
import com.taltevo.android.oa.meeting.decorators.MeetingTodayDecorator;
import com.taltevo.android.oa.meeting.utils.DateHelper;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomDatePopupWindow;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomNoticePopupWindow;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.meeting.room.ListMeetingRoomDetailInfoCommand;
import com.taltevo.officeauto.rest.meeting.room.ListMeetingRoomDetailInfoResponse;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDetailInfoDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.ListMeetingRoomDetailInfosByDayRequest;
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
 * 预订会议室
 */
public class OAMeetingRoomFragment extends BaseFragment implements UiProgress.Callback, RestCallback, OnRefreshListener, OnRefreshLoadMoreListener {
    public static final String TAG = OAMeetingRoomFragment.class.getSimpleName();

    public LinearLayout container; // 父布局控件
    public TextView dateTitle; // 日期文本
    public TextView todayButton; // 今天按钮
    public MaterialCalendarView calendarView; // 日历控件
    public TextView[] weekdayViews; // 工作日文本控件
    public RecyclerView recyclerView; // 会议室列表控件
    public SmartRefreshLayout refreshLayout; //刷新控件
    public UiProgress uiProgress;
    /**
     * Zero-based page counter read and written by every request and callback method. Because it is
     * static, it holds one value for all instances of this fragment in the process.
     * requestRoomList sends it plus one as pageOffset.
     */
    public static int pageIndex = 0;  //页面加载页码

    public OAMeetingRoomDatePopupWindow datePopupWindow; // 日期弹窗
    /**
     * Holds the notice popup most recently opened by RoomItemClickListener.onNoticeClick, so a
     * popup that is still showing can be dismissed before a new one replaces it.
     */
    public OAMeetingRoomNoticePopupWindow noticePopupWindow;
    public OAMeetingRoomAdapter adapter;
    /**
     * Kept as a field because selectDate moves its date and then redraws. The today and background
     * decorators are created once in onViewCreated and never change.
     */
    public MeetingSelectedDecorator selectedDecorator = new MeetingSelectedDecorator(); // 指定日期装饰器

    public Calendar today; // 今天
    /**
     * May point to the same Calendar object as today, after startup or the today button, so
     * equality checks against today can compare the object with itself.
     */
    public Calendar selectedCalendar; // 已选日期
    public Calendar maxCalendar; // 最大可选日期

    /**
     * Filled from the intent parameter in onViewCreated when one is present; organizationId falls
     * back to it.
     */
    public Long orgId = WorkbenchHelper.getOrgId();
    public String reservationJson; // 修改传参
    /**
     * Organization sent with every room-list request and passed on to the room screen. It is
     * resolved near the end of onViewCreated, before the first load.
     */
    public long organizationId; // 组织id
    /**
     * First taken from the select parameter, then overwritten from the meetingReservationId extra
     * whenever extras exist, with 0 when that key is absent. onItemClick forwards it only when
     * positive.
     */
    public Long sourceMeetingId; // 会议Id
    /**
     * When 1, tapping a room returns it as the activity result instead of opening the room screen.
     * Without a select parameter it stays 0.
     */
    public int selectType; // type类型

    // 日期标题与“今天”按钮的点击事件
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The date title opens a month popup. The popup is built once with the current bounds,
            // and later clicks reuse it after updating its minimum, maximum, shown month and
            // selection.
            if (v.getId() == R.id.tv_oa_meeting_room_date_title) {
                // The week the strip is currently showing, which can differ from the selected day
                // after the user swipes.
                final Calendar currentCalendar = calendarView.getCurrentDate().getCalendar();
                if (datePopupWindow == null) {
                    datePopupWindow = new OAMeetingRoomDatePopupWindow(getActivity(), container, today, maxCalendar, currentCalendar, selectedCalendar);
                    datePopupWindow.setOnDismissListener(new OAMeetingRoomDatePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss(Calendar shownMonth, @Nullable Calendar selectedDate) {
                            // The old selection is captured before it is overwritten, so the list
                            // reloads only when the popup actually changed the day. The strip and
                            // title follow the popup's selection in either case.
                            Calendar previousCalendar = selectedCalendar;
                            selectedCalendar = selectedDate;
                            calendarView.setCurrentDate(selectedCalendar);
                            updateDateTitle(calendarView.getCurrentDate().getDate());
                            if (!previousCalendar.equals(selectedCalendar) ) {
                                selectDate(selectedCalendar);
                                long selectedDateMillis = selectedCalendar.getTimeInMillis();
                                pageIndex = 0;
                                adapter.clearData();  // 请求数据之前，先清除列表中的所有数据
                                requestRoomList(selectedDateMillis, pageIndex, false); // 切换日期后，更新列表
                            }
                        }
                    });
                } else {
                    datePopupWindow.setMinCalendar(today);
                    datePopupWindow.setMaxCalendar(maxCalendar);
                    datePopupWindow.setCurrentCalendar(currentCalendar);
                    datePopupWindow.setSelectedCalendar(selectedCalendar);
                }
                // The popup is shown below the navigation bar only when the host is
                // OAMeetingUpdateRoomActivity. In other hosts the click only creates or updates
                // the popup.
                if (getActivity() instanceof OAMeetingUpdateRoomActivity ) {
                    datePopupWindow.showAsDropDown(getNavigationBar());
                }
            } else if (v.getId() == R.id.tv_oa_meeting_room_today) {
                // 设置今天
                if (!calendarView.getCurrentDate().getCalendar().equals(today)) {
                    calendarView.setCurrentDate(today);
                }
                // The list reloads only when the selection differs from today. After this branch
                // selectedCalendar refers to the same object as today.
                if (!selectedCalendar.equals(today)) {
                    selectedCalendar = today;
                    selectDate(selectedCalendar);
                    long currentTimeMillis = selectedCalendar.getTimeInMillis();
                    pageIndex = 0;
                    adapter.clearData();  // 请求数据之前，先清除列表中的所有数据
                    requestRoomList(currentTimeMillis, pageIndex, false); // 切换日期后，更新列表
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus throws if the same subscriber registers twice. The
        // getMeetingReservationDetailDTO method below gives the class the @Subscribe method that
        // registration needs.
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
        // Paired with the registration in onCreate, so reservation events arrive for the whole
        // fragment lifetime, not only while its view exists.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    /**
     * Loads a page without pull-to-refresh. Page 0 first empties the list, so setData in
     * onRestComplete starts from a blank list and requestRoomList shows the loading overlay. Later
     * pages keep the existing rows so addData can append to them.
     */
    public final void  loadPage(long startTime,int newPageIndex){
        if (newPageIndex == 0){
            adapter.clearData();
        }
        requestRoomList(startTime, newPageIndex, false);
    }
    /**
     * Example: after pages 0 and 1 have loaded, pageIndex becomes 2 and the server is asked for
     * pageOffset 3.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is incremented before the request; a failed or quit load-more steps it back.
        loadPage(selectedCalendar.getTimeInMillis(), ++pageIndex);
    }

    /**
     * Pull-to-refresh reloads page 0 without clearing the adapter or showing the overlay, so old
     * rows stay visible until setData replaces them. The reservation-event subscriber also calls
     * this method.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 0;
        long startTime = selectedCalendar.getTimeInMillis();
        requestRoomList(startTime,pageIndex, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(R.string.oa_meeting_select_meeting_room);

        Activity activity = getActivity();
        if (null != activity) {
            Bundle bundle = activity.getIntent().getExtras();
            if (null != bundle) {
                // The select parameter arrives as JSON under this key. Its organization replaces
                // the workbench one only when it is non-null, and its type sets selectType.
                String json = bundle.getString("OAMeetingRoomSelectParameter", "");
                if (!TextUtils.isEmpty(json)) {
                    OAMeetingRoomSelectParameter parameter = GsonHelper.fromJson(json, OAMeetingRoomSelectParameter.class);
                    orgId = parameter.getOrganizationId() == null ? orgId : parameter.getOrganizationId();
                    sourceMeetingId = parameter.getSourceMeetingId();
                    selectType = parameter.getType();
                }
            }
        }

        container = (LinearLayout) getViewById(R.id.container);
        dateTitle = (TextView) getViewById(R.id.tv_oa_meeting_room_date_title);
        todayButton = (TextView) getViewById(R.id.tv_oa_meeting_room_today);
        calendarView = (MaterialCalendarView) getViewById(R.id.mcv_oa_meeting_room_weekly);
        recyclerView = (RecyclerView) getViewById(R.id.rv_oa_meeting_room_list);
        final RelativeLayout titleLayout = (RelativeLayout) getViewById(R.id.layout_oa_meeting_room_date_title);
        refreshLayout = (SmartRefreshLayout) getViewById(R.id.srl_oa_meeting_room_refresh);

        // Header labels for the seven columns of the week strip, filled below so that the first
        // label is today's weekday.
        weekdayViews = new TextView[]{
                (TextView) getViewById(R.id.tv_one),
                (TextView) getViewById(R.id.tv_two),
                (TextView) getViewById(R.id.tv_three),
                (TextView) getViewById(R.id.tv_four),
                (TextView) getViewById(R.id.tv_five),
                (TextView) getViewById(R.id.tv_six),
                (TextView) getViewById(R.id.tv_seven),
        };
        FrameLayout frameLayout = (FrameLayout) getViewById(R.id.fl_container);
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(frameLayout, refreshLayout);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);

        adapter = new OAMeetingRoomAdapter();
        recyclerView.setAdapter(adapter);

        // 初始化今天、最大可选日期
        today = Calendar.getInstance();
        maxCalendar = DateHelper.getMaximumCalendar();

        // 初始化每周七天的指针
        int dayOfWeek = today.get(Calendar.DAY_OF_WEEK); // 当前星期指针
        // DAY_OF_WEEK runs from 1 to 7. Example: a value of 4 gives startIdx 3, and the loop wraps
        // indexes past 6, so the seven headers get entries 3, 4, 5, 6, 0, 1, 2 of custom_weekdays.
        int startIdx = dayOfWeek - 1; // 开始位置的索引
        String[] weekdays = getResources().getStringArray(R.array.custom_weekdays);
        for (int i = startIdx; i < startIdx + 7; i++) {
            int tempIdx = i >= 7 ? i - 7 : i;
            weekdayViews[i - startIdx].setText(weekdays[tempIdx]);
        }
        // 初始化日历控件
        calendarView.setTopbarVisible(false);
        calendarView.setTileHeight(StaticUtils.dpToPixel(40));
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        // Setting the first day of the week to today's weekday makes each week row begin on today,
        // which matches the rotated header labels. The minimum date keeps earlier days from being
        // selected.
        calendarView.state().edit()
                .setCalendarDisplayMode(CalendarMode.WEEKS) // 周视图
                .setMinimumDate(today) // 最小可选日期
                .setMaximumDate(maxCalendar) // 最大可选日期
                .setFirstDayOfWeek(today.get(Calendar.DAY_OF_WEEK)) // 今天星期几，即本周开始日
                .commit();
        // Days before today and after maxCalendar stay visible in the strip instead of blank,
        // while the minimum and maximum dates still limit what can be selected.
        calendarView.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE);

        // 添加日期装饰器
        MeetingTodayDecorator todayDecorator = new MeetingTodayDecorator();
        MeetingBgDecorator bgDecorator = new MeetingBgDecorator(getContext());
        // The width is derived from the display width by SpanCalculator, with 7 as the number of
        // day columns in a week row.
        bgDecorator.setWidth(SpanCalculator.calculate(9, 2, StaticUtils.getDisplayWidth(), 7));
        calendarView.addDecorators(bgDecorator, todayDecorator, selectedDecorator);

        // 设置并选中今天
        selectedCalendar = today;
        // The initial selection is today. Further down, a reservation's meeting date may replace
        // it before the first load.
        calendarView.setCurrentDate(selectedCalendar);
        selectDate(selectedCalendar);
        dateTitle.setText(DateUtils.getYearMonthByTime2(today.getTimeInMillis()));
        Drawable foldImg = getResources().getDrawable(R.drawable.ic_fold_grey);
        // Bounds must be set by hand because setCompoundDrawables, unlike the IntrinsicBounds
        // variant, draws with the drawable's existing bounds.
        foldImg.setBounds(0, 0, foldImg.getMinimumWidth(), foldImg.getMinimumHeight());
        dateTitle.setCompoundDrawables(null, null, foldImg, null);
        dateTitle.setCompoundDrawablePadding(StaticUtils.dpToPixel(5));
        // One listener handles both pull-to-refresh and load-more, through this fragment's
        // onRefresh and onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // 添加事件监听
        adapter.setOnItemClickLisenter(new RoomItemClickListener(this));
        // Swiping to another week or month only changes the title to year and month. It does not
        // reload the list.
        calendarView.setOnMonthChangedListener((widget, date) ->
                dateTitle.setText(DateUtils.getYearMonthByTime2(date.getCalendar().getTimeInMillis())));
        // Tapping a tile makes it the selection, resets to page 0, clears the list and reloads it
        // for that day.
        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            selectedCalendar = date.getCalendar();
            selectDate(selectedCalendar);
            long currentTimeMillis = selectedCalendar.getTimeInMillis();
            pageIndex = 0;
            adapter.clearData();  // 请求数据之前，先清除列表中的所有数据
            requestRoomList(currentTimeMillis, pageIndex, false); // 切换日期后，更新列表
        });

        dateTitle.setOnClickListener(clickListener);
        todayButton.setOnClickListener(clickListener);


        // Extras are read again here. The organizationId extra wins when it is positive, and a
        // non-empty reservation JSON moves the selection to that meeting's date.
        Bundle reservationBundle = getActivity().getIntent().getExtras();
        reservationJson = "";
        if (reservationBundle != null) {
            organizationId = reservationBundle.getLong("organizationId", 0);
            // A missing or non-positive organizationId falls back to the select parameter's
            // organization, or else the workbench organization.
            organizationId = organizationId > 0 ? organizationId : orgId;
            reservationJson = reservationBundle.getString("MeetingReservationDetailDTO", "");
            // Overwrites any value from the select parameter, and becomes 0 when the extra is
            // missing.
            sourceMeetingId = reservationBundle.getLong("meetingReservationId", 0);
            if (!TextUtils.isEmpty(reservationJson)) {
                MeetingReservationDetailDTO meetingReservationDetailDTO = GsonHelper.newGson().fromJson(reservationJson, MeetingReservationDetailDTO.class);
                Calendar instance = Calendar.getInstance();
                // The meeting date is taken as epoch milliseconds, and its time of day carries
                // into the query date.
                instance.setTimeInMillis(meetingReservationDetailDTO.getMeetingDate());
                selectedCalendar = instance;
                calendarView.setCurrentDate(selectedCalendar.getTime());
                selectDate(selectedCalendar);
                updateDateTitle(calendarView.getCurrentDate().getDate());
            }
        } else {
            organizationId = WorkbenchHelper.getOrgId();
        }

        // 加载会议室列表
        long currentTimeMillis = selectedCalendar.getTimeInMillis();
        pageIndex = 0;
        // First load for the resolved day and organization. It runs after organizationId is set,
        // because requestRoomList reads that field.
        loadPage(currentTimeMillis, pageIndex);
    }

    public void error() {
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
        refreshLayout.finishRefresh();
    }

    /**
     * Also re-enables the refresh layout once any content state has been reached.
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
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon,getString(R.string.no_network_dialog),getString(R.string.retry));
        refreshLayout.finishRefresh();
    }

    /**
     * All three retry callbacks restart at page 0 through loadPage, which clears the list and
     * shows the loading overlay.
     */
    @Override
    public void todoAfterError() {
        long currentTimeMillis = selectedCalendar.getTimeInMillis();
        pageIndex = 0;
        loadPage(currentTimeMillis, pageIndex);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        long currentTimeMillis = selectedCalendar.getTimeInMillis();
        pageIndex = 0;
        loadPage(currentTimeMillis, pageIndex);
    }

    @Override
    public void todoAfterEmpty() {

        long currentTimeMillis = selectedCalendar.getTimeInMillis();
        pageIndex = 0;
        loadPage(currentTimeMillis, pageIndex);
    }

    /**
     * Only a first page that is not a pull-to-refresh shows the overlay. The command stays
     * attached to the request, so onRestComplete can read its query date back. Example:
     * newPageIndex 2 sends pageOffset 3 with page size 10.
     */
    public final void requestRoomList(long startTime,int newPageIndex, boolean isPullRefresh) {
        if (!isPullRefresh && newPageIndex == 0)
            uiProgress.loading(); // 网络请求中显示进度条
        ListMeetingRoomDetailInfoCommand command = new ListMeetingRoomDetailInfoCommand();
        command.setOrganizationId(organizationId);
        command.setQueryDate(startTime);
        command.setPageOffset(newPageIndex +1);  //后台pageOffset从1开始   客户端记录的页码是从0开始
        // Must match the 10 in the end-of-data check in onRestComplete, where a page shorter than
        // this ends load-more.
        command.setPageSize(10);
        ListMeetingRoomDetailInfosByDayRequest request = new ListMeetingRoomDetailInfosByDayRequest(getContext(), command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    // 选择日期，并更新日历
    public final void selectDate(Calendar selectedDate) {
        // Keeps the view's selection, the selected-day decorator and the today button in step.
        // invalidateDecorators is needed so the tiles redraw with the decorator's new date.
        calendarView.setSelectedDate(selectedDate);
        selectedDecorator.setDate(new Date(selectedDate.getTimeInMillis()));
        calendarView.invalidateDecorators();
        updateTodayButton(selectedDate);
    }

    // 更新日期标题
    public final void updateDateTitle(Date date) {
        String changedDate = DateUtils.changeDate2StringCN4(date);
        String dateTitleText = EditorTextHelper.getText(dateTitle);
        // The text is only set when it differs. This format differs from the year-month text used
        // at startup and on swipes.
        if (TextUtils.isEmpty(dateTitleText) || !changedDate.equals(dateTitleText)) {
            dateTitle.setText(changedDate);
        }
    }

    // 更新“今天”按钮
    public final void updateTodayButton(Calendar selectedDate) {
        // Compares against the current clock rather than the today field. INVISIBLE hides the
        // button but keeps its space in the layout.
        boolean isSameDay = DateUtils.isSameDay(System.currentTimeMillis(), selectedDate.getTimeInMillis());
        todayButton.setVisibility(isSameDay ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Only the day-list response type is handled. Any other response returns true without
        // touching the list.
        if (response instanceof MeetingListMeetingRoomDetailInfosByDayRestResponse){
            ListMeetingRoomDetailInfoResponse temp = ((MeetingListMeetingRoomDetailInfosByDayRestResponse) response).getResponse();
            refreshLayout.finishRefresh();

            if (temp !=null && temp.getDtos()!=null) {
                List<MeetingRoomDetailInfoDTO> dtos = temp.getDtos();
                int size = dtos.size();

                // Branches on the current pageIndex field, not on the page offset carried by the
                // request. Page 0 replaces the rows, and later pages append.
                if (pageIndex == 0) {
                    // The query date is read back from the command, so the adapter gets the day
                    // the rows were requested for.
                    ListMeetingRoomDetailInfoCommand commandRequest = (ListMeetingRoomDetailInfoCommand) request.getCommand();
                    Long queryDate = commandRequest.getQueryDate();
                    adapter.setData(dtos,queryDate);
                    if (size == 0){
                        loadSuccessButEmpty();
                    }else{
                        loadSuccess();
                    }
                } else {
                    adapter.addData(dtos);
                    loadSuccess();
                }
                // With page size 10, a full page of 10 leaves load-more enabled, while a page of 7
                // marks the end of the data.
                if (size < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            } else {
                // A missing body on page 0 shows the empty state. On a later page it ends
                // load-more.
                if (pageIndex == 0) {
                    loadSuccessButEmpty();
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    loadSuccess();
                }
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On page 0, an empty list shows the error page. Existing rows, such as those kept by a
        // failed pull-to-refresh, stay visible with a toast.
        if (pageIndex == 0) {
            List<MeetingRoomDetailInfoDTO> recordList = adapter.getData();
            boolean isEmpty = recordList == null || recordList.size() <= 0; // 列表无数据
            if (isEmpty) {
                error();
            } else {
                ToastManager.show(getContext(),R.string.no_network_dialog);
                loadSuccess();
            }
        } else {
            // Undoes the increment from onLoadMore. Example: a failed load of page 2 sets
            // pageIndex back to 1, so the next load-more asks for page 2 again.
            pageIndex--;
            loadSuccess();
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT is handled. It mirrors onRestError, except that no toast is shown when rows
        // already exist.
        switch (state) {
            case QUIT:
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (pageIndex == 0) {
                    List<MeetingRoomDetailInfoDTO> recordList = adapter.getData();
                    boolean isEmpty = recordList == null || recordList.size() <= 0; // 列表无数据
                    if (isEmpty) {
                        error();
                    } else {
                        loadSuccess();
                    }
                } else {
                    pageIndex--;
                    loadSuccess();
                }
                break;
        }
    }

    // 收到会议预订事件后刷新列表
    @Subscribe
    public void getMeetingReservationDetailDTO(MeetingReservationDetailDTO meetingReservationDetailDTO){
        // Any MeetingReservationDetailDTO posted on the default bus reloads page 0. autoRefresh
        // shows the header animation, and onRefresh is also called directly.
        refreshLayout.autoRefresh();
        onRefresh(refreshLayout);
    }

    /**
     * A static nested class that holds the fragment through an explicit field and reads and writes
     * its state through it.
     */
    static class RoomItemClickListener implements OAMeetingOrderItemHolder.OnItemClickListener {
        public final OAMeetingRoomFragment fragment;

        public RoomItemClickListener(OAMeetingRoomFragment oAMeetingRoomFragment) {
            this.fragment = oAMeetingRoomFragment;
        }

        @Override
        public void onItemClick(MeetingRoomDetailInfoDTO meetingRoomDetailInfoDTO) {
            Activity activity = this.fragment.getActivity();
            // The fragment has no activity to finish or start from, so the tap is ignored.
            if (activity == null) {
                return;
            }
            // Selection mode returns the name, the id (0 when null) and the seat count (0 when
            // null) with RESULT_OK, then closes the screen.
            if (this.fragment.selectType == 1) {
                Intent intent = new Intent();
                String name = meetingRoomDetailInfoDTO.getName();
                Long meetingRoomId = meetingRoomDetailInfoDTO.getId() != null ? meetingRoomDetailInfoDTO.getId() : 0L;
                intent.putExtra("meetingRoomName", name);
                intent.putExtra("meetingRoomId", meetingRoomId);
                int seatCount = meetingRoomDetailInfoDTO.getSeatCount() == null ? 0 : meetingRoomDetailInfoDTO.getSeatCount().intValue();
                intent.putExtra("meetingRoomSeatCount", seatCount);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
            // Otherwise the room screen opens for the selected day. The meeting id is included
            // only when positive, so the 0 from a missing extra is left out.
            OAMeetingRoomParameter oAMeetingRoomParameter = new OAMeetingRoomParameter();
            oAMeetingRoomParameter.setMeetingRoomId(meetingRoomDetailInfoDTO.getId());
            oAMeetingRoomParameter.setOrganizationId(this.fragment.organizationId);
            oAMeetingRoomParameter.setStartTimes(this.fragment.selectedCalendar.getTimeInMillis());
            Long sourceMeetingId = this.fragment.sourceMeetingId;
            if (sourceMeetingId != null && sourceMeetingId.longValue() > 0) {
                oAMeetingRoomParameter.setMeetingId(this.fragment.sourceMeetingId);
            }
            OAMeetingRoomActivity.actionActivity(this.fragment.getContext(), oAMeetingRoomParameter);
        }

        @Override
        public void onNoticeClick(MeetingRoomDetailInfoDTO meetingRoomDetailInfoDTO) {
            // A still-showing notice is dismissed before the field is replaced, so only one notice
            // popup shows at a time. It is anchored to the room list.
            if (this.fragment.noticePopupWindow != null && this.fragment.noticePopupWindow.isShowing()) {
                this.fragment.noticePopupWindow.dismiss();
            }
            OAMeetingRoomFragment oAMeetingRoomFragment = this.fragment;
            oAMeetingRoomFragment.noticePopupWindow = new OAMeetingRoomNoticePopupWindow(oAMeetingRoomFragment.getActivity(), this.fragment.recyclerView, meetingRoomDetailInfoDTO);
            this.fragment.noticePopupWindow.show();
        }
    }
}
