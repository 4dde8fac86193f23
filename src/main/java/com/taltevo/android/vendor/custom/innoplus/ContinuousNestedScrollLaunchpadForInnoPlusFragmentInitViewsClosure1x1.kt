/*
 * Reacts to taps on the already-selected main tab. A first tap while scrolled brings the bottom
 * view back to the top, and a tap at the top starts a refresh.
 */
package com.taltevo.android.vendor.custom.innoplus

import com.taltevo.android.vendor.main.fragment.StandardMainFragment

/*
 * 主页监听器
 */
class ContinuousNestedScrollLaunchpadForInnoPlusFragmentInitViewsClosure1x1(private val fragment: ContinuousNestedScrollLaunchpadForInnoPlusFragment) :
    StandardMainFragment.OnMainPageListener {

    override fun onCurrentPageSelected() {
    }

    override fun onCurrentPageClick() {
        // Any positive offset counts as scrolled; exactly 0 triggers the refresh branch.
        if (fragment.binding.continuousNestedScrollLayout.offsetCurrent > 0) {
            fragment.binding.continuousNestedScrollLayout.scrollBottomViewToTop()
        } else {
            fragment.binding.smartRefreshLayout.autoRefresh()
        }
    }
}
