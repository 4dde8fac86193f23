/*
 * Holds the state of a door-access key screen as chains of LiveData. A DoorAuthLiteDTO passed to
 * setDoorAuthLiteDTO feeds doorName, ownerName, authType and authId. authId drives restResult
 * through a switchMap, and its result flows through keyInfo into response, from which every flag,
 * count, list and model below is mapped, with nulls turned into 0, empty lists or new objects. A
 * separate paging chain starts at setPageAnchor: remoteResult follows each anchor, and keys builds
 * that page's list and records nextPageAnchor. Mapped values only compute while observed, so the
 * plain getters read null until their chain has an active observer.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.BridetiaFormTitlesDTO
import com.taltevo.bridetia.rest.bridetia.BridetiaKeyExtraActionsDTO
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO
import com.taltevo.rest.bridetia.DoorAuthLiteDTO
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse
import com.taltevo.bridetia.rest.bridetia.KeyAuthInfoDTO
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRestResponse
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraKeyAuthInfoModel

class KeyViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 门禁授权列表需要显示的Item
     */
    private val doorAuth = MutableLiveData<DoorAuthLiteDTO>()
    /**
     * Read-only view of doorAuth, so observers cannot write it and setDoorAuthLiteDTO stays the
     * only writer.
     */
    val data: LiveData<DoorAuthLiteDTO> = doorAuth
    val doorAuthLiteDTO: DoorAuthLiteDTO?
        get() = doorAuth.value
    fun setDoorAuthLiteDTO(doorAuthLiteDTO: DoorAuthLiteDTO) {
        // Uses setValue, so it must run on the main thread; every value mapped from doorAuth
        // recomputes from here.
        doorAuth.value = doorAuthLiteDTO
    }

    /**
     * 门禁名称
     */
    val doorName: LiveData<String> = doorAuth.map {
        // A null door name becomes an empty string, so bound views never receive null.
        return@map it.doorName ?: ""
    }

    /**
     * 门禁拥有者如：小明的门禁
     */
    val ownerName: LiveData<String> = Transformations.map(doorAuth, KeyViewModelSpecialInlinedMapClosure2<DoorAuthLiteDTO, String>())

    /**
     * 门禁角色
     */
    val authType: LiveData<Byte> = Transformations.map(doorAuth, KeyViewModelSpecialInlinedMapClosure3<DoorAuthLiteDTO, Byte>())

    /**
     * Each value emitted here makes restResult's switchMap drop its previous source and follow the
     * one built for the new id.
     */
    val authId: LiveData<Long> = Transformations.map(doorAuth, KeyViewModelSpecialInlinedMapClosure4<DoorAuthLiteDTO, Long>())

    /**
     * 远程请求结果
     */
    val restResult: LiveData<Result<GetUserKeyInfoRestResponse?>> = Transformations.switchMap(
        authId,
        KeyViewModelSpecialInlinedSwitchMapClosure<Long, LiveData<Result<GetUserKeyInfoRestResponse>>>(application)
    )

    /**
     * Second switchMap stage; userKeyInfo reads its current value, which stays null until keyInfo
     * is observed and has emitted.
     */
    private val keyInfo: LiveData<GetUserKeyInfoResponse?> = Transformations.switchMap(
        restResult,
        KeyViewModelSpecialInlinedSwitchMapClosure2<Result<GetUserKeyInfoRestResponse>, LiveData<GetUserKeyInfoResponse?>>()
    )
    val userKeyInfo: GetUserKeyInfoResponse?
        get() = keyInfo.value

    /**
     * 授权信息
     */
    val response: LiveData<GetUserKeyInfoResponse?> = keyInfo

    val isSupport: LiveData<Boolean> = Transformations.map(response, KeyViewModelSpecialInlinedMapClosure5<GetUserKeyInfoResponse?, Boolean>())

    /**
     * 是否支持Bluetooth开门
     */
    val isSupportBt: LiveData<Byte> = Transformations.map(response, KeyViewModelSpecialInlinedMapClosure8<GetUserKeyInfoResponse?, Byte>())

    /**
     * 是否支持二维码开门
     */
    private val _isSupportQR: LiveData<Byte> = Transformations.map(response, KeyViewModelSpecialInlinedMapClosure6<GetUserKeyInfoResponse?, Byte>())
    val isSupportQR: LiveData<Byte> = _isSupportQR
    /**
     * Returns the last mapped value, or null if _isSupportQR has not been observed or has not
     * emitted yet.
     */
    fun getIsSupportQR(): Byte? = _isSupportQR.value

    /**
     * 是否支持人脸开门
     */
    val isSupportFaceOpen: LiveData<Byte> = response.map {
        // A missing response or a null field maps to 0, so with no info loaded every byte flag of
        // this form reads 0.
        it?.isSupportFaceOpen ?: 0
    }

    /**
     * 是否支持远程开门
     */
    val isSupportRemote: LiveData<Byte> = Transformations.map(response, KeyViewModelSpecialInlinedMapClosure9<GetUserKeyInfoResponse?, Byte>())

    /**
     * 是否支持临时授权
     */
    val isSupportTempAuth: LiveData<Byte> = response.map {
        it?.isSupportTempAuth ?: 0
    }

    /**
     * 是否支持授权码开门
     */
    val isSupportCodeOpen: LiveData<Byte> = response.map {
        it?.isSupportCodeOpen ?: 0
    }

    /**
     * IC卡开门
     */
    val isSupportICCard: LiveData<Byte> = Transformations.map(response, KeyViewModelSpecialInlinedMapClosure7<GetUserKeyInfoResponse?, Byte>())

    /**
     * 门禁-授权 剩余开门次数
     */
    val openRemainCount: LiveData<Int> = response.map {
        // No response gives a count of 0, the same as a loaded count of zero.
        it?.openRemainCount ?: 0
    }

    /**
     * 是否需要按次数授权
     */
    val isAuthByCount: LiveData<Byte> = response.map {
        it?.isAuthByCount ?: 0
    }

    /**
     * 授权信息列表
     */
    val authInfo: LiveData<List<KeyAuthInfoDTO>> = response.map {
        it?.authInfo ?: emptyList()
    }

    /**
     * 自定义字段
     */
    private val _customFields: LiveData<List<BridetiaFormTitlesDTO>> = response.map {
        it?.customFields ?: emptyList()
    }
    /**
     * Read from the loaded response; null until it has loaded.
     */
    val customFields: List<BridetiaFormTitlesDTO>?
        get() = response.value?.let { it.customFields ?: emptyList() }

    /**
     * 其他操作项
     */
    val extraActions: LiveData<List<BridetiaKeyExtraActionsDTO>> = response.map {
        it?.extraActions ?: emptyList()
    }

    /**
     * 二维码开门信息
     */
    val qrInfo: LiveData<DoorAccessQRKeyDTO> = response.map {
        // Missing QR info yields a newly constructed DoorAccessQRKeyDTO, so observers always
        // receive an object.
        it?.qrInfo ?: DoorAccessQRKeyDTO()
    }

    private val _extraModel: LiveData<ExtraKeyAuthInfoModel> = Transformations.map(
        response,
        KeyViewModelSpecialInlinedMapClosure19<GetUserKeyInfoResponse?, ExtraKeyAuthInfoModel>(application)
    )
    val extraModel: LiveData<ExtraKeyAuthInfoModel> = _extraModel

    private val _hotline = MutableLiveData<String>()
    val hotline: String?
        get() = _hotline.value
    /**
     * Only stored; no value in this class is derived from the hotline.
     */
    fun setHotline(hotline: String) {
        _hotline.value = hotline
    }

    private val _pageAnchor = MutableLiveData<Long>()
    val pageAnchor: Long?
        get() = _pageAnchor.value
    /**
     * Null marks the first page. Each call emits, even with an unchanged anchor, so remoteResult's
     * switchMap receives it again.
     */
    fun setPageAnchor(pageAnchor: Long?) {
        _pageAnchor.value = pageAnchor
    }

    /**
     * Written only inside keys' switchMap, so it changes only while keys is observed and a page
     * loads successfully.
     */
    private val _nextPageAnchor = MutableLiveData<Long>()
    val nextPageAnchor: Long?
        get() = _nextPageAnchor.value

    /**
     * 远程请求结果
     */
    private val remoteResult: LiveData<Result<ListUserAuthRestResponse>> = Transformations.switchMap(
        _pageAnchor,
        KeyViewModelSpecialInlinedSwitchMapClosure3<Long, LiveData<Result<ListUserAuthRestResponse>>>(application)
    )
    val result: LiveData<Result<ListUserAuthRestResponse>> = remoteResult

    /**
     * Each result gets a new LiveData that starts as an empty list; on failure or a null response
     * it stays empty and nextPageAnchor keeps its old value.
     */
    val keys: LiveData<ArrayList<DoorAuthLiteDTO>> = remoteResult.switchMap {
        val data = MutableLiveData<ArrayList<DoorAuthLiteDTO>>(arrayListOf())
        if (it.isSuccess) {
            val response = it.getOrNull()
            if (response != null && response.response != null) {
                val items: ArrayList<DoorAuthLiteDTO> = arrayListOf()
                // 首页才带上置顶的授权
                if (_pageAnchor.value == null) {
                    response.response.topAuths?.let { authItems ->
                        if (authItems.isNotEmpty()) {
                            // Tags each top auth in place; the list returned by map is not kept,
                            // and the tagged objects themselves are added below.
                            authItems.map { auth ->
                                auth.groupName = "top"
                            }
                            // Top auths go first: 2 top auths and 3 regular auths give 5 items
                            // with the top two leading.
                            items.addAll(response.response.topAuths)
                        }
                    }
                }

                response.response.auths?.let { authItems ->
                    if (authItems.isNotEmpty()) {
                        items.addAll(response.response.auths)
                    }
                }

                // Set before data is emitted, so an observer of keys already sees the new anchor;
                // the value is copied as given, null included.
                _nextPageAnchor.value = response.response.nextPageAnchor
                data.value = items
            }
        }

        // The returned LiveData already holds its list, so switchMap delivers it at once.
        return@switchMap data
    }
}
