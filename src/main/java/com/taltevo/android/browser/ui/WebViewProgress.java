package com.taltevo.android.browser.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.nirvana.base.UiProgress;

/**
 * The state page over a web view (loading, error, empty, no network). It also tells the page when
 * the network is lost and when loading starts again after that.
 */
public class WebViewProgress extends UiProgress {

    public interface Callback extends UiProgress.Callback {
        void todoWhileNetworkBlocked();

        void todoWhileReconnect();
    }

    private final Callback callback;
    /**
     * False until setBackEnable or error sets it.
     */
    private boolean backEnable;

    public WebViewProgress(Context context, Callback callback) {
        super(context, callback);
        this.callback = callback;
    }

    @Override
    public WebViewProgress attach(ViewGroup container, View content) {
        super.attach(container, content);
        return this;
    }

    /** Whether the page can go back in its history from the state page. */
    public void setBackEnable(boolean backEnable) {
        this.backEnable = backEnable;
    }

    public boolean isBackEnable() {
        return backEnable;
    }

    @Override
    public void loading() {
        // This is read before super.loading() runs, so the check sees the state from before this
        // load. Only a load that follows state 5 reports a reconnect.
        boolean reconnect = getProgress() == 5;
        super.loading();
        // The callback may be null, and then loading works without the reconnect notice.
        if (reconnect && callback != null) {
            callback.todoWhileReconnect();
        }
    }

    @Override
    public void error(int iconRes, String msg, String buttonText, boolean canGoBack) {
        // Recorded first, so isBackEnable already gives canGoBack to anything that super.error
        // triggers.
        setBackEnable(canGoBack);
        super.error(iconRes, msg, buttonText, canGoBack);
    }

    @Override
    public void networkblocked(int iconRes, String msg, String buttonText) {
        super.networkblocked(iconRes, msg, buttonText);
        // The page is told only after the state page has switched to the blocked state.
        if (callback != null) {
            callback.todoWhileNetworkBlocked();
        }
    }
}
