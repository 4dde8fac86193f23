/*
 * Fetches the shortcut list for the configured namespace in the background and caches it for the
 * widget. onCreate takes a partial wake lock that expires after 3000 ms, and onDestroy releases it
 * if it is still held. Each onStartCommand stores the application context, widget id and
 * AppWidgetManager in fields, sends an empty partial update, and starts the REST request with this
 * service as the callback. A non-empty result is cut to four items, kept in shortcuts, written as
 * JSON under the "AppWidget" cache key, and the grid is told to reload. Empty results and errors
 * change nothing.
 */
package com.taltevo.android.appwidget;

import android.annotation.SuppressLint;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.shortcuts.rest.GetShortcutN3DTouchesRequest;
import com.taltevo.android.utils.ACache;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.shortcut_n_3dtouch.GetAvailableShortcutN3DTouchesRestResponse;
import com.taltevo.rest.shortcut_n_3dtouch.GetShortcutN3DTouchesCommand;
import com.taltevo.rest.shortcut_n_3dtouch.ListShortcutN3DTouches;
import com.taltevo.rest.shortcut_n_3dtouch.ShortcutN3DTouchesDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class RefreshWidgetService extends Service implements RestCallback {
    public int appWidgetId;
    public Context context;
    public AppWidgetManager appWidgetManager;
    public PowerManager.WakeLock mWakeLock = null;
    /**
     * Replaced with the capped result on every successful non-empty response.
     */
    public List<ShortcutN3DTouchesDTO> shortcuts = new ArrayList<>(4);

    public void getAvailableShortcutN3DTouches(Context context) {
        GetShortcutN3DTouchesCommand command = new GetShortcutN3DTouchesCommand();
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        GetShortcutN3DTouchesRequest request = new GetShortcutN3DTouchesRequest(context, command);
        request.setId(12);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onCreate() {
        super.onCreate();
        PowerManager mgr = (PowerManager)getSystemService(Context.POWER_SERVICE);
        mWakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                RefreshWidgetService.class.getName());
        // The timeout releases the lock by itself after 3000 ms, so the CPU stays awake only
        // briefly even if onDestroy is never reached.
        mWakeLock.acquire(3000);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onDestroy() {
        // The isHeld check is needed because the timed lock may already have expired, and
        // releasing a lock that is not held throws.
        if (mWakeLock != null) {
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
            }
            mWakeLock = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = getApplicationContext();
        // Because the service returns START_STICKY, the system may restart it and call this method
        // with a null intent. This check maps that case to INVALID_APPWIDGET_ID.
        appWidgetId = intent != null
                ? intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                : AppWidgetManager.INVALID_APPWIDGET_ID;
        appWidgetManager = AppWidgetManager.getInstance(this.context);

        // No actions are set on this RemoteViews, so the partial update changes none of the
        // widget's views.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_appwidget);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
        getAvailableShortcutN3DTouches(context);
        // START_STICKY asks the system to recreate the service after it is killed. onCreate and
        // onStartCommand then run again, so the wake lock is taken and the request is sent again.
        return START_STICKY;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        GetAvailableShortcutN3DTouchesRestResponse shortcutN3DTouchesRestResponse = (GetAvailableShortcutN3DTouchesRestResponse) response;
        ListShortcutN3DTouches listShortcutN3DTouches = shortcutN3DTouchesRestResponse.getResponse();
        // Unlike the broadcast receiver, a missing or empty list here leaves the cache and the
        // widget untouched.
        if (listShortcutN3DTouches != null && CollectionUtils.isNotEmpty(listShortcutN3DTouches.getShortcutN3DTouchesDTOs())) {
            List<ShortcutN3DTouchesDTO> shortcutN3DTouchesDTOS = listShortcutN3DTouches.getShortcutN3DTouchesDTOs();

            // Keeps only the first four entries; for example, a list of seven leaves indices 0 to
            // 3.
            if (shortcutN3DTouchesDTOS.size() > 4) {
                shortcutN3DTouchesDTOS = shortcutN3DTouchesDTOS.subList(0, 4);
            }
            // clear followed by addAll replaces the previous result in place instead of appending
            // to it.
            shortcuts.clear();
            shortcuts.addAll(shortcutN3DTouchesDTOS);
            // This is the same key that WidgetFactory.onDataSetChanged reads, so this JSON is what
            // the grid shows after the notify below.
            ACache.get(context).put("AppWidget", GsonHelper.toJson(shortcutN3DTouchesDTOS));
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.grid_view);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Errors are ignored: no status text is shown and the cache keeps its previous value.
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState newState) {

    }
}
