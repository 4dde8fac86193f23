package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * A door as the server describes it. Only createTime, displayName, id and name have setters; every
 * other field is read-only here.
 */
public class DoorAccessDTO {

    private String address;
    private String addressDetail;
    private String buildingName;
    private Byte communalLevel;
    private String communityName;
    /**
     * createTime is a java.sql.Timestamp, so it carries nanoseconds, and its equals only matches
     * other Timestamps, not plain Dates.
     */
    private Timestamp createTime;
    private String creatorName;
    private Integer defualtInvalidDuration;
    private String description;
    private String displayName;
    private Byte doorNo;
    private Byte doorType;
    private Byte enableAmount;
    private Byte enableDuration;
    private Byte enterStatus;
    private String floorName;
    private String hardwareId;
    private Long id;
    /**
     * latitude and longitude are boxed Doubles. Null means no coordinate, which is not the same as
     * 0.0.
     */
    private Double latitude;
    private String localAesKey;
    private Double longitude;
    /**
     * maxCount and maxDuration are Integers, while enableAmount and enableDuration are Bytes; keep
     * each width when copying values.
     */
    private Integer maxCount;
    private Integer maxDuration;
    private String name;
    private String organizationName;
    private Long ownerId;
    private String ownerName;
    private Byte ownerType;
    /**
     * server is a nested object and may be null, so check it before reading through it.
     */
    private BridetiaServerDTO server;
    private String version;

    public String getAddress() {
        return address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public Byte getCommunalLevel() {
        return communalLevel;
    }

    public String getCommunityName() {
        return communityName;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public Integer getDefualtInvalidDuration() {
        return defualtInvalidDuration;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Byte getDoorNo() {
        return doorNo;
    }

    public Byte getDoorType() {
        return doorType;
    }

    public Byte getEnableAmount() {
        return enableAmount;
    }

    public Byte getEnableDuration() {
        return enableDuration;
    }

    public Byte getEnterStatus() {
        return enterStatus;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocalAesKey() {
        return localAesKey;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public Integer getMaxDuration() {
        return maxDuration;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public Byte getOwnerType() {
        return ownerType;
    }

    public BridetiaServerDTO getServer() {
        return server;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
