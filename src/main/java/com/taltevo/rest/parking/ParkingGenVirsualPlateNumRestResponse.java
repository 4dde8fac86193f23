/*
 * Pairs RestResponseBase with a GenVirsualPlateNumResponse payload and relies on the implicit
 * default constructor.
 */
package com.taltevo.rest.parking;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.parking.openapi.GenVirsualPlateNumResponse;

public class ParkingGenVirsualPlateNumRestResponse extends RestResponseBase {
	private GenVirsualPlateNumResponse response;

	public GenVirsualPlateNumResponse getResponse() {
		return response;
	}

	/**
	 * Stores the reference as given, null included.
	 */
	public void setResponse(GenVirsualPlateNumResponse response) {
		this.response = response;
	}
}
