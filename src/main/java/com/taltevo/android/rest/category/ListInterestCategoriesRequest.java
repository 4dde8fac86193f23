/*
 * Sends a ListCategoryV2Command to the interest-categories endpoint. The constructor hands context
 * and command to RestRequestBase first, then sets the path and the reply type.
 */
package com.taltevo.android.rest.category;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.category.ListCategoryV2Command;
import com.taltevo.rest.category.ListInterestCategoriesRestResponse;

public class ListInterestCategoriesRequest extends RestRequestBase {

    public ListInterestCategoriesRequest(Context context, ListCategoryV2Command cmd) {
        super(context, cmd);

        setApi("/evh/category/listInterestCategories");
        setResponseClazz(ListInterestCategoriesRestResponse.class);
    }
}
