/*
 * Builds the activities tab fragment for a deprecated tab action, handing actionData through as
 * the fragment's parameter string with the index flag off, either directly or wrapped in a delayed
 * loader.
 */
package com.taltevo.android.vendor.modual.associationindex.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltevo.android.base.FragmentDelayer;
import com.taltevo.android.vendor.main.fragment.ActivitiesScrollableTabFragment;

@Deprecated
public class FragmentActionActivitiesTab extends FragmentActionBase {

    public FragmentActionActivitiesTab(String title, byte actionType, String actionData) {
        super(title, actionType, actionData);
    }

    @Override
    public Fragment newInstance(boolean dealyLoad) {
        Fragment fragment = null;
        Bundle args = null;

        // Both branches carry the same two values; the delayed branch packs them under the keys
        // "param" and "key_index" so FragmentDelayer can build the fragment later from its class
        // name.
        if(dealyLoad){
            args = new Bundle();
            args.putString("param", actionData);
            args.putBoolean("key_index", false);
            fragment = FragmentDelayer.newInstance(ActivitiesScrollableTabFragment.class.getName(), args);
        }else{
            fragment = ActivitiesScrollableTabFragment.newInstance(actionData, false);
        }
        return fragment;
    }
}
