package com.taltevo.android.utils.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows toasts from any thread; a new toast replaces the one still on screen.
 */
public class ToastManager {

    /**
     * Bound to the main looper so that toasts requested on other threads are created on the main
     * thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read and written only inside the runnable, which always runs on the main thread, so no
     * locking is needed.
     */
    private static Toast current;

    /**
     * All the public overloads are aliases. Only showToastLong uses LENGTH_LONG.
     */
    public static void show(Context context, int resId) {
        showToast(context, resId, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToastShort(Context context, int resId) {
        showToast(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showToastShort(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(Context context, int resId) {
        showToast(context, resId, Toast.LENGTH_LONG);
    }

    public static void showToastLong(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_LONG);
    }

    public static void toast(Context context, int resId) {
        showToast(context, resId, Toast.LENGTH_SHORT);
    }

    public static void toast(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    private static void showToast(Context context, int resId, int duration) {
        // A null context is dropped here, before getString could fail on it.
        if (context == null) {
            return;
        }
        showToast(context, context.getString(resId), duration);
    }

    private static void showToast(Context context, final CharSequence text, final int duration) {
        // Null or empty text shows nothing and leaves the toast on screen in place.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The toast kept in the static field holds the application context, never an activity.
        final Context appContext = context.getApplicationContext();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // The old toast is cancelled first, so the newest message replaces it instead of
                // queuing behind it.
                if (current != null) {
                    current.cancel();
                }
                current = Toast.makeText(appContext, text, duration);
                current.show();
            }
        };
        // On the main thread the toast shows at once, which keeps order with earlier direct calls.
        // Other threads post it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }
}
