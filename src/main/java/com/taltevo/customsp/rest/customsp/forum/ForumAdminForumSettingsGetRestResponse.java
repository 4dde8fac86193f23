/*
 * Wraps a ForumSettingsVO payload in a RestResponseBase subclass; the field and accessors spell
 * out the fully qualified type, which names the same class the import brings in.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.ForumSettingsVO;
import com.taltevo.rest.RestResponseBase;

public class ForumAdminForumSettingsGetRestResponse extends RestResponseBase {

	private com.taltevo.customsp.rest.forum.vo.ForumSettingsVO response;

	public ForumAdminForumSettingsGetRestResponse() {
	}

	public com.taltevo.customsp.rest.forum.vo.ForumSettingsVO getResponse() {
		return response;
	}

	public void setResponse(com.taltevo.customsp.rest.forum.vo.ForumSettingsVO response) {
		this.response = response;
	}

}
