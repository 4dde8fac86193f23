/*
 * Shows a paged list of work reports received in one organization, with an unread-only toggle, a
 * filter popup, pull-to-refresh and load-more. The filter fields, pageOffset and readStatus are
 * copied into a command by createValCommand, which is sent as request id 1. onRestComplete then
 * stores the next page offset and fills the adapter. Request id 2 loads the active report types
 * into the type filter, and id 3, on completing, reloads the list and posts an unread-count
 * change. EventBus delivers list data and unread-count updates from the time d() finishes until
 * onDestroyView.
 */
package com.taltevo.android.oa.workreport.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.i18n.DispatchTouchListener;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.DialogItemClickListener;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.picker.SimpleTimePickerListener;
import com.taltevo.android.oa.base.picker.TimePicker;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.oa.base.view.pop.FilterPopupView;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.workreport.activity.WorkReportDetailActivity;
import com.taltevo.android.oa.workreport.adapter.WorkReportReciverListAdapter;
import com.taltevo.android.oa.workreport.event.WorkReportListDataEvent;
import com.taltevo.android.oa.workreport.event.WorkReportUnReadCountChangeEvent;
import com.taltevo.android.oa.workreport.event.WorkReportUpdateUnReadCountEvent;
import com.taltevo.android.oa.workreport.rest.ListActiveWorkReportsRequest;
import com.taltevo.android.oa.workreport.rest.ListReceivedWorkReportsValRequest;
import com.taltevo.android.oa.workreport.rest.MarkWorkReportsValReadingRequest;
import com.taltevo.android.oa.workreport.utils.WorkReportUtils;
import com.taltevo.android.oa.workreport.view.filter.WorkReportContactsChooseFilter;
import com.taltevo.android.oa.workreport.view.filter.WorkReportReportDateFilter;
import com.taltevo.android.oa.workreport.view.filter.WorkReportTypeFilter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportListActiveWorkReportsRestResponse;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportListReceivedWorkReportsValRestResponse;
import com.taltevo.officeauto.rest.workReport.ListWorkReportsCommand;
import com.taltevo.officeauto.rest.workReport.ListWorkReportsResponse;
import com.taltevo.officeauto.rest.workReport.ListWorkReportsValCommand;
import com.taltevo.officeauto.rest.workReport.ListWorkReportsValResponse;
import com.taltevo.officeauto.rest.workReport.WorkReportDTO;
import com.taltevo.officeauto.rest.workReport.WorkReportOrgIdCommand;
import com.taltevo.officeauto.rest.workReport.WorkReportReadStatus;
import com.taltevo.officeauto.rest.workReport.WorkReportValDTO;
import com.taltevo.rest.RestResponseBase;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own item-click listener, progress retry callback, refresh and load-more
 * listener, and the REST callback for all three request ids, so every response comes back to
 * onRestComplete and is told apart by request.getId().
 */
public class WorkReportReceiverListFragment extends OABaseFragment implements WorkReportReciverListAdapter.OnWorkReportReciverListItemClickListener, UiProgress.Callback, RestCallback, OnRefreshLoadMoreListener {

    /**
     * Set from getActivity() in d(), and used from then on as the context for the adapter's layout
     * manager, the popup, the pickers and the bottom dialog.
     */
    public Activity activity;

    public FrameLayout container;

    public SmartRefreshLayout refreshLayout;

    public RelativeLayout functionBar;
    public TextView unreadTextView;
    public RelativeLayout filterLayout;
    public ImageView filterIcon;
    public TextView filterTextView;
    public FilterPopupView filterPopup;
    /**
     * Ensures the popup's filter views, button listeners and report-type request are set up on the
     * first onShow only; later shows reuse them.
     */
    public boolean filterInitialized;
    public BottomDialog bottomDialog;
    /**
     * Last count received through WorkReportUpdateUnReadCountEvent; onNavigationBarReady enables
     * the mark-as-read menu only when it is above zero.
     */
    public int unreadCount;
    public WorkReportTypeFilter typeFilter;
    public WorkReportContactsChooseFilter contactsFilter;
    public WorkReportReportDateFilter dateFilter;

    public FrameLayout contentContainer;
    public RecyclerView recyclerView;

    public WorkReportReciverListAdapter adapter;

    public UiProgress progress;

