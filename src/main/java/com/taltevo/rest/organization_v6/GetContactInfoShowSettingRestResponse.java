package com.taltevo.rest.organization_v6;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * Payload is a list of FieldShowSettingDTO, which declares no fields.
 */
public class GetContactInfoShowSettingRestResponse extends RestResponseBase {

    private List<FieldShowSettingDTO> response;

    public List<FieldShowSettingDTO> getResponse() {
        return response;
    }
}
