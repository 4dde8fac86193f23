/*
 * Bundles access-control capability flags (Ints defaulting to 0x1 or 0x0), an app id, a device sn
 * and an NFC flag into one Parcelable value. A parcel carries values by position only, so
 * writeToParcel and CREATOR.createFromParcel must keep the same field order and types.
 */
package com.taltevo.android.vendor.module.bridetia.main.common.model

import android.os.Parcel
import android.os.Parcelable

data class AccessCapability(
    val isSupportQR: Int = 0x1, // 二维码
    val isSupportCard: Int = 0x0, // 一张证
    val isSupportCode: Int = 0x0, // 二类码
    val isSupportSmart: Int = 0x1, // 智能门禁
    val isSupportLongRange: Int = 0x1, // 远程开门
    val isSupportFace: Int = 0x1, // 人脸识别
    val isShowMyKey: Int =  0x1,// 是否我的权限
    val isHighlight: Int = 0x1, // 是否亮色
    val appId: Long = 0,
    val sn: String = "", // 门禁设备的sn码
    val isFromNFC: Int = 0x0 // 是否是NFC
):Parcelable {
    override fun describeContents(): Int {
       return 0
    }

    /**
     * Writes the eight Int flags in declaration order, then appId as a Long, sn as a String and
     * isFromNFC last; adding or moving a field means changing createFromParcel in the same step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
       out.writeInt(isSupportQR)
       out.writeInt(isSupportCard)
       out.writeInt(isSupportCode)
       out.writeInt(isSupportSmart)
       out.writeInt(isSupportLongRange)
       out.writeInt(isSupportFace)
       out.writeInt(isShowMyKey)
       out.writeInt(isHighlight)
       out.writeLong(appId)
       out.writeString(sn)
       out.writeInt(isFromNFC)
    }

    companion object CREATOR : Parcelable.Creator<AccessCapability> {
        override fun createFromParcel(parcel: Parcel): AccessCapability {
            // Reads values back in exactly the write order, and the positional arguments fill
            // constructor parameters in declaration order; readString()!! relies on sn never being
            // written as null, which its non-null type ensures.
            return AccessCapability(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Used by the Parcelable framework to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<AccessCapability?> {
            return arrayOfNulls(size)
        }
    }
}
