/*
 * Carries a single ResourceAttachmentDTO inside a RestResponseBase subclass through its accessors.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.rest.rentalv2.admin.ResourceAttachmentDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * @description: 获取场所的附件详情
 */
public class RentalAdminGetResourceAttachmentRestResponse extends RestResponseBase {

    /**
     * Stored and returned as the same reference; starts as null.
     */
    private ResourceAttachmentDTO response;

    public ResourceAttachmentDTO getResponse() {
        return response;
    }

    public void setResponse(ResourceAttachmentDTO response) {
        this.response = response;
    }
}
