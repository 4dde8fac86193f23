package com.taltevo.android.vendor.module.bridetia.main.ecard

import android.view.View
import com.taltevo.android.sdk.widget.MildClickListener

/** A tap on the remote button opens the door of this key remotely. */
class MyKeyDetailActivityOnCreateClosure24x1(private val authId: Long?, private val activity: MyKeyDetailActivity) :
    MildClickListener() {
    override fun onMildClick(view: View?) {
        // A new observer is built per tap and called directly with authId; nothing is registered
        // on LiveData.
        MyKeyDetailObserver(activity, 24).onChanged(authId)
    }
}
