/*
 * Holds one alarm or recognition record: who was seen, on which device, when, at what alarm level,
 * and with which photo.
 */
package com.taltevo.android.vendor.modual.workflow.yunanju

import com.taltevo.bridetia.rest.bridetia.anjufang.AlarmLevel
import com.taltevo.bridetia.rest.bridetia.anjufang.KuangShiPersonType

/**
 * Level defaults to the LOW code and personType to the CUSTOM code, while photoId, imgUrl and
 * levelRule have no defaults and must always be passed.
 */
data class YunAnJu(
    var ownerType: Byte = 0,
    var recordTime: String? = "",
    var namespaceId: Int = 0,
    var phone: String? = "",
    var level: Byte? = AlarmLevel.LOW.code,//警告级别
    var recordType: Byte? = 0,
    var alarmTime: String? = "",
    var name: String? = "",
    var id: Long = 0,
    var ownerId: Long = 0,
    var personType: Byte? = KuangShiPersonType.CUSTOM.code,
    var deviceName: String? = "",
    var photoId: Long?,
    var imgUrl: String?,
    var levelRule: Int?,
)
