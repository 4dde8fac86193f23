/*
 * Wraps the monitor REST calls: privilege check, current video list, camera labels and the
 * exception-warning switch. Most calls build a command, fill owner id and type from the owner type
 * saved in the "bridetia" MMKV store, wrap the command in a request and queue it with
 * RestRequestManager. The privilege check reports through a MutableLiveData, the others through a
 * callbackFlow that stays open until the collector cancels. Errors become Result.failure with an
 * ErrorInfo, and a request that quits gives code -1 when offline or -3 otherwise.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.bridetia.rest.bridetia.CheckBridetiaPrivilegeCommand
import com.taltevo.bridetia.rest.bridetia.CheckMonitorPrivilegeRestResponse
import com.taltevo.bridetia.rest.bridetia.DoorAccessOwnerType
import com.taltevo.bridetia.rest.bridetia.ListCameraLabelCommand
import com.taltevo.bridetia.rest.bridetia.ListCurrentVideoCommand
import com.taltevo.bridetia.rest.bridetia.ListCurrentVideoRestResponse
import com.taltevo.bridetia.rest.bridetia.OpenExceptionWarningCommand
import com.taltevo.bridetia.rest.bridetia.monitor.CheckMonitorPrivilegeRequest
import com.taltevo.bridetia.rest.bridetia.monitor.ListCurrentVideoRequest
import com.taltevo.bridetia.rest.bridetia.monitor.ListLabelsRequest
import com.taltevo.bridetia.rest.bridetia.monitor.MonitorListLabelsRestResponse
import com.taltevo.bridetia.rest.bridetia.monitor.StatusType
import com.taltevo.bridetia.rest.bridetia.monitor.SwitchExceptionWarningRequest
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.RestRequestBase.RestState
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.StringRestResponse
import com.tencent.mmkv.MMKV
import errors.ErrorInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Keeps no fields. Each method creates its own command, request and result holder, so calls share
 * no state here.
 */
object MonitorDataRepository {

    /**
     * Returns the LiveData at once, and the callback fills it in later. An appId of 0 leaves the
     * command's appId unset.
     */
    fun checkMonitorPrivilege(
        context: Context,
        appId: Long,
        privilegeType: String
    ): MutableLiveData<Result<CheckMonitorPrivilegeRestResponse>> {
        val data = MutableLiveData<Result<CheckMonitorPrivilegeRestResponse>>()
        val cmd = CheckBridetiaPrivilegeCommand()
        // A stored value that matches neither the ENTERPRISE code nor the COMMUNITY code leaves
        // ownerId and ownerType unset, so the command goes out without owner fields.
        val value = MMKV.mmkvWithID("bridetia")?.decodeInt("monitor_owner_type")
        when (value) {
            // Enterprise owners use the workbench organization id as ownerId. Community owners, in
            // the next branch, use the current community id.
            BridetiaValueOwnerType.ENTERPRISE.code.toInt() -> {
                cmd.ownerId = WorkbenchHelper.getOrgId()
                cmd.ownerType = DoorAccessOwnerType.ENTERPRISE.code
            }
            BridetiaValueOwnerType.COMMUNITY.code.toInt() -> {
                cmd.ownerId = CommunityHelper.getCommunityId()
                cmd.ownerType = DoorAccessOwnerType.COMMUNITY.code
            }
        }
        if (appId != 0L) {
            cmd.appId = appId
        }
        val orgId = WorkbenchHelper.getOrgId()
        if (orgId == null || orgId != 0L) {
            cmd.organizationId = WorkbenchHelper.getOrgId()
        }
        cmd.privilegeType = privilegeType
        val request: RestRequestBase = CheckMonitorPrivilegeRequest(context, cmd)
        request.restCallback = object : RestCallback {
            override fun onRestComplete(request: RestRequestBase?, restResponse: RestResponseBase?): Boolean {
                // A response of any other type returns false and sets no value from this path.
                if (restResponse is CheckMonitorPrivilegeRestResponse) {
                    data.value = Result.success(restResponse)
                    return true
                }
                return false
            }

            override fun onRestError(request: RestRequestBase?, errorCode: Int, errorMessage: String?): Boolean {
                // For example, errorCode 100055 gives Result.success with errorCode 200 and
                // response false, so observers see a denied privilege and not a failure. Any other
                // code, such as 500, gives Result.failure with that code and the server message.
                if (errorCode == 100055) {
                    // This error is reported as a successful response without the privilege
                    data.value = Result.success(CheckMonitorPrivilegeRestResponse().apply {
                        this.errorCode = 200
                        response = false
                    })
                } else {
                    data.value = Result.failure(ErrorInfo(errorMessage, errorCode, null))
                }
                return true
            }

            override fun onRestStateChanged(request: RestRequestBase?, restState: RestState?) {
                // Only the QUIT state is handled. A connectivity check picks code -1 with the
                // no-network text, or code -3 with the overtime text. Other state changes set
                // nothing.
                if (restState == RestState.QUIT) {
                    if (!TaltevoApp.getNetHelper().isConnected()) {
                        data.value = Result.failure(ErrorInfo(context.getString(R.string.load_no_network), -1, null))
                    } else {
                        data.value = Result.failure(ErrorInfo(context.getString(R.string.load_overtime_network), -3, null))
                    }
                }
            }
        }

        // The request is queued under this object as its tag. Nothing in this method cancels it if
        // observers go away.
        RestRequestManager.addRequest(request.call(), this)
        return data
    }

