package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

/**
 * Filter for buildings for rent. Each start/end pair bounds one range, and either side may be
 * null. Nothing here checks that start does not exceed end.
 */
public class ListBuildingForRentCommand {

    private Long categoryId;
    private Long communityId;
    /**
     * The range bounds are BigDecimal. Compare them with compareTo, because equals also compares
     * scale (2.0 is not equal to 2.00).
     */
    private BigDecimal endRentAmount;
    private BigDecimal endRentArea;
    /**
     * Holds the String form of HouseResourceType. Fill it from getCode, since fromCode matches
     * case-sensitively.
     */
    private String houseResourceType;
    private Integer namespaceId;
    private Long organizationId;
    private Long pageAnchor;
    private String rentType;
    private BigDecimal startRentAmount;
    private BigDecimal startRentArea;
    /**
     * A Byte, the same type as the LeasePromotionStatus codes.
     */
    private Byte status;
    private Long userId;

    /**
     * pageAnchor is the only field with a getter. ListBuildingForRentResponse returns a Long
     * nextPageAnchor of the same type for the following call.
     */
    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setEndRentAmount(BigDecimal endRentAmount) {
        this.endRentAmount = endRentAmount;
    }

    public void setEndRentArea(BigDecimal endRentArea) {
        this.endRentArea = endRentArea;
    }

    public void setHouseResourceType(String houseResourceType) {
        this.houseResourceType = houseResourceType;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public void setStartRentAmount(BigDecimal startRentAmount) {
        this.startRentAmount = startRentAmount;
    }

    public void setStartRentArea(BigDecimal startRentArea) {
        this.startRentArea = startRentArea;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
