/*
 * Sends a DeleteOwnerCardCommand to the deleteOwnerCard API path and registers
 * PmAddOrganizationOwnerAddressRestResponse, a type from the propertymgr package rather than
 * parking, as the response class.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.DeleteOwnerCardCommand;
import com.taltevo.propertymgr.rest.propertymgr.organization.pm.PmAddOrganizationOwnerAddressRestResponse;

public class DeleteOwnerCardRequest extends RestRequestBase {
    public DeleteOwnerCardRequest(Context context, DeleteOwnerCardCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/deleteOwnerCard");
        setResponseClazz(PmAddOrganizationOwnerAddressRestResponse.class);
    }
}
