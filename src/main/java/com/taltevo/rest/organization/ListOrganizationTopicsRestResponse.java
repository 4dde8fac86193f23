package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;

/**
 * Adds no payload field; everything it carries comes from RestResponseBase.
 */
public class ListOrganizationTopicsRestResponse extends RestResponseBase {

}
