/*
 * Response envelope built on RestResponseBase whose payload is one ChargingSchemeDetailDTO; the
 * empty constructor leaves it null until setResponse assigns it.
 */
package com.taltevo.rest.contract.scheme_template;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.contract.chargingscheme.ChargingSchemeDetailDTO;

public class LoadingSchemeTemplateRestResponse extends RestResponseBase {
    private ChargingSchemeDetailDTO response;

    public LoadingSchemeTemplateRestResponse() {
    }

    public ChargingSchemeDetailDTO getResponse() {
        return response;
    }

    public void setResponse(ChargingSchemeDetailDTO response) {
        this.response = response;
    }
}
