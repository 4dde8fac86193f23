package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

public class BuildingForRentDTO {

    private Long addressId;
    private String apartmentName;
    private List<BuildingForRentAttachmentDTO> attachments;
    private Long buildingId;
    private String buildingName;
    private String contactPhone;
    private String contacts;
    private String description;
    /**
     * java.sql.Timestamp extends java.util.Date and is mutable. getEnterTime returns the stored
     * instance, so changes made through it alter this DTO.
     */
    private Timestamp enterTime;
    private Byte enterTimeFlag;
    private String houseResourceType;
    private Long id;
    private String orientation;
    private String posterUrl;
    /**
     * BigDecimal keeps scale: 1500.0 and 1500.00 are unequal under equals, while compareTo returns
     * 0 for them. Use compareTo when comparing amounts.
     */
    private BigDecimal rentAmount;
    private String rentAreas;
    private String rentPosition;
    private String unit;

    public Long getAddressId() {
        return addressId;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    /**
     * Returns the stored list, not a copy, and it may be null.
     */
    public List<BuildingForRentAttachmentDTO> getAttachments() {
        return attachments;
    }

    public Long getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContacts() {
        return contacts;
    }

    public String getDescription() {
        return description;
    }

    public Timestamp getEnterTime() {
        return enterTime;
    }

    public Byte getEnterTimeFlag() {
        return enterTimeFlag;
    }

    public String getHouseResourceType() {
        return houseResourceType;
    }

    public Long getId() {
        return id;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public BigDecimal getRentAmount() {
        return rentAmount;
    }

    public String getRentAreas() {
        return rentAreas;
    }

    public String getRentPosition() {
        return rentPosition;
    }

    public String getUnit() {
        return unit;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
