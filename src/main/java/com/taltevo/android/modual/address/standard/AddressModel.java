package com.taltevo.android.modual.address.standard;

import java.io.Serializable;

/**
 * An address of the user (organization or family) as kept in the address cache.
 */
public class AddressModel implements Serializable {

    /**
     * Field names are the JSON keys AddressHelper stores. Renaming one makes a saved address read
     * back without that value.
     */
    private Long id;
    private String name;
    private String aliasName;
    private String avatarUrl;
    private Byte type;
    /**
     * Primitive, so 0 when not set or absent from the saved JSON. CommunityHelper compares it with
     * GroupMemberStatus.ACTIVE's code.
     */
    private int status;
    private Integer memberCount;
    /**
     * Boxed, like the other Byte and Integer fields, so it may be null where the status int cannot
     * be.
     */
    private Byte workPlatformStatus;
    private Byte managerFlag;
    private String capitalPinyin;
    private Byte color;
    private Integer namespaceId;
    private Long communityId;
    private String communityName;
    private String communityAliasName;
    private Byte communityType;
    /**
     * Kept as raw JSON text; this class never parses it.
     */
    private String addressJson;
    /**
     * Also raw JSON text, stored and returned unchanged.
     */
    private String communityInfoListJson;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public Byte getWorkPlatformStatus() {
        return workPlatformStatus;
    }

    public void setWorkPlatformStatus(Byte workPlatformStatus) {
        this.workPlatformStatus = workPlatformStatus;
    }

    public Byte getManagerFlag() {
        return managerFlag;
    }

    public void setManagerFlag(Byte managerFlag) {
        this.managerFlag = managerFlag;
    }

    public String getCapitalPinyin() {
        return capitalPinyin;
    }

    public void setCapitalPinyin(String capitalPinyin) {
        this.capitalPinyin = capitalPinyin;
    }

    public Byte getColor() {
        return color;
    }

    public void setColor(Byte color) {
        this.color = color;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCommunityAliasName() {
        return communityAliasName;
    }

    public void setCommunityAliasName(String communityAliasName) {
        this.communityAliasName = communityAliasName;
    }

    public Byte getCommunityType() {
        return communityType;
    }

    public void setCommunityType(Byte communityType) {
        this.communityType = communityType;
    }

    public String getAddressJson() {
        return addressJson;
    }

    public void setAddressJson(String addressJson) {
        this.addressJson = addressJson;
    }

    public String getCommunityInfoListJson() {
        return communityInfoListJson;
    }

    public void setCommunityInfoListJson(String communityInfoListJson) {
        this.communityInfoListJson = communityInfoListJson;
    }

    /** The alias when there is one, else the name. */
    public String getDisplayName() {
        return aliasName != null && !aliasName.isEmpty() ? aliasName : name;
    }
}
