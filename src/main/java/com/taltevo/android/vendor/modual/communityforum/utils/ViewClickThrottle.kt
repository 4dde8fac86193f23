package com.taltevo.android.vendor.modual.communityforum.utils

import android.os.SystemClock
import android.view.View

/**
 * Click listeners that drop a click coming sooner than the given interval after the last one
 * taken.
 */
object ViewClickThrottle {

    @JvmStatic
    fun throttleClick(view: View, intervalMs: Long, action: (View) -> Unit) {
        // One timestamp per listener, starting at 0, so the first click passes.
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // With a 500ms interval, clicks at 1000, 1400 and 1500 run at 1000 and 1500; a dropped
            // click does not reset the timer.
            if (now - lastClick >= intervalMs) {
                lastClick = now
                action(it)
            }
        }
    }

    @JvmStatic
    fun throttleClick(view: View, action: (View) -> Unit) {
        throttleClick(view, 500L, action)
    }

    @JvmStatic
    fun setThrottledClickListener(view: View, intervalMs: Long, action: (View) -> Unit) {
        throttleClick(view, intervalMs, action)
    }
}

fun View.clickWithThrottle(intervalMs: Long, action: (View) -> Unit) = ViewClickThrottle.throttleClick(this, intervalMs, action)

fun View.clickWithTrigger(intervalMs: Long, action: (View) -> Unit) = ViewClickThrottle.throttleClick(this, intervalMs, action)

fun View.click(action: (View) -> Unit) = ViewClickThrottle.throttleClick(this, 500L, action)
