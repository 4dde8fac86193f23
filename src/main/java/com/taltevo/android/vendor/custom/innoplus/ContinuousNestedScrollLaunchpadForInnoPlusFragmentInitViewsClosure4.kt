/*
 * Recovery callbacks for the loading-state view. Network-blocked and error states both flag the
 * fragment as needing a refresh and start one. An empty state triggers nothing.
 */
package com.taltevo.android.vendor.custom.innoplus

import com.taltevo.android.nirvana.base.UiProgress

/*
 * UI进度回调
 */
class ContinuousNestedScrollLaunchpadForInnoPlusFragmentInitViewsClosure4(private val fragment: ContinuousNestedScrollLaunchpadForInnoPlusFragment) :
    UiProgress.Callback {

    override fun todoAfterNetworkBlocked() {
        // The flag is set before autoRefresh starts the refresh.
        fragment.needsRefresh = true
        fragment.binding.smartRefreshLayout.autoRefresh()
    }

    override fun todoAfterEmpty() {
    }

    override fun todoAfterError() {
        fragment.needsRefresh = true
        fragment.binding.smartRefreshLayout.autoRefresh()
    }
}
