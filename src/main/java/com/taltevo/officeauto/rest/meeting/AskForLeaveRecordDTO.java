package com.taltevo.officeauto.rest.meeting;

import com.taltevo.util.StringHelper;

public class AskForLeaveRecordDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
