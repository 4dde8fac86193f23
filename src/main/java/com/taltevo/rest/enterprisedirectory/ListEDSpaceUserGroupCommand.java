/*
 * Holds the query for listing user groups: filters by community, namespace, keywords, building,
 * the user's organization and an admin flag, plus paging through pageAnchor and pageSize. The
 * class only stores these values and sets no defaults, so every filter and both paging fields are
 * null unless a caller sets them.
 */
package com.taltevo.rest.enterprisedirectory;

import com.taltevo.util.StringHelper;

public class ListEDSpaceUserGroupCommand {

	/**
	 * A boxed Byte, so null stays distinct from every flag value, including zero.
	 */
	private Byte orgAdminFlag;
	
	private Long communityId;
	private String keywords;
	private Integer namespaceId;
	
	/**
	 * Paging goes by an anchor plus a page size, not by page number; the command computes neither.
	 */
	private Long pageAnchor;
	private Integer pageSize;
	
	// 楼栋信息
	private Long buildingId;
	/**
	 * buildingName is kept beside buildingId, and the class does not require the two to agree.
	 */
	private String buildingName;

	private Long userOrgId;

	public ListEDSpaceUserGroupCommand() {
		super();
	}

	public Long getBuildingId() {
		return buildingId;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public Long getCommunityId() {
		return communityId;
	}

	public String getKeywords() {
		return keywords;
	}

	public Integer getNamespaceId() {
		return namespaceId;
	}

	public Byte getOrgAdminFlag() {
		return orgAdminFlag;
	}

	public Long getPageAnchor() {
		return pageAnchor;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public Long getUserOrgId() {
		return userOrgId;
	}

	public void setBuildingId(Long buildingId) {
		this.buildingId = buildingId;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}

	public void setOrgAdminFlag(Byte orgAdminFlag) {
		this.orgAdminFlag = orgAdminFlag;
	}

	public void setPageAnchor(Long pageAnchor) {
		this.pageAnchor = pageAnchor;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setUserOrgId(Long userOrgId) {
		this.userOrgId = userOrgId;
	}

	@Override
	public String toString() {
		// Passes the whole object to the helper, so new filter fields are included without editing
		// this method.
		return StringHelper.toJsonString(this);
	}
	
}
