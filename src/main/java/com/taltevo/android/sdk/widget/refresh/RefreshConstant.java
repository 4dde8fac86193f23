package com.taltevo.android.sdk.widget.refresh;

/** Shared settings of the app's pull-to-refresh header and footer. */
public class RefreshConstant {
    public static final int ANIM_DURATION_SHORT = 300;
    public static final int ANIM_DURATION_LONG = 500;

    /** LIGHT draws the spinner light, for dark backgrounds; DEEP draws it dark. */
    public enum Theme {
        LIGHT, DEEP
    }
}
