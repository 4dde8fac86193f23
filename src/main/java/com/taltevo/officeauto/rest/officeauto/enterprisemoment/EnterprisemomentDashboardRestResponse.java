/*
 * Holds a DashboardResponse payload in a single response field on top of RestResponseBase;
 * getResponse reads it and setResponse replaces it.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import com.taltevo.officeauto.rest.enterprisemoment.DashboardResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 企业圈动态列表首页. 详见 {@link com.taltevo.officeauto.rest.enterprisemoment.DashboardResponse}</li>
 * </ul>
 */
public class EnterprisemomentDashboardRestResponse extends RestResponseBase {
	
	private DashboardResponse response;
	/**
	 * Leaves response null until setResponse is called.
	 */
	public EnterprisemomentDashboardRestResponse() {
	}
	 
	
	public DashboardResponse getResponse() {
		return this.response;
	}
	
	/**
	 * Replaces any payload that was set before.
	 */
	public void setResponse(DashboardResponse response) {
		this.response = response;
	}
	

}
