/*
 * Carries the query for building totals: a list of building IDs, a single community ID, a date
 * string and a namespace ID. Values are stored as set with no checks; toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.organization.pm.reportForm;

import com.taltevo.util.StringHelper;

import java.util.List;

public class GetTotalBuildingStaticsCommand {
	/**
	 * The setter stores the list reference as given, so later changes the caller makes to that
	 * list show through the getter.
	 */
	private List<Long> buildingIds;
	private Long communityId;
	private String dateStr;
	private Integer namespaceId;
	public List<Long> getBuildingIds() {
		return buildingIds;
	}
	public Long getCommunityId() {
		return communityId;
	}
	public String getDateStr() {
		return dateStr;
	}
	public Integer getNamespaceId() {
		return namespaceId;
	}
	public void setBuildingIds(List<Long> buildingIds) {
		this.buildingIds = buildingIds;
	}
	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}
	public void setDateStr(String dateStr) {
		this.dateStr = dateStr;
	}
	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}
	
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