    /**
     * The three pickers are created on first use and then kept; each show call replaces the
     * listener, so only the latest call's isStart takes effect.
     */
    public TimePicker weekPicker;
    public TimePicker monthPicker;
    public TimePicker dayPicker;

    public static final int DEFAULT_STATE = 0;

    /**
     * Null asks the server for the first page. After each list response it holds the server's next
     * offset, and null there means no further pages.
     */
    public Integer pageOffset;
    public int pageSize = 20;
    /**
     * Starts as the workbench organization and can be replaced by a positive organizationId extra
     * in d(); every request is scoped to this value.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    /**
     * Null lists reports of any read state; UNREAD is set by the unread toggle and sent as its
     * code.
     */
    public WorkReportReadStatus readStatus;

    /**
     * These filter values are copied unchanged into every list command by createValCommand.
     */
    public List<Long> applierIds;
    public Long startTime;
    public Long endTime;
    public Long reportId;

    @Override
    public void onNavigationBarReady(ZlNavigationBar zlNavigationBar) {
        // Menu code 0 is the code onMenuClick handles. Example: unreadCount 0 or negative disables
        // the item, and 3 enables it.
        View menuView = zlNavigationBar.addTextMenuView(0, R.string.mark_all_as_read);
        if (unreadCount <= 0) {
            menuView.setEnabled(false);
        } else {
            menuView.setEnabled(true);
        }
    }

