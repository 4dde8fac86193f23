// Stand-in for the Getui push SDK (com.getui:gtsdk): a started job has no message to handle and finishes.
package com.igexin.sdk;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class StartJobTask implements Runnable {
    private final JobService service;
    private final JobParameters params;

    public StartJobTask(JobService service, JobParameters params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public void run() {
        service.jobFinished(params, false);
    }
}
