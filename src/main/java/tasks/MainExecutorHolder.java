/*
 * Holds a shared singleton whose executor posts each Runnable to the main looper, along with pool
 * sizes derived from the processor count.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainExecutorHolder {
    public static final int CORE_POOL_SIZE;
    public static final int MAXIMUM_POOL_SIZE;
    public static final MainExecutorHolder INSTANCE = new MainExecutorHolder();
    public final Executor mainThreadExecutor = new MainThreadExecutor();

    static {
        // With 4 processors, the core size is 5 and the maximum is 9.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        CORE_POOL_SIZE = availableProcessors + 1;
        MAXIMUM_POOL_SIZE = availableProcessors * 2 + 1;
    }

    /**
     * Posts every command to the main thread.
     */
    public static final class MainThreadExecutor implements Executor {

        @Override
        public final void execute(Runnable emm) {
            // A new Handler is made per call, and the command runs later on the main thread, not
            // inline on the caller's thread.
            new Handler(Looper.getMainLooper()).post(emm);
        }
    }
}
