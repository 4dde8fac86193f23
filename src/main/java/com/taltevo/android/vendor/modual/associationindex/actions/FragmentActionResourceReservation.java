/*
 * Builds the resource reservation default page from a JSON RentalInstanceConfig carried in
 * actionData.
 */
package com.taltevo.android.vendor.modual.associationindex.actions;

import androidx.fragment.app.Fragment;

import com.taltevo.android.vendor.modual.resourcereservation.fragment.ResourceDefaultPageFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.portal.RentalInstanceConfig;
import com.google.gson.JsonSyntaxException;

/**
 * 资源预约：值为RentalInstanceConfig对象
 */
@Deprecated
public class FragmentActionResourceReservation extends FragmentActionBase {

    public FragmentActionResourceReservation(String title, byte actionType, String actionData) {
        super(title, actionType, actionData);
    }

    @Override
    public Fragment newInstance(boolean dealyLoad) {
        Fragment fragment = null;
        RentalInstanceConfig rentalInstanceConfig = null;
        // Malformed JSON is caught and ignored, so the config stays null and the page is still
        // built with null.
        try {
            rentalInstanceConfig = GsonHelper.fromJson(actionData, RentalInstanceConfig.class);
        }catch (JsonSyntaxException e){
        }

        // There is no delayed branch: dealyLoad is ignored and the fragment is always built at
        // once.
        fragment = ResourceDefaultPageFragment.newInstance(rentalInstanceConfig);
        return fragment;
    }
}
