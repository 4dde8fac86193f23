/*
 * Mutable response bean holding one rental site's details, prices, flag bytes and several lists of
 * nested DTOs, with no logic beyond plain accessors. Every field is a boxed type, so any value a
 * caller never sets stays null and is handed on as null. Getters return the same list objects that
 * setters stored, so the caller and this response share those lists. toString builds its text by
 * passing the whole object to StringHelper.toJsonString.
 */
package com.taltevo.rest.rentalv2;

import com.taltevo.customsp.rest.rentalv2.SiteItemDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDayRulesDTO;
import com.taltevo.discover.ItemType;
import com.taltevo.rest.rentalv2.admin.AttachmentConfigDTO;
import com.taltevo.rest.rentalv2.admin.TimeIntervalDTO;
import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.List;

public class FindRentalSiteWeekStatusCommandResponse {
    private Long rentalSiteId;
    private Long anchorTime;
    /**
     * Java erases the Long type argument at runtime, so the annotation carries the element class
     * explicitly; keep it in step with the list's generic type if either one changes.
     */
    @ItemType(Long.class)
    private List<Long> dayTimes;
    private String openTimes;
    /**
     * Prices are BigDecimal, unlike the Double fields below, so amounts keep exact decimal digits;
     * compare them with compareTo rather than equals, because equals also checks scale and treats
     * 2.0 and 2.00 as different.
     */
    private BigDecimal fullPrice;
    private String contactPhonenum;
    private String siteName;
    private String address;
    /**
     * Coordinates and resourceCounts are Double wrappers, so an unset value is null and unboxing
     * it into a primitive double throws NullPointerException.
     */
    private Double longitude;
    private Double latitude;
    private Double resourceCounts;
    private BigDecimal cutPrice;
    /**
     * Flag-like fields are Byte rather than boolean; this class defines no allowed codes, so any
     * byte value or null is accepted and stored unchanged.
     */
    private Byte rentalType;
    private Byte needPay;
    private Double discountRatio;
    private Byte discountType;
    private String introduction;
    private String notice;
    /**
     * Integer wrapper, so a missing value is null rather than 0; callers doing arithmetic with it
     * must check for null first.
     */
    private Integer rentalStep;
    private Byte multiUnit;
    private Byte multiTimeInterval;
    private Byte exclusiveFlag;
    private Byte autoAssign;
    private Byte cancelFlag;
    @ItemType(AttachmentConfigDTO.class)
    private List<AttachmentConfigDTO> attachments;
    private List<TimeIntervalDTO> halfDayTimeIntervals;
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
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this response as well.
     */
    public List<AttachmentConfigDTO> getAttachments() {
        return attachments;
    }

    public Byte getAutoAssign() {
        return autoAssign;
    }

    public Byte getCancelFlag() {
        return cancelFlag;
    }

    public String getContactPhonenum() {
        return contactPhonenum;
    }

    public BigDecimal getCutPrice() {
        return cutPrice;
    }

    public List<Long> getDayTimes() {
        return dayTimes;
    }

    public Double getDiscountRatio() {
        return discountRatio;
    }

    public Byte getDiscountType() {
        return discountType;
    }

    public Byte getExclusiveFlag() {
        return exclusiveFlag;
    }

    public BigDecimal getFullPrice() {
        return fullPrice;
    }

    public List<TimeIntervalDTO> getHalfDayTimeIntervals() {
        return halfDayTimeIntervals;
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

    public Integer getRentalStep() {
        return rentalStep;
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

    /**
     * Stores the caller's list reference as given; null is accepted and later returned by the
     * getter.
     */
    public void setAttachments(List<AttachmentConfigDTO> attachments) {
        this.attachments = attachments;
    }

    public void setAutoAssign(Byte autoAssign) {
        this.autoAssign = autoAssign;
    }

    public void setCancelFlag(Byte cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    public void setContactPhonenum(String contactPhonenum) {
        this.contactPhonenum = contactPhonenum;
    }

    public void setCutPrice(BigDecimal cutPrice) {
        this.cutPrice = cutPrice;
    }

    public void setDayTimes(List<Long> dayTimes) {
        this.dayTimes = dayTimes;
    }

    public void setDiscountRatio(Double discountRatio) {
        this.discountRatio = discountRatio;
    }

    public void setDiscountType(Byte discountType) {
        this.discountType = discountType;
    }

    public void setExclusiveFlag(Byte exclusiveFlag) {
        this.exclusiveFlag = exclusiveFlag;
    }

    public void setFullPrice(BigDecimal fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setHalfDayTimeIntervals(List<TimeIntervalDTO> halfDayTimeIntervals) {
        this.halfDayTimeIntervals = halfDayTimeIntervals;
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

    public void setRentalStep(Integer rentalStep) {
        this.rentalStep = rentalStep;
    }

    public void setRentalType(Byte rentalType) {
        this.rentalType = rentalType;
    }

    public void setResourceCounts(Double resourceCounts) {
        this.resourceCounts = resourceCounts;
    }

    /**
     * Keeps the reference rather than copying it, so later changes the caller makes to the list
     * still show up in this response.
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
        // The result depends on StringHelper.toJsonString reading this object's fields, so a new
        // field appears here only if that helper picks it up.
        return StringHelper.toJsonString(this);
    }
}
