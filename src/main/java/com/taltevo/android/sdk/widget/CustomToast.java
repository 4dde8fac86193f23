package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** A short toast, taken down early when a shorter duration in milliseconds is given (0 keeps it). */
public class CustomToast {
    private final Toast toast;
    private final long duration;

    private CustomToast(Toast toast, long duration) {
        this.toast = toast;
        this.duration = duration;
    }

    public static CustomToast makeText(Context context, CharSequence text, long duration) {
        // LENGTH_SHORT is the upper bound, so a longer duration cannot lengthen the toast; the
        // application context keeps no activity alive.
        return new CustomToast(Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT), duration);
    }

    public void show() {
        toast.show();
        if (duration > 0) {
            // Posted to the main looper, so the cancel runs on the UI thread.
            new Handler(Looper.getMainLooper()).postDelayed(toast::cancel, duration);
        }
    }
}
