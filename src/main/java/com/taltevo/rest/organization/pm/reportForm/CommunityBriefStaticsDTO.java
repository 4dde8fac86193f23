/*
 * Holds a per-community summary row: category, community ID and name, total area and building
 * count. The no-argument constructor builds it empty, setters fill it and getters read it back;
 * toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.organization.pm.reportForm;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class CommunityBriefStaticsDTO {
	private String category;
	private Long communityId;
	private String communityName;
	/**
	 * Area is a BigDecimal so fractional sizes are held exactly; buildingCount is an Integer
	 * wrapper and stays null until set.
	 */
	private BigDecimal areaSize;
	private Integer buildingCount;
	
	
	
	public CommunityBriefStaticsDTO() {
	}
	public BigDecimal getAreaSize() {
		return areaSize;
	}
	public Integer getBuildingCount() {
		return buildingCount;
	}
	public String getCategory() {
		return category;
	}
	public Long getCommunityId() {
		return communityId;
	}
	public String getCommunityName() {
		return communityName;
	}
	public void setAreaSize(BigDecimal areaSize) {
		this.areaSize = areaSize;
	}
	public void setBuildingCount(Integer buildingCount) {
		this.buildingCount = buildingCount;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}
	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
