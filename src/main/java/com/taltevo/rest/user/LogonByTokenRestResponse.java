package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Adds no fields or methods to RestResponseBase.
 */
public class LogonByTokenRestResponse extends RestResponseBase {

}
