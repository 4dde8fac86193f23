/*
 * Base for page features that reach the hosting activity only through a FeatureProxy and its
 * activity proxy. Helpers that need the activity check hasActivityProxy first and quietly do
 * nothing or return null when there is no proxy or no activity proxy. resume, pause and recycle
 * are final entry points that call the overridable hooks. recycle then drops the proxy and
 * WebView, leaving the feature detached.
 */
package com.taltevo.android.browser;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;

public abstract class Feature {

    public FeatureProxy proxy;
    public MyWebView webView;

    /**
     * The proxy must be non-null here, since its WebView is read immediately.
     */
    public Feature(FeatureProxy proxy) {
        this.proxy = proxy;
        this.webView = proxy.getWebView();
    }

    public boolean hasActivityProxy() {
        return proxy != null && proxy.getActivityProxy() != null;
    }

    public final Activity getActivity() {
        if (!hasActivityProxy())
            return null;
        return this.proxy.getActivityProxy().getActivity();
    }

    public final Activity getContext() {
        return getActivity();
    }

    public final FeatureProxy getProxy() {
        return this.proxy;
    }

    public final MyWebView getWebView() {
        return this.webView;
    }

    public <T> Future<T> proxyJob(ThreadPool.Job<T> job, FutureListener<T> listener, boolean isLongJob, int flags){
        if (!hasActivityProxy())
            return null;
        return proxy.getActivityProxy().proxyJob(job, listener, isLongJob, flags);
    }

    public final void resume() {
        onResume();
    }

    public void onResume() {

    }

    public final void pause() {
        onPause();
    }

    public void onPause() {

    }

    public final void recycle() {
        onRecycle();
        this.proxy = null;
        webView = null;
    }

    public void onRecycle() {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * The proxy reference is copied before the thread starts, so a recycle that clears proxy in
     * the meantime does not affect the call. The request itself runs on that new thread, not on
     * the caller's.
     */
    public final void startActivityForResult(final int requestCode, final Intent intent) {

        if (!hasActivityProxy())
            return;

        // 在新线程中转交给代理发起
        final FeatureProxy featureProxy = proxy;
        new Thread(new Runnable() {
            @Override
            public void run() {
                featureProxy.startActivityForResult(Feature.this, requestCode, intent);
            }
        }).start();
    }

    public final void startActivity(Intent intent) {

        if (!hasActivityProxy())
            return;

        proxy.startActivity(intent);
    }
}
