/*
 * Refreshes one app widget when a broadcast arrives. onReceive stores the context, widget id and
 * AppWidgetManager in fields, then starts a REST request for the configured namespace's shortcut
 * list with this receiver as the callback. The callbacks read those fields, so onReceive must run
 * before any of them. A non-empty result is cut to four items, stored as JSON under the
 * "AppWidget" cache key, and the widget's grid is told its data changed. An empty result instead
 * clears that key and shows a message through showStatus.
 */
package com.taltevo.android.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.StringRes;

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

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class RefreshWidgetBroadcast extends BroadcastReceiver implements RestCallback {
    public int appWidgetId;
    public Context context;
    public AppWidgetManager appWidgetManager;

    /**
     * Sends a partial update that puts the given string in empty_view, shows it and hides
     * grid_view. partiallyUpdateAppWidget changes only these views and keeps the rest of the
     * widget's current layout.
     */
    public final void showStatus(@StringRes int resId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_appwidget);
        remoteViews.setTextViewText(R.id.empty_view, context.getString(resId));
        remoteViews.setViewVisibility(R.id.empty_view, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.grid_view, View.GONE);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
    }


    /**
     * setRestCallback(this) routes completion, error and state changes to the three callback
     * methods below, which all use the fields set in onReceive.
     */
    public void getAvailableShortcutN3DTouches(Context context) {
        GetShortcutN3DTouchesCommand command = new GetShortcutN3DTouchesCommand();
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        GetShortcutN3DTouchesRequest request = new GetShortcutN3DTouchesRequest(context, command);
        request.setId(12);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // Falls back to INVALID_APPWIDGET_ID when the extra is missing; the request is still sent
        // in that case.
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        appWidgetManager = AppWidgetManager.getInstance(this.context);
        getAvailableShortcutN3DTouches(context);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast requires that only the shortcut request reports here; any other response type
        // throws ClassCastException.
        GetAvailableShortcutN3DTouchesRestResponse shortcutN3DTouchesRestResponse = (GetAvailableShortcutN3DTouchesRestResponse) response;
        ListShortcutN3DTouches listShortcutN3DTouches = shortcutN3DTouchesRestResponse.getResponse();
        if (listShortcutN3DTouches != null && CollectionUtils.isNotEmpty(listShortcutN3DTouches.getShortcutN3DTouchesDTOs())) {
            List<ShortcutN3DTouchesDTO> shortcutN3DTouchesDTOS = listShortcutN3DTouches.getShortcutN3DTouchesDTOs();

            // Caps the list at four entries; for example, six entries become indices 0 to 3.
            // subList is a view of the server's list, and it is serialized straight away.
            if (shortcutN3DTouchesDTOS.size() > 4) {
                shortcutN3DTouchesDTOS = shortcutN3DTouchesDTOS.subList(0, 4);
            }

            ACache.get(context).put("AppWidget", GsonHelper.toJson(shortcutN3DTouchesDTOS));
            // Makes the grid collection reload. WidgetFactory.onDataSetChanged then reads the JSON
            // just cached.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.grid_view);
        } else {
            // Dropping the key means the cache no longer holds an earlier list for a later reload
            // to show.
            ACache.get(context).remove("AppWidget");
            showStatus(R.string.empty_view_text);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        showStatus(R.string.error_view_text);
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState newState) {
        // RUNNING shows the loading text and QUIT the error text; every other state leaves the
        // widget as it is.
        switch (newState) {
            case RUNNING:
                showStatus(R.string.loading_view_text);
                break;
            case QUIT:
                showStatus(R.string.error_view_text);
                break;
            default:
                break;
        }
    }
}
