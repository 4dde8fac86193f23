/*
 * Supplies the item views for the widget's grid. The constructor records the context, widget id
 * and AppWidgetManager, and onCreate starts the shortcut REST request. Its callbacks either cache
 * up to four items as JSON under "AppWidget" and ask for a grid reload, or show an empty, loading
 * or error message. The reload reaches onDataSetChanged, which parses that JSON into shortcuts,
 * shows the grid and hides the message. getCount and getViewAt then read shortcuts to build one
 * cell per item: each cell loads its icon synchronously and carries its item as JSON in its click
 * fill-in intent.
 */
package com.taltevo.android.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.annotation.StringRes;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.ads.InterruptUtils;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.shortcuts.rest.GetShortcutN3DTouchesRequest;
import com.taltevo.android.utils.ACache;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.shortcut_n_3dtouch.GetAvailableShortcutN3DTouchesRestResponse;
import com.taltevo.rest.shortcut_n_3dtouch.GetShortcutN3DTouchesCommand;
import com.taltevo.rest.shortcut_n_3dtouch.ListShortcutN3DTouches;
import com.taltevo.rest.shortcut_n_3dtouch.ShortcutN3DTouchesDTO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.collections4.CollectionUtils;

/**
 * The same object is both the collection factory and the REST callback, so network results and
 * list rebuilds meet through the "AppWidget" cache key.
 */
class WidgetFactory implements RemoteViewsService.RemoteViewsFactory, RestCallback {

    public Context context;
    public int appWidgetId;
    public AppWidgetManager appWidgetManager;
    /**
     * Only onDataSetChanged fills this list in this class, so the grid has no cells until the
     * cache holds a non-empty list.
     */
    public List<ShortcutN3DTouchesDTO> shortcuts = new ArrayList<>(4);

    public WidgetFactory(Context context, Intent intent) {
        this.context = context;
        this.appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        this.appWidgetManager = AppWidgetManager.getInstance(this.context);
    }

    /**
     * Shows the given string in empty_view and hides grid_view with a partial update; a later
     * successful onDataSetChanged reverses this.
     */
    public final void showStatus(@StringRes int resId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_appwidget);
        remoteViews.setTextViewText(R.id.empty_view, context.getString(resId));
        remoteViews.setViewVisibility(R.id.empty_view, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.grid_view, View.GONE);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
    }


    public void getAvailableShortcutN3DTouches() {
        GetShortcutN3DTouchesCommand command = new GetShortcutN3DTouchesCommand();
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        GetShortcutN3DTouchesRequest request = new GetShortcutN3DTouchesRequest(context, command);
        request.setId(12);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    @Override
    public void onCreate() {
        // The framework calls onCreate once per factory, so the network fetch happens here. Later
        // refreshes arrive through notifyAppWidgetViewDataChanged and the cache.
        getAvailableShortcutN3DTouches();
    }

    @Override
    public void onDataSetChanged() {
        // Reads the JSON written by the REST callbacks in this package. If Utils.isNullString
        // reports it missing, the method returns early and the previous shortcuts stay in place.
        final String jsonStr = ACache.get(context).getAsString("AppWidget");
        if (Utils.isNullString(jsonStr)) {
            return;
        }

        Gson gson = new Gson();//实例化GSON
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ShortcutN3DTouchesDTO objects rather than maps.
        List<ShortcutN3DTouchesDTO> dataArray = gson.fromJson(jsonStr,
                new TypeToken<List<ShortcutN3DTouchesDTO>>() {
                }.getType());

        // An empty parsed list also keeps the previous shortcuts and leaves visibility unchanged.
        // Otherwise the partial update shows the grid and hides any status message left by
        // showStatus.
        if (CollectionUtils.isNotEmpty(dataArray)) {
            shortcuts.clear();
            shortcuts.addAll(dataArray);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_appwidget);
            remoteViews.setViewVisibility(R.id.empty_view, View.GONE);
            remoteViews.setViewVisibility(R.id.grid_view, View.VISIBLE);
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
        }
    }

    @Override
    public void onDestroy() {
        shortcuts.clear();
    }

    @Override
    public int getCount() {
        return shortcuts.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_item_view);
        // With an empty list the cell is built without text or icon, but it still gets a fill-in
        // intent below.
        if (CollectionUtils.isNotEmpty(shortcuts)) {
            // 1、更新RemoteViews
            // 更新事件条目TextView
            ShortcutN3DTouchesDTO item = shortcuts.get(position);

            remoteViews.setTextViewText(R.id.widget_item, item.getEntryName());
            Bitmap bitmap = null;
            try {
                // Blocks for up to two seconds waiting for the bitmap. The framework calls
                // getViewAt off the main thread, which allows synchronous work here.
                bitmap = Glide.with(context.getApplicationContext()).asBitmap()
                        .load(item.getIconUrl()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.bg_default_grey).error(R.drawable.bg_default_grey).dontTransform()).submit().get(2, TimeUnit.SECONDS);
                remoteViews.setImageViewBitmap(R.id.widget_icon, bitmap);
            } catch (InterruptedException e) {
                InterruptUtils.handleInterrupted(e);
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (TimeoutException e) {
                e.printStackTrace();
            }
        }

        // 2、添加fillInIntent
        Bundle extras = new Bundle();
        // With an empty list the extra is an empty string; otherwise it holds the item at this
        // position serialized as JSON.
        extras.putString(ZlAppWidgetProvider.EXTRA_ITEM, shortcuts.isEmpty() ? "" : GsonHelper.toJson(shortcuts.get(position)));
        Intent fillInIntent;
        fillInIntent = new Intent();
        fillInIntent.putExtras(extras);
        // The framework merges this fill-in intent into the collection's click template, so each
        // cell's click carries its own item.
        remoteViews.setOnClickFillInIntent(R.id.widget_content, fillInIntent);

        return remoteViews;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null makes the host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id; because hasStableIds returns false, the host does not
        // rely on ids staying the same across reloads.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        GetAvailableShortcutN3DTouchesRestResponse shortcutN3DTouchesRestResponse = (GetAvailableShortcutN3DTouchesRestResponse) response;
        ListShortcutN3DTouches listShortcutN3DTouches = shortcutN3DTouchesRestResponse.getResponse();
        if (listShortcutN3DTouches != null && CollectionUtils.isNotEmpty(listShortcutN3DTouches.getShortcutN3DTouchesDTOs())) {
            List<ShortcutN3DTouchesDTO> shortcutN3DTouchesDTOS = listShortcutN3DTouches.getShortcutN3DTouchesDTOs();

            if (shortcutN3DTouchesDTOS.size() > 4) {
                shortcutN3DTouchesDTOS = shortcutN3DTouchesDTOS.subList(0, 4);
            }
            ACache.get(context).put("AppWidget", GsonHelper.toJson(shortcutN3DTouchesDTOS));
            // This notify causes onDataSetChanged on the factory, which parses the JSON written
            // just above.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.grid_view);
        } else {
            // With the key removed, the next onDataSetChanged returns early, so the empty message
            // set by showStatus stays visible.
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
        // widget unchanged.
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
