package com.taltevo.android.vendor.module.bridetia.admin.statistics

import android.content.Context
import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltevo.android.cache.AddressCache
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.bridetia.rest.bridetia.AppDoorOpenStaticCommand
import com.taltevo.bridetia.rest.bridetia.AppDoorOpenStaticRequest
import com.taltevo.bridetia.rest.bridetia.AppDoorOpenStaticRestResponse
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.bridetia.rest.bridetia.DoorStatisticByTimeDTO
import com.taltevo.bridetia.rest.bridetia.FaceRecStaticCommand
import com.taltevo.bridetia.rest.bridetia.FaceRecStaticRequest
import com.taltevo.bridetia.rest.bridetia.FaceRecStaticRestResponse
import com.taltevo.bridetia.rest.bridetia.FaceRecStatisticDTO
import com.taltevo.bridetia.rest.bridetia.GetDoorOpenRecordCommand
import com.taltevo.bridetia.rest.bridetia.GetDoorOpenRecordRequest
import com.taltevo.bridetia.rest.bridetia.GetFaceRecRecordCommand
import com.taltevo.bridetia.rest.bridetia.GetFaceRecRecordRequest
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessGroupCommand
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessGroupRequest
import com.taltevo.aggregation.rest.UserAuthAddressType
import com.taltevo.rest.RestResponseBase

/**
 * Door statistics for the admin screens: each request answers into its own LiveData (failures as a
 * response carrying only the error), and the counts and time series the charts show are read from
 * those responses.
 */
object DataRepository {

    /** The addresses the user belongs to, as choices whose data is the owner type statistics are asked for. */
    fun getAllCommunities(context: Context): MutableList<ChooseModel> {
        // Every cached address becomes one choice. A missing id becomes 0.
        val models = ArrayList<ChooseModel>()
        for (address in AddressCache.getAll(context)) {
            models.add(ChooseModel().apply {
                id = address.id ?: 0L
                name = address.name
                // Organisation addresses ask as the ENTERPRISE owner type. Every other address
                // asks as COMMUNITY.
                data = if (address.type == UserAuthAddressType.ORGANIZATION.code) BridetiaValueOwnerType.ENTERPRISE.code else BridetiaValueOwnerType.COMMUNITY.code
            })
        }
        return models
    }

    fun appDoorOpenStatic(context: Context, cmd: AppDoorOpenStaticCommand): MutableLiveData<RestResponseBase> {
        // Each call returns a new LiveData, so an observer sees only the answer to its own
        // request.
        val data = MutableLiveData<RestResponseBase>()
        val request = AppDoorOpenStaticRequest(context, cmd)
        request.setRestCallback(DataRepositoryGetFaceRecStatisticsClosure(data))
        RestRequestManager.addRequest(request.call(), this)
        return data
    }

    fun getFaceRecStatistics(context: Context, cmd: FaceRecStaticCommand): MutableLiveData<RestResponseBase> {
        val data = MutableLiveData<RestResponseBase>()
        val request = FaceRecStaticRequest(context, cmd)
        request.setRestCallback(DataRepositoryGetFaceRecStatisticsClosure(data))
        RestRequestManager.addRequest(request.call(), this)
        return data
    }

    /**
     * The nullable filters are passed on as given. The anchor selects the page of records.
     */
    fun getFaceRecRecord(
        context: Context, organizationId: Long, ownerType: Byte, authId: Long?, authType: Byte?,
        startTime: Long, endTime: Long, isRec: Byte, keyword: String?, anchor: Long?
    ): MutableLiveData<RestResponseBase> {
        val cmd = GetFaceRecRecordCommand().apply {
            setOwnerId(organizationId)
            setOwnerType(ownerType)
            setAuthId(authId)
            setAuthType(authType)
            setStartTime(startTime)
            setEndTime(endTime)
            setIsRec(isRec)
            setKeyword(keyword)
            setPageAnchor(anchor)
        }
        val data = MutableLiveData<RestResponseBase>()
        val request = GetFaceRecRecordRequest(context, cmd)
        request.setRestCallback(DataRepositoryGetFaceRecRecordClosure(data))
        RestRequestManager.addRequest(request.call(), this)
        return data
    }

    /**
     * As with face records, the nullable filters go into the command unchanged.
     */
    fun getDoorOpenRecord(
        context: Context, uid: Long, authType: Byte, doorId: Long?, userId: Long?, openMethod: Byte?,
        startDate: Long, endDate: Long, openResult: String?, anchor: Long?
    ): MutableLiveData<RestResponseBase> {
        val cmd = GetDoorOpenRecordCommand().apply {
            setUid(uid)
            setAuthType(authType)
            setDoorId(doorId)
            setUserId(userId)
            setOpenMethod(openMethod)
            setStartDate(startDate)
            setEndDate(endDate)
            setOpenResult(openResult)
            setPageAnchor(anchor)
        }
        val data = MutableLiveData<RestResponseBase>()
        val request = GetDoorOpenRecordRequest(context, cmd)
        request.setRestCallback(DataRepositoryGetDoorOpenRecordClosure(data))
        RestRequestManager.addRequest(request.call(), this)
        return data
    }

