package com.taltevo.rest.organization_v6;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * Payload is a list of LabelGroupDTO. Nesting runs from group to label to member contacts.
 */
public class ListLabelsByComponentRestResponse extends RestResponseBase {

    private List<LabelGroupDTO> response;

    public List<LabelGroupDTO> getResponse() {
        return response;
    }
}
