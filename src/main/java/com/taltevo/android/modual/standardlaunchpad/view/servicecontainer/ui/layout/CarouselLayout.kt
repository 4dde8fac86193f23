package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.base.BaseFragment
import com.taltevo.rest.launchpadbase.ItemGroupDTO

/**
 * Shows the cards one page at a time, turning to the next page every few seconds while the
 * launchpad is shown; the user may swipe between pages.
 */
class CarouselLayout(
    fragment: BaseFragment,
    layoutInflater: LayoutInflater,
    itemGroup: ItemGroupDTO?,
    callback: Callback
) : BaseServiceLayout<RecyclerView>(fragment, layoutInflater, itemGroup, callback) {

    private val handler = Handler(Looper.getMainLooper())
    private var adapter: ItemAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var running = false

    /**
     * Reposts itself on every run, even when it does not turn the page, so the loop lasts until
     * removeCallbacks.
     */
    private val turnPage = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            val current = layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
            // Nothing to turn with one card, or before any page is laid out.
            if (count > 1 && current != RecyclerView.NO_POSITION) {
                // Wraps to the first page: with 3 cards, page 2 goes to page 0.
                view?.smoothScrollToPosition((current + 1) % count)
            }
            handler.postDelayed(this, INTERVAL)
        }
    }

    override fun createView(): RecyclerView? {
        val controller = contentController ?: return null
        return RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).also { this@CarouselLayout.layoutManager = it }
            adapter = ItemAdapter(controller).also { this@CarouselLayout.adapter = it }
            // Each fling settles on one whole page.
            PagerSnapHelper().attachToRecyclerView(this)
        }
    }

    override fun onBindData(items: List<String>) {
        adapter?.setItems(items)
        start()
    }

    private fun start() {
        // Cleared first, so binding again does not start a second loop.
        handler.removeCallbacks(turnPage)
        running = true
        handler.postDelayed(turnPage, INTERVAL)
    }

    override fun onResume() {
        // Restarts only after a pause and only with more than one card. start from onBindData does
        // not check the count.
        if (!running && (adapter?.itemCount ?: 0) > 1) {
            start()
        }
    }

    override fun onPause() {
        running = false
        handler.removeCallbacks(turnPage)
    }

    override fun onDestroy() {
        // Stops the loop so the handler posts nothing more for a destroyed layout.
        onPause()
    }

    companion object {
        /**
         * 4 seconds between page turns.
         */
        private const val INTERVAL = 4000L
    }
}
