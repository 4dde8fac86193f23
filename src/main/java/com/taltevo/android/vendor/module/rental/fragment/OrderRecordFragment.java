/*
 * Shows a paged, pull-to-refresh list of rental bills filtered by a scope code and a resource
 * type. newInstance stores both in arguments, onCreate reads them back, and the view is inflated
 * once and cached. The first load runs in setupList, reached from onActivityCreated or
 * setUserVisibleHint once the view exists and the fragment is visible, with dataLoaded stopping it
 * from running twice. Requests go through an anonymous ResourceReserveHandler whose callbacks
 * append pages to rentalBills, advance pageAnchor and drive the SmartRefreshLayout and UiProgress
 * states. A RecordUpdateEvent from EventBus starts a pull-to-refresh, which reloads from the first
 * page.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.moment.activity.MultiTypeClickListener;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;
import com.taltevo.android.vendor.modual.resourcereservation.adapter.OrderRecordAdapter;
import com.taltevo.android.vendor.module.rental.event.RecordUpdateEvent;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindUserRentalBillsRestResponse;
import com.taltevo.customsp.rest.rentalv2.BillQueryStatus;
import com.taltevo.customsp.rest.rentalv2.FindRentalBillsCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalBillsCommandResponse;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.rest.RestResponseBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderRecordFragment extends BaseFragment implements UiProgress.Callback, OnRefreshLoadMoreListener {

    public final static int NO_OPTIONS = 0;

    private View rootView;
    /**
     * Set once onCreateView has run, so setUserVisibleHint knows recyclerView exists before
     * calling setupList.
     */
    private boolean viewReady;
    /**
     * Set after the first response or error; from then on setupList returns at once, so the
     * adapter and handler are not rebuilt.
     */
    private boolean dataLoaded;
    private UiProgress uiProgress;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private OrderRecordAdapter adapter;
    /**
     * Null until setupList runs; until then loadBills returns without a request, so refresh and
     * load-more do nothing.
     */
    private ResourceReserveHandler reserveHandler;
    /**
     * Null asks for the first page; otherwise it holds the next-page anchor from the last
     * response. The initial 0L is replaced with null in setupList before any request.
     */
    private Long pageAnchor = 0L;
    /**
     * Backs the adapter and is changed in place, so each notifyDataSetChanged reflects additions
     * and clears.
     */
    private final List<RentalBillDTO> rentalBills = new ArrayList<>();

    /**
     * Bill status code sent with every query; a null value sends no scope.
     */
    private Byte scope = BillQueryStatus.VALID.getCode();
    private Long resourceTypeId = 0L;

    public OrderRecordFragment() {

    }

    /**
     * scope is stored only when non-null; onCreate reads it with getByte, which returns 0 for a
     * missing key, so a null scope becomes code 0 rather than null.
     */
    public static OrderRecordFragment newInstance(Byte scope, Long resourceTypeId) {
        Bundle args = new Bundle();
        OrderRecordFragment fragment = new OrderRecordFragment();
        if (scope != null) {
            args.putByte("key_scope", scope);
        }
        // resourceTypeId must not be null, since it is unboxed to a long here.
        args.putLong("key_resource_type_id", resourceTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        scope = args.getByte("key_scope");
        resourceTypeId = args.getLong("key_resource_type_id", 0L);
    }

    private void loadBills() {
        if (reserveHandler == null) {
            return;
        }
        // The OWNFEE code is replaced by null in the field itself, so this and every later request
        // go out without a scope; e.g. scope OWNFEE, first call sets scope to null, then sends
        // null.
        if (scope != null && BillQueryStatus.OWNFEE.getCode() == scope.byteValue()) {
            scope = null;
        }
        reserveHandler.findRentalBills(resourceTypeId, pageAnchor, scope);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle savedInstanceState) {
        // The inflated view is reused when the fragment's view is created again, so setup runs only
        // once.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_order_record, group, false);

            FrameLayout layoutRoot = (FrameLayout) rootView.findViewById(R.id.layout_root);
            refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_layout);
            uiProgress = new UiProgress(getActivity(), this);
            // Overlays the loading, empty and error states on the refresh layout inside
            // layoutRoot, starting in the loading state until a response arrives.
            uiProgress.attach(layoutRoot, refreshLayout);
            uiProgress.loading();

            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setHasFixedSize(true);
            refreshLayout.setOnRefreshLoadMoreListener(this);
        }
        // Registration is repeated on each view creation because onDestroyView unregisters; the
        // check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewReady = true;
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers the case where the fragment was already visible before its view existed; later
        // visibility changes go through setUserVisibleHint.
        if (getUserVisibleHint()) {
            setupList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before onCreateView, when recyclerView is still null, so
        // setupList waits for viewReady.
        if (isVisibleToUser && viewReady) {
            setupList();
        }
    }

    private void setupList() {
        if (dataLoaded) {
            return;
        }
        adapter = new OrderRecordAdapter(getActivity(), rentalBills);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiTypeClickListener(this));

        // A null anchor makes the first request a first-page load, whose response clears the list
        // before appending.
        pageAnchor = null;
        reserveHandler = new ResourceReserveHandler(getActivity()) {
            @Override
            public void progressShow() {

            }

            @Override
            public void progressHide() {

            }

            @Override
            public void call(Request request) {
                // Requests and cancellations run through the fragment's own executeRequest and
                // executeCancel.
                OrderRecordFragment.this.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                OrderRecordFragment.this.executeCancel(request);
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state) {
                    // Stops the load-more spinner and, if nothing has been shown yet, switches to
                    // the no-network state.
                    case QUIT: {
                        refreshLayout.finishLoadMore();
                        if (adapter.getItemCount() <= 0) {
                            uiProgress.networkNo();
                        }
                    }
                    break;
                    case RUNNING: {

                    }
                    break;
                    // Ends a pull-to-refresh; the response data itself is handled in onComplete.
                    case DONE: {
                        refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public boolean onError(RestRequestBase request, int restCode, String errorDescription) {
                // Marks loading done even on failure, so setupList is not run again. Returns true
                // only when it has shown the error itself over an empty list, and false otherwise.
                dataLoaded = true;
                refreshLayout.finishLoadMore();
                if (adapter.getItemCount() <= 0) {
                    uiProgress.networkblocked(restCode);
                    return true;
                }
                return false;
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                // The anchor of the sent command tells whether this was a first-page load; e.g. a
                // refresh sends null, so old rows are cleared before the new page is added.
                Long anchor = ((FindRentalBillsCommand) request.getCommand()).getPageAnchor();
                if (null == anchor) {
                    rentalBills.clear();
                    adapter.notifyDataSetChanged();
                }
                FindRentalBillsCommandResponse object = ((RentalFindUserRentalBillsRestResponse) response).getResponse();
                if (null != object) {
                    pageAnchor = object.getNextPageAnchor();
                    // A null next anchor means there are no further pages, so load-more is shut
                    // off; otherwise it just ends the current load.
                    if (pageAnchor == null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    if (null != object.getRentalBills() && object.getRentalBills().size() > 0) {
                        rentalBills.addAll(object.getRentalBills());
                        adapter.notifyDataSetChanged();
                    }
                }

                // The empty state appears only when a first-page load returns no bills; an empty
                // later page keeps the rows already shown.
                if (null == anchor && rentalBills.size() == 0) {
                    // list is empty
                    uiProgress.loadingSuccessButEmpty(-1, getString(R.string.reservation_no_related_order), null);
                } else {
                    uiProgress.loadingSuccess();
                }

                dataLoaded = true;
            }
        };
        loadBills();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so events stop reaching a fragment without
        // a view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordUpdateEvent(RecordUpdateEvent event) {
        if (event != null) {
            // autoRefresh runs the refresh animation and calls onRefresh through the listener,
            // which reloads from the first page.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads the page after the one last received, using the anchor stored by onComplete.
        loadBills();
    }

    public void onRefresh() {
        // Resetting the anchor makes the response replace the whole list instead of appending to
        // it.
        pageAnchor = null;
        loadBills();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        // Retrying after a blocked network reloads from the first page.
        onRefresh();
    }

}
