/*
 * Collects what a client sends to create a pre-order: who pays, who receives, which order and
 * amount, how payment is made and a commit flag. It is a plain mutable bean with no logic of its
 * own. Six fields carry @NotNull: clientAppName, payerId, namespaceId, orderType, orderId and
 * amount; the rest may be left null. The commit flag is kept as a raw Integer, which
 * PaymentCommitFlag.fromCode can turn into a constant. Payment details can arrive as the flat
 * extendInfo string, as the nested PaymentParamsDTO, or both.
 */
package com.taltevo.rest.order;

import javax.validation.constraints.NotNull;

public class PreOrderCommand {
	
	//----------------------------------"收款组织/小区ID"
	private Long bizPayeeId;
	//----------------------------------"OwnerEnum 取值：ORGANIZATION:组织,COMMUNITY:小区"
	private String bizPayeeType;
	@NotNull
	private String clientAppName;
	//----------------------------------"社区ID"
	private Long communityId;
	
	//----------------------------------"支付方ID"
	@NotNull
	private Long payerId;
	//----------------------------------"支付方类型，USER:用户,ENTERPRISE:企业"
	private String payerType;
	//----------------------------------"支付方式，如微信JS支付"
	private Integer paymentType;
	//----------------------------------"支付扩展信息,如拼装微信需要的支付openID，APPID等信息"
	private String extendInfo;
	//----------------------------------"支付参数"
	private PaymentParamsDTO paymentParams;
	//----------------------------------"预付单id"
	private Long resourceId;
	//----------------------------------"预付单类型，YELLOW_PAGE_PROVIDER:电商提供商"
	private String resourceType;
	
	//---------------------------------------"支付的appId"
	@NotNull
	private Integer namespaceId;
	
	//---------------------------------------"参考bux接口所需的参数   取值  OrderType对象"
	@NotNull
	private String orderType;

	/**
	 * orderId and amount are both required. This class sets no unit for amount, while PreOrderDTO
	 * documents its amount in fen.
	 */
	@NotNull
	private Long orderId;

	@NotNull
	private Long amount;
	/**
	 * expiration has no constraint, so it may be null, and this class fixes no unit for it.
	 */
	private Long expiration;
	
	//---------------------------------------"提交标志，取值参考PaymentCommitFlag"
	private Integer commitFlag;
	//---------------------------------------"openid"
	private String openid;

	public Long getAmount() {
		return amount;
	}

	
	public Long getBizPayeeId() {
		return bizPayeeId;
	}

	public String getBizPayeeType() {
		return bizPayeeType;
	}


	public String getClientAppName() {
		return clientAppName;
	}


	/**
	 * Returns the raw code; PaymentCommitFlag.fromCode maps 0 to NO and 1 to YES, and gives null
	 * for null or any other value.
	 */
	public Integer getCommitFlag() {
		return commitFlag;
	}

	public Long getCommunityId() {
		return communityId;
	}


	public Long getExpiration() {
		return expiration;
	}

	public String getExtendInfo() {
		return extendInfo;
	}


	public Integer getNamespaceId() {
		return namespaceId;
	}

	public String getOpenid() {
		return openid;
	}

	public Long getOrderId() {
		return orderId;
	}

	public String getOrderType() {
		return orderType;
	}

	public Long getPayerId() {
		return payerId;
	}

	public String getPayerType() {
		return payerType;
	}

	public PaymentParamsDTO getPaymentParams() {
		return paymentParams;
	}

	/**
	 * paymentType is an Integer code, while PaymentParamsDTO.payType is a String; the two are
	 * separate fields and nothing here keeps them in step.
	 */
	public Integer getPaymentType() {
		return paymentType;
	}

	public Long getResourceId() {
		return resourceId;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	public void setBizPayeeId(Long bizPayeeId) {
		this.bizPayeeId = bizPayeeId;
	}

	public void setBizPayeeType(String bizPayeeType) {
		this.bizPayeeType = bizPayeeType;
	}

	public void setClientAppName(String clientAppName) {
		this.clientAppName = clientAppName;
	}

	public void setCommitFlag(Integer commitFlag) {
		this.commitFlag = commitFlag;
	}

	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}

	public void setExpiration(Long expiration) {
		this.expiration = expiration;
	}

	public void setExtendInfo(String extendInfo) {
		this.extendInfo = extendInfo;
	}

	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setPayerId(Long payerId) {
		this.payerId = payerId;
	}

	public void setPayerType(String payerType) {
		this.payerType = payerType;
	}

	public void setPaymentParams(PaymentParamsDTO paymentParams) {
		this.paymentParams = paymentParams;
	}

	public void setPaymentType(Integer paymentType) {
		this.paymentType = paymentType;
	}

	public void setResourceId(Long resourceId) {
		this.resourceId = resourceId;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}
	
}
