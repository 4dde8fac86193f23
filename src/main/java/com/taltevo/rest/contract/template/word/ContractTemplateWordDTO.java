package com.taltevo.rest.contract.template.word;

import com.taltevo.util.StringHelper;

/**
 * Stateless holder: with no fields, any two instances differ only by identity.
 */
public class ContractTemplateWordDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
