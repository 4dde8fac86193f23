package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Setter-only filter command. cameraId holds a list of ids despite its singular name. Every field
 * stays null unless it is set.
 */
public class ListExceptionWarningCommand {

    private List<Long> cameraId;
    private Long ownerId;
    private Byte ownerType;
    private Long pageAnchor;
    private Byte periodType;
    private Byte type;

    public void setCameraId(List<Long> cameraId) {
        this.cameraId = cameraId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPeriodType(Byte periodType) {
        this.periodType = periodType;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
