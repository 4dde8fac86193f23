/*
 * Builds the request for /address/deleteServiceAddress from the given command, without setting a
 * response class. It can also hold a ServiceInfoItem, which is set separately and read back
 * through getItem.
 */
package com.taltevo.android.rest.address;

import android.content.Context;

import com.taltevo.android.modual.address4service.ServiceInfoItem;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.address.DeleteServiceAddressCommand;

public class DeleteServiceAddressRequest extends RestRequestBase {
    public DeleteServiceAddressRequest(Context context, DeleteServiceAddressCommand command) {
        super(context, command);

        setApi("/address/deleteServiceAddress");
    }

    /**
     * This stays null until setServiceInfoItem is called, so getItem can return null.
     */
    private ServiceInfoItem serviceInfoItem;

    public ServiceInfoItem getItem() {
        return serviceInfoItem;
    }

    public void setServiceInfoItem(ServiceInfoItem serviceInfoItem) {
        this.serviceInfoItem = serviceInfoItem;
    }
}