    fun listDoorAccessGroup(context: Context, organizationId: Long, ownerType: Byte): MutableLiveData<RestResponseBase> {
        val cmd = ListDoorAccessGroupCommand().apply {
            setOwnerId(organizationId)
            setOwnerType(ownerType)
        }
        val data = MutableLiveData<RestResponseBase>()
        val request: RestRequestBase = ListDoorAccessGroupRequest(context, cmd)
        request.setRestCallback(DataRepositoryListDoorAccessGroupClosure(data))
        RestRequestManager.addRequest(request.call(), this)
        return data
    }

    // Door opening: counts by authorisation (common, temporary), by method and over time.

    fun getAuthTotal(input: RestResponseBase?): LiveData<Array<Long>> {
        // Index 0 holds common openings and index 1 temporary ones. Another response type, or none
        // at all, gives [0, 0].
        val dto = (input as? AppDoorOpenStaticRestResponse)?.response
        return MutableLiveData(arrayOf(dto?.commonNum ?: 0L, dto?.tempNum ?: 0L))
    }

    fun getOpenDoorMethodCount(input: RestResponseBase?): LiveData<Array<Long>> {
        // The fixed order is 0 bluetooth, 1 remote, 2 QR, 3 face, 4 password. A missing answer
        // gives five zeros.
        val dto = (input as? AppDoorOpenStaticRestResponse)?.response
        return MutableLiveData(
            arrayOf(dto?.bluetoothNum ?: 0L, dto?.remoteNum ?: 0L, dto?.qrNum ?: 0L, dto?.faceNum ?: 0L, dto?.passwordNum ?: 0L)
        )
    }

    /**
     * Key 0 holds the common series and key 1 the temporary one. With no answer the array is
     * empty.
     */
    fun getOpenDoorDataByTime(input: RestResponseBase?): LiveData<SparseArray<List<DoorStatisticByTimeDTO>>> {
        val dto = (input as? AppDoorOpenStaticRestResponse)?.response
        return MutableLiveData(byTime(dto?.let { listOf(it.commonDtos, it.tempDtos) }))
    }

    fun getTotal(input: RestResponseBase?): LiveData<Long> {
        // A missing response or total reads as 0.
        return MutableLiveData((input as? AppDoorOpenStaticRestResponse)?.response?.total ?: 0L)
    }

    // Entering and leaving by face: counts by authorisation (common, temporary, unauthorised) and over time.

    fun getEnterAuthTypeCount(input: RestResponseBase?): LiveData<Array<Long>> = MutableLiveData(authTypeCount(enter(input)))

    fun getEnterDataByTime(input: RestResponseBase?): LiveData<SparseArray<List<DoorStatisticByTimeDTO>>> = MutableLiveData(faceByTime(enter(input)))

    fun getEnterTotal(input: RestResponseBase?): LiveData<Long> = MutableLiveData(enter(input)?.total ?: 0L)

    fun getLeaveAuthTypeCount(input: RestResponseBase?): LiveData<Array<Long>> = MutableLiveData(authTypeCount(leave(input)))

    fun getLeaveDataByTime(input: RestResponseBase?): LiveData<SparseArray<List<DoorStatisticByTimeDTO>>> = MutableLiveData(faceByTime(leave(input)))

    fun getLeaveTotal(input: RestResponseBase?): LiveData<Long> = MutableLiveData(leave(input)?.total ?: 0L)

    private fun enter(input: RestResponseBase?): FaceRecStatisticDTO? = (input as? FaceRecStaticRestResponse)?.response?.enter

    private fun leave(input: RestResponseBase?): FaceRecStatisticDTO? = (input as? FaceRecStaticRestResponse)?.response?.leave

    /**
     * The order is 0 common, 1 temporary, 2 unauthorised. Without a DTO the result is [0, 0, 0].
     */
    private fun authTypeCount(dto: FaceRecStatisticDTO?): Array<Long> =
        arrayOf(dto?.commonNum ?: 0L, dto?.tempNum ?: 0L, dto?.unauthNum ?: 0L)

    /**
     * Keys 0, 1 and 2 follow the same order as authTypeCount.
     */
    private fun faceByTime(dto: FaceRecStatisticDTO?): SparseArray<List<DoorStatisticByTimeDTO>> =
        byTime(dto?.let { listOf(it.commonDtos, it.tempDtos, it.unauthDtos) })

    /** One series per authorisation type, keyed by its index; empty when there is no answer. */
    private fun byTime(series: List<List<DoorStatisticByTimeDTO>?>?): SparseArray<List<DoorStatisticByTimeDTO>> {
        // Worked example: [a, null] gives {0: a, 1: []}. A null input gives a size 0 array, so
        // callers cannot assume a key is present.
        val array = SparseArray<List<DoorStatisticByTimeDTO>>()
        series?.forEachIndexed { index, list -> array.put(index, list ?: emptyList()) }
        return array
    }
}
