/*
 * Carries the input for changing a lease promotion as a mutable bean whose only logic beyond
 * getters and setters is toString. Only id and buildingId carry NotNull; that constraint has no
 * effect on its own and is reported only when a Bean Validation validator is run on the object, so
 * code that skips validation can still meet null there. The three list fields keep the caller's
 * list reference rather than a copy.
 */
package com.taltevo.rest.techpark.expansion;

import com.taltevo.discover.ItemType;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormItem;
import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotNull;

public class UpdateLeasePromotionCommand {
	
	@NotNull
	private Long id;
	
	/**
	 * buildingId has the same NotNull rule as id; both are boxed, so unboxing an unvalidated null
	 * throws NullPointerException.
	 */
	@NotNull
	private Long buildingId;

    private Long generalFormId;

	private String houseResourceType;

	private String description;

	private String unit;

	/**
	 * rentAmount is a BigDecimal, so it keeps exact decimal digits (0.1 stays 0.1, unlike a
	 * double); compare amounts with compareTo, because equals also compares scale and treats 1.0
	 * and 1.00 as unequal. Nothing here ties unit to it.
	 */
	private BigDecimal rentAmount;

	/**
	 * rentAreas is free text, so no area is parsed or checked here.
	 */
	private String rentAreas;

	private Long addressId;

    /**
     * enterTime is a Long rather than a date type, so its unit and epoch are set by the caller;
     * nothing here checks it against enterTimeFlag.
     */
    private Long enterTime;

    private Byte enterTimeFlag;

	private String contacts;

	private String contactPhone;

	@ItemType(Long.class)
	private List<Long> communityIds;

	@ItemType(BuildingForRentAttachmentDTO.class)
	private List<BuildingForRentAttachmentDTO> attachments;

	private String posterUri;

    /**
     * As a nullable Byte the flag has a third state, null, besides the two listed values; readers
     * must handle null before unboxing or comparing.
     */
    private Byte customFormFlag; // 是否自定义表单，0：默认表单，1：自定义表单
    
	/**
	 * The ItemType argument must name the list's element class, PostApprovalFormItem; change both
	 * together.
	 */
	@ItemType(PostApprovalFormItem.class)
	private List<PostApprovalFormItem> formValues;

	private Long contactUid;

	/**
	 * address is free text and addressId a separate Long; nothing here keeps the two consistent.
	 */
	private String address;

	private Double longitude;

	private Double latitude;

	private String orientation;

	private String apartmentName;

	private String buildingName;

	public String getAddress() {
		return address;
	}

	public Long getAddressId() {
		return addressId;
	}

	public String getApartmentName() {
		return apartmentName;
	}

	public List<BuildingForRentAttachmentDTO> getAttachments() {
		return attachments;
	}

	public Long getBuildingId() {
		return buildingId;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public List<Long> getCommunityIds() {
		return communityIds;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public Long getContactUid() {
		return contactUid;
	}

	public String getContacts() {
		return contacts;
	}

	public Byte getCustomFormFlag() {
		return customFormFlag;
	}

	public String getDescription() {
		return description;
	}

    public Long getEnterTime() {
        return enterTime;
    }

    public Byte getEnterTimeFlag() {
        return enterTimeFlag;
    }

    public List<PostApprovalFormItem> getFormValues() {
		return formValues;
	}

	public Long getGeneralFormId() {
		return generalFormId;
	}

	public String getHouseResourceType() {
		return houseResourceType;
	}

	public Long getId() {
		return id;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public String getOrientation() {
		return orientation;
	}

	public String getPosterUri() {
		return posterUri;
	}

	public BigDecimal getRentAmount() {
		return rentAmount;
	}

	public String getRentAreas() {
		return rentAreas;
	}

	public String getUnit() {
		return unit;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddressId(Long addressId) {
		this.addressId = addressId;
	}

	public void setApartmentName(String apartmentName) {
		this.apartmentName = apartmentName;
	}

	public void setAttachments(List<BuildingForRentAttachmentDTO> attachments) {
		this.attachments = attachments;
	}

	public void setBuildingId(Long buildingId) {
		this.buildingId = buildingId;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public void setCommunityIds(List<Long> communityIds) {
		this.communityIds = communityIds;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public void setContactUid(Long contactUid) {
		this.contactUid = contactUid;
	}

	public void setContacts(String contacts) {
		this.contacts = contacts;
	}

	public void setCustomFormFlag(Byte customFormFlag) {
		this.customFormFlag = customFormFlag;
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

    public void setFormValues(List<PostApprovalFormItem> formValues) {
		this.formValues = formValues;
	}

	public void setGeneralFormId(Long generalFormId) {
		this.generalFormId = generalFormId;
	}

	public void setHouseResourceType(String houseResourceType) {
		this.houseResourceType = houseResourceType;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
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

	public void setUnit(String unit) {
		this.unit = unit;
	}

	/**
	 * Overriding toString replaces Object's class-and-hash default, so string concatenation and
	 * logging of this command go through StringHelper.toJsonString.
	 */
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
