package com.taltevo.android.vendor.module.bridetia.admin.active.weigen

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityBinding

/**
 * 500 door devices of the admin: the notice link about activating them opens once its url is known.
 */
class Bridetia500Activity : BaseFragmentActivity() {

    /**
     * Set in onCreate. Reading it earlier throws, because it is lateinit.
     */
    lateinit var binding: BridetiaAdmin500ActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaAdmin500ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /** Opens the activation notice at data. */
    class Bridetia500ActiveNoticeClickListener(private val activity: Activity, private val data: String) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Opens whatever url the listener was built with. Nothing here checks it.
            UrlHandler.redirect(activity, data)
        }
    }
}
