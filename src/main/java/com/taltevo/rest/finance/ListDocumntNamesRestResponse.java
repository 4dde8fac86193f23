/*
 * Extends RestResponseBase with a list of FinanceDocumentNameDTO as payload. The list is stored by
 * reference and stays null until setResponse is called.
 */
package com.taltevo.rest.finance;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListDocumntNamesRestResponse extends RestResponseBase {

    private List<FinanceDocumentNameDTO> response;
    public List<FinanceDocumentNameDTO> getResponse() {
        return response;
    }

    public void setResponse(List<FinanceDocumentNameDTO> response) {
        this.response = response;
    }
}
