/*
 * Waits for the nested scroll layout's first real layout pass and records its bottom edge in
 * fragment.counter as the container height. It then unregisters itself and gives that height to
 * the launchpad controller.
 */
package com.taltevo.android.vendor.custom.innoplus

import android.view.ViewTreeObserver
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout

/*
 * 布局监听器
 */
class ContinuousNestedScrollLaunchpadForInnoPlusFragmentInitListenersClosure4x2(
    private val fragment: ContinuousNestedScrollLaunchpadForInnoPlusFragment,
    private val layout: QMUIContinuousNestedScrollLayout,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // A bottom of 0 means the layout has not been laid out yet, so the listener stays
        // registered. A later pass reporting 1800 stores 1800 and calls setContainerHeight(1800).
        if (fragment.binding.continuousNestedScrollLayout.bottom != 0) {
            fragment.counter = fragment.binding.continuousNestedScrollLayout.bottom
            // Removal only works if this listener was added to this same layout's observer.
            layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            fragment.layoutViewHelper?.launchPadLayoutController?.let {
                it.setContainerHeight(fragment.counter)
            }
        }
    }
}
