/*
 * Wraps a list of RentalOrganizationDTO, null until set, and renders itself as text by passing the
 * whole object to StringHelper.toJsonString.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.discover.ItemType;
import com.taltevo.rest.rentalv2.RentalOrganizationDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListOrgIdByOrdersResponse {

	/**
	 * The annotation names the same element class as the list's generic type.
	 */
	@ItemType(RentalOrganizationDTO.class)
	private List<RentalOrganizationDTO> organizationDTOS;


	public List<RentalOrganizationDTO> getOrganizationDTOS() {
		return organizationDTOS;
	}

	public void setOrganizationDTOS(List<RentalOrganizationDTO> organizationDTOS) {
		this.organizationDTOS = organizationDTOS;
	}

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
