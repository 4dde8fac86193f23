/*
 * Holds the input for changing a lease project as a plain mutable bean: each field is private,
 * starts out null and has a public getter and setter. No setter checks, trims or converts its
 * argument, and no field depends on another, so setters may run in any order and any value, null
 * or empty included, is stored as given. Both list fields keep the caller's reference rather than
 * a copy.
 */
package com.taltevo.rest.techpark.expansion;

import com.taltevo.discover.ItemType;

import java.util.List;

/**
 * No constructor is declared, so only Java's implicit public no-argument one exists; an instance
 * starts empty and is filled through setters.
 */
public class UpdateLeaseProjectCommand {
	
	/**
	 * projectId is a boxed Long, so an unset id reads back as null, not 0, and unboxing it without
	 * a null check throws NullPointerException.
	 */
	private Long projectId;

	private Long categoryId;

	/**
	 * completeTime is free text; nothing here parses it or checks its format, so a malformed time
	 * passes through unchanged.
	 */
	private String completeTime;

	private String investmentArea;

	private String contactName;

	private String contactPhone;

	private Integer namespaceId;

	private Long contactUid;

	/**
	 * The ItemType argument repeats the list's element class; if the element type of this list
	 * changes, change the annotation with it so the two never disagree.
	 */
	@ItemType(BuildingForRentAttachmentDTO.class)
	private List<BuildingForRentAttachmentDTO> attachments;

	/**
	 * posterUri and posterUrl are separate fields; setting one never updates the other, so any
	 * link between them is up to the caller.
	 */
	private String posterUri;

	private String posterUrl;

	/*基础信息*/
	private String address;

	/**
	 * The parking counts and fees and the other amount fields in this group are Strings, so no
	 * numeric check happens here: "120" and "about 120" are both accepted as they are.
	 */
	private String parkingSpaceAmount;

	private String parkingSpaceNum;

	private String parkingTempFee;

	private String pmCompany;

	private String pmAmount;

	private String enteredEnterprises;

	private String trafficDescription;

	/*硬件设施*/
	private String buildingNum;

	private String floorBearing;

	private String floorHeight;

	private String floorNum;

	private String roomType;

	private String referAmount;

	/**
	 * The equipped fields are Strings rather than booleans, so this class imposes no fixed set of
	 * values on them.
	 */
	private String electricityEquipped;

	private String conditioningEquipped;

	private String networkEquipped;

	private String liftEquipped;

	private String description;

	private String projectNo;

	/**
	 * Same ItemType rule as attachments: the annotation must name the list's element class, here
	 * Long.
	 */
	@ItemType(Long.class)
	private List<Long> communityIds;

	/**
	 * longitude and latitude are nullable Doubles with no range check; a value outside -180..180
	 * or -90..90 is kept as given, and a missing one stays null rather than 0.0.
	 */
	private Double longitude;

	private Double latitude;

	private String areaSize;

	/**
	 * cityId and cityName, like areaId and areaName, are set separately and never compared, so
	 * nothing here keeps an id and its name consistent.
	 */
	private Long cityId;

	private Long areaId;

	private String cityName;

	private String areaName;

	public String getAddress() {
		return address;
	}

