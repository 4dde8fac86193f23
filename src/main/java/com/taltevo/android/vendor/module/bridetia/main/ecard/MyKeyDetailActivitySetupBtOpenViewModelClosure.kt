/*
 * Reacts to integer status codes from the Bluetooth open view model. Code -3 opens a dialog that
 * leads to location permission handling, -2 and -1 show different warning tips, and 1 hands the
 * activity's user key back to the view model.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard

import androidx.appcompat.app.AlertDialog
import com.taltevo.android.vendor.module.bridetia.R
import timber.log.Timber

internal class MyKeyDetailActivitySetupBtOpenViewModelClosure(
    val activity: MyKeyDetailActivity
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        // Every code is logged before the branch, including the ones that are ignored.
        Timber.i(code.toString())

        when (code) {
            -3 -> {
                // This dialog has only a confirm button, so it closes only through confirm or by
                // being dismissed.
                val builder = AlertDialog.Builder(activity)
                    .setTitle(R.string.bridetia_dialog_title_hint)
                    .setMessage(R.string.bridetia_bluetooth_request_location_msg)
                    .setPositiveButton(
                        R.string.confirm,
                        LocationPermissionListener(activity)
                    )
                builder.create().show()
            }
            -2 -> {
                activity.showWarningTopTip(R.string.bridetia_bluetooth_turn_on_tips)
            }
            -1 -> {
                activity.showWarningTopTip(R.string.bridetia_bluetooth_error_not_support)
            }
            1 -> {
                // On code 1 the view model receives the key through setUserKeyDTO.
                activity.bluetoothOpenViewModel().setUserKeyDTO(
                    activity.userKeyDTO
                )
            }
            else -> {
                // other states need no handling
            }
        }
    }

}
