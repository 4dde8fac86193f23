/*
 * Drives a home-screen widget whose grid is filled by WidgetRemoteService. On each update, every
 * widget id gets three things: a repeating alarm that broadcasts to RefreshWidgetBroadcast, a
 * remote adapter bound to the grid, and one click template that sends CLICK_ACTION back to this
 * provider. onReceive reads EXTRA_ITEM from a tap as the JSON of a ShortcutN3DTouchesDTO and opens
 * it through ShortcutsRouterActivity. The enable, disable and delete callbacks only defer to the
 * base class.
 */
package com.taltevo.android.appwidget;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.widget.RemoteViews;

import com.taltevo.android.R;
import com.taltevo.android.shortcuts.ShortcutsRouterActivity;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.shortcut_n_3dtouch.ShortcutN3DTouchesDTO;

/**
 * Implementation of App Widget functionality.
 */
public class ZlAppWidgetProvider extends AppWidgetProvider {
    /**
     * onReceive matches this action to tell item taps apart from the system's widget broadcasts.
     */
    public static final String CLICK_ACTION = "com.taltevo.android.zlwidget.CLICK";
    /**
     * Key for the JSON-encoded shortcut that a tapped item supplies; onReceive parses it as a
     * ShortcutN3DTouchesDTO.
     */
    public static final String EXTRA_ITEM = "com.taltevo.android.zlwidget.EXTRA_ITEM";

    @Override
    public void onUpdate(@SuppressLint("UnknownNullness") Context context, @SuppressLint("UnknownNullness") AppWidgetManager appWidgetManager, @SuppressLint("UnknownNullness") int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int i = 0; i < appWidgetIds.length; i++) {
            // The alarm fires first five seconds after the update, then every minute in debuggable
            // builds or every twenty minutes otherwise. Calling onUpdate again replaces this
            // widget's alarm instead of adding another, because the same PendingIntent is matched.
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            //周期性发送刷新广播
            Intent widgetIntent = new Intent(context, RefreshWidgetBroadcast.class);
            widgetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
            // PendingIntent matching ignores extras, so the intent, extras included, is encoded
            // into its data URI. This gives each widget id a distinct intent; without it, all
            // widgets would share one alarm.
            widgetIntent.setData(Uri.parse(widgetIntent.toUri(Intent.URI_INTENT_SCHEME)));
            PendingIntent pendingIntent;
            // FLAG_IMMUTABLE is only used from Android M onward; older releases pass no flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getBroadcast(context, 0, widgetIntent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, 0, widgetIntent, 0);
            }

            // 注册定时器，时间间隔20分钟（调试时1分钟）
            // ELAPSED_REALTIME_WAKEUP唤醒手机CPU
            manager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + 5000,
                    StaticUtils.isDebuggable() ? 1000 * 60 : 1000 * 60 * 20,
                    pendingIntent);
            // Bind the grid to the remote views service
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_appwidget);
            Intent intent = new Intent(context, WidgetRemoteService.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
            // The same URI trick gives each widget id its own adapter intent, rather than one
            // intent shared by every widget.
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
            remoteViews.setRemoteAdapter(appWidgetIds[i], R.id.grid_view, intent);
            // The empty view is displayed whenever the factory supplies no items.
            remoteViews.setEmptyView(R.id.grid_view, R.id.empty_view);

            // 2、每一个条目的点击响应模板([PendingIntent])
            Intent clickIntent = new Intent(context, ZlAppWidgetProvider.class);
            clickIntent.setAction(CLICK_ACTION);
            clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
            // The data URI comes from the adapter intent, which still differs per widget id, so
            // each widget keeps its own click PendingIntent.
            clickIntent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
            PendingIntent clickPi;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // PendingIntent mutable, so the fill-in intent can be applied
                clickPi = PendingIntent.getBroadcast(context, 0, clickIntent,
                        PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                clickPi = PendingIntent.getBroadcast(context, 0, clickIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // One template serves the whole grid: each item's fill-in intent is merged into it on
            // tap, which is why the PendingIntent must be mutable.
            remoteViews.setPendingIntentTemplate(R.id.grid_view, clickPi);

            // Tell the AppWidgetManager to perform an update on the current app widget
            appWidgetManager.updateAppWidget(appWidgetIds[i], remoteViews);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onEnabled(@SuppressLint("UnknownNullness") Context context) {
        // Enter relevant functionality for when the first widget is created
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(@SuppressLint("UnknownNullness") Context context) {
        // Enter relevant functionality for when the last widget is disabled
        super.onDisabled(context);
    }


    @Override
    public void onDeleted(@SuppressLint("UnknownNullness") Context context, @SuppressLint("UnknownNullness") int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        if (intent.getAction().equals(CLICK_ACTION)) {
            String item = intent.getStringExtra(EXTRA_ITEM);
            // A tap whose fill-in carries no item does nothing.
            if (!Utils.isNullString(item)) {
                ShortcutsRouterActivity.actionActivity(context, GsonHelper.fromJson(item, ShortcutN3DTouchesDTO.class));
            }
        }
        // Every intent, taps included, still goes to the base class so the standard update, delete
        // and enable dispatch runs.
        super.onReceive(context, intent);
    }
}
