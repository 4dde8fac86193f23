/*
 * Response describing an unpaid print order by id, number and total fee, plus an existFlag. It can
 * be built empty or seeded with just the flag, leaving the order fields null for callers to fill
 * through setters.
 */
package com.taltevo.rest.print;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class GetPrintUnpaidOrderResponse {

    private Long orderId;

    private Long orderNo;

    /**
     * BigDecimal keeps the fee exact, avoiding binary floating-point rounding.
     */
    private BigDecimal totalFee;

    private Byte existFlag;

    /**
     * Sets only existFlag; the order id, number and fee remain null.
     */
    public GetPrintUnpaidOrderResponse(Byte existFlag) {
        this.existFlag = existFlag;
    }

    public Byte getExistFlag() {
        return existFlag;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public void setExistFlag(Byte existFlag) {
        this.existFlag = existFlag;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

    public GetPrintUnpaidOrderResponse() {
    }
   
}
