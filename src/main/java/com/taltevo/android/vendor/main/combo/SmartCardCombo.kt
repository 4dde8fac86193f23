/*
 * Supplies the smart-card page to the combo host as a class name, an arguments bundle and a
 * fragment instance. If CardPreferences holds a router URL, both the fragment and its arguments
 * come from resolving that URL. Otherwise a default SmartCardFragment is used.
 */
package com.taltevo.android.vendor.main.combo

import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.taltevo.android.router.Router
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.modual.card.CardPreferences
import com.taltevo.android.vendor.modual.card.SmartCardFragment

class SmartCardCombo: BaseCombo() {
    override fun getArguments(): Bundle {
        var args = Bundle()
        // This resolves its own fragment only to take its bundle; with no URL or null arguments,
        // the bundle starts empty.
        val routerUrl = CardPreferences.getRouterUrl()
        if (!Utils.isNullString(routerUrl)) {
            Router.resolveFragment(Uri.parse(routerUrl)).arguments?.let { args = it }
        }
        // Set whichever bundle was chosen.
        args.putBoolean("key_index", true)
        return args
    }

    override fun getFragmentClassName(): String {
        return SmartCardFragment::class.java.name
    }

    override fun getFragment(): Fragment {
        val routerUrl = CardPreferences.getRouterUrl()
        return if (Utils.isNullString(routerUrl)) {
            SmartCardFragment.newInstance(true)
        } else {
            Router.resolveFragment(Uri.parse(routerUrl))
        }
    }
}
