/*
 * Holds the ListMomentMessagesResponse payload that lists a moment's messages and extends
 * RestResponseBase; ListMomentMessagesRequest names this class as its reply type.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import com.taltevo.officeauto.rest.enterprisemoment.ListMomentMessagesResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 企业圈动态留言列表. 详见 {@link com.taltevo.officeauto.rest.enterprisemoment.ListMomentMessagesResponse}</li>
 * </ul>
 */
public class EnterprisemomentListMomentMessagesRestResponse extends RestResponseBase {
	
	private ListMomentMessagesResponse response;
	/**
	 * Leaves response null until setResponse supplies the payload.
	 */
	public EnterprisemomentListMomentMessagesRestResponse() {
	}
	 
	
	public ListMomentMessagesResponse getResponse() {
		return this.response;
	}
	
	/**
	 * Replaces any payload that was set before.
	 */
	public void setResponse(ListMomentMessagesResponse response) {
		this.response = response;
	}
	

}
