package com.taltevo.rest.dingzhi.inno;

import com.taltevo.util.StringHelper;

/**
 * Getters only. dayShowTimes and intervalTime are boxed Integers, so unboxing an unset value
 * throws NullPointerException.
 */
public class GetPopupAdvertisementResponse {

    private String adContentUrl;
    private Integer dayShowTimes;
    private Long id;
    private Integer intervalTime;
    private String targetUrl;

    public String getAdContentUrl() {
        return adContentUrl;
    }

    public Integer getDayShowTimes() {
        return dayShowTimes;
    }

    public Long getId() {
        return id;
    }

    public Integer getIntervalTime() {
        return intervalTime;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
