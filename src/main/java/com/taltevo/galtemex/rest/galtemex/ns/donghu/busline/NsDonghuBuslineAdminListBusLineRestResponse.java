/*
 * Carries a DonghuListBusLineResponse as the payload of a RestResponseBase subclass, filled
 * through setResponse after the no-argument constructor.
 */
package com.taltevo.galtemex.rest.galtemex.ns.donghu.busline;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.donghu.busline.DonghuListBusLineResponse;

/**
 * <ul>
 *     <li>response: {@link DonghuListBusLineResponse}</li>
 * </ul>
 */
public class NsDonghuBuslineAdminListBusLineRestResponse extends RestResponseBase {

	private DonghuListBusLineResponse response;

	/**
	 * Does nothing beyond the implicit call to the superclass no-argument constructor, leaving
	 * response null.
	 */
	public NsDonghuBuslineAdminListBusLineRestResponse() {
	}

	public DonghuListBusLineResponse getResponse() {
		return response;
	}

	public void setResponse(DonghuListBusLineResponse response) {
		this.response = response;
	}
}
