/*
 * Builds the request for /address/listBuildingsByKeyword, with the reply parsed as
 * ListBuildingsByKeywordRestResponse. It keeps the command's keyword so that callers can check
 * whether the search term is blank.
 */
package com.taltevo.android.rest.address;

import android.content.Context;
import android.text.TextUtils;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.address.ListBuildingByKeywordCommand;
import com.taltevo.rest.address.ListBuildingsByKeywordRestResponse;

public class ListBuildingsByKeywordRequest extends RestRequestBase {

    public ListBuildingsByKeywordRequest (Context context, ListBuildingByKeywordCommand command){
        super(context, command);

        // A null command leaves keyword null, and isNullSearchKeyword treats that as blank.
        if (command != null) {
            keyword = command.getKeyword();
        }

        setApi("/address/listBuildingsByKeyword");
        setResponseClazz(ListBuildingsByKeywordRestResponse.class);
    }

    private String keyword;

    /**
     * Returns true for a null, empty or whitespace-only keyword. For example, "  " trims to "" and
     * counts as blank.
     */
    public boolean isNullSearchKeyword() {
        return keyword == null || TextUtils.isEmpty(keyword.trim());
    }

}
