/*
 * Shows ICCardFragment in an activity that slides in from the bottom and slides back out on
 * finish, with its status bar styled through ImmersionBar. onCreate puts the fragment into the
 * content view. The title is set when the fragment attaches, from the launch intent's displayName
 * extra or, if that is absent, from a string resource.
 */
package com.taltevo.android.vendor.module.bridetia.main.iccard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.vendor.module.bridetia.R
import com.gyf.immersionbar.ImmersionBar

class ICCardActivity : BaseFragmentActivity() {

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, displayName: String?) {
            val intent = Intent(context, ICCardActivity::class.java).apply {
                putExtra("displayName", displayName)
            }
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit)
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // A null displayName passed to actionActivity leaves the extra null, so the resource title
        // is used; an empty string keeps the bar's existing title.
        val displayName =
            intent.getStringExtra("displayName") ?: getString(R.string.bridetia_title_open_via_iccard)
        if (displayName.isNotEmpty()) {
            navigationBar?.setTitle(displayName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()
        navigationBar?.setShowDivider(false)
        supportFragmentManager.beginTransaction()
            .apply {
                replace(android.R.id.content, ICCardFragment.newInstance())
                commitAllowingStateLoss()
            }
    }

}
