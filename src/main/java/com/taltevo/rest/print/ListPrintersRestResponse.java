/*
 * REST envelope adding a list of PrinterDTO entries to the RestResponseBase fields; the list is
 * null, not empty, until setResponse runs.
 */
package com.taltevo.rest.print;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListPrintersRestResponse extends RestResponseBase {
    
    private List<PrinterDTO> response;

    public ListPrintersRestResponse() {
    }

    public List<PrinterDTO> getResponse() {
        return response;
    }

    public void setResponse(List<PrinterDTO> response) {
        this.response = response;
    }
    
    
}
