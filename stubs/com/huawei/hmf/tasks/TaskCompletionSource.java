// Stand-in for the Huawei hmf tasks API's TaskCompletionSource.
package com.huawei.hmf.tasks;

import tasks.TaskImpl;

public class TaskCompletionSource<TResult> {

    private final TaskImpl<TResult> task = new TaskImpl<>();

    public void setResult(TResult result) {
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.result = result;
        }
        task.notifyListeners();
    }

    public void setException(Exception exception) {
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.exception = exception;
        }
        task.notifyListeners();
    }
}
