/*
 * Wraps a GetUserLogonUrlCommand, passed through the RestRequestBase constructor, into a request
 * for the fixed getUserLogonUrl endpoint. The response is parsed as
 * NsShangbaoJdkudouUserGetUserLogonUrlRestResponse.
 */
package com.taltevo.android.vendor.custom.shanghaibaoye.rest

import android.content.Context
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.galtemex.rest.ns.shangbao.jdkudou.GetUserLogonUrlCommand
import com.taltevo.galtemex.rest.galtemex.ns.shangbao.jdkudou.NsShangbaoJdkudouUserGetUserLogonUrlRestResponse

class GetUserLogonUrlRequest(context: Context,
                             command: GetUserLogonUrlCommand): RestRequestBase(context, command) {

    init {
        setApi("/vdocking/ns/shangbao/jdkudou/user/getUserLogonUrl")
        setResponseClazz(NsShangbaoJdkudouUserGetUserLogonUrlRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
