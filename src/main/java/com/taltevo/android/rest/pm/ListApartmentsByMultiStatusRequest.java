/*
 * Sends ListApartmentsByMultiStatusCommand to the pm listApartmentsByMultiStatus endpoint. The
 * command comes from the organization.pm package, while the reply decodes into the propertymgr
 * class PmListApartmentsByMultiStatusRestResponse.
 */
package com.taltevo.android.rest.pm;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.propertymgr.organization.pm.PmListApartmentsByMultiStatusRestResponse;
import com.taltevo.rest.organization.pm.ListApartmentsByMultiStatusCommand;

public class ListApartmentsByMultiStatusRequest extends RestRequestBase {

    public ListApartmentsByMultiStatusRequest(Context context, ListApartmentsByMultiStatusCommand command) {
        super(context, command);
        setApi("/evh/pm/listApartmentsByMultiStatus");
        setResponseClazz(PmListApartmentsByMultiStatusRestResponse.class);
    }
}
