/*
 * Shows a paged, pull-to-refresh list of workflow flow cases, or of operate logs when the search
 * type is DONE_LIST, backed by REST searches. Arguments in the Bundle set the search filters, and
 * setRequestCondition reads them and fires the first page request from onCreateView. Each request
 * runs through before, start and end callbacks on the registered RequestListeners. Responses come
 * back through onRestComplete, onRestError or onRestStateChanged; handleResponse then fills
 * dataList, updates the paging anchor and switches the UiProgress state. The adapter, the two view
 * holders and every request choose their branch from the same searchType field.
 */
package com.taltevo.android.vendor.modual.workflow.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.oa.approval.event.UpdateSupervisorEvent;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.refresh.RefreshConstant;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.workflow.EvaluateTaskActivity;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.modual.workflow.rest.SearchFlowCaseRequest;
import com.taltevo.android.vendor.modual.workflow.rest.SearchFlowOperateLogsRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowSearchFlowCasesRestResponse;
import com.taltevo.corebase.rest.flow.FlowSearchFlowOperateLogsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.FlowCaseDTO;
import com.taltevo.rest.flow.FlowCaseSearchType;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.rest.flow.FlowOperateLogDTO;
import com.taltevo.rest.flow.SearchFlowCaseCommand;
import com.taltevo.rest.flow.SearchFlowCaseResponse;
import com.taltevo.rest.flow.SearchFlowOperateLogResponse;
import com.taltevo.rest.flow.SearchFlowOperateLogsCommand;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 代办列表公共界面
 */

public class TaskFragment extends BaseFragment implements RestCallback, UiProgress.Callback {

    /**
     * Bundle keys that setRequestCondition reads; only ORGANIZATION_ID, SEARCH_TYPE, CASE_STATUS
     * and NEED_EVALUATE are written by the newInstance overloads.
     */
    public static final String CASE_STATUS = "caseStatus";
    public static final String SEARCH_TYPE = "searchType";
    public static final String NEED_EVALUATE = "needEvaluate";
    public static final String SEARCH_KEYWORD = "searchKeyword";
    public static final String MODULE_ID = "moduleId";
    public static final String OWNER_TYPE = "ownerType";
    public static final String OWNER_ID = "ownerId";
    public static final String USER_ID = "userId";
    public static final String SERVICE_TYPE = "serviceType";
    public static final String ORGANIZATION_ID = "organizationId";

    /**
     * Request id for a load-more page: requests built with id 0 land here in onRestComplete, and
     * their results are appended to dataList.
     */
    public static final int FLOW_CASE_DETAIL = 0;

    /**
     * Request id for a first-page refresh: requests built with id 1 land here and replace
     * dataList. The same value is also passed as the last argument when opening
     * EvaluateTaskActivity.
     */
    public static final int EVALUATE = 1;

    public FragmentActivity activity;

    public FrameLayout frameContainer;
    public RecyclerView recyclerView;

    public MyTaskAdapter taskAdapter;

    public UiProgress uiProgress;

    /**
     * Holds FlowOperateLogDTO items for DONE_LIST and FlowCaseDTO items for every other search
     * type; the adapter casts each item according to searchType.
     */
    public List dataList = new ArrayList();
    /**
     * Paging cursor. A value of 0 means the first page, so the request sends a null anchor; -1
     * means the server returned no anchor, so there are no more pages.
     */
    public long nextPageAnchor = 0;
    /**
     * Items requested per page, sent as the command's page size.
     */
    public int pageSize = 20;

    /**
     * A value of -1 means unset, and requestFlowCases then sends null for the search type;
     * DONE_LIST switches the whole fragment to operate logs.
     */
    public byte searchType = (byte) -1;

    public byte caseStatus = (byte) -1;

    public String searchKeyword;

    /**
     * The -1 defaults on these ids mean unset, and the request builders turn any negative value
     * into null.
     */
    public long moduleId = -1L;
    public String ownerType;
    public long ownerId = -1L;
    public long userId = -1L;
    /**
     * Starts from WorkbenchHelper.getOrgId() and can be overridden by the ORGANIZATION_ID
     * argument; a value of 0 makes both requests leave the organization id unset.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    public String serviceType;

    public SmartRefreshLayout refreshLayout;


    /**
     * 网络请求监听事件
     */
    public interface RequestListener {

