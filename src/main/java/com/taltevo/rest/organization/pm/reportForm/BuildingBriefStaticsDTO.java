/*
 * Holds a per-building summary row: building name, area size and apartment count. The no-argument
 * constructor leaves every field null until setters fill it, and toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.organization.pm.reportForm;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class BuildingBriefStaticsDTO {
	/**
	 * BigDecimal keeps fractional area values exact, unlike double.
	 */
	private BigDecimal areaSize;
	private String buildingName;
	private Integer totalApartmentCount;
	
	
	
	public BuildingBriefStaticsDTO() {
	}

	public BigDecimal getAreaSize() {
		return areaSize;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public Integer getTotalApartmentCount() {
		return totalApartmentCount;
	}

	public void setAreaSize(BigDecimal areaSize) {
		this.areaSize = areaSize;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public void setTotalApartmentCount(Integer totalApartmentCount) {
		this.totalApartmentCount = totalApartmentCount;
	}
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
	
}
