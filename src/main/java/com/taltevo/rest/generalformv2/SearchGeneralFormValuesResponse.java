package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

public class SearchGeneralFormValuesResponse {

    private String formValues;

    public String getFormValues() {
        return formValues;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
