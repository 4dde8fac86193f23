package com.taltevo.android.sdk.widget.schedule;

import android.graphics.Paint;

/** Sets a colour on a paint and hands back a new paint with the given flags. */
public final class PaintHelper {
    private PaintHelper() {
    }

    /**
     * The colour goes on the given paint; the returned paint has only the flags.
     */
    public static Paint setColorAndCreate(Paint paint, int color, int flags) {
        paint.setColor(color);
        return new Paint(flags);
    }
}
