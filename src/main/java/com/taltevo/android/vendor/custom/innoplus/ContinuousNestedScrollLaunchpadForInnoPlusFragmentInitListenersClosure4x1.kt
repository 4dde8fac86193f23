/*
 * Relays scroll events from the nested scroll layout to the fragment. Each event toggles
 * pull-to-refresh and passes the offset, along with the container height held in fragment.counter,
 * to the launchpad layout controller.
 */
package com.taltevo.android.vendor.custom.innoplus

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout

/*
 * 嵌套滚动监听器
 */
class ContinuousNestedScrollLaunchpadForInnoPlusFragmentInitListenersClosure4x1(
    private val fragment: ContinuousNestedScrollLaunchpadForInnoPlusFragment,
) : QMUIContinuousNestedScrollLayout.OnScrollListener {

    override fun onScroll(
        view: QMUIContinuousNestedScrollLayout,
        dx: Int,
        dy: Int,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        fragment.binding.smartRefreshLayout.setEnableRefresh(scrollX == 0)
        // counter is filled by the global-layout listener once the layout has a nonzero bottom.
        // While no helper or controller is set, the safe calls skip the update.
        fragment.layoutViewHelper?.launchPadLayoutController?.let {
            it.setScrollY(scrollX)
            it.onScroll(fragment.counter, 0, scrollX)
        }
    }

    /**
     * Scroll state changes are ignored; only positions are acted on.
     */
    override fun onScrollStateChange(
        view: QMUIContinuousNestedScrollLayout?,
        newState: Int,
        dragging: Boolean,
    ) {
    }
}
