package com.taltevo.android.core.threadpool;

/**
 * Told on the main thread when a job submitted to {@link ThreadPool} is done.
 */
public interface FutureListener<T> extends ThreadPool.Callback<T> {

    /**
     * The same method as Callback, so a listener can go wherever a Callback is taken.
     */
    @Override
    void onFutureDone(Future<T> future);
}
