/*
 * Holds the result of adding a rental bill item together with payment details: bill, merchant and
 * merchant order ids, a total amount, a payment URL, a flow case URL and a status. Every field is
 * a nullable wrapper or reference with a plain getter and setter and no validation, so anything
 * left unset reads back as null.
 */
package com.taltevo.rest.rentalv2;

import java.math.BigDecimal;

public class AddRentalBillItemV3Response {

    private Long billId;
    private Long merchantId;
    private Long merchantOrderId;
    /**
     * BigDecimal keeps the amount exact, with no floating-point rounding.
     */
    private BigDecimal payTotalMoney;
    //聚合支付链接
    private String payUrl;

    private String flowCaseUrl;
    //通用状态
    private Byte status;

    public Long getBillId() {
        return billId;
    }

    public String getFlowCaseUrl() {
        return flowCaseUrl;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public Long getMerchantOrderId() {
        return merchantOrderId;
    }

    public BigDecimal getPayTotalMoney() {
        return payTotalMoney;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public Byte getStatus() {
        return status;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public void setFlowCaseUrl(String flowCaseUrl) {
        this.flowCaseUrl = flowCaseUrl;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantOrderId(Long merchantOrderId) {
        this.merchantOrderId = merchantOrderId;
    }

    public void setPayTotalMoney(BigDecimal payTotalMoney) {
        this.payTotalMoney = payTotalMoney;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }
}