    /**
     * Filters are optional. keyWord is set only when Utils.isNullString rejects it, and cameraId
     * and labelId only when they are non-null.
     */
    fun listCurrentVideo(
        context: Context,
        keyWord: String?,
        cameraId: Long?,
        status: Byte?,
        labelId: Long?
    ): Flow<Result<ListCurrentVideoRestResponse>> {
        val cmd = ListCurrentVideoCommand()
        val value = MMKV.mmkvWithID("bridetia")?.decodeInt("monitor_owner_type")
        when (value) {
            BridetiaValueOwnerType.ENTERPRISE.code.toInt() -> {
                cmd.ownerId = WorkbenchHelper.getOrgId()
                cmd.ownerType = DoorAccessOwnerType.ENTERPRISE.code
            }
            BridetiaValueOwnerType.COMMUNITY.code.toInt() -> {
                cmd.ownerId = CommunityHelper.getCommunityId()
                cmd.ownerType = DoorAccessOwnerType.COMMUNITY.code
            }
        }
        if (!Utils.isNullString(keyWord)) {
            cmd.keyWord = keyWord
        }
        if (cameraId != null) {
            cmd.cameraId = cameraId
        }
        // status is assigned when it is null or differs from StatusType.ALL.code. Passing ALL
        // therefore leaves the command's status at its default.
        if (status == null || status != StatusType.ALL.code) {
            cmd.status = status
        }
        if (labelId != null) {
            cmd.labelId = labelId
        }
        val request: RestRequestBase = ListCurrentVideoRequest(context, cmd)
        // The request is built when the method is called but queued only when the flow is
        // collected. Each collection sets the callback on that same request again and queues it
        // again.
        return callbackFlow {
            request.restCallback = object : RestCallback {
                override fun onRestComplete(request: RestRequestBase?, restResponse: RestResponseBase?): Boolean {
                    if (restResponse is ListCurrentVideoRestResponse) {
                        // No callback closes the channel, so collection goes on after the first
                        // result until the collector cancels.
                        offer(Result.success(restResponse))
                        return true
                    }
                    return false
                }

                override fun onRestError(request: RestRequestBase?, errorCode: Int, errorMessage: String?): Boolean {
                    // Unlike the privilege check, every error code, 100055 included, becomes a
                    // failure here.
                    offer(Result.failure(ErrorInfo(errorMessage, errorCode, null)))
                    return true
                }

                override fun onRestStateChanged(request: RestRequestBase?, restState: RestState?) {
                    if (restState == RestState.QUIT) {
                        // The strings come from ModuleApplication's context, not from the context
                        // parameter. The codes match the privilege check: -1 when offline, -3
                        // otherwise.
                        if (!TaltevoApp.getNetHelper().isConnected()) {
                            offer(
                                Result.failure(
                                    ErrorInfo(
                                        ModuleApplication.getContext().getString(R.string.load_no_network),
                                        -1,
                                        null
                                    )
                                )
                            )
                        } else {
                            offer(
                                Result.failure(
                                    ErrorInfo(
                                        ModuleApplication.getContext().getString(R.string.load_overtime_network),
                                        -3,
                                        null
                                    )
                                )
                            )
                        }
                    }
                }
            }
            // The request is tagged with the ProducerScope, so each collection is queued under its
            // own tag.
            RestRequestManager.addRequest(request.call(), this)
            // Suspends until the collector cancels or the scope ends, then cancels the request.
            awaitClose {
                request.cancel()
            }
        }
    }

