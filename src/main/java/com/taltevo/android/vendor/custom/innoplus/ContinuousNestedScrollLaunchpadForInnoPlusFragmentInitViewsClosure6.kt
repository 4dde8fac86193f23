/*
 * Positions the access-control button at the right edge of its FrameLayout parent, centred
 * vertically, just before drawing. It then shows the button. The listener removes itself once the
 * button has a measured size.
 */
package com.taltevo.android.vendor.custom.innoplus

import android.view.View
import android.widget.FrameLayout
import android.view.ViewTreeObserver

/*
 * 预绘制监听器
 */
class ContinuousNestedScrollLaunchpadForInnoPlusFragmentInitViewsClosure6(private val fragment: ContinuousNestedScrollLaunchpadForInnoPlusFragment) :
    ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        (fragment.binding.ivAccesscontrol.layoutParams as FrameLayout.LayoutParams).apply {
            // For a 1080x600 parent and a 150x150 button, leftMargin is 930 and topMargin is (600
            // - 150) / 2 = 225.
            leftMargin = (fragment.binding.ivAccesscontrol.parent as FrameLayout).width - fragment.binding.ivAccesscontrol.width
            topMargin = ((fragment.binding.ivAccesscontrol.parent as FrameLayout).height - fragment.binding.ivAccesscontrol.height) / 2
            fragment.binding.ivAccesscontrol.layoutParams = this
        }
        fragment.binding.ivAccesscontrol.visibility = View.VISIBLE
        // Until both sizes are nonzero the margins come out wrong, so the listener is kept and
        // recomputes them on the next pre-draw.
        if (fragment.binding.ivAccesscontrol.width > 0 && fragment.binding.ivAccesscontrol.height > 0) {
            fragment.binding.ivAccesscontrol.viewTreeObserver.removeOnPreDrawListener(this)
        }
        // Returning true lets the current frame draw.
        return true
    }
}
