/*
 * Runs one of two deferred refresh actions on the fragment it holds, chosen by the action code
 * given to the constructor. It reads the fragment's fields directly when run. Action 0 uses the
 * toolbar view and binding without checking them for null, so they must be set by then. The other
 * action skips its work when the layout helper is still null.
 */
package com.taltevo.android.vendor.custom.innoplus;

import com.taltevo.android.databinding.FragmentContinousNestedScrollLaunchpadBinding;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutViewHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class InnoPlusRefreshRunnable implements Runnable {
    // 0: refresh the toolbar and scroll back to the top; any other value: update the layout helper
    public final int action;
    public final ContinuousNestedScrollLaunchpadForInnoPlusFragment fragment;

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                fragment.ruiAnLaunchpadToolbarView.update();
                FragmentContinousNestedScrollLaunchpadBinding binding = fragment.binding;
                binding.continuousNestedScrollLayout.scrollToTop();
                SmartRefreshLayout smartRefreshLayout = fragment.binding.smartRefreshLayout;
                // Refresh is enabled before autoRefresh is called, since SmartRefreshLayout only
                // starts an automatic refresh while refreshing is enabled.
                smartRefreshLayout.setEnableRefresh(true);
                smartRefreshLayout.autoRefresh();
                return;
            }
            default: {
                // The helper may not exist yet, in which case this action does nothing.
                if (fragment.layoutViewHelper != null) {
                    fragment.layoutViewHelper.update();
                }
                return;
            }
        }
    }

    public InnoPlusRefreshRunnable(ContinuousNestedScrollLaunchpadForInnoPlusFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
