package com.taltevo.android.core.threadpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.taltevo.android.app.TaltevoApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The app's thread pool: a job runs off the main thread, its future gives the result, the listener hears on main. */
@RunWith(RobolectricTestRunner.class)
public class ThreadPoolTest {

    /**
     * Filled by the listener in arrival order. heardOn holds the thread of each call.
     */
    private final List<Future<?>> heard = new ArrayList<>();
    private final List<Thread> heardOn = new ArrayList<>();

    private <T> FutureListener<T> listener() {
        return new FutureListener<T>() {
            @Override
            public void onFutureDone(Future<T> future) {
                heard.add(future);
                heardOn.add(Thread.currentThread());
            }
        };
    }

    /** The listener is posted to the main looper after the job is done: run the main looper until it has come. */
    private void awaitListeners(int count) throws InterruptedException {
        // Up to 500 passes of 10 ms, about 5 seconds. It sleeps before idling, so a listener the
        // worker posted meanwhile runs in the same pass.
        for (int i = 0; i < 500 && heard.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An exact count also fails if a listener was heard more than once.
        assertEquals(count, heard.size());
    }

    @Test
    public void jobRunsInTheBackgroundAndItsResultReachesFutureAndListener() throws Exception {
        final Thread main = Thread.currentThread();
        Future<String> future = TaltevoApp.getThreadPool().submit(new ThreadPool.Job<String>() {
            @Override
            public String run(ThreadPool.JobContext jc) {
                // A job run on the test thread would return "main", so "done" proves it ran
                // elsewhere.
                return Thread.currentThread() == main ? "main" : "done";
            }
        }, this.<String>listener());
        assertEquals("done", future.get());
        assertTrue(future.isDone());
        awaitListeners(1);
        assertSame(future, heard.get(0));
        assertSame(Looper.getMainLooper().getThread(), heardOn.get(0));
    }

    @Test
    public void failingJobGivesNull() throws Exception {
        Future<String> future = TaltevoApp.getThreadPool().submit(new ThreadPool.Job<String>() {
            @Override
            public String run(ThreadPool.JobContext jc) {
                throw new IllegalStateException("job fails");
            }
        }, this.<String>listener());
        // A job that throws yields null from get() instead of rethrowing. Its listener is still
        // called.
        assertNull(future.get());
        awaitListeners(1);
    }

    @Test
    public void cancelIsSeenByTheRunningJobAndSkipsAQueuedOne() throws Exception {
        // The count of 2 makes sure both long-job threads are inside a job before cancelling, so
        // the third job is certainly still queued.
        final CountDownLatch started = new CountDownLatch(2);
        final CountDownLatch release = new CountDownLatch(1);
        ThreadPool.Job<String> blocking = new ThreadPool.Job<String>() {
            @Override
            public String run(ThreadPool.JobContext jc) {
                started.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    return "interrupted";
                }
                // Reports whether the cancel reached the job through its context after it was
                // released.
                return jc.isCancelled() ? "stopped" : "finished";
            }
        };
        final boolean[] queuedRan = {false};
        ThreadPool pool = TaltevoApp.getThreadPool();
        // the long-job executor has two threads: both are held, so the third job waits in the queue
        Future<String> running = pool.submit(blocking, this.<String>listener(), true);
        Future<String> other = pool.submit(blocking, this.<String>listener(), true);
        Future<String> queued = pool.submit(new ThreadPool.Job<String>() {
            @Override
            public String run(ThreadPool.JobContext jc) {
                queuedRan[0] = true;
                return "ran";
            }
        }, this.<String>listener(), true);
        assertTrue(started.await(5, TimeUnit.SECONDS));
        // Both cancels come before the release, so the running job sees the flag when it wakes.
        running.cancel();
        queued.cancel();
        release.countDown();

        assertEquals("stopped", running.get());
        assertTrue(running.isCancelled());
        assertEquals("finished", other.get());
        assertFalse(other.isCancelled());
        // The cancelled queued job never runs and gives null, yet awaitListeners(3) shows its
        // listener is still heard.
        assertNull(queued.get());
        assertFalse(queuedRan[0]);
        awaitListeners(3);
    }
}
