/*
 * Holds a flat set of rule settings keyed by ownerType, ownerId and resourceTypeId. These cover
 * opening weekdays, close dates, open times and time intervals, rental start and end bounds,
 * refund and overtime strategies, holiday settings, agreement text, shop details, attachments,
 * site items, price packages and price rules. Getters and setters pass values through unchanged,
 * with no checks, copies or derived fields. toString renders the whole object through
 * StringHelper. The nested DTO types that have no import resolve from this same package.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.discover.ItemType;
import com.taltevo.customsp.rest.rentalv2.SiteItemDTO;
import com.taltevo.customsp.rest.rentalv2.SiteStructureDTO;
import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;

import javax.validation.constraints.NotNull;

public class QueryDefaultRuleAdminResponse {

	private String remark;

	/**
	 * Integer rather than int, so an unset ratio reads as null, not zero; no range is enforced
	 * here.
	 */
	private Integer refundRatio;

	/**
	 * Weekdays are plain Integer values; nothing in this class fixes which number stands for which
	 * day, so callers must agree on the mapping.
	 */
	@ItemType(Integer.class)
	private List<Integer> openWeekday;
    
	/**
	 * Close dates are Long values held as given; the class neither sorts them nor removes
	 * duplicates.
	 */
	@ItemType(Long.class)
	private List<Long> closeDates;
	
	@ItemType(RentalOpenTimeDTO.class)
	private List<RentalOpenTimeDTO> openTimes;
	
	private List<RentalRefundTipDTO> refundTips;

	/**
	 * Shares TimeIntervalDTO with timeIntervals below, so both setters take the same type and a
	 * swapped call still compiles.
	 */
	@ItemType(TimeIntervalDTO.class)
	private List<TimeIntervalDTO> halfDayTimeIntervals;

	/**
	 * Bean Validation checks the NotNull marks on this field, ownerId and resourceTypeId only when
	 * a validator runs on the object; the setters themselves accept null.
	 */
	@NotNull
	private String ownerType;
	@NotNull
	private Long ownerId;
	
	/**
	 * Start and end are stored independently; nothing here checks that the start comes before the
	 * end.
	 */
	private Long rentalStartTime;
	private Long rentalEndTime;
	
	/**
	 * Each flag is a boxed Byte with no range check, so any byte value or null can be stored.
	 */
	private Byte rentalStartTimeFlag;
	private Byte rentalEndTimeFlag;
	
	/**
	 * Rental types are kept as the list given, so order and duplicates are preserved.
	 */
	@ItemType(Byte.class)
	private List<Byte> rentalTypes;
	
	private Byte remarkFlag;
	@NotNull
	private Long resourceTypeId;
	
	private String shopName;
	
	private String shopNo;
	
	private String previewIdleImageUri;
	
	private String previewUsingImageUri;
	
	/**
	 * needPay, fileFlag and agreementFlag follow the same pattern as the other Byte flags and are
	 * left unchecked.
	 */
	private Byte needPay;
	
	private Byte fileFlag;
	
	private Byte agreementFlag;
	
	private String agreementText;
	
	/**
	 * java.sql.Timestamp is mutable, and the getter and setter share the instance, so a change
	 * made through either reference shows in this response.
	 */
	private Timestamp agreementUpdateTime;
	
	private Long sourceId;
	private String sourceType;
	
	/**
	 * Refund and overtime strategies share the RentalOrderRuleDTO element type. Each list sits
	 * next to a Byte (refundStrategy, overtimeStrategy) that is set on its own, and nothing here
	 * ties a list to its Byte.
	 */
	@ItemType(RentalOrderRuleDTO.class)
	private List<RentalOrderRuleDTO> refundStrategies;
	
	private Byte refundFlag;
	private Byte refundStrategy;
	
	@ItemType(RentalOrderRuleDTO.class)
	private List<RentalOrderRuleDTO> overtimeStrategies;
	private Byte overtimeStrategy;

	private Long beginDate;
	private Long endDate;
	
	private String resourceType;
	
	private List<SiteStructureDTO> structures;
	
	private String shopUrl;
	
	/**
	 * The two holiday Bytes are independent; holidayType is kept even when holidayOpenFlag is
	 * null.
	 */
	private Byte holidayOpenFlag;
	private Byte holidayType;

	@ItemType(TimeIntervalDTO.class)
	private List<TimeIntervalDTO> timeIntervals;

	/**
	 * A Double, so fractional steps are representable but subject to binary rounding; for example,
	 * 0.1 is not stored exactly.
	 */
	private Double timeStep;

	/**
	 * Stored on its own and not derived from timeIntervals, so the two can disagree.
	 */
	private Byte multiTimeInterval;

	@ItemType(AttachmentConfigDTO.class)
	private List<AttachmentConfigDTO> attachments;
	
	@ItemType(SiteItemDTO.class)
	private List<SiteItemDTO> siteItems;
	
	@ItemType(PricePackageDTO.class)
    private List<PricePackageDTO> pricePackages;

	@ItemType(PriceRuleDTO.class)
	private List<PriceRuleDTO> priceRules;

	/**
	 * The constructor sets nothing, so every field starts null, including the three NotNull ones.
	 */
	public QueryDefaultRuleAdminResponse() {
	}

	/**
	 * Getters return fields directly: lists come back as the same objects stored, so adding to a
	 * returned list changes this response.
	 */
	public Byte getAgreementFlag() {
		return agreementFlag;
	}

	public String getAgreementText() {
		return agreementText;
	}

	public Timestamp getAgreementUpdateTime() {
		return agreementUpdateTime;
	}

	public List<AttachmentConfigDTO> getAttachments() {
		return attachments;
	}

	public Long getBeginDate() {
		return beginDate;
	}

	public List<Long> getCloseDates() {
		return closeDates;
	}

	public Long getEndDate() {
		return endDate;
	}

	public Byte getFileFlag() {
		return fileFlag;
	}

	public List<TimeIntervalDTO> getHalfDayTimeIntervals() {
		return halfDayTimeIntervals;
	}

	public Byte getHolidayOpenFlag() {
		return holidayOpenFlag;
	}

	public Byte getHolidayType() {
		return holidayType;
	}

	public Byte getMultiTimeInterval() {
		return multiTimeInterval;
	}

	public Byte getNeedPay() {
		return needPay;
	}

	public List<RentalOpenTimeDTO> getOpenTimes() {
		return openTimes;
	}

	public List<Integer> getOpenWeekday() {
		return openWeekday;
	}

	public List<RentalOrderRuleDTO> getOvertimeStrategies() {
		return overtimeStrategies;
	}

	public Byte getOvertimeStrategy() {
		return overtimeStrategy;
	}

	public Long getOwnerId() {
		return ownerId;
	}

	public String getOwnerType() {
		return ownerType;
	}

	public String getPreviewIdleImageUri() {
		return previewIdleImageUri;
	}

	public String getPreviewUsingImageUri() {
		return previewUsingImageUri;
	}

	public List<PricePackageDTO> getPricePackages() {
		return pricePackages;
	}

	public List<PriceRuleDTO> getPriceRules() {
		return priceRules;
	}

	public Byte getRefundFlag() {
		return refundFlag;
	}

	public Integer getRefundRatio() {
		return refundRatio;
	}

	public List<RentalOrderRuleDTO> getRefundStrategies() {
		return refundStrategies;
	}

	public Byte getRefundStrategy() {
		return refundStrategy;
	}

	public List<RentalRefundTipDTO> getRefundTips() {
		return refundTips;
	}

	public String getRemark() {
		return remark;
	}

	public Byte getRemarkFlag() {
		return remarkFlag;
	}

	public Long getRentalEndTime() {
		return rentalEndTime;
	}

	public Byte getRentalEndTimeFlag() {
		return rentalEndTimeFlag;
	}

	public Long getRentalStartTime() {
		return rentalStartTime;
	}

	public Byte getRentalStartTimeFlag() {
		return rentalStartTimeFlag;
	}

	public List<Byte> getRentalTypes() {
		return rentalTypes;
	}

	public String getResourceType() {
		return resourceType;
	}

	public Long getResourceTypeId() {
		return resourceTypeId;
	}

	public String getShopName() {
		return shopName;
	}

	public String getShopNo() {
		return shopNo;
	}

	public String getShopUrl() {
		return shopUrl;
	}

	public List<SiteItemDTO> getSiteItems() {
		return siteItems;
	}

	public Long getSourceId() {
		return sourceId;
	}

	public String getSourceType() {
		return sourceType;
	}

	/**
	 * Returns the stored structures list itself, or null if setStructures was never called.
	 */
	public List<SiteStructureDTO> getStructures() {
		return structures;
	}


	public List<TimeIntervalDTO> getTimeIntervals() {
		return timeIntervals;
	}

	public Double getTimeStep() {
		return timeStep;
	}

	/**
	 * Setters store the reference passed in, so a caller that keeps and later edits a list or
	 * Timestamp changes this response too.
	 */
	public void setAgreementFlag(Byte agreementFlag) {
		this.agreementFlag = agreementFlag;
	}

	public void setAgreementText(String agreementText) {
		this.agreementText = agreementText;
	}

	public void setAgreementUpdateTime(Timestamp agreementUpdateTime) {
		this.agreementUpdateTime = agreementUpdateTime;
	}

	public void setAttachments(List<AttachmentConfigDTO> attachments) {
		this.attachments = attachments;
	}

	public void setBeginDate(Long beginDate) {
		this.beginDate = beginDate;
	}

	public void setCloseDates(List<Long> closeDates) {
		this.closeDates = closeDates;
	}

	public void setEndDate(Long endDate) {
		this.endDate = endDate;
	}

	public void setFileFlag(Byte fileFlag) {
		this.fileFlag = fileFlag;
	}

	public void setHalfDayTimeIntervals(List<TimeIntervalDTO> halfDayTimeIntervals) {
		this.halfDayTimeIntervals = halfDayTimeIntervals;
	}

	public void setHolidayOpenFlag(Byte holidayOpenFlag) {
		this.holidayOpenFlag = holidayOpenFlag;
	}

	public void setHolidayType(Byte holidayType) {
		this.holidayType = holidayType;
	}

	public void setMultiTimeInterval(Byte multiTimeInterval) {
		this.multiTimeInterval = multiTimeInterval;
	}

	public void setNeedPay(Byte needPay) {
		this.needPay = needPay;
	}

	public void setOpenTimes(List<RentalOpenTimeDTO> openTimes) {
		this.openTimes = openTimes;
	}

	public void setOpenWeekday(List<Integer> openWeekday) {
		this.openWeekday = openWeekday;
	}

	public void setOvertimeStrategies(List<RentalOrderRuleDTO> overtimeStrategies) {
		this.overtimeStrategies = overtimeStrategies;
	}

	public void setOvertimeStrategy(Byte overtimeStrategy) {
		this.overtimeStrategy = overtimeStrategy;
	}

	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}

	public void setOwnerType(String ownerType) {
		this.ownerType = ownerType;
	}

	public void setPreviewIdleImageUri(String previewIdleImageUri) {
		this.previewIdleImageUri = previewIdleImageUri;
	}

	public void setPreviewUsingImageUri(String previewUsingImageUri) {
		this.previewUsingImageUri = previewUsingImageUri;
	}

	public void setPricePackages(List<PricePackageDTO> pricePackages) {
		this.pricePackages = pricePackages;
	}

	public void setPriceRules(List<PriceRuleDTO> priceRules) {
		this.priceRules = priceRules;
	}

	public void setRefundFlag(Byte refundFlag) {
		this.refundFlag = refundFlag;
	}

	public void setRefundRatio(Integer refundRatio) {
		this.refundRatio = refundRatio;
	}

	public void setRefundStrategies(List<RentalOrderRuleDTO> refundStrategies) {
		this.refundStrategies = refundStrategies;
	}

	public void setRefundStrategy(Byte refundStrategy) {
		this.refundStrategy = refundStrategy;
	}

	public void setRefundTips(List<RentalRefundTipDTO> refundTips) {
		this.refundTips = refundTips;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setRemarkFlag(Byte remarkFlag) {
		this.remarkFlag = remarkFlag;
	}

	public void setRentalEndTime(Long rentalEndTime) {
		this.rentalEndTime = rentalEndTime;
	}

	public void setRentalEndTimeFlag(Byte rentalEndTimeFlag) {
		this.rentalEndTimeFlag = rentalEndTimeFlag;
	}

	public void setRentalStartTime(Long rentalStartTime) {
		this.rentalStartTime = rentalStartTime;
	}

	public void setRentalStartTimeFlag(Byte rentalStartTimeFlag) {
		this.rentalStartTimeFlag = rentalStartTimeFlag;
	}

	public void setRentalTypes(List<Byte> rentalTypes) {
		this.rentalTypes = rentalTypes;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	/**
	 * Accepts null despite the NotNull mark, since the constraint is checked only by a validator.
	 */
	public void setResourceTypeId(Long resourceTypeId) {
		this.resourceTypeId = resourceTypeId;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setShopNo(String shopNo) {
		this.shopNo = shopNo;
	}

	public void setShopUrl(String shopUrl) {
		this.shopUrl = shopUrl;
	}

	public void setSiteItems(List<SiteItemDTO> siteItems) {
		this.siteItems = siteItems;
	}

	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public void setStructures(List<SiteStructureDTO> structures) {
		this.structures = structures;
	}



	/**
	 * Replaces only timeIntervals; halfDayTimeIntervals, multiTimeInterval and timeStep stay as
	 * they were.
	 */
	public void setTimeIntervals(List<TimeIntervalDTO> timeIntervals) {
		this.timeIntervals = timeIntervals;
	}

	public void setTimeStep(Double timeStep) {
		this.timeStep = timeStep;
	}

	/**
	 * Delegates to StringHelper.toJsonString with the whole object, so the output text depends on
	 * that helper rather than on any field list here.
	 */
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
