/*
 * Carries a DonghuListBusLineResponse payload on a RestResponseBase subclass, the same payload
 * type as NsDonghuBuslineAdminListBusLineRestResponse, set after the empty constructor.
 */
package com.taltevo.galtemex.rest.galtemex.ns.donghu.busline;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.donghu.busline.DonghuListBusLineResponse;

/**
 * <ul>
 *     <li>response: {@link DonghuListBusLineResponse}</li>
 * </ul>
 */
public class NsDonghuBuslineUserListBusLineRestResponse extends RestResponseBase {

	private DonghuListBusLineResponse response;

	/**
	 * Leaves response null, so set it before reading.
	 */
	public NsDonghuBuslineUserListBusLineRestResponse() {
	}

	public DonghuListBusLineResponse getResponse() {
		return response;
	}

	public void setResponse(DonghuListBusLineResponse response) {
		this.response = response;
	}
}
