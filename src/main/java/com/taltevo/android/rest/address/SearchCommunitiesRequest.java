/*
 * Builds the request for /address/searchCommunities, with the reply parsed as
 * SearchCommunitiesRestResponse. It copies the command's keyword so that callers can tell whether
 * the search term is blank.
 */
package com.taltevo.android.rest.address;

import android.content.Context;
import android.text.TextUtils;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.address.SearchCommunitiesRestResponse;
import com.taltevo.rest.address.SearchCommunityCommand;

public class SearchCommunitiesRequest extends RestRequestBase {

    public SearchCommunitiesRequest (Context context, SearchCommunityCommand command){
        super(context, command);

        // With a null command, keyword stays null and is reported as blank.
        if (command != null) {
            keyword = command.getKeyword();
        }

        setApi("/address/searchCommunities");
        setResponseClazz(SearchCommunitiesRestResponse.class);
    }

    private String keyword;

    /**
     * Trims the keyword before the emptiness check, so " a " is not blank but "   " is.
     */
    public boolean isNullSearchKeyword() {
        return keyword == null || TextUtils.isEmpty(keyword.trim());
    }

}
