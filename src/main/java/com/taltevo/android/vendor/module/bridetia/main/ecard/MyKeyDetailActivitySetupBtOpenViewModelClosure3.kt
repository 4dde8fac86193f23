/*
 * Turns a byte from the open-door flow into UI feedback. Both success results show their text and
 * play a sound, while any other result shows a warning only when it has text.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard

import android.media.MediaPlayer
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.OpenDoorResult

internal class MyKeyDetailActivitySetupBtOpenViewModelClosure3(
    val activity: MyKeyDetailActivity
) : (Byte) -> Unit {
    override fun invoke(code: Byte) {
        val openResult: OpenDoorResult? = OpenDoorResult.fromCode(code)
        // Example: SUCCESS gives 1, SUCCESS2 gives 2, a null from fromCode gives -1, and any other
        // OpenDoorResult gives 0.
        val result = openResult.let {
            when (it) {
                OpenDoorResult.SUCCESS -> {
                    1
                }
                OpenDoorResult.SUCCESS2 -> {
                    2
                }
                null -> {
                    -1
                }
                else -> {
                    0
                }
            }
        }
        when (result) {
            1, 2 -> {
                activity.hideProgress()
                // The !! holds because results 1 and 2 come only from a non-null openResult.
                activity.showTopTip(openResult!!.result)
                val mediaPlayer: MediaPlayer = MediaPlayer.create(activity, R.raw.zl_opendoor)
                // Looping is off so the sound plays once per success.
                mediaPlayer.isLooping = false
                mediaPlayer.start()
            }
            else -> {
                activity.hideProgress()
                // When openResult is null, the text is null and no tip is shown.
                if (!openResult?.result.isNullOrEmpty()) {
                    activity.showWarningTopTip(openResult?.result)
                }
            }
        }
    }
}
