/*
 * Lets the user pick a city, and optionally an area inside it, and hands the choice back to the
 * calling activity. On start it requests the device location through MapHelper. Through
 * RegionHandler it loads all cities into a sectioned, indexed list and the active cities into
 * hot-city rows in the list header. Text typed into the search box sends keyword searches. Every
 * city tap goes through selectRegion, which opens RegionSubActivity with request code 1.
 * onActivityResult then calls returnRegion, which finishes with the joined name and id or with
 * RESULT_CANCELED.
 */
package com.taltevo.android.modual.region;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.modual.region.adapter.RegionItem;
import com.taltevo.android.modual.region.adapter.RegionListAdapter;
import com.taltevo.android.modual.region.adapter.RegionSectionListAdapter;
import com.taltevo.android.rest.region.ListActiveRegionRequest;
import com.taltevo.android.rest.region.ListRegionByKeywordRequest;
import com.taltevo.android.rest.region.ListRequest;
import com.taltevo.android.sdk.map.v2.MapHelper;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.IndexBarView;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.PinnedSectionListView;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.region.ListRegionCommand;
import com.taltevo.rest.region.RegionDTO;

import java.util.ArrayList;
import java.util.List;

public class RegionActivity extends BaseFragmentActivity implements LocateResultListener {

    /**
     * Extra keys under which returnRegion puts the chosen name (String) and id (long) in the
     * result intent.
     */
    public static final String KEY_REGION_ID = "region_id";
    public static final String KEY_REGION_NAME = "region_name";

    public RegionHandler handler;

    /**
     * Latest non-empty search text; onComplete compares each search response's keyword with it and
     * drops responses for older text.
     */
    public String searchKeyword = "";

    /**
     * Created in onCreate on the main thread, so runnables posted to it run on the main thread.
     */
    public Handler uiHandler;

    public PinnedSectionListView cityList;
    public RegionSectionListAdapter sectionAdapter;
    public LinearLayout currentLocateView;
    public TextView currentLocateText;
    public LinearLayout hotCityList;

    public View searchBar;
    public EditText searchEdit;
    public View cancelButton;

    public ListView searchResultList;
    public RegionListAdapter searchAdapter;
    public LinearLayout blankView;

    public View headerView;
    public IndexBarView indexBar;
    public View previewView;

    /**
     * Tap target of the current-location row; matchLocatedCity replaces it when a loaded city's
     * name equals the located city.
     */
    public RegionDTO selectedRegion = new RegionDTO();

    /**
     * currentRegion is the city passed to RegionSubActivity; subRegion is the area returned from
     * it, and returnRegion reads both.
     */
    public RegionDTO currentRegion;
    public RegionDTO subRegion;

    public MapHelper mapHelper;

    /**
     * Last location result, or null before one arrives or after a network reconnect clears it.
     */
    public LocationMsg locationMsg;

    /**
     * Backs searchAdapter and is refilled in place, so a search response only needs to notify the
     * adapter.
     */
    public final List<RegionDTO> searchResults = new ArrayList<>();

    /**
     * allCities feeds the sectioned list and activeCities the hot-city rows; each is cleared and
     * refilled under the activity lock when its response arrives.
     */
    public final List<RegionDTO> allCities = new ArrayList<>();
    public final List<RegionDTO> activeCities = new ArrayList<>();

