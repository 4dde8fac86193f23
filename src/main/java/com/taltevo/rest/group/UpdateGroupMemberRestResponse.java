package com.taltevo.rest.group;

import com.taltevo.rest.RestResponseBase;

/**
 * Adds no fields or methods to RestResponseBase.
 */
public class UpdateGroupMemberRestResponse extends RestResponseBase {

}
