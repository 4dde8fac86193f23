/*
 * Click listener for the upload button: it serializes the looked-up user response to JSON with
 * GsonHelper and shows FaceEntryUserInfoBottomFragment through the parent fragment manager under
 * the tag "dialog".
 */
package com.taltevo.android.vendor.module.bridetia.admin.face

import android.view.View
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneResponse
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.volley.vendor.tools.GsonHelper

class FaceEntryFragmentOnActivityCreatedClosure8x1(
    private val response: FindUserByPhoneResponse,
    private val fragment: FaceEntryFragment
) : MildClickListener() {
    override fun onMildClick(view: View) {
        FaceEntryUserInfoBottomFragment
            .newInstance(GsonHelper.toJson(response))
            .show(fragment.parentFragmentManager, "dialog")
    }
}
