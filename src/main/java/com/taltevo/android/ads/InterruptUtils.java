package com.taltevo.android.ads;

/**
 * Handling of an InterruptedException caught by a worker.
 */
public class InterruptUtils {

    /** Restores the interrupt flag the exception cleared, so the thread's owner still sees it. */
    public static void handleInterrupted(InterruptedException e) {
        // Without this, code that later checks isInterrupted() would miss the request.
        Thread.currentThread().interrupt();
    }
}
