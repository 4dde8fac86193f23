package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

/**
 * Has no fields, so toString passes an object with no state of its own.
 */
public class BusinessCooperationDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
