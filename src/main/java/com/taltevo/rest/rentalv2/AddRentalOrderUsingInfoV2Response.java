/*
 * Returns the outcome of adding rental order usage info: a bill id, a flow case URL and a
 * pre-order. Each field is set independently and stays null until set.
 */
package com.taltevo.rest.rentalv2;

import com.taltevo.rest.order.PreOrderDTO;

public class AddRentalOrderUsingInfoV2Response {

    private Long billId;

    private String flowCaseUrl;

    /**
     * The order is held as a PreOrderDTO, whereas the first version carries a CommonOrderDTO.
     */
    private PreOrderDTO preOrderDTO;

    public Long getBillId() {
        return billId;
    }

    public String getFlowCaseUrl() {
        return flowCaseUrl;
    }

    public PreOrderDTO getPreOrderDTO() {
        return preOrderDTO;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public void setFlowCaseUrl(String flowCaseUrl) {
        this.flowCaseUrl = flowCaseUrl;
    }

    public void setPreOrderDTO(PreOrderDTO preOrderDTO) {
        this.preOrderDTO = preOrderDTO;
    }

}
