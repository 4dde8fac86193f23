package com.taltevo.android.imageview;

/**
 * Size in which a previewed image is shown.
 */
public enum SizeTypeEnum {
    /**
     * The only size defined; it is held in ExtraData.
     */
    LARGE
}
