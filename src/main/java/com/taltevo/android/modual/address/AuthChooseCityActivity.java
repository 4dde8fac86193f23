/*
 * Lets the user pick a city and returns its id and name to the calling activity as an activity
 * result, while also showing the device's current city from a location lookup. On create it draws
 * from the cached city lists at once and, in parallel, fetches the full city list (or keyword
 * matches) and the active cities from the network; full and active lists are written to
 * AuthCityCache, and a change notification for that cache re-reads it and rebuilds the screen. The
 * shared groupedRegions map, regionList and indexKeys must stay in step, because the adapter rows,
 * the side index bar and its scroll positions are all derived from them. Typing in the search box
 * is debounced and then re-filters either the cache or the network.
 */
package com.taltevo.android.modual.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.AuthCityCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.common.navigationbar.BaseToolbar;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.address.adapter.AuthChooseCityAdapter;
import com.taltevo.android.modual.address.model.AuthCityMode;
import com.taltevo.android.modual.address.model.RegionListModel;
import com.taltevo.android.modual.address.rest.ListRegionByKeywordRequest;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.userauth.ListActiveRegionRequest;
import com.taltevo.android.rest.userauth.ListRegionRequest;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.sdk.map.MapHelper;
import com.taltevo.android.sdk.widget.IndexBar;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.region.ListRegionByKeywordCommand;
import com.taltevo.rest.region.RegionAdminStatus;
import com.taltevo.rest.region.RegionDTO;
import com.taltevo.rest.region.RegionScope;
import com.taltevo.rest.region.command.ListActiveRegionByCommunityTypeCommand;
import com.taltevo.rest.region.command.ListRegionByCommunityTypeCommand;
import com.taltevo.rest.userauth.controller.ListActiveRegionRestResponse;
import com.taltevo.rest.userauth.controller.ListRegionByKeywordRestResponse;
import com.taltevo.rest.userauth.controller.ListRegionRestResponse;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class AuthChooseCityActivity extends BaseFragmentActivity implements LocateResultListener,
        PermissionUtils.PermissionListener, RestCallback, ChangeNotifier.ContentListener {
    /**
     * Result extra keys read by the caller after RESULT_OK; the values come from the tapped
     * RegionDTO.
     */
    public static final String KEY_CITY_ID = "cityId";
    public static final String KEY_CITY_NAME = "cityName";

    /**
     * Current search text, updated on every edit; null or blank after trimming means no search,
     * which switches on the hot group, the index bar and the index decoration.
     */
    private String searchKeyword;

    /**
     * Optional filter copied from the launch extras; it stays null when the caller passed none,
     * and it is put into every region command.
     */
    private Byte communityType;
    private FrameLayout toolbarContainer;
    private EditText searchEdit;
    private FrameLayout containerLayout;
    private TextView locationCityView;
    private TextView locateRetryView;
    private IndexBar indexBar;
    private RecyclerView recyclerView;
    private UiProgress uiProgress;

    /**
     * Active cities read from the cache; refreshGroups stamps each one with the hot-city label and
     * puts the whole list first as a single hot group.
     */
    private List<RegionDTO> regionList = new ArrayList<>();
    /**
     * Cached cities keyed by group label, in display order; after refreshGroups the hot group,
     * when present, is the first key. An empty map makes the debounced search go to the network
     * instead of the cache.
     */
    private LinkedHashMap<String, List<RegionDTO>> groupedRegions = new LinkedHashMap<>();
    /**
     * Same keys as groupedRegions in the same order; an index bar position is looked up here to
     * find the key to scroll to.
     */
    private List<String> indexKeys = new ArrayList<>();

    /**
     * Most recent keyword and full-list requests; the callbacks compare against these to drop
     * responses from requests that have since been replaced.
     */
    private ListRegionByKeywordRequest keywordRequest;
    private ListRegionRequest regionRequest;

    private AuthChooseCityAdapter adapter;

    /**
     * Resource text used both as the hot group's key in groupedRegions and as the pinyin name
     * stamped on each active city; keys are compared with it case-insensitively.
     */
    private String hotCityLabel = ModuleApplication.getContext().getResources().getString(R.string.auth_address_hot_city);

    private MapHelper mapHelper;
    /**
     * Listens for changes to the city cache URI; registered in onCreate and unregistered in
     * onDestroy.
     */
    private ChangeNotifier changeNotifier;

    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs 500 ms after the last edit. With nothing grouped yet it goes to the network;
            // otherwise it re-reads the cache with the new keyword, showing the spinner and
            // accepting an empty result so that a search with no match shows the search-empty tip.
            if (groupedRegions == null || groupedRegions.isEmpty()) {
                reload();
            } else {
                loadCities(true, false);
            }
        }
    };

    /**
     * Starts the picker for a result under requestCode. The community type is only put in when
     * non-null, so parseArguments can tell no value from a value; the key must match the one read
     * there.
     */
    public static void actionActivity(Activity activity, Byte communityType, int requestCode) {
        Intent intent = new Intent(activity, AuthChooseCityActivity.class);
        Bundle param = new Bundle();
        if (null != communityType) {
            param.putByte("communityType", communityType);
        }
        intent.putExtras(param);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds the toolbar with the search box, the location row, the index bar and the list, and
     * leaves the progress view loading; the adapter starts from whatever groupedRegions holds at
     * this point, which is empty on first create.
     */
    private void initViews() {
        toolbarContainer = (FrameLayout) findViewById(R.id.layout_toolbar);
        mBaseToolbar = new BaseToolbar(this);
        ViewGroup toolbarParent = (ViewGroup) mBaseToolbar.getView(this.toolbarContainer);
        mBaseToolbar.setShowDivide(false);
        setTitle("");
        mBaseToolbar.setTitle("");

        locationCityView = (TextView) findViewById(R.id.tv_location_city);
        locateRetryView = (TextView) findViewById(R.id.tv_locate_retry);
        locateRetryView.setOnClickListener(locateClickListener);

        indexBar = (IndexBar) findViewById(R.id.index_bar);
        indexBar.setLetterColor(ContextCompat.getColor(this, R.color.sdk_color_008));
        indexBar.setMaxIndexCount(28);
        indexBar.setTextSize(10);
        indexBar.setTypeface(Typeface.DEFAULT_BOLD);
        // Index 0 gets no preview; when the hot group is present it is the first key.
        indexBar.setExcludePreviewIndex(0);
        indexBar.setSelectedIndexTextView((TextView) findViewById(R.id.pieview_view));
        indexBar.setOnIndexChangedListener(new IndexBar.OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int index) {
                // Turns the touched index into an adapter position by summing the rows of every
                // group before its key. The hot group counts as one row because buildCityModels
                // packs it into a single model; every other group adds one row per city. Example:
                // keys [hot, A, B] with A holding 3 cities; touching B gives 1 + 3 = 4.
                String key = indexKeys.get(index);
                int groupStartPosition = 0;
                Iterator<String> iterator = groupedRegions.keySet().iterator();
                List<RegionDTO> regionDTOs;
                while (iterator.hasNext()) {
                    String k = iterator.next();
                    if (k.equalsIgnoreCase(key)) {
                        break;
                    }
                    regionDTOs = groupedRegions.get(k);
                    if (hotCityLabel.equalsIgnoreCase(k)) {
                        groupStartPosition++;
                    } else if (regionDTOs != null) {
                        groupStartPosition += regionDTOs.size();
                    }
                }
                // A sum that reaches or passes the item count, as for a key that is not found,
                // skips the scroll.
                if (groupStartPosition < adapter.getItemCount()) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(groupStartPosition, 0);
                }
            }
        });

        // The search layout takes the place of the toolbar title, which is cleared above.
        View toolbarView = LayoutInflater.from(this).inflate(R.layout.layout_auth_search_city_toolbar, toolbarParent, false);
        toolbarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBaseToolbar.setCustomView(toolbarView);
        searchEdit = (EditText) toolbarView.findViewById(R.id.edit_search);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftInputFromWindow();
                    return true;
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending search and schedules a new one, so only text left
                // unchanged for 500 ms triggers a reload.
                searchKeyword = s.toString();
                searchEdit.removeCallbacks(searchRunnable);
                searchEdit.postDelayed(searchRunnable, 500);
            }
        });

        containerLayout = (FrameLayout) findViewById(R.id.layout_container);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AuthChooseCityAdapter(this, buildCityModels());
        adapter.setOnClickCallback(new AuthChooseCityAdapter.OnClickCallback() {
            @Override
            public void onClick(RegionDTO regionDTO) {
                // A tapped city ends the picker with RESULT_OK and its id and name; a null region
                // is ignored and the picker stays open.
                if (null == regionDTO) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(KEY_CITY_ID, regionDTO.getId());
                intent.putExtra(KEY_CITY_NAME, regionDTO.getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
        // This divider stays at decoration index 0; refreshGroups relies on that when it swaps the
        // index decoration at index 1.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayout.VERTICAL, ContextCompat.getDrawable(this, R.drawable.layer_list_divider_with_margin_xl));
        itemDecoration.setExcludeDividerIndexs(0);
        recyclerView.addItemDecoration(itemDecoration);

        // The empty, error and network-blocked screens all retry through reload, which asks the
        // network again.
        uiProgress = new UiProgress(this, new UiProgress.Callback() {
            @Override
            public void todoAfterEmpty() {
                reload();
            }

            @Override
            public void todoAfterError() {
                reload();
            }

            @Override
            public void todoAfterNetworkBlocked() {
                reload();
            }
        });
        uiProgress.attach(containerLayout, recyclerView);
        uiProgress.setThemeColor(R.color.bg_white);
        uiProgress.loading();
    }

    /**
     * Reads the optional community type put in by actionActivity; without the key, communityType
     * stays null.
     */
    private void parseArguments() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle && bundle.containsKey("communityType")) {
            communityType = bundle.getByte("communityType");
        }
    }

    /**
     * Any drag, such as scrolling the list or sliding on the index bar, hides the keyboard before
     * the event is delivered as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            hideSoftInputFromWindow();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hides the keyboard and drops focus from the search box before the activity closes.
     */
    @Override
    public void finish() {
        hideSoftInputFromWindow();
        searchEdit.clearFocus();
        super.finish();
    }

    @Override
    public void onContentDirty(Uri uri) {
        // Redraws from the cache without the spinner. Unlike the first load, it accepts an empty
        // result.
        // While a search is bound from the network (nothing grouped), the cache redraw is skipped.
        if (uri == CacheProvider.CacheUri.AUTH_CITY_CACHE
                && (isSearchEmpty() || (groupedRegions != null && !groupedRegions.isEmpty()))) {
            loadCities(false, false);
        }
    }

    /**
     * Order matters: the views and uiProgress must exist before locate, reload and loadCities use
     * them, and the change notifier is registered before the network requests whose responses are
     * written to the cache.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_choose_city);
        parseArguments();

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.bg_white).autoStatusBarDarkModeEnable(true, 0.2f).init();

        initViews();

        mapHelper = new MapHelper(ModuleApplication.getContext());
        changeNotifier = new ChangeNotifier(this, CacheProvider.CacheUri.AUTH_CITY_CACHE, this).register();

        locate();
        reload();
        // The cache is read with ignoreEmpty, so an empty cache keeps the spinner instead of
        // showing the empty tip before the network answers.
        loadCities(true, true);
    }

    /**
     * Stops listening to the cache and stops any running location lookup before the activity goes
     * away.
     */
    @Override
    protected void onDestroy() {
        if (null != changeNotifier) {
            changeNotifier.unregister();
        }
        if (mapHelper != null) {
            mapHelper.stopLocate();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        if (mapHelper != null) {
            mapHelper.onStop();
        }
        super.onStop();
    }

    /**
     * Flattens groupedRegions into adapter rows in key order: the hot group becomes one row
     * holding its whole list, each other group one row per non-null city.
     */
    private List<AuthCityMode> buildCityModels() {
        List<AuthCityMode> cityModes = new ArrayList<>();
        List<RegionDTO> regions;
        for (String key : groupedRegions.keySet()) {
            if (hotCityLabel.equalsIgnoreCase(key)) {
                RegionListModel hotRegionListModel = new RegionListModel(groupedRegions.get(key), hotCityLabel);
                AuthCityMode authCityMode = new AuthCityMode(hotRegionListModel, null);
                cityModes.add(authCityMode);
            } else {
                regions = groupedRegions.get(key);
                List<AuthCityMode> items = toCityModels(regions);
                cityModes.addAll(items);
            }
        }
        return cityModes;
    }

    /**
     * Wraps each non-null region in its own row model; a null or empty list gives an empty list.
     * Keyword matches from the network are shown through this, ungrouped.
     */
    private List<AuthCityMode> toCityModels(List<RegionDTO> regions) {
        List<AuthCityMode> cityModels = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(regions)) {
            for (RegionDTO region : regions) {
                if (null != region) {
                    AuthCityMode authCityMode = new AuthCityMode(null, region);
                    cityModels.add(authCityMode);
                }
            }
        }
        return cityModels;
    }

    /**
     * Shows the list when there are rows, otherwise the empty tip, which differs between no search
     * and a search with no match; the adapter gets the rows in either case.
     */
    private void bindCityModels(List<AuthCityMode> regions) {
        if (CollectionUtils.isNotEmpty(regions)) {
            uiProgress.loadingSuccess();
        } else {
            if (isSearchEmpty()) {
                uiProgress.loadingSuccessButEmpty(getString(R.string.auth_address_empty_tip));
            } else {
                uiProgress.loadingSuccessButEmpty(getString(R.string.auth_address_search_empty_tip));
            }
        }

        adapter.setAuthCityModes(regions);
    }

    /**
     * Re-reads the cache in two background tasks that may finish in either order: the grouped full
     * list filtered by the keyword, and the active list. Each result that passes the empty check
     * replaces its field and rebuilds through refreshGroups, so the screen can be redrawn twice.
     * With ignoreEmpty, an empty or null result is dropped and the current data kept.
     */
    private void loadCities(boolean showLoading, final boolean ignoreEmpty) {
        if (showLoading) {
            uiProgress.loading();
        }
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, LinkedHashMap<String, List<RegionDTO>>, Context>(this) {
            @Override
            public LinkedHashMap<String, List<RegionDTO>> doInBackground(Context context, Object... params) {
                // The cache key comes from a request built the same way as the full-list request
                // whose response onRestComplete stores, so reads and writes meet.
                return AuthCityCache.getRegionDTOsOrderByPinyinName(context, buildRegionRequest().getApiKey(), searchKeyword);
            }

            @Override
            public void onPostExecute(Context context, LinkedHashMap<String, List<RegionDTO>> result) {
                super.onPostExecute(context, result);
                // Without ignoreEmpty any result, even an empty one, replaces the groups.
                if (!ignoreEmpty || null != result && !result.isEmpty()) {
                    groupedRegions = result;
                    refreshGroups();
                }
            }
        });

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, List<RegionDTO>, Context>(this) {
            @Override
            public List<RegionDTO> doInBackground(Context context, Object... params) {
                // Keyed the same way as the active-list write in onRestComplete.
                return AuthCityCache.getRegionDTOs(context, buildActiveRegionRequest().getApiKey());
            }

            @Override
            public void onPostExecute(Context context, List<RegionDTO> result) {
                super.onPostExecute(context, result);
                if (!ignoreEmpty || CollectionUtils.isNotEmpty(result)) {
                    regionList = result;
                    refreshGroups();
                }
            }
        });

    }

    /**
     * Rebuilds groupedRegions and everything derived from it: the hot group, the index keys, the
     * index decoration and the adapter rows.
     */
    private void refreshGroups() {
        if (CollectionUtils.isNotEmpty(regionList)) {
            for (RegionDTO model : regionList) {
                if (null != model) {
                    model.setPinyinName(hotCityLabel);
                }
            }
        }

        LinkedHashMap<String, List<RegionDTO>> newGroupedRegions = new LinkedHashMap<>();
        // The hot group from the last run is dropped first; otherwise the putAll below would copy
        // the old hot list over the new one.
        groupedRegions.remove(hotCityLabel);
        if (isSearchEmpty()) {
            if (CollectionUtils.isNotEmpty(regionList)) {
                // The hot group goes in first so it heads the list and the index; while searching,
                // neither it nor the index bar is shown.
                newGroupedRegions.put(hotCityLabel, regionList);
            }
            indexBar.setVisibility(View.VISIBLE);
        } else {
            indexBar.setVisibility(View.GONE);
        }
        newGroupedRegions.putAll(groupedRegions);

        // The new order, hot group first and then the cached order, replaces the map's contents in
        // place.
        groupedRegions.clear();
        groupedRegions.putAll(newGroupedRegions);

        indexKeys.clear();
        if (!groupedRegions.isEmpty()) {
            indexKeys.addAll(groupedRegions.keySet());
        }
        indexBar.setIndexs(indexKeys);

        // Decoration 0 is the divider from initViews, so any decoration at index 1 is the index
        // decoration from an earlier run and is removed. It is added back only while not
        // searching, so search results are drawn without it.
        if (recyclerView.getItemDecorationCount() > 1) {
            recyclerView.stopScroll();
            recyclerView.removeItemDecorationAt(1);
        }
        if (isSearchEmpty() && recyclerView.getItemDecorationCount() == 1) {
            recyclerView.stopScroll();
            recyclerView.addItemDecoration(new AuthIndexItemDecoration(adapter));
        }

        bindCityModels(buildCityModels());
    }

    /**
     * Treats null, empty and whitespace-only text as no search.
     */
    private boolean isSearchEmpty() {
        return null == searchKeyword || TextUtils.isEmpty(searchKeyword.trim());
    }

    private MildClickListener locateClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_locate_retry) {
                locate();
            }
        }
    };

    /**
     * With location permission, clears the city text, shows the locating hint and starts a lookup
     * that reports to locateResult; otherwise it asks for permission with request code 1, answered
     * through onPermissionGranted or onPermissionDenied.
     */
    public void locate() {
        if (PermissionUtils.hasPermissionForLocation(this)) {
            locationCityView.setText("");
            locationCityView.setHint(R.string.auth_address_locating);
            mapHelper.locate(this);
        } else {
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_LOCATION, 1);
        }

    }

    /**
     * Handles one lookup and stops locating on the first result. Known result types show the city,
     * or the error text as the city text when no city came back; any other type clears the text
     * and shows the error as a hint.
     */
    @Override
    public void locateResult(LocationMsg locationMsg) {
        if (mapHelper != null) {
            mapHelper.stopLocate();
        }
        // 61: GPS, 161: network, 66: offline location results
        switch (locationMsg.getLocateType()) {
            case 61:
            case 161:
            case 66:
                String addr = locationMsg.getCity();
                if (null == addr) {
                    addr = getString(R.string.auth_address_locate_error);
                }
                locationCityView.setText(addr);
                break;
            default:
                locationCityView.setText("");
                locationCityView.setHint(R.string.auth_address_locate_error);
                break;
        }
    }

    /**
     * PermissionUtils handles the result first and routes it to the callbacks below; only
     * unhandled results go to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        boolean handle = PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this);
        if (handle) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Runs the lookup again, which now takes the permitted branch.
     */
    @Override
    public void onPermissionGranted(int requestCode) {
        locate();
    }

    /**
     * Shows the error hint and a dialog with only an acknowledge button; nothing is retried until
     * the retry text is tapped.
     */
    @Override
    public void onPermissionDenied(int requestCode) {
        locationCityView.setText("");
        locationCityView.setHint(R.string.auth_address_locate_error);

        new AlertDialog.Builder(this).setTitle(R.string.auth_address_request_permission_title)
                .setMessage(R.string.auth_address_request_permission_msg)
                .setPositiveButton(R.string.contacts_i_know, null)
                .create().show();
    }

    /**
     * Full city list command: city scope, active status, the app namespace and the optional
     * community type. Its API key also names the cache entry for the grouped list.
     */
    private ListRegionRequest buildRegionRequest() {
        ListRegionByCommunityTypeCommand cmd = new ListRegionByCommunityTypeCommand();
        cmd.setScope(RegionScope.CITY.getCode());
        cmd.setStatus(RegionAdminStatus.ACTIVE.getCode());
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setCommunityType(communityType);
        return new ListRegionRequest(this, cmd);
    }

    /**
     * Active city command with city scope and the community type only; its API key names the cache
     * entry for the active list, which is why onRestComplete builds a new one to store the
     * response.
     */
    private ListActiveRegionRequest buildActiveRegionRequest() {
        ListActiveRegionByCommunityTypeCommand cmd = new ListActiveRegionByCommunityTypeCommand();
        cmd.setScope(RegionScope.CITY.getCode());
        cmd.setCommunityType(communityType);
        return new ListActiveRegionRequest(this, cmd);
    }

    // 获取开通市
    private void requestActiveRegions() {
        // Id 1 selects the active-list branch in the callbacks; this request is not kept in a
        // field, so none of its responses is treated as stale.
        RestRequestBase request = buildActiveRegionRequest();
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    // 搜索市
    private void requestRegionsByKeyword() {
        ListRegionByKeywordCommand command = new ListRegionByKeywordCommand();
        command.setScope(RegionScope.CITY.getCode());
        command.setStatus(RegionAdminStatus.ACTIVE.getCode());
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        command.setKeyword(searchKeyword);
        command.setCommunityType(communityType);
        // Kept so the callbacks can tell whether a response belongs to the latest search; id 2
        // selects the keyword branch.
        keywordRequest = new ListRegionByKeywordRequest(this, command);
        keywordRequest.setId(2);
        keywordRequest.setRestCallback(this);
        executeRequest(keywordRequest.call());
    }

    // 获取地市列表
    private void requestRegions() {
        // Id 3 selects the full-list branch; keeping it in regionRequest lets responses to older
        // requests be dropped.
        regionRequest = buildRegionRequest();
        regionRequest.setId(3);
        regionRequest.setRestCallback(this);
        executeRequest(regionRequest.call());
    }

    /**
     * Asks for the full list or the keyword matches, and always for the active list. Full and
     * active lists are only written to the cache here; keyword matches are bound directly from
     * onRestComplete.
     */
    private void reload() {
        uiProgress.loading();
        if (Utils.isNullString(searchKeyword)) {
            requestRegions();
        } else {
            requestRegionsByKeyword();
        }
        requestActiveRegions();
    }

    /**
     * Dispatches by request id. Full and active lists are stored in AuthCityCache, and the screen
     * is redrawn from the cache through onContentDirty when the cache reports a change; keyword
     * matches go straight to the adapter as ungrouped rows.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1: {
                ListActiveRegionRestResponse restResponse = (ListActiveRegionRestResponse) response;
                List<RegionDTO> dtos = restResponse.getResponse();
                RestRequestBase newRequest = buildActiveRegionRequest();
                AuthCityCache.updateAll(this, newRequest.getApiKey(), dtos);
            }
            break;
            case 2: {
                // A response from a replaced search is dropped so that a slow older search cannot
                // overwrite newer results.
                if (request != keywordRequest) {
                    return true;
                }
                ListRegionByKeywordRestResponse restResponse = (ListRegionByKeywordRestResponse) response;
                bindCityModels(toCityModels(restResponse.getResponse()));
            }
            break;
            case 3: {
                if (request != regionRequest) {
                    return true;
                }
                ListRegionRestResponse restResponse = (ListRegionRestResponse) response;
                List<RegionDTO> dtos = restResponse.getResponse();
                // Stored under this request's own key, the same key loadCities builds for the
                // grouped read.
                AuthCityCache.updateAll(this, request.getApiKey(), dtos);
            }
            break;
        }
        return true;
    }

    /**
     * Only the latest keyword or full-list request switches the view to the error screen;
     * active-list errors and responses from replaced requests leave the view unchanged.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String responseStr) {
        int id = request.getId();
        switch (id) {
            case 2: {
                if (request != keywordRequest) {
                    return true;
                }
                uiProgress.apiError();
            }
            break;
            case 3: {
                if (request != regionRequest) {
                    return true;
                }
                uiProgress.apiError();
            }
            break;
        }
        return false;
    }

    /**
     * When the latest keyword or full-list request ends in QUIT, the view shows no-network if the
     * device is offline, or network-blocked otherwise; other states and the active-list request
     * are ignored.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (request.getId()) {
            case 2: {
                if (request != keywordRequest) {
                    return;
                }
                if (state == RestRequestBase.RestState.QUIT) {
                    if (!TaltevoApp.getNetHelper().isConnected()) {
                        uiProgress.networkNo();
                    } else {
                        uiProgress.networkblocked();
                    }
                }
            }
            break;
            case 3: {
                if (request != regionRequest) {
                    return;
                }
                if (state == RestRequestBase.RestState.QUIT) {
                    if (!TaltevoApp.getNetHelper().isConnected()) {
                        uiProgress.networkNo();
                    } else {
                        uiProgress.networkblocked();
                    }
                }
            }
            break;
        }
    }
}
