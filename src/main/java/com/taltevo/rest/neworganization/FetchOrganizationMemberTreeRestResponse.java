package com.taltevo.rest.neworganization;

import com.taltevo.rest.RestResponseBase;

/**
 * Adds no members to RestResponseBase; data comes only from inherited fields.
 */
public class FetchOrganizationMemberTreeRestResponse extends RestResponseBase {

}
