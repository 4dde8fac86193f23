package com.taltevo.rest.namespace.admin;

import com.taltevo.rest.RestResponseBase;

public class NamespaceGetNamespaceActiveLocaleConfigsRestResponse extends RestResponseBase {

}
