package com.taltevo.rest.promotion.order.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.order.PreOrderDTO;

public class PayOrderByEnterpriseRestResponse extends RestResponseBase {

    /**
     * No setter exists, so nothing in this class assigns response; it starts null.
     */
    private PreOrderDTO response;

    public PreOrderDTO getResponse() {
        return response;
    }
}
