package com.taltevo.android.browser;

/**
 * The thread a JS bridge method runs on.
 */
public enum RunOnType {
    /**
     * The main thread, where calls that touch views must run.
     */
    UI_THREAD,
    NON_UI_THREAD
}
