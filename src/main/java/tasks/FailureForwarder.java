package tasks;

import java.util.concurrent.Executor;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.Task;

/**
 * A listener which forwards updates in completion status and subsequent callback invocations.
 */
public final class FailureForwarder<TResult> implements OnCompleteListener<TResult> {
    public Executor executor;
    public final Object lock = new Object();
    public OnFailureListener listener;

    /**
     * @param executor the executor responsible for listener execution.
     * @param listener the listener that is to be notified.
     */
    public FailureForwarder(Executor executor, OnFailureListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // Only failed, non-cancelled tasks are forwarded; the cast assumes every task is a
        // TaskImpl.
        if (!task.isSuccessful() && !((TaskImpl) task).cancelled) {
            executor.execute(new Runnable() {

                private Task currentTask;

                {
                    currentTask = task;
                }

                @Override
                public final void run() {
                    synchronized (lock) {
                        if (listener != null) {
                            // The exception is read but not used; the listener is assumed to be a
                            // LatchWaiter and only its latch is released.
                            currentTask.getException();
                            ((TaskUtils.LatchWaiter) listener).latch.countDown();
                        }
                    }
                }
            });
        }
    }
}
