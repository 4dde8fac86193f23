/*
 * Plain holder for one service item record. It covers identity and version, display text and
 * locale, icon URIs, and layout position and size. It also holds ordering, grouping, action and
 * target settings, status flags, and who created or last operated on the item and when. Every
 * field is a nullable wrapper, String or Timestamp behind a plain getter and setter, with no
 * validation or derived values. Unlike the other DTOs in this package it has no toString override,
 * so printing it shows Object's default class-name-and-hash text. It also does not implement
 * Serializable.
 */
package com.taltevo.rest.miniProgram.item;

import java.sql.Timestamp;

public class ServiceItemDTO {

    /**
     * Same raw Byte type as accessControlType on AppItemDTO; no values for it are defined in this
     * class.
     */
    private Byte accessControlType;

    /**
     * actionType and actionData are independent strings; this class does not parse actionData or
     * check that it matches actionType.
     */
    private String actionData;

    private String actionType;

    /**
     * Background colour held as a nullable Integer; the encoding of the number is not fixed here.
     */
    private Integer bgcolor;

    private Timestamp createTime;

    private Long creatorUid;

    /**
     * defaultOrder and moreOrder are two separate nullable sort keys; nothing here sorts by them
     * or supplies a default when one is null.
     */
    private Integer defaultOrder;

    private String description;

    /**
     * displayFlag and status are separate Bytes, so an item can carry any combination of the two.
     */
    private Byte displayFlag;

    /**
     * groupName is stored next to itemGroupId and itemCategoryId as plain text; the class does not
     * look any of them up from the others.
     */
    private String groupName;

    /**
     * iconUri and selectedIconUri are two independent icon references; either may be null without
     * the other.
     */
    private String iconUri;

    private Long id;

    private Long itemCategoryId;

    private Long itemGroupId;

    /**
     * Height, width and itemLocation describe layout and are each set on their own; a missing
     * width or height stays null rather than becoming zero.
     */
    private Integer itemHeight;

    private String itemLocation;

    private Integer itemWidth;

    /**
     * label and labelLocale are independent strings, and label is kept apart from name.
     */
    private String label;

    private String labelLocale;

    private Integer moreOrder;

    private String name;

    private Integer namespaceId;

    /**
     * creatorUid and operatorUid are separate user ids, and createTime and updateTime are separate
     * timestamps; this class fills none of them automatically.
     */
    private Long operatorUid;

    /**
     * originId and versionId are stored as given; the class does not link either of them to id.
     */
    private Long originId;

    private String selectedIconUri;

    private Byte status;

    /**
     * targetType and targetId are both Strings, so a target id is not restricted to a number here.
     */
    private String targetId;

    private String targetType;

    private Timestamp updateTime;

    private Long versionId;

    public Byte getAccessControlType() {
        return accessControlType;
    }

    public String getActionData() {
        return actionData;
    }

    public String getActionType() {
        return actionType;
    }

    public Integer getBgcolor() {
        return bgcolor;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public Integer getDefaultOrder() {
        return defaultOrder;
    }

    public String getDescription() {
        return description;
    }

    public Byte getDisplayFlag() {
        return displayFlag;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIconUri() {
        return iconUri;
    }

    public Long getId() {
        return id;
    }

    public Long getItemCategoryId() {
        return itemCategoryId;
    }

    public Long getItemGroupId() {
        return itemGroupId;
    }

    public Integer getItemHeight() {
        return itemHeight;
    }

    public String getItemLocation() {
        return itemLocation;
    }

    public Integer getItemWidth() {
        return itemWidth;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelLocale() {
        return labelLocale;
    }

    public Integer getMoreOrder() {
        return moreOrder;
    }

    public String getName() {
        return name;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOperatorUid() {
        return operatorUid;
    }

    public Long getOriginId() {
        return originId;
    }

    public String getSelectedIconUri() {
        return selectedIconUri;
    }

    public Byte getStatus() {
        return status;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetType() {
        return targetType;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public Long getVersionId() {
        return versionId;
    }

    public void setAccessControlType(Byte accessControlType) {
        this.accessControlType = accessControlType;
    }

    public void setActionData(String actionData) {
        this.actionData = actionData;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setBgcolor(Integer bgcolor) {
        this.bgcolor = bgcolor;
    }

    /**
     * Stores the caller's Timestamp instance itself, so later changes to that object show through
     * getCreateTime.
     */
    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public void setCreatorUid(Long creatorUid) {
        this.creatorUid = creatorUid;
    }

    public void setDefaultOrder(Integer defaultOrder) {
        this.defaultOrder = defaultOrder;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayFlag(Byte displayFlag) {
        this.displayFlag = displayFlag;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItemCategoryId(Long itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    public void setItemGroupId(Long itemGroupId) {
        this.itemGroupId = itemGroupId;
    }

    public void setItemHeight(Integer itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setItemLocation(String itemLocation) {
        this.itemLocation = itemLocation;
    }

    public void setItemWidth(Integer itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelLocale(String labelLocale) {
        this.labelLocale = labelLocale;
    }

    public void setMoreOrder(Integer moreOrder) {
        this.moreOrder = moreOrder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOperatorUid(Long operatorUid) {
        this.operatorUid = operatorUid;
    }

    public void setOriginId(Long originId) {
        this.originId = originId;
    }

    public void setSelectedIconUri(String selectedIconUri) {
        this.selectedIconUri = selectedIconUri;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionId(Long versionId) {
        this.versionId = versionId;
    }
}
