/*
 * Task that keeps one result or exception under a lock and delivers completion to listeners.
 * Listeners added before completion are queued until notifyListeners calls each one and then sets
 * the list to null. Listeners added after completion are called at once on the caller's thread.
 * Success listeners are wrapped in OnCompleteForwarder so that they run on the default executor.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskExecutors;

public final class TaskImpl<TResult> extends Task<TResult> {

    public List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    public final Object lock = new Object();

    public Exception exception;

    public TResult result;

    public boolean completed;

    public volatile boolean cancelled;

    @Override
    public final Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        Executor executor = TaskExecutors.INSTANCE.defaultExecutor;
        addListener(new OnCompleteForwarder<>(executor, listener));
        return this;
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // A cancelled task, or one holding an exception, is never successful, even once
            // completed.
            return completed && !cancelled && exception == null;
        }
    }

    /**
     * Adds a listener that is to be called when the task is complete. If the task is complete at the
     * time this is called, the listener is called immediately.
     */
    public final Task<TResult> addListener(OnCompleteListener<TResult> listener) {
        boolean alreadyCompleted;
        // The flag is read and the listener is queued under the lock, but a listener for an
        // already completed task is invoked only after the lock is released.
        synchronized (lock) {

            synchronized (lock) {
                alreadyCompleted = completed;
            }

            if (!alreadyCompleted) {
                this.listeners.add(listener);
            }
        }
        if (alreadyCompleted) {
            listener.onComplete(this);
        }
        return this;
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            // A stored exception is rethrown wrapped in a RuntimeException, so callers check
            // isSuccessful or getException first.
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return this.result;
        }
    }

    /**
     * Notifies listeners that the task has reached a terminal state.
     */
    public final void notifyListeners() {
        synchronized (lock) {
            for (OnCompleteListener<TResult> listener : listeners) {
                // A listener that throws stops the loop, so later listeners are skipped and the
                // list is not cleared. Other exceptions are wrapped in RuntimeException.
                try {
                    listener.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            listeners = null;
        }
    }
}
