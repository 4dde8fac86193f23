/*
 * Carries the input for creating an order: order number, order type, subject, body and total fee.
 * Every field is marked @NotNull, so a Bean Validation pass rejects the command when any is
 * missing, though the setters themselves accept null.
 */
package com.taltevo.rest.order;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

public class CommonOrderCommand {
    @NotNull
    private String orderNo;

    @NotNull
    private String orderType;
    @NotNull
    private String subject;
    @NotNull
    private String body;
    @NotNull
    private BigDecimal totalFee;

    public String getBody() {
        return body;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getSubject() {
        return subject;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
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

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }
}
