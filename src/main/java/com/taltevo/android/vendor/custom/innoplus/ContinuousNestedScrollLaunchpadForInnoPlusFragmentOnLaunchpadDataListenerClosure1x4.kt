/*
 * Animation listener that swaps in a newly built launchpad helper. Pull-to-refresh is blocked
 * while the animation runs. When it finishes, the old helper's view and state are torn down and
 * the new helper becomes the fragment's content.
 */
package com.taltevo.android.vendor.custom.innoplus

import android.view.View
import android.view.animation.Animation
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutViewHelper

/*
 * 启动页动画监听器
 */
class ContinuousNestedScrollLaunchpadForInnoPlusFragmentOnLaunchpadDataListenerClosure1x4(
    private val fragment: ContinuousNestedScrollLaunchpadForInnoPlusFragment,
    private val helper: StandardLaunchPadLayoutViewHelper,
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        // These two lines still act on the old helper. Moving the assignment above them would
        // remove and destroy the new one instead.
        fragment.topView.removeView(fragment.layoutViewHelper?.launchPadLayoutView)
        fragment.layoutViewHelper?.onDestroy()
        fragment.layoutViewHelper = helper
        fragment.binding.smartRefreshLayout.setEnableRefresh(true)
        // The content view is replaced only after the swap, and loadingSuccess then shows it.
        fragment.uiProgress?.setContentView(fragment.layoutViewHelper?.launchPadLayoutView)
        fragment.uiProgress?.loadingSuccess()
    }

    override fun onAnimationStart(animation: Animation) {
        fragment.binding.smartRefreshLayout.setEnableRefresh(false)
        // The new view is made visible at the start so the animation has something to show.
        helper.launchPadLayoutView.visibility = View.VISIBLE
    }
}
