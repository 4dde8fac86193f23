package com.taltevo.rest.organization_v6;

import com.taltevo.rest.RestResponseBase;

/**
 * Adds no fields; everything it serializes comes from RestResponseBase.
 */
public class AddOrgMemberRestResponse extends RestResponseBase {

}
