package com.taltevo.android.sdk.widget;

import android.view.View;

/** A click listener that drops clicks coming closer together than RESPONSE_GAP_TIME. */
public abstract class MildClickListener implements View.OnClickListener {
    /**
     * In milliseconds, and shared by every instance; changing it affects all listeners.
     */
    public static int RESPONSE_GAP_TIME = 500;

    private long lastClickTime;

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // The comparison is strict, so a second click exactly 500 ms later is dropped.
        // lastClickTime starts at 0, so the first click always passes.
        if (now - lastClickTime > RESPONSE_GAP_TIME) {
            lastClickTime = now;
            onMildClick(view);
        }
    }

    public abstract void onMildClick(View view);
}