        /**
         * Outcome handed to onEndRequest: EMPTY or SUCCESS after a response, ERROR after a failure
         * or quit, and CANCEL when load more is asked for after the last page.
         */
        enum RequestListenerResult {
            EMPTY, SUCCESS, ERROR, CANCEL;
        }

        /**
         * Called first on every request attempt, before the check that can cancel it;
         * onStartRequest follows only when the request is actually sent.
         */
        public void onBeforeRequest();

        public void onEndRequest(RequestListenerResult result);

        public void onStartRequest();
    }

    /**
     * Listeners that stay registered across requests, unlike the single requestListener, which is
     * cleared after each request ends.
     */
    public List<RequestListener> requestListeners = new ArrayList<>();
    /**
     * One-shot listener set through setRequestCondition(Bundle, RequestListener);
     * finishRequestListener sets it back to null.
     */
    public RequestListener requestListener;

    /**
     * 是否能下拉刷新
     */
    public boolean refreshEnabled = true;

    /**
     * Same as the four-argument overload with needEvaluate set to false.
     */
    public static TaskFragment newInstance(Long organizationId, byte type, byte caseStatus) {
        return newInstance(organizationId, type, caseStatus, false);
    }

    public static TaskFragment newInstance(Long organizationId, byte type, byte caseStatus, boolean needEvaluate) {
        TaskFragment fragment = new TaskFragment();

        Bundle args = new Bundle();
        // A null organization id is stored as 0, and 0 later makes the requests leave the
        // organization filter out.
        if (organizationId == null) {
            args.putLong(ORGANIZATION_ID, 0);
        } else {
            args.putLong(ORGANIZATION_ID, organizationId);
        }
        args.putByte(SEARCH_TYPE, type);
        args.putByte(CASE_STATUS, caseStatus);
        args.putBoolean(NEED_EVALUATE, needEvaluate);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Uses the caller's Bundle as the arguments, so any of the key constants can be supplied.
     */
    public static TaskFragment newInstance(Bundle args) {
        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When clear is true it empties dataList and notifies the adapter before any new items are
     * appended. It returns false for a null list; otherwise it returns the result of addAll, which
     * is false for an empty list, so callers re-notify only when items were added.
     */
    public boolean addDataList(List dataList, boolean clear) {
        if (clear) {
            this.dataList.clear();
        }

        taskAdapter.notifyDataSetChanged();

        if (null == dataList) {
            return false;
        }

        return this.dataList.addAll(dataList);
    }

    /**
     * Calls onBeforeRequest on the one-shot listener first and then on each listener in the list,
     * in the order they were added.
     */
    public void beforeRequestListener() {
        if (requestListener != null) {
            requestListener.onBeforeRequest();
        }

        for (RequestListener listener : requestListeners) {
            listener.onBeforeRequest();
        }
    }

    /**
     * 关闭下拉刷新功能
     */
    public void closeRefreshFunction() {
        // If the view does not exist yet, only the flag is stored, and onCreateView applies it
        // later through setUpdateRefreshFunction.
        refreshEnabled = false;

        if (refreshLayout != null) {
            setUpdateRefreshFunction();
        }
    }

    /**
     * Notifies without clearing anything; finishRequestListener wraps this and also drops the
     * one-shot listener.
     */
    public void endRequestListener(RequestListener.RequestListenerResult result) {
        if (requestListener != null) {
            requestListener.onEndRequest(result);
        }

        for (RequestListener listener : requestListeners) {
            listener.onEndRequest(result);
        }
    }

    /**
     * Ends the current request. Clearing requestListener here means a listener passed with
     * setRequestCondition sees only one request.
     */
    public void finishRequestListener(RequestListener.RequestListenerResult result) {
        endRequestListener(result);
        requestListener = null;
    }

    /**
     * Called for both refresh and load-more responses; clear is true only for id 1 (refresh). The
     * response is cast to the type that matches searchType, so searchType must not change while a
     * request is in flight.
     */
    public final void handleResponse(RestResponseBase response, boolean clear) {
        // The refresh indicator is stopped whatever the response holds, including a null body.
        refreshLayout.finishRefresh();
        if (searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
            FlowSearchFlowOperateLogsRestResponse tempResponse = (FlowSearchFlowOperateLogsRestResponse) response;
            SearchFlowOperateLogResponse logResponse = tempResponse.getResponse();

            if (null != logResponse) {
                // For example, a first page that returns anchor 57 sets nextPageAnchor to 57, and
                // the next load more sends 57. A null anchor sets it to -1, which ends paging.
                nextPageAnchor = null == logResponse.getNextPageAnchor() ? -1 : logResponse.getNextPageAnchor();
                List list = logResponse.getLogs();
                if (addDataList(list, clear)) {
                    taskAdapter.notifyDataSetChanged();
                }
            }
        } else {
            FlowSearchFlowCasesRestResponse tempResponse = (FlowSearchFlowCasesRestResponse) response;
            SearchFlowCaseResponse caseResponse = tempResponse.getResponse();

            if (null != caseResponse) {
                nextPageAnchor = null == caseResponse.getNextPageAnchor() ? -1 : caseResponse.getNextPageAnchor();
                List list = caseResponse.getFlowCases();
                if (addDataList(list, clear)) {
                    taskAdapter.notifyDataSetChanged();
                }
            }
        }

        // Marks the footer as having no more data when the anchor is -1, so the refresh layout
        // stops offering load more until a refresh calls resetNoMoreData.
        if (nextPageAnchor == -1) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }

        // Decides empty versus success from the whole list, not just this page, so an empty
        // load-more page after earlier data still counts as SUCCESS.
        if (dataList.size() <= 0) {
            uiProgress.loadingSuccessButEmpty();
            finishRequestListener(RequestListener.RequestListenerResult.EMPTY);
        } else {
            uiProgress.loadingSuccess();
            finishRequestListener(RequestListener.RequestListenerResult.SUCCESS);
        }
    }

    public int getDataSize() {
        return dataList.size();
    }

    public byte getSearchType() {
        return searchType;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle args) {
        activity = getActivity();

        // The inflated refresh layout is the fragment's root view; it must be assigned before
        // setRequestCondition, because the request methods call resetNoMoreData on it.
        refreshLayout = (SmartRefreshLayout) inflater.inflate(R.layout.task_recycler_view, null);
        recyclerView = refreshLayout.findViewById(R.id.recycler_view);
        frameContainer = refreshLayout.findViewById(R.id.container);
        uiProgress = new UiProgress(getContext(), this);
        // UiProgress switches between frameContainer and recyclerView to show loading, empty,
        // error and network states; it starts in loading until the first response arrives.
        uiProgress.attach(frameContainer, recyclerView);
        uiProgress.loading();
        // Uses the nested manager that swallows IndexOutOfBoundsException while scrolling.
        AvoidIndexOutOfBoundsExceptionLinearLayoutManager layoutManager = new AvoidIndexOutOfBoundsExceptionLinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        taskAdapter = new MyTaskAdapter();
        recyclerView.setAdapter(taskAdapter);

        // Fires the first page request, so the adapter, uiProgress and refreshLayout must all be
        // set up before this line, because the response handlers use them.
        setRequestCondition(getArguments());
        // Registration here pairs with the unregister in onDestroyView, so update events are
        // handled only while the view exists.
        EventBus.getDefault().register(this);

        refreshLayout.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener(this));

        // The observer shows the empty state whenever the adapter reports a full change while
        // dataList is empty.
        taskAdapter.registerAdapterDataObserver(dataObserver);

        // DONE_LIST items get a small top gap on every row except the first; other lists get the
        // default module gap above every row, including the first.
        if (searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.top = getResources().getDimensionPixelOffset(R.dimen.divider_small);
                    }
                }
            });
        } else {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = getResources().getDimensionPixelOffset(R.dimen.divider_module_default);
                }
            });
        }

        // Applies refreshEnabled, which may have been changed by closeRefreshFunction before the
        // view existed.
        setUpdateRefreshFunction();

        return refreshLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops updateSupervisorEvent from being called after the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Row for an operate log; it is used only when searchType is DONE_LIST.
     */
    public class TaskDoneViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView titleView;
        public TextView statusView;
        public TextView contentView;
        public TextView dateView;

        public TaskDoneViewHolder(View itemView) {
            super(itemView);

            this.rootView = itemView;
            this.titleView = (TextView) rootView.findViewById(R.id.title_tv);
            this.statusView = (TextView) rootView.findViewById(R.id.status);
            this.contentView = (TextView) rootView.findViewById(R.id.content);
            this.dateView = (TextView) rootView.findViewById(R.id.date);
        }

        /**
         * statusView shows the formatted create time, and dateView shows the log content, with a
         * single space when the content is null.
         */
        public void bindData(FlowOperateLogDTO logDto) {
            if (null == logDto) {
                return;
            }

            titleView.setText(logDto.getFlowCaseTitle());
            Timestamp time = logDto.getCreateTime();
            if (null != time) {
                String date = DateUtils.formatTime2String(time.getTime(), activity);
                statusView.setText(date);
            } else {
                statusView.setText("");
            }

            dateView.setText(null == logDto.getLogContent() ? " " : logDto.getLogContent());

            contentView.setText(logDto.getFlowCaseContent());
            rootView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // A non-empty route URI takes priority; otherwise the case detail opens only
                    // for a non-null, non-negative case id, as a finished case with the evaluate
                    // flag false and module id 0 when missing.
                    String uri = logDto.getRouteUri();
                    if (!TextUtils.isEmpty(uri)) {
                        Router.open(activity, uri);
                    } else {
                        Long flowCaseId = logDto.getFlowCaseId();
                        if (null != flowCaseId && flowCaseId >= 0) {
                            FlowCaseDetailActivity.actionActivityForResult(activity, flowCaseId, searchType,
                                    null == logDto.getModuleId() ? 0L : logDto.getModuleId(),
                                    FlowCaseStatus.FINISHED.getCode().byteValue(),
                                    TrueOrFalseFlag.FALSE.getCode().byteValue());
                        }
                    }

                }
            });
        }
    }

    /**
     * Row for a flow case, used for every search type except DONE_LIST.
     */
    public class MyTaskViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView titleView;
        public TextView statusView;
        public TextView contentView;
        public TextView dateView;
        public TextView evaluateButton;

        public MyTaskViewHolder(View itemView) {
            super(itemView);


            this.rootView = itemView;
            this.titleView = (TextView) rootView.findViewById(R.id.title_tv);
            this.statusView = (TextView) rootView.findViewById(R.id.status);
            this.contentView = (TextView) rootView.findViewById(R.id.content);
            this.dateView = (TextView) rootView.findViewById(R.id.date);
            this.evaluateButton = (TextView) rootView.findViewById(R.id.btn_evaluate);
        }

        /**
         * statusView shows the current lane, and dateView shows the last step time, or an empty
         * string when it is null.
         */
        public void bindData(FlowCaseDTO caseDto) {

            if (null == caseDto) {
                return;
            }

            titleView.setText(caseDto.getTitle());
            statusView.setText(caseDto.getCurrentLane());
            contentView.setText(caseDto.getContent());
            Timestamp time = caseDto.getLastStepTime();
            if (null != time) {
                String date = DateUtils.formatTime2String(time.getTime(), activity);
                dateView.setText(date);
            } else {
                dateView.setText("");
            }

            // The evaluate button is hidden for every row, so its click listener below can only
            // run if the visibility is changed.
            evaluateButton.setVisibility(View.GONE);

            rootView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {

                    Long flowCaseId = caseDto.getId();

                    // A null or negative case id makes the row click do nothing, even when a route
                    // URI is present.
                    if (null != flowCaseId && flowCaseId >= 0) {
                        String uri = caseDto.getRouteUri();
                        if (!TextUtils.isEmpty(uri)) {
                            Router.open(activity, uri);
                        } else {

                            // The needEvaluate value is compared with the string form of the TRUE
                            // code; any other value, including null, sends the FALSE code. A
                            // missing module id or status is sent as 0.
                            FlowCaseDetailActivity.actionActivityForResult(activity, flowCaseId, searchType,
                                    null == caseDto.getModuleId() ? 0L : caseDto.getModuleId(),
                                    null == caseDto.getStatus() ? (byte) 0 : caseDto.getStatus(),
                                    (String.valueOf(TrueOrFalseFlag.TRUE.getCode()).equals(caseDto.getNeedEvaluate()) ? TrueOrFalseFlag.TRUE : TrueOrFalseFlag.FALSE).getCode().byteValue());
                        }
                    }
                }
            });

            // Opens the evaluation screen with the case fields and EVALUATE as the last argument;
            // a result of RESULT_OK later triggers a refresh in onActivityResult.
            evaluateButton.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {

                    Long applyId = caseDto.getApplyUserId();
                    Long flowCaseId = caseDto.getId();
                    Long flowNodeId = caseDto.getCurrentNodeId();
                    String title = caseDto.getTitle();
                    String categoryName = caseDto.getModuleName();
                    String content = caseDto.getContent();
                    Timestamp createTime = caseDto.getCreateTime();
                    Byte status = caseDto.getStatus();
                    EvaluateTaskActivity.actionActivityForResult(activity, applyId, flowCaseId, flowNodeId, title, categoryName, content, createTime.getTime(), status, EVALUATE);
                }
            });

        }

    }

    /**
     * View type 2 means operate-log rows and 1 means flow-case rows; both are chosen from
     * searchType, as is the cast in onBindViewHolder.
     */
    public class MyTaskAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemViewType(int position) {
            if (searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
                return 2;
            }else {
                return 1;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if(searchType == FlowCaseSearchType.DONE_LIST.getCode()){
                FlowOperateLogDTO logDTO = (FlowOperateLogDTO) dataList.get(position);
                ((TaskDoneViewHolder)holder).bindData(logDTO);
            }else{
                FlowCaseDTO caseDto = (FlowCaseDTO) dataList.get(position);
                ((MyTaskViewHolder)holder).bindData(caseDto);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any view type other than 1 inflates the done-log layout.
            if(viewType == 1){
                View itemView = LayoutInflater.from(activity).inflate(R.layout.recycler_item_my_task, parent, false);
                return new MyTaskViewHolder(itemView);
            }else{
                View itemView = LayoutInflater.from(activity).inflate(R.layout.recycler_item_task_done, parent, false);
                return new TaskDoneViewHolder(itemView);
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null or empty list.
            if (dataList != null && dataList.size() > 0) {

                return dataList.size();
            }
            return 0;
        }

    }

    /**
     * Only ever moves uiProgress to the empty state and never back to success; handleResponse
     * takes care of that.
     */
    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            super.onChanged();
            if (dataList == null || dataList.size() == 0) {
                uiProgress.loadingSuccessButEmpty();
            }
        }
    };


    /**
     * LinearLayoutManager with predictive item animations turned off, and a vertical scroll that
     * cannot throw IndexOutOfBoundsException.
     */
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
            return false;
        }

        @Override
        public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
            // If the superclass throws IndexOutOfBoundsException, the stack trace is printed and 0
            // is returned, so the scroll step moves no pixels instead of crashing.
            try {
                return super.scrollVerticallyBy(dy, recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                return 0;
            }
        }
    }

    /**
     * Reloads the first page with id 1, which resets the anchor and replaces dataList when the
     * response arrives.
     */
    public void onRefresh() {
        if (searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
            requestOperateLogs(1);
        } else {
            requestFlowCases(1);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The request id decides whether the page is appended (id 0) or replaces the list (id 1).
        // Any other id is ignored, and returning false leaves the response to the default
        // handling.
        switch (request.getId()) {
            case FLOW_CASE_DETAIL:
                handleResponse(response, false);
                break;
            case EVALUATE:
                handleResponse(response, true);
                break;
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // The error path stops both indicators and blocks load more until the next refresh resets
        // no-more-data, then ends the request with ERROR.
        switch (request.getId()) {
            case FLOW_CASE_DETAIL:
            case EVALUATE:

                uiProgress.apiError();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();

                finishRequestListener(RequestListener.RequestListenerResult.ERROR);
                break;

        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only the QUIT state is handled: the network-blocked view is shown and the request ends
        // like an error. Other states are ignored.
        switch (state) {
            case QUIT:
                switch (request.getId()) {
                    case FLOW_CASE_DETAIL:
                    case EVALUATE:

                        uiProgress.networkblocked();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMoreWithNoMoreData();

                        finishRequestListener(RequestListener.RequestListenerResult.ERROR);
                        break;

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful child screen, the list jumps to the top and starts an animated
        // refresh, which calls onRefresh through the refresh listener. The return skips the
        // superclass for RESULT_OK only.
        if (resultCode == Activity.RESULT_OK) {
            recyclerView.scrollToPosition(0);
            refreshLayout.autoRefresh(0, RefreshConstant.ANIM_DURATION_SHORT, 1f, false);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 启动下拉刷新功能
     */
    public void openRefreshFunction() {
        // As with closeRefreshFunction, the flag alone is kept if the view does not exist yet.
        refreshEnabled = true;

        if (refreshLayout != null) {
            setUpdateRefreshFunction();
        }
    }

    /**
     * 请求流程事务
     */
    public final void requestFlowCases(int id) {

        // Listener order for one call: onBeforeRequest, then either onEndRequest(CANCEL) right
        // away, or onStartRequest and later onEndRequest with the outcome.
        beforeRequestListener();

        // A load more (any id other than 1) after the last page sends nothing and ends as CANCEL.
        if (id != 1 && nextPageAnchor == -1) {
            finishRequestListener(RequestListener.RequestListenerResult.CANCEL);
            return;
        }
        // A refresh restarts paging: the footer's no-more-data state is cleared and the anchor
        // goes back to 0.
        if (id == 1) {
            refreshLayout.resetNoMoreData();
            nextPageAnchor = 0;
        }
        SearchFlowCaseCommand cmd = new SearchFlowCaseCommand();

        // Each negative sentinel becomes null, so that filter is left unset; for example,
        // caseStatus -1 sends a null status.
        cmd.setUserId(userId >= 0 ? userId : null);
        cmd.setPageAnchor(nextPageAnchor == 0 ? null : nextPageAnchor);
        cmd.setPageSize(pageSize);
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setFlowCaseSearchType(searchType >= 0 ? searchType : null);
        cmd.setFlowCaseStatus(caseStatus >= 0 ? caseStatus : null);
        cmd.setKeyword(searchKeyword);
        cmd.setModuleId(moduleId >= 0 ? moduleId : null);
        cmd.setOwnerId(ownerId >= 0 ? ownerId : null);
        cmd.setOwnerType(ownerType);
        cmd.setServiceType(serviceType);
        // Organization id 0, for example from a null id in newInstance, leaves the organization
        // filter unset.
        if (0 != organizationId) {
            cmd.setOrganizationId(organizationId);
        }

        RestRequestBase request = new SearchFlowCaseRequest(activity, cmd);
        // The id chooses append or replace in onRestComplete: 1 for refresh, 0 for load more.
        request.setId(id);
        request.setRestCallback(this);
        // onStartRequest fires just before the request is executed.
        startRequestListener();
        executeRequest(request.call());
    }

    /**
     * 请求处理事务
     */
    public final void requestOperateLogs(int id) {

        beforeRequestListener();

        // Same paging rules as requestFlowCases, but the log search carries only the user, anchor,
        // page size, keyword, service type and organization filters.
        if (id != 1 && nextPageAnchor == -1) {
            finishRequestListener(RequestListener.RequestListenerResult.CANCEL);
            return;
        }
        if (id == 1) {
            refreshLayout.resetNoMoreData();
            nextPageAnchor = 0;
        }
        SearchFlowOperateLogsCommand cmd = new SearchFlowOperateLogsCommand();
        cmd.setUserId(userId >= 0 ? userId : null);
        cmd.setPageAnchor(nextPageAnchor == 0 ? null : nextPageAnchor);
        cmd.setPageSize(pageSize);
        cmd.setKeyword(searchKeyword);
        cmd.setServiceType(serviceType);
        if (0 != organizationId) {
            cmd.setOrganizationId(organizationId);
        }

        RestRequestBase request = new SearchFlowOperateLogsRequest(activity, cmd);
        request.setId(id);
        request.setRestCallback(this);
        startRequestListener();
        executeRequest(request.call());
    }

    /**
     * A null Bundle leaves every filter unchanged and sends no request; otherwise every filter is
     * reset from the Bundle and the first page is requested.
     */
    public void setRequestCondition(Bundle args) {
        if (args == null) {
            return;
        }

        // Keys missing from the Bundle fall back to -1 or null, which clears any filter set by an
        // earlier call.
        searchType = args.getByte(SEARCH_TYPE, (byte) -1);
        caseStatus = args.getByte(CASE_STATUS, (byte) -1);
        searchKeyword = args.getString(SEARCH_KEYWORD);
        moduleId = args.getLong(MODULE_ID, -1);
        ownerId = args.getLong(OWNER_ID, -1);
        ownerType = args.getString(OWNER_TYPE);
        boolean needEvaluate = args.getBoolean(NEED_EVALUATE);
        userId = args.getLong(USER_ID, -1);
        serviceType = args.getString(SERVICE_TYPE);
        // A missing organization key keeps the current value instead of resetting it.
        organizationId = args.getLong(ORGANIZATION_ID, organizationId);


        // The search type just read decides which endpoint the first page comes from.
        if (searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
            requestOperateLogs(1);
        } else {
            requestFlowCases(1);
        }
    }

    /**
     * The listener is set before the request starts, so it receives onBeforeRequest and
     * onStartRequest for this request and is dropped when it ends.
     */
    public void setRequestCondition(Bundle args, RequestListener requestListener) {
        this.requestListener = requestListener;
        setRequestCondition(args);
    }

    /**
     * Null is ignored; the same listener added twice is called twice.
     */
    public void setRequestListener(RequestListener requestListener) {
        if (requestListener != null) {
            requestListeners.add(requestListener);
        }
    }

    /**
     * Refresh and load more are always turned on or off together.
     */
    public void setUpdateRefreshFunction() {
        if (refreshEnabled) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Called only once a request is about to be sent, never for a cancelled load more.
     */
    public void startRequestListener() {
        if (requestListener != null) {
            requestListener.onStartRequest();
        }

        for (RequestListener listener : requestListeners) {
            listener.onStartRequest();
        }
    }

    /**
     * Nothing happens after the empty state is shown.
     */
    @Override
    public void todoAfterEmpty() {

    }

    /**
     * Error and network-blocked states both retry by reloading the first page.
     */
    @Override
    public void todoAfterError() {
        onRefresh();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        onRefresh();
    }

    /**
     * Any UpdateSupervisorEvent reloads the first page from the endpoint that matches searchType.
     */
    @Subscribe
    public void updateSupervisorEvent(UpdateSupervisorEvent event) {
        if (searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
            requestOperateLogs(1);
        } else {
            requestFlowCases(1);
        }
    }

    /**
     * Static holder for the fragment reference; it passes id 0 for load more and id 1, through
     * onRefresh, for pull-to-refresh.
     */
    static class RefreshLoadMoreListener implements OnRefreshLoadMoreListener {

        public final TaskFragment fragment;

        public RefreshLoadMoreListener(TaskFragment fragment) {this.fragment = fragment;}

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // id 0 appends the next page, or cancels when nextPageAnchor is already -1.
            if (fragment.searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
                fragment.requestOperateLogs(0);
            } else {
                fragment.requestFlowCases(0);
            }
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Delegates to the fragment so pull-to-refresh and the retry callbacks share one
            // first-page path.
            fragment.onRefresh();
        }
    }
}
