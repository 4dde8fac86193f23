/*
 * Drives a paged, pull-to-refresh list of general tasks for one relation type, organization and
 * location. Every load starts at loadGroupCount: if the selected order filter is DEADLINE, it
 * first requests per-deadline counts into groupingResult and then chains into loadTasks with
 * grouping; otherwise it goes straight to loadTasks. Async loads first show cached data from
 * TaskCache and TaskGroupingCache, read on a worker thread and posted back through handler, and
 * then send the network request. onRestComplete drops replies whose request is no longer
 * listRequest or countRequest, merges pages by pageAnchor and caches first pages.
 */
package com.taltevo.android.vendor.modual.task.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.TaskCache;
import com.taltevo.android.cache.TaskGroupingCache;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.modual.task.TaskConstants;
import com.taltevo.android.vendor.modual.task.TaskItemDecoration;
import com.taltevo.android.vendor.modual.task.adapter.TaskManageAdapter;
import com.taltevo.android.vendor.modual.task.event.CreateTaskEvent;
import com.taltevo.android.vendor.modual.task.event.RemoveTaskFromTodoEvent;
import com.taltevo.android.vendor.modual.task.event.UpdateTaskEvent;
import com.taltevo.android.vendor.modual.task.model.GeneralTaskModel;
import com.taltevo.android.vendor.modual.task.model.TaskFilterDTO;
import com.taltevo.android.vendor.modual.task.rest.GetCountGeneralTasksGroupByDeadlineRequest;
import com.taltevo.android.vendor.modual.task.rest.ListGeneralTasksRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generaltask.GeneralTaskCountGeneralTasksGroupByDeadlineRestResponse;
import com.taltevo.corebase.rest.generaltask.GeneralTaskListGeneralTasksRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowCaseLocationType;
import com.taltevo.rest.generaltask.CountGeneralTasksCommand;
import com.taltevo.rest.generaltask.CountGeneralTasksGroupByDeadlineResponse;
import com.taltevo.rest.generaltask.GeneralTaskDTO;
import com.taltevo.rest.generaltask.GeneralTaskRelationType;
import com.taltevo.rest.generaltask.ListGeneralTasksCommand;
import com.taltevo.rest.generaltask.ListGeneralTasksResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses must supply updateTodoCount and may override the empty hooks (onLoadStart,
 * onLoadFinished, onLoadError, onTasksLoaded, onTotalChanged, onItemClick) to react to loading.
 * The fragment is its own RestCallback and item-click listener.
 */
public abstract class BaseTaskManageFragment extends BaseFragment implements RestCallback, TaskManageAdapter.OnItemClickListener {

    /**
     * Argument keys read in onViewCreated: relationType is read as a byte, organizationId as a
     * long and the location type as a string code.
     */
    public static final String KEY_RELATION_TYPE = "relationType";
    public static final String KEY_ORGANIZATION_ID = "organizationId";
    public static final String KEY_FLOW_CASE_LOCATION_TYPE = "flowCaseLocationType";

    /**
     * Ids stamped on outgoing requests, so the shared callbacks can tell requests apart by
     * switching on request.getId().
     */
    public static final int REST_ID_LIST_TASK = 1;
    public static final int REST_ID_GET_COUNT = 2;
    public static final int REST_ID_GET_GROUP_BY_DEADLINE = 3;

    /**
     * Resolved from relationType through TaskTab.fromCode. It supplies the order, deadline,
     * operation-time and status option lists and the empty-state content.
     */
    public TaskConstants.TaskTab tab;
    public byte relationType;

    public long organizationId;
    public NestedScrollView nestedScrollView;
    public UiProgress uiProgress;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TaskManageAdapter adapter;
    public FlowCaseLocationType locationType;

    /**
     * The latest requests built. The callbacks compare each incoming request with these by
     * identity, so replies to superseded loads are ignored.
     */
    public ListGeneralTasksRequest listRequest;
    public GetCountGeneralTasksGroupByDeadlineRequest countRequest;

