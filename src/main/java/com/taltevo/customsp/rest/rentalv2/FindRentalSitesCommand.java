package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.customsp.rest.rentalv2.admin.SiteGroupDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Search filter for rental sites. Only anchor has a getter; every other filter is set-only.
 */
public class FindRentalSitesCommand {

    private Long anchor;
    private Long communityId;
    private Long resourceTypeId;
    private Byte rentalType;
    private Long startTime;
    private Long endTime;
    private Byte startPeriod;
    private Byte endPeriod;
    /**
     * Price bounds are whole Long values, not decimals. minPriceFlag and maxPriceFlag are separate
     * Byte codes kept beside them.
     */
    private Long minPrice;
    private Long maxPrice;
    private Byte minPriceFlag;
    private Byte maxPriceFlag;
    /**
     * leastPeople and mostPeople form a range. This class does not enforce leastPeople <=
     * mostPeople, and it does not order startTime before endTime.
     */
    private Integer leastPeople;
    private Integer mostPeople;
    private List<Long> structureIds;
    private String sceneType;
    private Byte allowRent;
    /**
     * pageSize is a nullable Integer, so unset means null rather than zero.
     */
    private Integer pageSize;
    /**
     * peopleSpecId is an Integer, while the other ids in this class are Long.
     */
    private Integer peopleSpecId;
    /**
     * defaultStartTime and defaultEndTime are separate from startTime and endTime, so both pairs
     * can be set at once.
     */
    private Long defaultStartTime;
    private Long defaultEndTime;
    private List<SiteGroupDTO> siteGroups;

    public Long getAnchor() {
        return anchor;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setResourceTypeId(Long resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    public void setRentalType(Byte rentalType) {
        this.rentalType = rentalType;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setStartPeriod(Byte startPeriod) {
        this.startPeriod = startPeriod;
    }

    public void setEndPeriod(Byte endPeriod) {
        this.endPeriod = endPeriod;
    }

    public void setMinPrice(Long minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(Long maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPriceFlag(Byte minPriceFlag) {
        this.minPriceFlag = minPriceFlag;
    }

    public void setMaxPriceFlag(Byte maxPriceFlag) {
        this.maxPriceFlag = maxPriceFlag;
    }

    public void setLeastPeople(Integer leastPeople) {
        this.leastPeople = leastPeople;
    }

    public void setMostPeople(Integer mostPeople) {
        this.mostPeople = mostPeople;
    }

    public void setStructureIds(List<Long> structureIds) {
        this.structureIds = structureIds;
    }

    public void setAnchor(Long anchor) {
        this.anchor = anchor;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public void setAllowRent(Byte allowRent) {
        this.allowRent = allowRent;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPeopleSpecId(Integer peopleSpecId) {
        this.peopleSpecId = peopleSpecId;
    }

    public void setDefaultStartTime(Long defaultStartTime) {
        this.defaultStartTime = defaultStartTime;
    }

    public void setDefaultEndTime(Long defaultEndTime) {
        this.defaultEndTime = defaultEndTime;
    }

    public void setSiteGroups(List<SiteGroupDTO> siteGroups) {
        this.siteGroups = siteGroups;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
