package com.taltevo.rest.smartcard;

import com.taltevo.rest.RestResponseBase;

/**
 * Adds no fields or methods to RestResponseBase.
 */
public class GetScanResultRestResponse extends RestResponseBase {

}
