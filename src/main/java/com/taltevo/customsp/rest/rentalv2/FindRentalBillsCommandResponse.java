package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.util.List;

public class FindRentalBillsCommandResponse {

    private Long nextPageAnchor;
    private List<RentalBillDTO> rentalBills;

    /**
     * Null on a fresh instance, and so is rentalBills, so check both before use.
     */
    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<RentalBillDTO> getRentalBills() {
        return rentalBills;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
