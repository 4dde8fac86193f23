// Stand-in for the Huawei hmf tasks API (com.huawei.hmf.tasks.TaskExecutors), renamed package taskapi.
package taskapi;

import java.util.concurrent.Executor;

import tasks.MainExecutorHolder;

public final class TaskExecutors {

    public static final TaskExecutors INSTANCE = new TaskExecutors();

    /** Listeners run on the main thread. */
    public final Executor defaultExecutor = MainExecutorHolder.INSTANCE.mainThreadExecutor;
}
