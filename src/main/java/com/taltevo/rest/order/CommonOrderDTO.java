/*
 * Carries an order's fee, number, type, subject and body together with request metadata: an app
 * key, a timestamp, a random number and a signature. All fields are boxed or reference types that
 * start null, and nothing here checks them. toString returns the JSON form produced by
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.order;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class CommonOrderDTO {

    /**
     * timestamp, randomNum and signature are stored as given; nothing in this class computes or
     * verifies the signature.
     */
    private Long timestamp;
    private Integer randomNum;
    private String signature;
    private String appKey;
    private BigDecimal totalFee;
    private String orderNo;
    private String orderType;
    private String subject;
    private String body;

    public CommonOrderDTO() {
    }

    public String getAppKey() {
        return appKey;
    }

    public String getBody() {
        return body;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public Integer getRandomNum() {
        return randomNum;
    }

    public String getSignature() {
        return signature;
    }

    public String getSubject() {
        return subject;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setRandomNum(Integer randomNum) {
        this.randomNum = randomNum;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
