/*
 * Shows a paged list of workflow approval items in a pull-to-refresh RecyclerView and opens a
 * detail or routed page when a row is tapped. Request conditions come from the fragment arguments
 * or from a Bundle passed later through setRequestCondition. Request id 1 resets the page anchor
 * and replaces the list, while id 0 appends the next page using the anchor the server returned.
 * When searchType equals the done-list code the fragment queries operate logs and binds them with
 * TaskDoneViewHolder; otherwise it queries flow cases and binds them with MyTaskViewHolder. Each
 * request reports its stages to the registered RequestListeners, and a FlowCaseStatusUpdatedEvent
 * from EventBus triggers an automatic refresh.
 */
package com.taltevo.android.vendor.module.approval.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.i18n.DispatchTouchListener;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.oa.base.OAMildClickListener;
import com.taltevo.android.user.account.DispatchRunnable;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.workflow.EvaluateTaskActivity;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.modual.workflow.event.FlowCaseStatusUpdatedEvent;
import com.taltevo.android.vendor.modual.workflow.rest.SearchFlowCaseRequest;
import com.taltevo.android.vendor.modual.workflow.rest.SearchFlowOperateLogsRequest;
import com.taltevo.android.vendor.module.approval.R;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowSearchFlowCasesRestResponse;
import com.taltevo.corebase.rest.flow.FlowSearchFlowOperateLogsRestResponse;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowCaseDTO;
import com.taltevo.rest.flow.FlowCaseSearchType;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.rest.flow.FlowOperateLogDTO;
import com.taltevo.rest.flow.SearchFlowCaseCommand;
import com.taltevo.rest.flow.SearchFlowCaseResponse;
import com.taltevo.rest.flow.SearchFlowOperateLogResponse;
import com.taltevo.rest.flow.SearchFlowOperateLogsCommand;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 审批任务列表
 */
public class ApprovalTaskFragment extends OABaseFragment implements RestCallback, UiProgress.Callback, OnRefreshLoadMoreListener {

    /**
     * Passed as the request code when the evaluate button opens EvaluateTaskActivity.
     */
    public static final int EVALUATE = 1;
    public static final int FLOW_CASE_DETAIL = 0;

    /**
     * 请求条件
     */
    public static final String SEARCH_TYPE = "searchType";
    public static final String CASE_STATUS = "caseStatus";
    public static final String SEARCH_KEYWORD = "searchKeyword";
    public static final String USER_ID = "userId";
    public static final String MODULE_TYPE = "moduleType";
    public static final String MODULE_ID = "moduleId";
    public static final String OWNER_TYPE = "ownerType";
    public static final String OWNER_ID = "ownerId";
    public static final String NEED_EVALUATE = "needEvaluate";
    /**
     * Bundle key for the text shown on the empty page; setRequestCondition reads it into
     * emptyHint.
     */
    public static final String EMPTY_HINT = "emptyHint";
    public static final String SERVICE_TYPE = "serviceType";

    /**
     * Listener set through setRequestCondition(Bundle, RequestListener). It is notified before the
     * list listeners and cleared by finishRequestListener, so it hears a single request cycle.
     */
    public RequestListener requestListener;

    /**
     * Appends to requestListeners instead of setting requestListener. A null listener is ignored.
     * Duplicates are not checked, so a listener added twice gets every callback twice.
     * finishRequestListener never removes listeners from this list.
     */
    public void setRequestListener(RequestListener requestListener) {
        if (requestListener != null) {
            this.requestListeners.add(requestListener);
        }
    }

    public List<RequestListener> requestListeners = new ArrayList<>();

    /**
     * Sets the listener first so that it already receives the callbacks of the request that
     * setRequestCondition starts.
     */
    public void setRequestCondition(Bundle bundle, RequestListener requestListener) {
        this.requestListener = requestListener;
        setRequestCondition(bundle);
    }

    /**
     * 开启下拉刷新
     */
    public void openRefreshFunction() {
        // The flag is stored so that initViews can apply it later; when the view already exists it
        // takes effect now.
        this.refreshEnabled = true;
        if (refreshLayout != null) {
            setUpdateRefreshFunction();
        }
    }

