/*
 * Holds the week-level status of one auto-assignable rental site for the response side of a status
 * lookup. It matches the month response field for field and adds one extra list, dayTimes, of Long
 * values. Scalar fields describe the site, its pricing and its rental settings. Typed lists carry
 * rules, items, pictures, attachments and names. Each accessor only reads or writes its own field,
 * with no checks and no derived values, so the object is exactly as complete as the code that
 * fills it. toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.rentalv2;

import com.taltevo.customsp.rest.rentalv2.SiteItemDTO;
import com.taltevo.discover.ItemType;
import com.taltevo.rest.rentalv2.admin.AttachmentConfigDTO;
import com.taltevo.rest.rentalv2.admin.TimeIntervalDTO;
import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.List;

public class FindAutoAssignRentalSiteWeekStatusResponse {
    /**
     * All fields are boxed types. A field nobody sets reads back as null, not zero or false, so
     * unboxing one without a check throws.
     */
    private String siteName;
    private Integer rentalStep;
    private String introduction;
    /**
     * The price pair is BigDecimal for exact decimal amounts, while discountRatio is a Double.
     * Combining them means converting one side explicitly.
     */
    private BigDecimal fullPrice;
    private BigDecimal cutPrice;
    private Double discountRatio;
    private String notice;
    /**
     * Declared as a Double, so siteCounts may hold a fraction.
     */
    private Double siteCounts;
    private String contactPhonenum;
    /**
     * These Byte members are coded values with no meanings fixed in this class. Being boxed, they
     * can also be null, which no code can be mistaken for.
     */
    private Byte discountType;
    private String address;
    private Double longitude;
    private Double latitude;
    private Byte rentalType;
    private Byte exclusiveFlag;
    private Byte multiUnit;
    private Long anchorTime;
    private Byte autoAssign;
    private Byte cancelFlag;
    private String openTimes;
    private Byte multiTimeInterval;
    private Byte needPay;
    /**
     * Numeric key of the rental site, kept next to the text fields above.
     */
    private Long rentalSiteId;

    /**
     * dayTimes is the one list in this response that neither the month nor the year response
     * declares. Its annotation gives Long as the element class.
     */
    @ItemType(Long.class)
    private List<Long> dayTimes;

    /**
     * A list of TimeIntervalDTO entries, with the same shape as the month response's list.
     */
    private List<TimeIntervalDTO> halfDayTimeIntervals;

    @ItemType(RentalSiteNumberDayRulesDTO.class)
    private List<RentalSiteNumberDayRulesDTO> siteDays;

    @ItemType(SiteItemDTO.class)
    private List<SiteItemDTO> siteItems;

    @ItemType(RentalSitePicDTO.class)
    private List<RentalSitePicDTO> sitePics;

    @ItemType(AttachmentConfigDTO.class)
    private List<AttachmentConfigDTO> attachments;

    @ItemType(String.class)
    private List<String> siteNames;

    public String getAddress() {
        return address;
    }

    public Long getAnchorTime() {
        return anchorTime;
    }

    /**
     * The getter hands back the stored list, not a copy. Edits made through the returned reference
     * alter this response.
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

    /**
     * Returns null if setDayTimes was never called, and otherwise the same list object that was
     * passed in.
     */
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

    public Double getSiteCounts() {
        return siteCounts;
    }

    public List<RentalSiteNumberDayRulesDTO> getSiteDays() {
        return siteDays;
    }

    public List<SiteItemDTO> getSiteItems() {
        return siteItems;
    }

    public String getSiteName() {
        return siteName;
    }

    public List<String> getSiteNames() {
        return siteNames;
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
     * The reference is stored as given, so this response and the caller share one list. A later
     * change by either side is seen by both.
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

    /**
     * Stores the caller's list directly, so the caller's later edits to it show up in this
     * response.
     */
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

    public void setSiteCounts(Double siteCounts) {
        this.siteCounts = siteCounts;
    }

    public void setSiteDays(List<RentalSiteNumberDayRulesDTO> siteDays) {
        this.siteDays = siteDays;
    }

    public void setSiteItems(List<SiteItemDTO> siteItems) {
        this.siteItems = siteItems;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSiteNames(List<String> siteNames) {
        this.siteNames = siteNames;
    }

    public void setSitePics(List<RentalSitePicDTO> sitePics) {
        this.sitePics = sitePics;
    }

    /**
     * The result is whatever JSON StringHelper.toJsonString builds for this object. No formatting
     * is done in this class.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }


}
