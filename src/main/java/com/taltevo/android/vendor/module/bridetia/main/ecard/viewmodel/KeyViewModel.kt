/*
 * Exposes one key's details to observers as a LiveData chain. A caller pushes a UserKeyDTO through
 * setUserKeyDTO; the door, owner and auth values are mapped from it, and result is switched on
 * authId. success, fail and key are switched from result, and every capability flag, list and
 * model is mapped from key. The chain only computes while something observes it, so the
 * synchronous getters that read .value return null until the matching LiveData has an active
 * observer. The hotline has its own input and does not depend on the key chain.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.taltevo.bridetia.rest.bridetia.BridetiaFormTitlesDTO
import com.taltevo.bridetia.rest.bridetia.BridetiaKeyExtraActionsDTO
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse
import com.taltevo.bridetia.rest.bridetia.KeyAccessInfoLiteDTO
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraKeyAuthInfoModel
import com.taltevo.rest.common.TrueOrFalseFlag

class KeyViewModel(application: Application) : AndroidViewModel(application) {
        /**
         * This is the only input of the key chain; every derived LiveData except hotline stems
         * from it.
         */
        private val userKeyData: MutableLiveData<UserKeyDTO> = MutableLiveData()
        val data: LiveData<UserKeyDTO>
            get() = userKeyData
        val doorGroup: LiveData<Boolean> = Transformations.map(userKeyData) {
            // A null doorGroup counts as false, and only the byte 2 counts as true; for example, 2
            // gives true and 1 gives false.
            it.doorGroup != null && it.doorGroup == 2.toByte()
        }
        val doorName: LiveData<String> = Transformations.map(userKeyData) {
            it.doorName ?: ""
        }
        val ownerName: LiveData<String> = Transformations.map(userKeyData, KeyViewModelSpecialInlinedMapClosure3())
        val authMode: LiveData<Byte> = Transformations.map(userKeyData, KeyViewModelSpecialInlinedMapClosure4())
        val authId: LiveData<Long> = Transformations.map(userKeyData, KeyViewModelSpecialInlinedMapClosure5())
        /**
         * Each new authId makes switchMap drop the previous source and observe the one built for
         * the new id, so only the latest request feeds result.
         */
        val result: LiveData<Result<GetUserKeyInfoRestResponse>> =
            Transformations.switchMap(authId, KeyViewModelSpecialInlinedSwitchMapClosure(application))
        val success: LiveData<Boolean> = Transformations.switchMap(result, KeyViewModelSpecialInlinedSwitchMapClosure2())
        val fail: LiveData<Int> = Transformations.switchMap(result, KeyViewModelSpecialInlinedSwitchMapClosure3())
        /**
         * key may carry null. Each map below therefore supplies its own default for a missing
         * response or a missing field.
         */
        val key: LiveData<GetUserKeyInfoResponse?> = Transformations.switchMap(result, KeyViewModelSpecialInlinedSwitchMapClosure4())
        val doors: LiveData<List<KeyAccessInfoLiteDTO>> = Transformations.map(key, KeyViewModelSpecialInlinedMapClosure6())
        val isAuthByCount: LiveData<Byte> = Transformations.map(key, KeyViewModelSpecialInlinedMapClosure7())
        val openRemainCount: LiveData<Int> = Transformations.map(key, KeyViewModelSpecialInlinedMapClosure8())
        val isSupport: LiveData<Boolean> = Transformations.map(key, KeyViewModelSpecialInlinedMapClosure9())

        val openMethod: LiveData<String> = Transformations.map(key) {
            // The flags are tested in a fixed order: QR, Bluetooth, remote, code, face, then card.
            // A null response or a null flag counts as 0, and only a flag equal to 1 adds its
            // fragment.
            var result = if ((it?.isSupportQR ?: 0.toByte()) == 1.toByte()) "" else ""
            if ((it?.isSupportBt ?: 0.toByte()) == 1.toByte()) {
                result += ""
            }
            if ((it?.isSupportRemote ?: 0.toByte()) == 1.toByte()) {
                result += ""
            }
            if ((it?.isSupportCodeOpen ?: 0.toByte()) == 1.toByte()) {
                result += ""
            }
            if ((it?.isSupportFaceOpen ?: 0.toByte()) == 1.toByte()) {
                result += ""
            }
            if ((it?.isSupportCard ?: 0.toByte()) == 1.toByte()) {
                result += ""
            }
            // The prefix is added and the suffix removed only when the accumulated text is not
            // blank; otherwise the fallback value is emitted.
            if (!result.isBlank()) "" + result.removeSuffix("") else ""
        }

        val isSupportQR: LiveData<Byte> = Transformations.map(key) {
            // The QR, IC card and Bluetooth maps fall back to 0, while the remote, code, temp-auth
            // and face maps fall back to TrueOrFalseFlag.FALSE.code.
            it?.isSupportQR ?: 0
        }
        val isSupportICCard: LiveData<Byte> = Transformations.map(key) {
            it?.isSupportCard ?: 0
        }
        val isSupportBt: LiveData<Byte> = Transformations.map(key) {
            it?.isSupportBt ?: 0
        }
        val isSupportRemote: LiveData<Byte> = Transformations.map(key) {
            it?.isSupportRemote ?: TrueOrFalseFlag.FALSE.code
        }
        val isSupportCodeOpen: LiveData<Byte> = Transformations.map(key) {
            it?.isSupportCodeOpen ?: TrueOrFalseFlag.FALSE.code
        }

        val isSupportTempAuth: LiveData<Byte> = Transformations.map(key) {
            it?.isSupportTempAuth ?: TrueOrFalseFlag.FALSE.code
        }

        val isSupportFaceOpen: LiveData<Byte> = Transformations.map(key) {
            it?.isSupportFaceOpen ?: TrueOrFalseFlag.FALSE.code
        }

        private val customFieldsData: LiveData<List<BridetiaFormTitlesDTO>> = Transformations.map(key) {
            it?.customFields ?: emptyList()
        }


        val extraActions: LiveData<List<BridetiaKeyExtraActionsDTO>> = Transformations.map(key) {
            it?.extraActions ?: emptyList()
        }

        val qrInfo: LiveData<DoorAccessQRKeyDTO> = Transformations.map(key) {
            // A missing response or a missing qrInfo yields a fresh default DoorAccessQRKeyDTO, so
            // observers never receive null here.
            it?.qrInfo ?: DoorAccessQRKeyDTO()
        }

        val extraModel: LiveData<ExtraKeyAuthInfoModel> =
            Transformations.map(key, KeyViewModelSpecialInlinedMapClosure21(application))

        private val hotlineData: MutableLiveData<String> = MutableLiveData()

        val customFields: List<BridetiaFormTitlesDTO>?
            get() = key.value?.let { it.customFields ?: emptyList() }
        val hotline: LiveData<String>
            get() = hotlineData

        fun getIsSupportQR(): Byte? {
            // This returns null until isSupportQR has been observed, even when key already holds a
            // value.
            return isSupportQR.value
        }

        val userKeyInfo: GetUserKeyInfoResponse?
            get() {
                return key.value
            }

        fun setHotline(hotline: String) {
            // setValue has to run on the main thread; this value is only exposed through hotline.
            this.hotlineData.value = hotline
        }

        /**
         * 外部传入特定数据
         */
        fun setUserKeyDTO(userKeyDTO: UserKeyDTO) {
            // Every call re-runs the whole chain, including a new switchMap source for authId.
            this.userKeyData.value = userKeyDTO
        }

}
