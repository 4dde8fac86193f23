/*
 * Holds the ListTagsResponse payload with every tag and extends RestResponseBase; ListTagsRequest
 * names this class as its reply type, and the edit-tags reply wraps the same payload type.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import com.taltevo.officeauto.rest.enterprisemoment.ListTagsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 企业圈所有标签的列表. 详见 {@link com.taltevo.officeauto.rest.enterprisemoment.ListTagsResponse}</li>
 * </ul>
 */
public class EnterprisemomentListTagsRestResponse extends RestResponseBase {
	
	private ListTagsResponse response;
	/**
	 * Leaves response null until setResponse is called.
	 */
	public EnterprisemomentListTagsRestResponse() {
	}
	 
	
	public ListTagsResponse getResponse() {
		return this.response;
	}
	
	public void setResponse(ListTagsResponse response) {
		this.response = response;
	}
	

}
