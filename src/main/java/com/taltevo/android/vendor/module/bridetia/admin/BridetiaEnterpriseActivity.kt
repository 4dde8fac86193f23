/*
 * Hosts a lazy-loading tab host whose tabs depend on the owner type stored under "bridetia" in
 * MMKV. For a community owner, the community config is fetched and the first value of the switch
 * is handed to a UiObserver that gets the tab host. Any other owner type, including a missing
 * store, gets the management tab added at once. Tab labels, icons and fragment classes sit in
 * parallel arrays indexed by tab position.
 */
package com.taltevo.android.vendor.module.bridetia.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import app.bridetia.observers.UiObserver
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.active.EnterpriseManagerFragment
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryFragment
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryViewModel
import com.taltevo.android.vendor.module.bridetia.base.ImmersionFragment
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.observeOnce
import com.taltevo.android.vendor.module.bridetia.widget.LazyLoadFragmentTabHost
import com.tencent.mmkv.MMKV
import timber.log.Timber

class BridetiaEnterpriseActivity : BaseFragmentActivity() {
    val viewModel by viewModels<FaceEntryViewModel>()    //for check out bridetia community config switch is on
    /**
     * This can be null; onCreate then gets a null owner type and takes the non-community branch.
     */
    val settingsStore: MMKV? = MMKV.mmkvWithID("bridetia")

    fun addManagerTab(tabHost: LazyLoadFragmentTabHost){
        // Index 1 selects the active-config label, the active icon and EnterpriseManagerFragment
        // from the parallel arrays.
        val index = 1   //management tab index
        tabHost.addTab(tabHost.newTabSpec(labels[index]).setIndicator(createTabView(index)), fragmentClasses[index], null)
    }

    companion object{
        @JvmStatic
        fun actionActivity(context: Context, bundle: Bundle){
            val intent = Intent(context, BridetiaEnterpriseActivity::class.java)
            intent.putExtras(bundle)

            context.startActivity(intent)
        }

        @JvmField
        val labels = arrayOf(
            "",
            ModuleApplication.getContext().getString(R.string.bridetia_active_config))
        private val iconResIds = intArrayOf(R.drawable.bridetia_selector_face_entry, R.drawable.bridetia_selector_bridetia_active)
        @JvmField
        val fragmentClasses: Array<Class<out ImmersionFragment>> = arrayOf(FaceEntryFragment::class.java, EnterpriseManagerFragment::class.java)
    }

    /**
     * The index must be valid for both labels and iconResIds.
     */
    fun createTabView(index: Int): View {
        val v: View = View.inflate(this, R.layout.bridetia_tabcontent, null)
        val img = v.findViewById<View>(R.id.image) as ImageView
        val txt = v.findViewById<View>(R.id.text) as TextView
        img.setImageResource(iconResIds[index])
        txt.text = labels[index]
        return v
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bridetia_activity_enterprise)
        val tabHost = findViewById<LazyLoadFragmentTabHost>(android.R.id.tabhost)
        // setup must run before any addTab call, so it comes ahead of both branches below.
        tabHost!!.setup(this, supportFragmentManager, R.id.realtabcontent)
        // The stored int defaults to the enterprise code and is narrowed to a byte so it can be
        // compared with the owner type codes.
        val type = settingsStore?.decodeInt("ac_owner_type", BridetiaValueOwnerType.ENTERPRISE.code.toInt())?.toByte()
        Timber.i("$type")
        if (type == BridetiaValueOwnerType.COMMUNITY.code) {
            // community owner: the tabs depend on the config switch
            viewModel.getConfig(true)
            // observeOnce reacts only to the first switch value.
            viewModel.switch.observeOnce(
                this,
                UiObserver(
                    tabHost,
                    this
                )
            )
        } else {
            addManagerTab(tabHost)
        }
        // This runs right after either branch, so in the community case it can come before the
        // config result arrives.
        tabHost!!.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
    }
}
