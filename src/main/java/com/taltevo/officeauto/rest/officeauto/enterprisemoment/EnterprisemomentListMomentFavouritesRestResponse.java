/*
 * Holds the ListMomentFavouritesResponse payload that lists a moment's likes and extends
 * RestResponseBase; ListMomentFavouritesRequest names this class as its reply type.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import com.taltevo.officeauto.rest.enterprisemoment.ListMomentFavouritesResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 企业圈动态点赞列表. 详见 {@link com.taltevo.officeauto.rest.enterprisemoment.ListMomentFavouritesResponse}</li>
 * </ul>
 */
public class EnterprisemomentListMomentFavouritesRestResponse extends RestResponseBase {
	
	private ListMomentFavouritesResponse response;
	/**
	 * Leaves response null, so getResponse returns null until setResponse supplies the list
	 * payload.
	 */
	public EnterprisemomentListMomentFavouritesRestResponse() {
	}
	 
	
	public ListMomentFavouritesResponse getResponse() {
		return this.response;
	}
	
	public void setResponse(ListMomentFavouritesResponse response) {
		this.response = response;
	}
	

}
