/*
 * Wraps the enterprise payment auths list reply; the response field is a java.util.List of
 * EnterprisePaymentAuthsDTO, written with fully qualified types instead of imports, and is null
 * until set.
 */
package com.taltevo.officeauto.rest.officeauto.paymentauths;

import com.taltevo.rest.RestResponseBase;

public class PaymentAuthsListEnterprisePaymentAuthsRestResponse extends RestResponseBase {

	private java.util.List<com.taltevo.rest.paymentauths.EnterprisePaymentAuthsDTO> response;

	public java.util.List<com.taltevo.rest.paymentauths.EnterprisePaymentAuthsDTO> getResponse() {
		return response;
	}

	public void setResponse(java.util.List<com.taltevo.rest.paymentauths.EnterprisePaymentAuthsDTO> response) {
		this.response = response;
	}

}
