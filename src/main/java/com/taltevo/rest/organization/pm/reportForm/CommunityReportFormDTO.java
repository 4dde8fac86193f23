/*
 * Holds one row of a community report: identity (category, ID, name), area figures, apartment
 * counts by state, money amounts and rates, plus a building count. Every field is a nullable
 * wrapper or BigDecimal with a matching getter and setter. The class computes none of these values
 * itself, so whoever fills it must set related figures consistently. toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.organization.pm.reportForm;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class CommunityReportFormDTO {
	/**
	 * These are the row's identity fields; communityId is a Long, as in CommunityBriefStaticsDTO.
	 */
	private String category;
	private Long communityId;
	private String communityName;
	/**
	 * Area figures are BigDecimal, so sums and ratios taken from them keep exact decimal values
	 * rather than binary floating-point ones.
	 */
	private BigDecimal areaSize;
	private Integer totalApartmentCount;
	private BigDecimal rentArea;
	private BigDecimal freeArea;
	/**
	 * The two rates are stored as given; nothing here derives them from rentArea, freeArea or
	 * areaSize, or checks their scale.
	 */
	private BigDecimal rentRate;
	private BigDecimal freeRate;
	/**
	 * Apartment counts by state are separate Integer fields; the class does not check that they
	 * add up to totalApartmentCount.
	 */
	private Integer livingApartmentCount;
	private Integer occupiedApartmentCount;
	private Integer waitingroomApartmentCount;
	private Integer saledApartmentCount;
	private Integer rentApartmentCount;
	private Integer freeApartmentCount;
	private Integer signedupApartmentCount;
	/**
	 * The money fields are BigDecimal, and neither amountOwed nor collectionRate is derived here
	 * from amountReceivable and amountReceived; each setter stores its value as passed.
	 */
	private BigDecimal amountReceivable;
	private BigDecimal amountReceived;
	private BigDecimal amountOwed;
	private BigDecimal collectionRate;
	
	/**
	 * dueDayCount is a BigDecimal while the other counts are Integer, so its getter and setter
	 * take and return BigDecimal.
	 */
	private BigDecimal dueDayCount;
	/**
	 * buildingCount is declared apart from the other counts but is set and read the same way.
	 */
	private Integer buildingCount;
	
	/**
	 * Getters and setters follow alphabetical order, not field order.
	 */
	public BigDecimal getAmountOwed() {
		return amountOwed;
	}
	public BigDecimal getAmountReceivable() {
		return amountReceivable;
	}
	public BigDecimal getAmountReceived() {
		return amountReceived;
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
	public BigDecimal getCollectionRate() {
		return collectionRate;
	}
	public Long getCommunityId() {
		return communityId;
	}
	public String getCommunityName() {
		return communityName;
	}
	public BigDecimal getDueDayCount() {
		return dueDayCount;
	}
	public Integer getFreeApartmentCount() {
		return freeApartmentCount;
	}
	public BigDecimal getFreeArea() {
		return freeArea;
	}
	public BigDecimal getFreeRate() {
		return freeRate;
	}
	public Integer getLivingApartmentCount() {
		return livingApartmentCount;
	}
	public Integer getOccupiedApartmentCount() {
		return occupiedApartmentCount;
	}
	public Integer getRentApartmentCount() {
		return rentApartmentCount;
	}
	public BigDecimal getRentArea() {
		return rentArea;
	}
	public BigDecimal getRentRate() {
		return rentRate;
	}
	public Integer getSaledApartmentCount() {
		return saledApartmentCount;
	}
	public Integer getSignedupApartmentCount() {
		return signedupApartmentCount;
	}
	public Integer getTotalApartmentCount() {
		return totalApartmentCount;
	}
	public Integer getWaitingroomApartmentCount() {
		return waitingroomApartmentCount;
	}
	public void setAmountOwed(BigDecimal amountOwed) {
		this.amountOwed = amountOwed;
	}
	public void setAmountReceivable(BigDecimal amountReceivable) {
		this.amountReceivable = amountReceivable;
	}
	public void setAmountReceived(BigDecimal amountReceived) {
		this.amountReceived = amountReceived;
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
	public void setCollectionRate(BigDecimal collectionRate) {
		this.collectionRate = collectionRate;
	}
	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}
	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}
	public void setDueDayCount(BigDecimal dueDayCount) {
		this.dueDayCount = dueDayCount;
	}
	public void setFreeApartmentCount(Integer freeApartmentCount) {
		this.freeApartmentCount = freeApartmentCount;
	}
	public void setFreeArea(BigDecimal freeArea) {
		this.freeArea = freeArea;
	}
	public void setFreeRate(BigDecimal freeRate) {
		this.freeRate = freeRate;
	}
	public void setLivingApartmentCount(Integer livingApartmentCount) {
		this.livingApartmentCount = livingApartmentCount;
	}
	public void setOccupiedApartmentCount(Integer occupiedApartmentCount) {
		this.occupiedApartmentCount = occupiedApartmentCount;
	}
	public void setRentApartmentCount(Integer rentApartmentCount) {
		this.rentApartmentCount = rentApartmentCount;
	}
	public void setRentArea(BigDecimal rentArea) {
		this.rentArea = rentArea;
	}
	public void setRentRate(BigDecimal rentRate) {
		this.rentRate = rentRate;
	}
	public void setSaledApartmentCount(Integer saledApartmentCount) {
		this.saledApartmentCount = saledApartmentCount;
	}
	public void setSignedupApartmentCount(Integer signedupApartmentCount) {
		this.signedupApartmentCount = signedupApartmentCount;
	}
	public void setTotalApartmentCount(Integer totalApartmentCount) {
		this.totalApartmentCount = totalApartmentCount;
	}
	public void setWaitingroomApartmentCount(Integer waitingroomApartmentCount) {
		this.waitingroomApartmentCount = waitingroomApartmentCount;
	}
	
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
