/*
 * Mutable response bean with the same site, price, flag and nested-list fields as the week-status
 * response, minus dayTimes, rentalStep, exclusiveFlag, cancelFlag and halfDayTimeIntervals. Code
 * that copies values between the two types has to skip those five fields. Every field is boxed, so
 * unset values stay null. Getters return the list objects the setters stored, not copies. toString
 * hands the object to StringHelper.toJsonString.
 */
package com.taltevo.rest.rentalv2;

import com.taltevo.customsp.rest.rentalv2.SiteItemDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDayRulesDTO;
import com.taltevo.discover.ItemType;
import com.taltevo.rest.rentalv2.admin.AttachmentConfigDTO;
import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.List;

public class FindRentalSiteYearStatusCommandResponse {
    private Long rentalSiteId;
    private Long anchorTime;
    private String openTimes;
    /**
     * fullPrice and cutPrice are set independently; nothing here requires cutPrice to be present
     * or to be no greater than fullPrice.
     */
    private BigDecimal fullPrice;
    private String contactPhonenum;
    private String siteName;
    private String address;
    /**
     * Double wrappers: an unset coordinate is null, and unboxing it into a primitive double throws
     * NullPointerException.
     */
    private Double longitude;
    private Double latitude;
    private Double resourceCounts;
    private BigDecimal cutPrice;
    private Byte rentalType;
    private Byte needPay;
    /**
     * autoAssign is the only flag this response keeps from the group that the week response also
     * carries with exclusiveFlag and cancelFlag.
     */
    private Byte autoAssign;
    /**
     * The ratio and discountType are not checked against each other, so a ratio may be set with no
     * type or a type with no ratio.
     */
    private Double discountRatio;
    private Byte discountType;
    private String introduction;
    private String notice;
    private Byte multiUnit;
    private Byte multiTimeInterval;
    /**
     * Java erases the element type of List at runtime, so the annotation names the element class
     * explicitly; keep it matching the generic type.
     */
    @ItemType(AttachmentConfigDTO.class)
    private List<AttachmentConfigDTO> attachments;

    @ItemType(RentalSiteDayRulesDTO.class)
    private List<RentalSiteDayRulesDTO> siteDays;
    @ItemType(SiteItemDTO.class)
    private List<SiteItemDTO> siteItems;
    @ItemType(RentalSitePicDTO.class)
    private List<RentalSitePicDTO> sitePics;

    public String getAddress() {
        return address;
    }

    public Long getAnchorTime() {
        return anchorTime;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes what this response
     * holds.
     */
    public List<AttachmentConfigDTO> getAttachments() {
        return attachments;
    }

    public Byte getAutoAssign() {
        return autoAssign;
    }

    public String getContactPhonenum() {
        return contactPhonenum;
    }

    public BigDecimal getCutPrice() {
        return cutPrice;
    }

    public Double getDiscountRatio() {
        return discountRatio;
    }

    public Byte getDiscountType() {
        return discountType;
    }

    public BigDecimal getFullPrice() {
        return fullPrice;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Byte getMultiTimeInterval() {
        return multiTimeInterval;
    }

    public Byte getMultiUnit() {
        return multiUnit;
    }

    public Byte getNeedPay() {
        return needPay;
    }

    public String getNotice() {
        return notice;
    }

    public String getOpenTimes() {
        return openTimes;
    }

    public Long getRentalSiteId() {
        return rentalSiteId;
    }

    public Byte getRentalType() {
        return rentalType;
    }

    public Double getResourceCounts() {
        return resourceCounts;
    }

    public List<RentalSiteDayRulesDTO> getSiteDays() {
        return siteDays;
    }

    public List<SiteItemDTO> getSiteItems() {
        return siteItems;
    }

    public String getSiteName() {
        return siteName;
    }

    public List<RentalSitePicDTO> getSitePics() {
        return sitePics;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAnchorTime(Long anchorTime) {
        this.anchorTime = anchorTime;
    }

    public void setAttachments(List<AttachmentConfigDTO> attachments) {
        this.attachments = attachments;
    }

    public void setAutoAssign(Byte autoAssign) {
        this.autoAssign = autoAssign;
    }

    public void setContactPhonenum(String contactPhonenum) {
        this.contactPhonenum = contactPhonenum;
    }

    public void setCutPrice(BigDecimal cutPrice) {
        this.cutPrice = cutPrice;
    }

    public void setDiscountRatio(Double discountRatio) {
        this.discountRatio = discountRatio;
    }

    public void setDiscountType(Byte discountType) {
        this.discountType = discountType;
    }

    public void setFullPrice(BigDecimal fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMultiTimeInterval(Byte multiTimeInterval) {
        this.multiTimeInterval = multiTimeInterval;
    }

    public void setMultiUnit(Byte multiUnit) {
        this.multiUnit = multiUnit;
    }

    public void setNeedPay(Byte needPay) {
        this.needPay = needPay;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOpenTimes(String openTimes) {
        this.openTimes = openTimes;
    }

    public void setRentalSiteId(Long rentalSiteId) {
        this.rentalSiteId = rentalSiteId;
    }

    public void setRentalType(Byte rentalType) {
        this.rentalType = rentalType;
    }

    public void setResourceCounts(Double resourceCounts) {
        this.resourceCounts = resourceCounts;
    }

    /**
     * Stores the caller's list reference as given, including null, so later changes to that list
     * are seen through getSiteDays.
     */
    public void setSiteDays(List<RentalSiteDayRulesDTO> siteDays) {
        this.siteDays = siteDays;
    }

    public void setSiteItems(List<SiteItemDTO> siteItems) {
        this.siteItems = siteItems;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSitePics(List<RentalSitePicDTO> sitePics) {
        this.sitePics = sitePics;
    }

    @Override
    public String toString() {
        // The text depends on what StringHelper.toJsonString reads from the fields, so a newly
        // added field shows up only if that helper picks it up.
        return StringHelper.toJsonString(this);
    }
}
