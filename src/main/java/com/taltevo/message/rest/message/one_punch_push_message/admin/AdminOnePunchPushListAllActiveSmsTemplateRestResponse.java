/*
 * Extends RestResponseBase with a single SMSTemplatesDTO field; it starts null, setResponse
 * overwrites it, and getResponse returns the latest value set.
 */
package com.taltevo.message.rest.message.one_punch_push_message.admin;

import com.taltevo.message.rest.one_punch_push_message.admin.SMSTemplatesDTO;
import com.taltevo.rest.RestResponseBase;

public class AdminOnePunchPushListAllActiveSmsTemplateRestResponse extends RestResponseBase {
	
	private SMSTemplatesDTO response;

	public SMSTemplatesDTO getResponse() {
		return response;
	}

	public void setResponse(SMSTemplatesDTO response) {
		this.response = response;
	}
	
}
