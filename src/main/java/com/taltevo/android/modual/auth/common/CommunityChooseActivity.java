/*
 * Lets the user pick a community from search results, recent history, nearby results or hot lists,
 * and hands its id and name back to the caller as an activity result. onCreate reads the extras,
 * creates the MapHelper, builds the views, binds the listeners and starts the two hot-list
 * requests. initViews also starts location, which leads to a nearby request, and loads the saved
 * history. Every REST reply comes back through onRestComplete, onRestError and onRestStateChanged,
 * which tell replies apart by request id. History is kept in an MMKV store as one JSON list
 * holding every community type and is filtered by communityType for display. When the caller sets
 * the log-off flag, leaving without choosing a community logs the user off.
 */
package com.taltevo.android.modual.auth.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.address.adapter.CommunityAdapter;
import com.taltevo.android.modual.address.adapter.CommunityGridAdapter;
import com.taltevo.android.modual.auth.common.rest.ListHotCommunitiesRequest;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.address.ListNearbyMixCommunitiesRequest;
import com.taltevo.android.rest.address.SearchCommunitiesRequest;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.sdk.map.MapHelper;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.sdk.widget.NoScrollGridView;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.tools.NotificationUtils;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.CommunityDTO;
import com.taltevo.rest.address.ListNearbyMixCommunitiesCommand;
import com.taltevo.rest.address.ListNearbyMixCommunitiesCommandResponse;
import com.taltevo.rest.address.ListNearbyMixCommunitiesCommandV2Response;
import com.taltevo.rest.address.ListNearbyMixCommunitiesRestResponse;
import com.taltevo.rest.address.ListNearbyMixCommunitiesV2RestResponse;
import com.taltevo.rest.address.SearchCommunitiesRestResponse;
import com.taltevo.rest.address.SearchCommunityCommand;
import com.taltevo.rest.community.CommunityDoc;
import com.taltevo.rest.community.CommunityType;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * REST replies are routed by request id: 1 is the paged keyword search, 2 the nearby list, 3 hot
 * communities and 4 hot parks.
 */