    /**
     * True while a list or count load is in flight. loadGroupCount and the RUNNING state set it;
     * errors, QUIT and DONE clear it. Load-more checks it so that page loads do not overlap.
     */
    public boolean loading;
    /**
     * Server cursor for the next page. Null means the next load is a first page, so applyTasks
     * replaces the list instead of appending to it; onRestComplete advances it from
     * getNextPageAnchor.
     */
    public Long pageAnchor;
    public TaskFilterDTO filter;
    /**
     * Server total. If it is still zero, the cached list size is used instead. Event-driven
     * removals reduce it locally.
     */
    public long totalNum; // 总数

    /**
     * Task counts per deadline bucket, keyed by a byte code, taken from the group-by-deadline
     * reply or the grouping cache. They are passed to TaskItemDecoration and
     * GeneralTaskModel.wrapList for grouped display.
     */
    public Map<Byte, Long> groupingResult;

    /**
     * Stays true from view creation until onResume, so a CreateTaskEvent that arrives during setup
     * does not trigger a refresh.
     */
    public boolean initializing = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_task_manager, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reset on each view creation, because a recreated view on the same instance would
        // otherwise keep the false left by the previous onResume.
        initializing = true;

        if (getArguments() != null) {
            relationType = getArguments().getByte(KEY_RELATION_TYPE, GeneralTaskRelationType.TODO_LIST.getCode());
            organizationId = getArguments().getLong(KEY_ORGANIZATION_ID, WorkbenchHelper.getOrgId());
            tab = TaskConstants.TaskTab.fromCode(relationType);
            // A null result from fromCode is replaced by TASK_MANAGEMENT just below.
            locationType = FlowCaseLocationType.fromCode(getArguments().getString(KEY_FLOW_CASE_LOCATION_TYPE));
        }
        if (locationType == null) {
            locationType = FlowCaseLocationType.TASK_MANAGEMENT;
        }

        // A new filter is made for each view, seeded with the tab's option lists for this
        // location. buildListRequest and loadGroupCount later index into these lists using the
        // selected indexes.
        filter = new TaskFilterDTO();
        filter.setOrderFilters(tab.getOrderFilters(locationType));
        filter.setDeadlineTitleList(tab.getDeadlineTitleList(locationType));
        filter.setOperationTimeTitleList(tab.getOperationTimeTitleList(locationType));
        filter.setTaskStatuses(tab.getTaskStatuses(locationType));

