/*
 * Callback for visitorRecordList that turns request events into Result values and offers them to
 * the producer scope it holds. A QUIT state becomes a failure coded -1 when offline or -3 when
 * connected, an error passes its own code through, and only an
 * AnjufangAlarmVisitorRecordListRestResponse becomes a success.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm.repository

import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangAlarmVisitorRecordListRestResponse
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import kotlinx.coroutines.channels.ProducerScope
import errors.ErrorInfo

/**
 * A new instance is created on each collection, so each one offers only into its own channel.
 */
class AlarmRepoVisitorRecordListInlinedExecuteClosure1x1(val flowCollector: ProducerScope<Result<AnjufangAlarmVisitorRecordListRestResponse>>) : RestCallback {

    override fun onRestStateChanged(base: RestRequestBase?, state: RestRequestBase.RestState?) {
        if (state == RestRequestBase.RestState.QUIT) {
            if (!TaltevoApp.getNetHelper().isConnected) {
                flowCollector.offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
            } else {
                flowCollector.offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
            }
        }
    }

    /**
     * Returns true after offering the failure, whatever the code.
     */
    override fun onRestError(base: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
        flowCollector.offer(Result.failure(ErrorInfo(errorDescription, errorCode, null)))
        return true
    }

    /**
     * A null or differently typed response offers nothing and returns false.
     */
    override fun onRestComplete(base: RestRequestBase?, response: RestResponseBase?): Boolean {
        return if (response is AnjufangAlarmVisitorRecordListRestResponse) {
            flowCollector.offer(Result.success(response))
            true
        } else {
            false
        }
    }
}
