package com.taltevo.android.pay.widget;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * The number keyboard that the pay dialogs show in their keyboard container.
 */
public class KeyboardUtil extends com.taltevo.android.vendor.module.bridetia.main.password.widget.KeyboardUtil {

    /**
     * Adds nothing of its own; gives the base keyboard a pay-module type.
     */
    public KeyboardUtil(Activity activity, FrameLayout container) {
        super(activity, container);
    }
}
