package com.taltevo.android.vendor.module.bridetia.main.ecard

import android.view.View
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordBottomDialog
import com.taltevo.android.volley.vendor.tools.GsonHelper

/** A tap on the password row shows the door password of this key. */
class MyKeyDetailActivityOnCreateClosure26x1(private val activity: MyKeyDetailActivity) : MildClickListener() {
    override fun onMildClick(view: View?) {
        // The dialog gets the key as JSON; the tag "original_password" names this dialog in the
        // fragment manager.
        PasswordBottomDialog.newInstance(GsonHelper.toJson(activity.userKeyDTO))
            .show(activity.supportFragmentManager, "original_password")
    }
}
