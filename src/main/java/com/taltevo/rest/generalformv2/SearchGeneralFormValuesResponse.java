package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import java.util.List;
import java.util.Map;

public class SearchGeneralFormValuesResponse {

    /**
     * Each row is an untyped map, so readers must cast the values themselves.
     */
    private List<Map<String, Object>> formValues;

    public List<Map<String, Object>> getFormValues() {
        return formValues;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
