/*
 * Holds the recharge rule settings for one parking lot of an owner within a namespace, in two
 * groups: card request and recharge, and recharge after expiry. Only namespaceId, ownerId,
 * ownerType and parkingLotId carry @NotNull, and that is enforced only when a Bean Validation
 * validator is applied. cardType and every rule field may stay null. Getters and setters do no
 * checks or conversions.
 */
package com.taltevo.rest.parking;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

public class SetParkingRechargeRuleCommand { 
    
    /**
     * cardType has no constraint, so a request that omits it still passes validation.
     */
    private String cardType;

    @NotNull
    private Integer namespaceId;

    @NotNull
    private Long ownerId;

    @NotNull
    private String ownerType;
    
    @NotNull
    private Long parkingLotId;

    //办卡和充值规则
    private Byte cardRequestRuleType;
    /**
     * The rule type and recharge type are Byte codes whose values are not defined in this class,
     * so any byte, or null, is accepted.
     */
    private Byte cardRequestRechargeType;
    /**
     * BigDecimal keeps a monthly price such as 150.50 exact to the cent. Neither the price nor the
     * month count below is bounded, so zero or negative values pass.
     */
    private BigDecimal cardRequestPricePerMonth;
    private Integer cardRequestMonthCount;
    
  //过期充值规则
    private Byte expiredRechargeFlag;
    /**
     * expiredRechargeFlag is a Byte with no constraint. Nothing here makes the other expiry fields
     * required when it is set.
     */
    private Byte expiredRechargeType;
    private Byte expiredRechargeRuleType;
    /**
     * maxExpiredDay is an unbounded Integer and may be null. No check ties it to the expiry price
     * or month count.
     */
    private Integer maxExpiredDay;
    /**
     * Like the card request price, this BigDecimal is stored as given, with no scale or sign
     * check.
     */
    private BigDecimal expiredRechargePricePerMonth;
    private Integer expiredRechargeMonthCount;
    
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

	public Integer getMaxExpiredDay() {
		return maxExpiredDay;
	}

	public Integer getNamespaceId() {
		return namespaceId;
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

	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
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

	/**
	 * Delegates to StringHelper.toJsonString, so both rule groups appear in the text even when
	 * they are null.
	 */
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
    
    
}
