/*
 * Applies a status bar colour and the automatic dark-mode setting to an ImmersionBar builder, then
 * calls init so the settings take effect.
 */
package com.taltevo.android.base.i18n;

import androidx.annotation.ColorInt;

import com.gyf.immersionbar.ImmersionBar;

public final class StatusBarHelper {

    public static void setStatusBarStyle(ImmersionBar immersionBar, @ColorInt int color,
                                          boolean autoStatusBarDarkModeEnable) {
        immersionBar
                .statusBarColor(color)
                .autoStatusBarDarkModeEnable(autoStatusBarDarkModeEnable)
                .init();
    }

}
