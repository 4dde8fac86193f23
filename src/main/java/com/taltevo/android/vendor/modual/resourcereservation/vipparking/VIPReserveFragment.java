/*
 * Shows a paged list of rental orders for one parking lot and resource type, with pull-to-refresh,
 * load-more on scroll and an optional invoice link. onCreate reads the arguments, onCreateView
 * builds the views and an adapter over the shared orders list, and onActivityCreated creates the
 * request handler and asks for the first page. Every list request passes nextPageAnchor, where
 * null means first page: refresh and the refresh event reset it, and onListOrdersResult clears the
 * list for a first page, appends the rows and stores the next anchor. The invoice response only
 * decides whether the bill view is shown.
 */
package com.taltevo.android.vendor.modual.resourcereservation.vipparking;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.resourcereservation.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.adapter.VIPReserveAdapter;
import com.taltevo.android.vendor.module.rental.event.RefreshVIPOrderEvent;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.GetInvoiceUrlResponse;
import com.taltevo.parking.rest.parking.parking.ParkingGetInvoiceUrlRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.customsp.rest.rentalv2.ListRentalOrdersCommand;
import com.taltevo.customsp.rest.rentalv2.ListRentalOrdersResponse;
import com.taltevo.rest.rentalv2.ListRentalOrdersRestResponse;
import com.taltevo.customsp.rest.rentalv2.RentalBriefOrderDTO;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VIPReserveFragment extends BaseFragment implements AbsListView.OnScrollListener, UiProgress.Callback, OnRefreshListener {

    private ListView listView;
    private FrameLayout rootContainer;
    private RelativeLayout containerLayout;
    private SmartRefreshLayout swipeRefreshLayout;
    private VIPReserveAdapter adapter;
    private UiProgress uiProgress;

    private ResourceReserveHandler reserveHandler;

    /**
     * The adapter is built over this same list, so clear and addAll followed by
     * notifyDataSetChanged change what the ListView shows.
     */
    private List<RentalBriefOrderDTO> orders = new ArrayList<>();
    private LoadingFooter loadingFooter;

    /**
     * True only from a touch scroll until the list goes idle; onScroll ignores callbacks outside
     * that window, so scroll callbacks raised by layout alone never start a page load.
     */
    private boolean scrolling;

    /**
     * Null means the next request is for a first page; otherwise it holds the anchor the last
     * non-empty response returned.
     */
    private Long nextPageAnchor;
    /**
     * Both ids stay null unless the arguments hold their keys, and are passed unchanged to every
     * list request.
     */
    private Long parkingLotId = null;
    private Long resourceTypeId = null;
    private String vipParkingUrl;
    private boolean showInvoiceButton;
    private String invoiceUrl;
    private TextView billView;

    private void loadData() {

        loadingFooter = new LoadingFooter(getContext());
        // The footer is added before setAdapter and is not selectable, so tapping it never reaches
        // the item click listener.
        listView.addFooterView(loadingFooter.getView(),null,false);

        adapter = new VIPReserveAdapter(getContext(),orders);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition goes through the footer-wrapped adapter, so position maps
                // straight onto the orders entries.
                RentalBriefOrderDTO dto = (RentalBriefOrderDTO) parent.getItemAtPosition(position);
                OrderDetailActivity.actionActivity(VIPReserveFragment.this.getContext(),dto.getRentalBillId());
            }
        });
    }

    /**
     * parkingLotId and resourceTypeId are written to the arguments, and onCreate reads them back
     * together with the URL and the invoice flag.
     */
    public static VIPReserveFragment newInstance(long parkingLotId,long resourceTypeId,String vipParkingUrl){
        VIPReserveFragment fragment = new VIPReserveFragment();
        Bundle args = new Bundle();
        args.putLong("parking_lot_id", parkingLotId);
        args.putLong("key_resource_type_id", resourceTypeId);
        args.putString("vip_parking_url", vipParkingUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requests built by the handler are run through the fragment's executeRequest, and its
        // callbacks drive the list and the progress views.
        reserveHandler = new ResourceReserveHandler(getActivity()) {
            @Override
            public void call(Request request) {
                VIPReserveFragment.this.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                request.cancel();
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                    // 113: list rental orders request
                    if (request.getId() == 113) {
                        onListOrdersResult(request,response);
                    } else if (response instanceof ParkingGetInvoiceUrlRestResponse){
                        GetInvoiceUrlResponse invoiceUrl = ((ParkingGetInvoiceUrlRestResponse) response).getResponse();
                        VIPReserveFragment.this.invoiceUrl = invoiceUrl.getInvoiceUrl();
                        updateInvoiceButton();
                    }
            }

            @Override
            public boolean onError(RestRequestBase request, int error, String errorDescription) {

                // Only a failed list request shows the error view; a failed invoice request leaves
                // the screen unchanged.
                if (request.getId() == 113) {
                    uiProgress.error();
                }

                return false;
            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                if (request.getId() == 113) {
                    switch (state){
                        case RUNNING:
                            // The footer shows loading only for later pages; a first-page load is
                            // shown by the progress overlay or the refresh header instead.
                            if(nextPageAnchor!=null)loadingFooter.setState(LoadingFooter.State.Loading);
                            break;
                        case QUIT :
                            // On QUIT the network-blocked view is shown and the refresh animation
                            // stopped, so the header does not spin forever.
                            uiProgress.networkblocked();
                            swipeRefreshLayout.finishRefresh();
                            break;
                        case DONE :
                            swipeRefreshLayout.finishRefresh();
                            // DONE sets the footer to Idle, unless onComplete has set TheEnd.
                            if (loadingFooter.getState() != LoadingFooter.State.TheEnd) {
                                loadingFooter.setState(LoadingFooter.State.Idle);
                            }
                            break;
                    }
                }
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener onRequestForResultListener, Intent intent, int code) {

            }

            @Override
            public void progressHide() {

            }

            @Override
            public void progressShow() {

            }
        };
        // nextPageAnchor is still null here, so this is a first-page load; the invoice URL is
        // fetched only when the argument flag was true, and that flag defaults to false.
        reserveHandler.listRentalOrders(parkingLotId,resourceTypeId,nextPageAnchor,null);
        if (showInvoiceButton) {
            reserveHandler.getInvoiceUrl(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is guarded because onCreateView registers again after onDestroyView has
        // unregistered, e.g. when the view is rebuilt from the back stack.
        if(!EventBus.getDefault().isRegistered(this))EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        vipParkingUrl = bundle.getString("vip_parking_url");
        // containsKey keeps the id null when the key is absent, instead of getLong's default of 0.
        if (bundle.containsKey("parking_lot_id")) parkingLotId = bundle.getLong("parking_lot_id");
        if (bundle.containsKey("key_resource_type_id")) resourceTypeId = bundle.getLong("key_resource_type_id");
        showInvoiceButton = bundle.getBoolean("show_invoice_button",false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vip_reserve, container, false);
        if(!EventBus.getDefault().isRegistered(this))EventBus.getDefault().register(this);
        initViews(view);
        initListeners();
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(EventBus.getDefault().isRegistered(this))EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting the anchor makes onListOrdersResult clear the old rows before adding page one.
        nextPageAnchor = null;
        reserveHandler.listRentalOrders(parkingLotId,resourceTypeId,nextPageAnchor,null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshVIPOrderEvent(RefreshVIPOrderEvent event) {
        if (event != null) {
            nextPageAnchor = null;
            reserveHandler.listRentalOrders(parkingLotId, resourceTypeId, nextPageAnchor, null);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if(!scrolling)return;
        // No new request while a page is loading or after the last page, which keeps duplicate
        // page requests from going out.
        if(loadingFooter.getState()!= LoadingFooter.State.Loading&&loadingFooter.getState()!= LoadingFooter.State.TheEnd) {
            // With 10 orders plus the footer, totalItemCount is 11; firstVisibleItem 5 and
            // visibleItemCount 6 give 11 >= 11, so the footer is on screen and the next page
            // loads. The header-plus-footer check stops a load when the list holds only the
            // footer.
            if(firstVisibleItem+visibleItemCount>=totalItemCount&&totalItemCount!=0
                    &&totalItemCount!=listView.getHeaderViewsCount()+listView.getFooterViewsCount()
                    &&adapter.getCount()>0) {
                reserveHandler.listRentalOrders(parkingLotId,resourceTypeId,nextPageAnchor,null);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fling is not handled, so scrolling stays true through a fling that follows a touch
        // scroll.
        switch (scrollState){
            case SCROLL_STATE_TOUCH_SCROLL:
                scrolling = true;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                scrolling = false;
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {
        // The empty view's action opens the VIP parking URL, and does nothing when none was
        // passed.
        if (!Utils.isNullString(vipParkingUrl)) {
            UrlHandler.redirect(getActivity(),vipParkingUrl);
        }

    }

    @Override
    public void todoAfterError() {
        // A retry reuses the current anchor, so it repeats the page that failed rather than
        // starting over.
        reserveHandler.listRentalOrders(parkingLotId,resourceTypeId,nextPageAnchor,null);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        reserveHandler.listRentalOrders(parkingLotId,resourceTypeId,nextPageAnchor,null);
    }

    private void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(this);
        listView.setOnScrollListener(this);
        billView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (!Utils.isNullString(VIPReserveFragment.this.invoiceUrl)) {
                    try {
                        // The stored URL is decoded as UTF-8 before opening; UTF-8 is a charset
                        // every Java platform must support.
                        UrlHandler.redirect(VIPReserveFragment.this.getContext(), URLDecoder.decode(VIPReserveFragment.this.invoiceUrl,"utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void updateInvoiceButton() {
        // Hidden while the URL is null or empty, shown once the invoice response has provided one.
        billView.setVisibility(TextUtils.isEmpty(invoiceUrl) ? View.GONE : View.VISIBLE);
    }

    private void initViews(View view) {
        rootContainer = (FrameLayout) view.findViewById(R.id.root_container);
        containerLayout = (RelativeLayout) view.findViewById(R.id.rl_container);
        swipeRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        // The layout's own load-more is turned off because paging is done by onScroll and the
        // footer.
        swipeRefreshLayout.setEnableLoadMore(false);
        listView = (ListView) view.findViewById(R.id.lv_vip_reserve);
        billView = (TextView) view.findViewById(R.id.tv_bill);

        uiProgress = new UiProgress(getContext(),this);
        uiProgress.attach(rootContainer,containerLayout);
        uiProgress.loading();
    }

    private void onListOrdersResult(RestRequestBase request, RestResponseBase response) {
        // The anchor is read from the request's command, not from the field, so a response is
        // judged a first page by what was asked even if the field has changed since.
        Long requestAnchor = ((ListRentalOrdersCommand) request.getCommand()).getPageAnchor();
        if(requestAnchor == null){
            orders.clear();
            adapter.notifyDataSetChanged();
        }

        ListRentalOrdersResponse orderResponse = ((ListRentalOrdersRestResponse) response).getResponse();
        if (orderResponse != null) {
            List<RentalBriefOrderDTO> dtos = orderResponse.getRentalBills();
            // An empty page leaves the anchor and footer unchanged; the DONE state then sets the
            // footer to Idle.
            if (CollectionUtils.isNotEmpty(dtos)) {
                orders.addAll(dtos);
                adapter.notifyDataSetChanged();
                nextPageAnchor = orderResponse.getNextPageAnchor();
                if(nextPageAnchor != null){
                    loadingFooter.setState(LoadingFooter.State.Idle);
                }else {
                    loadingFooter.setState(LoadingFooter.State.TheEnd);
                }
                uiProgress.loadingSuccess();
            }
        }
        // If a first-page request yields no rows, e.g. a null response or an empty rental bill
        // list, the adapter count is 0 and the empty view with its reserve action is shown.
        if(requestAnchor==null && adapter.getCount() == 0) {
            uiProgress.loadingSuccessButEmpty(-1, getString(R.string.no_record_yet_and_reserve), getString(R.string.to_reserve));
        }
    }
}
