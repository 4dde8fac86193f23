package com.taltevo.android.vendor.main.combo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltevo.android.vendor.main.fragment.ApplicationTabFragment;

/**
 * An application tab: its config is an application (a router) shown inside {@link ApplicationTabFragment}.
 */
public class ApplicationCombo extends BaseCombo {

    @Override
    public Bundle getArguments() {
        // Building a whole fragment just to read its arguments keeps them identical to the
        // fragment that getFragment returns.
        return ApplicationTabFragment.newInstance(data, name).getArguments();
    }

    @Override
    public String getFragmentClassName() {
        return ApplicationTabFragment.class.getName();
    }

    @Override
    public Fragment getFragment() {
        // Builds the fragment directly instead of going through Fragment.instantiate in the base
        // class.
        return ApplicationTabFragment.newInstance(data, name);
    }
}
