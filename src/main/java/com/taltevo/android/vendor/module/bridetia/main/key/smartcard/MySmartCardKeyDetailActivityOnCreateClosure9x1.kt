/*
 * Opens a password bottom sheet when the view is clicked, passing it the activity view model's
 * door authorization serialized as JSON.
 */
package com.taltevo.android.vendor.module.bridetia.main.key.smartcard

import android.view.View
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordBottomDialog
import com.taltevo.android.volley.vendor.tools.GsonHelper

class MySmartCardKeyDetailActivityOnCreateClosure9x1(private val activity: MySmartCardKeyDetailActivity) : MildClickListener() {
    override fun onMildClick(view: View) {
        // This is read at click time, so the dialog gets whatever value the view model holds at
        // that moment.
        val json = GsonHelper.toJson(activity.viewModel.doorAuthLiteDTO)
        PasswordBottomDialog.newInstance(json).show(activity.supportFragmentManager, "original_password")
    }
}
