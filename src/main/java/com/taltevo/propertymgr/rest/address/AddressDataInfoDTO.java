/*
 * Holds one address record as a mutable bean: building, floor and apartment identity, city, area
 * and community, several measured areas, status codes, audit timestamps, generic tag slots, and a
 * nested attribute object. Callers fill it field by field through setters and read it back through
 * getters, and toString renders it through StringHelper.toJsonString. No field is derived from
 * another, since every setter only assigns its own field. A caller that sets an id must therefore
 * also set the matching name, and the three room-property forms must be kept consistent by hand.
 * Getters hand back the stored references, so lists, timestamps and the attribute object are
 * shared with whoever set them.
 */
package com.taltevo.propertymgr.rest.address;

import com.taltevo.propertymgr.rest.varField.FieldItemDTO;
import com.taltevo.util.StringHelper;
import com.taltevo.rest.address.AddressAttributeDTO;

import java.sql.Timestamp;
import java.util.List;

/**
 * Only the implicit no-arg constructor exists, so every field starts as null until its setter
 * runs; all fields are boxed types, which lets null mean "not provided" as distinct from zero or
 * an empty value.
 */
public class AddressDataInfoDTO {

	private static final long serialVersionUID = 8766960150214094751L;
	/**
	 * Id and name pairs such as this one and categoryItemName are stored separately; nothing here
	 * checks that a name belongs to its id, so callers must set both together.
	 */
	private Long categoryItemId;
	private String categoryItemName;
	/**
	 * buildingName, buildingAliasName and businessBuildingName are three independent strings for
	 * the same building; setting one leaves the others unchanged.
	 */
	private Long buildingId;
	private String buildingName;
	/**详细地址*/
	private String address;
	private String addressUnit;
	private String apartmentName;
	private String apartmentFloor;
	/**
	 * Left null until setId is called; nothing here generates or validates it.
	 */
	private Long id;  
    /**
     * Typed Integer, while the other identifiers in this class are Long, so callers must not pass
     * a Long here without converting it.
     */
    private Integer namespaceId;  
    private Long cityId; 
    private String cityName; 
    private Long areaId; 
    private String areaName;
    /**
     * Kept apart from buildArea, innerArea and the other area fields below; no code relates it to
     * them.
     */
    private Double areaSize;
    private Long communityId; 
    private String communityName;  
    private String namespaceAddressType; 
    private String namespaceAddressToken; 
    private String buildingAliasName;
    private String apartmentNumber; 
    private Long addressOwnershipId;
    private String addressOwnershipName;
    /**
     * A raw Byte code; this class defines no allowed values and does not range-check what a setter
     * receives.
     */
    private Byte investmentType;
    private Long buildingFloorId; 
    private String floorName;
    private Integer floorNumber;
    /**
     * decorateStatus, livingStatus and isFutureApartment are Byte codes, not booleans, so callers
     * compare numeric values, and null means the code was never set.
     */
    private Byte decorateStatus; 
    private Byte livingStatus; 
    private Byte isFutureApartment; 
    private Long ownerId; 
    /**
     * Not computed from longitude and latitude; the two can disagree if only one side is updated.
     */
    private String geohash; 
    private Long creatorUid; 
    private Byte houseType;
    private Long houseTypeId;
    private String houseTypeItemName;
    private Long sourceItemId;
    private String sourceItemName;
    /**
     * roomFunction and roomFunctionId are kept side by side, and setting either one updates
     * neither the other nor roomFunctionItemName.
     */
    private Byte roomFunction;//原房屋用途
    private Long roomFunctionId;//现房屋用途
    private String roomFunctionItemName;
    private String layout; 
    private String orientation; 
    private Byte memberStatus; 
    private String addressAlias;
    private String remark; 
    /**
     * The area values are independent Doubles with no sum or sign check, so for example buildArea
     * 100 with innerArea 80 and sharedArea 30 is stored as is.
     */
    private Double buildArea; 
    private Double innerArea; 
    private Double sharedArea; 
    private Double rentArea; 
    private Double chargeArea; 
    private Double useArea; 
    private Double freeArea; 
    /**
     * No range check applies, so a latitude of 200 would be held unchanged.
     */
    private Double longitude; 
    private Double latitude; 
    private String zipcode; 
    private String uuid; 
    /**
     * Held as a String; no comparison or increment logic exists here.
     */
    private String version; 
    private Long defaultOrder; 
    private Long operatorUid; 
    /**
     * java.sql.Timestamp is mutable, and these three timestamps are stored and returned by
     * reference, so changing the instance a caller passed in also changes this object.
     */
    private Timestamp operateTime; 
    private Timestamp createTime; 
    private Timestamp deleteTime; 
	/**
	 * stringTag1 to stringTag5 and integralTag1 to integralTag5 are generic slots; this class
	 * gives them no meaning and applies no format.
	 */
	private String stringTag1;  
    private String stringTag2; 
    private String stringTag3; 
    private String stringTag4; 
    private String stringTag5; 
    private Long integralTag1;
   	private Long integralTag2;
   	private Long integralTag3;
   	private Long integralTag4;
   	private Long integralTag5;
   	/**
   	 * Another raw Byte code with no defined values here; a null status means it was never set.
   	 */
   	private Byte status;
   	/**
   	 * Nested object held by reference; edits made through getAttribute are visible to every holder
   	 * of this DTO.
   	 */
   	private AddressAttributeDTO attribute;
	private String businessApartmentName;//现门牌名称
	private String businessBuildingName;
	private String redgreenItemName;//红绿线状态名称
	/**
	 * One of three forms of the same data, alongside roomPropertyItemIdsList and
	 * roomPropertyItemIdsDTO; no code here parses or converts between them, so each form must be
	 * set explicitly.
	 */
	private String roomPropertyItemIds;//商住属性
	/**
	 * May be null even when roomPropertyItemIds is filled, because its setter is the only thing
	 * that assigns it.
	 */
	private List<Long> roomPropertyItemIdsList;
	private List<FieldItemDTO> roomPropertyItemIdsDTO;
    
	
	
