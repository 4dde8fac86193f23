package com.taltevo.rest.launchpadbase.groupinstanceconfig;

import com.taltevo.util.StringHelper;

/**
 * All fields are boxed and have no setters; a getter returns null for any value never filled, and
 * unboxing that null throws.
 */
public class Banners {

    private Byte autoScroll;
    private Integer borderRadian;
    private Byte borderStyle;
    private Float heightRatio;
    private Byte paddingFlag;
    private Byte showDots;
    private Float widthRatio;

    public Byte getAutoScroll() {
        return autoScroll;
    }

    public Integer getBorderRadian() {
        return borderRadian;
    }

    public Byte getBorderStyle() {
        return borderStyle;
    }

    public Float getHeightRatio() {
        return heightRatio;
    }

    public Byte getPaddingFlag() {
        return paddingFlag;
    }

    public Byte getShowDots() {
        return showDots;
    }

    public Float getWidthRatio() {
        return widthRatio;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
