package com.taltevo.rest.parking.clearance;

import com.taltevo.rest.RestResponseBase;

/**
 * Adds no fields; its content is whatever RestResponseBase defines.
 */
public class CreateClearanceLogRestResponse extends RestResponseBase {

}
