/*
 * Shows a paged list of enterprise apply entries for one category and opens a detail page when a
 * row is tapped. onCreate reads the display settings and category id from the intent, builds the
 * list with a loading footer, and asks enterpriseHandler for the first page with a null anchor.
 * The handler's onComplete feeds onRequestComplete, which appends rows and stores nextPageAnchor.
 * Scrolling to the bottom during a drag requests the next page with that anchor. A
 * RefreshRecordsEvent from the event bus resets the anchor and the rows and reloads from the
 * start. The footer state, driven by request state changes and by replies, also decides whether a
 * scroll may start another page load.
 */
package com.taltevo.android.vendor.modual.enterprisesettled;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.vendor.modual.enterprisesettled.adapter.ShowingsRecordAdapter;
import com.taltevo.android.vendor.modual.enterprisesettled.event.RefreshRecordsEvent;
import com.taltevo.android.vendor.modual.enterprisesettled.rest.ListEnterpriseApplyEntryRestResponse;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.techpark.expansion.EnterpriseApplyEntryDTO;
import com.taltevo.rest.techpark.expansion.ListEnterpriseApplyEntryCommand;
import com.taltevo.rest.techpark.expansion.ListEnterpriseApplyEntryResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowingsRecordActivity extends BaseFragmentActivity implements AbsListView.OnScrollListener, UiProgress.Callback{

    private FrameLayout rootContainer;
    private LinearLayout contentContainer;

    private ListView listView;
    private ShowingsRecordAdapter adapter;
    private LoadingFooter loadingFooter;
    private UiProgress uiProgress;

    /**
     * Backing list shared by reference with the adapter, so it is changed in place and each change
     * is followed by notifyDataSetChanged rather than replaced.
     */
    private List<EnterpriseApplyEntryDTO> entries = new ArrayList<>();
    /**
     * Sends requests through this activity and maps request state onto the footer and the progress
     * view: RUNNING shows the footer as loading, DONE returns it to idle, and QUIT or an error
     * switches uiProgress to its network-blocked view.
     */
    private EnterpriseSettledHandler enterpriseHandler = new EnterpriseSettledHandler(this){
        @Override
        public void call(Request request) {
            ShowingsRecordActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener onRequestForResultListener, Intent intent, int requestCode) {

        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state){
                case RUNNING:
                    loadingFooter.setState(LoadingFooter.State.Loading);
                    break;
                case QUIT:
                    uiProgress.networkblocked();
                    break;
                case DONE:
                    loadingFooter.setState(LoadingFooter.State.Idle);
                    break;
            }
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            ShowingsRecordActivity.this.onRequestComplete(request, response);
        }

        @Override
        public boolean onError(RestRequestBase request, int what, String error) {
            uiProgress.networkblocked(what);
            return false;
        }
    };

    private boolean isScrolling;
    /**
     * Anchor from the last non-empty reply; null makes the next request fetch the first page.
     */
    private Long nextPageAnchor;

    private ArrayList<String> displayNames = new ArrayList<>();
    private ArrayList<Integer> displayOrders = new ArrayList<>();
    private Long categoryId;

    /**
     * The three extras are read back in onCreate under the same keys; categoryId goes in as a
     * Serializable Long and may be null.
     */
    public static void actionActivity(Context context, ArrayList<String> displayNames, ArrayList<Integer> displayOrders, Long categoryId){
        Intent intent = new Intent(context, ShowingsRecordActivity.class);
        intent.putStringArrayListExtra("displayNames", displayNames);
        intent.putIntegerArrayListExtra("displayOrders", displayOrders);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }
    
    /**
     * Tells a first-page reply from a later one by the anchor in the command that was sent; for a
     * first page (anchor null) the old rows are cleared before anything is appended.
     */
    private void onRequestComplete(RestRequestBase request, RestResponseBase response){
        ListEnterpriseApplyEntryCommand command = (ListEnterpriseApplyEntryCommand) request.getCommand();
        Long pageAnchor = command.getPageAnchor();
        if(pageAnchor == null){
            entries.clear();
            adapter.notifyDataSetChanged();
        }
        ListEnterpriseApplyEntryResponse entryResponse = ((ListEnterpriseApplyEntryRestResponse) response).getResponse();
        // An empty reply leaves nextPageAnchor and the footer as they were; only a non-empty one
        // appends rows and decides whether more pages remain, a non-null next anchor keeping the
        // footer idle and null marking it as the end.
        if (CollectionUtils.isNotEmpty(entryResponse.getEntrys())) {
            entries.addAll(entryResponse.getEntrys());
            adapter.notifyDataSetChanged();
            nextPageAnchor = entryResponse.getNextPageAnchor();
            if(nextPageAnchor != null){
                loadingFooter.setState(LoadingFooter.State.Idle);
            }else{
                loadingFooter.setState(LoadingFooter.State.TheEnd);
            }
            uiProgress.loadingSuccess();
        }
        // Only a first-page reply can show the empty state; an empty later page keeps the rows
        // already shown.
        if(pageAnchor == null){
            if(CollectionUtils.isEmpty(entries)){
               uiProgress.loadingSuccessButEmpty();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showings_record);
        // Registers so a RefreshRecordsEvent posted by the detail page reloads this list;
        // onDestroy unregisters.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        displayNames = intent.getStringArrayListExtra("displayNames");
        displayOrders = intent.getIntegerArrayListExtra("displayOrders");
        // Read as Serializable because actionActivity stored the Long that way; a missing extra
        // gives null.
        categoryId = (Long) intent.getSerializableExtra("categoryId");

        rootContainer = (FrameLayout) findViewById(R.id.root_container);
        contentContainer = (LinearLayout) findViewById(R.id.content_container);
        listView = (ListView) findViewById(R.id.list_view);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(rootContainer, contentContainer);
        uiProgress.loading();

        // The adapter holds the same entries instance, so later additions show after
        // notifyDataSetChanged.
        adapter = new ShowingsRecordAdapter(entries, displayNames, displayOrders);
        loadingFooter = new LoadingFooter(this);
        // The footer is added with isSelectable false, so item clicks reach the listener below
        // only for entry rows.
        listView.addFooterView(loadingFooter.getView(), null, false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped entry is serialized to JSON and handed to the detail page, which
                // parses it back.
                EnterpriseApplyEntryDTO entry = (EnterpriseApplyEntryDTO) parent.getItemAtPosition(position);
                String json = GsonHelper.toJson(entry);
                ShowingsRecordDetailActivity.actionActivity(ShowingsRecordActivity.this, json);
            }
        });
        listView.setOnScrollListener(this);

        // nextPageAnchor is still null here, so this fetches the first page.
        enterpriseHandler.listApplyEntries(nextPageAnchor, categoryId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshRecordsEvent(RefreshRecordsEvent event){
        if(event != null && !isFinishing()){
            // Resetting the anchor before the request makes onRequestComplete treat the reply as a
            // first page.
            nextPageAnchor = null;
            entries.clear();
            adapter.notifyDataSetChanged();
            enterpriseHandler.listApplyEntries(nextPageAnchor, categoryId);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads only while isScrolling is set by a touch drag in onScrollStateChanged, so scroll
        // callbacks outside a drag do not fetch pages.
        if (!isScrolling) {
            return;
        }
        // Loading blocks a second request for the same page; TheEnd means the last reply had no
        // next anchor.
        if (loadingFooter.getState() == LoadingFooter.State.Loading || loadingFooter.getState() == LoadingFooter.State.TheEnd)
            return;
        // Fires when the last visible position reaches the total count. Example: 20 rows plus the
        // footer give totalItemCount 21; first visible 14 with 7 visible gives 21, which triggers
        // a load. The header/footer count and adapter.getCount checks skip a list holding only the
        // footer.
        if ((firstVisibleItem + visibleItemCount) >= totalItemCount && totalItemCount != 0 && totalItemCount != listView.getHeaderViewsCount() + listView.getFooterViewsCount() && adapter.getCount() > 0) {
            enterpriseHandler.listApplyEntries(nextPageAnchor, categoryId);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A fling leaves isScrolling unchanged, so a fling after a drag keeps loading enabled
        // until the list goes idle.
        switch (scrollState){
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                isScrolling = false;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                isScrolling = true;
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {
        // Retry from the empty or blocked view reuses the current anchor: null for the first page,
        // or the stored anchor when a later page failed.
        enterpriseHandler.listApplyEntries(nextPageAnchor, categoryId);
    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        enterpriseHandler.listApplyEntries(nextPageAnchor, categoryId);
    }
}
