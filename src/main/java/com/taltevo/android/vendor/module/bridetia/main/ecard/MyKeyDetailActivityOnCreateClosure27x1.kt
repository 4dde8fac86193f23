package com.taltevo.android.vendor.module.bridetia.main.ecard

import android.view.View
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.main.key.AuthorizeInfoActivity
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraKeyAuthInfoModel
import com.taltevo.android.volley.vendor.tools.GsonHelper

/** A tap on "auth info" shows the key's authorization details. */
class MyKeyDetailActivityOnCreateClosure27x1(
    private val activity: MyKeyDetailActivity,
    private val model: ExtraKeyAuthInfoModel?
) : MildClickListener() {
    override fun onMildClick(view: View?) {
        // model may be null and is handed to GsonHelper unchecked, so AuthorizeInfoActivity must
        // accept whatever that gives.
        AuthorizeInfoActivity.actionActivity(activity, GsonHelper.toJson(model))
    }
}
