package com.taltevo.android.vendor.modual.task.event;

import android.content.Context;

/**
 * Carries the Context of the screen whose search succeeded.
 */
public class SearchTaskSuccessEvent {
    private Context context;

    public SearchTaskSuccessEvent(Context context) {
        this.context = context;
    }
}
