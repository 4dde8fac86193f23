package com.taltevo.android.sdk.track.upload;

import android.content.Context;

import com.taltevo.android.sdk.track.LoggerManager;
import com.taltevo.android.sdk.track.filter.ArchiveLogFileFilter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.userBehavior.UserBehaviorDetailDTO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends the archived track logs (zl_track_N.archive, one UserBehaviorDetailDTO as JSON a line) to the server, one
 * request a file; a file is deleted once the server took it.
 */
public class TrackUploadHelper {

    private static final String PREFIX = "zl_track";

    /**
     * Without a context nothing is uploaded; otherwise each call reads the archives on its own
     * thread.
     */
    public static void upload(final Context context) {
        if (context == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dir = LoggerManager.get().logDir();
                // listFiles returns null when the folder is missing or unreadable, and the order
                // of the files is unspecified.
                File[] files = dir == null ? null : dir.listFiles(new ArchiveLogFileFilter(PREFIX));
                if (files == null) {
                    return;
                }
                for (File file : files) {
                    uploadFile(context, file);
                }
            }
        }, "TrackUpload").start();
    }

    /**
     * All records of one file go out in a single request.
     */
    private static void uploadFile(Context context, final File file) {
        List<UserBehaviorDetailDTO> details = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines are skipped.
                if (line.trim().isEmpty()) {
                    continue;
                }
                // A line that fails to parse is logged and skipped, so one bad record does not
                // lose the rest of the file.
                try {
                    UserBehaviorDetailDTO detail = GsonHelper.fromJson(line, UserBehaviorDetailDTO.class);
                    if (detail != null) {
                        details.add(detail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A read error keeps the file for the next upload.
            return;
        }
        // A file with no readable records is deleted without a request, since nothing in it could
        // be sent.
        if (details.isEmpty()) {
            file.delete();
            return;
        }

        UploadUserBehaviorCommand cmd = new UploadUserBehaviorCommand();
        cmd.setDetails(details);
        UploadUserBehaviorRequest request = new UploadUserBehaviorRequest(context, cmd);
        // The callback captures the file: only success deletes it, and an error leaves it to be
        // sent again.
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                file.delete();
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
        RestRequestManager.addRequest(request.call(), TrackUploadHelper.class);
    }
}
