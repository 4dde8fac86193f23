/*
 * Handles clicks in the apartment picker. Tapping an apartment returns the fragment's buildingId
 * and that apartment, serialized as JSON, to the calling screen as an OK result, then closes the
 * activity. Tapping the search bar only switches the fragment into search mode.
 */
package com.taltevo.android.modual.form.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltevo.android.modual.form.adapter.ApartmentAdapter;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.propertymgr.rest.address.ApartmentBriefInfoDTO;

/**
 * 切换房源适配器监听
 */

public final class SwitchApartmentListener implements ApartmentAdapter.OnItemClickListener, ZlSearchHintView.OnSearchBarClickListener {

    public final SwitchApartmentFragment fragment;

    public SwitchApartmentListener(SwitchApartmentFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked(ApartmentBriefInfoDTO apartmentDTO) {
        // Skips the result when the fragment is detached or its activity is already finishing, so
        // late clicks during teardown do nothing.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putLong("buildingId", fragment.buildingId);
            // The apartment travels as a JSON string under "apartment", so the receiver must parse
            // it back into the same DTO type.
            bundle.putString("apartment", GsonHelper.toJson(apartmentDTO));
            intent.putExtras(bundle);
            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onSearchBarClick(View view) {
        fragment.setSearchMode(true);
    }
}
