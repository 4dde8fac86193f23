package com.taltevo.rest;

/**
 * Has no payload field and carries only the inherited status fields.
 */
public class RestResponse extends RestResponseBase {

}
