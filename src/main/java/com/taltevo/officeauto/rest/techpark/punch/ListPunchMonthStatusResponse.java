package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * dayStatus is never assigned here, so getDayStatus returns null on a new instance.
 */
public class ListPunchMonthStatusResponse {

    private List<MonthDayStatusDTO> dayStatus;

    public List<MonthDayStatusDTO> getDayStatus() {
        return dayStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
