/*
 * Backs the shake-to-open settings screen. It reads the saved shake config once, loads the user's
 * authorised doors and uploads changes to the shake switch. The door list feeds device, which
 * looks for the door bound to the saved MAC address. uploadShakeStatus feeds shakeUpdateCommand,
 * whose repository result becomes updateResult. Because the config is read only at construction,
 * later changes to the saved preferences are not seen by this instance.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.rest.bridetia.DoorAuthLiteDTO
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserCommand
import com.taltevo.android.vendor.module.bridetia.main.ecard.repository.DataRepository
import com.taltevo.android.vendor.module.bridetia.main.shake.model.ShakeConfig
import com.taltevo.android.vendor.module.bridetia.main.shake.util.SharedPreferenceManager
import com.taltevo.android.vendor.module.bridetia.util.event.Event
import com.taltevo.rest.user.UpdateShakeOpenDoorCommand
import org.apache.commons.collections4.CollectionUtils

/*
 *
 *  设置
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    private val shakeConfig: ShakeConfig? = SharedPreferenceManager.getShakeConfig()
    /**
     * Defaults to false when no config is saved.
     */
    private val checked = MutableLiveData<Boolean>().apply { value = shakeConfig?.isShake ?: false }

    val isChecked: LiveData<Boolean>
        get() = checked

    // 获取授权门
    val response: LiveData<Event<List<DoorAuthLiteDTO>>> =
        DataRepository.listAesUserKeyByUser(application, ListAesUserKeyByUserCommand()).asLiveData().switchMap {
            // On failure the new LiveData is left without a value, so observers of response and
            // device get nothing for that result.
            MutableLiveData<Event<List<DoorAuthLiteDTO>>>().apply {
                if (!it.isFailure) {
                    val userAuth = it.getOrNull()?.response
                    // Top auths come first, then the rest, and a null part counts as empty; e.g. 2
                    // top auths and 3 auths give a list of 5 with the top ones at indices 0 and 1.
                    value = Event((userAuth?.topAuths ?: listOf()) + (userAuth?.auths ?: listOf()))
                }
            }
        }

    // 获取摇一摇绑定的门禁名称或者默认值
    val device: LiveData<String> = response.switchMap { input ->
        MutableLiveData("未设置").apply {
            val macAddress = shakeConfig?.macAddress ?: ""
            // peek() reads the doors without handling the one-time event, so other observers still
            // get the list; with no bound MAC or no doors the label stays "未设置".
            val doors = input.peek()
            if (TextUtils.isEmpty(macAddress) || !CollectionUtils.isNotEmpty(doors)) {
                return@apply
            }
            doors.forEach {
                // The match is a case-insensitive prefix test, so hardwareId "AA:BB:CC:01" matches
                // a saved "aa:bb:cc"; the first matching door in list order wins.
                if (!TextUtils.isEmpty(it.hardwareId) && it.hardwareId.startsWith(
                        macAddress,
                        true
                    )
                ) {
                    // A matching door with an empty name shows the MAC address itself.
                    value = if (!TextUtils.isEmpty(it.doorName)) it.doorName else macAddress
                    return@apply
                }
            }
        }
    }

    // 上传摇一摇状态
    private val shakeUpdateCommand = MutableLiveData<UpdateShakeOpenDoorCommand>()

    /**
     * Holds the last switch state passed to uploadShakeStatus; getShakeOpenDoor reads false before
     * any upload.
     */
    private val shakeOpenDoorState = MutableLiveData<Boolean>()

    fun getShakeOpenDoor(): Boolean {
        return shakeOpenDoorState.value ?: false
    }

    fun uploadShakeStatus(isChecked: Byte, hardwareId: String) {
        val updateShakeCommand =
            UpdateShakeOpenDoorCommand()

        updateShakeCommand.shakeOpenDoor = isChecked

        // Only the byte 1 counts as on; any other value is stored as off.
        shakeOpenDoorState.value = isChecked == 1.toByte()

        updateShakeCommand.hardwareId = hardwareId

        // Setting this starts the upload through updateResult, which only runs while updateResult
        // is observed.
        shakeUpdateCommand.value = updateShakeCommand
    }


    // 发布状态
    val updateResult: LiveData<Boolean> =
        shakeUpdateCommand.switchMap {
            DataRepository.updateShakeOpenDoor(application, it).asLiveData()
        }.switchMap {
            // Emits true when the repository Result succeeded and false otherwise; the response
            // body is not inspected.
            MutableLiveData<Boolean>().apply { value = it.isSuccess }
        }
}
