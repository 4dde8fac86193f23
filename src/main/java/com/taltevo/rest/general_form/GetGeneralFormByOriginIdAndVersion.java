package com.taltevo.rest.general_form;

import com.taltevo.util.StringHelper;

public class GetGeneralFormByOriginIdAndVersion {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
