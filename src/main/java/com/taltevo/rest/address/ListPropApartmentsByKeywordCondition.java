/*
 * Holds the query conditions for a keyword listing of apartments: building and project ids marked
 * @NotNull, optional exact-match ids and text values, status and floor lists, and from/to area
 * bounds. The class only stores what callers set, since every getter returns its field as is and
 * every setter overwrites it with no defaulting, trimming or range checks. The @NotNull marks take
 * effect only when a Bean Validation validator is run on the object, so an instance with a null
 * building id can still be built and used. toString hands the whole object to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * The four from/to pairs (area, charge area, free area, rent area) are independent nullable
 * Doubles, and no code here requires From <= To or both ends to be set, so a caller may set only
 * one end or a From above its To.
 */
public class ListPropApartmentsByKeywordCondition {
    /**
     * Kept as free text, unlike buildingFloorId and floorIds, so no lookup or format check is
     * applied to it here.
     */
    private String apartmentFloor;
    /**
	 * Double	查询开始的面积
	 */
    private Double areaSizeFrom;
    /**
	 * Double	查询结束的面积
	 */
    private Double areaSizeTo;
    /**
	 * Long	楼栋楼层id
	 */
    private Long buildingFloorId;
    /**
	 * Long	楼栋id
	 */
    @NotNull
	private Long buildingId;
    /**
	 * String	房源所在楼栋
	 */
    private String buildingName;
    /**
	 * Double	查询收费开始面积
	 */
    private Double chargeAreaFrom;
    /**
	 * Double	查询收费结束面积
	 */
    private Double chargeAreaTo;
    private Long communityId;

    /**
     * A list of floor ids alongside the single buildingFloorId; the setter keeps the caller's list
     * object, and a null list and an empty list are stored as given and stay distinguishable.
     */
    private List<Long> floorIds;
    /**
     * 格式化(房源)标识  0：未格式化 1：已格式化
     */
	private Byte formatTag;
    /**
	 * Double	查询空置开始面积
	 */
    private Double freeAreaFrom;
    /**
	 * Double	查询空置结束面积
	 */
    private Double freeAreaTo;
    /**
     * Separate from houseTypeItemId; both are nullable and nothing here ties one to the other.
     */
    private Long houseTypeId;
    /**
	 * houseTypeItemId	Long	户型
	 */
    private Long houseTypeItemId;
    private Byte investmentType;//投资类型
    /**
     * Stored untrimmed; an empty string and null are kept apart because the setter does no
     * normalising.
     */
    private String keyword;
    private Byte livingStatus; // 入驻状态
    /**
	 * moduleId	Long	模块id
	 */
    private Long moduleId;
    /**
     * An Integer while the other ids are Long, so values above Integer.MAX_VALUE cannot be carried
     * in this field.
     */
    private Integer namespaceId;
    /**
	 * organizationId	Long	项目id
	 */
    @NotNull
	private Long organizationId;
    /**
	 * orientation	String	朝向
	 */
    private String orientation;
    /**
	 * Double	查询计租开始面积
	 */
    private Double rentAreaFrom;
    /**
	 * Double	查询计租结束面积
	 */
    private Double rentAreaTo;
    /**
     * roomFunctionId	Long	商铺功能
     */
    private Long roomFunctionId;
    /**
     * roomFunctionItemId	Long	功能条目id
     */
    private Long roomFunctionItemId; // 功能条目id
    /**
     * roomPropertyItemId	Long 房源性质条目id
     */
    private Long roomPropertyItemId;
    /**
	 * shopCategoryItemId	Long	商铺小类
	 */
    private Long shopCategoryItemId;
    /**
	 * shopFormItemId	Long	商铺业态
	 */
    private Long shopFormItemId;

    /**
     * Statuses as Byte values, held by reference like floorIds; neither duplicates nor null
     * elements are filtered out.
     */
    private List<Byte> statusList;

    public String getApartmentFloor() {
        return apartmentFloor;
    }

    public Double getAreaSizeFrom() {
        return areaSizeFrom;
    }

