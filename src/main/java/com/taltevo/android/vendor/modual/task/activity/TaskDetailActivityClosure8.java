package com.taltevo.android.vendor.modual.task.activity;

import com.taltevo.android.cache.TaskCache;

// Loads the cached issue, then updates the detail screen on the handler's thread.
class TaskDetailActivityClosure8 implements Runnable {
    public final TaskDetailActivity activity;

    public TaskDetailActivityClosure8(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs off the handler's thread; the cache read happens here so only the UI work is
        // posted.
        activity.issue = TaskCache.getIssueById(activity, activity.taskId);
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                if (activity.issue != null) {
                    activity.uiProgress.loadingSuccess();
                    activity.bindIssueDetail();
                }
                // Always refreshes from the source; the flag is true only when no cached issue was
                // shown, so the screen knows it is still loading.
                activity.loadIssue(activity.issue == null);
            }
        });
    }
}
