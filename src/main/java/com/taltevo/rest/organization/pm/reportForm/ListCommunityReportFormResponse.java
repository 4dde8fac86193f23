/*
 * Wraps a page of CommunityReportFormDTO rows with a Long nextPageAnchor; toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.organization.pm.reportForm;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListCommunityReportFormResponse {
	/**
	 * The list field is named resultList here but results in ListBuildingReportFormResponse, so
	 * name-based mapping must use each name as spelled.
	 */
	private List<CommunityReportFormDTO> resultList;
	private Long nextPageAnchor;
	
	
	public Long getNextPageAnchor() {
		return nextPageAnchor;
	}
	public List<CommunityReportFormDTO> getResultList() {
		return resultList;
	}
	public void setNextPageAnchor(Long nextPageAnchor) {
		this.nextPageAnchor = nextPageAnchor;
	}
	public void setResultList(List<CommunityReportFormDTO> resultList) {
		this.resultList = resultList;
	}
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
	
}
