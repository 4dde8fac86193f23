package com.taltevo.android.contacts.rest;

import com.taltevo.rest.RestResponseBase;

/**
 * Adds nothing to RestResponseBase; it only gives this response its own type.
 */
public class AclOrganizationSuperAdministratorsRestResponse extends RestResponseBase {

}