    public final MildClickListener currentLocateClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            selectRegion(selectedRegion);
        }
    };

    public final AdapterView.OnItemClickListener cityItemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The header row added in onCreate has no data item, so tapping it yields null and is
            // ignored.
            if (cityList.getItemAtPosition(position) == null) {
                return;
            }
            // Section list items are RegionItem wrappers built by RegionSectionListAdapter; the
            // region sits inside.
            RegionDTO region = ((RegionItem) cityList.getItemAtPosition(position)).region;
            selectRegion(region);
        }
    };

    public final AdapterView.OnItemClickListener searchItemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            RegionDTO region = (RegionDTO) searchResultList.getItemAtPosition(position);
            if (region == null) {
                return;
            }
            selectRegion(region);
        }
    };

    /**
     * Regions without an id are ignored. Otherwise the city is kept for returnRegion, and
     * RegionSubActivity is opened with request code 1, the code onActivityResult checks.
     */
    public void selectRegion(RegionDTO region) {
        if (region != null && region.getId() != null) {
            currentRegion = region;
            RegionSubActivity.request(this, region.getId(), 1);
        }
    }

    /**
     * Callers read KEY_REGION_ID and KEY_REGION_NAME from the result intent delivered for
     * requestCode.
     */
    public static void request(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, RegionActivity.class);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public final TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // s holds the text before the edit, so this hides the result list when typing starts
            // from an empty box.
            if (s.length() == 0) {
                searchResultList.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String content;
            if (null != editable) {
                content = editable.toString();
            } else {
                content = "";
            }
            // Locked so that writing searchKeyword does not interleave with onComplete reading it
            // while filtering stale search results.
            synchronized (RegionActivity.this) {
                // Empty text hides the results and sends no request; searchKeyword keeps its
                // previous value.
                if (Utils.isNullString(content)) {
                    searchResultList.setVisibility(View.GONE);
                    return;
                }
                searchKeyword = content;
                handler.search(content);
            }
        }
    };

    /**
     * Takes the first region whose name exactly equals the located city and makes it the
     * current-location tap target. With no match, selectedRegion stays as it was. The label text
     * changes only when the location or the list is missing. It runs after each list load and
     * after each location result, so whichever of the two arrives last does the match.
     */
    public void matchLocatedCity(List<RegionDTO> regions) {
        if (locationMsg == null || regions == null || locationMsg.getCity() == null) {
            currentLocateText.setText(R.string.region_city_not_match);
            return;
        }
        for (RegionDTO region : regions) {
            if (region != null && region.getName() != null) {
                if (region.getName().equals(locationMsg.getCity())) {
                    selectedRegion = region;
                    break;
                }
            }
        }
    }

    /**
     * Finishes with the picked region. With an area, the name is the city name followed directly
     * by the area name, and the id is the area's: city "X" id 10 and area "Y" id 25 give "XY" and
     * 25. Without an area, the city's own name and id are used. Without a city, the result is
     * RESULT_CANCELED.
     */
    public void returnRegion() {

        ELog.e("com.taltevo.android.modual.region.RegionActivity", "returnRegion");
        if (currentRegion == null) {
            ELog.e("com.taltevo.android.modual.region.RegionActivity", "returnRegion, return");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        String regionName;
        long regionId;
        if (subRegion != null) {
            regionName = currentRegion.getName() + subRegion.getName();
            regionId = subRegion.getId();
        } else {
            regionName = currentRegion.getName();
            regionId = currentRegion.getId();
        }

        ELog.d("com.taltevo.android.modual.region.RegionActivity", "regionName = " + regionName + ", regionId = " + regionId);

        Intent intent = new Intent();
        intent.putExtra(KEY_REGION_NAME, regionName);
        intent.putExtra(KEY_REGION_ID, regionId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void locateResult(LocationMsg locationMsg) {
        this.locationMsg = locationMsg;
        if (locationMsg == null || locationMsg.getCity() == null) {
            currentLocateText.setText(R.string.region_locate_fail);
        } else {
            matchLocatedCity(allCities);
            currentLocateText.setText(locationMsg.getCity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one selectRegion uses for RegionSubActivity.
        if (1 == requestCode) {
            if (resultCode == RESULT_OK) {
                // A back press in RegionSubActivity answers RESULT_OK with no intent, which ends
                // here with nothing done, so this picker stays open for another choice.
                if (data != null) {
                    // A fresh RegionDTO holds only the area name and id read from the result
                    // extras.
                    subRegion = new RegionDTO();
                    subRegion.setName(data.getExtras().getString(RegionSubActivity.KEY_SUB_REGION_NAME));
                    subRegion.setId(data.getExtras().getLong(RegionSubActivity.KEY_SUB_REGION_ID));

                    returnRegion();
                }
            } else {
                // Any non-OK result, such as RegionSubActivity finding no areas, returns the city
                // alone.
                returnRegion();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_region);

        // Runs before the MapHelper below is created and asked to locate.
        MapHelper.updatePrivacyStatus(this);

        getIntent().getIntExtra("requestCode", 0);
        uiHandler = new Handler();
        mapHelper = new MapHelper(ModuleApplication.getContext());

        // Every request is routed through executeRequest, and each response lands in onComplete,
        // which branches on the REST id set in RegionHandler.
        handler = new RegionHandler(this) {

            @Override
            public void call(Request request) {
                executeRequest(request);
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                return false;
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                switch (request.getId()) {
                    // Rebuilds the hot-city rows from the active cities and matches the located
                    // city against them.
                    case RegionHandler.REST_ID_LOAD_ACTIVE_CITY: {
                        synchronized (RegionActivity.this) {
                            activeCities.clear();

                            ListActiveRegionRequest activeRequest = (ListActiveRegionRequest) request;
                            List<RegionDTO> list = activeRequest.getRegionDTOs();

                            if (list != null && list.size() > 0) {
                                activeCities.addAll(list);
                                matchLocatedCity(activeCities);
                            }

                            // With no active cities the hot-city section is left as the layout
                            // defines it.
                            if (activeCities == null || activeCities.size() == 0) {
                                return;
                            }

                            if (headerView != null) {
                                View layoutHotcity = headerView.findViewById(R.id.layout_hotcity);
                                layoutHotcity.setVisibility(View.VISIBLE);
                            }

                            // three hot cities per line
                            LinearLayout line = null;
                            // Each pass inflates one row and fills up to three of its child
                            // TextViews. For example, 7 cities give rows starting at 0, 3 and 6;
                            // the last row holds one city and leaves its other two children
                            // untouched. A null city leaves its slot untouched too.
                            for (int i = 0, len = activeCities.size(); i < len; i += 3) {
                                line = (LinearLayout) getLayoutInflater().inflate(R.layout.list_item_hotcity_line, null);
                                hotCityList.addView(line);
                                for (int j = 0; j < 3; j++) {
                                    if (i + j >= len) {
                                        break;
                                    }
                                    final RegionDTO city = activeCities.get(i + j);
                                    if (city == null) {
                                        continue;
                                    }
                                    // Relies on list_item_hotcity_line having its city TextViews
                                    // as its first three children.
                                    TextView cityView = (TextView) line.getChildAt(j);
                                    cityView.setVisibility(View.VISIBLE);
                                    cityView.setText(city.getName());
                                    cityView.setOnClickListener(new MildClickListener() {
                                        @Override
                                        public void onMildClick(View v) {
                                            selectRegion(city);
                                        }
                                    });
                                }
                            }
                        }
                        break;
                    }
                    // Search response: replaces searchResults and switches between the result list
                    // and the blank view.
                    case RegionHandler.REST_ID_SEARCH: {
                        synchronized (RegionActivity.this) {
                            String key = ((ListRegionCommand) request.getCommand()).getKeyword();
                            // ignore results of outdated keywords
                            if (key.equals(searchKeyword)) {
                                searchResults.clear();
                                List<RegionDTO> list = ((ListRegionByKeywordRequest) request).getRegionDTOs();

                                if (list != null && list.size() > 0) {
                                    searchResults.addAll(list);
                                    searchResultList.setVisibility(View.VISIBLE);
                                    blankView.setVisibility(View.GONE);
                                } else {
                                    searchResultList.setVisibility(View.GONE);
                                    blankView.setVisibility(View.VISIBLE);
                                }
                                searchAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    }

                    // Adapter setup is posted to uiHandler so the list views are touched on the
                    // main thread; the adapter receives the allCities list itself.
                    case RegionHandler.REST_ID_LOAD_ALL_CITIES: {
                        synchronized (RegionActivity.this) {
                            allCities.clear();
                            List<RegionDTO> list = ((ListRequest) request).getRegionDTOs();
                            if (list != null && list.size() > 0) {
                                allCities.addAll(list);
                                matchLocatedCity(allCities);
                            }

                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    sectionAdapter = new RegionSectionListAdapter(RegionActivity.this, allCities, cityList, indexBar);
                                    cityList.setAdapter(sectionAdapter);
                                    cityList.setOnItemClickListener(cityItemClickListener);
                                    cityList.setTextFilterEnabled(true);
                                }
                            });
                        }
                    }
                    break;
                    default:
                        break;
                }
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener callback, Intent intent, int requestCode) {

            }

            @Override
            public void progressHide() {
                hideProgress();
            }

            @Override
            public void progressShow() {
                showProgress("");

            }

            @Override
            public void cancel(Request request) {

            }
        };

        // The header holds the current-location row and the hot-city rows; it must exist before
        // any response, since onComplete fills hotCityList.
        LayoutInflater inflater = getLayoutInflater();
        headerView = inflater.inflate(R.layout.list_header_select_city, null);
        currentLocateView = (LinearLayout) headerView.findViewById(R.id.current_locate);
        hotCityList = (LinearLayout) headerView.findViewById(R.id.ll_hot_city_list);
        currentLocateText = (TextView) currentLocateView.findViewById(R.id.item1);
        currentLocateText.setOnClickListener(currentLocateClickListener);
        currentLocateText.setText(R.string.locating);
        // Location is requested only after currentLocateText exists, because locateResult writes
        // to it.
        mapHelper.locate(this);

        ///设置listView;
        cityList = (PinnedSectionListView) findViewById(R.id.list_city);
        // Adding the header makes it list position 0, which cityItemClickListener filters out.
        cityList.addHeaderView(headerView);

        //设置右方indexBar；
        indexBar = (IndexBarView) LayoutInflater.from(RegionActivity.this).inflate(R.layout.layout_index_bar_view, cityList, false);
        cityList.setIndexBarView(indexBar);

        //设置preview view
        previewView = LayoutInflater.from(RegionActivity.this).inflate(R.layout.layout_sectionlistview_preview, cityList, false);
        cityList.setPreviewView(previewView);

        //设置listView 阴影是否显示
        cityList.setShadowVisible(false);

        ///设置search view;
        searchBar = findViewById(R.id.search_bar);
        searchBar.setBackgroundColor(ContextCompat.getColor(this, R.color.activity_bg));
        searchEdit = (EditText) findViewById(R.id.et_search_plate);
        searchEdit.setBackgroundResource(R.drawable.sdk_circle_white_with_stroke);
        searchEdit.addTextChangedListener(searchWatcher);
        searchEdit.setHint(R.string.search_hint_input_city);

        cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setVisibility(View.GONE);

        searchResultList = (ListView) findViewById(R.id.list_search_result);
        // searchAdapter shares searchResults, so onComplete only refills that list and notifies.
        searchAdapter = new RegionListAdapter(this, searchResults);
        searchResultList.setAdapter(searchAdapter);
        searchResultList.setOnItemClickListener(searchItemClickListener);

        blankView = (LinearLayout) findViewById(R.id.blank);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mapHelper != null) {
            mapHelper.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The network listener is registered only between onResume and onPause, so a reconnect
        // while in the background triggers no relocation.
        TaltevoApp.getNetHelper().removeWeakListener(netStateListener);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loads start here, after onCreate has built the handler and every view their responses
        // write to.
        handler.loadActivecities();
        handler.loadAllCities();
    }

    @Override
    public void onResume() {
        super.onResume();
        TaltevoApp.getNetHelper().addWeakListener(netStateListener);
    }

    public final NetHelper.NetStateListener netStateListener = new NetHelper.NetStateListener() {

        @Override
        public void onStateChange(boolean connected) {
            // On reconnect the old location is dropped and a new one is requested; the label shows
            // the locating text until locateResult replaces it.
            if (connected && !isFinishing()) {
                locationMsg = null;
                mapHelper.locate(RegionActivity.this);
                currentLocateText.setText(R.string.locating);
            }
        }
    };
}
