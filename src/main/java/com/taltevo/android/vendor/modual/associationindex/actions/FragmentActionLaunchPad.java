/*
 * Turns a JSON NavigationActionData into a launchpad container fragment for its layout name, and
 * falls back to the unsupported-action fragment when the data is missing or does not parse.
 */
package com.taltevo.android.vendor.modual.associationindex.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltevo.android.base.FragmentDelayer;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.fragment.container.LucencyNavigatorLaunchpadFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.NavigationActionData;

public class FragmentActionLaunchPad extends FragmentActionBase {

    public FragmentActionLaunchPad(String title, byte actionType, String actionData) {
        super(title, actionType, actionData);
    }

    @Override
    public Fragment newInstance(boolean dealyLoad) {
        Fragment fragment = null;
        Bundle args = null;
        // When actionData fails the null-string check, parsing is skipped and the fallback below
        // is used.
        if(!Utils.isNullString(actionData)){
            NavigationActionData data = GsonHelper.fromJson(actionData, NavigationActionData.class);
            // If actionData parses to null no fragment is built here and the fallback below is taken.
            if(null != data){
            String layoutName = data.getLayoutName();
            // Always false here.
            boolean isfirst = false;
            args = LucencyNavigatorLaunchpadFragment.generateBundle(layoutName, isfirst);
            if(dealyLoad){
                fragment = FragmentDelayer.newInstance(LucencyNavigatorLaunchpadFragment.class.getName(), args);
            }else {
                fragment = LucencyNavigatorLaunchpadFragment.newInstance(args);
            }
            }

        }
        // The fallback is always built with delayed loading, even when dealyLoad is false.
        if(null == fragment){
            fragment = new FragmentActionUnSupport(title, actionType, actionData).newInstance(true);
        }
        return fragment;
    }
}
