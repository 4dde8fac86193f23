/*
 * Mutable bean of two URLs, start and end times, a count, a date string, a cache key and a
 * message, with paired getters and setters and no logic. Nothing is validated or derived, so each
 * field holds only what a caller last set, and every field starts as null.
 */
package com.taltevo.android.oa.associates.bean;

public class DebugPic {
    private String url;
    private String orgUrl;
    /**
     * Boxed Long, so unset times read as null rather than 0, and callers must check before
     * unboxing.
     */
    private Long startTime;
    private Long endTime;
    private Long times;
    private String dateStr;
    private String cacheKey;
    private String message;

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getDateStr() {
        return dateStr;
    }

    public Long getTimes() {
        return times;
    }

    public String getOrgUrl() {
        return orgUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setOrgUrl(String orgUrl) {
        this.orgUrl = orgUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setTimes(Long times) {
        this.times = times;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
