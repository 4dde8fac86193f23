/*
 * Wraps a list of GeneralFormFilterUserMappingDTO as the payload of a RestResponseBase reply, the
 * same payload type as the get and list filter mapping responses.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormFilterUserMappingDTO;

import java.util.List;

public class GeneralFormV2SaveGeneralFormFilterUserMappingRestResponse extends RestResponseBase {
    private List<GeneralFormFilterUserMappingDTO> response;

    public GeneralFormV2SaveGeneralFormFilterUserMappingRestResponse() {
    }

    public List<GeneralFormFilterUserMappingDTO> getResponse() {
        return response;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getResponse.
     */
    public void setResponse(List<GeneralFormFilterUserMappingDTO> response) {
        this.response = response;
    }
}
