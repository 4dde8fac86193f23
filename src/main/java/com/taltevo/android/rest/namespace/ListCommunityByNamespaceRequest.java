/*
 * Wires ListCommunityByNamespaceCommand to the listCommunityByNamespace endpoint and its response
 * class. It adds no result handling, so the base request's default behaviour applies.
 */
package com.taltevo.android.rest.namespace;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.namespace.ListCommunityByNamespaceCommand;
import com.taltevo.rest.namespace.ListCommunityByNamespaceRestResponse;

public class ListCommunityByNamespaceRequest extends RestRequestBase {

    public ListCommunityByNamespaceRequest(Context context, ListCommunityByNamespaceCommand command) {
        super(context, command);
        setApi("/evh/namespace/listCommunityByNamespace");
        setResponseClazz(ListCommunityByNamespaceRestResponse.class);
    }
}
