/*
 * Logs the task, then runs it on AsyncTask's shared thread pool rather than the default serial
 * executor, so several tasks can run at once.
 */
package com.taltevo.android.volley.vendor.thread;

import android.os.AsyncTask;

import com.taltevo.android.utils.Logger;

public class ThreadUtil {

    public static <Params, Progress, Result, WeakTarget> void executeAsyncTask(WeakAsyncTask<Params, Progress, Result, WeakTarget> task, Params... params){
        Logger.logToFile("ThreadUtil", "executeAsyncTask "+ task.toString());
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
