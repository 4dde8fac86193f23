package com.taltevo.android.vendor.module.bridetia.main.ecard

import android.view.View
import com.taltevo.android.sdk.widget.MildClickListener

/** Header item 1 (temporary authorization): the temporary authorization records. */
class HeaderShadowClickListener1(private val activity: MyKeysActivity) : MildClickListener() {
    override fun onMildClick(v: View?) {
        // The clicked view is ignored, so any header view can share this listener.
        TempAuthLogsActivity.actionActivity(activity)
    }
}

/** Header item 2: the door opening records. */
class HeaderShadowClickListener2(private val activity: MyKeysActivity) : MildClickListener() {
    override fun onMildClick(v: View?) {
        // Like item 1, the clicked view is ignored.
        OpenDoorLogsActivity.actionActivity(activity)
    }
}

/** Header item 3: the code never shows this container and names no target for it. */
class HeaderShadowClickListener3(private val activity: MyKeysActivity) : MildClickListener() {
    override fun onMildClick(v: View?) {
    }
}

/** Header item 4: the code never shows this container and names no target for it. */
class HeaderShadowClickListener4(private val activity: MyKeysActivity) : MildClickListener() {
    override fun onMildClick(v: View?) {
    }
}
