package com.taltevo.rest.promotion.order;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Read-only pre-order snapshot. The commit nonce, timestamp, token and URL are separate fields,
 * and userCommitToken is kept apart from orderCommitToken.
 */
public class PreOrderDTO {

    private String businessOrderNumber;
    private List<Long> coupons;
    /**
     * A Long with no unit fixed in this class.
     */
    private Long expiredIntervalTime;
    private Long merchantId;
    private String orderCommitNonce;
    private Long orderCommitTimestamp;
    private String orderCommitToken;
    private String orderCommitUrl;
    private Long orderId;
    /**
     * Lists the payment options. Each entry is a PayMethodDTO with its own paymentType and
     * validationType, and the getter returns the stored list itself.
     */
    private List<PayMethodDTO> payMethod;
    private String payServerUri;
    private String serveApplyName;
    private String userCommitToken;

    public String getBusinessOrderNumber() {
        return businessOrderNumber;
    }

    public List<Long> getCoupons() {
        return coupons;
    }

    public Long getExpiredIntervalTime() {
        return expiredIntervalTime;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getOrderCommitNonce() {
        return orderCommitNonce;
    }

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

    public List<PayMethodDTO> getPayMethod() {
        return payMethod;
    }

    public String getPayServerUri() {
        return payServerUri;
    }

    public String getServeApplyName() {
        return serveApplyName;
    }

    public String getUserCommitToken() {
        return userCommitToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
