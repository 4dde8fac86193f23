/*
 * Shows a paged list of community-map search results for one building and content type, and opens
 * the matching detail screen when a row is tapped. onCreate reads the Intent extras, builds the
 * list, footer and an adapter chosen by content type, then calls loadData for the first page.
 * Responses come back through the ParkMapHandler's onComplete into onRequestComplete, which fills
 * the shared items list and stores nextPageAnchor. onScroll then asks for the next page with that
 * anchor. The footer state, set by both the handler and onRequestComplete, keeps a second request
 * from starting while one runs or after the last page.
 */
package com.taltevo.android.vendor.modual.communitymap.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communitymap.ParkMapHandler;
import com.taltevo.android.vendor.modual.communitymap.adapter.BuildingAdapter;
import com.taltevo.android.vendor.modual.communitymap.adapter.SettledEnterpriseAdapter;
import com.taltevo.android.vendor.modual.communitymap.adapter.ShopAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community_map.CommunityMapBuildingDTO;
import com.taltevo.rest.community_map.CommunityMapGeoType;
import com.taltevo.rest.community_map.CommunityMapOrganizationDTO;
import com.taltevo.rest.community_map.CommunityMapSearchContentType;
import com.taltevo.rest.community_map.CommunityMapShopDTO;
import com.taltevo.rest.community_map.CommunityMapShopFlag;
import com.taltevo.rest.community_map.SearchCommunityMapContentsCommand;
import com.taltevo.rest.community_map.SearchCommunityMapContentsResponse;
import com.taltevo.rest.community_map.SearchCommunityMapContentsRestResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SettledEnterpriseActivity extends BaseFragmentActivity implements AbsListView.OnScrollListener, UiProgress.Callback{

    private ListView listView;
    /**
     * Chosen once in createAdapter from contentType and backed by items. onCreate, onScroll and
     * onRequestComplete use it directly, so callers must pass a content type that createAdapter
     * maps.
     */
    private BaseAdapter adapter;
    private FrameLayout rootContainer;
    private LinearLayout layoutContainer;
    private UiProgress progress;
    /**
     * Its state doubles as the paging lock: Loading or TheEnd make onScroll skip the request.
     */
    private LoadingFooter footer;
    //滚动分页的标志
    private Long nextPageAnchor;
    //是否是滚动加载
    private boolean userScrolling;
    private Long buildingId;
    /**
     * Passed to the organization and shop adapters. On organization taps it picks the buildings
     * whose name or alias contains it.
     */
    private String keyWord;
    private String contentType;

    /**
     * Raw list shared with the adapter; rows of each response group are appended to it. The
     * adapter sees changes only after notifyDataSetChanged.
     */
    private List items = new ArrayList();

    /**
     * buildingId travels as a Serializable Long, so it can be null. contentType must be a code
     * CommunityMapSearchContentType.fromCode accepts, since it picks the title, the adapter and
     * the tap handling.
     */
    public static void actionActivity(Context context, Long buildingId, String keyWord, String contentType) {
        Intent intent = new Intent(context, SettledEnterpriseActivity.class);
        intent.putExtra("buildingId", buildingId);
        intent.putExtra("keyWord", keyWord);
        intent.putExtra("contentType", contentType);
        context.startActivity(intent);
    }

    /**
     * Sends requests through the activity's executeRequest and maps request state to the footer
     * and UiProgress. Progress show/hide and requestForResult are empty, so loading feedback comes
     * only from the footer and UiProgress.
     */
    private ParkMapHandler mapHandler = new ParkMapHandler(this) {
        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            SettledEnterpriseActivity.this.executeCancel(request);
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // RUNNING sets the footer to Loading, which onScroll checks so it does not fire
            // duplicate page requests. QUIT shows the blocked-network view, and DONE returns the
            // footer to Idle.
            switch (state) {
                case RUNNING:
                    footer.setState(LoadingFooter.State.Loading);
                    break;
                case QUIT:
                    progress.networkblocked();
                    break;
                case DONE:
                    footer.setState(LoadingFooter.State.Idle);
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // Shows the blocked-network view with the server error code, and returns true to the
            // handler.
            progress.networkblocked(errorCode);
            return true;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            onRequestComplete(request, response);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }
    };

    /**
     * Starts the search only when the network is up; otherwise it shows the no-network view.
     * nextPageAnchor is null on the first call, which onRequestComplete reads as a first page.
     */
    private void loadData() {
        if (TaltevoApp.getNetHelper().isConnected()) {
            mapHandler.searchCommunityMapContents(SceneHelper.getToken(), buildingId, "", contentType, nextPageAnchor, null, CommunityMapGeoType.GAO_DE.getCode());
        } else {
            progress.networkNo();
        }
    }

    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        // The anchor is read from the request's own command, not the field, so the reset decision
        // follows the page that this response answers.
        SearchCommunityMapContentsCommand command = (SearchCommunityMapContentsCommand) request.getCommand();
        Long pageAnchor = command.getPageAnchor();
        // A null anchor marks a first-page result, so the old rows are dropped before the new ones
        // are appended.
        if (pageAnchor == null) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
        SearchCommunityMapContentsResponse searchCommunityMapContentsResponse = ((SearchCommunityMapContentsRestResponse) response).getResponse();
        if (searchCommunityMapContentsResponse != null) {
            List<CommunityMapOrganizationDTO> buildingEnterprises = searchCommunityMapContentsResponse.getOrganizations();
            List<CommunityMapBuildingDTO> parkEnterprises = searchCommunityMapContentsResponse.getBuildings();
            List<CommunityMapShopDTO> communityShops = searchCommunityMapContentsResponse.getShops();
            // Organizations, buildings and shops are appended in that order. A null or empty group
            // is skipped.
            if (CollectionUtils.isNotEmpty(buildingEnterprises)) {
                items.addAll(buildingEnterprises);
                adapter.notifyDataSetChanged();
            }

            if (CollectionUtils.isNotEmpty(parkEnterprises)) {
                items.addAll(parkEnterprises);
                adapter.notifyDataSetChanged();
            }

            if (CollectionUtils.isNotEmpty(communityShops)){
                items.addAll(communityShops);
                adapter.notifyDataSetChanged();
            }
            // A null next anchor means there are no more pages: the footer goes to TheEnd, which
            // stops onScroll. Otherwise Idle lets the next scroll fetch the page after this one.
            nextPageAnchor = searchCommunityMapContentsResponse.getNextPageAnchor();
            if (nextPageAnchor != null) {
                footer.setState(LoadingFooter.State.Idle);
            } else {
                footer.setState(LoadingFooter.State.TheEnd);
            }

            progress.loadingSuccess();
        }

        // This check also runs when the response body is null, so an empty first page still shows
        // the empty view. Later pages never reach it, because their anchor is non-null.
        if (pageAnchor == null && adapter.getCount() == 0) {
            progress.loadingSuccessButEmpty();
        }
    }

    /**
     * Copies the three extras into fields and sets the title for the organization and shop types.
     * The building type keeps the default title.
     */
    private void parseArguments() {
        Intent intent = getIntent();
        buildingId = (Long)intent.getSerializableExtra("buildingId");
        keyWord = intent.getStringExtra("keyWord");
        contentType = intent.getStringExtra("contentType");
        if (!Utils.isNullString(contentType)) {
            switch (CommunityMapSearchContentType.fromCode(contentType)) {
                case ORGANIZATION:
                    setTitle("入驻企业");
                    break;
                case SHOP:
                    setTitle("入驻商户");
                    break;
                case BUILDING:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settled_enterprise);
        // Must run before the list is built, because createAdapter and the click handler read
        // contentType and keyWord from the fields.
        parseArguments();
        // Creates progress, which loadData and the handler callbacks use, so it must run before
        // the loadData call at the end of onCreate.
        initViews();

        listView = (ListView) this.findViewById(R.id.list);
        footer = new LoadingFooter(this);
        // The footer is added before setAdapter and cannot be selected. It counts in
        // totalItemCount but not in adapter.getCount(), which the onScroll checks rely on.
        listView.addFooterView(footer.getView(), null, false);
        adapter = createAdapter(contentType, items);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        // Each branch casts the tapped row to the DTO type of contentType, so items must hold only
        // that type.
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!Utils.isNullString(contentType)) {
                    switch (CommunityMapSearchContentType.fromCode(contentType)) {
                        case ORGANIZATION:
                            CommunityMapOrganizationDTO organizationDTO = (CommunityMapOrganizationDTO) parent.getItemAtPosition(position);
                            // Only an organization with a non-empty buildings list reacts. A
                            // detail screen is started for every building whose name or alias
                            // contains keyWord, each with that building's id; with an empty
                            // keyWord nothing opens.
                            if (CollectionUtils.isNotEmpty(organizationDTO.getBuildings())) {
                                List<CommunityMapBuildingDTO> buildingEnterprises = organizationDTO.getBuildings();
                                for (int i = 0, count = buildingEnterprises.size(); i < count; i++) {
                                    CommunityMapBuildingDTO buildingEnterprise = buildingEnterprises.get(i);
                                    if (!Utils.isNullString(keyWord) && ((!Utils.isNullString(buildingEnterprise.getName()) && buildingEnterprise.getName().contains(keyWord)) || (!Utils.isNullString(buildingEnterprise.getAliasName()) && buildingEnterprise.getAliasName().contains(keyWord)))) {
                                        OrganizationDetailActivity.actionActivity(SettledEnterpriseActivity.this, organizationDTO.getId(), organizationDTO.getName(), keyWord, buildingEnterprise.getId());
                                    }
                                }
                            }
                            break;
                        case BUILDING:
                            CommunityMapBuildingDTO buildingEnterprise = (CommunityMapBuildingDTO) parent.getItemAtPosition(position);
                            // The alias wins over the name. If both are empty, the detail screen
                            // gets a null name.
                            String buildingName = null;
                            if (!Utils.isNullString(buildingEnterprise.getAliasName())) {
                                buildingName = buildingEnterprise.getAliasName();
                            } else if (!Utils.isNullString(buildingEnterprise.getName())) {
                                buildingName = buildingEnterprise.getName();
                            }
                            BuildingDetailActivity.actionActivity(SettledEnterpriseActivity.this, buildingEnterprise.getId(), buildingName);
                            break;
                        case SHOP:
                            CommunityMapShopDTO communityShopDTO = (CommunityMapShopDTO)parent.getItemAtPosition(position);
                            // A shop flagged NOT_OPEN_IN_BIZ that has a shop number opens the
                            // native detail screen, with shopNo parsed as a long. Any other shop
                            // opens its app URL through the browser route; a shop with no URL does
                            // nothing.
                            if (communityShopDTO.getShopFlag() != null && communityShopDTO.getShopFlag() == CommunityMapShopFlag.NOT_OPEN_IN_BIZ.getCode() && !Utils.isNullString(communityShopDTO.getShopNo())) {
                                ShopDetailActivity.actionActivity(SettledEnterpriseActivity.this, Long.parseLong(communityShopDTO.getShopNo()));
                            } else {
                                if (!Utils.isNullString(communityShopDTO.getAppUserShopUrl())) {
                                    // Puts the shop URL in the url parameter of the browser route,
                                    // then hands the built string to Router.
                                    String url = new Route.Builder(SettledEnterpriseActivity.this)
                                            .path("zl://browser/i")
                                            .withParam("url", communityShopDTO.getAppUserShopUrl())
                                            .build().url;
                                    Router.open(SettledEnterpriseActivity.this, url);
                                }
                            }
                            break;
                    }
                }
            }
        });
        // First page request; the anchor is still null here.
        loadData();
    }


    /**
     * Fetches the next page when a touch scroll reaches the bottom. Example: 10 rows plus the
     * footer give totalItemCount 11, and with firstVisibleItem 5 and visibleItemCount 6, 5 + 6 >=
     * 11 fires. A list holding only the footer (total 1, equal to the header plus footer count) or
     * an empty adapter is skipped, which leaves the first page to loadData.
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        //不是用户滚动scroll的话，就不需要加载数据了
        if (!userScrolling) {
            return;
        }

        //无需加载（可能加载中,最后一项...）
        if (footer.getState() == LoadingFooter.State.Loading || footer.getState() == LoadingFooter.State.TheEnd) {
            return;
        }

        if ((firstVisibleItem + visibleItemCount >= totalItemCount)
                && totalItemCount != 0
                && totalItemCount != listView.getHeaderViewsCount() + listView.getFooterViewsCount()
                && adapter.getCount() > 0) {
            //请求数据
            mapHandler.searchCommunityMapContents(SceneHelper.getToken(), buildingId, "", contentType, nextPageAnchor, null, CommunityMapGeoType.GAO_DE.getCode());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int newState) {
        // Only a finger drag sets userScrolling, and idle clears it. A fling keeps the earlier
        // value, so a fling after a drag can still trigger paging.
        switch (newState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                userScrolling = false;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                userScrolling = true;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                break;
        }
    }

    private void initViews() {
        rootContainer = (FrameLayout)findViewById(R.id.root_container);
        layoutContainer = (LinearLayout)findViewById(R.id.layout_container);
        progress = new UiProgress(this, this);
        // Puts progress over the content layout and starts it in the loading state, which stays
        // until the first response or error replaces it.
        progress.attach(rootContainer, layoutContainer, 8);
        progress.loading();
    }

    /**
     * Picks the adapter by content type and passes keyWord to the organization and shop adapters.
     * An empty or unlisted type returns null.
     */
    private BaseAdapter createAdapter(String contentType, List itemList) {
        if (Utils.isNullString(contentType)) {
            return null;
        }
        switch (CommunityMapSearchContentType.fromCode(contentType)) {
            case ORGANIZATION:
                return new SettledEnterpriseAdapter(itemList, keyWord);
            case BUILDING:
                return new BuildingAdapter(itemList);
            case SHOP:
                return new ShopAdapter(itemList, keyWord);
            default:
                return null;
        }
    }

    /**
     * These UiProgress callbacks are empty, so none of the empty, blocked or error states starts a
     * new request here.
     */
    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    @Override
    public void todoAfterError() {

    }
}
