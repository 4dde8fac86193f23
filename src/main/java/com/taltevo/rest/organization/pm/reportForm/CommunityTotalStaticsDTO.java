/*
 * Holds aggregate figures across communities: total area, building count and community count.
 * toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.organization.pm.reportForm;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class CommunityTotalStaticsDTO {
	/**
	 * Area is a BigDecimal for exact decimals; the two counts are Integer wrappers, so null means
	 * not set rather than zero.
	 */
	private BigDecimal areaSize;
	private Integer buildingCount;
	private Integer communityCount;
	
	
	public BigDecimal getAreaSize() {
		return areaSize;
	}
	public Integer getBuildingCount() {
		return buildingCount;
	}
	public Integer getCommunityCount() {
		return communityCount;
	}
	public void setAreaSize(BigDecimal areaSize) {
		this.areaSize = areaSize;
	}
	public void setBuildingCount(Integer buildingCount) {
		this.buildingCount = buildingCount;
	}
	public void setCommunityCount(Integer communityCount) {
		this.communityCount = communityCount;
	}
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
