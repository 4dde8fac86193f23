package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class DoorAccessDTO {

    private String address;
    private String addressDetail;
    private String buildingName;
    private Byte communalLevel;
    private String communityName;
    private mgmark.M_DoorAccessDTO__createTime createTime;
    private String creatorName;
    private Integer defualtInvalidDuration;
    private String description;
    private String displayName;
    private mgmark.M_DoorAccessDTO__doorNo doorNo;
    private Byte doorType;
    private Byte enableAmount;
    private Byte enableDuration;
    private mgmark.M_DoorAccessDTO__enterStatus enterStatus;
    private String floorName;
    private String hardwareId;
    private Long id;
    private Double latitude;
    private String localAesKey;
    private Double longitude;
    private Integer maxCount;
    private Integer maxDuration;
    private CharSequence name;
    private String organizationName;
    private Long ownerId;
    private mgmark.M_DoorAccessDTO__ownerName ownerName;
    private Byte ownerType;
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

    public mgmark.M_DoorAccessDTO__createTime getCreateTime() {
        return createTime;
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

    public mgmark.M_DoorAccessDTO__doorNo getDoorNo() {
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

    public mgmark.M_DoorAccessDTO__enterStatus getEnterStatus() {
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

    public CharSequence getName() {
        return name;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public mgmark.M_DoorAccessDTO__ownerName getOwnerName() {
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
