/*
 * Binds a list of OperationalDTO records into forum-post rows and sends favourite, like and delete
 * requests for those posts. Each bind parses the record's info JSON into an OperationalForumDTO,
 * replaces its id with ownerId when one exists, and fills either a published-post layout or a
 * favourite layout, chosen by listType. The parsed object is stored as the tag on the more,
 * favourite and like views. The ViewHolder click handlers read that tag back to open an
 * edit/delete menu or to pick which request to send. Each request method builds a request,
 * attaches its callback closure and hands it to RestRequestManager together with this adapter.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.R
import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.databinding.RecyclerItemMyForumBinding
import com.taltevo.android.oa.contacts.activity.debug.ListenerDispatcher
import com.taltevo.android.sdk.glide.GlideApp
import com.taltevo.android.sdk.widget.dialog.BottomDialog
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem
import com.taltevo.android.utils.DateUtils
import com.taltevo.android.vendor.modual.communityforum.bean.PostCommand
import com.taltevo.android.vendor.modual.communityforum.bean.PostsLikeDTO
import com.taltevo.android.vendor.modual.communityforum.rest.DynamicDeleteRequest
import com.taltevo.android.vendor.modual.communityforum.rest.PostsCancelLikeRequest
import com.taltevo.android.vendor.modual.communityforum.rest.PostsLikeRequest
import com.taltevo.android.vendor.modual.communityforum.rest.VoteDeleteRequest
import com.taltevo.android.vendor.modual.communityforum.utils.GenericDataHelper
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.customsp.rest.customsp.operational.OperationalFavoriteAddRequest
import com.taltevo.customsp.rest.customsp.operational.OperationalFavoriteDeleteRequest
import com.taltevo.customsp.rest.forum.enums.PostsTypeEnum
import com.taltevo.customsp.rest.operational.OperationalDTO
import com.taltevo.customsp.rest.operational.OperationalForumDTO
import com.taltevo.customsp.rest.operational.OperationalOwnerTypeEnum
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.android.vendor.modual.communityforum.utils.click
import java.util.Date

/**
 * A listType equal to defaultType (0) selects the published layout, and any other value selects
 * the favourite layout. clickListener receives the adapter position of a tapped row.
 */
class MyForumAdapter (@JvmField internal val activity: Activity, private val listType: Int, private val items: List<OperationalDTO>, private val clickListener: (position: Int) -> Unit) : androidx.recyclerview.widget.RecyclerView.Adapter<MyForumAdapter.ViewHolder>() {

