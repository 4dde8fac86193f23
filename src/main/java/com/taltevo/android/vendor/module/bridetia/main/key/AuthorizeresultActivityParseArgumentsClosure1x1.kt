/*
 * Click listener that logs its share content with Timber and then opens the share dialog of its
 * AuthorizeresultActivity with that content.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import android.view.View
import com.taltevo.android.sdk.widget.MildClickListener
import timber.log.Timber

class AuthorizeresultActivityParseArgumentsClosure1x1(private val shareContent: String, private val activity: AuthorizeresultActivity) :
    MildClickListener() {

    override fun onMildClick(v: View?) {
        Timber.i(shareContent)
        AuthorizeresultActivity.showShareDialog(activity, shareContent)
    }
}
