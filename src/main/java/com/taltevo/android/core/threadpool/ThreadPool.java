package com.taltevo.android.core.threadpool;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs jobs on background threads and reports each finished job to its callback on the main thread.
 * Long jobs get their own executor so they cannot hold up the short ones.
 */
public class ThreadPool {

    public interface Job<T> {
        T run(JobContext jc);
    }

    public interface JobContext {
        boolean isCancelled();
    }

    public interface Callback<T> {
        void onFutureDone(Future<T> future);
    }

    private static final int CORE_POOL_SIZE = 4;
    private static final int MAX_POOL_SIZE = 8;
    /**
     * Idle threads end after 10 seconds, core threads included.
     */
    private static final int KEEP_ALIVE_SECONDS = 10;

    private final Executor executor;
    private final Executor longJobExecutor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ThreadPool() {
        executor = newExecutor("thread-pool", CORE_POOL_SIZE, MAX_POOL_SIZE);
        longJobExecutor = newExecutor("thread-pool-long", 2, 2);
    }

    private static Executor newExecutor(final String name, int core, int max) {
        ThreadFactory factory = new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                // Threads are numbered per executor, e.g. "thread-pool-long-1".
                Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
                // Just above the lowest priority, so background jobs yield to the main thread.
                thread.setPriority(Thread.MIN_PRIORITY + 1);
                return thread;
            }
        };
        ThreadPoolExecutor pool = new ThreadPoolExecutor(core, max, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), factory);
        // With this, an idle pool ends up holding no threads.
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    public <T> Future<T> submit(Job<T> job) {
        return submit(job, null, false, 0);
    }

    public <T> Future<T> submit(Job<T> job, Callback<T> callback) {
        return submit(job, callback, false, 0);
    }

    public <T> Future<T> submit(Job<T> job, Callback<T> callback, boolean longJob) {
        return submit(job, callback, longJob, 0);
    }

    /** Submits a job; flags are kept on the returned future (see Future.addFlag). */
    public <T> Future<T> submit(Job<T> job, Callback<T> callback, boolean longJob, int flags) {
        // The worker is the Future and the JobContext at once, so the job sees the same cancel
        // flag the caller sets.
        Worker<T> worker = new Worker<>(job, callback, flags);
        (longJob ? longJobExecutor : executor).execute(worker);
        return worker;
    }

    private class Worker<T> implements Runnable, Future<T>, JobContext {
        private final Job<T> job;
        private final Callback<T> callback;
        private volatile boolean cancelled;
        private boolean done;
        private T result;
        private volatile int flags;

        Worker(Job<T> job, Callback<T> callback, int flags) {
            this.job = job;
            this.callback = callback;
            this.flags = flags;
        }

        @Override
        public void run() {
            T value = null;
            // A job cancelled before it starts never runs. It still ends done with a null result,
            // and its callback still fires.
            if (!cancelled) {
                try {
                    value = job.run(this);
                } catch (Throwable t) {
                    android.util.Log.w("ThreadPool", "Exception in running a job", t);
                }
            }
            // Result and done are set under the lock before waiters wake, so get() never sees done
            // without the result.
            synchronized (this) {
                result = value;
                done = true;
                notifyAll();
            }
            if (callback != null) {
                // Posted after done is set, so on the main thread isDone() is true and get()
                // doesn't block.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFutureDone(Worker.this);
                    }
                });
            }
        }

        @Override
        public synchronized void cancel() {
            cancelled = true;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public synchronized boolean isDone() {
            return done;
        }

        @Override
        public synchronized T get() {
            // The loop guards against wakeups that come before done is set.
            while (!done) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and returns null instead of waiting further.
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            return result;
        }

        @Override
        public synchronized void addFlag(int flag) {
            flags |= flag;
        }

        @Override
        public synchronized void removeFlag(int flag) {
            flags &= ~flag;
        }
    }
}
