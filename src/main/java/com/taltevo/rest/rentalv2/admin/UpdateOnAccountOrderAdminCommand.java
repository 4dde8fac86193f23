/*
 * Mutable holder for an order id and two flags, with getters, setters and a toString that
 * delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.util.StringHelper;

/**
 * <ul>
 * <li>orderId: 订单ID</li>
 * <li>agreeFlag: 是否同意</li>
 * <li>paidFlag: 是否已缴费</li>
 * </ul>
 */
public class UpdateOnAccountOrderAdminCommand {
    private Long orderId;
    /**
     * The flags are boxed Byte values, so null (never set) stays distinct from every byte value,
     * and nothing here limits which values are allowed.
     */
    private Byte agreeFlag;
    private Byte paidFlag;

    public Byte getAgreeFlag() {
        return agreeFlag;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Byte getPaidFlag() {
        return paidFlag;
    }

    public void setAgreeFlag(Byte agreeFlag) {
        this.agreeFlag = agreeFlag;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setPaidFlag(Byte paidFlag) {
        this.paidFlag = paidFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
