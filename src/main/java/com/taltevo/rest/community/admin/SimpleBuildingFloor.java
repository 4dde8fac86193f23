/*
 * Describes one floor of a building: its id, number and name, two plan references and a count of
 * existing apartments. The class only stores and returns these values, and toString prints them as
 * JSON through StringHelper.
 */
package com.taltevo.rest.community.admin;

import com.taltevo.util.StringHelper;

public class SimpleBuildingFloor {

	/**
	 * All six fields are nullable wrappers that start null from the no-argument constructor, so a
	 * reader must not assume any value was filled in.
	 */
	private Long id;
	private Integer floorNumber;
	private String floorName;
	private String planUrl;
	private String planUri;
	private Integer existApartmentNumber;
	
	public SimpleBuildingFloor() {
	}

	public Integer getExistApartmentNumber() {
		return existApartmentNumber;
	}

	public String getFloorName() {
		return floorName;
	}

	public Integer getFloorNumber() {
		return floorNumber;
	}

	public Long getId() {
		return id;
	}

	public String getPlanUri() {
		return planUri;
	}

	public String getPlanUrl() {
		return planUrl;
	}

	public void setExistApartmentNumber(Integer existApartmentNumber) {
		this.existApartmentNumber = existApartmentNumber;
	}

	public void setFloorName(String floorName) {
		this.floorName = floorName;
	}

	public void setFloorNumber(Integer floorNumber) {
		this.floorNumber = floorNumber;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setPlanUri(String planUri) {
		this.planUri = planUri;
	}

	public void setPlanUrl(String planUrl) {
		this.planUrl = planUrl;
	}

	@Override
	public String toString() {
		// Renders the object's fields as JSON, so its text form shows field values.
		return StringHelper.toJsonString(this);
	}
	
}
