/*
 * Maps a user-key info response into an ExtraKeyAuthInfoModel for display. When the response
 * already carries a non-empty authInfo list, that list goes into the model unchanged. Otherwise
 * four label/value KeyAuthInfoDTO rows are built from the response's support flags: door-open
 * modes are collected from every flag equal to 1, and temporary and remote permission are each
 * shown as allow or not allow. A null response takes the second path, with every flag counted as
 * unset.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel

import android.app.Application
import androidx.arch.core.util.Function
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse
import com.taltevo.bridetia.rest.bridetia.KeyAuthInfoDTO
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraKeyAuthInfoModel

/**
 *@describe 获取权限信息映射
 */
class KeyViewModelSpecialInlinedMapClosure21<I, O>(private val application: Application) : Function<I, O> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: I): O {
        // A null input is accepted and leads to the built rows, since every later read of the
        // response uses a safe call.
        val response = input as GetUserKeyInfoResponse?
        val model = ExtraKeyAuthInfoModel()
        response?.authInfo?.let {
            // An empty authInfo list is handled like a missing one and falls through to building
            // rows from the flags.
            if (it.isNotEmpty()) {
                model.setObject(it)
                return model as O
            }
        }
        var content = ""
        var items = ""
        // Titles are appended in a fixed order: QR, IC card, password, Bluetooth, remote, face.
        // Because items is set to the accumulated content after each append, it ends equal to
        // content.
        if (response?.isSupportQR == 1.toByte()) {
            content = content.plus(ModuleApplication.getContext().getString(R.string.bridetia_title_qr))
            items = content.plus("")
        }
        if (response?.isSupportCard == 1.toByte()) {
            content = content.plus(ModuleApplication.getContext().getString(R.string.bridetia_title_iccard))
            items = content.plus("")
        }
        if (response?.isSupportCodeOpen == 1.toByte()) {
            content = content.plus(ModuleApplication.getContext().getString(R.string.bridetia_title_password))
            items = content.plus("")
        }
        if (response?.isSupportBt == 1.toByte()) {
            content = content.plus(ModuleApplication.getContext().getString(R.string.bridetia_title_bluetooth))
            items = content.plus("")
        }
        if (response?.isSupportRemote == 1.toByte()) {
            content = content.plus(ModuleApplication.getContext().getString(R.string.bridetia_title_remote))
            items = content.plus("")
        }
        if (response?.isSupportFaceOpen == 1.toByte()) {
            content = content.plus(ModuleApplication.getContext().getString(R.string.bridetia_title_face))
            items = content.plus("")
        }
        // drop a trailing "/"
        if (items.endsWith("/")) {
            // Only one trailing slash is removed. When no mode flag is 1, items stays empty and
            // that row shows an empty value.
            items = items.dropLast(1)
        }
        val list = ArrayList<KeyAuthInfoDTO>()
        // Rows are added in a fixed order: authorized door name, allowed open modes, temporary
        // auth, then remote open. The door name is empty when qrInfo or its doorDisplayName is
        // null.
        list.add(KeyAuthInfoDTO(application.getString(R.string.bridetia_authorized), response?.qrInfo?.doorDisplayName
            ?: ""))
        list.add(KeyAuthInfoDTO(application.getString(R.string.bridetia_door_open_mode_allowed), items))
        list.add(KeyAuthInfoDTO(application.getString(R.string.bridetia_temp_auth), application.getString(if (response?.isSupportTempAuth == 1.toByte()) R.string.bridetia_allow else R.string.bridetia_now_allow)))
        list.add(KeyAuthInfoDTO(application.getString(R.string.bridetia_open_by_remote), application.getString(if (response?.isSupportRemote == 1.toByte()) R.string.bridetia_allow else R.string.bridetia_now_allow)))

        model.setObject(list)
        return model as O
    }
}
