package com.taltevo.android.vendor.modual.card

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.utils.AppManager
import com.taltevo.android.vendor.main.MainActivity

/**
 * Screen that shows the smart card (SmartCardFragment); opened from the router with the extras
 * isFromNFC and backToMain.
 */
class SmartCardActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SmartCardFragment.newInstance(false))
                .commit()
        }
    }

    /** With backToMain set and no main screen open, back opens the main screen instead. */
    fun backToMain(): Boolean {
        // A true result means back was handled here and the caller should stop.
        if (intent.getBooleanExtra(KEY_BACK_TO_MAIN, false) && !AppManager.isActivityLaunched(this, MainActivity::class.java)) {
            MainActivity.actionActivity(this)
            finish()
            return true
        }
        return false
    }

    companion object {
        const val KEY_BACK_TO_MAIN = "backToMain"

        @JvmStatic
        @JvmOverloads
        fun actionActivity(context: Context, bundle: Bundle? = null) {
            val intent = Intent(context, SmartCardActivity::class.java)
            // The bundle's extras, such as isFromNFC and backToMain, are copied into the intent.
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            // Starting an activity from a non-Activity context needs a new task.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
