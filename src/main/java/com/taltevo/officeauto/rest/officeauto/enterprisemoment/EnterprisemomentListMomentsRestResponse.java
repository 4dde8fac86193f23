/*
 * Holds the ListMomentsResponse payload of the moment-list call and extends RestResponseBase;
 * ListMomentsRequest names this class as its reply type.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import com.taltevo.officeauto.rest.enterprisemoment.ListMomentsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 动态列表内容. 详见 {@link com.taltevo.officeauto.rest.enterprisemoment.ListMomentsResponse}</li>
 * </ul>
 */
public class EnterprisemomentListMomentsRestResponse extends RestResponseBase {
	
	private ListMomentsResponse response;
	/**
	 * The response field starts as null and is filled only by setResponse.
	 */
	public EnterprisemomentListMomentsRestResponse() {
	}
	 
	
	public ListMomentsResponse getResponse() {
		return this.response;
	}
	
	public void setResponse(ListMomentsResponse response) {
		this.response = response;
	}
	

}
