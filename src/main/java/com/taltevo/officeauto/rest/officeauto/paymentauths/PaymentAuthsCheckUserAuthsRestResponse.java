/*
 * Wraps the reply to checking user auths, holding one CheckUserAuthsResponse in its response field
 * with a plain getter and setter.
 */
package com.taltevo.officeauto.rest.officeauto.paymentauths;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.paymentauths.CheckUserAuthsResponse;

public class PaymentAuthsCheckUserAuthsRestResponse extends RestResponseBase {

	private CheckUserAuthsResponse response;

	public CheckUserAuthsResponse getResponse() {
		return response;
	}

	public void setResponse(CheckUserAuthsResponse response) {
		this.response = response;
	}

}
