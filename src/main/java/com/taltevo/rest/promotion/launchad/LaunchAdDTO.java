package com.taltevo.rest.promotion.launchad;

import com.taltevo.util.StringHelper;

/**
 * contentUri has a setter but no getter, while displayInterval, fullScreen, showLogo, status and
 * timesPerDay can only be read. contentUri and contentUrl are distinct fields, so each must be set
 * separately.
 */
public class LaunchAdDTO {

    private Byte contentType;
    private String contentUri;
    private String contentUrl;
    /**
     * displayInterval, durationTime and timesPerDay are Integers with no unit fixed in this class,
     * and each may be null.
     */
    private Integer displayInterval;
    private Integer durationTime;
    private Byte fullScreen;
    private String logoUrl;
    private String router;
    private Byte showLogo;
    private Byte status;
    private Integer timesPerDay;

    public Byte getContentType() {
        return contentType;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Integer getDisplayInterval() {
        return displayInterval;
    }

    public Integer getDurationTime() {
        return durationTime;
    }

    public Byte getFullScreen() {
        return fullScreen;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getRouter() {
        return router;
    }

    public Byte getShowLogo() {
        return showLogo;
    }

    public Byte getStatus() {
        return status;
    }

    public Integer getTimesPerDay() {
        return timesPerDay;
    }

    public void setContentType(Byte contentType) {
        this.contentType = contentType;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setDurationTime(Integer durationTime) {
        this.durationTime = durationTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
