/*
 * Pairs the RestResponseBase fields with one SMSTemplatesDTO payload, which stays null until
 * setResponse stores it; getResponse returns that stored reference.
 */
package com.taltevo.message.rest.message.one_punch_push_message.admin;

import com.taltevo.message.rest.one_punch_push_message.admin.SMSTemplatesDTO;
import com.taltevo.rest.RestResponseBase;

public class AdminOnePunchPushListAllActiveAndVisibleSmsTemplateRestResponse extends RestResponseBase{
	
	private SMSTemplatesDTO response;

	public SMSTemplatesDTO getResponse() {
		return response;
	}

	public void setResponse(SMSTemplatesDTO response) {
		this.response = response;
	}
	
}