	public Long getAreaId() {
		return areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getAreaSize() {
		return areaSize;
	}

	/**
	 * Returns the stored list itself, or null if it was never set; callers need a null check
	 * before iterating, and adding to the returned list changes this command.
	 */
	public List<BuildingForRentAttachmentDTO> getAttachments() {
		return attachments;
	}

	public String getBuildingNum() {
		return buildingNum;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public Long getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public List<Long> getCommunityIds() {
		return communityIds;
	}

	public String getCompleteTime() {
		return completeTime;
	}

	public String getConditioningEquipped() {
		return conditioningEquipped;
	}

	public String getContactName() {
		return contactName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public Long getContactUid() {
		return contactUid;
	}

	public String getDescription() {
		return description;
	}

	public String getElectricityEquipped() {
		return electricityEquipped;
	}

	public String getEnteredEnterprises() {
		return enteredEnterprises;
	}

	public String getFloorBearing() {
		return floorBearing;
	}

	public String getFloorHeight() {
		return floorHeight;
	}

	public String getFloorNum() {
		return floorNum;
	}

	public String getInvestmentArea() {
		return investmentArea;
	}

	public Double getLatitude() {
		return latitude;
	}

	public String getLiftEquipped() {
		return liftEquipped;
	}

	public Double getLongitude() {
		return longitude;
	}

	public Integer getNamespaceId() {
		return namespaceId;
	}

	public String getNetworkEquipped() {
		return networkEquipped;
	}

	public String getParkingSpaceAmount() {
		return parkingSpaceAmount;
	}

	public String getParkingSpaceNum() {
		return parkingSpaceNum;
	}

	public String getParkingTempFee() {
		return parkingTempFee;
	}

	public String getPmAmount() {
		return pmAmount;
	}

	public String getPmCompany() {
		return pmCompany;
	}

	public String getPosterUri() {
		return posterUri;
	}

	public String getPosterUrl() {
		return posterUrl;
	}

	public Long getProjectId() {
		return projectId;
	}

	public String getProjectNo() {
		return projectNo;
	}

	public String getReferAmount() {
		return referAmount;
	}

	public String getRoomType() {
		return roomType;
	}

	public String getTrafficDescription() {
		return trafficDescription;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setAreaSize(String areaSize) {
		this.areaSize = areaSize;
	}

	public void setAttachments(List<BuildingForRentAttachmentDTO> attachments) {
		this.attachments = attachments;
	}

	public void setBuildingNum(String buildingNum) {
		this.buildingNum = buildingNum;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCommunityIds(List<Long> communityIds) {
		this.communityIds = communityIds;
	}

	public void setCompleteTime(String completeTime) {
		this.completeTime = completeTime;
	}

	public void setConditioningEquipped(String conditioningEquipped) {
		this.conditioningEquipped = conditioningEquipped;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public void setContactUid(Long contactUid) {
		this.contactUid = contactUid;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setElectricityEquipped(String electricityEquipped) {
		this.electricityEquipped = electricityEquipped;
	}

	public void setEnteredEnterprises(String enteredEnterprises) {
		this.enteredEnterprises = enteredEnterprises;
	}

	public void setFloorBearing(String floorBearing) {
		this.floorBearing = floorBearing;
	}

	public void setFloorHeight(String floorHeight) {
		this.floorHeight = floorHeight;
	}

	public void setFloorNum(String floorNum) {
		this.floorNum = floorNum;
	}

	public void setInvestmentArea(String investmentArea) {
		this.investmentArea = investmentArea;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLiftEquipped(String liftEquipped) {
		this.liftEquipped = liftEquipped;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}

	public void setNetworkEquipped(String networkEquipped) {
		this.networkEquipped = networkEquipped;
	}

	public void setParkingSpaceAmount(String parkingSpaceAmount) {
		this.parkingSpaceAmount = parkingSpaceAmount;
	}

	public void setParkingSpaceNum(String parkingSpaceNum) {
		this.parkingSpaceNum = parkingSpaceNum;
	}

	public void setParkingTempFee(String parkingTempFee) {
		this.parkingTempFee = parkingTempFee;
	}

	public void setPmAmount(String pmAmount) {
		this.pmAmount = pmAmount;
	}

	public void setPmCompany(String pmCompany) {
		this.pmCompany = pmCompany;
	}

	public void setPosterUri(String posterUri) {
		this.posterUri = posterUri;
	}

	public void setPosterUrl(String posterUrl) {
		this.posterUrl = posterUrl;
	}

	public void setProjectId(Long projectId) {
		this.projectId = projectId;
	}

	public void setProjectNo(String projectNo) {
		this.projectNo = projectNo;
	}

	public void setReferAmount(String referAmount) {
		this.referAmount = referAmount;
	}

	public void setRoomType(String roomType) {
		this.roomType = roomType;
	}

	public void setTrafficDescription(String trafficDescription) {
		this.trafficDescription = trafficDescription;
	}
}
