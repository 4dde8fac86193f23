package com.taltevo.rest.flow;

import com.taltevo.rest.RestResponseBase;

/**
 * Declares no members; everything it carries comes from RestResponseBase.
 */
public class ListModulesRestResponse extends RestResponseBase {

}
