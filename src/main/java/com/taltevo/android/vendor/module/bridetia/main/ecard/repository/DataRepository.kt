/*
 * Turns REST calls and a Bluetooth lock scan into Kotlin flows. Each REST method builds a request
 * from the context and command, attaches a callback, and sends a success or an ErrorInfo failure
 * into a callbackFlow. The request is queued when the flow is collected and cancelled when
 * collection ends. getLockDevices registers a scan callback with BridetiaController. Between
 * scanStart and scanStop it collects candidate devices in scannedDevices, then moves at most one
 * into matchedDevices and sends that list. Both lists are fields of the singleton, so every
 * collection of getLockDevices shares them.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.repository

import android.content.Context
import com.taltevo.bridetia.rest.bridetia.CreateDoorVisitorCommand
import com.taltevo.bridetia.rest.bridetia.CreateDoorVisitorRequest
import com.taltevo.bridetia.rest.bridetia.CreateDoorVistorRestResponse
import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType
import com.taltevo.bridetia.rest.bridetia.DoorAuthType
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserCommand
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserRequest
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRestResponse
import com.taltevo.bridetia.rest.bridetia.ListUserKeysRequest
import com.taltevo.bridetia.rest.bridetia.ListUserKeysRestResponse
import com.taltevo.bridetia.rest.bridetia.UpdateShakeOpenDoorRequest
import com.taltevo.bridetia.rest.bridetia.key.ListUserKeysCommand
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaUtil
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.user.UpdateShakeOpenDoorCommand
import ble.BleDevice
import errors.ErrorInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

object DataRepository {

    /**
     * The request is built on each call but only queued once the returned cold flow is collected.
     * Results are wrapped in Result, so failures reach the collector as values rather than
     * exceptions.
     */
    fun createDoorVisitor(context: Context, cmd: CreateDoorVisitorCommand): Flow<Result<CreateDoorVistorRestResponse>> {
        val request = CreateDoorVisitorRequest(context, cmd)
        return callbackFlow {
            request.restCallback = object : RestCallback {
                override fun onRestComplete(base: RestRequestBase?, response: RestResponseBase?): Boolean {
                    // A null response or one of another type sends nothing and returns false.
                    if (response != null && response is CreateDoorVistorRestResponse) {
                        offer(Result.success(response))
                        return true
                    }
                    return false
                }

                override fun onRestError(base: RestRequestBase?, errno: Int, errorDescription: String?): Boolean {
                    // Server errors keep their errno and description inside ErrorInfo.
                    offer(Result.failure(ErrorInfo(errorDescription, errno, null)))
                    return true
                }

                override fun onRestStateChanged(restRequestBase: RestRequestBase?, state: RestRequestBase.RestState?) {
                    // QUIT ends the request without a response. The code is -1 when the network
                    // helper reports no connection and -3 otherwise, and each comes with a
                    // localized message.
                    if (state == RestRequestBase.RestState.QUIT) {
                        if (!TaltevoApp.getNetHelper().isConnected) {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                        } else {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                        }
                    }
                }
            }
            // The flow's ProducerScope goes to addRequest alongside the built call.
            RestRequestManager.addRequest(request.call(), this)
            // Suspends until the collector stops or the channel closes, then cancels the request.
            // Without awaitClose the callbackFlow block would return at once and the library would
            // throw.
            awaitClose {
                request.cancel()
            }
        }
    }

    /**
     * Same pattern as createDoorVisitor, except the producer block is a separate class built from
     * the request.
     */
    fun listAesUserKeyByUser(context: Context, cmd: ListAesUserKeyByUserCommand): Flow<Result<ListUserAuthRestResponse>> {
        val request = ListAesUserKeyByUserRequest(context, cmd)
        return callbackFlow(DataRepositoryListAesUserKeyByUserInlinedExecuteClosure(request))
    }

    fun listUserKeys(context: Context, cmd: ListUserKeysCommand): Flow<Result<ListUserKeysRestResponse>> {
        val request = ListUserKeysRequest(context, cmd)
        return callbackFlow(DataRepositoryListUserKeysInlinedExecuteClosure(request))
    }

    /**
     * Both lists live in the singleton and are cleared by any scan's scanStart. Overlapping
     * collections therefore share and reset the same lists, and the list sent to collectors is
     * this same instance.
     */
    val scannedDevices = arrayListOf<LockDevice>()
    val matchedDevices = arrayListOf<LockDevice>()
    /**
     * Sends matchedDevices when the scan stops. If the key has no hardwareId or no Bluetooth
     * secret, it also sends the still-empty list at scan start.
     */
    fun getLockDevices(userKeyDTO: UserKeyDTO): Flow<List<LockDevice>> {
        return callbackFlow {
            val scanCallback = object : BridetiaController.ScanCallback {
                override fun scanResult(bleDevice: BleDevice?) {
                    Timber.i("scan result")
                    // Callbacks that arrive after the flow's channel has closed are ignored.
                    if (isClosedForSend) return
                    if (bleDevice == null ||
                            Utils.isNullString(bleDevice.address)) {
                        return
                    }
                    // Only bridetia devices whose MAC address equals the key's hardwareId, ignoring
                    // case, are kept.
                    if (BridetiaUtil.isBridetia(bleDevice) &&
                            userKeyDTO.hardwareId.equals(bleDevice.address, true)) {

                        val device = LockDevice()
                        device.displayName = userKeyDTO.doorName ?: ""
                        device.btName = bleDevice.name ?: ""
                        device.deviceAddress = bleDevice.address ?: ""
                        // Null name, address or version become empty strings.
                        device.lockVersion = bleDevice.version ?: ""
                        // the advertised name decides the device type code
                        device.deviceType = if (!Utils.isNullString(bleDevice.name) &&
                                bleDevice.name.contains("bridetia", true)) {
                            // 6 marks a name containing "bridetia"; only type 5 devices can be
                            // matched in scanStop.
                            6.toByte()
                        } else {
                            // The Chinese note below means the stored signal value is the negative
                            // rssi plus 100. For example, an rssi of -60 is stored as 40.
                            5.toByte()
                        }
                        //设备的信号强度，该参数的值是一个负的数值，所以要+100，才是信号强度值
                        device.deviceRssi = bleDevice.rssi + 100
                        //设备
                        device.bleDevice = bleDevice
                        // Nothing is de-duplicated, so a device seen several times in one scan is
                        // added each time. scanStop still uses only the first match.
                        scannedDevices.add(device)
                    }
                }

                override fun scanStart() {
                    Timber.i("scan start")
                    if (isClosedForSend) return
                    // Resetting both lists at every scan start keeps devices from an earlier scan
                    // out of this one.
                    scannedDevices.clear()
                    matchedDevices.clear()
                    if (Utils.isNullString(userKeyDTO.hardwareId)) {
                        Timber.i("scan Utils.isNullString(it.hardwareId)")
                        // Both checks can pass, which sends the same empty list twice. The scan
                        // keeps running, and scanStop sends the list again.
                        offer(matchedDevices)
                    }
                    if (Utils.isNullString(userKeyDTO.mode?.btInfo?.secret)) {
                        Timber.i("scan Utils.isNullString(it.mode.btInfo.secret)")
                        offer(matchedDevices)
                    }
                }

                override fun scanStop() {
                    Timber.i("scan stop")
                    if (isClosedForSend) return
                    Timber.i("+++++++++ ${scannedDevices.toString()}")
                    // Sending even when nothing was found means the collector receives a list at
                    // every scan stop.
                    if (scannedDevices.isEmpty()) {
                        offer(matchedDevices)
                    } else {
                        // Example: if two type-5 entries share the key's address, only the first
                        // is enriched and sent, because the loop returns right after it.
                        for (device in scannedDevices) {
                            if (Utils.isNullString(device.deviceAddress).not() &&
                                    userKeyDTO.hardwareId.equals(device.deviceAddress, true) &&
                                    device.deviceType == 5.toByte()) {
                                matchedDevices.add(device.apply {
                                    doorId = userKeyDTO.doorId ?: 0L
                                    displayName = userKeyDTO.doorName ?: ""
                                    // The type changes from 5 to 2 when authMode equals
                                    // DoorAuthType.FOREVER's code, and to 3 otherwise, including
                                    // when authMode is null.
                                    deviceType = if (userKeyDTO.authMode != null &&
                                            userKeyDTO.authMode == DoorAuthType.FOREVER.code) {
                                        2.toByte()
                                    } else {
                                        3.toByte()
                                    }
                                    deviceKey = userKeyDTO.mode?.btInfo?.secret ?: ""
                                    // A missing driver defaults to the ZUOLIN code. authId and
                                    // keyId both take the key's id, or 0 if it is null.
                                    driverType = userKeyDTO.driver ?: DoorAccessDriverType.ZUOLIN.code
                                    ownerName = userKeyDTO.ownerName ?: ""
                                    authId = userKeyDTO.id ?: 0L
                                    keyId = userKeyDTO.id ?: 0L
                                })
                                offer(matchedDevices)
                                return
                            }
                        }
                        // No entry matched, so the list is sent empty.
                        offer(matchedDevices)
                    }
                }

            }
            // The scan starts only when the flow is collected.
            BridetiaController.instance().scan(scanCallback)
            // Keeps the flow open after each send until the collector cancels. The block only
            // closes the channel and makes no call to the controller.
            awaitClose { close() }
        }
    }

    fun updateShakeOpenDoor(context: Context, cmd: UpdateShakeOpenDoorCommand): Flow<Result<RestResponseBase>> {
        val request = UpdateShakeOpenDoorRequest(context, cmd)
        return callbackFlow(DataRepositoryUpdateShakeOpenDoorInlinedExecuteClosure(request))
    }
}
