/*
 * Holds aggregate building figures: total area, number of buildings and total apartments, each a
 * nullable wrapper set through setters. toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.organization.pm.reportForm;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class BuildingTotalStaticsDTO {
	private BigDecimal areaSize;
	/**
	 * The field, getter and setter all use the spelling buildindCount, so any mapping by property
	 * name must use that name.
	 */
	private Integer buildindCount;
	private Integer totalApartmentCount;
	
	public BigDecimal getAreaSize() {
		return areaSize;
	}
	public Integer getBuildindCount() {
		return buildindCount;
	}
	public Integer getTotalApartmentCount() {
		return totalApartmentCount;
	}
	public void setAreaSize(BigDecimal areaSize) {
		this.areaSize = areaSize;
	}
	public void setBuildindCount(Integer buildindCount) {
		this.buildindCount = buildindCount;
	}
	public void setTotalApartmentCount(Integer totalApartmentCount) {
		this.totalApartmentCount = totalApartmentCount;
	}
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
