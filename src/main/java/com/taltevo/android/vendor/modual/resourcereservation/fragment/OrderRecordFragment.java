/*
 * Shows a paged, pull-to-refresh list of rental bills for one query scope and resource type,
 * loading it lazily once the fragment is both visible and has a view. initHandler creates the
 * adapter and a ResourceReserveHandler whose callbacks send results to handleBillsResponse and
 * send errors or state changes to the refresh layout and UiProgress. Paging follows
 * nextPageAnchor: a null anchor asks for the first page, and that response replaces the list. The
 * anchor returned by the server fetches the following page. Refreshes come from pulling, from a
 * retry after a blocked network, or from a RecordUpdateEvent received while the view exists.
 */
package com.taltevo.android.vendor.modual.resourcereservation.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.vendor.modual.resourcereservation.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity;
import com.taltevo.android.vendor.modual.resourcereservation.adapter.OnRecyclerItemClickListener;
import com.taltevo.android.vendor.modual.resourcereservation.adapter.OrderRecordAdapter;
import com.taltevo.android.vendor.module.rental.event.RecordUpdateEvent;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.FlowCaseSearchType;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.customsp.rest.rentalv2.BillQueryStatus;
import com.taltevo.customsp.rest.rentalv2.FindRentalBillsCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalBillsCommandResponse;
import com.taltevo.rest.rentalv2.FindUserRentalBillsRestResponse;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.rest.rentalv2.SiteBillStatus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderRecordFragment extends BaseFragment implements UiProgress.Callback, OnRefreshLoadMoreListener {
    private View rootView;
    private UiProgress uiProgress;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    private OrderRecordAdapter adapter;
    private ResourceReserveHandler reserveHandler;

    //查询范围
    private Byte scope = BillQueryStatus.VALID.getCode();
    //资源类型（若有，不为0）
    private Long resourceTypeId = 0L;
    //支付类型
    private Byte payMode;

    /**
     * Anchor of the next page to fetch, where null means the first page. initHandler and onRefresh
     * reset it to null, handleBillsResponse sets it from the server reply, and a null reply means
     * there are no more pages.
     */
    private Long nextPageAnchor = 0L;


    // 保存订单的数据列表
    private final List<RentalBillDTO> rentalBills = new ArrayList<>();

    /**
     * Set only after a bills response or error has been handled; until then each call to
     * loadDataIfNeeded builds a new adapter and handler and requests again.
     */
    private boolean loaded;
    /**
     * Set in onCreateView so that setUserVisibleHint only starts loading once the views exist.
     */
    private boolean viewCreated;

    /**
     * 初始化handler
     */
    private void initHandler() {
        adapter = new OrderRecordAdapter(getActivity(),rentalBills,payMode);
        recyclerView.setAdapter(adapter);

        // Reset to null so the first request counts as a first page, which makes its response
        // clear the list.
        nextPageAnchor = null;
        reserveHandler = new ResourceReserveHandler(this.getActivity()) {
            @Override
            public void call(Request request) {
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                // Delegates to the fragment's executeCancel rather than this handler's own cancel.
                OrderRecordFragment.this.executeCancel(request);
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

            }

            @Override
            public void onComplete(RestRequestBase request,
                                   RestResponseBase response) {
                handleBillsResponse(request, response);
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                // Marks the fragment loaded even on failure, so becoming visible again does not
                // restart loading; a pull or the retry still sends a request.
                loaded = true;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // When bills are already shown, the list stays and false is returned; only an
                // empty list is replaced by the network-blocked view, returning true.
                if (adapter.getItemCount() > 0){
                    return false;
                }
                uiProgress.networkblocked(errorCode);
                return true;
            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state){
                    case DONE:
                        refreshLayout.finishRefresh();
                        break;
                    // On QUIT both refresh indicators stop, and an empty list gets the no-network
                    // view.
                    case QUIT:
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        if (adapter.getItemCount() <= 0){
                            uiProgress.networkNo();
                        }
                        break;
                }
            }

            @Override
            public void progressShow() {

            }

            @Override
            public void progressHide() {

            }
        };
        requestBills();
    }

    /**
     * RecyclerView的点击事件监听器
     */
    private void setupListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Clicks are ignored when the list is empty or the position falls outside it, for
                // example right after a refresh has cleared it.
                if (CollectionUtils.isEmpty(rentalBills)) {
                    return;
                }
                int position = vh.getLayoutPosition();

                if (position >= 0 && position < rentalBills.size()) {
                    RentalBillDTO dto = rentalBills.get(position);
                    //订单审批中，跳转到流程详情页面
                    if (dto.getStatus() == SiteBillStatus.APPROVING.getCode()) {
                        FlowCaseDetailActivity.actionActivityForResult(getActivity(), dto.getFlowCaseId(), FlowCaseSearchType.APPLIER.getCode(),
                                40400L, FlowCaseStatus.PROCESS.getCode(), TrueOrFalseFlag.TRUE.getCode());
                    } else {
                        OrderDetailActivity.actionActivityForResult(getActivity(), dto.getRentalBillId());
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    /**
     * 如果数据未加载就执行加载
     */
    private void loadDataIfNeeded() {
        if (!loaded) {
            initHandler();
        }
    }


    private void readArguments(){
        Bundle bundle = getArguments();
        // Bundle.getByte returns 0 when key_scope was never put, which is the case when
        // newInstance got a null scope; pay mode likewise defaults to 0.
        scope = bundle.getByte("key_scope");
        resourceTypeId = bundle.getLong("key_resource_type_id",0l);
        payMode = bundle.getByte("key_pay_mode",(byte)0);
    }

    public static OrderRecordFragment newInstance(Byte scope,Long resourceTypeId,Byte payMode){
        OrderRecordFragment fragment = new OrderRecordFragment();
        Bundle bundle = new Bundle();
        if (scope != null){
            bundle.putByte("key_scope",scope);
        }
        // resourceTypeId and payMode are unboxed here, so callers must pass non-null values; only
        // scope may be null.
        bundle.putLong("key_resource_type_id",resourceTypeId);
        bundle.putByte("key_pay_mode",payMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads here only if already visible; a fragment that becomes visible later loads from
        // setUserVisibleHint instead.
        if (getUserVisibleHint()) {
            loadDataIfNeeded();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so views and listeners are set up
        // once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_order_record, container, false);

            initViews(rootView);
            setupListeners();
        }
        // Guarded because onCreateView can run again after onDestroyView unregistered, so each new
        // view registers once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewCreated = true;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the anchor stored by the last response, so it fetches the page after the ones
        // already shown.
        requestBills();
    }

    /**
     * 收到订单更新事件时刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordUpdateEvent(RecordUpdateEvent updateEvent) {
        // Delivered on the main thread; restarts the list from the first page.
        if (updateEvent != null) {
            onRefresh(refreshLayout);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated) {
            loadDataIfNeeded();
        }
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // Retry from the network-blocked view, starting again from the first page.
        onRefresh(refreshLayout);
    }

    /**
     * 请求资源预约列表
     */
    private void requestBills() {
        // Does nothing before initHandler has built the handler, so a refresh or update event
        // before the first load sends no request.
        if (reserveHandler != null) {
            // OWNFEE is queried by sending no scope at all.
            if (scope != null && BillQueryStatus.OWNFEE.getCode() == scope) {
                scope = null;
            }
           reserveHandler.findRentalBills(resourceTypeId, nextPageAnchor, scope);
        }
    }

    public void onRefresh() {
        try {
            nextPageAnchor = null;
            requestBills();
        } catch (NullPointerException e) {
            throw  e;
        }
    }

    private void initViews(View rootView) {
        FrameLayout layoutRoot = (FrameLayout) rootView.findViewById(R.id.layout_root);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        // UiProgress overlays the refresh layout and stays in the loading state until a response
        // or error switches it.
        uiProgress = new UiProgress(getActivity(), this);
        uiProgress.attach(layoutRoot, refreshLayout);
        uiProgress.loading();


        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // The divider uses a transparent drawable, so it only adds medium spacing between items.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), 1, new ColorDrawable(0));
        itemDecoration.setHeight(getResources().getDimensionPixelOffset(R.dimen.sdk_spacing_medium));
        recyclerView.addItemDecoration(itemDecoration);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * 处理订单请求的返回
     */
    private void handleBillsResponse(RestRequestBase request, RestResponseBase
            response) {
        // The anchor of the request being answered decides whether this page replaces the list,
        // not the current field. A null anchor means a first page, so the old bills are cleared.
        Long pageAnchor = ((FindRentalBillsCommand) (request.getCommand())).getPageAnchor();
        if (pageAnchor == null) {
            rentalBills.clear();
            adapter.notifyDataSetChanged();
        }

        FindUserRentalBillsRestResponse billsRestResponse = (FindUserRentalBillsRestResponse) response;
        FindRentalBillsCommandResponse billsResponse = billsRestResponse.getResponse();

        if (billsResponse != null) {
            nextPageAnchor = billsResponse.getNextPageAnchor();
            if (billsResponse.getRentalBills() != null && billsResponse.getRentalBills().size() > 0) {
                rentalBills.addAll(billsResponse.getRentalBills());
                adapter.notifyDataSetChanged();
            }

            // A null next anchor stops further load-more, and a missing response body does the
            // same.
            if (nextPageAnchor == null) {
                refreshLayout.finishLoadMoreWithNoMoreData();//完成刷新并标记没有更多数据
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();//完成刷新并标记没有更多数据
        }
        // The empty state appears only for an empty first page; an empty later page keeps the
        // existing list. For example, a refresh that returns zero bills shows the "no related
        // order" message.
        if (pageAnchor == null && rentalBills.size() == 0) { //如果返回数据为空
            uiProgress.loadingSuccessButEmpty(-1,
                    getString(R.string.reservation_no_related_order),
                    null);
        } else {
            uiProgress.loadingSuccess();
        }
        loaded = true;
    }


    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }
}
