package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper
import com.taltevo.android.base.BaseFragment
import com.taltevo.rest.launchpadbase.ItemGroupDTO

/**
 * Shows one card at a time, rolling up to the next one every few seconds while the launchpad is
 * shown.
 */
class PeriodicRollLayout(
    fragment: BaseFragment,
    layoutInflater: LayoutInflater,
    itemGroup: ItemGroupDTO?,
    callback: Callback
) : BaseServiceLayout<ViewFlipper>(fragment, layoutInflater, itemGroup, callback) {

    /**
     * Returns null when there is no content controller, so the container gets no view and
     * onBindData below returns at once.
     */
    override fun createView(): ViewFlipper? {
        if (contentController == null) {
            return null
        }
        return ViewFlipper(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            flipInterval = INTERVAL
            // Offsets are fractions of the card's own height: the incoming card starts one full
            // height below (1f) and slides up to rest (0f), while the outgoing one slides to one
            // height above (-1f).
            inAnimation = roll(1f, 0f)
            outAnimation = roll(0f, -1f)
        }
    }

    private fun roll(fromY: Float, toY: Float): Animation {
        return TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY).apply {
            duration = DURATION
        }
    }

    override fun onBindData(items: List<String>) {
        val flipper = view ?: return
        val controller = contentController ?: return
        // Stops and clears first, so a rebind never stacks new cards on the old ones or flips
        // while they are rebuilt.
        flipper.stopFlipping()
        flipper.removeAllViews()
        items.forEachIndexed { position, item ->
            val itemView = controller.createView(flipper)
            controller.bind(itemView, item, position, items.size)
            flipper.addView(itemView)
        }
        // A single card has nothing to roll to, so it stays still.
        if (items.size > 1) {
            flipper.startFlipping()
        }
    }

    override fun onResume() {
        view?.let {
            // Same rule as binding: rolling resumes only with two or more cards.
            if (it.childCount > 1) {
                it.startFlipping()
            }
        }
    }

    override fun onPause() {
        view?.stopFlipping()
    }

    override fun onDestroy() {
        view?.stopFlipping()
    }

    companion object {
        /**
         * 3000 ms between flips, each slide taking 300 ms.
         */
        private const val INTERVAL = 3000
        private const val DURATION = 300L
    }
}
