/*
 * Returns one page of PaymentWithdrawOrderDTO entries plus nextPageAnchor, the value to send as
 * pageAnchor in the next ListPaymentWithdrawOrderCommand.
 */
package com.taltevo.rest.order;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListPaymentWithdrawOrderResponse {

    private Long nextPageAnchor;
    @ItemType(PaymentWithdrawOrderDTO.class)
    private List<PaymentWithdrawOrderDTO> orders;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<PaymentWithdrawOrderDTO> getOrders() {
        return orders;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setOrders(List<PaymentWithdrawOrderDTO> orders) {
        this.orders = orders;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
