/*
 * Shows paged community-map search results for one keyword and content type, and lets the user
 * search again or open a result on the map. onCreate reads the launch extras, then setupList
 * builds the search bar, list, footer, request handler and progress view. Only after that can
 * startSearch run, because it uses uiProgress and mapHandler. Handler callbacks send each response
 * to onRequestComplete, which uses buildResults to turn organizations, buildings and shops into
 * rows in the shared results list behind the adapter. nextPageAnchor is shared between that
 * response handling and onScroll, which asks for the next page when the user drags to the bottom.
 */
package com.taltevo.android.vendor.modual.communitymap.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
 * Listens to list scrolling to drive paging, and serves as the UiProgress callback so the empty
 * and network-blocked states can retry the first page.
 */
public class SearchDetailsListActivity extends BaseFragmentActivity implements AbsListView.OnScrollListener, UiProgress.Callback {

    private UiProgress uiProgress;
    private FrameLayout container;
    private ListView resultList;
    private LoadingFooter loadingFooter;
    private NavigatorSearchView searchView;
    private SearchResultCategoryAdapter adapter;
    private ParkMapHandler mapHandler;

    /**
     * The context is cast to Activity to set the transition, so callers must pass an Activity. The
     * extra keys must match the ones parseArguments reads.
     */
    public static void actionActivity(Context context, String keyWord, String type, String typeName) {
        Intent intent = new Intent(context, SearchDetailsListActivity.class);
        intent.putExtra("key_word", keyWord);
        intent.putExtra("type", type);
        intent.putExtra("type_name", typeName);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }


    /**
     * Backs the adapter directly. It is cleared and appended in place, never replaced, so the
     * adapter keeps seeing the same list.
     */
    private ArrayList<SearchResultDTO> results;
    /**
     * Null means the next request is a first page. After a response it holds the server's anchor,
     * and null there means there are no more pages.
     */
    private Long nextPageAnchor;
    /**
     * Becomes true on a touch scroll and false on idle. Fling leaves it unchanged, so paging can
     * still trigger while a drag-started fling runs.
     */
    private boolean isDragging;
    private String searchType;
    private String keyWord;
    private String typeName;


    /**
     * The request's own page anchor, not the current field, decides whether this response starts a
     * fresh result set. Rows are appended in the fixed order organizations, buildings, shops. For
     * example, a first page with 2 organizations, 1 building and no shops gives 3 rows.
     */
    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        Long pageAnchor = ((SearchCommunityMapContentsCommand)request.getCommand()).getPageAnchor();
        // A null anchor marks a first-page request, so stale rows from any earlier search are
        // dropped before new ones are added.
        if (pageAnchor == null) {
            results.clear();
            adapter.notifyDataSetChanged();
        }
        SearchCommunityMapContentsRestResponse result = (SearchCommunityMapContentsRestResponse) response;
        SearchCommunityMapContentsResponse responseBody = result.getResponse();
        if(responseBody != null) {
            List<CommunityMapOrganizationDTO> organizationDTOS = responseBody.getOrganizations();
            List<CommunityMapBuildingDTO> buildingDTOS = responseBody.getBuildings();
            List<CommunityMapShopDTO> shopDTOS = responseBody.getShops();

            /** 企业 */
            if (CollectionUtils.isNotEmpty(organizationDTOS)) {
                List<SearchResultDTO> searchOrganizations = buildResults(CommunityMapSearchContentType.ORGANIZATION.getCode(), organizationDTOS);
                results.addAll(searchOrganizations);
            }
            /** 楼栋 */
            if (CollectionUtils.isNotEmpty(buildingDTOS)) {
                List<SearchResultDTO> searchBuilding = buildResults(CommunityMapSearchContentType.BUILDING.getCode(), buildingDTOS);
                results.addAll(searchBuilding);
            }
            /** 商户 */
            if (CollectionUtils.isNotEmpty(shopDTOS)) {
                List<SearchResultDTO> shopOrganizations = buildResults(CommunityMapSearchContentType.SHOP.getCode(), shopDTOS);
                results.addAll(shopOrganizations);
            }

            // Footer state follows the returned anchor: Idle lets onScroll fetch more, and TheEnd
            // stops onScroll at its second guard.
            adapter.notifyDataSetChanged();
            nextPageAnchor = responseBody.getNextPageAnchor();
            if (nextPageAnchor != null) {
                loadingFooter.setState(LoadingFooter.State.Idle);
            } else {
                loadingFooter.setState(LoadingFooter.State.TheEnd);
            }
            uiProgress.loadingSuccess();
        }

