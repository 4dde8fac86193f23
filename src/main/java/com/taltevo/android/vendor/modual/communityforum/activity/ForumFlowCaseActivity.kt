/*
 * Confirmation screen shown after a post is submitted for review. actionActivity passes the post
 * type and the post as a JSON string. onCreate decodes them and tints the success and processing
 * timeline icons with the theme colour. It then titles the page by post type and, when the post
 * arrived, shows the applicant and submit time. The done button is throttled and only closes the
 * screen.
 */
package com.taltevo.android.vendor.modual.communityforum.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.taltevo.android.R
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.ActivityCommunityForumFlowCaseBinding
import com.taltevo.android.utils.DateUtils
import com.taltevo.android.utils.TintUtils
import com.taltevo.android.vendor.modual.communityforum.ForumConstants
import com.taltevo.android.vendor.modual.communityforum.utils.ForumUtils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.customsp.rest.forum.enums.PostsTypeEnum
import com.taltevo.customsp.rest.forum.vo.AddOrUpdatePostsVO
import com.taltevo.android.vendor.modual.communityforum.utils.ViewClickThrottle

import java.util.Date

class ForumFlowCaseActivity : BaseFragmentActivity() {
    companion object {
        fun actionActivity(context: Context, vo: AddOrUpdatePostsVO?, postType: Int) {
            val intent = Intent(context, ForumFlowCaseActivity::class.java)
            intent.putExtra(ForumConstants.POST_TYPE, postType)
            if (vo != null) {
                // A null vo sends no JSON, so the screen shows no applicant name or time.
                intent.putExtra(ForumConstants.FORUM_PREVIEW_DTO, GsonHelper.toJson(vo))
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityCommunityForumFlowCaseBinding
    private var previewPost: AddOrUpdatePostsVO? = null
    /**
     * Same dynamic-type fallback as the intent read below.
     */
    private var postType: Int? = PostsTypeEnum.DYNAMIC.type.toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunityForumFlowCaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val previewDTO = intent.getStringExtra(ForumConstants.FORUM_PREVIEW_DTO)
        postType = intent.getIntExtra(ForumConstants.POST_TYPE, PostsTypeEnum.DYNAMIC.type.toInt())

        if (!TextUtils.isEmpty(previewDTO)) {
            // Decodes only a non-empty string, so previewPost stays null when the extra is
            // missing.
            previewPost = GsonHelper.fromJson(previewDTO, AddOrUpdatePostsVO::class.java)
        }

        val navigationBar = navigationBar
        if (navigationBar != null) {
            // The bar is kept but has no divider and an empty title. The page heading comes from
            // tvApplyTitle.
            navigationBar.setShowDivider(false)
            navigationBar.setTitle("")
        }
        
        val sdkColorTheme = R.color.sdk_color_theme
        binding.ivAddTimelineSuccess.setImageDrawable(TintUtils.tintDrawableRes(this, R.drawable.active_add_timeline_success_icon, sdkColorTheme))

        binding.ivAddTimelineProcessing.setImageDrawable(TintUtils.tintDrawableRes(this, R.drawable.active_add_timeline_processing_icon, sdkColorTheme))

        val commitButton = binding.submitBtnContainer.smbCommit
        commitButton.setText(R.string.button_done)

        // The post type name fills the format. For example, a vote post shows the vote type's name
        // in the heading.
        binding.tvApplyTitle.text = getString(R.string.community_forum_apply_post_format, ForumUtils.getPostTypeName(postType))

        // Clicks go through the throttle, so a quick double tap does not run finish twice.
        ViewClickThrottle.throttleClick(commitButton, ForumFlowCaseClickListener(this))
        
        if (previewPost != null) {
            val name = previewPost!!.applyUserName
            var nowTime: Date? = previewPost?.applyTime
            previewPost?.applyTime

            // With no apply time from the server, the current time is shown instead.
            if(nowTime == null){
                nowTime = Date()
            }

            binding.tvApplyName.text = getString(R.string.submit_apply_format, name)
            binding.tvApplyTime.text = DateUtils.changeDate2String3(nowTime)
        }
    }
}
