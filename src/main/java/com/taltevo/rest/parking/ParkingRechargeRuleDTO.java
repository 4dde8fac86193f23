/*
 * Holds one parking card recharge rule set: settings for recharging expired cards, settings for
 * card-request recharges, an expiry threshold, and the card type, parking lot and owner they
 * belong to. Every field is a nullable wrapper with a plain getter and setter, and nothing here
 * validates or cross-checks values. toString renders the whole object as JSON.
 */
package com.taltevo.rest.parking;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

/**
 * Rule-type bytes follow ParkingRechargeRuleType codes, where 1 means month count and 0 means
 * rate, so ParkingRechargeRuleType.fromCode turns them into enum constants and yields null when
 * unset or unknown.
 */
public class ParkingRechargeRuleDTO {
	//充值类型， 1：按月充值 0：按费率充值
	private Byte expiredRechargeType;

    //过期充值类型， 1：按月充值 0：按费率充值（若按费率，金额可为0）
	private Byte expiredRechargeRuleType;

	//充值金额
	private BigDecimal expiredRechargePricePerMonth;

	//过期充值月份
	private Integer expiredRechargeMonthCount;

	//是否支持过期充值
	private Byte expiredRechargeFlag;

	//申请充值类型， 1：按月充值 0：按费率充值（若按费率，金额可为0）
	private Byte cardRequestRechargeType;
    /**
     * Uses the same 1/0 byte codes as expiredRechargeRuleType, which is its expired-card
     * counterpart.
     */
    private Byte cardRequestRuleType;

	//申请充值金额
    private BigDecimal cardRequestPricePerMonth;

	//申请充值月份
	private Integer cardRequestMonthCount;
	
	//过期多久的都必须线下充值
	private Integer maxExpiredDay;

	private String cardType;

	private Long parkingLotId;

	/**
	 * ownerId and ownerType are stored as given, and nothing here checks that they agree.
	 */
	private Long ownerId;

	private String ownerType;

	/**
	 * May return null, because nothing sets a default, so callers must check before unboxing to
	 * int.
	 */
	public Integer getCardRequestMonthCount() {
		return cardRequestMonthCount;
	}

	public BigDecimal getCardRequestPricePerMonth() {
		return cardRequestPricePerMonth;
	}

	public Byte getCardRequestRechargeType() {
		return cardRequestRechargeType;
	}

	public Byte getCardRequestRuleType() {
		return cardRequestRuleType;
	}

	public String getCardType() {
		return cardType;
	}

	public Byte getExpiredRechargeFlag() {
		return expiredRechargeFlag;
	}

	public Integer getExpiredRechargeMonthCount() {
		return expiredRechargeMonthCount;
	}

	public BigDecimal getExpiredRechargePricePerMonth() {
		return expiredRechargePricePerMonth;
	}

	public Byte getExpiredRechargeRuleType() {
		return expiredRechargeRuleType;
	}

	public Byte getExpiredRechargeType() {
		return expiredRechargeType;
	}

	/**
	 * Null when the threshold was never set, so callers must check before unboxing.
	 */
	public Integer getMaxExpiredDay() {
		return maxExpiredDay;
	}

	public Long getOwnerId() {
		return ownerId;
	}

	public String getOwnerType() {
		return ownerType;
	}

	public Long getParkingLotId() {
		return parkingLotId;
	}

	public void setCardRequestMonthCount(Integer cardRequestMonthCount) {
		this.cardRequestMonthCount = cardRequestMonthCount;
	}

	/**
	 * BigDecimal is immutable, so the stored value cannot change through the caller's reference
	 * afterwards.
	 */
	public void setCardRequestPricePerMonth(BigDecimal cardRequestPricePerMonth) {
		this.cardRequestPricePerMonth = cardRequestPricePerMonth;
	}

	public void setCardRequestRechargeType(Byte cardRequestRechargeType) {
		this.cardRequestRechargeType = cardRequestRechargeType;
	}

	public void setCardRequestRuleType(Byte cardRequestRuleType) {
		this.cardRequestRuleType = cardRequestRuleType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setExpiredRechargeFlag(Byte expiredRechargeFlag) {
		this.expiredRechargeFlag = expiredRechargeFlag;
	}

	public void setExpiredRechargeMonthCount(Integer expiredRechargeMonthCount) {
		this.expiredRechargeMonthCount = expiredRechargeMonthCount;
	}

	/**
	 * Zero is allowed when the expired rule type is the rate code (0).
	 */
	public void setExpiredRechargePricePerMonth(BigDecimal expiredRechargePricePerMonth) {
		this.expiredRechargePricePerMonth = expiredRechargePricePerMonth;
	}

	public void setExpiredRechargeRuleType(Byte expiredRechargeRuleType) {
		this.expiredRechargeRuleType = expiredRechargeRuleType;
	}

	public void setExpiredRechargeType(Byte expiredRechargeType) {
		this.expiredRechargeType = expiredRechargeType;
	}

	public void setMaxExpiredDay(Integer maxExpiredDay) {
		this.maxExpiredDay = maxExpiredDay;
	}

	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}

	public void setOwnerType(String ownerType) {
		this.ownerType = ownerType;
	}

	public void setParkingLotId(Long parkingLotId) {
		this.parkingLotId = parkingLotId;
	}

	@Override
	public String toString() {
		// Delegates to StringHelper.toJsonString instead of listing fields by hand.
		return StringHelper.toJsonString(this);
	}
}
