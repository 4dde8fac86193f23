/*
 * Holds a SiteStructureDTO list and a Long nextPageAnchor; both are null until their setters run,
 * and nothing here checks or derives either value.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.SiteStructureDTO;

import java.util.List;

public class GetStructureListResponse {

	private Long nextPageAnchor;

	private List<SiteStructureDTO> siteStructures;

	public GetStructureListResponse() {

	}

	public Long getNextPageAnchor() {
		return nextPageAnchor;
	}

	public List<SiteStructureDTO> getSiteStructures() {
		// Returns the held list itself, not a copy, so a caller's edits show here.
		return siteStructures;
	}

	public void setNextPageAnchor(Long nextPageAnchor) {
		this.nextPageAnchor = nextPageAnchor;
	}

	public void setSiteStructures(List<SiteStructureDTO> siteStructures) {
		this.siteStructures = siteStructures;
	}

}
