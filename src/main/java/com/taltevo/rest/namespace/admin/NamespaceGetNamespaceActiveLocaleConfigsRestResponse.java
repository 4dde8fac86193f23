package com.taltevo.rest.namespace.admin;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.locale.LocaleConfigDTO;

import java.util.List;

public class NamespaceGetNamespaceActiveLocaleConfigsRestResponse extends RestResponseBase {

    /**
     * List is returned as stored; null or empty are both possible.
     */
    private List<LocaleConfigDTO> response;

    public List<LocaleConfigDTO> getResponse() {
        return response;
    }
}
