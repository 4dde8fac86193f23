/*
 * Pairs RestResponseBase with an ApartmentManagementPrivilegeDTO payload, which stays null until
 * setResponse is called.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.rest.RestResponseBase;

public class HasLookApartmentPrivilegeRestResponse  extends RestResponseBase {

	    private ApartmentManagementPrivilegeDTO response;

		public ApartmentManagementPrivilegeDTO getResponse() {
			return response;
		}

		public void setResponse(ApartmentManagementPrivilegeDTO response) {
			this.response = response;
		}
		
		
}
