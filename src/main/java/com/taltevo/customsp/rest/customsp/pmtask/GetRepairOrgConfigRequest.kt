/*
 * Request that sends a GetRepairOrgConfigCommand to the pmtask repair-org-config endpoint and
 * reads the reply as a PmtaskGetRepairOrgConfigRestResponse.
 */
package com.taltevo.customsp.rest.customsp.pmtask

import android.content.Context
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.pmtask.GetRepairOrgConfigCommand

class GetRepairOrgConfigRequest(context: Context, cmd: GetRepairOrgConfigCommand) : RestRequestBase(context, cmd) {

    init {
        setOriginApi("/customsp/pmtask/getRepairOrgConfig")
        setResponseClazz(PmtaskGetRepairOrgConfigRestResponse::class.java)
    }

    /**
     * The copy comes entirely from the base class clone, which may throw
     * CloneNotSupportedException.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
