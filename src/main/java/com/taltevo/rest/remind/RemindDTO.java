package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Plain holder for one remind; every field is boxed or a reference, so any may be null.
 */
public class RemindDTO {

    /**
     * addressName, busyStatusInfo, invalidFlag, latitude, longitude, planEndDate, remark,
     * remindDataType, remindIdentifier, remindManageUserInfo, remindRouter, repeateTypeName,
     * routeUrl and sourceIconUrl have getters but no setters; nothing in this class assigns them.
     */
    private String addressName;
    private BusyStatusInfo busyStatusInfo;
    private String contactName;
    private Integer defaultOrder;
    private String displayCategoryName;
    private String displayColour;
    private Long id;
    private Byte invalidFlag;
    /**
     * Boxed Double, so a missing coordinate is null rather than 0.0.
     */
    private Double latitude;
    private Double longitude;
    private Long ownerUserId;
    /**
     * planDate, planTime and remindTime are separate Longs; no setter keeps them consistent with
     * each other.
     */
    private Long planDate;
    private String planDescription;
    private Long planEndDate;
    private Long planTime;
    private String remark;
    private Long remindCategoryId;
    private Byte remindDataType;
    private String remindDisplayName;
    private String remindIdentifier;
    private RemindManageUserInfo remindManageUserInfo;
    private String remindRouter;
    private Long remindTime;
    private Integer remindTypeId;
    private Byte repeatType;
    /**
     * Has no setter and is not updated when setRepeatType is called.
     */
    private String repeateTypeName;
    private String routeUrl;
    /**
     * Set independently of shareToMembers; setShareCount does not check it against that list's
     * size.
     */
    private Integer shareCount;
    /**
     * Kept apart from shareToMembers; neither setter changes the other.
     */
    private String shareShortDisplay;
    private List<ShareMemberDTO> shareToMembers;
    private String sourceIconUrl;
    private String sourceName;
    private String sourceType;
    /**
     * status and trackStatus are separate codes, each changed only by its own setter.
     */
    private Byte status;
    private Long trackRemindId;
    private Byte trackStatus;

    public String getAddressName() {
        return addressName;
    }

    public BusyStatusInfo getBusyStatusInfo() {
        return busyStatusInfo;
    }

    public String getContactName() {
        return contactName;
    }

    public Integer getDefaultOrder() {
        return defaultOrder;
    }

    public String getDisplayCategoryName() {
        return displayCategoryName;
    }

    public String getDisplayColour() {
        return displayColour;
    }

    public Long getId() {
        return id;
    }

    public Byte getInvalidFlag() {
        return invalidFlag;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Long getOwnerUserId() {
        return ownerUserId;
    }

    public Long getPlanDate() {
        return planDate;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public Long getPlanEndDate() {
        return planEndDate;
    }

    public Long getPlanTime() {
        return planTime;
    }

    public String getRemark() {
        return remark;
    }

    public Long getRemindCategoryId() {
        return remindCategoryId;
    }

    public Byte getRemindDataType() {
        return remindDataType;
    }

    public String getRemindDisplayName() {
        return remindDisplayName;
    }

    public String getRemindIdentifier() {
        return remindIdentifier;
    }

    public RemindManageUserInfo getRemindManageUserInfo() {
        return remindManageUserInfo;
    }

    public String getRemindRouter() {
        return remindRouter;
    }

    public Long getRemindTime() {
        return remindTime;
    }

    public Integer getRemindTypeId() {
        return remindTypeId;
    }

    public Byte getRepeatType() {
        return repeatType;
    }

    public String getRepeateTypeName() {
        return repeateTypeName;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public String getShareShortDisplay() {
        return shareShortDisplay;
    }

    public List<ShareMemberDTO> getShareToMembers() {
        return shareToMembers;
    }

    public String getSourceIconUrl() {
        return sourceIconUrl;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public Byte getStatus() {
        return status;
    }

    public Long getTrackRemindId() {
        return trackRemindId;
    }

    public Byte getTrackStatus() {
        return trackStatus;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setDefaultOrder(Integer defaultOrder) {
        this.defaultOrder = defaultOrder;
    }

    public void setDisplayCategoryName(String displayCategoryName) {
        this.displayCategoryName = displayCategoryName;
    }

    public void setDisplayColour(String displayColour) {
        this.displayColour = displayColour;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOwnerUserId(Long ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public void setPlanDate(Long planDate) {
        this.planDate = planDate;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }

    public void setPlanTime(Long planTime) {
        this.planTime = planTime;
    }

    public void setRemindCategoryId(Long remindCategoryId) {
        this.remindCategoryId = remindCategoryId;
    }

    public void setRemindDisplayName(String remindDisplayName) {
        this.remindDisplayName = remindDisplayName;
    }

    public void setRemindTime(Long remindTime) {
        this.remindTime = remindTime;
    }

    public void setRemindTypeId(Integer remindTypeId) {
        this.remindTypeId = remindTypeId;
    }

    public void setRepeatType(Byte repeatType) {
        this.repeatType = repeatType;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public void setShareShortDisplay(String shareShortDisplay) {
        this.shareShortDisplay = shareShortDisplay;
    }

    /**
     * Stores the caller's list by reference; later edits to it show through getShareToMembers.
     */
    public void setShareToMembers(List<ShareMemberDTO> shareToMembers) {
        this.shareToMembers = shareToMembers;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setTrackRemindId(Long trackRemindId) {
        this.trackRemindId = trackRemindId;
    }

    public void setTrackStatus(Byte trackStatus) {
        this.trackStatus = trackStatus;
    }

    /**
     * Passes this whole object, with its nested BusyStatusInfo, RemindManageUserInfo and member
     * list, to StringHelper.toJsonString.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
