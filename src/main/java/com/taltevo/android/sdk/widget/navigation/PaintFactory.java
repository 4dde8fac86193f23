package com.taltevo.android.sdk.widget.navigation;

import android.graphics.Paint;

/**
 * Makes paints for custom drawing.
 */
public final class PaintFactory {

    private PaintFactory() {
    }

    public static Paint create(boolean antiAlias) {
        return new Paint(antiAlias ? Paint.ANTI_ALIAS_FLAG : 0);
    }
}