    /**
     * 关闭下拉刷新
     */
    public void closeRefreshFunction() {
        // Same pattern as openRefreshFunction: the flag is kept for later and applied at once when
        // the layout exists.
        this.refreshEnabled = false;
        if (refreshLayout != null) {
            setUpdateRefreshFunction();
        }
    }

    /**
     * Needs refreshLayout to be non-null, so callers either check it or run after onCreateView.
     */
    public void setUpdateRefreshFunction() {
        if (refreshEnabled) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * Delegates to the three-argument form with needEvaluate set to false.
     */
    public static ApprovalTaskFragment newInstance(byte searchType, byte caseStatus) {
        return newInstance(searchType, caseStatus, false);
    }

    /**
     * The values go into the arguments Bundle so they survive fragment recreation;
     * setRequestCondition reads them back in initViews.
     */
    public static ApprovalTaskFragment newInstance(byte searchType, byte caseStatus, boolean needEvaluate) {
        ApprovalTaskFragment fragment = new ApprovalTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putByte(SEARCH_TYPE, searchType);
        bundle.putByte(CASE_STATUS, caseStatus);
        bundle.putBoolean(NEED_EVALUATE, needEvaluate);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ApprovalTaskFragment newInstance(Bundle bundle) {
        ApprovalTaskFragment fragment = new ApprovalTaskFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Clearing happens before the null check, so a null list with clean set still empties the list
     * and returns false. The return value says whether anything was added, and callers use it to
     * decide on notifyDataSetChanged. An empty list adds nothing and returns false.
     */
    public boolean addDataList(List flowCaseList, boolean clean) {
        if (clean) {
            dataList.clear();
        }
        if (flowCaseList == null) {
            return false;
        }
        return dataList.addAll(flowCaseList);
    }

    /**
     * Holds FlowOperateLogDTO items when searchType is the done-list code and FlowCaseDTO items
     * otherwise. The adapter casts by searchType, so the element type must match it.
     */
    public List dataList = new ArrayList<>();
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public MyTaskAdapter adapter;
    public FragmentActivity activity;

    /**
     * Paging cursor. A value of 0 means start from the first page and is sent as null. A value of
     * -1 means the server reported no next page. Any other value is the anchor from the last
     * response.
     */
    public long pageAnchor = 0L;

    public UiProgress progress;
    public FrameLayout container;


    /**
     * 请求条件
     */
    public int pageSize = 20;
    /**
     * The -1 defaults here and in the long fields below mean not set; loadData sends any negative
     * value as null.
     */
    public byte searchType = -1;
    public byte caseStatus = -1;
    public String searchKeyword;
    public long moduleId = -1;
    public long ownerId = -1;
    public String ownerType;
    public long userId = -1;
    public String serviceType;
    public String emptyHint;
    /**
     * Taken from WorkbenchHelper when the fragment is created. A Bundle carrying the
     * "organizationId" key overrides it; a Bundle without that key keeps the current value.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    public boolean refreshEnabled = true;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        // The inflated root is the refresh layout itself. initViews looks up the list and
        // container inside it, so it must run after this.
        refreshLayout = (SmartRefreshLayout) inflater.inflate(R.layout.activity_recycler_view, container, false);
        return refreshLayout;
    }

    @Override
    public void initViews() {

        recyclerView = refreshLayout.findViewById(R.id.recycler_view);
        recyclerView.setOnTouchListener(new DispatchTouchListener(this));

        // The loading state is shown at once so the list area stays covered until the first
        // response arrives.
        progress = new UiProgress(getContext(), this);
        this.container = refreshLayout.findViewById(R.id.container);
        progress.attach(this.container, recyclerView);
        progress.loading();

        // Uses the inner layout manager, which disables predictive animations and catches index
        // errors during scrolling.
        AvoidIndexOutOfBoundsExceptionLinearLayoutManager layoutManager = new AvoidIndexOutOfBoundsExceptionLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyTaskAdapter();
        recyclerView.setAdapter(adapter);
        // Reads the arguments and starts the first load; the refresh listener is attached only
        // after this.
        setRequestCondition(getArguments());
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Registered so that an empty list after notifyDataSetChanged shows the empty page.
        adapter.registerAdapterDataObserver(dataObserver);
        if (searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Adds 8 dp of space below each row, converted to pixels for the screen
                    // density.
                    outRect.bottom = DensityUtils.dp2px(activity,8);
                }
            });
        } else {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.bottom = DensityUtils.dp2px(activity,8);
                }
            });
        }

        // Applies refreshEnabled here because openRefreshFunction or closeRefreshFunction may have
        // run before the view existed.
        setUpdateRefreshFunction();

        // The isRegistered check prevents a second registration when the view is rebuilt;
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Only onChanged is overridden, so range updates such as notifyItemInserted do not bring up
     * the empty page.
     */
    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            super.onChanged();
            if (dataList == null || dataList.size() == 0) {
                progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, emptyHint, null);
            }
        }
    };

