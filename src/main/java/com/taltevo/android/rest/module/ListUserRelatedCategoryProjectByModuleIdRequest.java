/*
 * Sets up a call to the listUserRelatedCategoryProjectByModuleId2 endpoint. It takes a
 * ListUserRelatedProjectByModuleCommand and decodes the reply into the matching Id2 response
 * class.
 */
package com.taltevo.android.rest.module;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.module.ListUserRelatedCategoryProjectByModuleId2RestResponse;
import com.taltevo.rest.module.ListUserRelatedProjectByModuleCommand;

public class ListUserRelatedCategoryProjectByModuleIdRequest extends RestRequestBase {

    public ListUserRelatedCategoryProjectByModuleIdRequest(Context context, ListUserRelatedProjectByModuleCommand command) {
        super(context, command);
        setApi("/evh/module/listUserRelatedCategoryProjectByModuleId2");
        setResponseClazz(ListUserRelatedCategoryProjectByModuleId2RestResponse.class);
    }

    /**
     * Adds no behaviour of its own, so the base class does all the result handling.
     */
    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
    }
}
