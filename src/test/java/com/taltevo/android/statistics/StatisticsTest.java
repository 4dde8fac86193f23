package com.taltevo.android.statistics;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.tools.StaticUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.function.BooleanSupplier;

/** Tracking: at start the app reports the device to the statistics server; the answer queues the log upload. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StubRestServer server = new StubRestServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        StaticUtils.setServerBase(server.getBaseUrl());
        // JobIntentService keeps its enqueuers (bound to the first test's application) in a static map
        ((Map<?, ?>) ReflectionHelpers.getStaticField(JobIntentService.class, "sClassWorkEnqueuer")).clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void devicePostQueuesTheLogUpload() throws Exception {
        server.setResponse("/evh/stat/event/postDevice", "null");
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // the start's statistics job, mode 0 (the device)
        StatisticsIntentService service = Robolectric.buildService(StatisticsIntentService.class).create().get();
        service.onHandleWork(new Intent());
        await(() -> server.getRequests().contains("/evh/stat/event/postDevice"));
        await(() -> scheduler.getAllPendingJobs().stream().mapToInt(JobInfo::getId)
                .anyMatch(id -> id == StatisticsIntentService.JOB_ID));
    }
}
