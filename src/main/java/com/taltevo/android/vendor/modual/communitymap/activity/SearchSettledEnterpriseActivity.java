/*
 * Shows a paged search of community-map contents of one type (organizations, buildings or shops)
 * and opens the map on a tapped result. The static launcher puts building id, keyword and content
 * type into the Intent. onCreate reads them and builds the search bar, progress view, list and a
 * ParkMapHandler whose callbacks send each response to onRequestComplete. The first page comes
 * from loadData, and later pages load when a touch scroll reaches the end of the list. A new
 * keyword from the search bar starts again at page one. A request with a null page anchor clears
 * results, and the anchor in each response decides whether more pages follow.
 */
package com.taltevo.android.vendor.modual.communitymap.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.communitymap.ParkMapHandler;
import com.taltevo.android.vendor.modual.communitymap.adapter.BuildingAdapter;
import com.taltevo.android.vendor.modual.communitymap.adapter.OrganizationAdapter;
import com.taltevo.android.vendor.modual.communitymap.adapter.SearchShopAdapter;
import com.taltevo.android.vendor.modual.communitymap.model.SearchResultDTO;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.ApartmentDTO;
import com.taltevo.rest.community_map.CommunityMapBuildingDTO;
import com.taltevo.rest.community_map.CommunityMapGeoType;
import com.taltevo.rest.community_map.CommunityMapOrganizationDTO;
import com.taltevo.rest.community_map.CommunityMapSearchContentType;
import com.taltevo.rest.community_map.CommunityMapShopDTO;
import com.taltevo.rest.community_map.SearchCommunityMapContentsCommand;
import com.taltevo.rest.community_map.SearchCommunityMapContentsResponse;
import com.taltevo.rest.community_map.SearchCommunityMapContentsRestResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Implements the scroll listener to drive paging, and UiProgress.Callback so the empty and
 * network-blocked screens can retry the first load.
 */
public class SearchSettledEnterpriseActivity extends BaseFragmentActivity implements AbsListView.OnScrollListener, UiProgress.Callback {

    private FrameLayout rootContainer;
    private LinearLayout layoutContainer;
    private NavigatorSearchView searchView;
    private ListView listView;
    private BaseAdapter adapter;
    /**
     * Raw list that may hold organization, building or shop DTOs, depending on the response. It is
     * passed to the adapter, and the adapter is notified after each clear or append.
     */
    private List results = new ArrayList();

    private UiProgress uiProgress;
    private LoadingFooter loadingFooter;
    /**
     * Anchor for the next page. Null before the first load and after a new keyword is entered.
     * After a response, null means no further pages.
     */
    private Long nextPageAnchor;
    /**
     * True only from a touch scroll until the list goes idle, so paging in onScroll ignores the
     * scroll events that layout produces.
     */
    private boolean isScrolling;

    private Long buildingId;
    private String keyWord;
    /**
     * Code of a CommunityMapSearchContentType. It picks the adapter and the item-click mapping.
     * When it is empty, there is no adapter and clicks are ignored.
     */
    private String contentType;
    private String searchCategory;
    private ParkMapHandler parkMapHandler;

    /**
     * Starts this screen. buildingId is stored as a Serializable Long, and any of the three extras
     * may be null.
     */
    public static void actionActivity(Context context, Long buildingId, String keyWord, String contentType) {
        Intent intent = new Intent(context, SearchSettledEnterpriseActivity.class);
        intent.putExtra("buildingId", buildingId);
        intent.putExtra("keyWord", keyWord);
        intent.putExtra("contentType", contentType);
        context.startActivity(intent);
    }

    private void loadData() {
        if (TaltevoApp.getNetHelper().isConnected()) {
            parkMapHandler.searchCommunityMapContents(SceneHelper.getToken(), buildingId, keyWord, contentType, nextPageAnchor, null, CommunityMapGeoType.GAO_DE.getCode());
        } else {
            uiProgress.networkNo();
        }
    }

