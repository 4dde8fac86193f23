package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Read-only from Java: with no setters or constructor, fields are filled only by reflection, such
 * as JSON deserialization. Each flag is a boxed Byte, so an absent flag reads as null, not 0.
 */
public class AccessControlActionData {

    private Long doorId;
    private String hardwareId;
    private Byte isHighlight;
    private Byte isSupportFace;
    private Byte isSupportKeyShowing;
    private Byte isSupportLongRange;
    private Byte isSupportQR;
    private Byte isSupportSmart;

    public Long getDoorId() {
        return doorId;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public Byte getIsHighlight() {
        return isHighlight;
    }

    public Byte getIsSupportFace() {
        return isSupportFace;
    }

    public Byte getIsSupportKeyShowing() {
        return isSupportKeyShowing;
    }

    public Byte getIsSupportLongRange() {
        return isSupportLongRange;
    }

    public Byte getIsSupportQR() {
        return isSupportQR;
    }

    public Byte getIsSupportSmart() {
        return isSupportSmart;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
