package com.taltevo.rest.promotion.order;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * This command is write-only: every field has a setter and none has a getter. paymentType and
 * validationType are Integers, matching the same fields read from PayMethodDTO.
 */
public class PayOrderByEnterpriseCommand {

    private String clientAppName;
    private Long businessPayUserId;
    private Integer paymentType;
    private Integer validationType;

    /**
     * The setter stores the caller's coupon list by reference and does not copy it.
     */
    private List<Long> coupons;
    private Long merchantId;
    private Long orderId;

    public void setCoupons(List<Long> coupons) {
        this.coupons = coupons;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setClientAppName(String clientAppName) {
        this.clientAppName = clientAppName;
    }

    public void setBusinessPayUserId(Long businessPayUserId) {
        this.businessPayUserId = businessPayUserId;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public void setValidationType(Integer validationType) {
        this.validationType = validationType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
