/*
 * Gathers the filters and paging inputs for a rental-order search into one mutable command object.
 * Every field is a wrapper type, so any filter can be left null. The setters store values without
 * range checks, so nothing here keeps startTime before endTime or pageSize above zero. toString
 * hands the object to StringHelper.toJsonString.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.util.StringHelper;

public class SearchRentalOrdersCommand {
    /**
     * A resource can be narrowed by resourceId, by the resourceType string or by resourceTypeId.
     * The three are independent fields, and nothing here ties them together.
     */
    private Long resourceId;
    private String resourceType;
    private Byte billStatus;
    private String keyword;
    private Byte payChannel;
    /**
     * Two paging inputs sit side by side: pageNum with pageSize, and pageAnchor. This class does
     * not choose between them when both are set.
     */
    private Integer pageSize;
    private Integer pageNum;
    private Long pageAnchor;
    /**
     * startTime and endTime are Long values with no unit stated in this class, and they are stored
     * exactly as given.
     */
    private Long startTime;
    private Long endTime;
    private Long resourceTypeId;

    /**
     * vendorType, tag1 and tag2 are free-form strings carried next to the core filters, with no
     * validation here.
     */
    private String vendorType;
    private String tag1;
    private String tag2;

    public SearchRentalOrdersCommand() {
    }

    public Byte getBillStatus() {
        return billStatus;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getKeyword() {
        return keyword;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Byte getPayChannel() {
        return payChannel;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public Long getResourceTypeId() {
        return resourceTypeId;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getTag1() {
        return tag1;
    }

    public String getTag2() {
        return tag2;
    }

    public String getVendorType() {
        return vendorType;
    }

    public void setBillStatus(Byte billStatus) {
        this.billStatus = billStatus;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPayChannel(Byte payChannel) {
        this.payChannel = payChannel;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceTypeId(Long resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setTag1(String tag1) {
        this.tag1 = tag1;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }

    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
