/*
 * Shows a paged list of general tasks that match the keyword, task type, relation type and
 * organization given in the fragment arguments. newInstance packs these into a Bundle, and
 * onViewCreated reads them back and wires up the list, load-more and the progress overlay.
 * onResume triggers the first load once per created view. loadTasks sends one
 * ListGeneralTasksCommand at a time, and onRestComplete either replaces or extends the shared
 * tasks list depending on pageAnchor, then advances pageAnchor from the response. reloadFirstPage
 * clears the anchor, so the next response starts the list over; every retry path of the progress
 * overlay goes through it.
 */
package com.taltevo.android.vendor.modual.task.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.vendor.modual.task.TaskConstants;
import com.taltevo.android.vendor.modual.task.adapter.TaskManageAdapter;
import com.taltevo.android.vendor.modual.task.event.SearchTaskSuccessEvent;
import com.taltevo.android.vendor.modual.task.model.GeneralTaskModel;
import com.taltevo.android.vendor.modual.task.rest.ListGeneralTasksRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generaltask.GeneralTaskListGeneralTasksRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowCaseLocationType;
import com.taltevo.rest.generaltask.GeneralTaskDTO;
import com.taltevo.rest.generaltask.GeneralTaskRelationType;
import com.taltevo.rest.generaltask.ListGeneralTasksCommand;
import com.taltevo.rest.generaltask.ListGeneralTasksResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class SearchTaskFragment extends BaseFragment implements RestCallback {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TaskManageAdapter adapter;
    /**
     * The latest list request; a new one replaces it on every load, and onRestComplete ignores
     * responses from any other request.
     */
    public ListGeneralTasksRequest request;
    /**
     * Null means the next request asks for the first page; otherwise it holds the next-page anchor
     * from the last response, and a response without one sets it back to null.
     */
    public Long pageAnchor;
    public String keyword;
    public String taskType;
    public long organizationId;
    public byte relationType;
    public UiProgress uiProgress;

    /**
     * All tasks loaded since the last first-page response; each response wraps the whole list
     * again for the adapter.
     */
    public List<GeneralTaskDTO> tasks = new ArrayList<>();
    /**
     * Set again in onViewCreated and cleared in onResume, so a recreated view loads once, while
     * later resumes of the same view do not.
     */
    public boolean needsRefresh = true;    // 视图创建后首次进入时刷新
    public FlowCaseLocationType locationType;
    public TaskConstants.TaskTab taskTab;

    /**
     * The location type is stored only when non-null; onViewCreated falls back to TASK_MANAGEMENT
     * when fromCode gives null for it.
     */
    public static SearchTaskFragment newInstance(long organizationId, byte relationType, String type, String keyword, FlowCaseLocationType locationType) {
        SearchTaskFragment fragment = new SearchTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", organizationId);
        bundle.putByte("relationType", relationType);
        bundle.putString("taskType", type);
        bundle.putString("keyword", keyword);
        if (locationType != null) {
            bundle.putString("flowCaseLocationType", locationType.getCode());
        }

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_task_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        relationType = getArguments().getByte("relationType", GeneralTaskRelationType.TODO_LIST.getCode());
        organizationId = getArguments().getLong("organizationId", WorkbenchHelper.getOrgId());
        taskType = getArguments().getString("taskType");
        keyword = getArguments().getString("keyword");
        // The tab derived from the relation type supplies the sort order in loadTasks.
        taskTab = TaskConstants.TaskTab.fromCode(relationType);

        // 未传入时默认为任务管理
        locationType = FlowCaseLocationType.fromCode(getArguments().getString("flowCaseLocationType"));
        if (locationType == null) {
            locationType = FlowCaseLocationType.TASK_MANAGEMENT;
        }

        refreshLayout = getViewById(R.id.smart_refresh_layout);
        recyclerView = getViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TaskManageAdapter(getContext(), relationType);
        recyclerView.setAdapter(adapter);
        // Each item gets 12dp left, top and right and no bottom inset, so the space between cards
        // comes from the top inset alone.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(StaticUtils.dpToPixel(12), StaticUtils.dpToPixel(12), StaticUtils.dpToPixel(12), StaticUtils.dpToPixel(0));
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With a null anchor the first page has not arrived or the last page was reached;
                // loading then would request the first page again and replace the list.
                if (pageAnchor != null) {
                    loadTasks(false);
                }
            }
        });
        // Error, empty and network-blocked retries all start again from the first page.
        uiProgress = new UiProgress(getContext(), new UiProgress.Callback() {
            @Override
            public void todoAfterError() {
                reloadFirstPage();
            }

            @Override
            public void todoAfterEmpty() {
                reloadFirstPage();
            }

            @Override
            public void todoAfterNetworkBlocked() {
                reloadFirstPage();
            }
        });
        // The cast requires the view with id root in this layout to be a FrameLayout.
        uiProgress.attach((FrameLayout) getViewById(R.id.root), recyclerView);

        needsRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading, so only the first resume after view creation
        // reloads.
        if (needsRefresh) {
            needsRefresh = false;
            reloadFirstPage();
        }
    }

    /**
     * Any request still in flight is cancelled first, so only the newest answer is used;
     * showLoadingUi is true from reloadFirstPage and false for load-more, which keeps the current
     * rows on screen.
     */
    public final void loadTasks(boolean showLoadingUi) {
        if (request != null) {
            request.cancel();
        }

        if (showLoadingUi) {
            uiProgress.loading();
        }

        ListGeneralTasksCommand cmd = new ListGeneralTasksCommand();
        cmd.setSearchText(keyword);
        cmd.setRelationType(relationType);
        cmd.setTaskType(taskType);
        // An organization id of 0 is left out of the command; newInstance always stores the id, so
        // 0 only arrives when a caller passes it.
        if (organizationId != 0) {
            cmd.setOrganizationId(organizationId);
        }
        // A null anchor requests the first page, and the page size is fixed at 25.
        cmd.setPageAnchor(pageAnchor);
        cmd.setPageSize(25);
        // The first order filter for this tab and location sets the sort; with none, no order type
        // is sent.
        if (taskTab.getOrderFilters(locationType) != null && taskTab.getOrderFilters(locationType).size() > 0) {
            cmd.setOrderType(taskTab.getOrderFilters(locationType).get(0).getCode());
        }
        if (locationType != null) {
            cmd.setLocationType(locationType.getCode());
        }
        request = new ListGeneralTasksRequest(getContext(), cmd);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase restResponseBase) {
        // Responses from a cancelled or replaced request are acknowledged but leave the list
        // untouched.
        if (restRequestBase != request) {
            return true;
        }

        GeneralTaskListGeneralTasksRestResponse response_ = (GeneralTaskListGeneralTasksRestResponse) restResponseBase;
        ListGeneralTasksResponse response = response_.getResponse();
        // pageAnchor still holds the anchor this request was sent with, so null marks a first-page
        // answer that replaces the list; for example, after a reload the anchor is null and the
        // list is cleared, then an anchor arrives and the next load-more appends.
        if (pageAnchor == null) {
            tasks.clear();
        }
        // A null task list counts as an empty page.
        if (response.getTasks() != null) {
            tasks.addAll(response.getTasks());
        }
        // The anchor advances only after the clear-or-append decision above, which depends on its
        // old value.
        pageAnchor = response.getNextPageAnchor();
        adapter.setTasks(GeneralTaskModel.wrapList(tasks));
        // A null next anchor marks the end so the footer stops loading more; reloadFirstPage
        // re-enables it with resetNoMoreData.
        if (pageAnchor == null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (CollectionUtils.isEmpty(tasks)) {
            uiProgress.loadingSuccessButEmpty();
        } else {
            uiProgress.loadingSuccess();
        }
        // Posted after every accepted response, including load-more pages and empty results.
        EventBus.getDefault().post(new SearchTaskSuccessEvent(getContext()));
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase restRequestBase, int errorCode, String errorDescription) {
        // Shows the API error state, whose retry reloads the first page.
        uiProgress.apiError();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState restState) {
        // Only QUIT is handled: if the device has no connection then, the no-network state is
        // shown, and its retry reloads the first page.
        switch (restState) {
            case QUIT:
                if (!NetHelper.isNetworkConnected(getContext())) {
                    uiProgress.networkNo();
                }
                break;

        }
    }

    /**
     * The anchor is cleared first so the response replaces the list, and no-more-data is reset so
     * load-more works again after the last page.
     */
    private void reloadFirstPage() {
        pageAnchor = null;
        refreshLayout.resetNoMoreData();
        loadTasks(true);
    }
}
