/*
 * Holds the payment parameters nested in a pre-order request: an account, a pay type, a JSON
 * string of extended payment information and a merchant customer number. Only payType carries
 * @NotNull, so a javax.validation check of this object fails only when that field is missing. The
 * setters accept any value, including null.
 */
package com.taltevo.rest.order;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class PaymentParamsDTO {

	//--------------------------------------  "微信支付"
	private String acct;
	
	//--------------------------------------  "支付方式"
	@NotNull
	private String payType;
	
	//--------------------------------------  "支付扩展信息json"
	private String paymentExtendInfoParamsJson;
	
	//--------------------------------------  "商户客户号"
    private String vspCusid;
	
	public String getAcct() {
		return acct;
	}

	public String getPayType() {
		return payType;
	}

	public String getPaymentExtendInfoParamsJson() {
		return paymentExtendInfoParamsJson;
	}

	public String getVspCusid() {
		return vspCusid;
	}

	public void setAcct(String acct) {
		this.acct = acct;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setPaymentExtendInfoParamsJson(String paymentExtendInfoParamsJson) {
		this.paymentExtendInfoParamsJson = paymentExtendInfoParamsJson;
	}

	public void setVspCusid(String vspCusid) {
		this.vspCusid = vspCusid;
	}

	/**
	 * Delegates to StringHelper.toJsonString, so the text form is JSON rather than the default
	 * class name and hash.
	 */
	@Override
	public String toString(){
		return StringHelper.toJsonString(this);
	}
}
