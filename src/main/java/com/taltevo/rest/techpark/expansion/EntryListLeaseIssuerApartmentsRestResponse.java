package com.taltevo.rest.techpark.expansion;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.AddressDTO;

import java.util.List;

/**
 * Envelope whose payload is a plain list of AddressDTO rather than a response object.
 */
public class EntryListLeaseIssuerApartmentsRestResponse extends RestResponseBase {

    private List<AddressDTO> response;

    /**
     * There is no setter. An absent payload is null, which is not the same as an empty list.
     */
    public List<AddressDTO> getResponse() {
        return response;
    }
}
