package com.taltevo.android.vendor.module.bridetia.main.ecard

import android.view.View

/** The search bar's cancel button: hides the keyboard and closes the search. */
class SearchCancelClickListener(private val activity: SearchMyKeysActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.hideSoftInputFromWindow()
        activity.finish()
    }
}
