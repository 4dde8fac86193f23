package com.taltevo.android.vendor.modual.remind.table.button;

import android.content.Intent;

import com.taltevo.android.volley.framwork.Request;

/** What the buttons of the colleague schedule table may ask of the host screen. */
public interface ActivityCallback {
    void call(Request request);

    void cancel(Request request);

    void progressHide();

    void progressShow(String text);

    /**
     * The listener is given the result of the screen started with this intent.
     */
    void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode);

    /**
     * This reports a newly chosen start and end to the host. Either end may be null.
     */
    void setSelectedTime(Long startTime, Long endTime);
}
