package com.taltevo.rest.salary;

import com.taltevo.util.StringHelper;

/**
 * Holds one PayslipDetailDTO, exposed by its getter and never assigned here.
 */
public class ListPayslipsDetailResponse {

    private PayslipDetailDTO detail;

    public PayslipDetailDTO getDetail() {
        return detail;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
