/*
 * Shows a confirmation dialog on each click that reaches onMildClick. The dialog is titled with a
 * hint string and shows the message this listener was built with as its body.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.taltevo.android.forum.DialogClickDispatcher
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.R

/**
 * The activity is used as the dialog's context and is passed to the dispatcher together with
 * message.
 */
class MyKeyDetailActivityOnCreateClosure29x1(val activity: MyKeyDetailActivity,
                                             val message: String) : MildClickListener() {

    override fun onMildClick(view: View?) {
        // Cancel only dismisses the dialog. The positive button passes the same message to
        // DialogClickDispatcher.
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
                .setTitle(R.string.bridetia_dialog_title_hint)
                .setMessage(message)
                .setNegativeButton(R.string.bridetia_cancel, null)
                .setPositiveButton(R.string.bridetia_call, DialogClickDispatcher(activity, message))
        // The builder only configures the dialog; create() builds it and show() displays it, and
        // each click builds a new one.
        builder.create().show()
    }
}
