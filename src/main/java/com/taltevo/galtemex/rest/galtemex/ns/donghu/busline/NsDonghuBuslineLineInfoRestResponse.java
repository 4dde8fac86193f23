/*
 * Holds one DonghuBusLineDetailInfoResponse on top of RestResponseBase; construct it empty, then
 * set the payload with setResponse.
 */
package com.taltevo.galtemex.rest.galtemex.ns.donghu.busline;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.donghu.busline.DonghuBusLineDetailInfoResponse;

/**
 * <ul>
 *     <li>response: {@link com.taltevo.galtemex.rest.ns.donghu.busline.DonghuBusLineDetailInfoResponse}</li>
 * </ul>
 */
public class NsDonghuBuslineLineInfoRestResponse extends RestResponseBase {

	/**
	 * Null until setResponse is called.
	 */
	private DonghuBusLineDetailInfoResponse response;

	/**
	 * Empty body, so only the implicit superclass constructor runs.
	 */
	public NsDonghuBuslineLineInfoRestResponse() {
	}

	public DonghuBusLineDetailInfoResponse getResponse() {
		return response;
	}

	public void setResponse(DonghuBusLineDetailInfoResponse response) {
		this.response = response;
	}
}
