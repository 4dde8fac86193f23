/*
 * Carries the query for a paged community report: the communities to include, a date given as a
 * string, a namespace ID and paging values. It only stores what the caller sets; toString
 * delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.organization.pm.reportForm;

import com.taltevo.util.StringHelper;

import java.util.List;

public class GetCommunityReportFormCommand {
	/** 园区ID */
	private List<Long> communityIds;
	/**
	 * The date is kept as a raw string; nothing here parses it or checks its format.
	 */
	private String dateStr;
	private Integer namespaceId;
	/**
	 * pageAnchor and pageSize have no defaults; the anchor is a Long, the same type as
	 * nextPageAnchor in ListCommunityReportFormResponse.
	 */
	private Long pageAnchor;
	private Integer pageSize;
	
	
	
	
	public List<Long> getCommunityIds() {
		return communityIds;
	}
	public String getDateStr() {
		return dateStr;
	}
	public Integer getNamespaceId() {
		return namespaceId;
	}
	public Long getPageAnchor() {
		return pageAnchor;
	}
	public Integer getPageSize() {
		return pageSize;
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
	public void setPageAnchor(Long pageAnchor) {
		this.pageAnchor = pageAnchor;
	}
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
