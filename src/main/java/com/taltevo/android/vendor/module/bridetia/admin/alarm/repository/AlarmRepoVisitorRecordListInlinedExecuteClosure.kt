/*
 * Runs one REST request as the body of a channel-producing suspend lambda: invoke installs a
 * callback built from the producer scope, queues the request together with that scope, then
 * suspends until the channel closes and runs a close handler built from the request.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm.repository

import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangAlarmVisitorRecordListRestResponse
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlarmRepoVisitorRecordListInlinedExecuteClosure(
    private val restRequestBase: RestRequestBase
) : suspend (ProducerScope<Result<AnjufangAlarmVisitorRecordListRestResponse>>) -> Unit {

    override suspend fun invoke(collector: ProducerScope<Result<AnjufangAlarmVisitorRecordListRestResponse>>) {
        // The callback is assigned before the request is queued, so the queued request already
        // holds the collector-backed callback.
        restRequestBase.restCallback = AlarmRepoVisitorRecordListInlinedExecuteClosure1x1(collector)
        RestRequestManager.addRequest(restRequestBase.call(), collector)
        // Suspends until the channel is closed, then runs the close handler
        collector.awaitClose(AlarmRepoVisitorRecordListInlinedExecuteClosure1x2(restRequestBase))
    }
}