    @Override
    protected void d() {
        activity = getActivity();

        // An organizationId extra of 0 or below, or a missing one (getLong returns the default 0),
        // keeps the workbench organization id; only a positive value replaces it.
        Bundle bundle = activity.getIntent().getExtras();
        if (null != bundle) {
            long orgId = bundle.getLong("organizationId", 0);
            organizationId = orgId <= 0 ? organizationId : orgId;
        }

        container = findViewById(R.id.workreport_container);

        refreshLayout = findViewById(R.id.srl_workreport_refresh);

        functionBar = findViewById(R.id.relative_workreport_reciver_list_function_bar);
        unreadTextView = findViewById(R.id.tv_workreport_reciver_list_unread);
        filterLayout = findViewById(R.id.relative_workreport_reciver_list_filter);
        filterIcon = findViewById(R.id.iv_workreport_reciver_list_filter);
        filterTextView = findViewById(R.id.tv_workreport_reciver_list_filter);

        contentContainer = findViewById(R.id.content_container);

        recyclerView = findViewById(R.id.rv_workreport_reciver_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new WorkReportReciverListAdapter();
        recyclerView.setAdapter(adapter);

        // Touches on the list go through DispatchTouchListener, built with this fragment.
        recyclerView.setOnTouchListener(new DispatchTouchListener(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {

                } else {
                    
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        progress = new UiProgress(activity, this);
        progress.attach(contentContainer, recyclerView);
        progress.loading();

        adapter.setOnWorkReportReciverListItemClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Toggles between all reports and unread only, changes the text color to match, and
        // reloads from the first page so the old filter's pages are not mixed with the new one.
        unreadTextView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (null == readStatus) {
                    readStatus = WorkReportReadStatus.UNREAD;
                    unreadTextView.setTextColor(getResources().getColor(R.color.sdk_color_theme));
                } else {
                    readStatus = null;
                    unreadTextView.setTextColor(getResources().getColor(R.color.sdk_color_gray_light));
                }
                reload();
            }
        });
        filterLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The popup is built once and kept in filterPopup, and later clicks only show it
                // again; it is anchored to the function bar.
                if (null == filterPopup) {
                    XPopup.Builder builder = new XPopup.Builder(activity);
                    filterPopup = (FilterPopupView) builder.atView(functionBar).setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {
                                    // First show only: requests the report types (id 2) and
                                    // attaches the type, date and contacts filters. Each action
                                    // listener gets this fragment and its own index 0 to 6, one
                                    // per button or filter callback.
                                    if (!filterInitialized) {
                                        filterInitialized = true;

                                        listActiveWorkReports();

                                        filterPopup.setOnRetryButtonClickListener(new WorkReportReceiverListActionListener(WorkReportReceiverListFragment.this, 0));
                                        filterPopup.setOnResetButtonClickListener(new WorkReportReceiverListActionListener(WorkReportReceiverListFragment.this, 1));
                                        filterPopup.setOnConfirmButtonClickListener(new WorkReportReceiverListActionListener(WorkReportReceiverListFragment.this, 2));

                                        typeFilter = new WorkReportTypeFilter(activity);
                                        filterPopup.addFilterView(typeFilter);
                                        typeFilter.setOnTagSelecteChangeListener(new WorkReportReceiverListActionListener(WorkReportReceiverListFragment.this, 3));

                                        dateFilter = new WorkReportReportDateFilter(activity);
                                        dateFilter.setOnWorkReportStartDateClickListener(new WorkReportReceiverListActionListener(WorkReportReceiverListFragment.this, 4));
                                        dateFilter.setOnWorkReportEndDateClickListener(new WorkReportReceiverListActionListener(WorkReportReceiverListFragment.this, 5));
                                        filterPopup.addFilterView(dateFilter);

                                        contactsFilter = new WorkReportContactsChooseFilter(activity);
                                        contactsFilter.setWorkReportContactsChooseListener(new WorkReportReceiverListActionListener(WorkReportReceiverListFragment.this, 6));
                                        filterPopup.addFilterView(contactsFilter);
                                    }
                                    // The unread toggle is hidden while the popup is shown and
                                    // made visible again in onDismiss.
                                    unreadTextView.setVisibility(View.GONE);
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    unreadTextView.setVisibility(View.VISIBLE);
                                }
                            })
                            .asCustom(new FilterPopupView(activity));
                }
                filterPopup.setResetDismiss(false);
                filterPopup.show();
            }
        });
        // The first list load starts before EventBus registration; the isRegistered check keeps a
        // second d() call from registering twice, which EventBus rejects.
        reload();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Replaces the list with data posted by another screen. Type 0 keeps only unread entries, type
     * 1 keeps the list as given, and any other type is ignored. The DTO list from the event is
     * changed in place.
     */
    @Subscribe
    public void getWorkReportListDataEvent(WorkReportListDataEvent event) {
        List<WorkReportValDTO> dtoList = event.getList();
        int type = event.getType();

        if (0 == type) {
            // Decrementing i after a removal keeps the loop on the element that shifted into slot
            // i. Example: with [read, unread], index 0 is removed, i becomes -1, then 0, so the
            // unread item is still checked.
            for (int i = 0; i < dtoList.size(); i++) {
                WorkReportValDTO dto = dtoList.get(i);
                Byte readStatus = dto.getReadStatus();
                boolean hasRead = (null != readStatus) && (readStatus > 0);
                if (hasRead) {//移除已读项
                    dtoList.remove(i);
                    i--;
                }
            }
        } else if (1 != type) {
            return;
        }

        EventBus.getDefault().post(new WorkReportUnReadCountChangeEvent(0));

        // The event supplies the paging position, so load-more continues from where the posting
        // screen stopped; null ends paging.
        pageOffset = event.getmPageOffset();
        if (null == pageOffset) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }

        // Passes true, the same flag the list response uses for a first page.
        adapter.setData(dtoList, true);
        adapter.notifyDataSetChanged();

        if (adapter.getItemCount() == 0) {
            progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.load_data_empty_default), null);
        } else {
            progress.loadingSuccess();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_workreport_reciver_list, container, false);
    }

    /**
     * Builds a snapshot of the current query state. Because onRestComplete reads pageOffset back
     * from this command, a null offset here is what marks a response as a first-page refresh. A
     * null readStatus is sent as a null code.
     */
    public final ListWorkReportsValCommand createValCommand() {
        ListWorkReportsValCommand cmd = new ListWorkReportsValCommand();
        cmd.setOwnerType("EhOrganizations");
        cmd.setOwnerId(organizationId);
        cmd.setApplierIds(applierIds);
        cmd.setStartTime(startTime);
        cmd.setEndTime(endTime);
        cmd.setPageOffset(pageOffset);
        cmd.setPageSize(pageSize);
        cmd.setReportId(reportId);
        cmd.setReadStatus(null == readStatus ? null : readStatus.getCode());

        return cmd;
    }

    /**
     * Formats the chosen range's start as a week label and stores the range in dateFilter as the
     * start or end date, depending on isStart. dateFilter exists only after the filter popup has
     * been shown once.
     */
    public final void showWeekPicker(long dateLong, boolean isStart) {
        if (null == weekPicker) {
            weekPicker = new TimePicker(activity, 1);
        }
        weekPicker.setOnTimePickerListener(new SimpleTimePickerListener() {
            @Override
            public void onWorkReportTimeLimit(long startDate, long endDate) {
                String dateText = WorkReportUtils.factoryWeekDate(startDate);
                if (isStart) {
                    WorkReportReportDateFilter.WorkReportDate worInfo = new WorkReportReportDateFilter.WorkReportDate(dateText, startDate, endDate);
                    dateFilter.setStartDate(worInfo);
                } else {
                    WorkReportReportDateFilter.WorkReportDate worInfo = new WorkReportReportDateFilter.WorkReportDate(dateText, startDate, endDate);
                    dateFilter.setEndDate(worInfo);
                }
            }
        });
        weekPicker.setSelectTimes(dateLong);
        weekPicker.show();
    }

    /**
     * Same flow as showWeekPicker, but it uses the month picker and a year-month label.
     */
    public final void showMonthPicker(long dateLong, boolean isStart) {
        if (null == monthPicker) {
            monthPicker = new TimePicker(activity, 0);
        }
        monthPicker.setOnTimePickerListener(new SimpleTimePickerListener() {
            @Override
            public void onWorkReportTimeLimit(long startDate, long endDate) {
                String dateText = DateUtils.getYearMonthByTime2(startDate);
                if (isStart) {
                    WorkReportReportDateFilter.WorkReportDate worInfo = new WorkReportReportDateFilter.WorkReportDate(dateText, startDate, endDate);
                    dateFilter.setStartDate(worInfo);
                } else {
                    WorkReportReportDateFilter.WorkReportDate worInfo = new WorkReportReportDateFilter.WorkReportDate(dateText, startDate, endDate);
                    dateFilter.setEndDate(worInfo);
                }
            }
        });
        monthPicker.setSelectTimes(dateLong);
        monthPicker.show();
    }

    /**
     * Same flow as showWeekPicker, but it uses the day picker and a year-month-day label.
     */
    public final void showDatePicker(long dateLong, boolean isStart) {
        if (null == dayPicker) {
            dayPicker = new TimePicker(activity, 2);
        }
        dayPicker.setOnTimePickerListener(new SimpleTimePickerListener() {
            @Override
            public void onWorkReportTimeLimit(long startDate, long endDate) {
                String dateText = DateUtils.getYearMonthDay1(startDate);
                if (isStart) {
                    WorkReportReportDateFilter.WorkReportDate worInfo = new WorkReportReportDateFilter.WorkReportDate(dateText, startDate, endDate);
                    dateFilter.setStartDate(worInfo);
                } else {
                    WorkReportReportDateFilter.WorkReportDate worInfo = new WorkReportReportDateFilter.WorkReportDate(dateText, startDate, endDate);
                    dateFilter.setEndDate(worInfo);
                }

            }
        });
        dayPicker.setSelectTimes(dateLong);
        dayPicker.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10002 reads the selection from the shared static list in ListUtils, not from the
        // intent data. The selection is applied only when contactsFilter exists, meaning the filter
        // popup has been opened in this fragment instance.
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            List<OAContactsSelected> list = ListUtils.selectedStaticList;

            ContentValues values = new ContentValues();
            values.put("workreport_contacts_choose_list", GsonHelper.toJson(list));
            if (null != contactsFilter) {
                contactsFilter.setValues(values);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super so no event reaches handlers that touch this fragment's views
        // after they are destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroyView();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing the offset makes createValCommand ask for the first page, and makes
        // onRestComplete treat the response as a refresh rather than a further page.
        pageOffset = null;
        listWorkReportsVal();
        
        // Posts a zero-valued unread-count change on every refresh, whether started by pulling or
        // through reload().
        EventBus.getDefault().post(new WorkReportUnReadCountChangeEvent(0));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the current pageOffset; if it were null, this would fetch the first page, and the
        // result would be handled as a refresh.
        listWorkReportsVal();
    }

    /**
     * Shows the loading overlay, then runs the same path as a pull refresh. The unread toggle, the
     * three progress retry callbacks and the mark-read completion all use it.
     */
    public void reload() {
        progress.loading();
        onRefresh(refreshLayout);
    }

    /**
     * Each progress retry state (network blocked, empty, error) reloads from the first page.
     */
    @Override
    public void todoAfterNetworkBlocked() {
        reload();
    }

    @Override
    public void todoAfterEmpty() {
        reload();
    }

    @Override
    public void todoAfterError() {
        reload();
    }

    /**
     * Reads the clicked entry from the adapter's list. If it is unread (null or 0 status), posts
     * -1 for the unread count, then marks it read locally before opening the detail screen.
     */
    @Override
    public void onWorkReportReciverListItemClick(View v, int position) {
        List<WorkReportValDTO> list = adapter.getData();
        WorkReportValDTO workReportVal = list.get(position);
        if (null != workReportVal) {
            Byte readStatus = workReportVal.getReadStatus();
            boolean hasRead = (null != readStatus) && (readStatus > 0);
            if (!hasRead) {
                EventBus.getDefault().post(new WorkReportUnReadCountChangeEvent(-1));
            }
            // The flag passed to the detail screen is 1 unless the unread-only filter is active.
            // Example: with readStatus UNREAD it is 0, and with readStatus null it is 1.
            boolean isResetUnreadCount = !((null != this.readStatus) && (this.readStatus == WorkReportReadStatus.UNREAD));

            workReportVal.setReadStatus((byte) 1);
            // The current query goes to the detail screen only when more pages remain (pageOffset
            // non-null); otherwise null is passed.
            ListWorkReportsValCommand cmd = null;
            if (null != pageOffset) {
                cmd = createValCommand();
            }
            WorkReportDetailActivity.actionActivity(activity, organizationId, workReportVal, list, cmd, isResetUnreadCount ? 1 : 0);
        }
    }

    @Override
    public boolean onMenuClick(int menuCode) {
        // The bottom dialog is built on first use with items 0 and 1 and kept; its clicks go to a
        // DialogItemClickListener built with this fragment. Other menu codes go to the base class.
        if (menuCode == 0) {
            if (bottomDialog == null) {
                ArrayList<BottomDialogItem> dataList = new ArrayList<>();
                dataList.add(new BottomDialogItem(0, getString(R.string.oa_report_mark_all_report_read), 2));
                dataList.add(new BottomDialogItem(1, getString(R.string.oa_report_mark), 0));
                bottomDialog = new BottomDialog(activity, dataList, new DialogItemClickListener(this));
            }
            bottomDialog.show();
            return true;
        }
        return super.onMenuClick(menuCode);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT is handled. For id 1 it stops both refresh animations and shows the retryable
        // error page; for id 2 it puts the popup into its error state. In both cases the callback
        // is then detached.
        switch (state) {
            case QUIT:
                switch (request.getId()) {
                    case 1: {
                        this.refreshLayout.finishRefresh();
                        this.refreshLayout.finishLoadMore();
                        this.progress.error(R.drawable.uikit_blankpage_no_wifi_icon, this.getResources().getString(R.string.workreport_request_error), this.getResources().getString(R.string.workreport_request_retry));
                    }
                    break;
                    case 2: {
                        filterPopup.error();
                    }
                    break;
                }
                request.setRestCallback(null);
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        int id = request.getId();
        switch (id) {
            case 1: {
                this.refreshLayout.finishRefresh();

                // Request id 1: the received-reports page.
                WorkReportListReceivedWorkReportsValRestResponse listReceivedWorkReportsValRestResponse = (WorkReportListReceivedWorkReportsValRestResponse) response;
                ListWorkReportsValResponse callbackResponse = listReceivedWorkReportsValRestResponse.getResponse();
                ListWorkReportsValCommand cmd = (ListWorkReportsValCommand) request.getCommand();
                // Refresh versus next page is decided by the offset the request was sent with, not
                // the current field. Example: a load-more sent with offset 20 gives false, so the
                // adapter is told it is not a first page.
                boolean isRefresh = cmd.getPageOffset() == null;

                // A null next offset switches the layout to the no-more-data state, which ends
                // load-more until a refresh.
                pageOffset = callbackResponse.getNextPageOffset();
                if (null == pageOffset) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }

                List<WorkReportValDTO> dtos = callbackResponse.getReportVals();
                adapter.setData(dtos, isRefresh);
                adapter.notifyDataSetChanged();

                // The empty page is shown only when the adapter holds nothing after the update, so
                // an empty later page keeps the rows already shown.
                if (adapter.getItemCount() == 0) {
                    progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.load_data_empty_default), null);
                } else {
                    progress.loadingSuccess();
                }
            }
            break;
            case 2: {
                // Request id 2: the popup leaves its loading or error state even when the response
                // has no report list, and in that case the type filter is left unchanged.
                filterPopup.general();

                WorkReportListActiveWorkReportsRestResponse activeRestResponse = (WorkReportListActiveWorkReportsRestResponse) response;
                ListWorkReportsResponse listRestResponse = activeRestResponse.getResponse();
                if (null != listRestResponse) {
                    List<WorkReportDTO> reportDTOList = listRestResponse.getReports();
                    if (null != reportDTOList) {
                        ContentValues values = new ContentValues();

                        // Each active report becomes a (name, id, type) entry; the list is passed
                        // to the type filter as JSON under workreport_type_list.
                        List<WorkReportTypeFilter.WorkReportType> list = new ArrayList<>();
                        for (WorkReportDTO dto : reportDTOList) {
                            list.add(new WorkReportTypeFilter.WorkReportType(dto.getReportName(), dto.getReportId(), dto.getReportType()));
                        }
                        values.put("workreport_type_list", GsonHelper.toJson(list));

                        typeFilter.setValues(values);
                    }
                }
            }
            break;
            case 3: {
                // Request id 3 (mark all read): reloads so read states refresh, and posts a
                // zero-valued unread-count change.
                reload();

                WorkReportUnReadCountChangeEvent event = new WorkReportUnReadCountChangeEvent(0);
                EventBus.getDefault().post(event);
            }
            break;
        }
        // The callback is detached after any handled or unknown id, so a request reports here at
        // most once through this method.
        request.setRestCallback(null);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Same handling as a QUIT state: id 1 shows the retryable error page, and id 2 sets the
        // popup error. filterPopup is non-null for id 2 because that request is sent only from the
        // popup's onShow.
        switch (request.getId()) {
            case 1: {
                this.refreshLayout.finishRefresh();
                this.refreshLayout.finishLoadMore();
                this.progress.error(R.drawable.uikit_blankpage_no_wifi_icon, this.getResources().getString(R.string.workreport_request_error), this.getResources().getString(R.string.workreport_request_retry));
            }
            break;
            case 2: {
                filterPopup.error();
            }
            break;
        }
        request.setRestCallback(null);
        return true;
    }

    /**
     * Sent with request id 2 from the popup's first show; the reply fills the report-type filter
     * in onRestComplete.
     */
    public void listActiveWorkReports() {
        ListWorkReportsCommand cmd = new ListWorkReportsCommand();
        cmd.setOwnerType("EhOrganizations");
        cmd.setOwnerId(organizationId);
        cmd.setModuleId(54000L);

        ListActiveWorkReportsRequest request = new ListActiveWorkReportsRequest(ModuleApplication.getContext(), cmd);
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Request id 1; paging and filters come from createValCommand at call time.
     */
    public void listWorkReportsVal() {
        ListWorkReportsValCommand cmd = createValCommand();

        ListReceivedWorkReportsValRequest request = new ListReceivedWorkReportsValRequest(ModuleApplication.getContext(), cmd);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Request id 3 for this organization, with the namespace taken from the app's base config; on
     * completion the list is reloaded.
     */
    public void markWorkReportsValReading() {
        WorkReportOrgIdCommand cmd = new WorkReportOrgIdCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOrganizationId(organizationId);

        MarkWorkReportsValReadingRequest request = new MarkWorkReportsValReadingRequest(getContext(), cmd);
        request.setId(3);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Reads the selected type from JSON under workreport_type_selected; a missing or empty value
     * returns null.
     */
    public final WorkReportTypeFilter.WorkReportType parseTypeFilter(ContentValues values) {
        WorkReportTypeFilter.WorkReportType type = null;
        String json = values.getAsString("workreport_type_selected");
        if (!TextUtils.isEmpty(json)) {
            type = GsonHelper.fromJson(json, WorkReportTypeFilter.WorkReportType.class);
        }
        return type;
    }

    /**
     * Runs on the main thread because it rebuilds the menu. The count is stored even without a
     * navigation bar, and onNavigationBarReady applies it when called later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkReportUpdateUnReadCountEvent(WorkReportUpdateUnReadCountEvent event) {
        unreadCount = event.getCount();

        if (getNavigationBar() != null) {
            getNavigationBar().clearMenu();
            onNavigationBarReady(getNavigationBar());
        }
    }

    // Gson type token for a list of selected contacts.
    static class SelectedContactsListType extends TypeToken<List<OAContactsSelected>> {

        public SelectedContactsListType(WorkReportReceiverListFragment fragment) {
        }
    }
}
