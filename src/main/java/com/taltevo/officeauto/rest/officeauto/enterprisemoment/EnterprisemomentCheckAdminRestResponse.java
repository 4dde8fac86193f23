/*
 * Holds the CheckAdminResponse payload of the admin-check reply in one field, on top of whatever
 * RestResponseBase keeps; CheckAdminRequest names this class as its reply type.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import com.taltevo.officeauto.rest.enterprisemoment.CheckAdminResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 返回的response对象. 详见 {@link com.taltevo.officeauto.rest.enterprisemoment.CheckAdminResponse}</li>
 * </ul>
 */
public class EnterprisemomentCheckAdminRestResponse extends RestResponseBase {
	
	private CheckAdminResponse response;
	/**
	 * Leaves response null, so getResponse returns null until setResponse runs.
	 */
	public EnterprisemomentCheckAdminRestResponse() {
	}
	 
	
	public CheckAdminResponse getResponse() {
		return this.response;
	}
	
	public void setResponse(CheckAdminResponse response) {
		this.response = response;
	}
	

}
