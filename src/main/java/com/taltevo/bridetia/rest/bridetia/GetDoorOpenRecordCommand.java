package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Filter and paging parameters with setters only, so values are read back only through toString or
 * reflection. Any filter never set stays null.
 */
public class GetDoorOpenRecordCommand {

    private Long uid;
    private Byte authType;
    private Long doorId;
    private Long userId;
    private Byte openMethod;
    private Long startDate;
    private Long endDate;
    private String openResult;
    private Long pageAnchor;

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setAuthType(Byte authType) {
        this.authType = authType;
    }

    public void setDoorId(Long doorId) {
        this.doorId = doorId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setOpenMethod(Byte openMethod) {
        this.openMethod = openMethod;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setOpenResult(String openResult) {
        this.openResult = openResult;
    }

    /**
     * Null unless set. As a Long, null and zero stay distinct.
     */
    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
