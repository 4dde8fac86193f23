package com.taltevo.android.vendor.main;

import androidx.fragment.app.Fragment;

import com.taltevo.android.vendor.main.view.AddressSwitchDialog;

/**
 * Lets the user switch the current address from a launchpad: shows the address switch dialog.
 */
public class AddressSwitchUtils {

    public static void actionAddressSwitch(Fragment fragment) {
        // No dialog is shown while the fragment is detached or its activity is finishing.
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        new AddressSwitchDialog(fragment).show();
    }
}
