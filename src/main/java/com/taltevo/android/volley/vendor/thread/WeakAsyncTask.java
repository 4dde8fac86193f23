/*
 * AsyncTask base that holds its target only through a WeakReference, so a pending task does not
 * keep the target alive. Each final framework callback fetches the target again and forwards to
 * the overload that takes the target only while it still exists. Subclasses implement those
 * overloads instead of the framework methods.
 */
package com.taltevo.android.volley.vendor.thread;

import android.os.AsyncTask;

import com.taltevo.android.utils.Logger;

import java.lang.ref.WeakReference;

public abstract class WeakAsyncTask<Params, Progress, Result, WeakTarget> extends AsyncTask<Params, Progress, Result> {

    public WeakReference<WeakTarget> mTarget;

    public WeakAsyncTask(WeakTarget target) {
        mTarget = new WeakReference<WeakTarget>(target);

        Logger.logToFile("WeakAsyncTask", this+" create ");
    }

    @Override
    public final Result doInBackground(Params... params) {
        WeakTarget target = mTarget.get();
        Logger.logToFile("WeakAsyncTask", this+" doInBackground()");
        // When the target has been collected, no work runs, and null becomes the result handed to
        // onPostExecute, which then also finds no target and skips.
        if (target != null) {
            return doInBackground(target, params);
        } else {
            return null;
        }
    }

    public abstract Result doInBackground(WeakTarget target, Params... params);

    @Override
    public final void onPreExecute() {
        WeakTarget target = mTarget.get();
        Logger.logToFile("WeakAsyncTask", this+" onPreExecute()");
        if (target != null) {
            onPreExecute(target);
        }
    }

    /**
     * Optional hook, empty by default; AsyncTask calls it on the main thread before the background
     * work starts.
     */
    public void onPreExecute(WeakTarget target) {

    }

    @Override
    public final void onPostExecute(Result result) {
        Logger.logToFile("WeakAsyncTask", this+" onPostExecute()");
        WeakTarget target = mTarget.get();
        if (target != null) {
            onPostExecute(target, result);
        }
    }

    /**
     * Optional hook, empty by default; receives the target together with the result on the main
     * thread.
     */
    public void onPostExecute(WeakTarget target, Result result) {

    }
}
