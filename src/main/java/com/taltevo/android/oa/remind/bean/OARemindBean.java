/*
 * Data holder for one reminder entry, with plain getters and setters over nullable boxed fields
 * such as dates, type, shared members and display details. Identity rests on id alone: equals and
 * hashCode read only that field, so two beans with the same id match even when every other field
 * differs. The natural order sorts by defaultOrder from high to low and ignores id, so compareTo
 * can return 0 for beans that equals keeps apart.
 */
package com.taltevo.android.oa.remind.bean;

import androidx.annotation.NonNull;

import com.taltevo.rest.remind.ShareMemberDTO;

import java.util.List;

/**
 * Desc: 日程
 */
public class OARemindBean implements Comparable<OARemindBean>{
    /**
     * This is the only field used for equality and hashing, so it should be set before the bean is
     * compared or stored in a hash-based collection.
     */
    private Long id;
    /**
     * 名称
     */
    private String contactName;
    /**
     * 创建者user id
     */
    private Long ownerUserId;
    /**
     * 要做的事情
     */
    private String planDescription;
    /**
     * 计划日期
     */
    private Long planDate;
    /**
     * 具体几点提醒
     */
    private Long planTime;
    /**
     * 日程类型
     */
    private Integer remindTypeId;
    /**
     * 日程状态
     */
    private Byte trackStatus;
    /**
     * 如果被分享过来了，这个统一当前日程对应父亲日程提醒ID
     */
    private Long trackRemindId;
    private Byte status;
    /**
     * 分享给的成员
     */
    private List<ShareMemberDTO> shareToMembers;
    /**
     * 分享的来源
     */
    private String sourceName;
    /**
     * 来源类型
     */
    private String sourceType;
    /**
     * 分享数量
     */
    private Integer shareCount;
    /**
     * 重复类型
     */
    private Byte repeatType;
    /**
     * 颜色
     */
    private String displayColour;
    /**
     * 名称
     */
    private String remindDisplayName;
    /**
     * 日程类型名称
     */
    private String displayCategoryName;
    private Long remindCategoryId;
    private Long remindTime;
    private Integer defaultOrder;
    private String shareShortDisplay;
    private String sourceIconUrl;
    private String routeUrl;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so an instance of a subclass never equals an OARemindBean,
        // even with the same id.
        if (null == o || o.getClass() != OARemindBean.class) return false;

        OARemindBean item = (OARemindBean) o;
        // Calls equals on this bean's id, so the receiver's id must be non-null; a null id on the
        // other bean simply gives false.
        return id.equals(item.id);
    }

    public String getContactName() {
        return contactName;
    }

    /**
     * This is the sort key read by compareTo.
     */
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

    public Long getOwnerUserId() {
        return ownerUserId;
    }

    public Long getPlanDate() {
        return planDate;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public Long getPlanTime() {
        return planTime;
    }

    public Long getRemindCategoryId() {
        return remindCategoryId;
    }

    public String getRemindDisplayName() {
        return remindDisplayName;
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

    public String getRouteUrl() {
        return routeUrl;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public String getShareShortDisplay() {
        return shareShortDisplay;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it change this bean.
     */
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

    @Override
    public int hashCode() {
        // Mirrors equals by hashing only id; changing id after the bean is used as a HashSet
        // element or HashMap key makes the entry unreachable.
        return id.hashCode();
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /**
     * Changing this after the bean is in a sorted collection leaves that collection out of order.
     */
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

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public void setShareShortDisplay(String shareShortDisplay) {
        this.shareShortDisplay = shareShortDisplay;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setShareToMembers(List<ShareMemberDTO> shareToMembers) {
        this.shareToMembers = shareToMembers;
    }

    public void setSourceIconUrl(String sourceIconUrl) {
        this.sourceIconUrl = sourceIconUrl;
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

    @Override
    public int compareTo(@NonNull OARemindBean oaRemindBean) {

        // Returns 1 when this order is smaller, so larger defaultOrder values come first: with
        // orders 5 and 2, the 5 bean gets -1 and is placed before the 2 bean. Both defaultOrder
        // values are unboxed, so neither may be null.
        if (getDefaultOrder() < oaRemindBean.getDefaultOrder()) {
            return 1; // 大于
        } else if (getDefaultOrder() > oaRemindBean.getDefaultOrder()) {
            return -1; // 小于
        } else {
            return 0; // 等于
        }
    }
}
