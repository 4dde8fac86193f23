/*
 * Carries the description of one rentable unit: its ids, its place in community, building, floor
 * and apartment, its size and orientation, its prices and budget, its tenancy dates, its type tags
 * and the units linked to it. Each private field has one plain getter and setter with no checks or
 * defaults, so every value starts as null, and the wrapper types keep null apart from zero.
 * Setters keep the list references they are given, so the caller and the object share the same
 * list. toString hands the whole object to StringHelper.toJsonString.
 */
package com.taltevo.rest.address;

import com.taltevo.rest.address.admin.RelatedInvestmentCellDTO;
import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.List;

public class InvestmentCellDTO {

    /**
     * Held apart from cellId and the cellIds list; nothing in the class ties these three ids
     * together.
     */
    private Long id;
    private Long typeId;
    /*补货登记房源类型id*/
    private Long cellId;
    /**
     * A list of ids beside the single cellId; setting one never changes the other, so nothing here
     * keeps them consistent.
     */
    private List<Long> cellIds;
    private Long buildingId;
    private Long floorId;
    private String buildingName;
    private String communityName;
    private Long apartmentId;
    private String apartmentName;
    private String name;
    private String floorName;
    /**
     * Stored as a Double, so it is binary floating point, unlike the BigDecimal money fields
     * below.
     */
    private Double areaSize;
    private String orientation;
    /**
     * price, minPrice and budget are BigDecimal values; the class does not check that minPrice is
     * at most price or that any of them is positive.
     */
    private BigDecimal price;
    private BigDecimal minPrice;
    private BigDecimal budget;
    private String investmentType;
    private Integer floorNumber;
    /**
     * The Byte wrappers here and below hold small codes with no range check; null means never set,
     * which is distinct from 0.
     */
    private Byte partitionFlag;
    private Byte status;
    private Byte decorationType;
    /**
     * earliestTenantable and earliestTenantableDate are two separate Long values; neither setter
     * derives or updates the other.
     */
    private Long earliestTenantable;
    private Long endTime;
    /**
     * Kept as free text, not a number, so no unit or range is enforced.
     */
    private String shortestTenancyTerm;
    private Long earliestTenantableDate;
    private Byte formatTag;
    private List<AddressFormItemDTO> businessType;
    /**招商的楼层*/
    private List<RelatedInvestmentCellDTO> relatedCells;

    /**招商对接的可招商的楼层数*/
    private Integer relatedCellNumber;

    public Long getApartmentId() {
        return apartmentId;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public Double getAreaSize() {
        return areaSize;
    }

    public BigDecimal getBudget() {
        return budget;
    }

    public Long getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public List<AddressFormItemDTO> getBusinessType() {
        return businessType;
    }

    public Long getCellId() {
        return cellId;
    }

    public List<Long> getCellIds() {
        return cellIds;
    }

    public String getCommunityName() {
        return communityName;
    }

    public Byte getDecorationType() {
        return decorationType;
    }

    public Long getEarliestTenantable() {
        return earliestTenantable;
    }

    public Long getEarliestTenantableDate() {
        return earliestTenantableDate;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getFloorId() {
        return floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public Integer getFloorNumber() {
        return floorNumber;
    }

    public Byte getFormatTag() {
        return formatTag;
    }

    public Long getId() {
        return id;
    }

    public String getInvestmentType() {
        return investmentType;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public String getName() {
        return name;
    }

    public String getOrientation() {
        return orientation;
    }

    public Byte getPartitionFlag() {
        return partitionFlag;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Integer getRelatedCellNumber() {
        return relatedCellNumber;
    }

    public List<RelatedInvestmentCellDTO> getRelatedCells() {
        return relatedCells;
    }

    public String getShortestTenancyTerm() {
        return shortestTenancyTerm;
    }

    public Byte getStatus() {
        return status;
    }

    public Long getTypeId() {
        return typeId;
    }

    public String getTypeNameDisplay() {
        return typeNameDisplay;
    }

    /**
     * Declared after the getters but still an ordinary instance field; it starts as null and is
     * filled only through setTypeNameDisplay, never from typeId.
     */
    private String typeNameDisplay;

    public void setApartmentId(Long apartmentId) {
        this.apartmentId = apartmentId;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public void setAreaSize(Double areaSize) {
        this.areaSize = areaSize;
    }

    public void setBudget(BigDecimal budget) {
        this.budget = budget;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setBusinessType(List<AddressFormItemDTO> businessType) {
        this.businessType = businessType;
    }

    public void setCellId(Long cellId) {
        this.cellId = cellId;
    }

    /**
     * Keeps the caller's list itself, with no copy, so later changes to that list show through
     * getCellIds.
     */
    public void setCellIds(List<Long> cellIds) {
        this.cellIds = cellIds;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setDecorationType(Byte decorationType) {
        this.decorationType = decorationType;
    }

    public void setEarliestTenantable(Long earliestTenantable) {
        this.earliestTenantable = earliestTenantable;
    }

    public void setEarliestTenantableDate(Long earliestTenantableDate) {
        this.earliestTenantableDate = earliestTenantableDate;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setFloorId(Long floorId) {
        this.floorId = floorId;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setFloorNumber(Integer floorNumber) {
        this.floorNumber = floorNumber;
    }

    public void setFormatTag(Byte formatTag) {
        this.formatTag = formatTag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInvestmentType(String investmentType) {
        this.investmentType = investmentType;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setPartitionFlag(Byte partitionFlag) {
        this.partitionFlag = partitionFlag;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    /**
     * Stores the count as given; it is not derived from relatedCells, so after setRelatedCells the
     * two can disagree unless both are set.
     */
    public void setRelatedCellNumber(Integer relatedCellNumber) {
        this.relatedCellNumber = relatedCellNumber;
    }

    public void setRelatedCells(List<RelatedInvestmentCellDTO> relatedCells) {
        this.relatedCells = relatedCells;
    }

    public void setShortestTenancyTerm(String shortestTenancyTerm) {
        this.shortestTenancyTerm = shortestTenancyTerm;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public void setTypeNameDisplay(String typeNameDisplay) {
        this.typeNameDisplay = typeNameDisplay;
    }

    /**
     * Renders the object with StringHelper.toJsonString, so log output follows that helper's JSON
     * form rather than a hand-written layout.
     */
    @Override
    public String toString(){
        return StringHelper.toJsonString(this);
    }
}
