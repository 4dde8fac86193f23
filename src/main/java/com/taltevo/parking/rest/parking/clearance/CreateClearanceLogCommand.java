package com.taltevo.parking.rest.parking.clearance;

import com.taltevo.util.StringHelper;

public class CreateClearanceLogCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
