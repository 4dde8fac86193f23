package tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.ResultListener;
import com.huawei.hmf.tasks.Task;

public final class TaskUtils {
    /**
     * Returns the result of a {@link Task} without waiting for it.
     *
     * @param task A task whose result is returned.
     * @throws ExecutionException
     *             If the task was not successful.
     */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }

        // Reached only after isSuccessful, so a stored exception is not expected here.
        return task.getResult();
    }
    public static final class LatchWaiter<TResult>
            implements OnFailureListener, ResultListener<TResult> {

        /**
         * A count of 1 means a single forwarded callback releases any waiter.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

    }
}
