package com.taltevo.android.statistics;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.rest.stat.PostDeviceRequest;
import com.taltevo.android.rest.stat.PostLogRequest;
import com.taltevo.android.services.JobIntentServiceBase;
import com.taltevo.android.statistics.filter.ArchiveLogFileFilter;
import com.taltevo.android.statistics.filter.LogFileFilter;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.statistics.event.StatEventLogDTO;
import com.taltevo.rest.statistics.event.StatPostLogCommand;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Statistics uploads: mode 0 posts the device (/evh/stat/event/postDevice), whose answer starts mode 1,
 * which archives the event log (ZL_EVENTS_..._N.log.archive) and posts each archive's events (/evh/stat/event/postLog);
 * an archive is deleted once the server took it.
 */
public class StatisticsIntentService extends JobIntentServiceBase {

    public static final int JOB_ID = StatisticsIntentService.class.hashCode();

    private static final String KEY_MODE = "mode";

    /**
     * Mode 0 posts the device; any other value archives and uploads the event log.
     */
    public static void startService(Context context, int mode) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_STATISTICS);
        intent.setPackage(StaticUtils.getPackageName());
        intent.putExtra(KEY_MODE, mode);
        JobIntentService.enqueueWork(context, StatisticsIntentService.class, JOB_ID, intent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // A missing mode also reads as 0.
        if (intent.getIntExtra(KEY_MODE, 0) == 0) {
            post(new PostDeviceRequest(getApplicationContext()));
            return;
        }
        File dir = new File(LoggerManager.getInstance().getLogFolder());
        // While this monitor is held, LoggerManager.log waits, so no event is appended to a log in
        // the middle of archiving.
        synchronized (LoggerManager.getInstance()) {
            File[] logs = dir.listFiles(new LogFileFilter("ZL_EVENTS"));
            for (int i = 0; logs != null && i < logs.length; i++) {
                // The latest index is read again for each file, so with archive 3 the latest, the
                // next log becomes 4.
                StatisticsUtils.archiveLogFile(logs[i], StatisticsUtils.getLatestArchiveLogFileIndex() + 1);
            }
        }
        // Listed after the lock is released; archives kept from earlier failed uploads are sent
        // again as well.
        File[] archives = dir.listFiles(new ArchiveLogFileFilter("ZL_EVENTS"));
        for (int i = 0; archives != null && i < archives.length; i++) {
            postArchive(archives[i]);
        }
    }

    private void postArchive(final File archive) {
        List<StatEventLogDTO> logs = new ArrayList<>();
        // An archive that cannot be read is skipped and kept.
        try (BufferedReader reader = new BufferedReader(new FileReader(archive))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    // Blank lines are skipped; every other line is read as one event.
                    logs.add(GsonHelper.fromJson(line, StatEventLogDTO.class));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        StatPostLogCommand cmd = new StatPostLogCommand();
        cmd.setLogs(logs);
        PostLogRequest request = new PostLogRequest(getApplicationContext(), cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                // Deleted only after the server answered; the result of delete is not checked.
                archive.delete();
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
                // The archive stays for the next upload.
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            }
        });
        post(request);
    }

    private void post(RestRequestBase request) {
        // A null request from call() is not sent.
        GsonRequest gsonRequest = request.call();
        // Tagged with the application, so the request outlives this job (onDestroy cancels the job's own).
        if (gsonRequest != null) {
            RestRequestManager.addRequest(gsonRequest, getApplicationContext());
        }
    }
}
