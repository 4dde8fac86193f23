/*
 * Shows a paged, pull-to-refresh list of approval flow cases, or of flow operation logs when the
 * search type is the done list, and opens a case's route or detail screen on tap. The arguments
 * bundle sets the search fields. A refresh (request id 1) or a load-more (request id 0) goes
 * through loadPage to one of two REST searches. The REST callbacks write the next-page anchor and
 * the shared dataList, switch the UiProgress state and report to RequestListeners. The views must
 * exist before the arguments are applied, because applying them posts a refresh through the
 * container.
 */
package com.taltevo.android.oa.approval.fragment;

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

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.approval.event.ApprovalUnReadCountChangeEvent;
import com.taltevo.android.oa.base.OAMildClickListener;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.workflow.EvaluateTaskActivity;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.modual.workflow.event.FlowCaseStatusUpdatedEvent;
import com.taltevo.android.vendor.modual.workflow.rest.SearchFlowCaseRequest;
import com.taltevo.android.vendor.modual.workflow.rest.SearchFlowOperateLogsRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowCaseDTO;
import com.taltevo.rest.flow.FlowCaseSearchType;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.rest.flow.FlowOperateLogDTO;
import com.taltevo.rest.flow.SearchFlowCaseCommand;
import com.taltevo.rest.flow.SearchFlowCaseResponse;
import com.taltevo.rest.flow.SearchFlowCasesRestResponse;
import com.taltevo.rest.flow.SearchFlowOperateLogResponse;
import com.taltevo.rest.flow.SearchFlowOperateLogsCommand;
import com.taltevo.rest.flow.SearchFlowOperateLogsRestResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the REST callback for its own search requests, as the retry handler of the UiProgress
 * page and as the refresh/load-more listener of the SmartRefreshLayout.
 */
