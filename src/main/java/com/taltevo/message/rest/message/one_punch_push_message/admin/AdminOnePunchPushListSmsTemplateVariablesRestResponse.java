/*
 * Holds a SmsTemplateVariablesDTO as the payload of a RestResponseBase subtype; response stays
 * null until setResponse stores a value, which getResponse then returns unchanged.
 */
package com.taltevo.message.rest.message.one_punch_push_message.admin;

import com.taltevo.message.rest.one_punch_push_message.admin.SmsTemplateVariablesDTO;
import com.taltevo.rest.RestResponseBase;

public class AdminOnePunchPushListSmsTemplateVariablesRestResponse extends RestResponseBase {
	
	private SmsTemplateVariablesDTO response;

	public SmsTemplateVariablesDTO getResponse() {
		return response;
	}

	public void setResponse(SmsTemplateVariablesDTO response) {
		this.response = response;
	}
	
}
