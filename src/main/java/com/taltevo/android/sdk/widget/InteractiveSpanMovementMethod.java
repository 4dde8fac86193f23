package com.taltevo.android.sdk.widget;

import android.text.method.LinkMovementMethod;

/**
 * Movement method for text with clickable spans (links in messages): a tap on a span clicks it.
 */
public class InteractiveSpanMovementMethod extends LinkMovementMethod {
    private static InteractiveSpanMovementMethod instance;

    /**
     * Created on the first call, then shared by every later caller.
     */
    public static InteractiveSpanMovementMethod getInstance() {
        if (instance == null) {
            instance = new InteractiveSpanMovementMethod();
        }
        return instance;
    }
}
