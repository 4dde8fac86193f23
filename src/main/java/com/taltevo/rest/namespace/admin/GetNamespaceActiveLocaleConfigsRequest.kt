/*
 * Sends a GetNamespaceDetailCommand to a path ending in getNamespaceDeployLocaleConfigs, although
 * the class and response names say ActiveLocaleConfigs. The constructor sets both, and clone
 * returns the base copy.
 */
package com.taltevo.rest.namespace.admin

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.namespace.GetNamespaceDetailCommand

class GetNamespaceActiveLocaleConfigsRequest : RestRequestBase {

    constructor(context: Context, cmd: GetNamespaceDetailCommand) : super(context, cmd) {
        setApi("/evh/admin/namespace/getNamespaceDeployLocaleConfigs")
        setResponseClazz(NamespaceGetNamespaceActiveLocaleConfigsRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
