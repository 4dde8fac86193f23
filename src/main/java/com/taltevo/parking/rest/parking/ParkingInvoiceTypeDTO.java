package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

public class ParkingInvoiceTypeDTO {

    /**
     * This is the only field and it has no setter, so id stays null unless filled reflectively.
     */
    private Long id;

    public Long getId() {
        return id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
