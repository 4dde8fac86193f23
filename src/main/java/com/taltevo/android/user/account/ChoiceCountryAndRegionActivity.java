package com.taltevo.android.user.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ActivitySignUpChoiceRegionBinding;
import com.taltevo.android.databinding.ListItemCountryAndRegionBinding;
import com.taltevo.android.user.account.rest.ListRegionCodesRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.region.ListRegionCodesRestResponse;
import com.taltevo.rest.region.RegionCodeDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the country or region of a phone number (/evh/region/listRegionCodes); the choice comes back as JSON
 * under "region_json".
 */
public class ChoiceCountryAndRegionActivity extends BaseFragmentActivity implements RestCallback {

    public static final String KEY_REGION_JSON = "region_json";

    private final List<RegionCodeDTO> regions = new ArrayList<>();
    /**
     * Reads the regions list directly, so that list changes only on the main thread, each change
     * followed by notifyDataSetChanged.
     */
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return regions.size();
        }

        @Override
        public RegionCodeDTO getItem(int position) {
            return regions.get(position);
        }

        @Override
        public long getItemId(int position) {
            // A row's position serves as its id; rows have no ids of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound with bind rather than inflated again.
            ListItemCountryAndRegionBinding item = convertView == null
                    ? ListItemCountryAndRegionBinding.inflate(getLayoutInflater(), parent, false)
                    : ListItemCountryAndRegionBinding.bind(convertView);
            // The row layout has a section header, which this list never shows.
            item.includeSection.getRoot().setVisibility(View.GONE);
            item.tvRegionCode.setText(getItem(position).getRegionCode());
            return item.getRoot();
        }
    };

    public static void actionActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ChoiceCountryAndRegionActivity.class), requestCode);
    }

    public static void actionActivityForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), ChoiceCountryAndRegionActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySignUpChoiceRegionBinding binding = ActivitySignUpChoiceRegionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // The instanceof check skips any row that is not a region, so only a real choice sets
            // the result.
            Object item = parent.getItemAtPosition(position);
            if (item instanceof RegionCodeDTO) {
                // The region goes back as Gson JSON under KEY_REGION_JSON, and the caller parses
                // it back into RegionCodeDTO.
                setResult(RESULT_OK, new Intent().putExtra(KEY_REGION_JSON, GsonHelper.toJson(item)));
                finish();
            }
        });
        // The only request here, so the callbacks need no id.
        ListRegionCodesRequest request = new ListRegionCodesRequest(this);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        List<RegionCodeDTO> list = ((ListRegionCodesRestResponse) response).getResponse();
        // Replaces instead of appending, so a repeated reply adds no duplicate rows. A null list
        // leaves the picker empty.
        regions.clear();
        if (list != null) {
            regions.addAll(list);
        }
        adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (state == RestRequestBase.RestState.RUNNING) {
            showProgress();
        } else {
            hideProgress();
        }
    }
}
