/*
 * Builds a REST request for the flow module list; unlike its siblings it takes any Object as the
 * command body, and it parses replies as ListModulesRestResponse.
 */
package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.flow.ListModulesRestResponse;

public class ListModulesRequest extends RestRequestBase {

    public ListModulesRequest(Context context, Object object) {
        super(context, object);
        setApi("/flow/listModules");
        setResponseClazz(ListModulesRestResponse.class);
    }
}
