/*
 * Host screen for a single forum post. It is opened by actionActivity or through the router path
 * with appId, postId and postType. onCreate reads the extras, records a title click for the post
 * type, and adds the matching detail fragment. That fragment is the dynamic, article or vote
 * fragment. onActivityResult is then forwarded to that fragment.
 */
package com.taltevo.android.vendor.modual.communityforum.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.taltevo.android.R
import com.taltevo.android.annotation.Router
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.ActivityForumDetailBinding
import com.taltevo.android.vendor.modual.communityforum.CommunityForumTrack
import com.taltevo.android.vendor.modual.communityforum.ForumConstants
import com.taltevo.android.vendor.modual.communityforum.fragment.ArticleDetailFragment
import com.taltevo.android.vendor.modual.communityforum.fragment.DynamicDetailFragment
import com.taltevo.android.vendor.modual.communityforum.fragment.VoteDetailFragment
import com.taltevo.customsp.rest.forum.enums.PostsTypeEnum
import com.gyf.immersionbar.ImmersionBar

@Router(value = ["forum-circle/detail"], longParams = [ForumConstants.APP_ID, ForumConstants.POST_ID], intParams = [ForumConstants.POST_TYPE])
class ForumDetailActivity : BaseFragmentActivity() {

    companion object {
        /**
         * Extras are written under the same ForumConstants keys that onCreate and the router
         * annotation use.
         */
        fun actionActivity(context: Context, appId: Long?, postId: Long?, title: String?, postType: Int?, isInputComment: Boolean) {
            val intent = Intent(context, ForumDetailActivity::class.java)
            intent.putExtra(ForumConstants.APP_ID, appId)
            intent.putExtra(ForumConstants.POST_ID, postId)
            intent.putExtra(ForumConstants.KEY_TITLE, title)
            intent.putExtra(ForumConstants.POST_TYPE, postType)
            intent.putExtra(ForumConstants.IS_INPUT_COMMENT, isInputComment)
            context.startActivity(intent)
        }
    }

    private var appId = 0L
    private var postId = 0L
    private var isInputComment = false
    private var title = ""
    /**
     * Defaults to the dynamic type, which is also the fallback when the extra is missing.
     */
    private var postType: Int? = PostsTypeEnum.DYNAMIC.type.toInt()
    private var contentFragment: BaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityForumDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
                .supportActionBar(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init()

        // Missing ids read as 0 and a missing title as an empty string.
        appId = intent.getLongExtra(ForumConstants.APP_ID, 0L)
        postId = intent.getLongExtra(ForumConstants.POST_ID, 0L)
        title = intent.getStringExtra(ForumConstants.KEY_TITLE) ?: ""
        postType = intent.getIntExtra(ForumConstants.POST_TYPE, PostsTypeEnum.DYNAMIC.type.toInt())
        isInputComment = intent.getBooleanExtra(ForumConstants.IS_INPUT_COMMENT, false)
        // The type picks both the tracking call and the fragment class. All three fragments get
        // the same arguments.
        when (postType) {
            PostsTypeEnum.DYNAMIC.type.toInt() -> {
                CommunityForumTrack.trackForumDynamicTitleClick(title)
                contentFragment = DynamicDetailFragment.newInstance(appId, postId, title, isInputComment)
            }
            PostsTypeEnum.ARTICLE.type.toInt() -> {
                CommunityForumTrack.trackForumArticleTitleClick(title)
                contentFragment = ArticleDetailFragment.newInstance(appId, postId, title, isInputComment)
            }
            PostsTypeEnum.VOTE.type.toInt() -> {
                CommunityForumTrack.trackForumVoteTitleClick(title)
                contentFragment = VoteDetailFragment.newInstance(appId, postId, title, isInputComment)
            }
            else -> {
                // An unknown post type leaves contentFragment null and the container empty. The
                // screen still opens.
                return
            }
        }
        // commitAllowingStateLoss lets the add go through even if state has already been saved.
        supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, contentFragment!!)
                .commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on so that pickers the fragment starts through the activity reach it.
        // With no fragment, nothing is forwarded.
        contentFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
