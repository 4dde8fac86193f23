/*
 * Handles taps in the launchpad navigation user info view. The address tap opens the address
 * switching screen and logs a navigation click. The avatar tap sends a visitor to logon, and a
 * logged-in user to the account page.
 */
package com.taltevo.android.vendor.main.fragment.container;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.fragment.AccountFragment;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.android.vendor.main.view.LaunchpadNavigationUserInfoView;
import com.taltevo.android.vendor.modual.address.ui.activity.LaunchpadSwitchAddressActivity;

class CustomCommunityLaunchpadFragmentClosure8 implements LaunchpadNavigationUserInfoView.Callback {
    public final CustomCommunityLaunchpadFragment fragment;

    public CustomCommunityLaunchpadFragmentClosure8(final CustomCommunityLaunchpadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickAddress() {
        LaunchpadSwitchAddressActivity.actionActivity(this.fragment.requireContext());
        StatisticsUtils.logNavigationClick("\u5730\u5740\u8ba4\u8bc1");
    }

    @Override
    public void onClickAvatar() {
        // Visitors are sent to the tourist logon entry and go no further.
        if (!LogonHelper.isLoggedIn()) {
            LogonActivity.fromTourist(this.fragment.getContext());
            return;
        }
        // Inside MainActivity the account page can be a tab of the main fragment, and switching to
        // that tab stands in for opening a new screen; -1 means there is no such tab.
        if (this.fragment.getActivity() instanceof MainActivity) {
            final StandardMainFragment mainFragment = ((MainActivity)this.fragment.getActivity()).getMainFragment();
            if (mainFragment != null) {
                final int accountFragmentIndex = mainFragment.getAccountFragmentIndex();
                if (accountFragmentIndex != -1) {
                    mainFragment.setCurrentItem(accountFragmentIndex, false);
                    return;
                }
            }
        }
        // Reached when the host is not MainActivity, the main fragment is null or the account tab
        // index is -1, so the account page opens as its own screen.
        AccountFragment.actionActivity(this.fragment.getContext());
    }
}
