package com.taltevo.android.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.taltevo.android.browser.features.MenuFeature;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;

/**
 * What a web page may ask of the screen that hosts it (activity or fragment): start screens,
 * return results, set the title, show dialogs and run background jobs.
 */
public abstract class ActivityProxy {

    public abstract Activity getActivity();

    public Context getContext() {
        return getActivity();
    }

    public void startActivity(Intent intent) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    /** Starts request.getIntent(); the host answers through request.setResultData. */
    public abstract void startActivityForResult(RequestProxy.RequestResult request);

    public void setDataForResult(int resultCode, Intent data) {
    }

    public void finish() {
    }

    public void onBackPressed() {
    }

    public void setTitle(String title) {
    }

    public void showTitleBar(boolean show) {
    }

    public void invalidateOptionsMenu(MenuFeature menuFeature) {
    }

    public void showWaitingDialog(String message) {
    }

    public void dismissWaitingDialog() {
    }

    public abstract <T> Future<T> proxyJob(ThreadPool.Job<T> job, FutureListener<T> listener, boolean isLongJob, int flags);
}
