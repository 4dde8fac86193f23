/*
 * Shows community-map search results for a key word as a paged list grouped by category, lets the
 * user refine the query, and opens a chosen result on the map. onCreate reads the key word from
 * the intent, builds the search bar, list, loading footer and progress view, then calls
 * requestSearch, which asks the handler for the page named by nextPageAnchor. The handler reports
 * request state to the footer and progress view and passes responses to onRequestComplete. That
 * method turns organizations, buildings and shops into SearchResultDTO rows through buildResults
 * and appends them to results. Scrolling to the end of the list requests the next page with the
 * stored anchor until the server returns none, and a new keyboard search resets the anchor so the
 * list starts over.
 */
package com.taltevo.android.vendor.modual.communitymap.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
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
import com.taltevo.android.vendor.modual.communitymap.adapter.SearchResultCategoryAdapter;
import com.taltevo.android.vendor.modual.communitymap.model.SearchResultDTO;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.ApartmentDTO;
import com.taltevo.rest.community_map.CommunityMapBuildingDTO;
import com.taltevo.rest.community_map.CommunityMapBuildingGeoDTO;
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
 * Also serves as the list's scroll listener for paging and as the UiProgress callback, so retry
 * actions from the progress view come back into requestSearch.
 */
public class SearchCategoryListActivity extends BaseFragmentActivity implements AbsListView.OnScrollListener, UiProgress.Callback {
    /**
     * Sends search requests through the activity and routes their lifecycle back here; its
     * callbacks use footer and progress, which exist only after initViews, so no request may start
     * before that.
     */
    private ParkMapHandler mapHandler = new ParkMapHandler(this) {

        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // The footer state doubles as a guard: while it reads Loading, onScroll will not ask
            // for another page, so scrolling cannot stack page requests.
            switch (state) {
                case RUNNING:
                    footer.setState(LoadingFooter.State.Loading);
                    break;
                case QUIT:
                    progress.networkNo();
                    break;
                case DONE:
                    footer.setState(LoadingFooter.State.Idle);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            onRequestComplete(request, response);
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            progress.networkblocked(errorCode);
            return false;
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }
    };

    /**
     * Paging cursor taken from the last response. Null before a request means the first page is
     * fetched; null after a load means the server has no further pages, which sets the footer to
     * TheEnd.
     */
    private Long nextPageAnchor;
    private FrameLayout container;
    private UiProgress progress;
    private ListView listView;
    private SearchResultCategoryAdapter adapter;
    /**
     * Rows shown by the list; passed to the adapter's constructor, and every change here is
     * followed by adapter.notifyDataSetChanged.
     */
    private ArrayList<SearchResultDTO> results = new ArrayList<>();
    /**
     * True from the start of a finger drag until the list goes idle, so paging is triggered by the
     * user's scrolling and not by scroll callbacks fired when rows are added.
     */
    private boolean isScrolling;
    private LoadingFooter footer;

    private NavigatorSearchView searchView;

    /**
     * Current query; set from the intent extra and replaced on each keyboard search, so later page
     * requests from onScroll keep using the latest word.
     */
    private String keyWord;

