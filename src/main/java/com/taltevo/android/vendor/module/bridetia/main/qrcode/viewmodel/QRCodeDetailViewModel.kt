/*
 * Holds the state of a door-access QR code screen. A door key record, set from outside, feeds
 * LiveData maps that derive the display name, the union and temporary flags, and the QR payload
 * string. qrCode picks the payload first by the record's driver code and then, for the two ZUOLIN
 * drivers, by door type. It either encodes the key through QrCodeUtil or passes it through raw. A
 * separate refresh trigger feeds chained switchMap pipelines, and qrKeyByType picks one of them by
 * door type when the trigger fires, so the record must be set before a refresh, both on the main
 * thread.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO
import com.taltevo.bridetia.rest.bridetia.DoorAccessType
import com.taltevo.bridetia.rest.bridetia.DoorAuthType
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrKey
import com.taltevo.android.vendor.module.bridetia.main.common.util.QrCodeUtil
import com.tencent.mmkv.MMKV
import timber.log.Timber

class QRCodeDetailViewModel(application: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(application) {

    /**
     * Argument read from saved state under "data"; a missing entry becomes an empty string rather
     * than null.
     */
    val data = savedStateHandle.get<String>("data") ?: ""

    private val kv = MMKV.mmkvWithID("bridetia")

    /**
     * Source of every map below; until setDoorAccessQRKeyDTO writes it, none of the mapped values
     * emit anything.
     */
    internal val doorAccessKey = MutableLiveData<DoorAccessQRKeyDTO>()

    /**
     * Loaded once at construction with an empty-string default; if the store is null the value is
     * null, and nothing here writes it afterwards.
     */
    private val qrIntro = MutableLiveData<String>().apply {
        value = kv?.decodeString("qrIntro", "")
    }

    /**
     * Each write, even of the same flag, re-runs every switchMap chained from this trigger.
     */
    private val refreshTrigger = MutableLiveData<Boolean>()

    /**
     * Uses setValue, so call it on the main thread. A bare refresh() call resolves to the
     * LiveData-returning overload below, because Kotlin prefers the candidate that needs no
     * default arguments, so pass the flag explicitly to trigger.
     */
    fun refresh(isCheckBluetooth: Boolean = false) {
        refreshTrigger.value = isCheckBluetooth
    }

    /**
     * Only returns the selected pipeline and triggers nothing; observe it, then call refresh with
     * a flag so values flow.
     */
    fun refresh(): LiveData<DoorAccessQRKeyDTO?> = qrKeyByType

    fun getQRIntro(): LiveData<String> = qrIntro

    /**
     * The door type is read from doorAccessKey at the moment the trigger fires. A record replaced
     * later does not switch the source until the next refresh. For example, a WEIGEN_UNION door
     * type routes to weiGenUnionKey, while a null record or any non-union type routes to
     * defaultKey.
     */
    private val qrKeyByType = refreshTrigger.switchMap {
        Timber.i("${doorAccessKey.value?.doorType}")
        when {
            doorAccessKey.value?.doorType != null && doorAccessKey.value?.doorType!! == DoorAccessType.ZLACLINK_UNION.code -> {
                zlUnionKey
            }
            doorAccessKey.value?.doorType != null && doorAccessKey.value?.doorType!! == DoorAccessType.WEIGEN_UNION.code -> {
                weiGenUnionKey
            }
            else -> {
                defaultKey
            }
        }
    }

    /**
     * ZLACLINK_UNION 类型门禁
     */
    private val zlUnionKey: LiveData<DoorAccessQRKeyDTO?>

    /**
     * 微耕union
     */
    private val weiGenUnionKey: LiveData<DoorAccessQRKeyDTO?>

    /**
     * 默认
     */
    private val defaultKey: LiveData<DoorAccessQRKeyDTO?>

    /**
     * All three key pipelines are two-stage switchMap chains: the first stage reacts to
     * refreshTrigger and the second turns its result into the LiveData that qrKeyByType hands out.
     */
    init {
        val defaultKeySource = Transformations.switchMap(refreshTrigger, QRCodeDetailViewModelSpecialInlinedSwitchMapClosure2(application, this))
        // 两种union门禁共用同一个刷新来源
        val unionKeySource = Transformations.switchMap(refreshTrigger, QRCodeDetailViewModelSpecialInlinedSwitchMapClosure3(application))
        zlUnionKey = Transformations.switchMap(unionKeySource, QRCodeDetailViewModelSpecialInlinedSwitchMapClosure4())
        weiGenUnionKey = Transformations.switchMap(unionKeySource, QRCodeDetailViewModelSpecialInlinedSwitchMapClosure5())
        defaultKey = Transformations.switchMap(defaultKeySource, QRCodeDetailViewModelSpecialInlinedSwitchMapClosure6(application, this))
    }

    /**
     * Mapped by its own closure from the same record that drives qrCode, with the same Pair shape.
     */
    val qrKey: LiveData<Pair<Boolean, String?>> = Transformations.map(doorAccessKey, QRCodeDetailViewModelSpecialInlinedMapClosure8())

    /**
     * The second part of the Pair is the payload; the first part is true only for the DAOER and
     * UCLBRT drivers and false in every other case, including a null record or an unknown driver.
     */
    val qrCode = doorAccessKey.map {
        val qrKey = QrKey().apply {
            // Fields are copied only when qrDriver is non-empty; otherwise the QrKey keeps its own
            // defaults, which then reach the Pair below.
            if (it != null && !it.qrDriver.isNullOrEmpty()) {
                if (DoorAccessDriverType.fromCode(it.qrDriver) == DoorAccessDriverType.ZUOLIN_V2) {
                    this.id = it.id?:0L
                    this.qrDriver = it.qrDriver
                    this.doorName = if (Utils.isNullString(it.doorDisplayName)) it.doorName else it.doorDisplayName
                    this.qrCodeKey = it.qrCodeKey
                    this.currentTime = it.currentTime?:0L
                    // Without a server value the image timeout is 60000 ms, and expireTimeMs falls
                    // back to that same timeout. Other drivers fill these fields the same way.
                    this.qrImageTimeout = it.qrImageTimeout?:60000L
                    this.expireTimeMs = it.expireTimeMs?: this.qrImageTimeout
                    this.doorType = it.doorType?:0
                } else {
                    this.id = it.id?:0L
                    this.qrDriver = it.qrDriver
                    this.doorName = if (Utils.isNullString(it.doorDisplayName)) it.doorName else it.doorDisplayName
                    this.qrCodeKey = it.qrCodeKey
                    this.currentTime = it.currentTime?:0L
                    this.qrImageTimeout = it.qrImageTimeout?:60000L
                    this.expireTimeMs = it.expireTimeMs?: this.qrImageTimeout
                    this.doorType = it.doorType?:0
                }
            }
        }
        when {
            // A null record or a driver code that fromCode does not recognise is handled here,
            // before the numbering.
            it == null || DoorAccessDriverType.fromCode(it.qrDriver) == null -> Pair(false, qrKey.qrCodeKey)
            else -> {
                // The driver is first mapped to a number that picks the branch below; an unlisted
                // driver gets -1 and falls to the else branch, which passes the raw key.
                when (DoorAccessDriverType.fromCode(it.qrDriver)) {
                    DoorAccessDriverType.ZUOLIN_V2 -> 1
                    DoorAccessDriverType.ZUOLIN -> 2
                    DoorAccessDriverType.HUARUN_ANGUAN -> 3
                    DoorAccessDriverType.DAOER -> 4
                    DoorAccessDriverType.UCLBRT -> 5
                    DoorAccessDriverType.DINGXIN -> 6
                    DoorAccessDriverType.VANZHIHUI -> 7 // 万智惠二维码是一段数字，需要转换一次。用时间生成个随机码
                    DoorAccessDriverType.DASHI -> 8
                    DoorAccessDriverType.HAIKANGWEISHI -> 9
                    DoorAccessDriverType.HUAKE -> 10
                    DoorAccessDriverType.WEIGEN -> 11
                    else -> -1
                }.let { type ->
                    when (type) {
                        /** ZUOLIN_V2 */
                        1 -> {
                            // ZUOLIN_V2 splits by door type. Flap-door types use the interval
                            // encoder, while V3 and ZL union also pass the server currentTime.
                            // Both WeiGen types use the WeiGen V2 encoder, and any other type
                            // yields an empty string.
                            when {
                                qrKey.doorType == DoorAccessType.ZLACLINK_WIFI.code
                                        || qrKey.doorType == DoorAccessType.ZLACLINK_NOWIFI.code
                                        || qrKey.doorType == DoorAccessType.BRIDETIA_ZL_GROUP.code -> {
                                    Pair(false, QrCodeUtil.createZlQrCodeForFlapDoor(qrKey.qrCodeKey, QR_REFRESH_INTERVAL))
                                }
                                qrKey.doorType == DoorAccessType.ZUOLIN_V3.code
                                        || qrKey.doorType == DoorAccessType.ZLACLINK_UNION.code -> {
                                    Pair(false, QrCodeUtil.createZlQrCodeForFlapDoorNew(qrKey.qrCodeKey, qrKey.currentTime, QR_REFRESH_INTERVAL))
                                }
                                qrKey.doorType == DoorAccessType.WEIGEN.code
                                        || qrKey.doorType == DoorAccessType.WEIGEN_UNION.code -> {
                                    // A null qrCodeKey becomes "" before encoding.
                                    Pair(false, QrCodeUtil.createWeiGenV2QrCode(qrKey.qrCodeKey ?: "", qrKey.currentTime, qrKey.expireTimeMs))
                                }
                                else -> {
                                    Pair(false, "")
                                }
                            }
                        }
                        /** ZUOLIN */
                        2 -> {
                            // ZUOLIN uses the older encoder for flap-door types. V3, ZL union and
                            // plain WEIGEN pass the key through, while WEIGEN_UNION is not listed
                            // and so yields "".
                            when {
                                qrKey.doorType == DoorAccessType.ZLACLINK_WIFI.code
                                        || qrKey.doorType == DoorAccessType.ZLACLINK_NOWIFI.code
                                        || qrKey.doorType == DoorAccessType.BRIDETIA_ZL_GROUP.code -> {
                                    Pair(false, QrCodeUtil.createZlQrCode(qrKey.qrCodeKey))
                                }
                                qrKey.doorType == DoorAccessType.ZUOLIN_V3.code
                                        || qrKey.doorType == DoorAccessType.ZLACLINK_UNION.code
                                        || qrKey.doorType == DoorAccessType.WEIGEN.code-> {  //v3
                                    Pair(false, qrKey.qrCodeKey)
                                }
                                else -> {
                                    Pair(false, "")
                                }
                            }
                        }
                        3 -> {
                            Pair(false, qrKey.qrCodeKey)
                        }
                        /** 道尔 */
                        4, 5 -> {
                            Pair(true, qrKey.qrCodeKey)
                        }
                        /** 丁信门禁 */
                        6 -> {
                            Pair(false, qrKey.qrCodeKey)
                        }
                        /** 万之惠 */
                        7 -> {
                            // The suffix changes each time doorAccessKey emits. With a clock of
                            // 123454567 ms it is 4567, so key "ABC" gives "ABC4567"; at 123450042
                            // ms it is only "42", so the suffix has one to four digits.
                            val code = (System.currentTimeMillis() % 10000).toInt()
                            Pair(false, "${qrKey.qrCodeKey}$code")
                        }
                        8 -> {
                            Pair(false, qrKey.qrCodeKey)
                        }
                        /** 9海康威视 **/
                        9 -> {
                            Pair(false, qrKey.qrCodeKey)
                        }
                        /** 10华科 **/
                        10 -> {
                            Pair(false, qrKey.qrCodeKey)
                        }
                        /** 11微耕V2 */
                        11 -> {
                            // Same encoder call as the WeiGen door types under ZUOLIN_V2, keyed
                            // here by driver instead of door type.
                            Pair(false, QrCodeUtil.createWeiGenV2QrCode(qrKey.qrCodeKey ?: "", qrKey.currentTime, qrKey.expireTimeMs))
                        }
                        else -> {
                            Pair(false, qrKey.qrCodeKey)
                        }
                    }
                }
            }
        }

    }

    /**
     * Uses isNullOrBlank, so a whitespace-only display name also falls back to doorName; a null
     * record gives "".
     */
    val name = doorAccessKey.map {
        return@map if (it?.doorDisplayName.isNullOrBlank()) {
            it?.doorName ?: ""
        } else {
            it?.doorDisplayName ?: ""
        }
    }

    /**
     * For a null record isUnion is false and isNotUnion is true, because a null door type never
     * equals a code.
     */
    val isUnion = doorAccessKey.map {
        return@map (it?.doorType == DoorAccessType.ZLACLINK_UNION.code || it?.doorType == DoorAccessType.WEIGEN_UNION.code) ?: false
    }

    val isNotUnion = doorAccessKey.map {
        return@map (it?.doorType != DoorAccessType.ZLACLINK_UNION.code && it?.doorType != DoorAccessType.WEIGEN_UNION.code) ?: false
    }

    /**
     * Temporary means authType is set and differs from FOREVER; a null record or a null authType
     * gives false.
     */
    val isTempAuth = doorAccessKey.map {
        return@map (it?.authType != null && it?.authType != DoorAuthType.FOREVER.code) ?: false
    }

    /**
     * True only for the WEIGEN_UNION door type; a null record gives false.
     */
    val isWeiGenUnion = doorAccessKey.map {
        return@map it?.doorType ==  DoorAccessType.WEIGEN_UNION.code ?: false
    }

    /**
     * True only for the ZLACLINK_UNION door type; a null record gives false.
     */
    val isZuoLinUnion = doorAccessKey.map {
        return@map it?.doorType == DoorAccessType.ZLACLINK_UNION.code ?: false
    }


    /**
     * Uses setValue, so call it on the main thread; every map above re-emits at once, but the
     * union/default pipeline choice waits for the next refresh.
     */
    fun setDoorAccessQRKeyDTO(doorAccessQRKeyDTO: DoorAccessQRKeyDTO) {
        doorAccessKey.value = doorAccessQRKeyDTO
    }

    companion object {
        /**
         * Passed as the interval to both ZUOLIN_V2 flap-door encoders; it is a separate constant
         * from the 60000 ms default image timeout even though the numbers match.
         */
        const val QR_REFRESH_INTERVAL = 60000L
    }
}
