package com.taltevo.android.vendor.module.bridetia.main.key.smartcard

import android.view.View
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardActivity

/** A tap on the IC card row opens the user's IC cards. */
class MySmartCardKeyDetailActivityOnCreateClosure4x2x1(private val activity: MySmartCardKeyDetailActivity) : MildClickListener() {
    /**
     * Opens the card list without passing anything about this key.
     */
    override fun onMildClick(view: View?) {
        ICCardActivity.actionActivity(activity, null)
    }
}
