package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.List;

public class CreateLeasePromotionCommand {

    private Long addressId;
    private List<BuildingForRentAttachmentDTO> attachments;
    private Long buildingId;
    private String buildingName;
    private Long categoryId;
    private Long communityId;
    private String contactPhone;
    private String contacts;
    private String description;
    /**
     * enterTime is a Long here, while BuildingForRentDTO exposes enterTime as a Timestamp.
     */
    private Long enterTime;
    private Byte enterTimeFlag;
    private String houseResourceType;
    private Byte issuerType;
    private String orientation;
    /**
     * This class carries posterUri, whereas BuildingForRentDTO exposes posterUrl.
     */
    private String posterUri;
    /**
     * BigDecimal avoids binary rounding: new BigDecimal("0.1") is exact, while new BigDecimal(0.1)
     * carries the double's error.
     */
    private BigDecimal rentAmount;
    private String rentAreas;
    private Byte rentType;

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    /**
     * The attachment list is kept by reference, not copied, so later edits by the caller change
     * this command.
     */
    public void setAttachments(List<BuildingForRentAttachmentDTO> attachments) {
        this.attachments = attachments;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnterTime(Long enterTime) {
        this.enterTime = enterTime;
    }

    public void setEnterTimeFlag(Byte enterTimeFlag) {
        this.enterTimeFlag = enterTimeFlag;
    }

    public void setHouseResourceType(String houseResourceType) {
        this.houseResourceType = houseResourceType;
    }

    public void setIssuerType(Byte issuerType) {
        this.issuerType = issuerType;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setPosterUri(String posterUri) {
        this.posterUri = posterUri;
    }

    public void setRentAmount(BigDecimal rentAmount) {
        this.rentAmount = rentAmount;
    }

    public void setRentAreas(String rentAreas) {
        this.rentAreas = rentAreas;
    }

    public void setRentType(Byte rentType) {
        this.rentType = rentType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
