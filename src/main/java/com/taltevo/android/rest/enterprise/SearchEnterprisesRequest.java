/*
 * Sends an enterprise search command to the user-auth search endpoint and copies the command's
 * keyword onto the request, where getKeyWord reads it back.
 */
package com.taltevo.android.rest.enterprise;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.userauth.UserAuthSearchEnterpriseCommand;
import com.taltevo.rest.userauth.controller.SearchEnterpriseRestResponse;

public class SearchEnterprisesRequest extends RestRequestBase {

    public String keyword;
	public SearchEnterprisesRequest(Context context, UserAuthSearchEnterpriseCommand cmd){
		super(context, cmd);

		setApi("/evh/userAuth/searchEnterprise");
		setResponseClazz(SearchEnterpriseRestResponse.class);

        // With a null command, the keyword field stays null.
        if (cmd != null) {
            this.keyword = cmd.getKeyword();
        }
	}

    public String getKeyWord() {
        return keyword;
    }
	
}