    public Double getAreaSizeTo() {
        return areaSizeTo;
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

    public Double getChargeAreaFrom() {
        return chargeAreaFrom;
    }

    public Double getChargeAreaTo() {
        return chargeAreaTo;
    }

    public Long getCommunityId() {
        return communityId;
    }

    /**
     * Returns the stored list itself, so changing it from outside changes this condition too.
     */
    public List<Long> getFloorIds() {
        return floorIds;
    }

    public Byte getFormatTag() {
        return formatTag;
    }

    public Double getFreeAreaFrom() {
        return freeAreaFrom;
    }

    public Double getFreeAreaTo() {
        return freeAreaTo;
    }

    public Long getHouseTypeId() {
        return houseTypeId;
    }

    public Long getHouseTypeItemId() {
        return houseTypeItemId;
    }

    public Byte getInvestmentType() {
        return investmentType;
    }

    public String getKeyword() {
        return keyword;
    }

    public Byte getLivingStatus() {
        return livingStatus;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getOrientation() {
        return orientation;
    }

    public Double getRentAreaFrom() {
        return rentAreaFrom;
    }

    public Double getRentAreaTo() {
        return rentAreaTo;
    }

    public Long getRoomFunctionId() {
        return roomFunctionId;
    }

    public Long getRoomFunctionItemId() {
        return roomFunctionItemId;
    }

    public Long getRoomPropertyItemId() {
        return roomPropertyItemId;
    }

    public Long getShopCategoryItemId() {
        return shopCategoryItemId;
    }

    public Long getShopFormItemId() {
        return shopFormItemId;
    }

    /**
     * Same as getFloorIds: the live list is returned, not a copy.
     */
    public List<Byte> getStatusList() {
        return statusList;
    }

    public void setApartmentFloor(String apartmentFloor) {
        this.apartmentFloor = apartmentFloor;
    }

    public void setAreaSizeFrom(Double areaSizeFrom) {
        this.areaSizeFrom = areaSizeFrom;
    }

    public void setAreaSizeTo(Double areaSizeTo) {
        this.areaSizeTo = areaSizeTo;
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

    public void setChargeAreaFrom(Double chargeAreaFrom) {
        this.chargeAreaFrom = chargeAreaFrom;
    }

    public void setChargeAreaTo(Double chargeAreaTo) {
        this.chargeAreaTo = chargeAreaTo;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    /**
     * Stores the reference, not a copy, so later edits to the passed list show through
     * getFloorIds.
     */
    public void setFloorIds(List<Long> floorIds) {
        this.floorIds = floorIds;
    }

    public void setFormatTag(Byte formatTag) {
        this.formatTag = formatTag;
    }

    public void setFreeAreaFrom(Double freeAreaFrom) {
        this.freeAreaFrom = freeAreaFrom;
    }

    public void setFreeAreaTo(Double freeAreaTo) {
        this.freeAreaTo = freeAreaTo;
    }

    public void setHouseTypeId(Long houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    public void setHouseTypeItemId(Long houseTypeItemId) {
        this.houseTypeItemId = houseTypeItemId;
    }

    public void setInvestmentType(Byte investmentType) {
        this.investmentType = investmentType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLivingStatus(Byte livingStatus) {
        this.livingStatus = livingStatus;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setRentAreaFrom(Double rentAreaFrom) {
        this.rentAreaFrom = rentAreaFrom;
    }

    public void setRentAreaTo(Double rentAreaTo) {
        this.rentAreaTo = rentAreaTo;
    }

    public void setRoomFunctionId(Long roomFunctionId) {
        this.roomFunctionId = roomFunctionId;
    }

    public void setRoomFunctionItemId(Long roomFunctionItemId) {
        this.roomFunctionItemId = roomFunctionItemId;
    }

    public void setRoomPropertyItemId(Long roomPropertyItemId) {
        this.roomPropertyItemId = roomPropertyItemId;
    }

    public void setShopCategoryItemId(Long shopCategoryItemId) {
        this.shopCategoryItemId = shopCategoryItemId;
    }

    public void setShopFormItemId(Long shopFormItemId) {
        this.shopFormItemId = shopFormItemId;
    }

    /**
     * Keeps the caller's list; null is accepted and later returned as null by getStatusList.
     */
    public void setStatusList(List<Byte> statusList) {
        this.statusList = statusList;
    }

    @Override
    public String toString() {
        // Delegates to StringHelper.toJsonString with this instance, so the text follows the
        // current field values and any fields added later.
        return StringHelper.toJsonString(this);
    }
}
