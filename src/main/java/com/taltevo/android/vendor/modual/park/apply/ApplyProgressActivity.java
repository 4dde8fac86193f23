/*
 * Shows the current user's monthly card requests in a paged list and opens the matching flow case
 * detail on tap. onCreate keeps only flowMode from the optional lot JSON, wires the list with two
 * footers, and requests the first page with a null anchor. Replies land in onRequestComplete: a
 * null anchor in the sent command marks the first page and clears requests. Each reply then
 * appends rows and stores nextPageAnchor for the following request. onScroll asks for the next
 * page at the list bottom, gated by isScrolling and by loadingFooter's state, which parkHandler's
 * onStateChanged keeps in step with the request.
 */
package com.taltevo.android.vendor.modual.park.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.apply.adapter.ScheduleAdapter;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ListParkingCardRequestResponse;
import com.taltevo.parking.rest.parking.ListParkingCardRequestsCommand;
import com.taltevo.parking.rest.parking.ParkingCardRequestDTO;
import com.taltevo.parking.rest.parking.ParkingFlowConstant;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingCardRequestsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowUserType;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 申请/续期 新增/续期月卡办理中
 */
public class ApplyProgressActivity extends BaseFragmentActivity implements AbsListView.OnScrollListener, UiProgress.Callback {

    public UiProgress uiProgress;
    public FrameLayout containerLayout;
    public LinearLayout contentContainer;
    public ListView listView;

    public LoadingFooter loadingFooter;
    public ScheduleAdapter scheduleAdapter;

    /**
     * Anchor for the next page request. It is null before the first reply, and null again once the
     * server returns no further anchor.
     */
    public Long nextPageAnchor;
    /**
     * Stays null when no lot extra was given; it is passed to ScheduleAdapter.
     */
    public Integer flowMode;

    /**
     * The same list given to ScheduleAdapter. It is changed in place, and each change is followed
     * by notifyDataSetChanged.
     */
    public List<ParkingCardRequestDTO> requests = new ArrayList<>();
    /**
     * Set by a touch scroll and cleared on idle. A fling leaves it unchanged, so a fling that
     * follows a drag still counts as scrolling.
     */
    public boolean isScrolling = false;

