/*
 * Response envelope built on RestResponseBase whose payload is one ContractTemplateWordDTO; the
 * empty constructor leaves it null until setResponse assigns it.
 */
package com.taltevo.rest.contract.scheme_template;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.contract.template.word.ContractTemplateWordDTO;

public class LoadingContractWorldTemplateRestResponse extends RestResponseBase {
    private ContractTemplateWordDTO response;

    public LoadingContractWorldTemplateRestResponse() {
    }

    public ContractTemplateWordDTO getResponse() {
        return response;
    }

    public void setResponse(ContractTemplateWordDTO response) {
        this.response = response;
    }
}
