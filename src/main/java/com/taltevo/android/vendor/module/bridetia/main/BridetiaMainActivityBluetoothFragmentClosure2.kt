/*
 * Factory function object that returns a new BluetoothFragment from BluetoothFragment.newInstance
 * each time it is invoked.
 */
package com.taltevo.android.vendor.module.bridetia.main

import com.taltevo.android.vendor.module.bridetia.main.bluetooth.BluetoothFragment

internal object BridetiaMainActivityBluetoothFragmentClosure2 : () -> BluetoothFragment {
    override fun invoke() = BluetoothFragment.newInstance()
}
