/*
 * Parses actionData as a ServiceAllianceActionData and picks one of five service alliance
 * fragments by its displayType, passing its type and parentId along. The category list fragment is
 * the default whenever displayType is empty or not recognised. For delayed loading the chosen
 * fragment is built first, and then only its class name and arguments are handed to
 * FragmentDelayer.
 */
package com.taltevo.android.vendor.modual.associationindex.actions;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.taltevo.android.base.FragmentDelayer;
import com.taltevo.android.vendor.modual.servicealliance.ServiceAllianceActionData;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceCategoryListFragment;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceGridFragment;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceIconTabFragment;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceListFragment;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceTabFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

/**
 * 服务联盟入口：值为ServiceAllianceActionData对象
 */
@Deprecated
public class FragmentActionServiceAlliance extends FragmentActionBase{

    public FragmentActionServiceAlliance(String title, byte actionType, String actionData) {
        super(title, actionType, actionData);
    }

    /**
     * Static, so it reads only its arguments and not the fields of this action.
     */
    private static Fragment createFragment(String moduleName, boolean dealyLoad){
        Fragment fragment = null;
        // A null string is swapped for "", so the parse runs on an empty string; a null result is
        // replaced by an object parsed from an empty JSON object.
        ServiceAllianceActionData serviceAllianceActionData = GsonHelper.fromJson(moduleName == null ? "" : moduleName, ServiceAllianceActionData.class);
        if(serviceAllianceActionData == null) {
            serviceAllianceActionData = GsonHelper.fromJson("{}", ServiceAllianceActionData.class);
        }
        // Only the five exact lowercase values match; null, empty or any other value leaves
        // fragment null. For example, "Grid" falls through to the default.
        if(!TextUtils.isEmpty(serviceAllianceActionData.displayType)) {
            switch (serviceAllianceActionData.displayType){
                case "grid":
                    fragment = ServiceAllianceGridFragment.newInstance(serviceAllianceActionData.type, serviceAllianceActionData.parentId);
                    break;
                case "icontab":
                    fragment = ServiceAllianceIconTabFragment.newInstance(serviceAllianceActionData.type, serviceAllianceActionData.parentId);
                    break;
                case "tab":
                    fragment = ServiceAllianceTabFragment.newInstance(serviceAllianceActionData.type, serviceAllianceActionData.parentId);
                    break;
                case "list":
                    fragment = ServiceAllianceListFragment.newInstance(serviceAllianceActionData.type, serviceAllianceActionData.parentId);
                    break;
                case "typelist":
                    fragment = ServiceAllianceCategoryListFragment.newInstance(serviceAllianceActionData.type, serviceAllianceActionData.parentId);
                    break;
            }

        }
        // The default is the same category list fragment that "typelist" gives.
        if(null == fragment){
            fragment = ServiceAllianceCategoryListFragment.newInstance(serviceAllianceActionData.type, serviceAllianceActionData.parentId);
        }
        // Depends on the chosen fragment's factory having set its arguments. The eagerly built
        // instance is thrown away, and the delayed wrapper rebuilds the same class from those
        // arguments.
        if(dealyLoad){
            Bundle args = fragment.getArguments();
            fragment = FragmentDelayer.newInstance(fragment.getClass().getName(), args);
        }
        return fragment;
    }

    /**
     * Hands the action data string to createFragment as its moduleName argument.
     */
    @Override
    public Fragment newInstance(boolean dealyLoad) {
        Fragment fragment = null;
        fragment = createFragment(actionData, dealyLoad);
        return fragment;
    }
}