    /**
     * The context must be an Activity, because the transition override casts it, and a plain
     * Context would throw ClassCastException after the screen has already been started.
     */
    public static void actionActivity(Context context, String keyWord) {
        Intent intent = new Intent(context, SearchCategoryListActivity.class);
        intent.putExtra("key_word", keyWord);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    /**
     * A null page anchor on the sent command marks a first-page load, so old rows are dropped
     * before new ones are appended; later pages only append. Example: a first page with 2
     * organizations and 3 shops leaves 5 rows, and a second page with 4 buildings grows it to 9.
     */
    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        Long pageAnchor = ((SearchCommunityMapContentsCommand) request.getCommand()).getPageAnchor();
        if (pageAnchor == null) {
            results.clear();
            adapter.notifyDataSetChanged();
        }

        SearchCommunityMapContentsRestResponse restResponse = (SearchCommunityMapContentsRestResponse) response;
        SearchCommunityMapContentsResponse searchCommunityMapContentsResponse = restResponse.getResponse();
        if (searchCommunityMapContentsResponse != null) {

            List<CommunityMapOrganizationDTO> organizations = searchCommunityMapContentsResponse.getOrganizations();
            List<CommunityMapBuildingDTO> buildingDTOs = searchCommunityMapContentsResponse.getBuildings();
            List<CommunityMapShopDTO> shopDTOs = searchCommunityMapContentsResponse.getShops();
            // Types are appended in a fixed order (organizations, then buildings, then shops), and
            // each buildResults call handles one type, so its header and footer flags are computed
            // within that group only.
            if (CollectionUtils.isNotEmpty(organizations)) {
                List<SearchResultDTO> newArrayList = buildResults(CommunityMapSearchContentType.ORGANIZATION.getCode(), organizations);
                results.addAll(newArrayList);
            }
            if (CollectionUtils.isNotEmpty(buildingDTOs)) {
                List<SearchResultDTO> newArrayList = buildResults(CommunityMapSearchContentType.BUILDING.getCode(), buildingDTOs);
                results.addAll(newArrayList);
            }
            if (CollectionUtils.isNotEmpty(shopDTOs)) {
                List<SearchResultDTO> newArrayList =
                        buildResults(CommunityMapSearchContentType.SHOP.getCode(), shopDTOs);
                results.addAll(newArrayList);
            }



            adapter.notifyDataSetChanged();

            // The anchor stored here is what the next onScroll page request or retry sends back to
            // the server.
            nextPageAnchor = searchCommunityMapContentsResponse.getNextPageAnchor();
            if (nextPageAnchor != null) {
                footer.setState(LoadingFooter.State.Idle);
            } else {
                footer.setState(LoadingFooter.State.TheEnd);
            }
            progress.loadingSuccess();

        }

        // Checked outside the null-response branch, so a first page that is missing, or after
        // which the adapter reports no rows, ends in the empty state. An empty later page leaves
        // the existing rows as they are.
        if (pageAnchor == null && adapter.getCount() == 0) {
            progress.loadingSuccessButEmpty();
        }
    }

