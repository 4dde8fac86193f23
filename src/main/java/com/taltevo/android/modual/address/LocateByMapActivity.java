package com.taltevo.android.modual.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.databinding.ActivityLocateByMapBinding;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.sdk.map.PoiMsg;
import com.taltevo.android.sdk.map.PoiResultMsg;
import com.taltevo.android.sdk.map.PoiSearchResultListener;
import com.taltevo.android.sdk.map.v2.MapHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an address on the map: the current position is located, the places around it (or those
 * matching the search text, within the given region when there is one) are listed, and the tapped
 * place goes back as an Address under "key_poi_info".
 */
public class LocateByMapActivity extends BaseFragmentActivity implements LocateResultListener, PoiSearchResultListener {
    public static final String KEY_POI_INFO = "key_poi_info";
    private static final String KEY_REGION_NAME = "region_name";
    private static final String KEY_ADDRESS = "address";

    public ActivityLocateByMapBinding binding;
    public MapHelper mapHelper;
    public String regionName;
    public double latitude;
    public double longitude;
    public final List<PoiMsg> poiList = new ArrayList<>();
    public final PoiAdapter adapter = new PoiAdapter();

    public static Intent buildIntent(Context context, String regionName) {
        return buildIntent(context, regionName, null);
    }

    public static Intent buildIntent(Context context, String regionName, String address) {
        Intent intent = new Intent(context, LocateByMapActivity.class);
        intent.putExtra(KEY_REGION_NAME, regionName);
        intent.putExtra(KEY_ADDRESS, address);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keep this ahead of inflating the layout that holds the map view and ahead of building
        // the MapHelper.
        MapHelper.updatePrivacyStatus(this);
        binding = ActivityLocateByMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The map view gets the saved state. Resume, pause and destroy go through mapHelper below.
        binding.mapView.getMapView().onCreate(savedInstanceState);

        regionName = getIntent().getStringExtra(KEY_REGION_NAME);
        String address = getIntent().getStringExtra(KEY_ADDRESS);
        // This only prefills the search box. No search runs until the first location result
        // arrives.
        if (!TextUtils.isEmpty(address)) {
            binding.etInnerSearch.setText(address);
        }
        binding.etInnerSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Both the search and the done key start a search. Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                searchPoi();
                return true;
            }
            return false;
        });

        binding.listAddr.setAdapter(adapter);
        // The position indexes poiList, which is also the adapter's backing list. The Address
        // built here leaves cityCode, cityID and flag at their defaults.
        binding.listAddr.setOnItemClickListener((parent, view, position, id) -> {
            PoiMsg poi = poiList.get(position);
            Address result = new Address(poi.getCity(), poi.getName(), poi.getAddress(), poi.getLatitude(), poi.getLongitude());
            Intent data = new Intent();
            data.putExtra(KEY_POI_INFO, result);
            setResult(Activity.RESULT_OK, data);
            finish();
        });

        // Built with the application context, not the activity. The search listener is attached
        // before locating, because locateResult starts a search right away.
        mapHelper = new MapHelper(ModuleApplication.getContext());
        mapHelper.setPoiSearchResultListener(this);
        mapHelper.locateOnMap(binding.mapView, this);
    }

    /**
     * Clears the shown places at once, so stale rows cannot be tapped while the new search runs.
     * The region search is used only when both the region and the keyword are non-empty. Otherwise
     * it searches near the last coordinates, possibly with an empty keyword. It always asks for
     * page 1.
     */
    public final void searchPoi() {
        String keyword = binding.etInnerSearch.getText() == null ? "" : binding.etInnerSearch.getText().toString();
        poiList.clear();
        adapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(regionName) && !TextUtils.isEmpty(keyword)) {
            mapHelper.poiSearchInCity(regionName, keyword, 1);
        } else {
            mapHelper.poiSearch(latitude, longitude, keyword, 1);
        }
    }

    @Override
    public void locateResult(LocationMsg msg) {
        // On a null or failed result the coordinates keep their previous values, which are 0 and 0
        // before any fix, and a search still runs.
        if (msg != null && msg.isSuccess()) {
            latitude = msg.getLatitude();
            longitude = msg.getLongitude();
        }
        searchPoi();
    }

    @Override
    public void poiSearchResult(PoiResultMsg msg) {
        // Each result replaces the whole list. A null message or list leaves it empty.
        poiList.clear();
        if (msg != null && msg.getPoiInfoList() != null) {
            poiList.addAll(msg.getPoiInfoList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapHelper.onPause();
    }

    @Override
    public void onDestroy() {
        // The map is released before the activity's own teardown.
        mapHelper.onDestroy();
        super.onDestroy();
    }

    /** Lists each place with its name and address. */
    public class PoiAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return poiList.size();
        }

        @Override
        public PoiMsg getItem(int position) {
            return poiList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                // A built-in two-line row: the name goes on the first line and the address on the
                // second.
                view = getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            PoiMsg poi = getItem(position);
            ((TextView) view.findViewById(android.R.id.text1)).setText(poi.getName());
            ((TextView) view.findViewById(android.R.id.text2)).setText(poi.getAddress());
            return view;
        }
    }
}