    public static void actionActivity(Context context, ParkingLotDTO parkingLot){
        Intent intent = new Intent(context, ApplyProgressActivity.class);
        if(parkingLot != null){
            intent.putExtra("parkingLotJsonDto", GsonHelper.toJson(parkingLot));
        }
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the slide-down exit in place of the default close animation.
        overridePendingTransition(R.anim.nothing_anim, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        ImmersionBar.with(this).supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        AppManager.addActivity(this);

        String parkingLotJsonDto = getIntent().getStringExtra("parkingLotJsonDto");
        if(!TextUtils.isEmpty(parkingLotJsonDto)){
            ParkingLotDTO parkingLotDTO = GsonHelper.fromJson(parkingLotJsonDto, ParkingLotDTO.class);
            parkingLotDTO.getId();
            // flowMode goes to ScheduleAdapter further down.
            flowMode = parkingLotDTO.getFlowMode();
            parkingLotDTO.getOwnerId();
        }

        containerLayout = (FrameLayout) findViewById(R.id.frame_root);
        contentContainer = (LinearLayout)findViewById(R.id.content_container);

        listView = (ListView)findViewById(R.id.list);
        View footerView = new View(this);
        // A blank, selectable footer comes first; the loading footer added below is not
        // selectable. Both footers count in onScroll's totalItemCount.
        listView.addFooterView(footerView, null, true);

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(containerLayout, contentContainer);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        // Shows loading before the first request, because the RUNNING state only updates the
        // footer.
        uiProgress.loading();

        loadingFooter = new LoadingFooter(this);
        listView.addFooterView(loadingFooter.getView(), null, false);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Checking position against requests ignores taps on the footers, whose positions
                // lie past the data rows. A null flowCaseId is sent as 0.
                if(requests != null && position >= 0 && position < requests.size() && requests.get(position) != null){
                    Bundle bundle = FlowCaseDetailActivity.getFlowCaseDetailBundle(requests
                            .get(position)
                            .getFlowCaseId() == null ? 0L : requests
                            .get(position).getFlowCaseId(), FlowUserType.APPLIER.getCode(), ParkingFlowConstant.PARKING_RECHARGE_MODULE, (byte) 0, (byte) 0, (byte) 0);
                    FlowCaseDetailActivity.actionActivityForResult(ApplyProgressActivity.this, bundle);
                }
            }
        });

        scheduleAdapter = new ScheduleAdapter(requests, flowMode);
        listView.setAdapter(scheduleAdapter);

        // The first request uses the still-null anchor, which onRequestComplete treats as page
        // one.
        parkHandler.listParkingCardRequests(null, "", nextPageAnchor, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    {
        CommunityHelper.getCommunityId();
    }

    public ParkHandler parkHandler = new ParkHandler(this){

        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            ApplyProgressActivity.this.executeCancel(request);
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // RUNNING marks the footer Loading, which stops onScroll from sending a second request
            // until DONE resets it to Idle. QUIT replaces the screen only while no rows are shown;
            // otherwise the loaded rows stay visible.
            switch (state){
                case RUNNING:
                    loadingFooter.setState(LoadingFooter.State.Loading);
                    break;
                case QUIT:
                    if(scheduleAdapter.getCount() == 0){
                        uiProgress.networkNo();
                    }
                    break;
                case DONE:
                    loadingFooter.setState(LoadingFooter.State.Idle);
                    break;
            }
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            onRequestComplete(request, response);
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            uiProgress.networkblocked(errorCode);
            return true;
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
        }
    };

    public void onRequestComplete(RestRequestBase request, RestResponseBase response){
        // The page is identified from the command that was sent, not from the nextPageAnchor
        // field, which this method overwrites.
        ListParkingCardRequestsCommand command = (ListParkingCardRequestsCommand) request.getCommand();

        Long pageAnchor = command.getPageAnchor();
        // A first-page reply replaces the list, so a page-one retry does not duplicate rows.
        if(pageAnchor == null){
            requests.clear();
            scheduleAdapter.notifyDataSetChanged();
        }

        ParkingListParkingCardRequestsRestResponse restResponse = (ParkingListParkingCardRequestsRestResponse) response;
        ListParkingCardRequestResponse restRes = restResponse.getResponse();
        if (restRes != null) {
            List<ParkingCardRequestDTO> results = restRes.getRequests();
            // For example, 20 rows with anchor 57 set the footer Idle, and the next bottom scroll
            // sends 57. A null anchor sets TheEnd, which stops further loads.
            if (CollectionUtils.isNotEmpty(results)) {
                requests.addAll(results);
                scheduleAdapter.notifyDataSetChanged();
                nextPageAnchor = restRes.getNextPageAnchor();
                if (nextPageAnchor != null) {
                    loadingFooter.setState(LoadingFooter.State.Idle);
                } else {
                    loadingFooter.setState(LoadingFooter.State.TheEnd);
                }
                uiProgress.loadingSuccess();
            }
        }

        // The empty view appears only for a first page with no rows; an empty later page keeps the
        // existing rows.
        if (pageAnchor == null && scheduleAdapter.getCount() == 0) {
            uiProgress.loadingSuccessButEmpty(-1, getString(R.string.park_no_record_application), null);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_TOUCH_SCROLL:
                isScrolling = true;
                break;
            case SCROLL_STATE_IDLE:
                isScrolling = false;
                break;
            case SCROLL_STATE_FLING:
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads only after the user has started a touch scroll, not when the list first lays out.
        if (!isScrolling) {
            return;
        }
        // Skips while a request is in flight (Loading) or after the last page (TheEnd).
        if (loadingFooter.getState() == LoadingFooter.State.Loading
                || loadingFooter.getState() == LoadingFooter.State.TheEnd) {
            return;
        }
        if (firstVisibleItem + visibleItemCount >= totalItemCount
                && totalItemCount != 0) {

            int headerViewsCount = listView.getHeaderViewsCount();

            // totalItemCount includes headers and both footers. With 0 headers and 2 footers, a
            // total of 2 means no data rows, so nothing is sent.
            if (totalItemCount != (listView.getFooterViewsCount() + headerViewsCount)) {
                if (scheduleAdapter.getCount() > 0) {
                    parkHandler.listParkingCardRequests(null, "", nextPageAnchor, null);
                }
            }
        }
    }

    @Override
    public void todoAfterEmpty() { }

    @Override
    public void todoAfterError() { }

    /**
     * Resends with the current nextPageAnchor. If page one failed, that anchor is still null, so
     * page one is requested again.
     */
    @Override
    public void todoAfterNetworkBlocked() { parkHandler.listParkingCardRequests(null, "", nextPageAnchor, null); }
}