    /**
     * keyWord stays null when the activity is started without extras.
     */
    private void parseArguments() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            keyWord = bundle.getString("key_word");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_category_list);
        // Arguments are read before the views are built because the search bar and adapter are
        // seeded with keyWord. The first request runs last because it needs progress and footer.
        parseArguments();
        initViews();

        requestSearch(keyWord);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this screen directly and returns true, so the default key handling does not
        // also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Ignore scroll callbacks that do not come from the user dragging or the fling that
        // follows.
        if (!isScrolling)
            return;

        if (footer.getState() == LoadingFooter.State.Loading || footer.getState() == LoadingFooter.State.TheEnd) {
            return;
        }

        // Fires when the last row is visible, the list is not empty and holds more than its header
        // and footer views, and the adapter has data. Example: 20 result rows plus 1 footer give
        // totalItemCount 21; with firstVisibleItem 12 and visibleItemCount 9, 12 + 9 = 21 >= 21,
        // so the page after nextPageAnchor is requested.
        if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0 &&
                totalItemCount != listView.getHeaderViewsCount() + listView.getFooterViewsCount() && adapter.getCount() > 0) {
            // This goes straight to the handler, so unlike requestSearch it neither checks
            // connectivity nor shows the full-screen loading state; the footer alone shows
            // progress.
            mapHandler.searchCommunityMapContents(SceneHelper.getToken(), null, keyWord, null,
                    nextPageAnchor, null, CommunityMapGeoType.GAO_DE.getCode());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fling falls to the default branch, so isScrolling stays true while a flung list keeps
        // moving, and paging can still trigger before it settles.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                isScrolling = true;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                isScrolling = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        // Retries reuse the current nextPageAnchor, so a failure on a later page retries that page
        // rather than the first.
        requestSearch(keyWord);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestSearch(keyWord);
    }

    private void initSearchBar() {
        searchView = new NavigatorSearchView(SearchCategoryListActivity.this);
        searchView.setColorFilter(Color.parseColor("#c8c7cc"), PorterDuff.Mode.MULTIPLY);
        searchView.setQueryHint("输入搜索内容");
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // Prefill with the incoming key word and put the cursor at its end.
        if (!Utils.isNullString(keyWord)) {
            searchView.setInputText(keyWord);
            searchView.setSelection(keyWord.length());
        }

        // 软键盘的确认按钮
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) searchView.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS
                    );
                    String key = searchView.getInputText().toString().trim();
                    // Blank input only shows a hint toast and keeps the current results and paging
                    // state.
                    if (Utils.isNullString(key)) {
                        ToastManager.showToastShort(SearchCategoryListActivity.this, R.string.search_hint);
                        return false;
                    }
                    // The adapter is given the new word as well as the field, so rows built from
                    // the new search use it.
                    adapter.setKeyWord(key);
                    // a new search starts from the first page and pages with the new key word
                    keyWord = key;
                    // Clearing the anchor makes requestSearch show the loading state, and makes
                    // onRequestComplete drop the old rows when the first page arrives.
                    nextPageAnchor = null;
                    requestSearch(key);
                    return true;
                }
                return false;
            }
        });

        searchView.setButtonOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Cancel also closes SearchActivity through its static instance, so the user
                // leaves both search screens at once; the null check covers the case where no
                // instance is held.
                if (SearchActivity.instance != null) {
                    SearchActivity.instance.finish();
                }
                finish();
            }
        });
        // Without an action bar the search view is built but never shown.
        if (getBaseActionBar() != null) {
            getBaseActionBar().setCustomView(searchView);
            getBaseActionBar().setShowDivide(true);
        }
    }

    /**
     * Must run after listView is assigned, since the progress view attaches to the container
     * together with the list; initViews calls it last for that reason.
     */
    private void initContainer() {
        container = (FrameLayout) findViewById(R.id.layout_container);
        progress = new UiProgress(this, this);
        progress.attach(container, listView,
                View.GONE);
    }

    private void initViews() {

        initSearchBar();

        listView = (ListView) findViewById(R.id.lv_result);
        footer = new LoadingFooter(this);
        // The footer is added before the adapter is set and is not selectable, so item clicks only
        // land on result rows.
        listView.addFooterView(footer.getView(), null, false);
        adapter = new SearchResultCategoryAdapter(this, results);
        adapter.setKeyWord(keyWord);

        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The row is read through the adapter view so positions match what the list
                // displays. All three known types open CommunityMapActivity with the whole row as
                // JSON, and any other type is ignored.
                SearchResultDTO result = (SearchResultDTO) adapterView.getItemAtPosition(position);
                String json = GsonHelper.toJson(result);
                switch (CommunityMapSearchContentType.fromCode(result.contentType)) {
                    case ORGANIZATION:
                        CommunityMapActivity.actionActivity(SearchCategoryListActivity.this, json);
                        break;
                    case BUILDING:
                        CommunityMapActivity.actionActivity(SearchCategoryListActivity.this, json);
                        break;
                    case SHOP:
                        CommunityMapActivity.actionActivity(SearchCategoryListActivity.this, json);
                        break;
                    default:
                        break;
                }
            }
        });
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list hides the soft keyboard; returning false lets the list still
                // handle the same touch for scrolling and clicks.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ((InputMethodManager) getApplicationContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                v.getWindowToken(), 0);
                        break;
                }
                return false;
            }
        });

        initContainer();
    }

    private void requestSearch(String keyWord) {
        // Only a first-page request takes over the screen with the loading state; later pages rely
        // on the footer.
        if (nextPageAnchor == null) {
            progress.loading();
        }

        // Offline, no request is sent and the no-network state is shown instead.
        if (TaltevoApp.getNetHelper().isConnected()) {
            mapHandler.searchCommunityMapContents(SceneHelper.getToken(), null, keyWord, null,
                    nextPageAnchor, null, CommunityMapGeoType.GAO_DE.getCode());
        } else {
            progress.networkNo();
        }
    }

    /**
     * Turns one server list of a single content type into rows carrying a category label, title,
     * detail text, coordinates and the source DTO as JSON. contentType decides how each element is
     * cast, so the list must hold that type's DTOs. Null or empty input gives an empty list.
     */
    private List<SearchResultDTO> buildResults(String contentType, List<?> results) {
        int groupNum = 0;//计数：统计每个类type的总数
        ArrayList<SearchResultDTO> searchResults = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(results)) {
            SearchResultDTO result = null;

            for (int i = 0, size = results.size(); i < size; i++) {
                result = new SearchResultDTO();

                switch (CommunityMapSearchContentType.fromCode(contentType)) {
                    case ORGANIZATION:
                        CommunityMapOrganizationDTO cdoOrganizationDTO = (CommunityMapOrganizationDTO) results.get(i);
                        result.contentType = CommunityMapSearchContentType.ORGANIZATION.getCode();
                        result.category = "企业";
                        result.id = cdoOrganizationDTO.getId();
                        result.subject = cdoOrganizationDTO.getName();
                        result.json = GsonHelper.toJson(cdoOrganizationDTO);

                        if (CollectionUtils.isNotEmpty(cdoOrganizationDTO.getBuildings())) {
                            List<CommunityMapBuildingDTO> buildingDTOs = cdoOrganizationDTO.getBuildings();
                            // Detail text lists each building name followed directly by its
                            // apartment names joined by "，", with buildings separated by "、".
                            // Example: building A with apartments 101 and 102, then building B
                            // with none, gives "A101，102、B".
                            StringBuilder builder = new StringBuilder();
                            for (int j = 0, buildingSize = buildingDTOs.size(); j < buildingSize; j++) {
                                CommunityMapBuildingDTO mapBuildingDTO = buildingDTOs.get(j);
                                builder.append(mapBuildingDTO.getName());

                                if (CollectionUtils.isNotEmpty(mapBuildingDTO.getGeos())) {
                                    List<CommunityMapBuildingGeoDTO> geos = mapBuildingDTO.getGeos();
                                    // Each geo overwrites the coordinates, so the row keeps the
                                    // last geo of the last building that has any.
                                    for (CommunityMapBuildingGeoDTO geo : geos) {
                                        result.latitude = geo.getLatitude();
                                        result.longitude = geo.getLongitude();
                                    }
                                }

                                if (CollectionUtils.isNotEmpty(mapBuildingDTO.getApartments())) {
                                    List<ApartmentDTO> apartments = mapBuildingDTO.getApartments();
                                    for (int k = 0, apartmentSize = apartments.size(); k < apartmentSize; k++) {
                                        builder.append(apartments.get(k).getApartmentName());
                                        if (k != apartmentSize - 1) {
                                            builder.append("，");
                                        }
                                    }
                                }

                                if (j != buildingSize - 1) {
                                    builder.append("、");
                                }
                            }

                            result.content = builder.toString();
                        }


                        break;
                    case BUILDING:
                        CommunityMapBuildingDTO mapBuildingDTO = (CommunityMapBuildingDTO) results.get(i);

                        result.contentType = CommunityMapSearchContentType.BUILDING.getCode();
                        result.category = "楼栋";

                        result.id = mapBuildingDTO.getId();
                        // An alias, when present, is preferred over the building's own name as the
                        // title.
                        if (!Utils.isNullString(mapBuildingDTO.getAliasName())) {
                            result.subject = mapBuildingDTO.getAliasName();
                        } else {
                            result.subject = mapBuildingDTO.getName();
                        }

                        result.content = mapBuildingDTO.getAddress();
                        if (mapBuildingDTO.getCenterLatitude() != null) {
                            result.latitude = mapBuildingDTO.getCenterLatitude();
                        }
                        if (mapBuildingDTO.getCenterLongitude() != null) {
                            result.longitude = mapBuildingDTO.getCenterLongitude();
                        }
                        result.json = GsonHelper.toJson(mapBuildingDTO);
                        break;
                    case SHOP:
                        // Shop rows get no id. Coordinates come from the last linked building with
                        // a non-null center, and the detail text uses the same building and
                        // apartment format as organizations.
                        CommunityMapShopDTO cdoShopDTO = (CommunityMapShopDTO) results.get(i);

                        result.contentType = CommunityMapSearchContentType.SHOP.getCode();
                        result.category = "商户";

                        result.subject = cdoShopDTO.getShopName();

                        if (CollectionUtils.isNotEmpty(cdoShopDTO.getBuildings())) {
                            List<CommunityMapBuildingDTO> buildingDTOs = cdoShopDTO.getBuildings();
                            StringBuilder builder = new StringBuilder();
                            for (int j = 0, buildingSize = buildingDTOs.size(); j < buildingSize; j++) {
                                CommunityMapBuildingDTO buildingDTO = buildingDTOs.get(j);
                                builder.append(buildingDTO.getName());
                                if (buildingDTO.getCenterLatitude() != null) {
                                    result.latitude = buildingDTO.getCenterLatitude();
                                }
                                if (buildingDTO.getCenterLongitude() != null) {
                                    result.longitude = buildingDTO.getCenterLongitude();
                                }

                                if (CollectionUtils.isNotEmpty(buildingDTO.getApartments())) {
                                    List<ApartmentDTO> apartments = buildingDTO.getApartments();
                                    for (int k = 0, apartmentSize = apartments.size(); k < apartmentSize; k++) {
                                        builder.append(apartments.get(k).getApartmentName());
                                        if (k != apartmentSize - 1) {
                                            builder.append("，");
                                        }
                                    }
                                }

                                if (j != buildingSize - 1) {
                                    builder.append("、");
                                }
                            }

                            result.content = builder.toString();
                        }

                        result.json = GsonHelper.toJson(cdoShopDTO);
                        break;
                    default:
                        break;
                }

                // The first row of each group always gets a header and no footer, and it starts
                // the group count at 1.
                if (i == 0) {
                    groupNum++;
                    result.isShowHeader = true;
                    result.isShowFooter = false;
                } else if (i > 0) {
                    Object dtoParent = results.get(i - 1);
                    switch (CommunityMapSearchContentType.fromCode(contentType)) {
                        default:
                            // parentContentType is this call's contentType, and the switch above
                            // copies the same code onto result.contentType for the three known
                            // types, so for the codes passed by onRequestComplete these later rows
                            // get no header.
                            String parentContentType = contentType;
                            if (dtoParent != null && !Utils.isNullString(parentContentType) && !Utils.isNullString(result.contentType) && !parentContentType.equalsIgnoreCase(result.contentType)) {
                                result.isShowHeader = true;
                            } else {
                                result.isShowHeader = false;
                            }
                            String lastGroupContentType = null;
                            // The last row's footer is settled by the count alone: it is shown
                            // when groupNum has reached 2 or more. Example: in a three-row list,
                            // if row 1 takes the counting branch, the count goes 1 then 2 and row
                            // 2 shows a footer; a two-row list reaches row 1 with a count of 1, so
                            // no footer is shown.
                            if (i + 1 < results.size()) {
                                Object dtoLast = results.get(i + 1);
                                if (dtoLast != null && !Utils.isNullString(lastGroupContentType) && !lastGroupContentType.equalsIgnoreCase(result.contentType)) {
                                    result.isShowFooter = groupNum >= 2;
                                    groupNum = 0;
                                } else {
                                    result.isShowFooter = false;
                                    groupNum++;//计数 + 1
                                }
                            } else {
                                result.isShowFooter = groupNum >= 2;
                            }
                            break;
                    }
                }

                searchResults.add(result);
            }
        }
        return searchResults;
    }
}