        // Views are built before registering for events, because the event handlers use adapter
        // and recyclerView.
        initViews();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void initViews() {
        // The spacing decoration added below is always at index 0. applyTasks relies on this when
        // it adds or removes the grouping decoration at index 1.
        recyclerView = getViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TaskManageAdapter(getContext(), relationType);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each item gets 10dp on the left and right, 5dp above and nothing below.
                outRect.set(StaticUtils.dpToPixel(10), StaticUtils.dpToPixel(5), StaticUtils.dpToPixel(10), StaticUtils.dpToPixel(0));
            }
        });

        nestedScrollView = getViewById(R.id.nested_scrollview);

        refreshLayout = getViewById(R.id.swipe_refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loads the next page only when one exists and nothing is in flight. pageAnchor is
                // kept, so the reply is appended, and no progress view is shown.
                if (pageAnchor != null && !loading) {
                    loadGroupCount(false, false);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh resets paging and reloads synchronously, without reading the
                // cache.
                refresh();
            }
        });

        // Retrying from the empty, error or blocked state reloads synchronously with the progress
        // view, keeping the current pageAnchor.
        uiProgress = new UiProgress(getContext(), new UiProgress.Callback() {
            @Override
            public void todoAfterEmpty() {
                loadGroupCount(false, true);
            }

            @Override
            public void todoAfterError() {
                loadGroupCount(false, true);
            }

            @Override
            public void todoAfterNetworkBlocked() {
                loadGroupCount(false, true);
            }
        });
        // Binds the progress layout to the recycler, so its loading, empty and error states
        // alternate with the list content.
        uiProgress.attach((ViewGroup) getViewById(R.id.layout_progress), recyclerView);
    }

    @Override
    public void onItemClick() {
        // default implementation
    }

    public boolean hasActiveFilter() {
        if (filter == null)
            return false;

        return (filter.getSelectedOriginApp() != null && filter.getSelectedOriginApp().getOriginAppId() != null && filter.getSelectedOriginApp().getOriginAppId() != -9999L) // 所有模块
                || filter.getSelectedServiceType() != null // 所有业务
                || (filter.getSelectedTaskStatusIndex() != 0) // 所有状态
                || (filter.getSelectedOperationTimeFilterIndex() != 0) // 最近操作时间 无
                || (filter.getSelectedDeadlineTimeFilterIndex() != 0) // 截止时间 无
                || (filter.getCreateTimeStart() != null && filter.getCreateTimeEnd() != null) // 创建时间 无
                || (filter.getCommunityId() != null) ;
    }

    public void onTotalChanged(long totalNum) {
        // default implementation
    }

    public void onTasksLoaded() {
        // default implementation
    }

    public void onLoadStart() {
        // default implementation
    }

    public void onLoadFinished() {
        // default implementation
    }

    public void onLoadError() {
        // default implementation
    }

    /**
     * All loaded tasks across pages, used on the main thread. applyTasks clears it on a first page
     * and appends otherwise; the event handlers remove entries by id.
     */
    public List<GeneralTaskDTO> tasks = new ArrayList<>();

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. Cache results from worker threads are applied through it.
     */
    public Handler handler = new Handler();
    /**
     * Builds a request from the current filter and pageAnchor and stores it in listRequest at
     * once, so replies to earlier requests are dropped. Sync mode sends it immediately. Async mode
     * reads the cached page for the same api key on a new thread, applies it on the handler
     * thread, then sends the request. needGroup travels on the request, so the reply is shown with
     * or without deadline grouping.
     */
    public final void loadTasks(boolean isAsync, boolean showProgress, final boolean needGroup) {
        if (showProgress) {
            uiProgress.loading();
            setContentHidden(false);
        }

        onLoadStart();
        listRequest = buildListRequest(needGroup);
        if (!isAsync) {
            executeRequest(listRequest.call());
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The cache read runs off the main thread. Its key comes from the request just
                // built, so it matches the current filter and page state.
                final List<GeneralTaskDTO> cachedTasks = TaskCache.get(getContext(), listRequest.getApiKey());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        applyTasks(needGroup, cachedTasks);

                        // If the server has not given a total yet, the cached size is used. For
                        // example, 12 cached tasks with totalNum 0 set totalNum to 12, so the list
                        // is shown right away.
                        if (totalNum == 0) {
                            totalNum = tasks == null ? 0 : tasks.size();
                        }

                        // The list is shown only if cached tasks exist. With nothing cached, the
                        // loading state stays until the network replies.
                        if (totalNum > 0) {
                            uiProgress.loadingSuccess();
                            setContentHidden(true);
                        }

                        onTotalChanged(totalNum);

                        // chain load data request by network
                        executeRequest(listRequest.call());

                    }
                });
            }
        }).start();
    }

    /**
     * Turns the filter state into a command for a 25-item page starting at pageAnchor. The order,
     * deadline, operation-time and status values are set only when the tab supplied that list, and
     * the selected index must be inside the list. An organizationId of 0 is not sent. The request
     * reports back to this fragment under REST_ID_LIST_TASK.
     */
    public final ListGeneralTasksRequest buildListRequest(boolean needGroup) {
        ListGeneralTasksCommand cmd = new ListGeneralTasksCommand();
        cmd.setRelationType(relationType);
        if (organizationId != 0) {
            cmd.setOrganizationId(organizationId);
        }
        cmd.setPageAnchor(pageAnchor);
        cmd.setPageSize(25);
        // filters
        if (filter.getOrderFilters() != null)
            cmd.setOrderType(filter.getOrderFilters().get(filter.getSelectedOrderFilterIndex()).getCode());
        // An origin app id of -9999 is excluded, so no origin-app id is sent for it.
        if (filter.getSelectedOriginApp() != null && filter.getSelectedOriginApp().getOriginAppId() != null && filter.getSelectedOriginApp().getOriginAppId() != -9999L) {
            cmd.setOriginAppId(filter.getSelectedOriginApp().getOriginAppId());
        }
        cmd.setServiceType(filter.getSelectedServiceType());
        if (filter.getDeadlineTitleList() != null) {
            cmd.setDeadline(TaskConstants.getDeadlineTime(filter.getSelectedDeadlineTimeFilterIndex()));
        }
        if (filter.getOperationTimeTitleList() != null) {
            cmd.setOperationTime(TaskConstants.getOperationTime(filter.getSelectedOperationTimeFilterIndex()));
        }
        // The create-time range is sent as a two-element list [start, end], and only when both
        // ends are set.
        if (filter.getCreateTimeStart() != null && filter.getCreateTimeEnd() != null) {
            ArrayList<Long> createTime = new ArrayList<>();
            createTime.add(filter.getCreateTimeStart());
            createTime.add(filter.getCreateTimeEnd());
            cmd.setCreateTime(createTime);
        }
        if (filter.getTaskStatuses() != null) {
            cmd.setStatus(filter.getTaskStatuses().get(filter.getSelectedTaskStatusIndex()).getCode());
        }
        if (locationType != null) {
            cmd.setLocationType(locationType.getCode());
        }
        // The community selection is sent as the project id, or null when none is selected.
        cmd.setProjectId(filter.getCommunityId());
        ListGeneralTasksRequest listRequest = new ListGeneralTasksRequest(getContext(), cmd);
        listRequest.setId(REST_ID_LIST_TASK);
        listRequest.setRestCallback(this);
        listRequest.setNeedGroup(needGroup);
        return listRequest;
    }

    /**
     * Merges a page into this.tasks and rebinds the adapter. Any grouping decoration at index 1 is
     * removed first and added again only for grouped display, with stopScroll before each change.
     * On a first page (pageAnchor null), the old list is dropped, the header and footer are
     * closed, and the list jumps to the top. A null page adds nothing but still rebinds.
     */
    public final void applyTasks(boolean needGroup, List<GeneralTaskDTO> tasks) {
        if (recyclerView.getItemDecorationCount() > 1) {
            recyclerView.stopScroll();
            recyclerView.removeItemDecorationAt(1);
        }
        // pageAnchor is still the anchor this page was requested with, because onRestComplete
        // advances it only after calling this method.
        if (pageAnchor == null) {
            this.tasks.clear();
        }

        if (tasks != null) {
            this.tasks.addAll(tasks);
        }

        if (needGroup) {
            // the grouping decoration sits after the spacing decoration
            if (recyclerView.getItemDecorationCount() == 1) {
                recyclerView.stopScroll();
                recyclerView.addItemDecoration(new TaskItemDecoration(adapter, groupingResult));
            }
            // Grouped wrapping reads groupingResult, so the counts must already be stored before a
            // grouped page is applied.
            adapter.setTasks(GeneralTaskModel.wrapList(this.tasks, groupingResult));
        } else {
            adapter.setTasks(GeneralTaskModel.wrapList(this.tasks));
        }
        if (pageAnchor == null) {
            refreshLayout.closeHeaderOrFooter();
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Passing true sets nestedScrollView to GONE. Callers pass true once tasks are shown, and
     * false for the loading, empty and error states.
     */
    public final void setContentHidden(boolean hidden) {
        if (hidden) {
            nestedScrollView.setVisibility(View.GONE);
        } else {
            nestedScrollView.setVisibility(View.VISIBLE);
        }
    }

    public abstract void updateTodoCount(long count);

    /**
     * Starts every load and sets loading first. If the selected order filter for this tab is not
     * DEADLINE, it loads plain tasks. Otherwise it builds a count request from the same filter
     * fields as the list request, but without order, paging, location or community, and stores it
     * in countRequest. Its reply fills groupingResult and then loads the grouped list. Async mode
     * first shows the cached counts and the cached grouped page.
     */
    public final void loadGroupCount(boolean isAsync, boolean showProgress) {
        loading = true;
        // For example, an order list [A, DEADLINE] with selected index 1 needs the counts, while
        // index 0 or an empty order list skips them.
        boolean needLoadGroupCount = tab != null && CollectionUtils.isNotEmpty(tab.getOrderFilters(locationType)) && filter != null && tab.getOrderFilters(locationType).get(filter.getSelectedOrderFilterIndex()) == TaskConstants.TaskOrderFilter.DEADLINE;
        if (!needLoadGroupCount) {
            loadTasks(isAsync, showProgress, false);
            return;
        }

        if (showProgress) {
            uiProgress.loading();
            setContentHidden(false);
        }

        onLoadStart();

        CountGeneralTasksCommand cmd = new CountGeneralTasksCommand();
        cmd.setRelationType(relationType);
        if (organizationId != 0) {
            cmd.setOrganizationId(organizationId);
        }

        // filters
        if (filter.getSelectedOriginApp() != null && filter.getSelectedOriginApp().getOriginAppId() != null && filter.getSelectedOriginApp().getOriginAppId() != -9999L) {
            cmd.setOriginAppId(filter.getSelectedOriginApp().getOriginAppId());
        }
        cmd.setServiceType(filter.getSelectedServiceType());
        if (filter.getDeadlineTitleList() != null) {
            cmd.setDeadline(TaskConstants.getDeadlineTime(filter.getSelectedDeadlineTimeFilterIndex()));
        }
        if (filter.getOperationTimeTitleList() != null) {
            cmd.setOperationTime(TaskConstants.getOperationTime(filter.getSelectedOperationTimeFilterIndex()));
        }
        if (filter.getTaskStatuses() != null) {
            cmd.setStatus(filter.getTaskStatuses().get(filter.getSelectedTaskStatusIndex()).getCode());
        }
        if (filter.getCreateTimeStart() != null && filter.getCreateTimeEnd() != null) {
            ArrayList<Long> createTime = new ArrayList<>();
            createTime.add(filter.getCreateTimeStart());
            createTime.add(filter.getCreateTimeEnd());
            cmd.setCreateTime(createTime);
        }

        countRequest = new GetCountGeneralTasksGroupByDeadlineRequest(getContext(), cmd);
        countRequest.setId(REST_ID_GET_GROUP_BY_DEADLINE);
        countRequest.setRestCallback(this);
        if (!isAsync) {
            executeRequest(countRequest.call());
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Cached counts go into groupingResult before the cached page is applied, because
                // applyTasks(true, ...) reads them.
                groupingResult = TaskGroupingCache.getGroupingResult(getContext(), countRequest.getApiKey());

                // The key comes from a grouped list request built the same way as the one the
                // count reply triggers, so this reads the page that path caches.
                final List<GeneralTaskDTO> cachedTasks = TaskCache.get(getContext(), buildListRequest(true).getApiKey());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        applyTasks(true, cachedTasks);

                        if (totalNum == 0) {
                            totalNum = tasks == null ? 0 : tasks.size();
                        }

                        if (totalNum > 0) {
                            uiProgress.loadingSuccess();
                            setContentHidden(true);
                        }

                        onTotalChanged(totalNum);

                        // chain load data request by network
                        executeRequest(countRequest.call());
                    }
                });
            }
        }).start();
    }

    /**
     * Shared success callback. A list reply counts only if it belongs to the current listRequest:
     * the page is merged, pageAnchor advanced, load-more finished, the empty or content state
     * chosen, totals updated, and a first page cached. A count reply counts only if it is the
     * current one: a body stores groupingResult and loads the grouped list; a null body shows the
     * API error. Returns true.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        int what = request.getId();
        switch (what) {
            case REST_ID_LIST_TASK: {
                if (request != listRequest) { // 重新加载
                    return true;
                }

                // The task list in the response may be null, because applyTasks accepts a null
                // page.
                ListGeneralTasksResponse resp = ((GeneralTaskListGeneralTasksRestResponse) response).getResponse();
                applyTasks(listRequest.isNeedGroup(), resp.getTasks());

                // A null next anchor marks the last page. Load-more then stays off until refresh
                // or reload calls resetNoMoreData.
                pageAnchor = resp.getNextPageAnchor();
                if (pageAnchor == null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }

                // The state is chosen from the merged list, not from this page, so an empty later
                // page leaves the tasks already shown visible.
                if (CollectionUtils.isEmpty(tasks)) {
                    uiProgress.loadingSuccessButEmpty(tab.getEmpty(locationType));
                    setContentHidden(false);
                } else {
                    uiProgress.loadingSuccess();
                    setContentHidden(true);
                }

                if (!hasActiveFilter()) { // 1、重置 filter data
                    if (resp.getFilter() != null) {
                        filter.setGeneralTaskAppDTOS(TaskConstants.wrapTaskAppDTOs(resp.getFilter().getApps()));
                        filter.setAllServiceTypes(resp.getFilter().getServiceTypes());
                    }
                    // 2、刷新总数
                    totalNum = resp.getTotalNum() == null ? 0 : resp.getTotalNum();
                    onTasksLoaded();
                    if (tab == TaskConstants.TaskTab.TODO) {
                        updateTodoCount(totalNum);
                    }
                }

                // The server total, or 0 when absent, is applied whether or not a filter is
                // active, and then reported through onTotalChanged.
                totalNum = resp.getTotalNum() == null ? 0 : resp.getTotalNum();

                onLoadFinished();

                onTotalChanged(totalNum);

                // Only first pages are written to TaskCache, keyed by the request's api key, on a
                // worker thread. The cached page that the async loads read is therefore a
                // first-page snapshot.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (listRequest.getCurrentPageAnchor() == null) {
                            TaskCache.updateAll(getContext(), request.getApiKey(), resp.getTasks());
                        }
                    }
                }).start();

                break;
            }

            case REST_ID_GET_COUNT:
                break;

            case REST_ID_GET_GROUP_BY_DEADLINE:
                // Replies to a superseded count request are dropped, so they cannot overwrite
                // newer grouping.
                if (request != countRequest) {
                    return true;
                }

                CountGeneralTasksGroupByDeadlineResponse resp = ((GeneralTaskCountGeneralTasksGroupByDeadlineRestResponse) response).getResponse();
                if (resp != null) {
                    groupingResult = resp.getGroupingResult();
                    // The grouped list is fetched synchronously with the new counts, while the
                    // counts are written to the grouping cache on a worker thread.
                    loadTasks(false, false, true);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            TaskGroupingCache.updateAll(getContext(), request.getApiKey(), groupingResult);
                        }
                    }).start();
                } else {
                    // A reply with no body shows the API error state and ends the load through
                    // onLoadFinished.
                    uiProgress.apiError();
                    setContentHidden(false);
                    onLoadFinished();
                }

                break;
        }

        return true;
    }

    /**
     * For list and count loads, clears loading, shows the API error only when no tasks are shown
     * (existing content stays otherwise), and calls onLoadFinished. Returns false for every id.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        int what = request.getId();
        switch (what) {
            case REST_ID_LIST_TASK:
            case REST_ID_GET_GROUP_BY_DEADLINE:
                loading = false;
                if (CollectionUtils.isEmpty(tasks)) {
                    uiProgress.apiError();
                    setContentHidden(false);
                }
                onLoadFinished();
                break;

            case REST_ID_GET_COUNT:
                onLoadFinished();
                break;

            default:
                return false;

        }

        return false;
    }

    /**
     * Tracks the lifecycle of list and count requests. RUNNING sets loading. QUIT clears it, shows
     * the no-network or blocked state only when the list is empty, ends refresh and load-more, and
     * calls onLoadError. DONE clears loading and closes the refresh header.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        int what = request.getId();
        switch (what) {
            case REST_ID_LIST_TASK:
            case REST_ID_GET_GROUP_BY_DEADLINE:
                switch (restState) {
                    case RUNNING:
                        loading = true;
                        break;
                    case QUIT:
                        loading = false;
                        if (CollectionUtils.isEmpty(tasks)) {
                            if (!TaltevoApp.getNetHelper().isConnected()) {
                                uiProgress.networkNo();
                            } else {
                                uiProgress.networkblocked();
                            }
                        }
                        refreshLayout.finishRefresh();
                        // The no-more-data flag stays set until refresh or reload calls
                        // resetNoMoreData.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        onLoadError();
                    break;

                    case DONE:
                        loading = false;
                        refreshLayout.finishRefresh();

                        break;
                }
                break;
        }
    }

    /**
     * Goes back to the first page without clearing the visible list, so old tasks stay until the
     * reply replaces them. The progress view shows only when the list is empty. The load is
     * synchronous and skips the cache.
     */
    public void refresh() {
        pageAnchor = null;
        refreshLayout.resetNoMoreData();
        loadGroupCount(false, CollectionUtils.isEmpty(tasks));
    }

    /**
     * Goes back to the first page asynchronously, with the progress view and cached data shown
     * first. Only the adapter is cleared here; this.tasks is cleared when the first page is
     * applied, which in async mode happens later on the handler.
     */
    public void reload() {
        pageAnchor = null;
        refreshLayout.resetNoMoreData();
        loadGroupCount(true, true);
        if (adapter != null) {
            adapter.clear();
        }
    }

    /**
     * The next-page cursor. It is null after refresh or reload and once the last page has loaded.
     */
    public Long getCurrentPageAnchor() {
        return pageAnchor;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTaskEvent(UpdateTaskEvent updateTaskEvent) {
        if (updateTaskEvent == null) {
            return;
        }
        /**
         * 只有这两种情况才删除：
         * 1. 完成任务，只有在todo列表完成任务才删除，否则保留；
         * 2. 删除任务，任何列表删除任务都需要删除；
         */
        if ((updateTaskEvent.isDone() && relationType == GeneralTaskRelationType.TODO_LIST.getCode())
                ||
                (updateTaskEvent.isDelete())) {

            List<GeneralTaskDTO> founds = tasks.stream()
                    .filter(task -> Objects.equals(task.getId(), updateTaskEvent.getTaskId()))
                    .collect(Collectors.toList());
            tasks.removeAll(founds);
            adapter.removeTasks(updateTaskEvent.getTaskId());
            totalNum -= founds.size();
            onTotalChanged(totalNum);
            updateTodoCount(totalNum);
        }
    }

    /**
     * Any new task triggers a first-page refresh, except while initializing, that is, before the
     * first onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateTaskEvent(CreateTaskEvent createTaskEvent) {
        if (initializing) {
            return;
        }
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveTaskFromTodoEvent(RemoveTaskFromTodoEvent event) {
        if (event == null || relationType != GeneralTaskRelationType.TODO_LIST.getCode()) {
            return;
        }

        List<GeneralTaskDTO> founds = tasks.stream()
                .filter(task -> Objects.equals(task.getId(), event.getTaskId()))
                .collect(Collectors.toList());
        tasks.removeAll(founds);
        adapter.removeTasks(event.getTaskId());
        totalNum -= founds.size();
        onTotalChanged(totalNum);
    }

    @Override
    public void onResume() {
        super.onResume();

        // From now on, a CreateTaskEvent refreshes the list.
        initializing = false;
    }

    /**
     * Unregisters before the view is destroyed, so the handlers no longer touch views that are
     * going away. onViewCreated registers again for a new view.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Needs a created view, because getView() returns null before onCreateView and after
     * onDestroyView.
     */
    public View getLayoutContainer() {
        return getView().findViewById(R.id.layout_container);
    }

    /**
     * Closes the header and footer and scrolls smoothly to the first item, unlike the immediate
     * jump in applyTasks.
     */
    public void scrollToTop() {
        refreshLayout.closeHeaderOrFooter();
        recyclerView.smoothScrollToPosition(0);
    }
}
