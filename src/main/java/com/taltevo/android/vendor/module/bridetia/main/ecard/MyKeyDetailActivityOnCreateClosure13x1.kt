package com.taltevo.android.vendor.module.bridetia.main.ecard

import android.view.View
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.volley.vendor.tools.GsonHelper

/** A tap on "show doors" lists the doors of the group key. */
class MyKeyDetailActivityOnCreateClosure13x1(private val doors: List<*>, private val activity: MyKeyDetailActivity) :
    MildClickListener() {
    /**
     * The doors go to GroupDoorsActivity as a JSON string, so that screen must parse the same
     * element type.
     */
    override fun onMildClick(view: View?) {
        GroupDoorsActivity.actionActivity(activity, GsonHelper.toJson(doors))
    }
}
