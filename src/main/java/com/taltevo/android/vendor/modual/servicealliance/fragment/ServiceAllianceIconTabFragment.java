package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.contacts.fragment.BundleBuilder;

/**
 * The "icontab" display of a service-alliance category: the tab screen of its sub-categories.
 */
public class ServiceAllianceIconTabFragment extends ServiceAllianceTabFragment {

    /**
     * Opens the fragment on its own screen through FragmentLaunch. Besides the parent id and type,
     * it passes the name under "displayName", which newInstance does not set.
     */
    public static void actionActivity(Context context, String displayName, long type, long categoryParentId) {
        Bundle args = new Bundle();
        args.putString("displayName", displayName);
        args.putLong(KEY_CATEGORY_PARENT_ID, categoryParentId);
        args.putLong(KEY_TYPE, type);
        FragmentLaunch.launch(context, ServiceAllianceIconTabFragment.class.getName(), args);
    }

    /**
     * For embedding in another screen: only the parent id and type are passed, with no
     * "displayName".
     */
    public static ServiceAllianceIconTabFragment newInstance(long type, long categoryParentId) {
        ServiceAllianceIconTabFragment fragment = new ServiceAllianceIconTabFragment();
        Bundle args = BundleBuilder.withLong(KEY_CATEGORY_PARENT_ID, categoryParentId);
        args.putLong(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }
}
