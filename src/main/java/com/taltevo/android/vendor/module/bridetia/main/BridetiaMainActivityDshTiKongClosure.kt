/*
 * Click listener holding a BridetiaMainActivity; when onMildClick is reached, it passes that
 * activity to TikongActivity.actionActivity to open that screen.
 */
package com.taltevo.android.vendor.module.bridetia.main

import android.view.View

import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.main.tikong.TikongActivity

class BridetiaMainActivityDshTiKongClosure(val activity: BridetiaMainActivity) : MildClickListener() {
    override fun onMildClick(view: View) {
        TikongActivity.actionActivity(activity)
    }
}
