package com.taltevo.android.sdk.widget.upload

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.taltevo.android.R
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.utils.manager.ToastManager

/**
 * An attachment block (images, files) placed into a screen or fragment: it makes its view, starts
 * the pickers through its host and tells the host when its list changes.
 */
abstract class BaseUploadView {

    fun interface Callback {
        fun onChangeList()
    }

    val activity: BaseFragmentActivity?
    val fragment: BasePanelFragment?
    val parent: ViewGroup
    val context: Context

    protected var callback: Callback? = null
        private set

    /**
     * The activity constructor always sets activity and leaves fragment null, so one of the two
     * hosts is always present.
     */
    constructor(activity: BaseFragmentActivity, parent: ViewGroup) {
        this.activity = activity
        this.fragment = null
        this.parent = parent
        this.context = activity
    }

    constructor(fragment: BasePanelFragment, parent: ViewGroup) {
        this.activity = null
        this.fragment = fragment
        this.parent = parent
        // A fragment that is not yet attached has no context, so the application context is used
        // instead.
        this.context = fragment.context ?: ModuleApplication.getContext()
    }

    abstract fun createView(): View

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /** Registers with the host, so it has to run while the host is being created. */
    fun <I, O> registerForActivityResult(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> {
        // The fragment is used when set; otherwise the activity constructor ran, so activity is
        // not null here.
        return fragment?.registerForActivityResult(contract, callback)
            ?: activity!!.registerForActivityResult(contract, callback)
    }

    /** type: 2 storage, 4 camera (as in PermissionUtils). */
    open fun onPermissionDenied(type: Int) {
        // Type 4 gets the camera message; every other type, storage included, gets the general
        // one.
        ToastManager.showToastShort(context, if (type == 4) R.string.toast_no_camera_permission else R.string.hotlines_no_permission)
    }

    open fun onDestroy() {
    }
}
