/*
 * Close action for visitorRecordList: when awaitClose invokes it, it cancels the wrapped request.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm.repository

import com.taltevo.android.volley.vendor.RestRequestBase

class AlarmRepoVisitorRecordListInlinedExecuteClosure1x2(val request: RestRequestBase): Function0<Unit> {

    override fun invoke() {
        request.cancel()
    }
}