    /**
     * Called through the handler's onComplete. It appends one page of results, updates the footer
     * and the progress state, and stores the anchor for the next page.
     */
    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        Long pageAnchor = ((SearchCommunityMapContentsCommand) request.getCommand()).getPageAnchor();
        // A null anchor in the sent command marks a first-page request, so earlier results are
        // dropped before the new page is appended.
        if (pageAnchor == null) {
            results.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        SearchCommunityMapContentsResponse searchResponse = ((SearchCommunityMapContentsRestResponse) response).getResponse();
        List<CommunityMapOrganizationDTO> organizations;
        List<CommunityMapBuildingDTO> buildings;
        List<CommunityMapShopDTO> shops;
        if (searchResponse != null) {
            organizations = searchResponse.getOrganizations();
            buildings = searchResponse.getBuildings();
            shops = searchResponse.getShops();
            if (CollectionUtils.isNotEmpty(organizations)) {
                results.addAll(organizations);
            }
            if (CollectionUtils.isNotEmpty(buildings)) {
                // Organizations, buildings and shops are appended in that order. If a response has
                // both buildings and shops, the later setTitle call wins and the title names
                // shops.
                setTitle("楼栋");
                results.addAll(buildings);
            }
            if (CollectionUtils.isNotEmpty(shops)) {
                setTitle("入驻商户");
                results.addAll(shops);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // Idle lets onScroll request more. TheEnd makes onScroll stop asking for pages.
            this.nextPageAnchor = searchResponse.getNextPageAnchor();
            if (nextPageAnchor != null) {
                loadingFooter.setState(LoadingFooter.State.Idle);
            } else {
                loadingFooter.setState(LoadingFooter.State.TheEnd);
            }
            uiProgress.loadingSuccess();
        }

        // Runs even when the response body is null. With no adapter (empty contentType), the first
        // page always shows the empty state.
        if (pageAnchor == null && (adapter == null || adapter.getCount() == 0)) {
            uiProgress.loadingSuccessButEmpty();
        }
    }

    private void parseArguments() {
        Intent intent = getIntent();
        // Read as Serializable to match the Long put by actionActivity. It stays null when the
        // launcher passed null.
        buildingId = (Long) intent.getSerializableExtra("buildingId");
        keyWord = intent.getStringExtra("keyWord");
        contentType = intent.getStringExtra("contentType");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settled_enterprise1);

        // Arguments are parsed first because initSearchView pre-fills keyWord and createAdapter
        // needs contentType.
        parseArguments();
        initSearchView();
        initProgressView();

        listView = (ListView) findViewById(R.id.list);
        loadingFooter = new LoadingFooter(this);
        // The footer is added before setAdapter, as older Android versions require. Passing false
        // keeps it from being selectable, so it never reaches the item-click handler.
        listView.addFooterView(loadingFooter.getView(), null, false);
        // When contentType is empty, the adapter is null and the list shows only the footer.
        adapter = createAdapter(contentType, results);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks do nothing without a content type, which matches the missing adapter.
                if (Utils.isNullString(contentType)) {
                    return;
                }

                StringBuilder stringBuilder;
                SearchResultDTO searchResultDTO = new SearchResultDTO();
                switch (CommunityMapSearchContentType.fromCode(contentType)) {
                    case ORGANIZATION:
                        // The cast depends on createAdapter having chosen the adapter for the same
                        // contentType, so every item is of this DTO type.
                        CommunityMapOrganizationDTO organizationDTO = (CommunityMapOrganizationDTO) parent.getItemAtPosition(position);

                        searchResultDTO.contentType = CommunityMapSearchContentType.ORGANIZATION.getCode();
                        searchResultDTO.category = "企业";
                        searchResultDTO.id = organizationDTO.getId();
                        searchResultDTO.subject = organizationDTO.getName();
                        searchResultDTO.json = GsonHelper.toJson(organizationDTO);
                        // Builds the content text. Each building name is followed directly by its
                        // apartment names, joined with a full-width comma, and buildings are
                        // joined with the ideographic comma. For example, building A with
                        // apartments 101 and 102, plus building B with none, gives "A101，102、B".
                        if (CollectionUtils.isNotEmpty(organizationDTO.getBuildings())) {
                            List<CommunityMapBuildingDTO> buildingDTOS = organizationDTO.getBuildings();
                            stringBuilder = new StringBuilder();
                            int length = buildingDTOS.size();
                            for (int i = 0; i < length; i++) {
                                CommunityMapBuildingDTO buildingDTO = buildingDTOS.get(i);
                                stringBuilder.append(buildingDTO.getName());
                                // Coordinates are overwritten on each pass, so the last building
                                // with a non-null centre decides the map position.
                                if (buildingDTO.getCenterLatitude() != null) {
                                    searchResultDTO.latitude = buildingDTO.getCenterLatitude();
                                }
                                if (buildingDTO.getCenterLongitude() != null) {
                                    searchResultDTO.longitude = buildingDTO.getCenterLongitude();
                                }
                                if (CollectionUtils.isNotEmpty(buildingDTO.getApartments())) {
                                    List<ApartmentDTO> apartmentDTOS = buildingDTO.getApartments();
                                    int apartmentSize = apartmentDTOS.size();
                                    for (int j = 0; j < apartmentSize; j++) {
                                        stringBuilder.append(apartmentDTOS.get(j).getApartmentName());
                                        if (j != apartmentSize - 1) {
                                            stringBuilder.append("，");
                                        }
                                    }
                                }
                                if (i != length - 1) {
                                    stringBuilder.append("、");
                                }
                            }
                            searchResultDTO.content = stringBuilder.toString();
                        }
                        // The DTO is serialized twice: once on its own into searchResultDTO.json,
                        // then again inside the whole searchResultDTO, which is what
                        // CommunityMapActivity receives.
                        String json = GsonHelper.toJson(searchResultDTO);
                        CommunityMapActivity.actionActivity(SearchSettledEnterpriseActivity.this, json);
                        break;
                    case BUILDING:
                        CommunityMapBuildingDTO buildingDTO = (CommunityMapBuildingDTO) parent.getItemAtPosition(position);

                        searchResultDTO.contentType = CommunityMapSearchContentType.BUILDING.getCode();
                        searchResultDTO.category = "楼栋";
                        searchResultDTO.id = buildingDTO.getId();
                        // The alias name is preferred as the subject, and the plain name is used
                        // only when the alias is empty.
                        if (!Utils.isNullString(buildingDTO.getAliasName())) {
                            searchResultDTO.subject = buildingDTO.getAliasName();
                        } else {
                            searchResultDTO.subject = buildingDTO.getName();
                        }
                        searchResultDTO.content = buildingDTO.getAddress();
                        if (buildingDTO.getCenterLatitude() != null) {
                            searchResultDTO.latitude = buildingDTO.getCenterLatitude();
                        }
                        if (buildingDTO.getCenterLongitude() != null) {
                            searchResultDTO.longitude = buildingDTO.getCenterLongitude();
                        }
                        searchResultDTO.json = GsonHelper.toJson(buildingDTO);

                        String buildingJson = GsonHelper.toJson(searchResultDTO);
                        CommunityMapActivity.actionActivity(SearchSettledEnterpriseActivity.this, buildingJson);
                        break;
                    case SHOP:
                        CommunityMapShopDTO shopDTO = (CommunityMapShopDTO) parent.getItemAtPosition(position);

                        // For shops, the id and coordinates are left unset, and only the subject,
                        // building text and raw JSON are filled.
                        searchResultDTO.contentType = CommunityMapSearchContentType.SHOP.getCode();
                        searchResultDTO.category = "商户";
                        searchResultDTO.subject = shopDTO.getShopName();
                        if (CollectionUtils.isNotEmpty(shopDTO.getBuildings())) {
                            List<CommunityMapBuildingDTO> buildingDTOS = shopDTO.getBuildings();
                            stringBuilder = new StringBuilder();
                            int length = buildingDTOS.size();
                            for (int i = 0; i < length; i++) {
                                CommunityMapBuildingDTO buildingDTO1 = buildingDTOS.get(i);
                                stringBuilder.append(buildingDTO1.getName());
                                if (CollectionUtils.isNotEmpty(buildingDTO1.getApartments())) {
                                    List<ApartmentDTO> apartmentDTOS = buildingDTO1.getApartments();
                                    int apartmentSize = apartmentDTOS.size();
                                    for (int j = 0; j < apartmentSize; j++) {
                                        stringBuilder.append(apartmentDTOS.get(j).getApartmentName());
                                        if (j != apartmentSize - 1) {
                                            stringBuilder.append("，");
                                        }
                                    }
                                }

                                if (i != length - 1) {
                                    stringBuilder.append("、");
                                }
                            }
                            searchResultDTO.content = stringBuilder.toString();
                        }
                        searchResultDTO.json = GsonHelper.toJson(shopDTO);
                        String shopJson = GsonHelper.toJson(searchResultDTO);
                        CommunityMapActivity.actionActivity(SearchSettledEnterpriseActivity.this, shopJson);
                        break;
                }
            }
        });

        // Created after the list but before loadData, which calls it. Requests run through this
        // activity's executeRequest, and the progress hooks are empty because UiProgress and the
        // footer show progress instead.
        parkMapHandler = new ParkMapHandler(this) {
            @Override
            public void call(Request request) {
                SearchSettledEnterpriseActivity.this.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                request.cancel();
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                SearchSettledEnterpriseActivity.this.onRequestComplete(request, response);
            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                // The footer tracks the request life cycle, so while one request runs, onScroll
                // sees Loading and does not start another.
                switch (state) {
                    case RUNNING:
                        loadingFooter.setState(LoadingFooter.State.Loading);
                        break;
                    case DONE:
                        loadingFooter.setState(LoadingFooter.State.Idle);
                        break;
                    case QUIT:
                        uiProgress.networkblocked();
                        break;
                }
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                // Any server error shows the blocked state with its error code, and true is
                // returned to the handler.
                uiProgress.networkblocked(errorCode);
                return true;
            }

            // Empty: this screen never requests a result from the handler.
            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int resultCode) {

            }

            @Override
            public void progressShow() {
            }

            @Override
            public void progressHide() {
            }
        };

        // The first page loads here, with nextPageAnchor still null, so the response replaces the
        // list.
        loadData();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Events from layout or flinging without a preceding touch scroll never trigger paging.
        if (!isScrolling) {
            return;
        }

        // Skips paging while a page is in flight or after the last page.
        if (loadingFooter.getState() == LoadingFooter.State.Loading
                || loadingFooter.getState() == LoadingFooter.State.TheEnd) {
            return;
        }

        // Fires when the last row is visible and the list has real rows. For example, with 10
        // items plus the footer, totalItemCount is 11. A first visible row of 5 with 6 visible
        // gives 11 >= 11, so the next page is requested.
        if (firstVisibleItem + visibleItemCount >= totalItemCount
                && totalItemCount != 0 && totalItemCount != listView.getHeaderViewsCount()
                + listView.getFooterViewsCount() && adapter.getCount() > 0) {
            // This call does not check connectivity first; failures arrive through onStateChanged
            // or onError.
            parkMapHandler.searchCommunityMapContents(SceneHelper.getToken(), buildingId, keyWord, contentType, nextPageAnchor, null, CommunityMapGeoType.GAO_DE.getCode());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A fling leaves isScrolling as it was, so a fling that follows a touch scroll can still
        // load more until the list goes idle.
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                isScrolling = false;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                isScrolling = true;
                break;
            case SCROLL_STATE_FLING:
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {
        loadData();
    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        todoAfterEmpty();
    }

    private void initSearchView() {
        searchView = new NavigatorSearchView(this);
        searchView.setColorFilter(-3618868, PorterDuff.Mode.MULTIPLY);
        // With a category set, the hint is the search label followed by it. Otherwise the default
        // search hint is used.
        if (!Utils.isNullString(searchCategory)) {
            searchView.setQueryHint(getString(R.string.search) + searchCategory);
        } else {
            searchView.setQueryHint(getString(R.string.search_hint));
        }
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//to set return button IME_ACTION_SEARCH
        // Pre-fills the keyword from the launcher and puts the cursor at its end.
        if (!Utils.isNullString(keyWord)) {
            searchView.setInputText(keyWord);
            searchView.setSelection(keyWord.length());
        }
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) searchView.getContext()
                            .getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the window token of the focused view before
                    // starting the search.
                    inputMethodManager.hideSoftInputFromWindow(SearchSettledEnterpriseActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    String content = searchView.getInputText().toString().trim();
                    // Blank input shows a toast asking for search text, and false is returned so
                    // no search starts.
                    if (Utils.isNullString(content)) {
                        ToastManager.showToastShort(SearchSettledEnterpriseActivity.this, "请输入搜索内容");
                        return false;
                    }

                    keyWord = content;
                    // Resetting the anchor makes the response a first page, so onRequestComplete
                    // clears the old results.
                    nextPageAnchor = null;
                    parkMapHandler.searchCommunityMapContents(SceneHelper.getToken(), buildingId, keyWord, contentType, nextPageAnchor, null, CommunityMapGeoType.GAO_DE.getCode());
                    return true;
                }
                return false;
            }
        });
        searchView.setButtonOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The search view's button closes this screen.
                SearchSettledEnterpriseActivity.this.finish();
            }
        });

        // The search view becomes the action bar's custom view only when a base action bar exists.
        if (getBaseActionBar() != null) {
            getBaseActionBar().setCustomView(searchView);
            getBaseActionBar().setShowDivide(true);
        }
    }

    private void initProgressView() {
        rootContainer = (FrameLayout) findViewById(R.id.root_container);
        layoutContainer = (LinearLayout) findViewById(R.id.layout_container);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(rootContainer, layoutContainer, 8);
        uiProgress.loading();
    }

    /**
     * Maps the content type code to its list adapter, all of them backed by the shared results
     * list. It returns null for an empty code or for a type outside the three cases.
     */
    private BaseAdapter createAdapter(String contentType, List results) {
        if (Utils.isNullString(contentType)) {
            return null;
        }

        BaseAdapter adapter = null;
        switch (CommunityMapSearchContentType.fromCode(contentType)) {
            case ORGANIZATION:
                adapter = new OrganizationAdapter(results);
                break;
            case BUILDING:
                adapter = new BuildingAdapter(results);
                break;
            case SHOP:
                adapter = new SearchShopAdapter(results);
                break;
        }

        return adapter;
    }
}
