package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

/**
 * Activity card data, used as elements of ListBizActivitiesResponse.body; getters only.
 */
public class ActivityExtensionDTO {

    private Byte activityStatus;
    private String commoName;
    /**
     * Prices are BigDecimal, so compare them with compareTo, because equals treats 1.0 and 1.00 as
     * different.
     */
    private BigDecimal comparePrice;
    /**
     * startTime and endTime are plain strings; no date parsing or ordering check happens here.
     */
    private String endTime;
    private String iconContent;
    private String iconUrl;
    private String imgUrl;
    private Integer limitCount;
    private BigDecimal price;
    private String startTime;
    private String subject;

    public Byte getActivityStatus() {
        return activityStatus;
    }

    public String getCommoName() {
        return commoName;
    }

    public BigDecimal getComparePrice() {
        return comparePrice;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIconContent() {
        return iconContent;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getLimitCount() {
        return limitCount;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