    /**
     * A null Bundle leaves the current conditions in place and starts no request. Missing keys
     * fall back to -1 or null, so a Bundle without SEARCH_TYPE queries flow cases with no search
     * type. Every non-null call ends in a refresh, which needs container to have been set by
     * initViews.
     */
    public void setRequestCondition(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        searchType = bundle.getByte(SEARCH_TYPE, (byte) -1);
        caseStatus = bundle.getByte(CASE_STATUS, (byte) -1);
        searchKeyword = bundle.getString(SEARCH_KEYWORD);
        moduleId = bundle.getLong(MODULE_ID, -1);
        ownerId = bundle.getLong(OWNER_ID, -1);
        ownerType = bundle.getString(OWNER_TYPE);
        bundle.getBoolean(NEED_EVALUATE);
        userId = bundle.getLong(USER_ID, -1);
        serviceType = bundle.getString(SERVICE_TYPE);
        // Example: if the Bundle has no "organizationId", the value from WorkbenchHelper, or from
        // an earlier Bundle, is kept.
        organizationId = bundle.getLong("organizationId", organizationId);
        emptyHint = bundle.getString(EMPTY_HINT);

        // onRefresh ignores its argument; the refresh goes through the delayed post on container.
        onRefresh(this.refreshLayout);
    }


    /**
     * Runs on the main thread. It returns early when the fragment is detached or its views were
     * never built, because autoRefresh needs refreshLayout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlowCaseStatusUpdatedEvent(FlowCaseStatusUpdatedEvent FlowCaseStatusUpdatedEvent) {
        if (getActivity() == null || container == null) {
            return;
        }
        // autoRefresh plays the pull animation and then calls onRefresh through the listener set
        // in initViews.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Posts a DispatchRunnable built from this fragment to run 300 ms later on the container's
     * queue instead of loading directly. container must already be set.
     */
    public void onRefresh() {
        container.postDelayed(new DispatchRunnable(this), 300L);
    }

    @Override
    public void todoAfterEmpty() {
        //不需要实现
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // The retry action on the network-blocked page runs the same refresh path as a pull.
        onRefresh(refreshLayout);
    }

    @Override
    public void todoAfterError() {
        // The retry action on the error page also goes through the delayed refresh.
        onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both the pull gesture and the parameterless form end in the same delayed post.
        onRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Id 0 loads the next page with the current anchor and appends the results.
        loadData(0);
    }

