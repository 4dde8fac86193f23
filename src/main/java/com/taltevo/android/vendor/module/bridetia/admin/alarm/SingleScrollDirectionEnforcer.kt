/*
 * Cancels a RecyclerView drag that runs mostly across the list's only scroll axis. One instance
 * must be registered as both the item touch listener and the scroll listener of the same
 * RecyclerView: onInterceptTouchEvent records the active pointer's start point and offset, and
 * onScrollStateChanged reads that offset when a drag begins. It never claims touches itself and
 * only stops the scroll.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

internal class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    /**
     * -1 means no pointer is tracked yet, findPointerIndex gives -1 for it, and so a MOVE is
     * ignored until a DOWN arrives.
     */
    private var activePointerId = -1
    /**
     * Coordinates are rounded by adding 0.5 and truncating, for example 12.6 becomes 13.1 and then
     * 13.
     */
    private var initialX: Int = 0
    private var initialY: Int = 0
    /**
     * Offsets of the tracked pointer from its start point, refreshed on each MOVE until a drag
     * begins.
     */
    private var deltaX: Int = 0
    private var deltaY: Int = 0
    private var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE

    /*=================================
     * RecyclerView.OnItemTouchListener
     *=================================*/

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = e.getPointerId(0)
                initialX = (e.x + 0.5f).toInt()
                initialY = (e.y + 0.5f).toInt()
            }

            // A new finger becomes the tracked pointer and resets the start point, so the offsets
            // are measured from where it landed.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = e.actionIndex
                activePointerId = e.getPointerId(actionIndex)
                initialX = (e.getX(actionIndex) + 0.5f).toInt()
                initialY = (e.getY(actionIndex) + 0.5f).toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                var index = e.findPointerIndex(activePointerId)
                if (index < 0) {
                    return false
                }
                // Once dragging, the offsets are no longer updated and keep the values that led
                // into the drag.
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    return false
                }
                val x = (e.getX(index) + 0.5f).toInt()
                val y = (e.getY(index) + 0.5f).toInt()

                deltaX = x - initialX
                deltaY = y - initialY
            }
        }
        // Always false, so the RecyclerView goes on handling every touch itself.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    /*=================================
     * RecyclerView.OnScrollListener
     *=================================*/

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        // Only the IDLE to DRAGGING step is checked, and a drag that begins while SETTLING passes
        // through.
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            recyclerView.layoutManager?.let {
                val canScrollHorizontal = it.canScrollHorizontally()
                val canScrollVertical = it.canScrollVertically()
                // Applies only when exactly one axis scrolls, so layouts that scroll both ways or
                // neither are left alone.
                if (canScrollHorizontal != canScrollVertical) {
                    // can not scroll in both directions
                    // if canScrollHorizontally && user drags vertically
                    // or canScrollVertically && user drags horizontally
                    if (canScrollHorizontal && Math.abs(deltaY) > Math.abs(deltaX) || canScrollVertical && Math.abs(deltaX) > Math.abs(deltaY)) {
                        // For a vertical list with deltaX 30 and deltaY 10, 30 is greater than 10,
                        // so the drag is across and is stopped, while deltaX 5 and deltaY 20 let
                        // it run.
                        recyclerView.stopScroll()
                    }
                }
            }
        }
    }
}
