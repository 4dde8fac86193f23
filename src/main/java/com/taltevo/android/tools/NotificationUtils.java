package com.taltevo.android.tools;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Posts and cancels the app's status bar notifications.
 */
public class NotificationUtils {

    /**
     * Fixed id. Once the channel is created on API 26+, the app can no longer change its
     * importance.
     */
    private static final String CHANNEL_ID = "default";

    /** One notification: id (a new one replaces the one with the same id), texts and the intent a tap starts. */
    public static class Model {
        public int id;
        public String title;
        public String content;
        public PendingIntent action;

        public void sendOut(Context context) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager == null) {
                return;
            }
            // From API 26 a notification without a channel is not shown. The channel is created
            // only once, when missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
                // The app label is the channel name users see in system settings.
                CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, name,
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(true);
            if (action != null) {
                builder.setContentIntent(action);
            }
            manager.notify(id, builder.build());
        }
    }

    public static void cancelNotification(Context context, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Cancelling an id that is not showing does nothing.
            manager.cancel(id);
        }
    }
}
