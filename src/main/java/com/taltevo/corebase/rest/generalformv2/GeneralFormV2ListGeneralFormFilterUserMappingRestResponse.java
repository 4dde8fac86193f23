/*
 * Holds a list of GeneralFormFilterUserMappingDTO as the response payload of a RestResponseBase,
 * null until setResponse stores one.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormFilterUserMappingDTO;

import java.util.List;

public class GeneralFormV2ListGeneralFormFilterUserMappingRestResponse extends RestResponseBase {
    private List<GeneralFormFilterUserMappingDTO> response;

    public GeneralFormV2ListGeneralFormFilterUserMappingRestResponse() {
    }

    public List<GeneralFormFilterUserMappingDTO> getResponse() {
        return response;
    }

    /**
     * Stores the given list itself, not a copy, so changes made to it afterwards are visible
     * through getResponse.
     */
    public void setResponse(List<GeneralFormFilterUserMappingDTO> response) {
        this.response = response;
    }
}
