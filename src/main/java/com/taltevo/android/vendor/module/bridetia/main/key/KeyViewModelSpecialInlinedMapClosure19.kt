/*
 * Turns a user-key info response into an ExtraKeyAuthInfoModel for the key screen. When the
 * response already carries a non-empty authInfo list, that list is used unchanged. Otherwise four
 * label and value rows are built from the response's door name and support flags. Labels come from
 * string resources, so results follow the device locale.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import android.app.Application

import androidx.arch.core.util.Function

import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse
import com.taltevo.bridetia.rest.bridetia.KeyAuthInfoDTO
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraKeyAuthInfoModel

import java.util.ArrayList

/**
 * Mapping function that reads strings from both the given application and ModuleApplication's
 * context, so both must be usable when apply runs.
 */
class KeyViewModelSpecialInlinedMapClosure19<I, O> constructor(
    val application: Application,
) : Function<GetUserKeyInfoResponse?, ExtraKeyAuthInfoModel> {

    /**
     * A null input never fails here: every row falls back to an empty value or the not-allowed
     * text.
     */
    override fun apply(input: GetUserKeyInfoResponse?): ExtraKeyAuthInfoModel {
        val extraKeyAuthInfoModel = ExtraKeyAuthInfoModel()

        // Server-supplied rows take priority, so the support flags below are ignored whenever
        // authInfo has entries.
        if (input?.authInfo?.isNotEmpty() == true) {
            extraKeyAuthInfoModel.setObject(input.authInfo)
            return extraKeyAuthInfoModel
        }

        // Each flag equal to 1 appends its title in a fixed order: QR, IC card, password,
        // bluetooth, remote, face. For example, isSupportQR = 1 and isSupportBt = 1 give the QR
        // title followed by the bluetooth title. A null flag or any other byte adds nothing.
        var openTypes = ""
        if (input?.isSupportQR == 1.toByte()) {
            openTypes
                .plus(ModuleApplication.getContext().getString(R.string.bridetia_title_qr))
                .plus("")
                .apply { openTypes = this }
        }
        if (input?.isSupportCard == 1.toByte()) {
            openTypes
                .plus(ModuleApplication.getContext().getString(R.string.bridetia_title_iccard))
                .plus("")
                .apply { openTypes = this }
        }
        if (input?.isSupportCodeOpen == 1.toByte()) {
            openTypes
                .plus(ModuleApplication.getContext().getString(R.string.bridetia_title_password))
                .plus("")
                .apply { openTypes = this }
        }
        if (input?.isSupportBt == 1.toByte()) {
            openTypes
                .plus(ModuleApplication.getContext().getString(R.string.bridetia_title_bluetooth))
                .plus("")
                .apply { openTypes = this }
        }
        if (input?.isSupportRemote == 1.toByte()) {
            openTypes
                .plus(ModuleApplication.getContext().getString(R.string.bridetia_title_remote))
                .plus("")
                .apply { openTypes = this }
        }
        if (input?.isSupportFaceOpen == 1.toByte()) {
            openTypes
                .plus(ModuleApplication.getContext().getString(R.string.bridetia_title_face))
                .plus("")
                .apply { openTypes = this }
        }
        // Drops one leading slash, so the joined text cannot begin with a separator.
        if (openTypes.startsWith("/")) {
            openTypes = openTypes.substring(1)
        }

        // Row order is fixed: door name, allowed open modes, temporary authorization, remote
        // opening; a null qrInfo gives an empty door name.
        val list: MutableList<KeyAuthInfoDTO> = ArrayList()
        list.add(KeyAuthInfoDTO(application.getString(R.string.bridetia_authorized), input?.qrInfo?.doorDisplayName ?: ""))
        list.add(KeyAuthInfoDTO(application.getString(R.string.bridetia_door_open_mode_allowed), openTypes))
        list.add(KeyAuthInfoDTO(application.getString(R.string.bridetia_temp_auth), application.getString(if (input?.isSupportTempAuth == 1.toByte()) R.string.bridetia_allow else R.string.bridetia_now_allow)))
        // The remote row reads isSupportRemote again, so it always agrees with whether the remote
        // title appears in the open-mode row.
        list.add(KeyAuthInfoDTO(application.getString(R.string.bridetia_open_by_remote), application.getString(if (input?.isSupportRemote == 1.toByte()) R.string.bridetia_allow else R.string.bridetia_now_allow)))
        extraKeyAuthInfoModel.setObject(list)
        return extraKeyAuthInfoModel
    }
}
