package com.taltevo.android.services;

import android.content.Context;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.events.AppVersionCheckerEvent;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.version.VersionDTO;
import com.taltevo.rest.version.VersionRequestCommand;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks the app's server whether a newer version of the app exists and posts the answer as an
 * AppVersionCheckerEvent for the screen whose checker id it carries. Nothing is downloaded here.
 * The api path and the answer's field names are guesses: no source names them.
 */
public class VersionCheckerService {

    /** Tells one screen's checks apart from another's. */
    public static class VersionCheckerIdentifier {
        /**
         * Ids start at 1 and differ for every identifier in the process, even when created on
         * several threads.
         */
        private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
        private final int id = NEXT_ID.getAndIncrement();

        public int getId() {
            return id;
        }
    }

    /** The server's answer on the newest version. */
    public static class UpgradeInfoResponse {
        public String targetVersion;
        public Byte forceFlag;
        public String description;
        public String downloadUrl;
    }

    public static class UpgradeInfoRestResponse extends RestResponseBase {
        private UpgradeInfoResponse response;

        public UpgradeInfoResponse getResponse() {
            return response;
        }
    }

    public static class GetUpgradeInfoRequest extends RestRequestBase {
        public GetUpgradeInfoRequest(Context context, VersionRequestCommand command) {
            super(context, command);
            setApi("/evh/version/getUpgradeInfo");
            setResponseClazz(UpgradeInfoRestResponse.class);
        }
    }

    /**
     * Starts a check. A silent check posts an event only when an update exists; otherwise the
     * "no update" message is posted too.
     */
    public static void start(Context context, VersionCheckerIdentifier identifier, boolean silent) {
        // The callback keeps the application context, not the caller's, which may be a screen that
        // ends before the answer.
        final Context appContext = context.getApplicationContext();
        VersionRequestCommand command = new VersionRequestCommand();
        command.setRealm(TaltevoApp.getBaseConfig().getRealm());
        command.setCurrentVersion(currentVersion());
        GetUpgradeInfoRequest request = new GetUpgradeInfoRequest(appContext, command);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase req, RestResponseBase response) {
                UpgradeInfoResponse info = ((UpgradeInfoRestResponse) response).getResponse();
                AppVersionCheckerEvent event = new AppVersionCheckerEvent();
                event.checkerId = identifier.getId();
                // No info or no target version counts as no update.
                if (info == null || info.targetVersion == null) {
                    if (silent) {
                        return true;
                    }
                    event.noUpdateMessage = appContext.getString(R.string.version_no_update);
                } else {
                    event.targetVersion = info.targetVersion;
                    // Only a forceFlag of exactly 1 forces the update; null or any other value
                    // does not.
                    event.isForced = info.forceFlag != null && info.forceFlag == 1;
                    event.updateDescription = info.description;
                    event.downloadLink = info.downloadUrl;
                }
                EventBus.getDefault().post(event);
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase req, int errorCode, String errorDescription) {
                // No event is posted on an error; the result is true only for a silent check.
                return silent;
            }

            @Override
            public void onRestStateChanged(RestRequestBase req, RestRequestBase.RestState state) {
            }
        });
        // Tagged with this class's name rather than a context.
        RestRequestManager.addRequest(request.call(), VersionCheckerService.class.getName());
    }

    /** The running app's version name ("major.minor.revision") as a VersionDTO. */
    private static VersionDTO currentVersion() {
        VersionDTO version = new VersionDTO();
        // A null version name becomes "null", which parses to 0.0.0; "5.2.1-beta" gives 5, 2, 1.
        String[] parts = String.valueOf(StaticUtils.getVersionName()).split("\\.");
        version.setMajor(parsePart(parts, 0));
        version.setMinor(parsePart(parts, 1));
        version.setRevision(parsePart(parts, 2));
        return version;
    }

    private static int parsePart(String[] parts, int index) {
        // Missing parts count as 0, e.g. "5.2" gives 5.2.0.
        if (index >= parts.length) {
            return 0;
        }
        try {
            // Keeps only the leading digits: "3-beta" gives 3, "12rc1" gives 12. A part starting
            // with a non-digit, or too large for an int, gives 0.
            return Integer.parseInt(parts[index].replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
