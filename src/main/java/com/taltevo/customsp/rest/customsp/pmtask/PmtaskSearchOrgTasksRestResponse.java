/*
 * Carries a list of SearchTasksByOrgDTO entries as the payload of a RestResponseBase subtype.
 */
package com.taltevo.customsp.rest.customsp.pmtask;

import com.taltevo.customsp.rest.pmtask.SearchTasksByOrgDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class PmtaskSearchOrgTasksRestResponse extends RestResponseBase {

    /**
     * The list is stored and returned by reference, so changes made through getResponse alter this
     * payload; it stays null until set.
     */
    private List<SearchTasksByOrgDTO> response;
    
    public PmtaskSearchOrgTasksRestResponse() {
    }

    public List<SearchTasksByOrgDTO> getResponse() {
        return response;
    }

    public void setResponse(List<SearchTasksByOrgDTO> response) {
        this.response = response;
    }
}
