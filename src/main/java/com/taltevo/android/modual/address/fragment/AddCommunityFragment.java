/*
 * A form, started through FragmentLaunch by request, where the user proposes a new community by
 * choosing a city, typing a name and optionally picking a map location. The launch extras prefill
 * the city and the name. The region picker (request code 2) and the map picker (request code 1)
 * return to onActivityResult, which updates the shared Address and the visible fields. The commit
 * menu item checks the form and then calls submitSuggestion. A successful reply is copied into a
 * result intent under the KEY_RESULT_* extras, and the hosting activity finishes with RESULT_OK.
 */
package com.taltevo.android.modual.address.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.modual.address.LocateByMapActivity;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.modual.region.RegionActivity;
import com.taltevo.android.rest.address.SuggestCommunityRequest;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.SuggestCommunityCommand;
import com.taltevo.rest.address.SuggestCommunityDTO;
import com.taltevo.rest.address.SuggestCommunityRestResponse;

public class AddCommunityFragment extends BaseFragment {

    private CleanableEditText communityNameEdit;
    private TextView cityView;
    private TextView mapAddressView;

    /**
     * Collects the city and coordinates across picker results. Latitude and longitude stay at a
     * new Address's values until the map picker returns.
     */
    private Address address = new Address();

    /**
     * Starts from the launch extras and is replaced by the region picker's result. regionId is the
     * value that gets submitted.
     */
    private String regionName;
    public static final String KEY_RESULT_REGION_NAME = "key_result_region_name";
    private long regionId;
    public static final String KEY_RESULT_REGION_ID = "key_result_region_id";
    private String communityName;
    public static final String KEY_RESULT_COMMUNITY_NAME = "key_result_community_name";
    public static final String KEY_RESULT_COMMUNITY_ID = "key_result_community_id";

    /**
     * Each request code started here has a matching case in onActivityResult.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_city) {
                RegionActivity.request(getActivity(), 2);
            } else if (v.getId() == R.id.tv_to_map) {
                // Empty fields are passed as "" so the map screen always gets a string.
                String regionName = !TextUtils.isEmpty(cityView.getText()) ? cityView.getText().toString() : "";
                String address = !TextUtils.isEmpty(mapAddressView.getText()) ? mapAddressView.getText().toString() : "";
                startActivityForResult(LocateByMapActivity.buildIntent(getActivity(), regionName, address), 1);
            }
        }
    };

    private void submitSuggestion() {
        SuggestCommunityCommand command = new SuggestCommunityCommand();
        // regionId is 0 when neither the launch extras nor the region picker supplied one.
        command.setRegionId(regionId);
        command.setLatitude(address.getLatitude());
        command.setLongitude(address.getLongitude());
        // The name is read from the edit field at submit time, so edits made after prefill are the
        // ones that get sent.
        command.setName(communityNameEdit.getText().toString());
        SuggestCommunityRequest request = new SuggestCommunityRequest(getActivity(), command);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                // Casts on the assumption that this request always answers with a
                // SuggestCommunityRestResponse. The server's values, not the form's, go back to
                // the caller.
                SuggestCommunityDTO suggestCommunityDTO = ((SuggestCommunityRestResponse)response).getResponse();
                Intent result = new Intent();
                result.putExtra(KEY_RESULT_REGION_NAME, suggestCommunityDTO.getRegionName());
                result.putExtra(KEY_RESULT_REGION_ID, suggestCommunityDTO.getRegionId());
                result.putExtra(KEY_RESULT_COMMUNITY_NAME, suggestCommunityDTO.getName());
                result.putExtra(KEY_RESULT_COMMUNITY_ID, suggestCommunityDTO.getId());
                // The caller receives this intent under the requestCode it passed to request.
                getActivity().setResult(Activity.RESULT_OK, result);
                getActivity().finish();
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String message) {
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            }
        });
        executeRequest(request.call());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle(R.string.add_new_community);
        View v = inflater.inflate(R.layout.fragment_add_community, container, false);
        // These keys match the extras written in request. Missing values default to "" and 0.
        regionName = getArguments().getString("key_region_name", "");
        regionId = getArguments().getLong("key_region_id", 0);
        communityName = getArguments().getString("key_community_name", "");
        address.setCityName(regionName);
        address.setCityID(regionId);
        cityView = (TextView) v.findViewById(R.id.tv_city);
        communityNameEdit = (CleanableEditText) v.findViewById(R.id.et_community);
        mapAddressView = (TextView) v.findViewById(R.id.tv_to_map);
        // Fields are prefilled only for non-empty values, so the layout's own text or hint stays
        // otherwise.
        if (!TextUtils.isEmpty(regionName)) {
            cityView.setText(regionName);
        }
        if (!TextUtils.isEmpty(communityName)) {
            communityNameEdit.setText(communityName);
        }
        cityView.setOnClickListener(clickListener);
        mapAddressView.setOnClickListener(clickListener);
        return v;
    }

    /**
     * FragmentLaunch receives this class name under fragmentName, together with the prefill values
     * that onCreateView reads back.
     */
    public static void request(Activity activity, String regionName, long regionId, String communityName, int requestCode) {
        Intent intent = new Intent(activity, FragmentLaunch.class);
        intent.putExtra("fragmentName", AddCommunityFragment.class.getName());
        intent.putExtra("key_region_name", regionName);
        intent.putExtra("key_region_id", regionId);
        intent.putExtra("key_community_name", communityName);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the form and the Address unchanged.
        if(resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 2:
                if(data != null) {
                    Bundle bundle = data.getExtras();
                    // The region picker returns region_name and region_id. Both the fields and the
                    // Address are updated, so later map picks and the submit use the new region.
                    regionName = bundle.getString("region_name");
                    regionId = bundle.getLong("region_id");
                    cityView.setText(regionName);
                    address.setCityName(regionName);
                    address.setCityID(regionId);
                }
                break;
            case 1:
                if(data != null) {
                    // Only the coordinates and address text come from the map result. The city is
                    // reset to the current region, so choosing city A and then a map point keeps
                    // city A.
                    Address poiInfo = (Address) data.getSerializableExtra("key_poi_info");
                    address.setLatitude(poiInfo.getLatitude());
                    address.setLongitude(poiInfo.getLongitude());
                    address.setAddress(poiInfo.getAddress());
                    address.setCityName(regionName);
                    address.setCityID(regionId);
                    // Empty results leave the earlier text in the views.
                    if (!TextUtils.isEmpty(address.getAddress())) {
                        mapAddressView.setText(address.getAddress());
                    }
                    if (!TextUtils.isEmpty(address.getCityName())) {
                        cityView.setText(address.getCityName());
                    }
                }
        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_commit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        // Checks the city first and then the name. Each failed check shows a toast and consumes
        // the event without sending.
        if (item.getItemId() == R.id.action_commit) {
            if(TextUtils.isEmpty(cityView.getText())) {
                ToastManager.showToastShort(getActivity(), R.string.toast_address_choose_region);
                return true;
            }
            if(TextUtils.isEmpty(communityNameEdit.getText())) {
                ToastManager.showToastShort(getActivity(), R.string.toast_address_input_community);
                return true;
            }
            submitSuggestion();
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

}
