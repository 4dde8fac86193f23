package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.util.StringHelper;

/**
 * Filters and paging for ListAlarmRequest. Every field is nullable, and none is validated here.
 */
public class ListAlarmCommand {

    /**
     * startTime and endTime are Long, and no ordering between them is checked here.
     */
    private Long endTime;
    private String keyword;
    /**
     * level and status take Byte codes. AlarmLevel and AnjufangAlarmStatus supply Byte values of
     * the matching type.
     */
    private Byte level;
    /**
     * The anchor is a Long, the same type as nextPageAnchor in AnjufangAlarmAlarmListResponse.
     */
    private Long pageAnchor;
    private Integer pageSize;
    private Long startTime;
    private Byte status;
    private Byte userFlag;
    private Byte visitorFlag;

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Byte getLevel() {
        return level;
    }

    public void setLevel(Byte level) {
        this.level = level;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Byte getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(Byte userFlag) {
        this.userFlag = userFlag;
    }

    public Byte getVisitorFlag() {
        return visitorFlag;
    }

    public void setVisitorFlag(Byte visitorFlag) {
        this.visitorFlag = visitorFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