	/**
	 * Each getter returns its field directly, with no copying, defaulting or null handling.
	 */
	public String getAddress() {
		return address;
	}
	public String getAddressAlias() {
		return addressAlias;
	}
	public Long getAddressOwnershipId() {
		return addressOwnershipId;
	}
	public String getAddressOwnershipName() {
		return addressOwnershipName;
	}
	public String getAddressUnit() {
		return addressUnit;
	}
	public String getApartmentFloor() {
		return apartmentFloor;
	}
	public String getApartmentName() {
		return apartmentName;
	}
	public String getApartmentNumber() {
		return apartmentNumber;
	}
	public Long getAreaId() {
		return areaId;
	}
	public String getAreaName() {
		return areaName;
	}
	public Double getAreaSize() {
		return areaSize;
	}
	/**
	 * Returns the same instance that was stored, so callers that modify it also modify this DTO.
	 */
	public AddressAttributeDTO getAttribute() {
		return attribute;
	}
	public Double getBuildArea() {
		return buildArea;
	}
	public String getBuildingAliasName() {
		return buildingAliasName;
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
	public String getBusinessBuildingName() {
		return businessBuildingName;
	}
	public Long getCategoryItemId() {
		return categoryItemId;
	}
	public String getCategoryItemName() {
		return categoryItemName;
	}
	public Double getChargeArea() {
		return chargeArea;
	}
	public Long getCityId() {
		return cityId;
	}
	public String getCityName() {
		return cityName;
	}
	public Long getCommunityId() {
		return communityId;
	}
	public String getCommunityName() {
		return communityName;
	}
	public Timestamp getCreateTime() {
		return createTime;
	}
	public Long getCreatorUid() {
		return creatorUid;
	}
	public Byte getDecorateStatus() {
		return decorateStatus;
	}
	public Long getDefaultOrder() {
		return defaultOrder;
	}
	public Timestamp getDeleteTime() {
		return deleteTime;
	}
	public String getFloorName() {
		return floorName;
	}
	public Integer getFloorNumber() {
		return floorNumber;
	}
	public Double getFreeArea() {
		return freeArea;
	}
	public String getGeohash() {
		return geohash;
	}
	public Byte getHouseType() {
		return houseType;
	}
	public Long getHouseTypeId() {
		return houseTypeId;
	}
	public String getHouseTypeItemName() {
		return houseTypeItemName;
	}
	public Long getId() {
		return id;
	}
	public Double getInnerArea() {
		return innerArea;
	}
	public Long getIntegralTag1() {
		return integralTag1;
	}
	public Long getIntegralTag2() {
		return integralTag2;
	}
	public Long getIntegralTag3() {
		return integralTag3;
	}
	public Long getIntegralTag4() {
		return integralTag4;
	}
	public Long getIntegralTag5() {
		return integralTag5;
	}
	public Byte getInvestmentType() {
		return investmentType;
	}
	public Byte getIsFutureApartment() {
		return isFutureApartment;
	}
	public Double getLatitude() {
		return latitude;
	}
	public String getLayout() {
		return layout;
	}
	public Byte getLivingStatus() {
		return livingStatus;
	}
	public Double getLongitude() {
		return longitude;
	}
	public Byte getMemberStatus() {
		return memberStatus;
	}
	public String getNamespaceAddressToken() {
		return namespaceAddressToken;
	}
	public String getNamespaceAddressType() {
		return namespaceAddressType;
	}
	public Integer getNamespaceId() {
		return namespaceId;
	}
	public Timestamp getOperateTime() {
		return operateTime;
	}
	public Long getOperatorUid() {
		return operatorUid;
	}
	public String getOrientation() {
		return orientation;
	}
	public Long getOwnerId() {
		return ownerId;
	}
	public String getRedgreenItemName() {
		return redgreenItemName;
	}
	public String getRemark() {
		return remark;
	}
	public Double getRentArea() {
		return rentArea;
	}
	public Byte getRoomFunction() {
		return roomFunction;
	}
	public Long getRoomFunctionId() {
		return roomFunctionId;
	}
	public String getRoomFunctionItemName() {
		return roomFunctionItemName;
	}
	public String getRoomPropertyItemIds() {
		return roomPropertyItemIds;
	}
	/**
	 * Returns the stored list itself, or null; adding to it changes this DTO's contents.
	 */
	public List<FieldItemDTO> getRoomPropertyItemIdsDTO() {
		return roomPropertyItemIdsDTO;
	}
	/**
	 * Not derived from getRoomPropertyItemIds; returns only what setRoomPropertyItemIdsList last
	 * stored.
	 */
	public List<Long> getRoomPropertyItemIdsList() {
		return roomPropertyItemIdsList;
	}
	public Double getSharedArea() {
		return sharedArea;
	}
	public Long getSourceItemId() {
		return sourceItemId;
	}
	public String getSourceItemName() {
		return sourceItemName;
	}
	public Byte getStatus() {
		return status;
	}
	public String getStringTag1() {
		return stringTag1;
	}
	public String getStringTag2() {
		return stringTag2;
	}
	public String getStringTag3() {
		return stringTag3;
	}
	public String getStringTag4() {
		return stringTag4;
	}
	public String getStringTag5() {
		return stringTag5;
	}
	public Double getUseArea() {
		return useArea;
	}
	public String getUuid() {
		return uuid;
	}
	public String getVersion() {
		return version;
	}
	public String getZipcode() {
		return zipcode;
	}
	/**
	 * Setters do no trimming or validation; passing null clears the field.
	 */
	public void setAddress(String address) {
		this.address = address;
	}
	public void setAddressAlias(String addressAlias) {
		this.addressAlias = addressAlias;
	}
	public void setAddressOwnershipId(Long addressOwnershipId) {
		this.addressOwnershipId = addressOwnershipId;
	}
	public void setAddressOwnershipName(String addressOwnershipName) {
		this.addressOwnershipName = addressOwnershipName;
	}
	public void setAddressUnit(String addressUnit) {
		this.addressUnit = addressUnit;
	}
	public void setApartmentFloor(String apartmentFloor) {
		this.apartmentFloor = apartmentFloor;
	}
	public void setApartmentName(String apartmentName) {
		this.apartmentName = apartmentName;
	}
	public void setApartmentNumber(String apartmentNumber) {
		this.apartmentNumber = apartmentNumber;
	}
	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public void setAreaSize(Double areaSize) {
		this.areaSize = areaSize;
	}
	/**
	 * Stores the caller's instance, not a copy.
	 */
	public void setAttribute(AddressAttributeDTO attribute) {
		this.attribute = attribute;
	}
	public void setBuildArea(Double buildArea) {
		this.buildArea = buildArea;
	}
	public void setBuildingAliasName(String buildingAliasName) {
		this.buildingAliasName = buildingAliasName;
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
	public void setBusinessBuildingName(String businessBuildingName) {
		this.businessBuildingName = businessBuildingName;
	}
	public void setCategoryItemId(Long categoryItemId) {
		this.categoryItemId = categoryItemId;
	}
	public void setCategoryItemName(String categoryItemName) {
		this.categoryItemName = categoryItemName;
	}
	public void setChargeArea(Double chargeArea) {
		this.chargeArea = chargeArea;
	}
	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}
	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}
	/**
	 * The caller's Timestamp is kept by reference, so mutating it later also changes createTime
	 * here.
	 */
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	public void setCreatorUid(Long creatorUid) {
		this.creatorUid = creatorUid;
	}
	public void setDecorateStatus(Byte decorateStatus) {
		this.decorateStatus = decorateStatus;
	}
	public void setDefaultOrder(Long defaultOrder) {
		this.defaultOrder = defaultOrder;
	}
	/**
	 * Only stores the value; setting a delete time does not change status or any other field.
	 */
	public void setDeleteTime(Timestamp deleteTime) {
		this.deleteTime = deleteTime;
	}
	public void setFloorName(String floorName) {
		this.floorName = floorName;
	}
	public void setFloorNumber(Integer floorNumber) {
		this.floorNumber = floorNumber;
	}
	public void setFreeArea(Double freeArea) {
		this.freeArea = freeArea;
	}
	public void setGeohash(String geohash) {
		this.geohash = geohash;
	}
	public void setHouseType(Byte houseType) {
		this.houseType = houseType;
	}
	public void setHouseTypeId(Long houseTypeId) {
		this.houseTypeId = houseTypeId;
	}
	public void setHouseTypeItemName(String houseTypeItemName) {
		this.houseTypeItemName = houseTypeItemName;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setInnerArea(Double innerArea) {
		this.innerArea = innerArea;
	}
	public void setIntegralTag1(Long integralTag1) {
		this.integralTag1 = integralTag1;
	}
	public void setIntegralTag2(Long integralTag2) {
		this.integralTag2 = integralTag2;
	}
	public void setIntegralTag3(Long integralTag3) {
		this.integralTag3 = integralTag3;
	}
	public void setIntegralTag4(Long integralTag4) {
		this.integralTag4 = integralTag4;
	}
	public void setIntegralTag5(Long integralTag5) {
		this.integralTag5 = integralTag5;
	}
	public void setInvestmentType(Byte investmentType) {
		this.investmentType = investmentType;
	}
	public void setIsFutureApartment(Byte isFutureApartment) {
		this.isFutureApartment = isFutureApartment;
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	public void setLayout(String layout) {
		this.layout = layout;
	}
	public void setLivingStatus(Byte livingStatus) {
		this.livingStatus = livingStatus;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	public void setMemberStatus(Byte memberStatus) {
		this.memberStatus = memberStatus;
	}
	public void setNamespaceAddressToken(String namespaceAddressToken) {
		this.namespaceAddressToken = namespaceAddressToken;
	}
	public void setNamespaceAddressType(String namespaceAddressType) {
		this.namespaceAddressType = namespaceAddressType;
	}
	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}
	public void setOperateTime(Timestamp operateTime) {
		this.operateTime = operateTime;
	}
	public void setOperatorUid(Long operatorUid) {
		this.operatorUid = operatorUid;
	}
	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}
	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}
	public void setRedgreenItemName(String redgreenItemName) {
		this.redgreenItemName = redgreenItemName;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setRentArea(Double rentArea) {
		this.rentArea = rentArea;
	}
	public void setRoomFunction(Byte roomFunction) {
		this.roomFunction = roomFunction;
	}
	public void setRoomFunctionId(Long roomFunctionId) {
		this.roomFunctionId = roomFunctionId;
	}
	public void setRoomFunctionItemName(String roomFunctionItemName) {
		this.roomFunctionItemName = roomFunctionItemName;
	}
	/**
	 * Does not refresh roomPropertyItemIdsList or roomPropertyItemIdsDTO, so those keep their
	 * previous contents.
	 */
	public void setRoomPropertyItemIds(String roomPropertyItemIds) {
		this.roomPropertyItemIds = roomPropertyItemIds;
	}
	public void setRoomPropertyItemIdsDTO(List<FieldItemDTO> roomPropertyItemIdsDTO) {
		this.roomPropertyItemIdsDTO = roomPropertyItemIdsDTO;
	}
	/**
	 * The list is kept by reference, so later changes by the caller show through this DTO.
	 */
	public void setRoomPropertyItemIdsList(List<Long> roomPropertyItemIdsList) {
		this.roomPropertyItemIdsList = roomPropertyItemIdsList;
	}
	public void setSharedArea(Double sharedArea) {
		this.sharedArea = sharedArea;
	}
	public void setSourceItemId(Long sourceItemId) {
		this.sourceItemId = sourceItemId;
	}
	public void setSourceItemName(String sourceItemName) {
		this.sourceItemName = sourceItemName;
	}
	public void setStatus(Byte status) {
		this.status = status;
	}
	public void setStringTag1(String stringTag1) {
		this.stringTag1 = stringTag1;
	}
	public void setStringTag2(String stringTag2) {
		this.stringTag2 = stringTag2;
	}
	public void setStringTag3(String stringTag3) {
		this.stringTag3 = stringTag3;
	}
	public void setStringTag4(String stringTag4) {
		this.stringTag4 = stringTag4;
	}
	public void setStringTag5(String stringTag5) {
		this.stringTag5 = stringTag5;
	}
	public void setUseArea(Double useArea) {
		this.useArea = useArea;
	}


	/**
	 * Stored as given; no uuid is generated or checked for format.
	 */
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}


	
    /**
     * Replaces Object's default class-and-hash text with the output of StringHelper.toJsonString
     * for this whole object, so string concatenation or logging of this DTO yields that rendering.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
    
    
    
    
    
}
