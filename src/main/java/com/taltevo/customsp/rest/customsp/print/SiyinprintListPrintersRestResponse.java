/*
 * Carries a list of PrinterDTO entries as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.rest.print.PrinterDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class SiyinprintListPrintersRestResponse extends RestResponseBase {
    
    /**
     * The list is kept by reference, so edits made through either holder are seen by both.
     */
    private List<PrinterDTO> response;
    
    public SiyinprintListPrintersRestResponse(){
        super();
    }

    public List<PrinterDTO> getResponse() {
        return response;
    }

    public void setResponse(List<PrinterDTO> response) {
        this.response = response;
    }
}
