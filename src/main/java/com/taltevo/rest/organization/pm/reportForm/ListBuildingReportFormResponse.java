/*
 * Wraps a page of BuildingReportFormDTO rows in results along with a Long nextPageAnchor. Both are
 * plain fields set and read through accessors, and toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.organization.pm.reportForm;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListBuildingReportFormResponse {
	private List<BuildingReportFormDTO> results;
	private Long nextPageAnchor;
	
	
	
	public Long getNextPageAnchor() {
		return nextPageAnchor;
	}
	public List<BuildingReportFormDTO> getResults() {
		return results;
	}
	public void setNextPageAnchor(Long nextPageAnchor) {
		this.nextPageAnchor = nextPageAnchor;
	}
	public void setResults(List<BuildingReportFormDTO> results) {
		this.results = results;
	}
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
	
}
