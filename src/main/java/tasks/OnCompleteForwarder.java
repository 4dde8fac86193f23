package tasks;

import java.util.concurrent.Executor;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;

/**
 * A listener which forwards updates in completion status and subsequent callback invocations.
 *
 */
public final class OnCompleteForwarder<TResult> implements OnCompleteListener<TResult> {
    public Executor executor;
    public final Object lock = new Object();
    public OnSuccessListener<TResult> listener;

    /**
     * @param executor    the executor responsible for listener execution.
     * @param listener    the listener that is to be notified.
     */
    public OnCompleteForwarder(Executor executor, OnSuccessListener<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // The listener runs on the executor, not on the completing thread.
        executor.execute(new Runnable() {
            private Task currentTask;

            {
                currentTask = task;
            }

            @Override
            public void run() {
                // Holding the lock while checking the listener means setting it to null under the
                // same lock stops later deliveries.
                synchronized (lock) {
                    if (listener != null) {
                        // Passes the completed task itself to the success listener, whether or not
                        // it succeeded.
                        listener.onComplete(currentTask);
                    }
                }
            }
        });
    }
}
