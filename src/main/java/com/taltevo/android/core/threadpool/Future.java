package com.taltevo.android.core.threadpool;

/**
 * A job submitted to {@link ThreadPool}: its result, cancellation and the flags given with it.
 */
public interface Future<T> {

    /**
     * Cancelling before the job starts skips it. A running job stops only if it checks
     * JobContext.isCancelled.
     */
    void cancel();

    boolean isCancelled();

    boolean isDone();

    /** Waits for the job and returns its result (null when cancelled or failed). */
    T get();

    /**
     * Flags are bits: addFlag sets one, removeFlag clears it, and other bits stay.
     */
    void addFlag(int flag);

    void removeFlag(int flag);
}