    /**
     * Sends the caller's command as given, without filling owner id or type from MMKV, so the
     * caller must set any owner fields itself. Callback handling and the -1 and -3 codes match
     * listCurrentVideo.
     */
    fun listLabels(
        context: Context,
        cmd: ListCameraLabelCommand
    ): Flow<Result<MonitorListLabelsRestResponse>> {
        val request: RestRequestBase = ListLabelsRequest(context, cmd)
        return callbackFlow {
            request.restCallback = object : RestCallback {
                override fun onRestComplete(request: RestRequestBase?, restResponse: RestResponseBase?): Boolean {
                    if (restResponse is MonitorListLabelsRestResponse) {
                        offer(Result.success(restResponse))
                        return true
                    }
                    return false
                }

                override fun onRestError(request: RestRequestBase?, errorCode: Int, errorMessage: String?): Boolean {
                    offer(Result.failure(ErrorInfo(errorMessage, errorCode, null)))
                    return true
                }

                // QUIT is the only state that emits. Connectivity decides between code -1 and code
                // -3, as in the other calls.
                override fun onRestStateChanged(request: RestRequestBase?, restState: RestState?) {
                    if (restState == RestState.QUIT) {
                        if (!TaltevoApp.getNetHelper().isConnected()) {
                            offer(
                                Result.failure(
                                    ErrorInfo(
                                        ModuleApplication.getContext().getString(R.string.load_no_network),
                                        -1,
                                        null
                                    )
                                )
                            )
                        } else {
                            offer(
                                Result.failure(
                                    ErrorInfo(
                                        ModuleApplication.getContext().getString(R.string.load_overtime_network),
                                        -3,
                                        null
                                    )
                                )
                            )
                        }
                    }
                }
            }

            // Queued only on collection. awaitClose below keeps the flow open and cancels the
            // request when collection stops.
            RestRequestManager.addRequest(request.call(), this)
            awaitClose {
                request.cancel()
            }
        }
    }

    /**
     * Fills the owner fields the same way as listCurrentVideo and checkMonitorPrivilege. A null
     * status leaves cmd.status unset.
     */
    fun switchExceptionWarning(
        context: Context,
        status: Byte?
    ): Flow<Result<StringRestResponse>> {
        val cmd = OpenExceptionWarningCommand()
        val value = MMKV.mmkvWithID("bridetia")?.decodeInt("monitor_owner_type")
        when (value) {
            BridetiaValueOwnerType.ENTERPRISE.code.toInt() -> {
                cmd.ownerId = WorkbenchHelper.getOrgId()
                cmd.ownerType = DoorAccessOwnerType.ENTERPRISE.code
            }
            BridetiaValueOwnerType.COMMUNITY.code.toInt() -> {
                cmd.ownerId = CommunityHelper.getCommunityId()
                cmd.ownerType = DoorAccessOwnerType.COMMUNITY.code
            }
        }
        if (status != null) {
            cmd.status = status
        }
        val request: RestRequestBase = SwitchExceptionWarningRequest(context, cmd)
        // The callbackFlow block comes from an object built around the request, not from an inline
        // lambda like the other calls use.
        return callbackFlow(MonitorDataRepositorySwitchExceptionWarningInlinedExecuteClosure(request))
    }
}
