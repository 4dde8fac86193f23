package com.taltevo.android.sdk.track;

import android.app.Application;
import android.content.Context;

import com.taltevo.android.sdk.track.event.ZlTrackEvent;
import com.taltevo.android.sdk.track.upload.TrackUploadHelper;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.userBehavior.UserBehaviorDetailDTO;

/** The user behaviour tracker: */
public class ZlTrackSdk {
    /**
     * Volatile so the double-checked lock in get() never hands out a half-built instance.
     */
    private static volatile ZlTrackSdk instance;
    private static Context context;

    private TrackQueue queue;
    private LogFileObserver observer;
    private boolean debug;

    public static ZlTrackSdk get() {
        if (instance == null) {
            synchronized (ZlTrackSdk.class) {
                if (instance == null) {
                    instance = new ZlTrackSdk();
                }
            }
        }
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public static void init(Application application, ZlTrackConfig config) {
        // The application context is kept statically, so no activity is held alive by it.
        context = application.getApplicationContext();
        LoggerManager.get().setConfig(config);
        ZlTrackSdk sdk = get();
        // Locked on the singleton so repeated init calls start one queue and one observer; later
        // calls only replace the context and config.
        synchronized (sdk) {
            if (sdk.queue == null) {
                sdk.queue = new TrackQueue();
                sdk.queue.start();
            }
            // With a null folder path no observer starts; a later init that gives a path still
            // starts one.
            if (sdk.observer == null && config.getLogFolderPath() != null) {
                sdk.observer = new LogFileObserver(config.getLogFolderPath());
                sdk.observer.startWatching();
            }
        }
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    /** Queues the event; events before init are dropped. */
    public void track(ZlTrackEvent event) {
        if (event == null || queue == null) {
            return;
        }
        // The event is converted through its JSON form into the DTO the queue takes.
        queue.put(GsonHelper.fromJson(GsonHelper.toJson(event), UserBehaviorDetailDTO.class));
    }

    /** Uploads the archived logs now. */
    public void upload(Context context) {
        TrackUploadHelper.upload(context);
    }
}
