/*
 * Click listener that opens SearchRemoteActivity using the fragment's context; requireContext
 * throws if the fragment is not attached when clicked.
 */
package com.taltevo.android.vendor.module.bridetia.main.remote

import android.view.View
import com.taltevo.android.sdk.widget.MildClickListener

class RemoteFragmentSetupSearchViewClosure(private val fragment: RemoteFragment) : MildClickListener() {

    override fun onMildClick(v: View?) {
        val context = fragment.requireContext()
        SearchRemoteActivity.actionActivity(context)
    }
}