public class CommunityChooseActivity extends BaseFragmentActivity
        implements ActivityCompat.OnRequestPermissionsResultCallback, PermissionUtils.PermissionListener,
        LocateResultListener, RestCallback, UiProgress.Callback {
    /**
     * Name of the SharedPreferences file whose entries the static block moves into the MMKV store.
     */
    private static final String PREF_COMMUNITY_CHOOSE = "pref_community_choose";
    /**
     * Key under which the full history list is stored as one JSON string, across every community
     * type.
     */
    private static final String PREF_COMMUNITY_CHOOSE_HISTORY = "community_choose_history";
    private static final String KEY_COMMUNITY_TYPE = "key_community_type";
    private static final String KEY_LOGOFF_WHEN_CANCEL = "key_logoff_when_cancel";
    private static final String EXTRA_COMMUNITY_ID = "key_community_id";
    private static final String EXTRA_COMMUNITY_NAME = "key_community_name";
    /**
     * Set to the newest instance in onCreate; nothing in this class clears it.
     */
    public static CommunityChooseActivity instance;
    private static final MMKV cacheStore = MMKV.mmkvWithID("community_choose");

    static {
        // Runs once when the class loads: it copies the preferences into MMKV and then empties the
        // file, so a later import finds nothing left to copy.
        SharedPreferences sp = ModuleApplication.getContext()
                .getSharedPreferences(PREF_COMMUNITY_CHOOSE, Context.MODE_PRIVATE);
        cacheStore.importFromSharedPreferences(sp);
        sp.edit().clear().apply();
    }

    /**
     * Null means no type filter. It is a boxed Byte so that "not given" differs from code 0; it
     * drives the title, the history filter, and the nearby and search commands.
     */
    private Byte communityType;
    private NavigatorSearchView searchView;
    private ListView searchResultList;
    private CommunityAdapter searchAdapter;
    private FrameLayout searchResultLayout;
    private UiProgress uiProgress;
    private LoadingFooter loadingFooter;
    private MapHelper mapHelper;
    private LocationMsg locationMsg;
    private LinearLayout nearbyTitleLayout;
    private LinearLayout hotParkTitleLayout;
    private LinearLayout hotCommunityTitleLayout;
    private NoScrollGridView historyGridView;
    private NoScrollGridView nearbyGridView;
    private NoScrollGridView hotCommunityGridView;
    private NoScrollGridView hotParkGridView;
    private CommunityGridAdapter historyAdapter;
    private CommunityGridAdapter nearbyAdapter;
    private CommunityGridAdapter hotCommunityAdapter;
    private CommunityGridAdapter hotParkAdapter;
    /**
     * Full persisted history across all types; historyShownList is the filtered slice bound to the
     * history grid. The adapters keep references to these lists, so they are changed in place with
     * clear and addAll and are never reassigned.
     */
    private List<CommunityDTO> historyList = new ArrayList<>();
    private List<CommunityDTO> historyShownList = new ArrayList<>();
    private List<CommunityDTO> nearbyList = new ArrayList<>();
    private List<CommunityDTO> hotCommunityList = new ArrayList<>();
    private List<CommunityDTO> hotParkList = new ArrayList<>();
    /**
     * Last non-empty search key; retries and scroll paging reuse it rather than reading the search
     * box.
     */
    private String keyword = "";
    /**
     * One-based page of the current search. A text change resets it to 1 and reaching the end of
     * the list while scrolling increments it; a page-1 reply replaces the result list.
     */
    private int pageNumber = 1;
    private List<CommunityDTO> searchResults = new ArrayList<>();
    /**
     * Set only by finishWithCommunity, so onDestroy can tell a chosen community from a cancel.
     */
    private boolean resultReturned = false;
    /**
     * When true, leaving without a result logs the user off (see onBackPressed and onDestroy).
     */
    private boolean logOffWhenCancel = false;

    public static void actionActivityForResult(Activity activity, int requestCode, Byte communityType) {
        // Starts the chooser with the log-off flag off.
        actionActivityForResult(activity, requestCode, communityType, false);
    }

    /**
     * Always writes the log-off extra, but writes the type only when it is non-null, so
     * parseArguments leaves communityType null for an unfiltered chooser.
     */
    public static void actionActivityForResult(Activity activity, int requestCode, Byte communityType,
                                               boolean logOffWhenCancel) {
        Intent intent = new Intent(activity, CommunityChooseActivity.class);
        intent.putExtra(KEY_LOGOFF_WHEN_CANCEL, logOffWhenCancel);
        if(null != communityType) {
            intent.putExtra(KEY_COMMUNITY_TYPE, communityType);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant; it never writes the log-off extra, so parseArguments falls back to false.
     */
    public static void actionActivityForResult(Fragment fragment, int requestCode, Byte communityType) {
        Intent intent = new Intent(fragment.getActivity(), CommunityChooseActivity.class);
        if (null != communityType) {
            intent.putExtra(KEY_COMMUNITY_TYPE, communityType);
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * searchView is built first because locate reads its edit text. mapHelper must already exist
     * (prepare), since locate may call it. The three section titles start hidden and are shown
     * only when their data arrives.
     */
    private void initViews() {
        initSearchView();
        if(null == communityType) {
            setTitle(R.string.community_choose);
        } else {
            // Only RESIDENTIAL and COMMERCIAL get their own titles; any other code falls back to
            // the generic title.
            switch (CommunityType.fromCode(communityType)) {
                case RESIDENTIAL:
                    setTitle(R.string.title_activity_community);
                    break;
                case COMMERCIAL:
                    setTitle(R.string.enterprise_choose_community);
                    break;
                default:
                    setTitle(R.string.community_choose);
                    break;
            }
        }
        nearbyTitleLayout = (LinearLayout) findViewById(R.id.layout_nearby_title);
        hotParkTitleLayout = (LinearLayout) findViewById(R.id.layout_hot_park_title);
        hotCommunityTitleLayout = (LinearLayout) findViewById(R.id.layout_hot_community_title);
        nearbyTitleLayout.setVisibility(View.GONE);
        hotParkTitleLayout.setVisibility(View.GONE);
        hotCommunityTitleLayout.setVisibility(View.GONE);

        historyGridView = (NoScrollGridView) findViewById(R.id.gridview_communities_history);

        nearbyGridView = (NoScrollGridView) findViewById(R.id.gridview_communities_nearby);
        hotCommunityGridView = (NoScrollGridView) findViewById(R.id.gridview_hot_communities);
        hotParkGridView = (NoScrollGridView) findViewById(R.id.gridview_hot_park);

        historyAdapter = new CommunityGridAdapter(this, historyShownList);
        nearbyAdapter = new CommunityGridAdapter(this, nearbyList);
        hotCommunityAdapter = new CommunityGridAdapter(this, hotCommunityList);
        hotParkAdapter = new CommunityGridAdapter(this, hotParkList);

        historyGridView.setAdapter(historyAdapter);
        nearbyGridView.setAdapter(nearbyAdapter);
        hotCommunityGridView.setAdapter(hotCommunityAdapter);
        hotParkGridView.setAdapter(hotParkAdapter);

        searchResultList = (ListView) findViewById(R.id.list_search_result);
        searchAdapter = new CommunityAdapter(this, searchResults);
        loadingFooter = new LoadingFooter(this);
        // The footer is added before setAdapter and marked not selectable, so taps on it never
        // reach searchItemClickListener.
        searchResultList.addFooterView(loadingFooter.getView(), null, false);
        searchResultList.setAdapter(searchAdapter);
        searchResultLayout = (FrameLayout) findViewById(R.id.layout_search_result);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(searchResultLayout, searchResultList);
        uiProgress.error(getString(R.string.community_choose_search_result_empty));

        // Starts permission checking and locating; the nearby grid is filled later by locateResult
        // or showLocateFailure.
        locate();

        // load history data
        loadHistory();
    }

    /**
     * Without location permission, it hides the keyboard, puts the "locate failed" placeholder
     * into the nearby grid and explains in a dialog. With permission, MapHelper reports back
     * through locateResult.
     */
    private void locate() {
        if(!PermissionUtils.hasPermissionForLocation(this)) {
            SmileyUtils.hideSoftInput(this, searchView.getEditText());
            showLocateFailure();
            new AlertDialog.Builder(this)
                    .setTitle(R.string.auth_community_title_get_address)
                    .setMessage(R.string.auth_community_message_get_address)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.goto_setting, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // When no rationale is to be shown, it opens the app's settings page
                            // with request code 100, which onActivityResult picks up. Otherwise it
                            // asks again with request code 1, whose answer flows through
                            // onRequestPermissionsResult to onPermissionGranted or
                            // onPermissionDenied.
                            if (!PermissionUtils.shouldShowRequestPermissionRationale(CommunityChooseActivity.this,
                                    PermissionUtils.PERMISSION_LOCATION)) {
                                // 打开应用设置页
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivityForResult(intent, 100);
                            } else {
                                // 拒绝过了
                                PermissionUtils.requestPermissions(CommunityChooseActivity.this,
                                        PermissionUtils.PERMISSION_LOCATION, 1);
                            }
                        }
                    })
                    .create().show();
        } else {
            //请求定位
            mapHelper.locate(this);
        }
    }

    private void showHistoryLayout() {
        findViewById(R.id.layout_history_control).setVisibility(View.VISIBLE);
        findViewById(R.id.gridview_communities_history).setVisibility(View.VISIBLE);
    }

    /**
     * getByte is called only when the key exists, because Bundle.getByte returns 0 for a missing
     * key, and that 0 would be mistaken for a real type filter.
     */
    private void parseArguments() {
        Bundle args = getIntent().getExtras();
        if(null != args) {
            if (args.containsKey(KEY_COMMUNITY_TYPE)) {
                communityType = args.getByte(KEY_COMMUNITY_TYPE);
            }
            logOffWhenCancel = args.getBoolean(KEY_LOGOFF_WHEN_CANCEL, false);
        }
    }

    /**
     * Uses the application context so the helper does not hold this activity.
     */
    private void prepare() {
        mapHelper = new MapHelper(ModuleApplication.getContext());
    }

    @Override
    public void locateResult(LocationMsg msg) {
        locationMsg = msg;
        if(null == locationMsg) {
            showLocateFailure();
        } else {
            requestNearbyCommunities(locationMsg.getLatitude(), locationMsg.getLongitude());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 is the settings page opened by locate. It locates again only if the user
        // actually granted the permission there.
        if(requestCode == 100 && PermissionUtils.hasPermissionForLocation(this)){
            //用户开启定位权限后，重新加载定位数据
            locate();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // With the flag on, it logs off and opens the logon screen before finishing. No result is
        // set, so the caller sees RESULT_CANCELED. The home button, the search view's button and a
        // null selection all come here too.
        if(logOffWhenCancel) {
            logOff();
            LogonActivity.actionActivity(this);
        }

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_choose);
        instance = this;
        // Home is left to onOptionsItemMildSelected, which routes it through onBackPressed so the
        // log-off rule applies.
        setSupportHomeButtonFinish(false);
        // Order matters: arguments set communityType, prepare creates mapHelper, initViews needs
        // both, and bindListeners needs the views that initViews looked up.
        parseArguments();
        prepare();
        initViews();
        bindListeners();
        requestHotCommunities();
        requestHotParks();
    }

    @Override
    protected void onDestroy() {
        // Covers any exit other than choosing a community, such as a system finish, when the
        // log-off flag is set.
        if(logOffWhenCancel && !resultReturned) {
            logOff();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Shows PermissionUtils' dialog for a denied request; location is not retried here.
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        //请求定位
        mapHelper.locate(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionUtils returns true when it handled the result and called back to
        // onPermissionGranted or onPermissionDenied.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        boolean ret = false;

        // Returns true only for the four known ids, so other replies fall through to the default
        // handling.
        switch (request.getId()) {
            case 1:
            {
                ret = true;
                List<CommunityDoc> communityDocs = ((SearchCommunitiesRestResponse) response).getResponse();
                // Page 1 replaces earlier results, for example those of a previous keyword; later
                // pages append.
                if(pageNumber == 1) {
                    searchResults.clear();
                }
                if(null != communityDocs && communityDocs.size() != 0) {
                    // Each search document is copied into a CommunityDTO with id, name, type and
                    // city, so the list adapter and finishWithCommunity work on one type.
                    for(CommunityDoc doc: communityDocs) {
                        CommunityDTO dto = new CommunityDTO();
                        dto.setId(doc.getId());
                        dto.setName(doc.getName());
                        dto.setCommunityType(doc.getCommunityType());
                        dto.setCityId(doc.getCityId());
                        dto.setCityName(doc.getCityName());
                        searchResults.add(dto);
                    }

                    // Idle lets scrollListener ask for the next page.
                    loadingFooter.setState(LoadingFooter.State.Idle);
                    searchResultList.setVisibility(View.VISIBLE);
                    uiProgress.loadingSuccess();
                } else {
                    // TheEnd stops further paging. For example, if page 1 gave 10 items and page 2
                    // is empty, the footer ends and the 10 items stay; only when nothing was ever
                    // found does the empty state replace the list.
                    loadingFooter.setState(LoadingFooter.State.TheEnd);
                    if(searchResults.size() == 0) {
                        searchResultList.setVisibility(View.GONE);
                        uiProgress.loadingSuccessButEmpty();
                    }
                }

                searchAdapter.notifyDataSetChanged();
            }
            break;
            case 2: // nearby communities
            {
                ret = true;
                ListNearbyMixCommunitiesCommandResponse nearbyResponse = ((ListNearbyMixCommunitiesRestResponse) response).getResponse();
                // A non-empty reply replaces the list, which also removes the "locate failed"
                // placeholder. An empty reply only hides the title and leaves the grid's contents
                // as they were.
                if(null != nearbyResponse && null != nearbyResponse.getDtos()
                        && nearbyResponse.getDtos().size() > 0) {
                    nearbyList.clear();
                    nearbyList.addAll(nearbyResponse.getDtos());
                    nearbyAdapter.notifyDataSetChanged();

                    nearbyTitleLayout.setVisibility(View.VISIBLE);
                } else {
                    nearbyTitleLayout.setVisibility(View.GONE);
                }
            }
            break;
            case 3: // Hot communities
            {
                ret = true;
                ListNearbyMixCommunitiesCommandV2Response hotResponse = ((ListNearbyMixCommunitiesV2RestResponse) response).getResponse();
                if(null != hotResponse) {
                    List<CommunityDTO> communities = hotResponse.getDtos();
                    if(null != communities
                            && communities.size() > 0) {
                        // Appends without clearing; the hot lists are requested once, in onCreate.
                        // A null reply changes nothing, so the title stays hidden as set in
                        // initViews.
                        hotCommunityList.addAll(communities);
                        hotCommunityAdapter.notifyDataSetChanged();

                        hotCommunityTitleLayout.setVisibility(View.VISIBLE);
                    } else {
                        hotCommunityTitleLayout.setVisibility(View.GONE);
                    }
                }
            }
            break;
            case 4: // Hot parks
            {
                ret = true;
                ListNearbyMixCommunitiesCommandV2Response hotParkResponse = ((ListNearbyMixCommunitiesV2RestResponse) response).getResponse();
                if(null != hotParkResponse) {
                    List<CommunityDTO> parks = hotParkResponse.getDtos();
                    if(null != parks
                            && parks.size() > 0) {
                        // Same handling as the hot communities, but for the hot-park grid.
                        hotParkList.addAll(parks);
                        hotParkAdapter.notifyDataSetChanged();

                        hotParkTitleLayout.setVisibility(View.VISIBLE);
                    } else {
                        hotParkTitleLayout.setVisibility(View.GONE);
                    }
                }
            }
            break;
            default:
                ret = false;
                break;
        }

        return ret;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Only search errors are handled. The Error footer state does not block scrollListener, so
        // scrolling to the end again retries the next page.
        switch (request.getId()) {
            case 1:
            {
                loadingFooter.setState(LoadingFooter.State.Error);
                uiProgress.apiError();
                return true;
            }
        }

        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                // Loading blocks further page requests in onScroll. The full-screen loading view
                // is shown only while there are no results yet, meaning the first page.
                switch (request.getId()) {
                    case 1:
                        loadingFooter.setState(LoadingFooter.State.Loading);
                        if(null == searchResults || searchResults.size() == 0) {
                            uiProgress.loading();
                        }
                        break;
                }

                break;
            case QUIT:
                // The search request ended without a reply, so the footer and the progress view
                // both show an error.
                switch (request.getId()) {
                    case 1:
                        loadingFooter.setState(LoadingFooter.State.Error);
                        uiProgress.error();
                        break;
                }

                break;
        }
    }

    @Override
    protected void onStop() {
        // mapHelper can still be null if onStop runs before prepare.
        if(null != mapHelper) {
            mapHelper.onStop();
        }
        super.onStop();
    }

    @Override
    public void todoAfterError() {
        searchCommunities(keyword);
    }

    @Override
    public void todoAfterEmpty() {}

    @Override
    public void todoAfterNetworkBlocked() {
        searchCommunities(keyword);
    }

    /**
     * With no type filter, the whole stored list is deleted. Otherwise only entries of the current
     * type are removed and the rest is written back, so other types' history survives. The loop
     * walks a copy because it removes from historyList.
     */
    private void clearHistory() {
        hideHistoryLayout();
        historyShownList.clear();
        historyAdapter.notifyDataSetChanged();

        if(null == communityType) {
            //全展示
            cacheStore.removeValueForKey(PREF_COMMUNITY_CHOOSE_HISTORY);
        } else {
            //只删除类型的
            List<CommunityDTO> historyCopyList = new ArrayList<>();
            historyCopyList.addAll(historyList);
            for(CommunityDTO communityDTO: historyCopyList) {

                if(communityDTO.getCommunityType().byteValue() == communityType.byteValue()) {
                    historyList.remove(communityDTO);
                }
            }
            cacheStore.encode(PREF_COMMUNITY_CHOOSE_HISTORY, GsonHelper.toJson(historyList));
        }
    }

    private void hideHistoryLayout() {
        findViewById(R.id.layout_history_control).setVisibility(View.GONE);
        findViewById(R.id.gridview_communities_history).setVisibility(View.GONE);
    }

    private MildClickListener clearHistoryListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.tv_clear_history:
                    clearHistory();
                    break;
            }
        }
    };

    /**
     * Needs initViews to have run, since it uses the list and grid fields.
     */
    private void bindListeners() {
        //点击清除
        findViewById(R.id.tv_clear_history).setOnClickListener(clearHistoryListener);

        searchResultList.setOnItemClickListener(searchItemClickListener);
        searchResultList.setOnScrollListener(scrollListener);
        historyGridView.setOnItemClickListener(historyItemClickListener);
        nearbyGridView.setOnItemClickListener(nearbyItemClickListener);
        hotCommunityGridView.setOnItemClickListener(hotCommunityItemClickListener);
        hotParkGridView.setOnItemClickListener(hotParkItemClickListener);
    }

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Hides the result list when an edit starts from an empty box.
            if (s.length() == 0) {
                searchResultList.setVisibility(View.GONE);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every text change restarts at page 1. An empty key is handled in searchCommunities
            // without a request.
            String key = s != null ? s.toString() : "";
            pageNumber = 1;
            searchCommunities(key);
        }
    };

    private AdapterView.OnItemClickListener searchItemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Records the choice at the front of history and reloads it before finishing, so the
            // stored JSON already includes it.
            final CommunityDTO community = (CommunityDTO) searchResultList.getItemAtPosition(position);
            //add to history
            addToHistory(community);
            loadHistory();
            finishWithCommunity(community);
        }
    };

    private AdapterView.OnItemClickListener historyItemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            CommunityDTO communityDTO = (CommunityDTO) historyGridView.getItemAtPosition(position);
            finishWithCommunity(communityDTO);
        }
    };

    private AdapterView.OnItemClickListener nearbyItemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            CommunityDTO communityDTO = (CommunityDTO) nearbyGridView.getItemAtPosition(position);
            // The placeholder from showLocateFailure is recognised by its name; tapping it retries
            // location instead of returning it as a result.
            if(null != communityDTO && null != communityDTO.getName()
                    && communityDTO.getName().equals(getString(R.string.address_locate_fail))) {
                locate();
            } else {
                finishWithCommunity(communityDTO);
            }
        }
    };

    private AdapterView.OnItemClickListener hotCommunityItemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            CommunityDTO communityDTO = (CommunityDTO) hotCommunityGridView.getItemAtPosition(position);
            finishWithCommunity(communityDTO);
        }
    };

    private AdapterView.OnItemClickListener hotParkItemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            CommunityDTO communityDTO = (CommunityDTO) hotParkGridView.getItemAtPosition(position);
            finishWithCommunity(communityDTO);
        }
    };

    private void saveHistory() {
        // save current user's selected history
        cacheStore.encode(PREF_COMMUNITY_CHOOSE_HISTORY, GsonHelper.toJson(historyList));
    }

    /**
     * Hides the keyboard first. A null community is treated as a cancel and goes through
     * onBackPressed, so the log-off rule applies.
     */
    private void finishWithCommunity(CommunityDTO communityDTO) {
        SmileyUtils.hideSoftInput(this, searchView.getEditText());
        if(null != communityDTO) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_COMMUNITY_ID, communityDTO.getId());
            intent.putExtra(EXTRA_COMMUNITY_NAME, communityDTO.getName());
            setResult(RESULT_OK, intent);
            resultReturned = true;
            finish();
        } else {
            onBackPressed();
        }
    }

    private void logOff() {
        // Cancels notification id 1, marks the user offline and disconnects the client.
        NotificationUtils.cancelNotification(this, 1);
        LogonHelper.offLine(this);
        TaltevoApp.getClientController().disconnect(true);
    }

    /**
     * Puts the search view into the action bar when there is one. Its button behaves like back.
     */
    private void initSearchView() {
        searchView = new NavigatorSearchView(this);
        searchView.setQueryHint(getString(R.string.search));
        searchView.setButtonOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                onBackPressed();
            }
        });
        searchView.addTextChangedListener(searchTextWatcher);
        if (getBaseActionBar() != null) {
            getBaseActionBar().setCustomView(searchView);
            getBaseActionBar().setShowDivide(true);
        }
    }

    private void requestHotCommunities() {
        ListNearbyMixCommunitiesCommand cmd = new ListNearbyMixCommunitiesCommand();
        // Hot communities: type code 0, four items, no page anchor so the first page is fetched,
        // id 3 for routing.
        cmd.setCommunityType((byte) 0);
        cmd.setPageSize(4);
        cmd.setPageAnchor(null);

        ListHotCommunitiesRequest request = new ListHotCommunitiesRequest(this, cmd);
        request.setId(3);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void requestHotParks() {
        ListNearbyMixCommunitiesCommand cmd = new ListNearbyMixCommunitiesCommand();
        // Hot parks: type code 1, four items, first page, id 4.
        cmd.setCommunityType((byte) 1);
        cmd.setPageSize(4);
        cmd.setPageAnchor(null);

        ListHotCommunitiesRequest request = new ListHotCommunitiesRequest(this, cmd);
        request.setId(4);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void refreshHistoryDisplay() {
        historyShownList.clear();

        // Unfiltered display caps the grid. More than 6 entries shows the first 5 (subList end is
        // exclusive), for example 8 saved gives 5 shown; 6 or fewer shows all of them.
        if(null == communityType) {
            //全展示
            if(historyList.size() > 6) {
                historyShownList.addAll(historyList.subList(0, 5));
            } else {
                historyShownList.addAll(historyList);
            }

        } else {
            //只展示communityType对应的
            for(CommunityDTO communityDTO: historyList) {
                // The null check covers the entry itself; an entry without a type does not match
                // the filter.
                if(null != communityDTO && communityType.equals(communityDTO.getCommunityType())) {
                    historyShownList.add(communityDTO);
                }
            }
        }
    }

    private void loadHistory() {
        // A missing key returns "", which skips parsing. Malformed JSON is printed and leaves the
        // history empty instead of failing the screen.
        String json = cacheStore.decodeString(PREF_COMMUNITY_CHOOSE_HISTORY, "");
        historyList.clear();
        if(!Utils.isNullString(json)) {
            try {
                Gson gson = GsonHelper.newGson();
                List<CommunityDTO> list = gson.fromJson(json, new TypeToken<List<CommunityDTO>>(){}
                .getType());
                historyList.addAll(list);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        refreshHistoryDisplay();
        historyAdapter.notifyDataSetChanged();

        // The history header and grid are shown only when the filtered slice has entries.
        if(null != historyShownList && historyShownList.size() > 0) {
            showHistoryLayout();
        } else {
            hideHistoryLayout();
        }
    }

    private void showLocateFailure() {
        // Placeholder with only a name set, no id. It is recognised in nearbyItemClickListener and
        // replaced by the next non-empty nearby reply.
        CommunityDTO community = new CommunityDTO();
        community.setName(getString(R.string.address_locate_fail));
        nearbyList.clear();
        nearbyList.add(community);
        nearbyAdapter.notifyDataSetChanged();

        nearbyTitleLayout.setVisibility(View.VISIBLE);
    }

    private void requestNearbyCommunities(Double lat,Double lng) {
        ListNearbyMixCommunitiesCommand cmd = new ListNearbyMixCommunitiesCommand();
        // communityType can be null here, in which case the command carries no type. Two items,
        // first page, id 2.
        cmd.setCommunityType(communityType);
        cmd.setLatigtue(lat);
        cmd.setLongitude(lng);
        cmd.setPageSize(2);
        cmd.setPageAnchor(null);

        ListNearbyMixCommunitiesRequest request = new ListNearbyMixCommunitiesRequest(this, cmd);
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * It scans the newest-first list for an entry whose toString matches ignoring case, counting
     * RESIDENTIAL and COMMERCIAL entries on the way and remembering the last index of each, which
     * is the oldest of that type.
     */
    private void addToHistory(CommunityDTO selected) {
        int checkIndex = -1;
        int residentialCheckIndex = -1;
        int commercialCheckIndex = -1;
        int residentialIndex = 0;
        int commercialIndex = 0;
        int i = 0;
        for (CommunityDTO dto : historyList) {
            if (dto.toString().equalsIgnoreCase(selected.toString())) {
                checkIndex = i;
                break;
            }

            if(null != dto.getCommunityType()) {
                if(dto.getCommunityType().byteValue() == CommunityType.COMMERCIAL.getCode()) {
                    commercialIndex++;
                    commercialCheckIndex = i;
                } else if(dto.getCommunityType().byteValue() == CommunityType.RESIDENTIAL.getCode()) {
                    residentialIndex++;
                    residentialCheckIndex = i;
                }
            }

            i++;
        }

        // A repeat is removed so that the insert below moves it to the front. A new RESIDENTIAL or
        // COMMERCIAL entry evicts the oldest of its own type once 6 exist. For example, with 6
        // residential entries, the one at the highest index goes and the count stays 6. Other
        // typed entries have no cap.
        if (-1 != checkIndex) {
            historyList.remove(checkIndex);
        } else {
            if(null != selected.getCommunityType()) {
                switch (CommunityType.fromCode(selected.getCommunityType())) {
                    case RESIDENTIAL:
                    {
                        // 数量已经到了
                        if(residentialIndex >= 6) {
                            historyList.remove(residentialCheckIndex);
                        }
                    }
                    break;
                    case COMMERCIAL:
                    {
                        if(commercialIndex >= 6) {
                            historyList.remove(commercialCheckIndex);
                        }
                    }
                    break;
                    default:
                        break;
                }
            } else {
                // Entries without a type are capped at 12 in total by dropping the last, oldest
                // entry.
                if(historyList.size() >= 12) {
                    historyList.remove(historyList.size()-1);
                }
            }
        }

        historyList.add(0, selected);

        // Insert at index 0 keeps the list newest-first, which the eviction rules above rely on.
        saveHistory();
    }

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        // Set only by a touch scroll and cleared at idle. A fling leaves it true, so paging runs
        // only after the user has dragged the list.
        private boolean scrolling = false;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    scrolling = false;
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    scrolling = true;
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            if (!scrolling) {
                return;
            }

            // No new page while one is loading or after the last page.
            if (loadingFooter.getState() == LoadingFooter.State.Loading
                    || loadingFooter.getState() == LoadingFooter.State.TheEnd) {
                return;
            }

            // Loads the next page when the last row is visible and the list holds real items, not
            // just the footer. For example, 20 results plus the footer give 21 rows; 15 visible
            // from row 6 gives 21 ≥ 21, so pageNumber rises.
            if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0
                    && totalItemCount != searchResultList.getHeaderViewsCount()
                    + searchResultList.getFooterViewsCount()
                    && searchAdapter.getCount() > 0) {
                pageNumber += 1;
                searchCommunities(keyword);
            }
        }
    };

    private void searchCommunities(String key) {
        // An empty key hides the list and clears the progress view without sending a request, and
        // keyword keeps its old value.
        if (Utils.isNullString(key)) {
            searchResultList.setVisibility(View.GONE);
            uiProgress.loadingSuccess();
            return;
        }

        synchronized (this) {
            keyword = key;
        }

        SearchCommunityCommand cmd = new SearchCommunityCommand();
        cmd.setKeyword(keyword);
        // The command's page offset is the one-based pageNumber, and id 1 routes the reply to the
        // search branch.
        cmd.setPageOffset(pageNumber);
        cmd.setCommunityType(communityType);
        SearchCommunitiesRequest request = new SearchCommunitiesRequest(this, cmd);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }
}
