/*
 * Returns the outcome of adding rental order usage info: a bill id, a flow case URL and the order.
 * Each field is set independently and stays null until its setter runs.
 */
package com.taltevo.rest.rentalv2;

import com.taltevo.rest.order.CommonOrderDTO;

public class AddRentalOrderUsingInfoResponse {

    private Long billId;

    private String flowCaseUrl;

    /**
     * The order is held as a CommonOrderDTO, whereas the V2 response carries a PreOrderDTO.
     */
    private CommonOrderDTO orderDTO;

    public Long getBillId() {
        return billId;
    }

    public String getFlowCaseUrl() {
        return flowCaseUrl;
    }

    public CommonOrderDTO getOrderDTO() {
        return orderDTO;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public void setFlowCaseUrl(String flowCaseUrl) {
        this.flowCaseUrl = flowCaseUrl;
    }

    public void setOrderDTO(CommonOrderDTO orderDTO) {
        this.orderDTO = orderDTO;
    }
}
