package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Owner and page-size parameters. Every field is a wrapper type, so unset values are null, not
 * zero.
 */
public class ListDoorAccessGroupCommand {

    private Long ownerId;
    private Byte ownerType;
    private Integer pageSize;
    /**
     * passManageFlag is a Byte, not a boolean. Unboxing it while it is null throws
     * NullPointerException.
     */
    private Byte passManageFlag;

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Byte getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Byte getPassManageFlag() {
        return passManageFlag;
    }

    public void setPassManageFlag(Byte passManageFlag) {
        this.passManageFlag = passManageFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
