/*
 * Loads the user's keys page by page and marks the keys whose device shows up in a Bluetooth LE
 * scan. Setting pageAnchor drives a chain of switchMaps: result fetches a page from the
 * repository, data flattens it into tagged models, and keys runs a scan before publishing the
 * list. A separate chain runs from refresh to checkBluetoothStatus, which reports the Bluetooth
 * state as an integer code. Both chains share the BridetiaController instance, and onCleared
 * destroys it.
 */
package com.taltevo.android.vendor.module.bridetia.main.key.smartcard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import ble.BleDevice
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaUtil
import com.taltevo.android.vendor.module.bridetia.main.key.KeyDataRepository
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel
import org.apache.commons.collections4.CollectionUtils

class MySmartCardKeyViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This holds the anchor of the page being requested. Writing it through pageAnchor starts a
     * new load, and the code treats null as the first page.
     */
    private val _pageAnchor = MutableLiveData<Long>()
    var pageAnchor: Long?
        get() = _pageAnchor.value
        set(value) {
            // This is LiveData.setValue, so it must be called on the main thread.
            _pageAnchor.value = value
        }

    /**
     * This is set from each successful response, so it can be passed back as pageAnchor to fetch
     * the page that follows.
     */
    private val _nextPageAnchor = MutableLiveData<Long>()
    val nextPageAnchor: Long?
        get() = _nextPageAnchor.value

    /**
     * Each new anchor replaces the previous repository flow. switchMap stops observing the old
     * flow, so a late reply for an anchor that has been replaced is not delivered.
     */
    val result = _pageAnchor.switchMap { pageAnchor ->
        KeyDataRepository.listAesUserKeyByUser(application, pageAnchor).asLiveData()
    }

    /**
     * If the result is a failure or has no response, the inner LiveData never gets a value, and
     * nothing reaches keys.
     */
    private val data = result.switchMap { r ->
        MutableLiveData<ArrayList<BridetiaModel>>().apply {
            if (r.isSuccess) {
                val rep = r.getOrNull()
                rep?.response?.let {
                    _nextPageAnchor.value = it.nextPageAnchor
                    val list = arrayListOf<BridetiaModel>()
                    // top
                    if(_pageAnchor.value == null) {
                        it.topAuths?.let {
                            if (it.isNotEmpty()) {
                                it.forEach { dto ->
                                    list.add(BridetiaModel().apply {
                                        // The response's DTO is changed in place, and the scan
                                        // step below may rewrite this tag.
                                        this.dto = dto.apply {
                                            groupName = "top"
                                        }
                                    })
                                }
                            }
                        }
                    }
                    // others
                    it.auths?.let {
                        if (it.isNotEmpty()) {
                            it.forEach { dto ->
                                list.add(BridetiaModel().apply {
                                    this.dto = dto.apply {
                                        groupName = "other"
                                    }
                                })
                            }
                        }
                    }
                    value = list
                }
            }
        }
    }

    /**
     * A fresh scan is started for every new list, and the list is published only when that scan
     * stops.
     */
    val keys = data.switchMap { list ->
        MutableLiveData<ArrayList<BridetiaModel>>().apply {
            // scanResult fills this during the scan, and scanStop reads it once.
            var bleDevices:ArrayList<BleDevice> = arrayListOf()
            BridetiaController.instance().scan(object : BridetiaController.ScanCallback {
                override fun scanStart() {
                }

                override fun scanStop() {
                    // Matching is skipped when either the list or the found devices are empty, but
                    // the list is still published unchanged.
                    if (CollectionUtils.isNotEmpty(list) && CollectionUtils.isNotEmpty(bleDevices)) {
                        var hasNearlyBridetia = false
                        list.forEach { bridetiaModel ->
                            bleDevices.let {
                                it.forEach { bleDevice ->
                                    if (bleDevice.address == bridetiaModel.dto.hardwareId) {
                                        // A key counts as near when its hardwareId equals a found
                                        // device's address. For example, a matched "top" key
                                        // becomes "top_near" and a matched "other" key becomes
                                        // "near".
                                        hasNearlyBridetia = true
                                        if (bridetiaModel.dto.groupName == "top") {
                                            bridetiaModel.dto.groupName = "top_near"
                                        } else {
                                            bridetiaModel.dto.groupName = "near"
                                        }
                                        bridetiaModel.bleDevice = bleDevice
                                    }
                                }
                            }
                        }
                        // The hint appears only when the scan found Bridetia devices but none
                        // matched a key. An empty scan shows no hint.
                        if (!hasNearlyBridetia) {
                            ToastManager.show(application, R.string.bridetia_search_nearby_empty_hint)
                        }
                    }
                    // The list is published whether or not anything matched.
                    value = list
                }

                override fun scanResult(bleDevice: BleDevice?) {
                    bleDevice?.let {
                        if (BridetiaUtil.isBridetia(it)) {
                            // Only devices that BridetiaUtil accepts are collected. Other devices
                            // seen in the scan are dropped.
                            bleDevices.add(it)
                        }
                    }
                }
            })
        }
    }

    private val refreshTrigger = MutableLiveData<Boolean>()

    fun refresh(force: Boolean = false) {
        // refresh(false) still emits a value, but checkBluetoothStatus then yields a LiveData with
        // no value, so its observers receive nothing.
        refreshTrigger.value = force
    }

    val checkBluetoothStatus = refreshTrigger.switchMap { force ->
        MutableLiveData<Int>().apply {
            if (force) {
                BridetiaController.instance().checkBluetoothStatus(application, object : BridetiaController.BluetoothStatusCallback {
                    override fun isBleDone(isOn: Boolean, isGrant: Boolean, isSuccess: Boolean) {
                        // The checks run in order, so the first failing one decides the code.
                        // Bluetooth off gives -1 even when permission is also missing, on but not
                        // granted gives -2, granted but failed gives -3, and a full pass gives 1.
                        if (!isOn) {
                            value = -1
                        } else if (!isGrant) {
                            value = -2
                        } else if (!isSuccess) {
                            value = -3
                        } else {
                            value = 1
                        }
                    }
                })
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This tears down the shared controller that the scan and the Bluetooth check above both
        // use.
        BridetiaController.instance().destroy()
    }
}
