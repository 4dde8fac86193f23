/*
 * Plain bean for a refund order, holding its own numbers, reasons, statuses and times alongside
 * the purchase order it refers back to. It has no logic, so consistency between fields such as
 * refundAmount and totalPrice, or refund and order statuses, is not enforced here. Each setter
 * stores its argument directly, so collections and Timestamp objects are shared with the caller
 * rather than copied.
 */
package com.taltevo.rest.promotion.order;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

public class ECRefundOrderDTO {

	/**
	 * java.sql.Timestamp is mutable, and this reference is stored as passed, so later changes by
	 * the caller show through.
	 */
	private Timestamp closeTime;

	/**
	 * Status and type codes here are Byte or Integer, with no mapping to named values in this
	 * class.
	 */
	private Byte deliveryStatus;

	/**
	 * The goods list is kept by reference, and null stays null.
	 */
	private List<GoodDTO> goods;

	private Timestamp issueTime;

	private String operator;

	private Integer orderStatus;

	/**
	 * The original purchase order is nested as a whole DTO rather than referenced only by number.
	 */
	private PurchaseOrderDTO originalOrder;

	private String owner;

	private List<String> pictures;

	private String refBusinessOrderNumber;

	/**
	 * refundAmount is a whole-number Long, while totalPrice below is a BigDecimal, and this class
	 * converts between neither.
	 */
	private Long refundAmount;

	private String refundOrderNumber;

	private String refundReason;

	private String refundResponse;

	private Integer refundStatus;

	private Byte refundType;

	private BigDecimal totalPrice;

	public Timestamp getCloseTime() {
		return closeTime;
	}

	public Byte getDeliveryStatus() {
		return deliveryStatus;
	}

	public List<GoodDTO> getGoods() {
		return goods;
	}

	public Timestamp getIssueTime() {
		return issueTime;
	}

	public String getOperator() {
		return operator;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public PurchaseOrderDTO getOriginalOrder() {
		return originalOrder;
	}

	public String getOwner() {
		return owner;
	}

	public List<String> getPictures() {
		return pictures;
	}

	public String getRefBusinessOrderNumber() {
		return refBusinessOrderNumber;
	}

	public Long getRefundAmount() {
		return refundAmount;
	}

	public String getRefundOrderNumber() {
		return refundOrderNumber;
	}

	public String getRefundReason() {
		return refundReason;
	}

	public String getRefundResponse() {
		return refundResponse;
	}

	public Integer getRefundStatus() {
		return refundStatus;
	}

	public Byte getRefundType() {
		return refundType;
	}

	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public void setCloseTime(Timestamp closeTime) {
		this.closeTime = closeTime;
	}

	public void setDeliveryStatus(Byte deliveryStatus) {
		this.deliveryStatus = deliveryStatus;
	}

	/**
	 * Assigns the caller's list itself, so adding to it afterwards changes this object's goods.
	 */
	public void setGoods(List<GoodDTO> goods) {
		this.goods = goods;
	}

	public void setIssueTime(Timestamp issueTime) {
		this.issueTime = issueTime;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setOriginalOrder(PurchaseOrderDTO originalOrder) {
		this.originalOrder = originalOrder;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	/**
	 * The pictures list is shared in the same way as goods.
	 */
	public void setPictures(List<String> pictures) {
		this.pictures = pictures;
	}

	public void setRefBusinessOrderNumber(String refBusinessOrderNumber) {
		this.refBusinessOrderNumber = refBusinessOrderNumber;
	}

	public void setRefundAmount(Long refundAmount) {
		this.refundAmount = refundAmount;
	}

	public void setRefundOrderNumber(String refundOrderNumber) {
		this.refundOrderNumber = refundOrderNumber;
	}

	public void setRefundReason(String refundReason) {
		this.refundReason = refundReason;
	}

	public void setRefundResponse(String refundResponse) {
		this.refundResponse = refundResponse;
	}

	public void setRefundStatus(Integer refundStatus) {
		this.refundStatus = refundStatus;
	}

	public void setRefundType(Byte refundType) {
		this.refundType = refundType;
	}

	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}

}
