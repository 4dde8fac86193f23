package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Adds no fields of its own; it carries only what RestResponseBase holds.
 */
public class GetUserRelateServiceAddressRestResponse extends RestResponseBase {

}