    /**
     * With id 1 the anchor is reset to 0 and the response replaces the list. Any other id keeps
     * the anchor and the response is appended; onRestComplete handles only ids 0 and 1. Listeners
     * see onBeforeRequest first. Then they get either onEndRequest with CANCEL at once, or
     * onStartRequest followed later by onEndRequest from a response callback.
     */
    public final void loadData(int id) {
        if (this.searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
            beforeRequestListener();
            // Example: the last response had no next anchor, so pageAnchor is -1. A load-more with
            // id 0 is cancelled here and no request is sent, while id 1 still proceeds after
            // resetting the anchor.
            if (id != 1 && pageAnchor == -1) {
                finishRequestListener(RequestListener.RequestListenerResult.CANCEL);
                return;
            }
            if (id == 1) {
                pageAnchor = 0;
            }
            RestRequestBase request;

            SearchFlowOperateLogsCommand searchFlowCaseCommand = new SearchFlowOperateLogsCommand();
            // Negative sentinels become null so the server applies no filter, and an anchor of 0
            // becomes null to ask for the first page. Operate-log queries carry no status, owner
            // or search-type filter.
            searchFlowCaseCommand.setUserId(userId >= 0 ? userId : null);
            searchFlowCaseCommand.setPageAnchor(pageAnchor == 0 ? null : pageAnchor);
            searchFlowCaseCommand.setPageSize(pageSize);
            searchFlowCaseCommand.setKeyword(searchKeyword);
            searchFlowCaseCommand.setServiceType(serviceType);
            searchFlowCaseCommand.setModuleId(moduleId >= 0 ? moduleId : null);
            searchFlowCaseCommand.setOrganizationId(organizationId);
            request = new SearchFlowOperateLogsRequest(activity, searchFlowCaseCommand);
            request.setId(id);
            request.setRestCallback(this);
            startRequestListener();
            executeRequest(request.call());
        } else {
            beforeRequestListener();
            if (id != 1 && pageAnchor == -1) {
                finishRequestListener(RequestListener.RequestListenerResult.CANCEL);
                return;
            }
            if (id == 1) {
                pageAnchor = 0;
            }
            RestRequestBase request;


            // The flow-case query also sends namespace, search type, status and owner; a search
            // type or status of -1 is sent as null.
            SearchFlowCaseCommand searchFlowCaseCommand = new SearchFlowCaseCommand();
            searchFlowCaseCommand.setUserId(userId >= 0 ? userId : null);
            searchFlowCaseCommand.setPageAnchor(pageAnchor == 0 ? null : pageAnchor);
            searchFlowCaseCommand.setPageSize(pageSize);
            searchFlowCaseCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
            searchFlowCaseCommand.setFlowCaseSearchType(searchType >= 0 ? searchType : null);
            searchFlowCaseCommand.setFlowCaseStatus(caseStatus >= 0 ? caseStatus : null);
            searchFlowCaseCommand.setKeyword(searchKeyword);
            searchFlowCaseCommand.setModuleId(moduleId >= 0 ? moduleId : null);
            searchFlowCaseCommand.setOwnerId(ownerId >= 0 ? ownerId : null);
            searchFlowCaseCommand.setOwnerType(ownerType);
            searchFlowCaseCommand.setServiceType(serviceType);
            searchFlowCaseCommand.setOrganizationId(organizationId);
            request = new SearchFlowCaseRequest(activity, searchFlowCaseCommand);
            request.setId(id);
            request.setRestCallback(this);
            startRequestListener();
            executeRequest(request.call());
        }

    }

    /**
     * Calls the single listener first and then each list listener in insertion order. The next two
     * methods use the same order.
     */
    public void beforeRequestListener() {
        if (this.requestListener != null) {
            this.requestListener.onBeforeRequest();
        }
        for (RequestListener requestListenerItem : this.requestListeners) {
            requestListenerItem.onBeforeRequest();
        }
    }


    public void startRequestListener() {
        if (this.requestListener != null) {
            this.requestListener.onStartRequest();
        }
        for (RequestListener requestListenerItem : this.requestListeners) {
            requestListenerItem.onStartRequest();
        }
    }

    public void endRequestListener(RequestListener.RequestListenerResult result) {
        if (this.requestListener != null) {
            this.requestListener.onEndRequest(result);
        }
        for (RequestListener requestListenerItem : this.requestListeners) {
            requestListenerItem.onEndRequest(result);
        }
    }

    /**
     * Because requestListener is cleared after its end callback, later load-mores do not notify
     * it; the list listeners remain.
     */
    public void finishRequestListener(RequestListener.RequestListenerResult result) {
        endRequestListener(result);
        this.requestListener = null;
    }

    public interface RequestListener {
        void onBeforeRequest();

        void onStartRequest();

        void onEndRequest(RequestListenerResult result);

        /**
         * EMPTY and SUCCESS come from onRestComplete, ERROR from onRestError or a QUIT state, and
         * CANCEL from loadData when no further page exists.
         */
        enum RequestListenerResult {
            EMPTY, SUCCESS, ERROR, CANCEL
        }
    }

