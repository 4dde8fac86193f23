/*
 * Loading the class sets ZERO and builds a Canvas, so the first read of ZERO runs both.
 */
package ui.view;

import android.graphics.Canvas;

public class Defaults {

    public static final int ZERO;

    static {
        ZERO = 0;
        new Canvas();
    }
}
