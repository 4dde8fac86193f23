/*
 * Builds a request that sends a ListCategoryCommand to the category children endpoint and has the
 * reply parsed as ListChildrenRestResponse.
 */
package com.taltevo.android.rest.category;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.category.ListCategoryCommand;
import com.taltevo.rest.category.ListChildrenRestResponse;

public class ListChildrenRequest extends RestRequestBase {

	public ListChildrenRequest(Context context, ListCategoryCommand cmd){
		super(context, cmd);

		setApi("/evh/category/listChildren");
		setResponseClazz(ListChildrenRestResponse.class);
	}
}