public class ApprovalTaskFragment extends OABaseFragment implements RestCallback, UiProgress.Callback,
        OnRefreshLoadMoreListener {

    public static final int FLOW_CASE_DETAIL = 0;
    /**
     * Passed as the last argument when the evaluation screen is opened from a case row.
     */
    public static final int EVALUATE = 1;
    /**
     * Bundle keys read by setRequestCondition; the numeric ones fall back to -1 when absent, and
     * -1 is then sent to the server as null.
     */
    public static final String MODULE_ID = "moduleId";

    public static final String EMPTY_HINT = "emptyHint";

    public static final String SERVICE_TYPE = "serviceType";
    public static final String MODULE_TYPE = "moduleType";
    public static final String OWNER_ID = "ownerId";
    public static final String OWNER_TYPE = "ownerType";
    public static final String SEARCH_KEYWORD = "searchKeyword";
    public static final String USER_ID = "userId";
    public static final String CASE_STATUS = "caseStatus";
    public static final String SEARCH_TYPE = "searchType";
    public static final String NEED_EVALUATE = "needEvaluate";

    /**
     * Raw list holding FlowOperateLogDTO items in done-list mode and FlowCaseDTO items otherwise;
     * the adapter casts by the current searchType, so the contents must match the mode.
     */
    private List dataList = new ArrayList();
    /**
     * 0 means the next request is for the first page and sends a null anchor; -1 means the server
     * reported no further page; any other value is the anchor the server returned.
     */
    private long nextPageAnchor = 0;
    private int pageSize = 20;
    private byte searchType = -1;
    private byte caseStatus = -1;
    private String serviceType;
    private long moduleId = -1;
    private long ownerId;
    private String ownerType;
    private String searchKeyword;
    private long userId = -1;
    private String emptyHint;
    /**
     * Taken from WorkbenchHelper when the fragment is constructed; an "organizationId" argument
     * replaces it.
     */
    private long organizationId = WorkbenchHelper.getOrgId();

    private SmartRefreshLayout refreshLayout;
    private FragmentActivity activity;
    private RecyclerView recyclerView;
    private FrameLayout container;
    private UiProgress uiProgress;
    private MyTaskAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * One-shot listener set with the bundle; finishRequestListener clears it after one end
     * callback, while requestListeners are kept for every request.
     */
    private RequestListener requestListener;
    private List<RequestListener> requestListeners = new ArrayList<>();
    private boolean refreshEnabled = true;
    /**
     * Shows the empty page whenever the adapter reports a full data change while the list has no
     * items.
     */
    private RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (dataList == null || dataList.size() == 0){
                uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, emptyHint, null);
            }
        }
    };

    private void applyArguments(){
        Bundle bundle = getArguments();
        setRequestCondition(bundle);
    }
    private void bindListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.registerAdapterDataObserver(adapterDataObserver);
    }

    private void initPageViews() {
        recyclerView = (RecyclerView) refreshLayout.findViewById(R.id.recycler_view);
        // Returning true consumes touches on the list while a refresh is running, so rows cannot
        // be scrolled or tapped then.
        recyclerView.setOnTouchListener((v, event) -> refreshLayout.getState() == RefreshState.Refreshing);
        uiProgress = new UiProgress(getContext(), this);
        container = (FrameLayout) refreshLayout.findViewById(R.id.container);
        uiProgress.attach(container, recyclerView);
        // Starts in the loading state; a REST callback later switches it to content, empty or
        // error.
        uiProgress.loading();
        // The layout manager swallows IndexOutOfBoundsException while scrolling, so the list does
        // not crash if it scrolls while dataList changes.
        layoutManager = new AvoidIndexOutOfBoundsExceptionLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyTaskAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void addItemDecorations(){
        // The decoration is picked once, from the searchType known at init; a later
        // setRequestCondition does not swap it.
        if (searchType == FlowCaseSearchType.DONE_LIST.getCode()){
            // 已办工作分割线
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    int pos = parent.getChildAdapterPosition(view);
                    // The first row gets no top gap, so only the spaces between done-list rows are
                    // filled.
                    if (pos != 0){
                        outRect.top = getResources().getDimensionPixelOffset(R.dimen.divider_small);
                    }
                }
            });
        }else {
            // 其他场景分割线
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    //配置模块分割线
                    outRect.top = getResources().getDimensionPixelOffset(R.dimen.divider_module_default);
                }
            });
        }
    }

    /**
     * initPageViews must run first: applyArguments ends in onRefresh, which posts through the
     * container, and bindListeners needs the adapter. Decorations come last because they depend on
     * the searchType read from the arguments.
     */
    private void init(){
        initPageViews();
        applyArguments();
        bindListeners();
        addItemDecorations();
    }

    /**
     * Request id 1 means a refresh from the first page and 0 means the next page; the id travels
     * with the request and picks the branch in the REST callbacks.
     */
    private void loadPage(int requesId) {
        if (searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
            requestOperateLogs(requesId);
        } else {
            requestFlowCases(requesId);
        }
    }

    @Override
    public void todoAfterEmpty() {

    }
    /**
     * Retry from the error page reloads from the first page.
     */
    @Override
    public void todoAfterError() {
        onRefresh(refreshLayout);
    }
    @Override
    public void todoAfterNetworkBlocked() {
        onRefresh(refreshLayout);
    }

    /**
     * Creates the fragment with needEvaluate stored as false.
     */
    public static ApprovalTaskFragment newInstance(byte searchType, byte caseStatus) {
        return newInstance(searchType, caseStatus, false);
    }

    /**
     * Uses the given bundle as the arguments as it stands, so any of the key constants may be
     * supplied.
     */
    public static ApprovalTaskFragment newInstance(Bundle bundle) {
        ApprovalTaskFragment approvalTaskFragment = new ApprovalTaskFragment();
        approvalTaskFragment.setArguments(bundle);
        return approvalTaskFragment;
    }

    public static ApprovalTaskFragment newInstance(byte searchType, byte caseStatus, boolean needEvaluate) {
        ApprovalTaskFragment approvalTaskFragment = new ApprovalTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putByte(SEARCH_TYPE, searchType);
        bundle.putByte(CASE_STATUS, caseStatus);
        bundle.putBoolean(NEED_EVALUATE, needEvaluate);
        approvalTaskFragment.setArguments(bundle);
        return approvalTaskFragment;
    }

    /**
     * Builds the views, applies the refresh-enabled flag and subscribes to EventBus. It uses
     * refreshLayout, so it depends on onCreateView having run. The isRegistered check stops a
     * second call from registering twice, which EventBus rejects.
     */
    @Override
    protected void d() {
        init();
        setUpdateRefreshFunction();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        // The layout is inflated without a parent; its root is the SmartRefreshLayout, which holds
        // the recycler_view and container children looked up later.
        refreshLayout = (SmartRefreshLayout) inflater.inflate(R.layout.activity_recycler_view, null);
        return refreshLayout;
    }

    public class AvoidIndexOutOfBoundsExceptionLinearLayoutManager extends LinearLayoutManager {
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
        public boolean supportsPredictiveItemAnimations() {
            // Predictive item animations are turned off, so the layout manager does not run the
            // extra pre-layout pass.
            return false;
        }

        @Override
        public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                // If the scroll throws IndexOutOfBoundsException, the error is printed and 0 is
                // returned, which RecyclerView reads as no distance scrolled.
                return super.scrollVerticallyBy(dy, recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in d(), so no status events reach a fragment whose view is
        // gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlowCaseStatusUpdatedEvent(FlowCaseStatusUpdatedEvent event) {
        // Ignores the event before the views are built or once the fragment is detached; otherwise
        // autoRefresh drives the layout into a refresh, which comes back through onRefresh.
        if (getActivity() == null || container == null) {
            return;
        }
        refreshLayout.autoRefresh();
    }

    private class MyTaskAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemViewType(int position) {
            // View type 2 is a done-list log row and 1 is a flow-case row. Every row in the list
            // shares one type, because the type depends only on searchType.
            if (searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
                return 2;
            } else {
                return 1;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 1){
                View view = LayoutInflater.from(activity).inflate(R.layout.recycler_item_my_task, parent, false);

                return new MyTaskViewHolder(view);
            }else {
                View view = LayoutInflater.from(activity).inflate(R.layout.recycler_item_task_done, parent, false);

                return new TaskDoneViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
                FlowOperateLogDTO data = (FlowOperateLogDTO) dataList.get(position);
                ((TaskDoneViewHolder) holder).bindData(data);
            } else {
                FlowCaseDTO data = (FlowCaseDTO) dataList.get(position);
                ((MyTaskViewHolder) holder).bindData(data);
            }
        }

        @Override
        public int getItemCount() {
            if(dataList !=null && dataList.size()>0){
                return dataList.size();
            }else {
                return 0;
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more asks for the page after nextPageAnchor; requestFlowCases or requestOperateLogs
        // cancel it when the anchor is already -1.
        loadPage(0);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()){
            case 0:
                refreshLayout.finishRefresh();
                if (searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
                    SearchFlowOperateLogsRestResponse res = (SearchFlowOperateLogsRestResponse) response;
                    SearchFlowOperateLogResponse resp = res.getResponse();
                    if (resp != null) {
                        // The anchor arrives as a value that Long.valueOf parses; a null anchor
                        // marks the last page.
                        nextPageAnchor = resp.getNextPageAnchor() == null ? -1 : Long.valueOf(resp.getNextPageAnchor());
                        // The list is only re-rendered when items were added; an empty page adds
                        // none.
                        if (addDataList(resp.getLogs(), false)) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    SearchFlowCasesRestResponse resp1 = (SearchFlowCasesRestResponse) response;
                    SearchFlowCaseResponse res1 = resp1.getResponse();
                    if (res1 != null) {
                        nextPageAnchor = res1.getNextPageAnchor() == null ? -1 : Long.valueOf(res1.getNextPageAnchor());
                        if (addDataList(res1.getFlowCases(), false)) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                // The footer is closed in both branches, so a spinner started by load-more never
                // stays open.
                if(nextPageAnchor == -1){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    refreshLayout.finishLoadMore();
                }

                // Checked after the update so that a refresh returning no rows shows the empty
                // page. notifyDataSetChanged does not run in that case.
                if(dataList.size() <= 0){
                    uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, emptyHint, null);
                    finishRequestListener(RequestListener.RequestListenerResult.EMPTY);
                }else {
                    uiProgress.loadingSuccess();
                    finishRequestListener(RequestListener.RequestListenerResult.SUCCESS);
                }
                break;
            case 1:
                // Same handling as id 0, except that addDataList first clears the items already
                // shown.
                refreshLayout.finishRefresh();
                if (searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
                    SearchFlowOperateLogsRestResponse res = (SearchFlowOperateLogsRestResponse) response;
                    SearchFlowOperateLogResponse resp = res.getResponse();
                    if (resp != null) {
                        nextPageAnchor = resp.getNextPageAnchor() == null ? -1 : Long.valueOf(resp.getNextPageAnchor());
                        if (addDataList(resp.getLogs(), true)) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    SearchFlowCasesRestResponse resp1 = (SearchFlowCasesRestResponse) response;
                    SearchFlowCaseResponse res1 = resp1.getResponse();
                    if (res1 != null) {
                        nextPageAnchor = res1.getNextPageAnchor() == null ? -1 : Long.valueOf(res1.getNextPageAnchor());
                        if (addDataList(res1.getFlowCases(), true)) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                if(nextPageAnchor == -1){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    refreshLayout.finishLoadMore();
                }

                if(dataList.size() <= 0){
                    uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, emptyHint, null);
                    finishRequestListener(RequestListener.RequestListenerResult.EMPTY);
                }else {
                    uiProgress.loadingSuccess();
                    finishRequestListener(RequestListener.RequestListenerResult.SUCCESS);
                }

                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // Both request ids share the error path; any other id is ignored.
        switch (request.getId()){
            case 0:
            case 1:
                refreshLayout.finishRefresh();
                // The full-screen error with retry only appears when the anchor is 0 (first page).
                // Otherwise only the load-more footer is closed and the items already shown stay in place.
                if (nextPageAnchor == 0) {
                    uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, message, getString(R.string.retry));
                } else {
                    //加载更多的失败
                    refreshLayout.finishLoadMore();
                }


                // Every error ends the one-shot listener with ERROR, whether the whole page or
                // only the footer shows it.
                finishRequestListener(RequestListener.RequestListenerResult.ERROR);
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // A request that quits is handled like an error, with a fixed network-error text in place
        // of a server message.
        switch (state) {
            case QUIT:
                switch (request.getId()) {
                    case 0:
                    case 1:
                        refreshLayout.finishRefresh();
                        if (nextPageAnchor == 0) {
                            uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.net_error_wait_retry),
                                    getString(R.string.retry));
                        } else {
                            //加载更多的失败
                            refreshLayout.finishLoadMore();
                        }

                        finishRequestListener(RequestListener.RequestListenerResult.ERROR);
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
     * Row for a flow case: title, current lane as the status, content, creation time and an
     * evaluation button.
     */
    private class MyTaskViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView titleView;
        private TextView statusView;
        private TextView contentView;
        private TextView dateView;
        private TextView evaluateButton;

        public MyTaskViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            titleView = (TextView) rootView.findViewById(R.id.title_tv);
            statusView = (TextView) rootView.findViewById(R.id.status);
            contentView = (TextView) rootView.findViewById(R.id.content);
            dateView = (TextView) rootView.findViewById(R.id.date);
            evaluateButton = (TextView) rootView.findViewById(R.id.btn_evaluate);
        }

        public void bindData(FlowCaseDTO data) {
            if (data == null) {
                return;
            }

            titleView.setText(data.getTitle());
            statusView.setText(data.getCurrentLane());
            contentView.setText(data.getContent());
            Timestamp timestamp = data.getCreateTime();
            // A missing creation time leaves the date blank, so a recycled row does not show the
            // time of another case.
            if (timestamp != null) {
                String time = DateUtils.formatTime2String(timestamp.getTime(), activity);
                dateView.setText(time);
            } else {
                dateView.setText("");
            }


            // The evaluation button is hidden on every bind, so the evaluate listener below is
            // only reachable if the button is shown elsewhere.
            evaluateButton.setVisibility(View.GONE);

            // A new click listener is set on each bind, so it always refers to the case now bound
            // to this row.
            rootView.setOnClickListener(new OAMildClickListener() {
                @Override
                public void onMildClick(View v) {
                    Long id = data.getId();
                    // Cases without an id, or with a negative id, do not respond to taps.
                    if (id != null && id >= 0) {
                        String url = data.getRouteUri();

                        // A route URI from the server takes priority; the detail screen is only
                        // the fallback.
                        if (!TextUtils.isEmpty(url)) {
                            Router.open(activity, url);
                        } else {
                            // A missing module id or status is sent as 0. needEvaluate is
                            // sent as TRUE only when its value is TRUE.
                            FlowCaseDetailActivity.actionActivityForResult(activity,
                                    id,
                                    searchType,
                                    data.getModuleId() != null ? data.getModuleId() : 0,
                                    data.getStatus() == null ? 0 : data.getStatus(),
                                    String.valueOf(TrueOrFalseFlag.TRUE.getCode()).equals(data.getNeedEvaluate()) ? TrueOrFalseFlag.TRUE.getCode() : TrueOrFalseFlag.FALSE.getCode());
                        }
                    }
                }
            });

            // Opens the evaluation screen with the case's applicant, node, texts, creation time
            // and status, using EVALUATE as the request code.
            evaluateButton.setOnClickListener(new OAMildClickListener() {
                @Override
                public void onMildClick(View v) {
                    Long applyUserId = data.getApplyUserId();
                    Long flowCaseId = data.getId();
                    Long nodeId = data.getCurrentNodeId();
                    String caseTitle = data.getTitle();
                    String moduleName = data.getModuleName();
                    String content = data.getContent();
                    Timestamp timestamp1 = data.getCreateTime();
                    long createTime = timestamp1.getTime();
                    Byte status = data.getStatus();
                    EvaluateTaskActivity.actionActivityForResult(activity, applyUserId, flowCaseId, nodeId, caseTitle, moduleName, content, createTime, status, EVALUATE);
                }
            });
        }
    }

    /**
     * Row for a done-list operation log, laid out with the same view ids as the case row.
     */
    private class TaskDoneViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView titleView;
        private TextView statusView;
        private TextView contentView;
        private TextView dateView;

        public TaskDoneViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            titleView = (TextView) rootView.findViewById(R.id.title_tv);
            statusView = (TextView) rootView.findViewById(R.id.status);
            contentView = (TextView) rootView.findViewById(R.id.content);
            dateView = (TextView) rootView.findViewById(R.id.date);

        }

        public void bindData(FlowOperateLogDTO data) {
            if (data == null) {
                return;
            }

            titleView.setText(data.getFlowCaseTitle());
            Timestamp timestamp = data.getCreateTime();
            if (timestamp != null) {
                String time = DateUtils.formatTime2String(timestamp.getTime(), activity);
                // In this row the status view shows the log time and the date view shows the log
                // text.
                statusView.setText(time);
            } else {
                statusView.setText("");
            }
            // A null log text shows as a single space rather than empty.
            dateView.setText(data.getLogContent() == null ? " " : data.getLogContent());
            contentView.setText(data.getFlowCaseContent());

            // Prefers the route URI; otherwise opens the detail screen for the log's case with
            // status FINISHED and needEvaluate FALSE.
            rootView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    String url = data.getRouteUri();
                    if (!TextUtils.isEmpty(url)) {
                        Router.open(activity, url);
                    } else {
                        Long id = data.getFlowCaseId();
                        if (id != null && id >= 0) {
                            //没有路由地址, 则跳转到详情界面
                            FlowCaseDetailActivity.actionActivityForResult(activity,
                                    id,
                                    searchType,
                                    data.getModuleId() != null ? data.getModuleId() : 0,
                                    FlowCaseStatus.FINISHED.getCode(),
                                    TrueOrFalseFlag.FALSE.getCode());
                        }
                    }
                }
            });
        }
    }

    /**
     * Copies the query fields from the bundle and starts a refresh. A null bundle changes nothing
     * and loads nothing. The refresh posts through the container, so the views must already be
     * built.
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
        // Keeps the current organization id when the bundle has no value for it.
        organizationId = bundle.getLong("organizationId", organizationId);
        emptyHint = bundle.getString(EMPTY_HINT);
        onRefresh(refreshLayout);
    }

    /**
     * The listener is stored before the refresh starts, so it gets the callbacks of that load.
     */
    public void setRequestCondition(Bundle bundle, RequestListener listener) {
        requestListener = listener;
        setRequestCondition(bundle);
    }

    /**
     * The load is posted through the container, so this must not run before initPageViews has set the
     * container. It waits 300 ms before it fires. Opening the to-do list also posts an
     * unread-count change of 0.
     */
    public void onRefresh() {
        // Always uses request id 1, so nextPageAnchor is reset and the returned page replaces the
        // list.
        container.postDelayed(() -> {
            loadPage(1);
            if (searchType == FlowCaseSearchType.TODO_LIST.getCode()){
                ApprovalUnReadCountChangeEvent event = new ApprovalUnReadCountChangeEvent(0);
                EventBus.getDefault().post(event);
            }
        }, 300);
    }

    /**
     * On the first page the old items are cleared even when the new list is null. A refresh that
     * returns nothing therefore empties the list. Returns true only when items were added; it is
     * false for a null or empty list, so the caller then skips notifyDataSetChanged.
     */
    public boolean addDataList(List dataList, boolean isFirstPage) {
        if (isFirstPage) {
            this.dataList.clear();
        }

        if (dataList == null) {
            return false;
        }

        return this.dataList.addAll(dataList);
    }

    public byte getSearchType() {
        return searchType;
    }

    /**
     * Callbacks run in the order before, start, end. A cancelled load-more calls before and then
     * end with CANCEL, and start is never called for it.
     */
    public interface RequestListener {
        enum RequestListenerResult {
            EMPTY,
            SUCCESS,
            ERROR,
            CANCEL
        }

        void onBeforeRequest();


        void onStartRequest();

        /**
         * @param result 见{@link RequestListenerResult}
         */
        void onEndRequest(RequestListener.RequestListenerResult result);
    }

    private void requestFlowCases(int requestId) {
        // Listeners hear about the attempt before the last-page check, so a cancelled request
        // still gets matching before and end calls.
        beforeRequestListener();

        //自动加载的适合   nextpageanchor = -1 代表末页了
        // 对于手动刷新的请求 即便是最后一页 也要重新刷新
        if (requestId != 1 && nextPageAnchor == -1) {
            finishRequestListener(RequestListener.RequestListenerResult.CANCEL);
            return;
        } else if (requestId == 1) {
            nextPageAnchor = 0;
        }

        SearchFlowCaseCommand cmd = new SearchFlowCaseCommand();
        // Negative values mean the field was not set and are sent as null, leaving that filter out
        // of the search.
        cmd.setUserId(userId >= 0 ? userId : null);
        // Anchor 0 is sent as null to ask for the first page; after a response with anchor 57, the
        // next load-more sends 57.
        cmd.setPageAnchor(nextPageAnchor == 0 ? null : Long.valueOf(nextPageAnchor));
        cmd.setPageSize(pageSize);
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setFlowCaseSearchType(searchType >= 0 ? searchType : null);
        cmd.setFlowCaseStatus(caseStatus >= 0 ? caseStatus : null);
        cmd.setKeyword(searchKeyword);
        cmd.setModuleId(moduleId >= 0 ? moduleId : null);
        cmd.setOwnerId(ownerId >= 0 ? ownerId : null);
        cmd.setOwnerType(ownerType);
        cmd.setServiceType(serviceType);
        cmd.setOrganizationId(organizationId);
        SearchFlowCaseRequest request = new SearchFlowCaseRequest(activity, cmd);
        request.setId(requestId);
        request.setRestCallback(this);

        startRequestListener();
        // startRequestListener runs before the request is handed to executeRequest, so listeners
        // see start before any completion callback.
        executeRequest(request.call());
    }

    /**
     * Searches operation logs for the done list. It sends keyword, user, service type, module and
     * organization, and leaves out namespace, search type, case status and owner.
     */
    private void requestOperateLogs(int requestId) {
        beforeRequestListener();
        //自动加载的适合   nextpageanchor = -1 代表末页了
        // 对于手动刷新的请求 即便是最后一页 也要重新刷新
        if (requestId != 1 && nextPageAnchor == -1) {
            finishRequestListener(RequestListener.RequestListenerResult.CANCEL);
            return;
        } else if (requestId == 1) {
            nextPageAnchor = 0;
        }


        SearchFlowOperateLogsCommand cmd = new SearchFlowOperateLogsCommand();
        cmd.setUserId(userId >= 0 ? userId : null);
        // Same anchor rule as for flow cases: 0 becomes null to ask for the first page.
        cmd.setPageAnchor(nextPageAnchor == 0 ? null : nextPageAnchor);
        cmd.setPageSize(pageSize);
        cmd.setKeyword(searchKeyword);
        cmd.setServiceType(serviceType);
        cmd.setModuleId(moduleId >= 0 ? moduleId : null);
        cmd.setOrganizationId(organizationId);
        SearchFlowOperateLogsRequest request = new SearchFlowOperateLogsRequest(activity, cmd);
        request.setId(requestId);
        request.setRestCallback(this);

        startRequestListener();
        executeRequest(request.call());
    }

    /**
     * The flag is kept even before the views exist, and d() applies it once they do.
     */
    public void closeRefreshFunction() {
        refreshEnabled = false;
        if (refreshLayout != null) {
            setUpdateRefreshFunction();
        }
    }

    public void openRefreshFunction() {
        refreshEnabled = true;
        if (refreshLayout != null) {
            setUpdateRefreshFunction();
        }
    }

    /**
     * Requires refreshLayout; callers outside d() check it for null first.
     */
    public void setUpdateRefreshFunction() {
        if (refreshEnabled) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * Persistent listeners are notified for every request; a listener added twice is called twice,
     * and a null one is ignored.
     */
    public void setRequestListener(RequestListener listener) {
        if (listener != null) {
            this.requestListeners.add(listener);
        }
    }

    /**
     * The one-shot listener is called before the persistent ones; the same order holds for the
     * before and end callbacks.
     */
    public void startRequestListener() {
        if (requestListener != null) {
            requestListener.onStartRequest();
        }
        for (RequestListener item : requestListeners) {
            item.onStartRequest();
        }
    }

    public void beforeRequestListener() {
        if (requestListener != null) {
            requestListener.onBeforeRequest();
        }
        for (RequestListener item : requestListeners) {
            item.onBeforeRequest();
        }
    }

    public void endRequestListener(RequestListener.RequestListenerResult result) {
        if (requestListener != null) {
            requestListener.onEndRequest(result);
        }
        for (RequestListener item : requestListeners) {
            item.onEndRequest(result);
        }
    }

    /**
     * The one-shot listener receives exactly one end result, and later requests no longer reach
     * it.
     */
    public void finishRequestListener(RequestListener.RequestListenerResult result) {
        endRequestListener(result);
        requestListener = null;
    }
}