    companion object {
        private const val defaultType = 0
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val operationalDTO = items[position]
        // A new OperationalForumDTO is parsed on every bind, so the tags set below always point to
        // this row's own fresh object rather than to one reused from an earlier item.
        val forumDTO = GsonHelper.fromJson(operationalDTO.info, OperationalForumDTO::class.java)

        // The owner id takes precedence over any id inside info, so that later requests target the
        // owning post.
        if (operationalDTO.ownerId != null) {
            forumDTO.id = operationalDTO.ownerId!!
        }

        // The published layout shows the post type and creation time with an optional more button,
        // and the favourite layout shows the author's avatar, name, organization and a relative
        // date instead.
        if (listType == defaultType) {
            holder.binding.publishContainer.visibility = View.VISIBLE
            holder.binding.favoriteContainer.visibility = View.GONE
            holder.binding.favoriteType.visibility = View.GONE

            holder.binding.type.text = PostsTypeEnum.getDesc(forumDTO.type ?: PostsTypeEnum.OTHER.type)
            // A missing createTime is shown as the current time rather than leaving the field
            // empty.
            holder.binding.time.text = DateUtils.changeDate2String2(operationalDTO.createTime ?: Date())

            // The more button appears only for dynamic and vote posts, and the other types get no
            // edit/delete menu.
            if (forumDTO.type == PostsTypeEnum.DYNAMIC.type || forumDTO.type == PostsTypeEnum.VOTE.type) {
                holder.binding.more.visibility = View.VISIBLE
            } else {
                holder.binding.more.visibility = View.GONE
            }
        } else {
            holder.binding.publishContainer.visibility = View.GONE
            holder.binding.favoriteContainer.visibility = View.VISIBLE
            holder.binding.favoriteType.visibility = View.VISIBLE

            GlideApp.with(holder.binding.avatar)
                    .load(forumDTO.avatarUrl)
                    .circleCrop()
                    .placeholder(R.drawable.default_avatar_person)
                    .into(holder.binding.avatar)
            holder.binding.name.text = forumDTO.nickName ?: ""
            holder.binding.company.text = forumDTO.organizationName ?: ""
            holder.binding.date.text = DateUtils.formatTime3String(operationalDTO.createTime?.time
                    ?: System.currentTimeMillis(), holder.binding.date.context)
            holder.binding.favoriteType.text = PostsTypeEnum.getDesc(forumDTO.type ?: 9)
        }

        // The more click handler reads this tag to know which post the menu acts on.
        holder.binding.more.tag = forumDTO

        // Dynamic posts never show a title, and other types show one only when it is non-empty.
        if (forumDTO.type != PostsTypeEnum.DYNAMIC.type) {
            if (forumDTO.title.isNullOrEmpty()) {
                holder.binding.title.visibility = View.GONE
            } else {
                holder.binding.title.text = forumDTO.title ?: ""
                holder.binding.title.visibility = View.VISIBLE
            }
        } else {
            holder.binding.title.visibility = View.GONE
        }

        // Content made only of whitespace, such as "  ", counts as blank and hides the view.
        if (!(forumDTO.content ?: "").isBlank()) {
            holder.binding.content.visibility = View.VISIBLE
            holder.binding.content.text = forumDTO.content ?: ""
        } else {
            holder.binding.content.visibility = View.GONE
        }

        if (forumDTO.linkUrl.isNullOrBlank()) {
            holder.binding.linkContainer.visibility = View.GONE
        } else {
            holder.binding.linkContainer.visibility = View.VISIBLE
            // The link click handler reads this URL from the tag and redirects to it.
            holder.binding.linkContainer.tag = forumDTO.linkUrl
            holder.binding.link.text = forumDTO.linkTitle ?: ""
        }

        // Vote rows show the voter count (null shows 0) and the end time, falling back to the
        // current time when voteEndTime is missing.
        if (forumDTO.type == PostsTypeEnum.VOTE.type) {
            holder.binding.voteContainer.visibility = View.VISIBLE
            holder.binding.voted.text = "${forumDTO.voterCount ?: 0}人已投"
            holder.binding.expiry.text = "截止日期：${DateUtils.getTimeWithOutYearAndMillis(forumDTO.voteEndTime
                    ?: System.currentTimeMillis())}"
        } else {
            holder.binding.voteContainer.visibility = View.GONE
        }

        holder.binding.views.text = "浏览${forumDTO.viewCount ?: 0}"

        // The filled icon is used only when favoriteFlag equals the TRUE code, and a null flag is
        // treated as not favourited.
        holder.binding.favourite.setCompoundDrawablesWithIntrinsicBounds(
                if (forumDTO.favoriteFlag != null && forumDTO.favoriteFlag == TrueOrFalseFlag.TRUE.code) {
                    R.drawable.release_forum_collect_click_icon
                } else {
                    R.drawable.release_forum_collect_normal_icon
                }
                , 0, 0, 0)
        // A null or zero count shows the text label instead of a number; for example,
        // favoriteCount 3 shows "3".
        if ((forumDTO.favoriteCount ?: 0) == 0) {
            holder.binding.favourite.text = "收藏"
        } else {
            holder.binding.favourite.text = forumDTO.favoriteCount.toString()
        }
        // The favourite click handler reads this tag to decide between adding and deleting the
        // favourite.
        holder.binding.favourite.tag = forumDTO

        holder.binding.like.setCompoundDrawablesWithIntrinsicBounds(
                if (forumDTO.likeFlag != null && forumDTO.likeFlag == TrueOrFalseFlag.TRUE.code) {
                    R.drawable.icon_community_forum_like_selected
                } else {
                    R.drawable.icon_community_forum_like_normal
                }
                , 0, 0, 0)
        // Like uses the same rule as favourite: a label for a null or zero count, otherwise the
        // number.
        if ((forumDTO.likeCount ?: 0) == 0) {
            holder.binding.like.text = "赞"
        } else {
            holder.binding.like.text = forumDTO.likeCount.toString()
        }
        // Runs after the favourite tag is set, but that tag is the same forumDTO object, so both
        // tags see this id; a null ownerId here keeps any id parsed from info.
        forumDTO.id = operationalDTO.ownerId ?: forumDTO.id
        holder.binding.like.tag = forumDTO

        if ((forumDTO.commentCount ?: 0) == 0) {
            holder.binding.comment.text = "评论"
        } else {
            holder.binding.comment.text = forumDTO.commentCount.toString()
        }

        // The image URLs are copied into a new ArrayList stored as the grid's tag, and each bind
        // creates a fresh NineImageAdapter for the post.
        if (!forumDTO.imageUrls.isNullOrEmpty()) {
            holder.binding.nineGridView.tag = ArrayList<String>(forumDTO.imageUrls.size).apply {
                addAll(forumDTO.imageUrls)
            }
            val adapter = NineImageAdapter(holder.binding.nineGridView.context, forumDTO)
            holder.binding.nineGridView.adapter = adapter
            holder.binding.nineGridView.visibility = View.VISIBLE
        } else {
            holder.binding.nineGridView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The third argument is false because RecyclerView attaches the row view itself.
        val binding = RecyclerItemMyForumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding = binding)
    }

    /**
     * Marks the post as a favourite. The DTO names the FORUM owner type, the post id, that type's
     * module id and the app namespace, and MyForumAdapterAddFavouriteClosure handles the response.
     */
    internal fun addFavourite(context: Context, id: Long) {
        val dto = OperationalDTO()
        val ownerType = OperationalOwnerTypeEnum.FORUM
        dto.ownerType = ownerType.code
        dto.ownerId = id
        dto.moduleId = ownerType.moduleId
        dto.namespaceId = TaltevoApp.getBaseConfig().namespace
        val request = OperationalFavoriteAddRequest(context, dto, null)
        request.setRestCallback(MyForumAdapterAddFavouriteClosure())
        RestRequestManager.addRequest(request.call(), this)
    }

    /**
     * Deletes a dynamic post by id, and MyForumAdapterDeleteDynamicClosure handles the result.
     */
    fun deleteDynamic(context: Context, id: Long) {
        val request = DynamicDeleteRequest(context, PostCommand(id))
        request.setRestCallback(MyForumAdapterDeleteDynamicClosure())
        RestRequestManager.addRequest(request.call(), this)
    }

    /**
     * Mirrors addFavourite with the same DTO fields but sends a delete request instead.
     */
    internal fun deleteFavourite(context: Context, id: Long) {
        val dto = OperationalDTO()
        val ownerType = OperationalOwnerTypeEnum.FORUM
        dto.ownerType = ownerType.code
        dto.ownerId = id
        dto.moduleId = ownerType.moduleId
        dto.namespaceId = TaltevoApp.getBaseConfig().namespace
        val request = OperationalFavoriteDeleteRequest(context, dto, null)
        request.setRestCallback(MyForumAdapterDeleteFavouriteClosure())
        RestRequestManager.addRequest(request.call(), this)
    }

    /**
     * Deletes a vote post by id through VoteDeleteRequest.
     */
    fun deleteVote(context: Context, id: Long) {
        val request = VoteDeleteRequest(context, PostCommand(id))
        request.setRestCallback(MyForumAdapterDeleteVoteClosure())
        RestRequestManager.addRequest(request.call(), this)
    }

    /**
     * Removes the like, sending the post id with the current organization id and the app id.
     */
    internal fun postsCancelLike(context: Context, id: Long) {
        val request = PostsCancelLikeRequest(context, PostsLikeDTO(id, GenericDataHelper.getCurrentOrgId(), GenericDataHelper.appId), null)
        request.setRestCallback(MyForumAdapterPostsCancelLikeClosure())
        RestRequestManager.addRequest(request.call(), this)
    }

    /**
     * Likes the post with the same three identifiers that postsCancelLike sends.
     */
    internal fun postsLike(context: Context, id: Long) {
        val request = PostsLikeRequest(context, PostsLikeDTO(id, GenericDataHelper.getCurrentOrgId(), GenericDataHelper.appId), null)
        request.setRestCallback(MyForumAdapterPostsLikeClosure())
        RestRequestManager.addRequest(request.call(), this)
    }

    /**
     * The holder is an inner class so that its click handlers can call the adapter's request
     * methods and reach clickListener.
     */
    inner class ViewHolder(val binding: RecyclerItemMyForumBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.click {
                // The position is read when the click happens, so a row that moved since binding
                // reports where it is now; a detached row reports RecyclerView.NO_POSITION.
                clickListener(bindingAdapterPosition)
            }
            binding.more.click {
                // A missing or wrongly typed tag makes the click do nothing.
                val post = binding.more.tag as? OperationalForumDTO ?: return@click
                val items = mutableListOf<BottomDialogItem>()
                // The menu offers edit (id 0) and delete (id 1), and ForumItemMenuListener
                // receives the post, the clicked view and this adapter to act on the choice.
                items.add(BottomDialogItem(0, R.string.menu_edit, 0))
                items.add(BottomDialogItem(1, R.string.menu_delete, 1))
                BottomDialog(it.context, items, ForumItemMenuListener(post, it, this@MyForumAdapter)).show()
            }
            binding.linkContainer.click {
                // A missing or empty URL leaves the click without effect.
                val url = it.tag as? String ?: return@click
                if (url.isNotEmpty()) {
                    UrlHandler.redirect(it.context, url)
                }
            }
            binding.nineGridView.setOnImageClickListener(
                    ListenerDispatcher(this)
            )
            binding.favourite.click {
                // When AccessController.verify returns false, the click stops here and no request
                // is sent.
                if (!AccessController.verify(it.context, Access.AUTH)) {
                    return@click
                }
                val post = binding.favourite.tag as? OperationalForumDTO ?: return@click
                // The choice uses the flag from the last bind, because nothing in this handler
                // changes the tag's flag after the request is sent.
                if (post.favoriteFlag != null && post.favoriteFlag == TrueOrFalseFlag.TRUE.code) { // 取消收藏
                    deleteFavourite(it.context, post.id.toLong())
                } else { // 添加收藏
                    addFavourite(it.context, post.id.toLong())
                }
            }
            binding.like.click {
                if (!AccessController.verify(it.context, Access.AUTH)) {
                    return@click
                }
                val post = binding.like.tag as? OperationalForumDTO ?: return@click
                // A TRUE likeFlag sends a cancel-like request, and any other value, null included,
                // sends a like.
                if (post.likeFlag != null && post.likeFlag == TrueOrFalseFlag.TRUE.code) {//取消点赞
                    postsCancelLike(it.context, post.id.toLong())
                } else {//点赞
                    postsLike(it.context, post.id.toLong())
                }
            }
        }

    }

}
