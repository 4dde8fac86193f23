package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Query parameters with setters only, so fields are read back only through toString or reflection.
 */
public class GetFaceRecRecordCommand {

    private Long ownerId;
    private Byte ownerType;
    private Long authId;
    private Byte authType;
    private Long startTime;
    private Long endTime;
    /**
     * Byte rather than Boolean: null when unset, otherwise whatever byte value the caller chose.
     */
    private Byte isRec;
    private String keyword;
    /**
     * Null until setPageAnchor is called.
     */
    private Long pageAnchor;

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    public void setAuthType(Byte authType) {
        this.authType = authType;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setIsRec(Byte isRec) {
        this.isRec = isRec;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
