/*
 * RestResponseBase subclass carrying one ResourcePreviewImageDTO, read and written only through
 * its accessor methods.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.rest.rentalv2.admin.ResourcePreviewImageDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * @Desperation 获取场所预览图
 **/
public class RentalAdminGetResourcePreviewImageRestResponse extends RestResponseBase {
    private ResourcePreviewImageDTO response;

    /**
     * Empty body; a fresh instance holds a null preview payload until one is set.
     */
    public RentalAdminGetResourcePreviewImageRestResponse() {
    }

    public ResourcePreviewImageDTO getResponse() {
        return response;
    }

    public void setResponse(ResourcePreviewImageDTO response) {
        this.response = response;
    }
}
