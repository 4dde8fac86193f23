package com.taltevo.pay.order;

import com.taltevo.util.StringHelper;

/**
 * Read-only holder with no setters, so each field is null unless it is filled reflectively.
 */
public class WechatPayInfo {

    private String appId;
    private String extend;
    private String nonce;
    private String partnerId;
    private String prepayId;
    private String sign;
    private Long timestamp;

    public String getAppId() {
        return appId;
    }

    public String getExtend() {
        return extend;
    }

    public String getNonce() {
        return nonce;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    /**
     * A boxed Long that may be null, so unboxing it without a check throws NullPointerException.
     */
    public Long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
