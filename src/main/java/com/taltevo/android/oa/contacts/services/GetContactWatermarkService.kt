/*
 * Fetches the watermark for an organization and user in the background, stores it and broadcasts
 * it. startService packs the two ids into an intent and enqueues it. onHandleWork then runs off
 * the main thread: it exits when the user is logged out, builds a GetWatermarkByUserCommand, and
 * blocks for up to one minute on the request future. Whatever watermark comes back, null included,
 * is saved through ContactPreferences and posted on EventBus as OAWaterMarkText; failures are only
 * printed.
 */
package com.taltevo.android.oa.contacts.services

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.LogonHelper
import com.taltevo.android.app.actions.EHAction
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.developer.ELog
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.oa.contacts.ContactPreferences
import com.taltevo.android.oa.contacts.bean.OAWaterMarkText
import com.taltevo.android.oa.contacts.rest.GetWatermarkByUserRequest
import com.taltevo.android.services.JobIntentServiceBase
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.volley.framwork.toolbox.RequestFuture
import com.taltevo.android.volley.vendor.impl.GsonRequest
import com.taltevo.rest.organization_v6.GetWatermarkByUserCommand
import com.taltevo.rest.organization_v6.GetWatermarkByUserRestResponse
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * @Description: 获取联系人水印
 */
class GetContactWatermarkService : JobIntentServiceBase() {
    /**
     * These defaults are read when the service object is created, and onHandleWork uses them when
     * an id is missing from the intent.
     */
    var organizationId: Long = WorkbenchHelper.getOrgId()
    var userId: Long = UserInfoCache.getUid()
    override fun onHandleWork(intent: Intent) {
        if (!LogonHelper.isLoggedIn()) {
            stopSelf()
            return
        }
        // A null id passed to startService is stored as a null extra, so getLongExtra falls back
        // to the default.
        organizationId = intent.getLongExtra(KEY_ORGID, organizationId)
        userId = intent.getLongExtra(KEY_USERID, userId)
        val command = GetWatermarkByUserCommand()
        command.namespaceId = TaltevoApp.getBaseConfig().namespace
        command.organizationId = organizationId
        command.userId = userId
        val future = RequestFuture.newFuture<GetWatermarkByUserRestResponse>()
        val request =
            GetWatermarkByUserRequest(baseContext, command)
        // The future serves as both the success and the error listener, so either outcome
        // completes the wait below.
        executeRequest(GsonRequest(request, future, future))
        try {
            val response = future[1, TimeUnit.MINUTES]
            // Each step is null-safe, so a missing response yields a null watermark that is still
            // saved and posted.
            val watermark = response?.response?.watermark
            ContactPreferences.saveWatermark(watermark)
            EventBus.getDefault().post(OAWaterMarkText(watermark))
        } catch (e: InterruptedException) {
            e.printStackTrace()
            // Restores the interrupt flag that the blocking get cleared.
            Thread.currentThread().interrupt()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: TimeoutException) {
            e.printStackTrace()
        } finally {
            stopSelf()
        }
    }

    companion object {
        private const val KEY_ORGID = "organizationId"
        private const val KEY_USERID = "userId"
        @JvmStatic
        fun startService(context: Context?, organizationId: Long?, userId: Long?) {
            if (null == context) {
                ELog.e("!!!", "null == context")
                return
            }
            val intent = Intent(EHAction.EH_LOCAL_ACTION_CONTACT_WATERMARK)
            intent.setPackage(StaticUtils.getPackageName())
            intent.putExtra(KEY_ORGID, organizationId)
            intent.putExtra(KEY_USERID, userId)
            // Every enqueue uses the same job id, derived from the class object's hash code.
            JobIntentService.enqueueWork(
                context!!,
                GetContactWatermarkService::class.java,
                GetContactWatermarkService::class.hashCode(),
                intent
            )
        }
    }
}
