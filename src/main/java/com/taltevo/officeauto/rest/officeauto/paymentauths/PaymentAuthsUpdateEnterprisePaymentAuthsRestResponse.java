/*
 * Wraps the reply to updating enterprise payment auths as a java.util.List of
 * EnterprisePaymentAuthsDTO, the same payload type that the list response uses.
 */
package com.taltevo.officeauto.rest.officeauto.paymentauths;

import com.taltevo.rest.RestResponseBase;

public class PaymentAuthsUpdateEnterprisePaymentAuthsRestResponse extends RestResponseBase {

	private java.util.List<com.taltevo.rest.paymentauths.EnterprisePaymentAuthsDTO> response;

	public java.util.List<com.taltevo.rest.paymentauths.EnterprisePaymentAuthsDTO> getResponse() {
		return response;
	}

	public void setResponse(java.util.List<com.taltevo.rest.paymentauths.EnterprisePaymentAuthsDTO> response) {
		this.response = response;
	}

}
