/*
 * Runnable that calls a Callable once and completes a TaskCompletionSource with its return value,
 * or with any exception it throws. The TaskUtils argument is not kept.
 */
package tasks;

import java.util.concurrent.Callable;

import com.huawei.hmf.tasks.TaskCompletionSource;

public final class CallableRunner implements Runnable {

    public final TaskCompletionSource listener;

    public final Callable callable;

    public CallableRunner(final TaskUtils emm, final TaskCompletionSource emmm, final Callable emmmm) {
        this.listener = emmm;
        this.callable = emmmm;
    }

    @Override
    public final void run() {
        try {
            listener.setResult(callable.call());
        } catch (Exception e) {
            listener.setException(e);
        }
    }
}
