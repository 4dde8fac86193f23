package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

public class ListParkingInvoiceTypesCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
