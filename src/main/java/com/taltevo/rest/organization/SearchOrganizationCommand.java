/*
 * Collects the filters and paging settings for an organization search as plain getter and setter
 * properties. Every field is boxed, so null marks a filter the caller left out. The class neither
 * validates nor combines them, and leaves that to whatever code reads the command. toString passes
 * the whole object to StringHelper.toJsonString.
 */
package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

import java.util.List;

public class SearchOrganizationCommand {
    private String buildingName;
	/**
	 * Single-community filter, kept apart from communityIds; both can be set at once, and nothing
	 * here decides which one wins.
	 */
	private Long communityId;
	/**
	 * The list reference is stored and returned as given, so later changes to the caller's list
	 * show through this command.
	 */
	private List<Long> communityIds;
    private Byte communityType;
    /**
     * Byte flags such as this one, setAdminFlag and simplifyFlag accept any byte value; no enum
     * restricts them here.
     */
    private Byte existAddressFlag;
    private String keyword;
    private Integer namespaceId;
    private Long officePlaceCommunityId;
    private String organizationType;
    private Byte organizationUserGroupType;
    /**
     * Paging pair, both optional; this class sets no default page size and no upper bound.
     */
    private Long pageAnchor;
    private Integer pageSize;
    private Byte setAdminFlag;
    private Byte simplifyFlag;
    
    /**
     * A free-form string with no fixed set of allowed values in this class.
     */
    private String sourceType;
    
    public String getBuildingName() {
        return buildingName;
    }
    
    public Long getCommunityId() {
		return communityId;
	}
    
    public List<Long> getCommunityIds() {
        return communityIds;
    }
    
    public Byte getCommunityType() {
        return communityType;
    }
    
    public Byte getExistAddressFlag() {
        return existAddressFlag;
    }
    
    public String getKeyword() {
        return keyword;
    }
    
    public Integer getNamespaceId() {
        return namespaceId;
    }
    
    public Long getOfficePlaceCommunityId() {
        return officePlaceCommunityId;
    }
    
    public String getOrganizationType() {
        return organizationType;
    }
    
    public Byte getOrganizationUserGroupType() {
        return organizationUserGroupType;
    }
    
    public Long getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Byte getSetAdminFlag() {
        return setAdminFlag;
    }

    public Byte getSimplifyFlag() {
        return simplifyFlag;
    }
    
    public String getSourceType() {
        return sourceType;
    }
    
    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }
    
    public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}
    
    public void setCommunityIds(List<Long> communityIds) {
        this.communityIds = communityIds;
    }
    
    public void setCommunityType(Byte communityType) {
        this.communityType = communityType;
    }
    
    public void setExistAddressFlag(Byte existAddressFlag) {
        this.existAddressFlag = existAddressFlag;
    }
    
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    
    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOfficePlaceCommunityId(Long officePlaceCommunityId) {
        this.officePlaceCommunityId = officePlaceCommunityId;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }

    public void setOrganizationUserGroupType(Byte organizationUserGroupType) {
        this.organizationUserGroupType = organizationUserGroupType;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSetAdminFlag(Byte setAdminFlag) {
        this.setAdminFlag = setAdminFlag;
    }

    public void setSimplifyFlag(Byte simplifyFlag) {
        this.simplifyFlag = simplifyFlag;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Delegates to StringHelper.toJsonString with this command, so the rendered text is whatever
     * that helper produces for its properties.
     */
    @Override
	public String toString(){
		return StringHelper.toJsonString(this);
	}
}
