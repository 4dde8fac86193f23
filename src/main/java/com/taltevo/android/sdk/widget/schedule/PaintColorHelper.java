package com.taltevo.android.sdk.widget.schedule;

import android.graphics.Paint;

/** Sets a colour on a paint and hands back a new plain paint. */
public final class PaintColorHelper {
    private PaintColorHelper() {
    }

    /**
     * The colour goes on the given paint; the returned paint is new and does not carry it.
     */
    public static Paint setColorAndCreate(Paint paint, int color) {
        paint.setColor(color);
        return new Paint();
    }
}