        // The empty state is shown only for a first page. A later page that returns nothing keeps
        // the rows already loaded.
        if(pageAnchor == null && adapter.getCount() == 0) {
            uiProgress.loadingSuccessButEmpty();
        }
    }

    /**
     * If there are no extras, all three fields stay null. The search bar then shows the generic
     * hint and no automatic search runs.
     */
    private void parseArguments() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            searchType = bundle.getString("type");
            keyWord = bundle.getString("key_word");
            typeName = bundle.getString("type_name");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_details_list);

        // Must run before setupList, because setupSearchView and the adapter read keyWord and
        // typeName while they are built.
        parseArguments();
        setupList();

        // A search starts automatically only when a keyword was passed in. Otherwise the user must
        // type one.
        if (!Utils.isNullString(keyWord)) {
            startSearch(keyWord, searchType);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen directly and consumes the key, so the superclass never sees
        // it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The guards run from cheapest to most specific. Paging fires only while the user drags, when
     * no load is running, more pages exist, the last row is visible and real data rows are
     * present.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!isDragging ) {
            return;
        }
        if (loadingFooter.getState() == LoadingFooter.State.Loading) {
            return;
        }
        if (loadingFooter.getState() == LoadingFooter.State.TheEnd) {
            return;
        }
        // For example, firstVisibleItem 5, visibleItemCount 6, totalItemCount 11 reaches the
        // bottom (11 is not less than 11) and passes. A total of 12 would return here.
        if (firstVisibleItem + visibleItemCount < totalItemCount) {
            return;
        }
        // A total equal to header plus footer count means only the footer row is in the list, so
        // there is nothing to page after.
        if (totalItemCount == 0 || totalItemCount == resultList.getHeaderViewsCount() + resultList.getFooterViewsCount()) {
            return;
        }

        if(adapter.getCount() <= 0) {
            return;
        }

        // Uses the current nextPageAnchor without resetting it or calling uiProgress.loading. The
        // full-screen state is kept, and onRequestComplete appends instead of clearing. Once
        // onStateChanged reports RUNNING, the footer turns Loading and the guard above blocks
        // repeat requests.
        mapHandler.searchCommunityMapContents(SceneHelper.getToken(),null,keyWord,searchType,
                nextPageAnchor,null , CommunityMapGeoType.GAO_DE.getCode());
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch(scrollState){
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                isDragging = false;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                isDragging = true;
                break;
            default :
                break;
        }
    }

    /**
     * Left empty, so an error state offers no retry from here.
     */
    public void todoAfterError() {
    }

    /**
     * 空记录默认重试逻辑
     */
    public void todoAfterEmpty() {
        // Retrying always goes back to the first page with the current keyword. It does nothing
        // when the keyword is empty.
        if (!Utils.isNullString(keyWord)) {
            startSearch(keyWord, searchType);
        }
    }

    /**
     * 无网络默认重试
     */
    @Override
    public void todoAfterNetworkBlocked() {
        // The network-blocked state reuses the empty-state retry path.
        todoAfterEmpty();
    }

    private void setupSearchView() {
        searchView = new NavigatorSearchView(this);
        searchView.setColorFilter(0xFFC8C7CC, PorterDuff.Mode.MULTIPLY);
        // With a type name, the hint becomes the search string followed by that name. Otherwise
        // the generic search hint is used.
        if (!Utils.isNullString(typeName)) {
            searchView.setQueryHint(getString(R.string.search)+typeName);
        } else {
            searchView.setQueryHint(getString(R.string.search_hint));
        }
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Pre-fills the launching keyword and puts the cursor after its last character.
        if (!Utils.isNullString(keyWord)) {
            searchView.setInputText(keyWord);
            searchView.setSelection(keyWord.length());
        }

        // Only the IME search action is handled. Any other action returns false so the default
        // editor handling still applies.
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) searchView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    String input = searchView.getInputText().toString().trim();
                    // A blank or whitespace-only query shows a toast and keeps the previous
                    // keyword and results.
                    if (Utils.isNullString(input)) {
                        ToastManager.showToastShort(SearchDetailsListActivity.this, "请输入搜索内容");
                        return false;
                    }
                    // The field is updated before searching, so later scroll-driven pages use the
                    // new keyword too.
                    keyWord = input;
                    startSearch(keyWord, searchType);
                    // Passes the new keyword to the adapter after the request is started.
                    adapter.setKeyWord(keyWord);

                    return true;
                } else {
                    return false;
                }
            }
        });
        // Closes this screen and, if a SearchActivity instance is still recorded, that screen as
        // well.
        searchView.setButtonOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (com.taltevo.android.vendor.modual.search.SearchActivity.instance != null) {
                    com.taltevo.android.vendor.modual.search.SearchActivity.instance.finish();
                }
                finish();
            }
        });

        // The search view is installed only when the base action bar exists. Otherwise it is
        // created but never shown.
        if (getBaseActionBar() != null) {
            getBaseActionBar().setCustomView(searchView);
            getBaseActionBar().setShowDivide(true);
        }

    }

    /**
     * The contentType code picks one branch for the whole list, and each element is cast to that
     * branch's DTO type, so the list must hold only that type. Every element yields exactly one
     * row, even when its optional fields are empty. For example, 3 buildings give 3 rows.
     */
    private List<SearchResultDTO> buildResults(String contentType,List<?> contentObjs) {
        ArrayList<SearchResultDTO> searchResultDTOS = new ArrayList<>();

        if(CollectionUtils.isNotEmpty(contentObjs)){
            int size = contentObjs.size();
            for (int i = 0; i < size; i++) {
                SearchResultDTO searchResultDTO = new SearchResultDTO();
                // Only the three handled types produce filled rows. Any other enum value leaves a
                // blank SearchResultDTO that is still added.
                switch (CommunityMapSearchContentType.fromCode(contentType)) {
                    case BUILDING:
                        CommunityMapBuildingDTO building = (CommunityMapBuildingDTO)contentObjs.get(i);
                        searchResultDTO.contentType = CommunityMapSearchContentType.BUILDING.getCode();
                        searchResultDTO.category = "楼栋";
                        searchResultDTO.id = building.getId();
                        // A non-empty alias name is preferred over the building's own name as the
                        // title.
                        if(!Utils.isNullString(building.getAliasName())){
                            searchResultDTO.subject = building.getAliasName();
                        }else{
                            searchResultDTO.subject = building.getName();
                        }
                        searchResultDTO.content = building.getAddress();
                        // Coordinates are copied only when present, so a missing one leaves the
                        // SearchResultDTO default.
                        if(building.getCenterLatitude() != null){
                            searchResultDTO.latitude = building.getCenterLatitude();
                        }
                        if(building.getCenterLongitude() != null){
                            searchResultDTO.longitude = building.getCenterLongitude();
                        }
                        searchResultDTO.json = GsonHelper.toJson(building);

                        break;
                    case ORGANIZATION:
                        CommunityMapOrganizationDTO organization = (CommunityMapOrganizationDTO)contentObjs.get(i);
                        searchResultDTO.contentType = CommunityMapSearchContentType.ORGANIZATION.getCode();
                        searchResultDTO.category = "企业";
                        searchResultDTO.id = organization.getId();
                        searchResultDTO.subject = organization.getName();
                        searchResultDTO.json = GsonHelper.toJson(organization);

                        // Builds a summary of the organization's buildings. Each name is followed
                        // directly by its apartment names, apartments are separated by "，" and
                        // buildings by "、". For example, building A with apartments 101 and 102,
                        // then building B with none, gives "A101，102、B".
                        if(CollectionUtils.isNotEmpty(organization.getBuildings())){
                            List<CommunityMapBuildingDTO> buildings = organization.getBuildings();
                            StringBuilder building_apartment = new StringBuilder();
                            int buildSize = buildings.size();
                            for (int j = 0; j < buildSize; j++) {
                                CommunityMapBuildingDTO communityMapBuildingDTO = buildings.get(j);
                                building_apartment.append(communityMapBuildingDTO.getName());

                                // Each building with coordinates overwrites the previous ones, so
                                // the row ends up with the last non-null latitude and longitude in
                                // the list.
                                if(communityMapBuildingDTO.getCenterLatitude() != null){
                                    searchResultDTO.latitude = communityMapBuildingDTO.getCenterLatitude();
                                }
                                if(communityMapBuildingDTO.getCenterLongitude() != null){
                                    searchResultDTO.longitude = communityMapBuildingDTO.getCenterLongitude();
                                }
                                if(CollectionUtils.isNotEmpty(communityMapBuildingDTO.getApartments())){
                                    List<ApartmentDTO> apartments = communityMapBuildingDTO.getApartments();
                                    int apartmentSize = apartments.size();
                                    for (int k = 0; k < apartmentSize; k++) {
                                        ApartmentDTO apartmentDTO = apartments.get(k);
                                        if(apartmentDTO != null && !Utils.isNullString(apartmentDTO.getApartmentName())){
                                            apartmentDTO.getApartmentName();
                                            building_apartment.append(apartmentDTO.getApartmentName());
                                        }
                                        // The separator depends only on the index, so an apartment
                                        // skipped for a missing name still adds its "，".
                                        if(k != apartmentSize-1){
                                            building_apartment.append("，");
                                        }
                                    }
                                }
                                if(j != buildSize-1){
                                    building_apartment.append("、");
                                }
                            }
                            searchResultDTO.content = building_apartment.toString();
                        }

                        break;
                    case SHOP:
                        CommunityMapShopDTO shop = (CommunityMapShopDTO)contentObjs.get(i);
                        // The row takes its content type from the shop itself rather than the SHOP
                        // code, and the item click later switches on that value.
                        searchResultDTO.contentType = shop.getContentType();
                        searchResultDTO.category = "商户";
                        searchResultDTO.subject = shop.getShopName();



                        if(CollectionUtils.isNotEmpty(shop.getBuildings())){
                            List<CommunityMapBuildingDTO> buildings = shop.getBuildings();
                            StringBuilder building_apartment = new StringBuilder();
                            int buildSize = buildings.size();
                            for (int j = 0; j < buildSize; j++) {
                                CommunityMapBuildingDTO communityMapBuildingDTO = buildings.get(j);
                                building_apartment.append(communityMapBuildingDTO.getName());

                                // As with organizations, the last building with coordinates wins.
                                if(communityMapBuildingDTO.getCenterLatitude() != null){
                                    searchResultDTO.latitude = communityMapBuildingDTO.getCenterLatitude();
                                }
                                if(communityMapBuildingDTO.getCenterLongitude() != null){
                                    searchResultDTO.longitude = communityMapBuildingDTO.getCenterLongitude();
                                }
                                if(CollectionUtils.isNotEmpty(communityMapBuildingDTO.getApartments())){
                                    List<ApartmentDTO> apartments = communityMapBuildingDTO.getApartments();
                                    int apartmentSize = apartments.size();
                                    for (int k = 0; k < apartmentSize; k++) {
                                        ApartmentDTO apartmentDTO = apartments.get(k);
                                        if(apartmentDTO != null && !Utils.isNullString(apartmentDTO.getApartmentName())){
                                            apartmentDTO.getApartmentName();
                                            building_apartment.append(apartmentDTO.getApartmentName());
                                        }
                                        if(k != apartmentSize-1){
                                            building_apartment.append("，");
                                        }
                                    }
                                }
                                if(j != buildSize-1){
                                    building_apartment.append("、");
                                }
                                // Set on every pass, so content ends up as the address of the last
                                // building in the list.
                                searchResultDTO.content = communityMapBuildingDTO.getAddress();
                            }
                        }

                        // The whole source DTO is kept as JSON on the row, along with the
                        // flattened fields.
                        searchResultDTO.json = GsonHelper.toJson(shop);

                        break;
                }

                searchResultDTOS.add(searchResultDTO);
            }
        }

        return searchResultDTOS;
    }

    /**
     * Resetting the anchor makes this a first-page request, which makes onRequestComplete clear
     * the old rows. uiProgress.loading shows the full loading state first.
     */
    private void startSearch(String keyWord, String type) {
        uiProgress.loading();
        this.nextPageAnchor = null;
        requestContents(keyWord,type);
    }

    /**
     * Sends the current anchor, so this must run after startSearch has set it, not on its own.
     */
    private void requestContents(String keyWord, String type) {
        mapHandler.searchCommunityMapContents(SceneHelper.getToken(),null,keyWord,type,
                this.nextPageAnchor,null , CommunityMapGeoType.GAO_DE.getCode());
    }

    /**
     * The container and resultList must already exist, which is why this runs last in setupList.
     */
    private void initProgress() {
        container = (FrameLayout) findViewById(R.id.layout_container);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(container, resultList, 8);
    }

    private void setupList() {
        // Created before the adapter, which is constructed on this same list.
        results = new ArrayList<>();

        setupSearchView();
        resultList = (ListView) findViewById(R.id.lv_result);
        loadingFooter = new LoadingFooter(this);
        // The footer is added before setAdapter and marked not selectable, so clicks on it never
        // reach the item listener.
        resultList.addFooterView(loadingFooter.getView(), null, false);
        adapter = new SearchResultCategoryAdapter(this, results);
        adapter.setKeyWord(keyWord);
        resultList.setAdapter(adapter);
        resultList.setOnScrollListener(this);
        resultList.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                // Serializes the tapped row itself, including the source JSON it already carries,
                // and opens the map screen with it. All three content types currently open the
                // same screen in the same way.
                SearchResultDTO contentDTO = (SearchResultDTO) parent.getItemAtPosition(position);
                String json = GsonHelper.toJson(contentDTO);
                switch (CommunityMapSearchContentType.fromCode(contentDTO.contentType)) {
                    case BUILDING:
                        CommunityMapActivity.actionActivity(SearchDetailsListActivity.this,json);

                        break;
                    case ORGANIZATION:
                        CommunityMapActivity.actionActivity(SearchDetailsListActivity.this,json);

                        break;
                    case SHOP:
                        CommunityMapActivity.actionActivity(SearchDetailsListActivity.this,json);

                        break;
                }



            }

        });

        // Hides the keyboard as soon as a finger touches the list. It returns false so scrolling
        // and item clicks still work.
        resultList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return false;
            }
        });

        // Links the shared request handler to this screen. Requests run through the activity's
        // executeRequest, responses go to onRequestComplete, and errors switch uiProgress to the
        // network-blocked state with the error code.
        mapHandler = new ParkMapHandler(this) {
            @Override
            public void call(Request request) {
                SearchDetailsListActivity.this.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                request.cancel();
            }

            @Override
            public void progressShow() {

            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {

                SearchDetailsListActivity.this.onRequestComplete(request,response);
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode,
                                   String errorDescription) {
                uiProgress.networkblocked(errorCode);
                // Returning true marks the error as handled here.
                return true;
            }

            @Override
            public void progressHide() {
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestOrdinal) {
            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                // RUNNING sets the footer to Loading, which is what stops onScroll from firing
                // again. DONE returns it to Idle, and QUIT shows the no-network state.
                switch(state) {
                    case DONE:
                        loadingFooter.setState(LoadingFooter.State.Idle);
                        break;
                    case QUIT:
                        uiProgress.networkNo();
                        break;
                    case RUNNING:
                        loadingFooter.setState(LoadingFooter.State.Loading);
                        break;
                }
            }
        };

        // Runs after resultList is assigned above, because attach needs the list view.
        initProgress();
    }
}
