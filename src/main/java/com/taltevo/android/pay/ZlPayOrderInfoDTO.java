package com.taltevo.android.pay;

/** A signed order of the older pay flow, filled by the business screens before paying. */
public class ZlPayOrderInfoDTO {
    /**
     * Public mutable fields. ZlPayManager.pay reads only orderNo.
     */
    public String subject;
    public String body;
    public String totalFee;
    public String orderNo;
    public String orderType;
    public String signature;
    public String appKey;
    public Long timestamp;
    public Integer randomNum;
}
