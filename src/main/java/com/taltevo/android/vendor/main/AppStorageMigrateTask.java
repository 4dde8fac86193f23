package com.taltevo.android.vendor.main;

import android.content.Context;

import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.user.account.DispatchRunnable;
import com.taltevo.android.utils.manager.ZlFileManager;

/**
 * The storage migration of AppStorageMigrateFragment: kind 0 is the job that moves the files,
 * kind 1 the callback that tells the hosting screen on the main thread that it is done.
 */
public class AppStorageMigrateTask implements ThreadPool.Job<Object>, ThreadPool.Callback<Object> {

    private final AppStorageMigrateFragment fragment;
    private final int kind;
    private final Context context;

    public AppStorageMigrateTask(AppStorageMigrateFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        // The application context is taken at construction, so the background job holds no
        // activity. It is null when the fragment is not attached.
        this.context = fragment.getContext() == null ? null : fragment.getContext().getApplicationContext();
    }

    @Override
    public Object run(ThreadPool.JobContext jc) {
        // A kind 1 instance submitted as the job does nothing, and a kind 0 instance used as the
        // callback does nothing either.
        if (kind == 0) {
            // storageMigrate does nothing when the context is null.
            ZlFileManager.storageMigrate(context);
        }
        return null;
    }

    @Override
    public void onFutureDone(Future<Object> future) {
        if (kind == 1) {
            // The thread pool calls back on the main thread.
            new DispatchRunnable(fragment).run();
        }
    }
}
