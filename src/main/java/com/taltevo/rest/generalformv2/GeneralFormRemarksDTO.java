package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

/**
 * Remarks text plus a url string. Both may be null.
 */
public class GeneralFormRemarksDTO {

    private String remarks;
    private String url;

    public String getRemarks() {
        return remarks;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
