package com.taltevo.android.vendor.module.bridetia.admin.active.moredian

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityFaceManageBinding

/**
 * Face devices of the admin: the notice link about activating them opens once its url is known.
 */
class FaceManageActivity : BaseFragmentActivity() {

    /**
     * Set in onCreate. Reading it earlier throws, because it is lateinit.
     */
    lateinit var binding: BridetiaActivityFaceManageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityFaceManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /** Opens the activation notice at data. */
    class FaceManageActiveNoticeClickListener(private val activity: Activity, private val data: String) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Opens whatever url the listener was built with. Nothing here checks it.
            UrlHandler.redirect(activity, data)
        }
    }
}
