package com.taltevo.rest.smartcard.dto;

import com.taltevo.util.StringHelper;

public class SmartCardSettingsDTO {

    /**
     * backgroundType and smartCardAnnouncementFlag are boxed Bytes, so absent values read as null
     * rather than 0. Callers must null-check them before unboxing.
     */
    private Byte backgroundType;
    private String backgroundUrl;
    private Byte smartCardAnnouncementFlag;
    private String smartCardName;

    public Byte getBackgroundType() {
        return backgroundType;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public Byte getSmartCardAnnouncementFlag() {
        return smartCardAnnouncementFlag;
    }

    public String getSmartCardName() {
        return smartCardName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
