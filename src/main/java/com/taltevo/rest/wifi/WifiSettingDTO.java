package com.taltevo.rest.wifi;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

public class WifiSettingDTO {

    /**
     * createTime travels as epoch milliseconds through the Timestamp adapter that StringHelper
     * registers, so nanos below a millisecond are lost.
     */
    private Timestamp createTime;
    /**
     * All ids are boxed Longs, so a missing value reads as null rather than 0. Check before
     * unboxing.
     */
    private Long creatorUid;
    private Long deleteUid;
    private Long id;
    private Long ownerId;
    private String ownerType;
    private String ssid;

    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public Long getDeleteUid() {
        return deleteUid;
    }

    public Long getId() {
        return id;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public String getSsid() {
        return ssid;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public void setCreatorUid(Long creatorUid) {
        this.creatorUid = creatorUid;
    }

    public void setDeleteUid(Long deleteUid) {
        this.deleteUid = deleteUid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
