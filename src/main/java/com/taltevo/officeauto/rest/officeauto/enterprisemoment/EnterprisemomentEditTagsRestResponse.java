/*
 * Holds the ListTagsResponse that comes back after a tag edit and extends RestResponseBase;
 * EditTagsRequest names this class as its reply type.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import com.taltevo.officeauto.rest.enterprisemoment.ListTagsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 编辑完成后应该返回所有标签. 详见 {@link com.taltevo.officeauto.rest.enterprisemoment.ListTagsResponse}</li>
 * </ul>
 */
public class EnterprisemomentEditTagsRestResponse extends RestResponseBase {
	
	private ListTagsResponse response;
	/**
	 * The response field stays null until setResponse runs, so callers of getResponse must be
	 * ready for null.
	 */
	public EnterprisemomentEditTagsRestResponse() {
	}
	 
	
	public ListTagsResponse getResponse() {
		return this.response;
	}
	
	public void setResponse(ListTagsResponse response) {
		this.response = response;
	}
	

}
