package com.taltevo.android.statistics;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.statistics.filter.ArchiveLogFileFilter;
import com.taltevo.android.sdk.track.LoggerManager;
import com.taltevo.android.sdk.track.ZlTrackConfig;
import com.taltevo.android.sdk.track.ZlTrackSdk;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.account.AccountTrackUtils;
import com.taltevo.android.utils.manager.ZlFileManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Tracking: at start the app reports the device to the statistics server; the answer queues the upload of the
 * logged events and uploads the archived track events.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StubRestServer server = new StubRestServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Set before any request, so every call the app makes goes to the stub server.
        StaticUtils.setServerBase(server.getBaseUrl());
        // JobIntentService keeps its enqueuers (bound to the first test's application) in a static map
        ((Map<?, ?>) ReflectionHelpers.getStaticField(JobIntentService.class, "sClassWorkEnqueuer")).clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 1000 times, 10 ms apart (about 10 s), running the main looper each round so
     * answers Volley posts there are delivered. Fails the test if the condition never holds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The decoded form fields of the last request on path. */
    private List<String> params(String path) throws Exception {
        await(() -> server.getLastBody(path) != null);
        List<String> params = new ArrayList<>();
        // The body is split on & before decoding, so an encoded & inside a value does not split a
        // field. For example, "logs%5B2%5D.eventName=x" becomes "logs[2].eventName=x".
        for (String param : server.getLastBody(path).split("&")) {
            params.add(URLDecoder.decode(param, "UTF-8"));
        }
        return params;
    }

    /** The prefix ("logs[2].") of the list entry whose field has the value (e.g. "eventName=x"). */
    private static String entry(List<String> params, String list, String fieldValue) {
        for (String param : params) {
            // For list "logs" this matches "logs[2].eventName=x" and returns "logs[2].", which
            // callers prefix to another field of the same entry.
            if (param.startsWith(list + "[") && param.endsWith("]." + fieldValue)) {
                return param.substring(0, param.length() - fieldValue.length());
            }
        }
        // fail throws, so the null return is never reached.
        fail(params.toString());
        return null;
    }

    @Test
    public void devicePostQueuesTheLogUpload() throws Exception {
        server.setResponse("/evh/stat/event/postDevice", "null");
        server.setResponse("/evh/stat/event/postLog", "null");
        // Logged before the job runs, so the event is among those the log upload sends.
        StatisticsUtils.logNavigationClick("contacts");
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // the start's statistics job, mode 0 (the device)
        StatisticsIntentService service = Robolectric.buildService(StatisticsIntentService.class).create().get();
        service.onHandleWork(new Intent());
        await(() -> server.getRequests().contains("/evh/stat/event/postDevice"));
        // The device answer schedules the job under StatisticsIntentService.JOB_ID.
        await(() -> scheduler.getAllPendingJobs().stream().mapToInt(JobInfo::getId)
                .anyMatch(id -> id == StatisticsIntentService.JOB_ID));

        // the queued job, mode 1 (the log): the event goes up, its archive is dropped once taken
        service.onHandleWork(new Intent().putExtra("mode", 1));
        List<String> params = params("/evh/stat/event/postLog");
        // The event's parameter must sit in the same list entry as its name.
        assertTrue(params.contains(entry(params, "logs", "eventName=portal_on_navigation_click") + "param[identifier]=contacts"));
        File logDir = ZlFileManager.getLogDir(app);
        // Once uploaded, the archived event files are removed from the log dir.
        await(() -> logDir.list(new ArchiveLogFileFilter("ZL_EVENTS")).length == 0);
    }

    @Test
    public void deviceAnswerUploadsTheTrackedEvents() throws Exception {
        server.setResponse("/evh/stat/event/postDevice", "null");
        server.setResponse("/evh/userBehavior/uploadUserBehaviorDetails", "null");
        // the tracker as the app's start sets it up
        ZlTrackConfig config = new ZlTrackConfig();
        config.setLogFolderPath(ZlFileManager.getLogDir(app).getAbsolutePath());
        ZlTrackSdk.init(app, config);
        AccountTrackUtils.trackMemberLevelClick();
        File log = new File(ZlFileManager.getLogDir(app), "zl_track.log");
        // The tracker writes in the background, so this waits until the log has content before
        // archiving it.
        await(() -> log.length() > 0);
        // a full log is archived by the folder observer on CLOSE_WRITE, which Robolectric does not report
        LoggerManager.get().archiveLogFile(log, LoggerManager.get().getLatestArchiveLogFileIndex() + 1);

        // An empty intent is the device post again, and its answer uploads the archived track
        // events.
        Robolectric.buildService(StatisticsIntentService.class).create().get().onHandleWork(new Intent());
        List<String> params = params("/evh/userBehavior/uploadUserBehaviorDetails");
        // The entry is found by its English event name, and its other fields are checked under the
        // same prefix.
        String event = entry(params, "details", "eventEnName=vipCardClick");
        assertTrue(params.contains(event + "pageId=me"));
        assertTrue(params.contains(event + "eventNo=3"));
        assertTrue(params.contains(event + "title=会员等级"));
    }
}
