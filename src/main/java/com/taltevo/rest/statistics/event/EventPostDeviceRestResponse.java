package com.taltevo.rest.statistics.event;

import com.taltevo.rest.RestResponseBase;

/**
 * Adds nothing to RestResponseBase; only its type differs.
 */
public class EventPostDeviceRestResponse extends RestResponseBase {

}
