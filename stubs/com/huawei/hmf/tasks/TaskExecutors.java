// Stand-in for the Huawei hmf tasks API's TaskExecutors.
package com.huawei.hmf.tasks;

import java.util.concurrent.Executor;

import tasks.MainExecutorHolder;

public final class TaskExecutors {

    public static final TaskExecutors INSTANCE = new TaskExecutors();

    /** Listeners run on the main thread. */
    public final Executor defaultExecutor = MainExecutorHolder.INSTANCE.mainThreadExecutor;
}
