/*
 * Runs scheduled jobs for a GTIntentService: the constructor reflectively gives this job service
 * the host Service as its base context, and each started job is posted as a StartJobTask to the
 * outer service's handler.
 */
package com.igexin.sdk;

import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import com.igexin.push.util.ReflectUtils;

public class GTIntentService$JobIntentService extends JobService
{

    final GTIntentService outerService;

    public GTIntentService$JobIntentService(GTIntentService gtintentservice, Service service)
    {
        super();
        outerService = gtintentservice;
        try
        {
            // Attach the host service's context to this job service via reflection
            ReflectUtils.findMethod(getClass(), "attachBaseContext", new Class[] {
                Context.class
            }).invoke(this, new Object[] {
                service
            });
            return;
        }
        catch (Throwable throwable)
        {
            String s = (new StringBuilder("GTJobService init err: ")).append(throwable.toString()).toString();
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobparameters)
    {
        // Returning true tells the system the job keeps running after this callback, until
        // jobFinished is called for it.
        outerService.mServiceHandler.post(new StartJobTask(this, jobparameters));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobparameters)
    {
        // Returning false asks the system not to reschedule a stopped job.
        return false;
    }
}
