package com.taltevo.android.pay;

/** The result of a payment, posted by the pay screen: status 0 paid, -1 failed, -2 cancelled. */
public class PaymentNotifyEvent {
    private String orderNo;
    private String orderJson;
    private int status;
    private int errorCode;
    private String errorDesc;

    /**
     * orderJson and errorDesc may be null. The password screen sends the order commit token as
     * orderNo, with status and errorCode both 0.
     */
    public PaymentNotifyEvent(String orderNo, String orderJson, int status, int errorCode, String errorDesc) {
        this.orderNo = orderNo;
        this.orderJson = orderJson;
        this.status = status;
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderJson() {
        return orderJson;
    }

    public int getStatus() {
        return status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }
}
