/*
 * Holds a pre-order's payment data: amount, coupons, merchant and order identifiers, an expiry
 * interval, the commit URL with its nonce, timestamp and tokens, the pay-server URI and the
 * available payment methods. The class carries no validation annotations, so the fields marked
 * required in its comments are not enforced here. Every field is independent and set only through
 * its own setter. payMethod is annotated with ItemType naming PayMethodDTO as its element type.
 */
package com.taltevo.rest.order;

import com.taltevo.discover.ItemType;

import java.util.List;

public class PreOrderDTO {

	/**
	 * 订单金额, 必填, 单位分
	 */
	private Long amount;

	/**
	 * 该笔交易可用的优惠券或者红包列表
	 */
	private List<Long> coupons;

	/**
	 * 支付订单过期的时间间隔(单位 s, 从doPreOrder接口返回开发), 必填
	 */
	private Long expiredIntervalTime;

	/**
	 * 扩展字段, 必填
	 */
	private String extendInfo;

	/**
	 * 商户号, 必填
	 *
	 * 对应档口的ownerID(小区ID), 用来在缴费方里边归属客户的账户
	 */
	private Long merchantId;

	/**
	 * 商户订单号, 必填
	 *
	 * 每一个merchantOrder是个独立订单(多次交易), 但是发到支付网关的过程中又是一笔单独的交易(一次交易),
	 * 所以商户订单号需要有唯一标识, 对应支付系统的orderId
	 */
	private Long merchantOrderId;

	/**
	 * 预下单防重放参数
	 */
	private String orderCommitNonce;

	/**
	 * 预下单防重放参数
	 */
	private Long orderCommitTimestamp;

	/**
	 * 下单请求验签
	 */
	private String orderCommitToken;

	/**
	 * 下单调用地址
	 */
	private String orderCommitUrl;

	/**
	 * 订单Id, 必填
	 */
	private Long orderId;

	/**
	 * 支付结果凭据, 创建订单时为空, 当付款后, 为第三方支付网关(如微信, 支付宝等)的返回值
	 */
	private String payInfo;

	/**
	 * 支付方式列表
	 */
	@ItemType(PayMethodDTO.class)
	private List<PayMethodDTO> payMethod;

	/**
	 * 参考{@link com.taltevo.rest.order.CreateOrderCommand}中的payServerUri
	 */
	private String payServerUri;

	/**
	 * 支付参数的url, 必填
	 */
	private String url;

	/**
	 * userCommitToken
	 */
	private String userCommitToken;

	/**
	 * 用户ID, 同时也是payerID
	 */
	private Long userId;

    /**
     * vendorCode is a boxed Byte, so it may be null and otherwise spans -128 to 127; it has no
     * field comment and no constraint.
     */
    private Byte vendorCode;
	
	public Long getAmount() {
		return amount;
	}

	/**
	 * Returns the stored list itself, so a caller that modifies it changes this DTO's coupons.
	 */
	public List<Long> getCoupons() { return coupons; }

	/**
	 * Holds a relative interval in seconds rather than a point in time, so 900 means fifteen
	 * minutes.
	 */
	public Long getExpiredIntervalTime() { return expiredIntervalTime; }

	public String getExtendInfo() {
		return extendInfo;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public Long getMerchantOrderId() {
		return merchantOrderId;
	}

	public String getOrderCommitNonce() {
		return orderCommitNonce;
	}

	/**
	 * The nonce, timestamp and orderCommitToken are set separately, and nothing in this class ties
	 * the three together.
	 */
	public Long getOrderCommitTimestamp() {
		return orderCommitTimestamp;
	}

	public String getOrderCommitToken() {
		return orderCommitToken;
	}

	public String getOrderCommitUrl() {
		return orderCommitUrl;
	}

	public Long getOrderId() {
		return orderId;
	}

	public String getPayInfo() {
		return payInfo;
	}

	/**
	 * Returns the stored list, which stays null until setPayMethod is called.
	 */
	public List<PayMethodDTO> getPayMethod() {
		return payMethod;
	}

	public String getPayServerUri() {
		return payServerUri;
	}

	public String getUrl() {
		return url;
	}

	public String getUserCommitToken() { return userCommitToken; }

	public Long getUserId() {
		return userId;
	}

	/**
	 * Amount is in fen per the field comment, so 1999 stands for 19.99 yuan.
	 */
	public void setAmount(Long amount) {
		this.amount = amount;
	}

	public void setCoupons(List<Long> coupons) { this.coupons=coupons; }

	public void setExpiredIntervalTime(Long expiredIntervalTime) { this.expiredIntervalTime=expiredIntervalTime; }

	public void setExtendInfo(String extendInfo) {
		this.extendInfo = extendInfo;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMerchantOrderId(Long merchantOrderId) {
		this.merchantOrderId = merchantOrderId;
	}

	public void setOrderCommitNonce(String orderCommitNonce) {
		this.orderCommitNonce = orderCommitNonce;
	}

	public void setOrderCommitTimestamp(Long orderCommitTimestamp) {
		this.orderCommitTimestamp = orderCommitTimestamp;
	}

	public void setOrderCommitToken(String orderCommitToken) {
		this.orderCommitToken = orderCommitToken;
	}

	public void setOrderCommitUrl(String orderCommitUrl) {
		this.orderCommitUrl = orderCommitUrl;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void setPayInfo(String payInfo) {
		this.payInfo = payInfo;
	}

	public void setPayMethod(List<PayMethodDTO> payMethod) {
		this.payMethod = payMethod;
	}

	public void setPayServerUri(String payServerUri) {
		this.payServerUri = payServerUri;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUserCommitToken(String userCommitToken) { this.userCommitToken=userCommitToken; }

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	/**
	 * The vendorCode accessors keep the boxed Byte, so a null passes through unchanged.
	 */
	public Byte getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(Byte vendorCode) {
        this.vendorCode = vendorCode;
    }
}
