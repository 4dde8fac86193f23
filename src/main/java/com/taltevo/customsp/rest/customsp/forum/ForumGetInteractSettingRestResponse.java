/*
 * Carries an InteractSettingDTO payload beside the RestResponseBase state, relying on the implicit
 * constructor, which leaves it null.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.InteractSettingDTO;
import com.taltevo.rest.RestResponseBase;

public class ForumGetInteractSettingRestResponse extends RestResponseBase {

	private InteractSettingDTO response;

	public InteractSettingDTO getResponse() {
		return response;
	}

	public void setResponse(InteractSettingDTO response) {
		this.response = response;
	}


}
