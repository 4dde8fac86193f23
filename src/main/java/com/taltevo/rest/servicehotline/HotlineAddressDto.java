/*
 * Describes one address record as a flat bean: community, building, floor and apartment names
 * beside their numeric ids, plus area, orientation and two byte-coded status fields. No field is
 * validated or derived from another, and each setter stores its argument as given, null included.
 * toString renders the current values through StringHelper.toJsonString.
 */
package com.taltevo.rest.servicehotline;

import com.taltevo.util.StringHelper;

public class HotlineAddressDto {
    /**
     * The apartment floor is kept as text, while the building floor has its own numeric id in
     * buildingFloorId.
     */
    private String apartmentFloor;
    private String apartmentName;
    /**
     * areaSize is a boxed Double, so an unknown area is null, which is distinct from 0.0.
     */
    private Double areaSize;
    private Long buildingFloorId;
    private Long buildingId;
    private String buildingName;
    private String businessApartmentName;
    private Long communityId;
    private String communityName;
    private Long id;
    /**
     * investmentType and livingStatus are raw byte codes, and this class maps neither of them to
     * named values.
     */
    private Byte investmentType;
    private Byte livingStatus;
    private String orientation;

    public String getApartmentFloor() {
        return apartmentFloor;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public Double getAreaSize() {
        return areaSize;
    }

    public Long getBuildingFloorId() {
        return buildingFloorId;
    }

    public Long getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getBusinessApartmentName() {
        return businessApartmentName;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public Long getId() {
        return id;
    }

    public Byte getInvestmentType() {
        return investmentType;
    }

    public Byte getLivingStatus() {
        return livingStatus;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setApartmentFloor(String apartmentFloor) {
        this.apartmentFloor = apartmentFloor;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public void setAreaSize(Double areaSize) {
        this.areaSize = areaSize;
    }

    public void setBuildingFloorId(Long buildingFloorId) {
        this.buildingFloorId = buildingFloorId;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setBusinessApartmentName(String businessApartmentName) {
        this.businessApartmentName = businessApartmentName;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInvestmentType(Byte investmentType) {
        this.investmentType = investmentType;
    }

    public void setLivingStatus(Byte livingStatus) {
        this.livingStatus = livingStatus;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    /**
     * Each call renders the field values as they are at that moment, so output changes whenever a
     * setter is used.
     */
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
