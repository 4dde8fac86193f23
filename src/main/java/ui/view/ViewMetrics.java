package ui.view;

import android.content.res.Resources;

/**
 * Display metrics of the system resources.
 */
public final class ViewMetrics {

    public static final float scale = Resources.getSystem().getDisplayMetrics().density;

    private ViewMetrics() {
    }
}
