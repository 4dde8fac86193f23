/*
 * Confirmation screen shown after an evaluation is accepted. It keeps the resourceTypeId it was
 * started with only to forward it. One button just finishes, returning to whatever screen lies
 * beneath. The other opens CommentCenterActivity on its second page for that resource type and
 * then finishes, so this screen is never left in the back stack after either action.
 */
package com.taltevo.android.vendor.module.rental.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.rental.databinding.RentalActivityCommentSuccessBinding
import com.gyf.immersionbar.ImmersionBar
import com.taltevo.android.vendor.module.rental.R

/**
 * 评论成功
 */
class CommentSuccessActivity : BaseFragmentActivity() {

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, resourceTypeId: Long) {
            val intent = Intent(context, CommentSuccessActivity::class.java)
            intent.putExtra("resourceTypeId", resourceTypeId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RentalActivityCommentSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()

        // navigation bar
        navigationBar?.showDivider = false

        binding.apply {
            btnViewOrderDetail.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    this@CommentSuccessActivity.finish()
                }
            })
            btnViewComments.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    // Position 1 selects the second tab; a missing id is forwarded as 0.
                    CommentCenterActivity.actionActivity(this@CommentSuccessActivity, intent.getLongExtra("resourceTypeId", 0L), 1)
                    this@CommentSuccessActivity.finish()
                }
            })
        }
    }

    /**
     * Declared after onCreate but assigned there before any use.
     */
    lateinit var binding: RentalActivityCommentSuccessBinding
}
