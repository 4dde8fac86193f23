/*
 * Holds the result of a month status lookup for a rental site arranged by week. It carries the
 * same descriptive, pricing, discount and flag fields as
 * FindAutoAssignRentalSiteDayStatusResponse. Where that class has dayTimes, halfDayTimeIntervals
 * and siteNumbers, this one has a single siteDays list of RentalSiteNumberDayRulesDTO. There is no
 * behaviour beyond field access: each field is set and read only through its own setter and
 * getter, and toString hands the whole object to StringHelper.toJsonString.
 */
package com.taltevo.rest.rentalv2;

import com.taltevo.customsp.rest.rentalv2.SiteItemDTO;
import com.taltevo.discover.ItemType;
import com.taltevo.rest.rentalv2.admin.AttachmentConfigDTO;
import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.List;

public class FindAutoAssignRentalSiteMonthStatusByWeekResponse {
    private String address;
    private Long anchorTime;

    @ItemType(AttachmentConfigDTO.class)
    private List<AttachmentConfigDTO> attachments;
    /**
     * Flags here are boxed Bytes that default to null, so code reading them as byte must handle
     * null first to avoid a NullPointerException.
     */
    private Byte autoAssign;

    private Byte cancelFlag;
    private String contactPhonenum;
    /**
     * The prices are exact BigDecimal amounts, whereas discountRatio is a Double, so calculations
     * combining them must convert one side.
     */
    private BigDecimal cutPrice;
    private Double discountRatio;
    private Byte discountType;
    private Byte exclusiveFlag;
    private BigDecimal fullPrice;
    private String introduction;
    private Double latitude;
    /**
     * Latitude and longitude are independent boxed Doubles; either one can be null while the other
     * is set, since nothing here ties them together.
     */
    private Double longitude;
    private Byte multiTimeInterval;
    private Byte multiUnit;
    private Byte needPay;
    private String notice;
    private String openTimes;
    private Long rentalSiteId;
    private Integer rentalStep;
    private Byte rentalType;
    /**
     * The count is stored as a Double, so it may hold fractional values and is null when never
     * set.
     */
    private Double siteCounts;

    /**
     * This list carries the per-site day entries that the day response spreads across dayTimes,
     * halfDayTimeIntervals and siteNumbers; it is null until setSiteDays is called.
     */
    @ItemType(RentalSiteNumberDayRulesDTO.class)
    private List<RentalSiteNumberDayRulesDTO> siteDays;

    @ItemType(SiteItemDTO.class)
    private List<SiteItemDTO> siteItems;
    private String siteName;

    @ItemType(String.class)
    private List<String> siteNames;

    @ItemType(RentalSitePicDTO.class)
    private List<RentalSitePicDTO> sitePics;

    public String getAddress(){
        return address;
    }

    public Long getAnchorTime(){
        return anchorTime;
    }

    public List<AttachmentConfigDTO> getAttachments(){
        return attachments;
    }

    public Byte getAutoAssign(){
        return autoAssign;
    }

    public Byte getCancelFlag(){
        return cancelFlag;
    }

    public String getContactPhonenum(){
        return contactPhonenum;
    }

    public BigDecimal getCutPrice(){
        return cutPrice;
    }

    public Double getDiscountRatio(){
        return discountRatio;
    }

    public Byte getDiscountType(){
        return discountType;
    }

    public Byte getExclusiveFlag(){
        return exclusiveFlag;
    }

    public BigDecimal getFullPrice(){
        return fullPrice;
    }

    public String getIntroduction(){
        return introduction;
    }

    public Double getLatitude(){
        return latitude;
    }

    public Double getLongitude(){
        return longitude;
    }

    public Byte getMultiTimeInterval(){
        return multiTimeInterval;
    }

    public Byte getMultiUnit(){
        return multiUnit;
    }

    public Byte getNeedPay(){
        return needPay;
    }

    public String getNotice(){
        return notice;
    }

    public String getOpenTimes(){
        return openTimes;
    }

    public Long getRentalSiteId(){
        return rentalSiteId;
    }

    public Integer getRentalStep(){
        return rentalStep;
    }

    public Byte getRentalType(){
        return rentalType;
    }

    public Double getSiteCounts(){
        return siteCounts;
    }

    public List<RentalSiteNumberDayRulesDTO> getSiteDays(){
        return siteDays;
    }

    public List<SiteItemDTO> getSiteItems(){
        return siteItems;
    }

    public String getSiteName(){
        return siteName;
    }

    public List<String> getSiteNames(){
        return siteNames;
    }

    public List<RentalSitePicDTO> getSitePics(){
        return sitePics;
    }

    public void setAddress(String address){
        this.address = address;
    }

    public void setAnchorTime(Long anchorTime){
        this.anchorTime = anchorTime;
    }

    public void setAttachments(List<AttachmentConfigDTO> attachments){
        this.attachments = attachments;
    }

    public void setAutoAssign(Byte autoAssign){
        this.autoAssign = autoAssign;
    }

    public void setCancelFlag(Byte cancelFlag){
        this.cancelFlag = cancelFlag;
    }

    public void setContactPhonenum(String contactPhonenum){
        this.contactPhonenum = contactPhonenum;
    }

    public void setCutPrice(BigDecimal cutPrice){
        this.cutPrice = cutPrice;
    }

    public void setDiscountRatio(Double discountRatio){
        this.discountRatio = discountRatio;
    }

    public void setDiscountType(Byte discountType){
        this.discountType = discountType;
    }

    public void setExclusiveFlag(Byte exclusiveFlag){
        this.exclusiveFlag = exclusiveFlag;
    }

    public void setFullPrice(BigDecimal fullPrice){
        this.fullPrice = fullPrice;
    }

    public void setIntroduction(String introduction){
        this.introduction = introduction;
    }

    public void setLatitude(Double latitude){
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude){
        this.longitude = longitude;
    }

    public void setMultiTimeInterval(Byte multiTimeInterval){
        this.multiTimeInterval = multiTimeInterval;
    }

    public void setMultiUnit(Byte multiUnit){
        this.multiUnit = multiUnit;
    }

    public void setNeedPay(Byte needPay){
        this.needPay = needPay;
    }

    public void setNotice(String notice){
        this.notice = notice;
    }

    public void setOpenTimes(String openTimes){
        this.openTimes = openTimes;
    }

    public void setRentalSiteId(Long rentalSiteId){
        this.rentalSiteId = rentalSiteId;
    }

    public void setRentalStep(Integer rentalStep){
        this.rentalStep = rentalStep;
    }

    public void setRentalType(Byte rentalType){
        this.rentalType = rentalType;
    }

    public void setSiteCounts(Double siteCounts){
        this.siteCounts = siteCounts;
    }

    /**
     * The list is stored by reference, so the same list returned by getSiteDays can be changed by
     * whoever passed it in. The other list setters share this behaviour.
     */
    public void setSiteDays(List<RentalSiteNumberDayRulesDTO> siteDays){
        this.siteDays = siteDays;
    }

    public void setSiteItems(List<SiteItemDTO> siteItems){
        this.siteItems = siteItems;
    }

    public void setSiteName(String siteName){
        this.siteName = siteName;
    }

    public void setSiteNames(List<String> siteNames){
        this.siteNames = siteNames;
    }

    public void setSitePics(List<RentalSitePicDTO> sitePics){
        this.sitePics = sitePics;
    }

    /**
     * Output comes from StringHelper.toJsonString, so its format follows that helper rather than
     * anything declared in this class.
     */
    public String toString(){
        return StringHelper.toJsonString(this);
    }

}
