/*
 * Turns a remote-open Result into UI feedback. A success hides progress and shows a success tip. A
 * failure carrying ErrorInfo hides progress and shows a warning.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard

import com.taltevo.android.vendor.module.bridetia.R
import errors.ErrorInfo

internal class MyKeyDetailActivitySetupRemoteOpenViewModelClosure(
    val activity: MyKeyDetailActivity
) : (Result<Any>) -> Unit {
    override fun invoke(result: Result<Any>) {
        when {
            result.isFailure -> {
                val exception = result.exceptionOrNull()
                // Failures whose exception is not ErrorInfo skip every step below, so hideProgress
                // is not called.
                if (exception is ErrorInfo) {
                    activity.hideProgress()
                    when(exception.code) {
                        -3, -1 -> {
                            // For -3 and -1 the message is passed unchanged, even when it is null.
                            activity.showWarningTopTip(exception.message)
                        }
                        else -> {
                            // Other codes fall back to a generic load-error string when message is
                            // null.
                            activity.showWarningTopTip(exception.message ?: activity.getString(R.string.load_data_error_2))
                        }
                    }
                }
            }
            else -> {
                activity.hideProgress()
                activity.showTopTip(R.string.bridetia_remote_open_success)
            }
        }
    }

}