    /**
     * Only ids 0 and 1 are handled. On the first page or a refresh (anchor 0) the whole list is
     * replaced by an error page with a retry action. Otherwise only the load-more indicator is
     * closed and the items already shown stay visible.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        switch (request.getId()) {
            case 0:
            case 1:
                refreshLayout.finishRefresh();
                if (pageAnchor == 0) {
                    progress.error(R.drawable.uikit_blankpage_no_wifi_icon, errorDescription, getString(R.string.retry));

                } else {
                    refreshLayout.finishLoadMore();
                }
                finishRequestListener(RequestListener.RequestListenerResult.ERROR);
                break;
        }
        // Returns false in every case.
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The search type decides how the response is cast, so it must match the request type that
        // loadData chose.
        FlowCaseSearchType flowCaseSearchType = FlowCaseSearchType.DONE_LIST;
        switch (request.getId()) {
            // Load-more result: the new items are appended to the list.
            case 0:
                refreshLayout.finishRefresh();
                if (this.searchType == flowCaseSearchType.getCode()) {
                    SearchFlowOperateLogResponse searchFlowCaseResponse = ((FlowSearchFlowOperateLogsRestResponse) response).getResponse();
                    // A null response leaves pageAnchor and the list unchanged.
                    if (searchFlowCaseResponse != null) {
                        // A null next anchor becomes -1, which marks the end: the footer shows no
                        // more data and later load-mores are cancelled. Example: a page whose next
                        // anchor is 57 stores 57 and leaves load-more open.
                        pageAnchor = searchFlowCaseResponse.getNextPageAnchor() == null ? -1 : searchFlowCaseResponse.getNextPageAnchor();
                        if (addDataList(searchFlowCaseResponse.getLogs(), false)) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    SearchFlowCaseResponse searchFlowCaseResponse = ((FlowSearchFlowCasesRestResponse) response).getResponse();
                    if (searchFlowCaseResponse != null) {
                        pageAnchor = searchFlowCaseResponse.getNextPageAnchor() == null ? -1 : searchFlowCaseResponse.getNextPageAnchor();
                        if (addDataList(searchFlowCaseResponse.getFlowCases(), false)) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                if (pageAnchor == -1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }

                // The check uses the whole list, so an empty later page still counts as SUCCESS
                // when earlier items are shown.
                if (dataList.size() <= 0) {
                    progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, emptyHint, null);
                    finishRequestListener(RequestListener.RequestListenerResult.EMPTY);
                } else {
                    progress.loadingSuccess();
                    finishRequestListener(RequestListener.RequestListenerResult.SUCCESS);
                }
                break;
            // Refresh result: clean is true, so the list is replaced. Clearing happens inside
            // addDataList, so a null response leaves the old items in place.
            case 1:
                refreshLayout.finishRefresh();
                if (this.searchType == flowCaseSearchType.getCode()) {
                    SearchFlowOperateLogResponse searchFlowCaseResponse = ((FlowSearchFlowOperateLogsRestResponse) response).getResponse();
                    if (searchFlowCaseResponse != null) {
                        pageAnchor = searchFlowCaseResponse.getNextPageAnchor() == null ? -1 : searchFlowCaseResponse.getNextPageAnchor();
                        if (addDataList(searchFlowCaseResponse.getLogs(), true)) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    SearchFlowCaseResponse searchFlowCaseResponse = ((FlowSearchFlowCasesRestResponse) response).getResponse();
                    if (searchFlowCaseResponse != null) {
                        pageAnchor = searchFlowCaseResponse.getNextPageAnchor() == null ? -1 : searchFlowCaseResponse.getNextPageAnchor();
                        if (addDataList(searchFlowCaseResponse.getFlowCases(), true)) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                if (pageAnchor == -1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }

                if (dataList.size() <= 0) {
                    progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, emptyHint, null);
                    finishRequestListener(RequestListener.RequestListenerResult.EMPTY);
                } else {
                    progress.loadingSuccess();
                    finishRequestListener(RequestListener.RequestListenerResult.SUCCESS);
                }
                break;
        }
        return false;
    }

    /**
     * Only QUIT is handled. It is treated like an error but shows a fixed network message instead
     * of the server's description.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                switch (request.getId()) {
                    case 0:
                    case 1:
                        refreshLayout.finishRefresh();
                        // An anchor of 0 means a first page or refresh, so the error page replaces
                        // the list; otherwise only the load-more footer is closed.
                        if (pageAnchor == 0) {
                            progress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.net_error_wait_retry), getString(R.string.retry));

                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        finishRequestListener(RequestListener.RequestListenerResult.ERROR);
                        break;
                }
                break;
        }
    }

    /**
     * Item count, view type and the casts in onBindViewHolder all follow searchType. A change to
     * searchType has to be followed by a reload so that dataList holds the matching item type.
     */
    public class MyTaskAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            // Null and empty both give 0.
            if (dataList == null || dataList.size() <= 0) {
                return 0;
            }
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Type 2 marks operate-log rows and type 1 marks flow-case rows; onCreateViewHolder
            // treats any type other than 1 as an operate-log row.
            if (searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
                return 2;
            } else {
                return 1;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
                FlowOperateLogDTO approvalDTO = (FlowOperateLogDTO) dataList.get(position);
                ((TaskDoneViewHolder)holder).bindData(approvalDTO);
            } else {
                FlowCaseDTO approvalDTO = (FlowCaseDTO) dataList.get(position);
                ((MyTaskViewHolder)holder).bindData(approvalDTO);
            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                View root = LayoutInflater.from(activity).inflate(R.layout.recycler_item_my_task, parent, false);
                return new MyTaskViewHolder(root);
            } else {
                View root = LayoutInflater.from(activity).inflate(R.layout.recycler_item_task_done, parent, false);
                return new TaskDoneViewHolder(root);
            }
        }
    }

    /**
     * Row for a flow case, showing the title, the current lane as status, the content and the
     * formatted creation time.
     */
    public class MyTaskViewHolder extends RecyclerView.ViewHolder{
        public View rootView;
        public TextView titleText;
        public TextView statusText;
        public TextView contentText;
        public TextView evaluateButton;
        public TextView dateText;

        public MyTaskViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;

            this.titleText = this.rootView.findViewById(R.id.title_tv);
            this.statusText = this.rootView.findViewById(R.id.status);
            this.contentText = this.rootView.findViewById(R.id.content);
            this.dateText = this.rootView.findViewById(R.id.date);
            this.evaluateButton = this.rootView.findViewById(R.id.btn_evaluate);
        }

        public void bindData(final FlowCaseDTO flowCase) {
            if (flowCase == null) {
                return;
            }
            this.titleText.setText(flowCase.getTitle());
            this.statusText.setText(flowCase.getCurrentLane());
            this.contentText.setText(flowCase.getContent());
            Timestamp createTime = flowCase.getCreateTime();
            // A null creation time clears the text so a recycled row does not keep an earlier
            // date.
            if (createTime != null) {
                String dateStr = DateUtils.formatTime2String(createTime.getTime(), activity);
                this.dateText.setText(dateStr);
            } else {
                this.dateText.setText("");
            }

            // The evaluate button is hidden on every bind, while its click listener below is still
            // attached.
            this.evaluateButton.setVisibility(View.GONE);

            // A new listener is set on each bind so the click acts on the item currently bound to
            // this recycled row.
            rootView.setOnClickListener(new OAMildClickListener() {
                @Override
                public void onMildClick(View v) {
                    Long id = flowCase.getId();
                    // A null or negative id stops before the route check, so such items do nothing
                    // even when they carry a route.
                    if (id == null || id < 0) {
                        return;
                    }

                    String routeUri = flowCase.getRouteUri();
                    // A non-empty route URI takes precedence over the built-in detail screen.
                    if (!TextUtils.isEmpty(routeUri)) {
                        Router.open(activity, routeUri);
                        return;
                    }

                    // A missing module id or status is sent as 0. needEvaluate is sent as TRUE only
                    // when its value is TRUE.
                    FlowCaseDetailActivity.actionActivityForResult(
                            activity,
                            id,
                            searchType,
                            flowCase.getModuleId() != null ? flowCase.getModuleId() : 0L,
                            flowCase.getStatus() == null ? 0 : flowCase.getStatus(),
                            String.valueOf(TrueOrFalseFlag.TRUE.getCode()).equals(flowCase.getNeedEvaluate()) ? TrueOrFalseFlag.TRUE.getCode() : TrueOrFalseFlag.FALSE.getCode());
                }
            });

            this.evaluateButton.setOnClickListener(new OAMildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // Collects the case fields for the evaluation screen, which returns its result
                    // under request code EVALUATE.
                    Long flowUserId = flowCase.getApplyUserId();
                    Long flowCaseId = flowCase.getId();
                    Long flowCaseType = flowCase.getCurrentNodeId();
                    String title = flowCase.getTitle();
                    String moduleName = flowCase.getModuleName();
                    String content = flowCase.getContent();
                    Long createTime = flowCase.getCreateTime().getTime();
                    Byte flowCaseStatus = flowCase.getStatus();


                    EvaluateTaskActivity.actionActivityForResult(activity, flowUserId, flowCaseId, flowCaseType, title, moduleName, content, createTime, flowCaseStatus, EVALUATE);
                }
            });
        }
    }

    /**
     * Row for an operate log. Here the status view shows the log time and the date view shows the
     * log text.
     */
    public class TaskDoneViewHolder extends RecyclerView.ViewHolder{
        public View rootView;
        public TextView titleText;
        public TextView statusText;
        public TextView contentText;
        public TextView dateText;

        public TaskDoneViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;

            this.titleText = this.rootView.findViewById(R.id.title_tv);
            this.statusText = this.rootView.findViewById(R.id.status);
            this.contentText = this.rootView.findViewById(R.id.content);
            this.dateText = this.rootView.findViewById(R.id.date);
        }

        public void bindData(final FlowOperateLogDTO log) {
            if (log == null) {
                return;
            }
            this.titleText.setText(log.getFlowCaseTitle());
            Timestamp createTime = log.getCreateTime();
            if (createTime != null) {
                this.statusText.setText(DateUtils.formatTime2String(createTime.getTime(), activity));
            } else {
                this.statusText.setText("");
            }
            // A null log text is shown as a single space.
            this.dateText.setText(log.getLogContent() == null ? " ":log.getLogContent());
            this.contentText.setText(log.getFlowCaseContent());

            rootView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The route is checked before the id here, so an item with a route opens it
                    // even when its case id is missing.
                    String routeUri = log.getRouteUri();
                    if (!TextUtils.isEmpty(routeUri)) {
                        Router.open(activity, routeUri);
                        return;
                    }

                    Long flowCaseId = log.getFlowCaseId();
                    if (flowCaseId == null || flowCaseId < 0) {
                        return;
                    }
                    // Done-list rows open the detail with the finished status and the false
                    // evaluate flag; a missing module id is sent as 0.
                    FlowCaseDetailActivity.actionActivityForResult(activity, flowCaseId, searchType, log.getModuleId()!= null ? log.getModuleId() : 0L
                            ,FlowCaseStatus.FINISHED.getCode(), TrueOrFalseFlag.FALSE.getCode());

                }
            });
        }
    }


    /**
     * Layout manager that keeps the list from crashing when its data changes during scrolling.
     */
    public class AvoidIndexOutOfBoundsExceptionLinearLayoutManager extends LinearLayoutManager {

        /**
         * Turning off predictive item animations skips the pre-layout pass that works with the old
         * item positions.
         */
        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }

        public AvoidIndexOutOfBoundsExceptionLinearLayoutManager(Context context) {
            super(context);
        }

        public AvoidIndexOutOfBoundsExceptionLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public AvoidIndexOutOfBoundsExceptionLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
            // An IndexOutOfBoundsException thrown while scrolling is printed and reported as 0
            // pixels scrolled, so that scroll step does nothing instead of crashing.
            try {
                return super.scrollVerticallyBy(dy, recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                return 0;
            }
        }
    }

    /**
     * Lets callers check which kind of list this fragment shows, operate logs or flow cases.
     */
    public byte getSearchType() {
        return this.searchType;
    }
}
