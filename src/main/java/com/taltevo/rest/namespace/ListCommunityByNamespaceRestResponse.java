package com.taltevo.rest.namespace;

import com.taltevo.rest.RestResponseBase;

/**
 * Adds nothing to RestResponseBase; only inherited members carry data.
 */
public class ListCommunityByNamespaceRestResponse extends RestResponseBase {

}
