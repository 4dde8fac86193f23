/*
 * Carries the query for community totals: community IDs, a date string and a namespace ID, with no
 * paging fields, unlike GetCommunityReportFormCommand. toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.organization.pm.reportForm;

import com.taltevo.util.StringHelper;

import java.util.List;

public class GetTotalCommunityStaticsCommand {
	/** 园区ID */
	private List<Long> communityIds;
	/**
	 * dateStr is kept unparsed; no format is checked here.
	 */
	private String dateStr;
	private Integer namespaceId;
	
	
	public List<Long> getCommunityIds() {
		return communityIds;
	}
	public String getDateStr() {
		return dateStr;
	}
	public Integer getNamespaceId() {
		return namespaceId;
	}
	public void setCommunityIds(List<Long> communityIds) {
		this.communityIds = communityIds;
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
