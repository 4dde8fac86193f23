package com.taltevo.android.browser.ui;

import com.taltevo.android.browser.ActivityProxy;

/**
 * Shows or hides the title bar of a web page host on the main thread.
 */
public class TitleBarRunnable implements Runnable {

    private final ActivityProxy proxy;
    /**
     * True shows the title bar and false hides it.
     */
    private final boolean show;

    public TitleBarRunnable(ActivityProxy proxy, boolean show) {
        this.proxy = proxy;
        this.show = show;
    }

    @Override
    public void run() {
        proxy.showTitleBar(show);
    }
}
