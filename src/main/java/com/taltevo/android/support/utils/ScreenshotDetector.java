package com.taltevo.android.support.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches the media store and reports an image added in the last few seconds whose path names it
 * a screenshot.
 */
public class ScreenshotDetector {

    /**
     * Compared with DATE_ADDED, which is in seconds.
     */
    private static final long MAX_AGE_SECONDS = 10;

    private final Context context;
    private OnScreenShotListener listener;
    private ContentObserver observer;
    /**
     * Several change events for one image report it only once.
     */
    private String lastPath;

    public interface OnScreenShotListener {
        void onShot(String path);
    }

    private ScreenshotDetector(Context context) {
        // Uses the application context, so the detector holds no activity.
        this.context = context.getApplicationContext();
    }

    public static ScreenshotDetector newInstance(Context context) {
        return new ScreenshotDetector(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        // Starting twice registers only one observer.
        if (observer != null) {
            return;
        }
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                check();
            }
        };
        // Descendants are included, so changes to single image URIs under the collection also
        // fire.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopListen() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    private void check() {
        String[] projection = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            long added = cursor.getLong(1);
            // Milliseconds are converted to seconds to match DATE_ADDED. An image added 12 s ago
            // is ignored.
            boolean recent = System.currentTimeMillis() / 1000 - added <= MAX_AGE_SECONDS;
            // Matching is case-insensitive: any path containing "screenshot" in any case counts.
            if (recent && path != null && path.toLowerCase(Locale.US).contains("screenshot")
                    && !path.equals(lastPath) && listener != null) {
                lastPath = path;
                listener.onShot(path);
            }
        } catch (SecurityException e) {
            // Without storage permission no screenshot can be seen.
        }
    }
}
