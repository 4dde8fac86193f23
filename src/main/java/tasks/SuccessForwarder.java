package tasks;

import java.util.concurrent.Executor;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.ResultListener;
import com.huawei.hmf.tasks.Task;

/**
 * A listener which forwards updates in completion status and subsequent callback invocations.
 */
public final class SuccessForwarder<TResult> implements OnCompleteListener<TResult> {
    public Executor executor;

    public final Object lock = new Object();

    public ResultListener<TResult> listener;

    /**
     * A listener which forwards updates in completion status and subsequent callback invocations.
     *
     * @param executor the executor responsible for listener execution.
     * @param listener the listener that is to be notified.
     */
    public SuccessForwarder(Executor executor, ResultListener<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // Skips failed or cancelled tasks; the cast requires a TaskImpl.
        if (!task.isSuccessful() || ((TaskImpl) task).cancelled) {
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (lock) {
                    if (listener != null) {
                        // getResult rethrows a stored exception, but isSuccessful was checked
                        // first, so this normally returns.
                        task.getResult();
                        ((TaskUtils.LatchWaiter) listener).latch.countDown();
                    }
                }
            }
        });
    }

}
