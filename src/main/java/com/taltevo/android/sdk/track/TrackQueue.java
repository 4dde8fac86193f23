/*
 * A background thread that buffers up to 100 behavior events and writes each one, as JSON from
 * GsonHelper, through LoggerManager's log. Producers call put, which blocks while the queue is
 * full. quit sets the flag and interrupts the thread so that run can stop.
 */
package com.taltevo.android.sdk.track;

import com.taltevo.android.ads.InterruptUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.userBehavior.UserBehaviorDetailDTO;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class TrackQueue extends Thread {

    /**
     * Volatile so run sees the flag that quit sets from another thread.
     */
    public volatile boolean quitting = false;
    public final BlockingQueue<UserBehaviorDetailDTO> queue = new LinkedBlockingQueue<>(100);

    public void put(UserBehaviorDetailDTO trackEvent) {
        if (trackEvent != null) {
            try {
                this.queue.put(trackEvent);
            } catch (InterruptedException e) {
                // If interrupted while waiting for room, the event is dropped and InterruptUtils
                // handles the interruption.
                InterruptUtils.handleInterrupted(e);
            }
        }
    }

    public void quit() {
        quitting = true;
        interrupt();
    }

    @Override
    public void run() {
        for (; ; ) {
            UserBehaviorDetailDTO trackEvent = null;
            try {
                trackEvent = queue.take();
            } catch (InterruptedException e) {
                // Restores the interrupt status; run returns only when quitting is set, otherwise
                // it goes back to take.
                Thread.currentThread().interrupt();
                if (quitting) {
                    return;
                }
                continue;
            }
            if (trackEvent != null) {
                LoggerManager.get().log(GsonHelper.toJson(trackEvent));
            }
        }
    }
}
