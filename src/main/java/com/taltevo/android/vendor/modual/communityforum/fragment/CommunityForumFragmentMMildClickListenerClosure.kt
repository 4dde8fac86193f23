/*
 * Supplies a MildClickListener whose click handler reads the clicked view's id and takes no
 * further action.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.view.View

import com.taltevo.android.sdk.widget.MildClickListener

class CommunityForumFragmentMMildClickListenerClosure : MildClickListener() {

    override fun onMildClick(view: View) {
        view.id
    }
}
