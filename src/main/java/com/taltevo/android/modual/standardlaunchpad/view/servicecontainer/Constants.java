package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer;

import com.taltevo.android.R;

/**
 * Values shared by the launchpad service container.
 */
public final class Constants {

    /** Shown in a picture widget while its image loads or when it fails. */
    public static final int defaultPicColor = R.color.sdk_color_gray_light;

    /**
     * Holds constants only and is never instantiated.
     */
    private Constants() {
    }
}
