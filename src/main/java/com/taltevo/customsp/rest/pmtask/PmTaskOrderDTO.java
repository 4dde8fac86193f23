package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getters only; products and serviceFee stay null unless filled outside this class's own methods.
 */
public class PmTaskOrderDTO {

    private List<PmTaskOrderDetailDTO> products;
    private Long serviceFee;

    public List<PmTaskOrderDetailDTO> getProducts() {
        return products;
    }

    public Long getServiceFee() {
        return serviceFee;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
