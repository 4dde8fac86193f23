/*
 * Shows a user's own announcements as RecyclerView rows and sends favourite, like and delete
 * requests for them. On each bind, the row's OperationalDTO has its `info` JSON parsed into an
 * OperationalAnnouncementDTO. That parsed object is stored in the tags of the more, favourite and
 * like views, and the click listeners set up once per holder read it back, so they act on whatever
 * the row last bound. Requests go through RestRequestManager with the adapter as the second
 * argument. After a request, the adapter does not change its list or a row's flags or counts
 * itself.
 */
package com.taltevo.android.modual.mine.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.R
import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.databinding.RecyclerItemMyAnnouncementBinding
import com.taltevo.android.imageview.ExtraData
import com.taltevo.android.imageview.ImageInfo
import com.taltevo.android.imageview.ImagePreviewDTO
import com.taltevo.android.imageview.ImageViewActivity
import com.taltevo.android.imageview.SizeTypeEnum
import com.taltevo.android.sdk.widget.dialog.BottomDialog
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem
import com.taltevo.android.utils.DateUtils
import com.taltevo.android.utils.HtmlUtils
import com.taltevo.android.utils.RegexUtils
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.customsp.rest.announcement.CancelLikeAnnouncementCommand
import com.taltevo.customsp.rest.announcement.DeleteAnnouncementCommand
import com.taltevo.customsp.rest.announcement.LikeAnnouncementCommand
import com.taltevo.customsp.rest.customsp.announcement.CancelLikeRequest
import com.taltevo.customsp.rest.customsp.announcement.DeleteAnnouncementRequest
import com.taltevo.customsp.rest.customsp.announcement.LikeRequest
import com.taltevo.customsp.rest.customsp.operational.OperationalFavoriteAddRequest
import com.taltevo.customsp.rest.customsp.operational.OperationalFavoriteDeleteRequest
import com.taltevo.customsp.rest.operational.OperationalAnnouncementDTO
import com.taltevo.customsp.rest.operational.OperationalDTO
import com.taltevo.customsp.rest.operational.OperationalOwnerTypeEnum
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.android.vendor.modual.communityforum.utils.click as setOnThrottledClickListener
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * Renders a fixed, read-only list; `itemClickListener` receives the holder's adapter position when
 * a whole row is tapped.
 */
class MyAnnouncementAdapter(private val items: List<OperationalDTO>,
                            private val itemClickListener: (Int) -> Unit) :
    RecyclerView.Adapter<MyAnnouncementAdapter.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A new DTO is parsed on every bind, so each bind replaces the tagged object. The record's
        // ownerId overrides the parsed id because favourite and like requests are sent with
        // `dto.id`.
        val dto = GsonHelper.fromJson(item.info, OperationalAnnouncementDTO::class.java)
        item.ownerId?.let {
            dto.id = it
        }

        // Maps the status to a tag: -1 is "expired" (gray), 0 is "publishing" (blue), and every
        // other value, null included, is "unpublished" (orange).
        when (dto.status?.toInt()) {
            -1 -> {
                holder.binding.tvStatus.text = "已过期"
                holder.binding.tvStatus.setTextColor(
                    ContextCompat.getColor(holder.binding.tvStatus.context,
                        R.color.sdk_color_gray_dark)
                )
                holder.binding.tvStatus.setBackgroundResource(R.drawable.tag_gray_10)
            }
            0 -> {
                holder.binding.tvStatus.text = "发布中"
                holder.binding.tvStatus.setTextColor(
                    ContextCompat.getColor(holder.binding.tvStatus.context,
                        R.color.sdk_color_134)
                )
                holder.binding.tvStatus.setBackgroundResource(R.drawable.tag_blue_10)
            }
            else -> {
                holder.binding.tvStatus.text = "未发布"
                holder.binding.tvStatus.setTextColor(
                    ContextCompat.getColor(holder.binding.tvStatus.context,
                        R.color.sdk_color_125)
                )
                holder.binding.tvStatus.setBackgroundResource(R.drawable.tag_orange_10)
            }
        }

        // A missing start or end time falls back to the current time, so a null shows today's date
        // instead of failing.
        holder.binding.tvTime.text = DateUtils.changeDate2String2(Date(dto.startTime
            ?: System.currentTimeMillis())) + " 至 " +
                DateUtils.changeDate2String2(Date(dto.endTime
                    ?: System.currentTimeMillis()))
        // The more menu later reads this tag to know which announcement to delete.
        holder.binding.more.tag = dto

        //公告标题
        if (dto.title != null && !dto.title.isBlank()) {
            holder.binding.tvTitle.visibility = View.VISIBLE
            holder.binding.tvTitle.text = dto.title
        } else {
            holder.binding.tvTitle.visibility = View.GONE
        }

        // Clearing the link tag on empty content keeps a recycled row from holding a previous
        // row's URL.
        if (dto.content == null || dto.content.isEmpty()) {
            holder.binding.content.visibility = View.GONE
            holder.binding.linkContainer.visibility = View.GONE
            holder.binding.linkContainer.tag = null
        } else {
            // Content that is a whole URL is shown as a tappable link row rather than as HTML
            // text; the link click handler reads the URL back from the tag.
            if (RegexUtils.isURL(dto.content)) {
                holder.binding.content.visibility = View.GONE
                holder.binding.linkContainer.visibility = View.VISIBLE
                holder.binding.linkContainer.tag = dto.content
                holder.binding.link.text = dto.content ?: ""
            } else {
                //公告内容
                holder.binding.content.visibility = View.VISIBLE
                holder.binding.linkContainer.visibility = View.GONE
                holder.binding.content.text = HtmlUtils.getContentByHtml(dto.content)
            }
        }

        // Counts above 1000 are capped in the label: 1000 shows "1000", while 1001 shows "1000+".
        val viewCount = dto.viewCount ?: 0
        holder.binding.tvViewsCount.text =
            "浏览" + if (viewCount > 1000) "1000+" else viewCount.toString()

        //收藏
        val favouriteIcon =
            if (dto.favoriteFlag != null && dto.favoriteFlag?.toInt() == TrueOrFalseFlag.TRUE.code?.toInt())
                R.drawable.release_forum_collect_click_icon
            else R.drawable.release_forum_collect_normal_icon
        holder.binding.favourite.setCompoundDrawablesWithIntrinsicBounds(favouriteIcon, 0, 0, 0)
        // A null or zero count shows the "favourite" label instead of a number; the like and
        // comment counts below follow the same rule.
        if ((dto.favoriteCount ?: 0) == 0) {
            holder.binding.favourite.text = "收藏"
        } else {
            holder.binding.favourite.text = dto.favoriteCount.toString()
        }
        // The favourite click handler reads this tag to decide between adding and removing.
        holder.binding.favourite.tag = dto

        //赞
        val likeIcon =
            if (dto.likeFlag != null && dto.likeFlag?.toInt() == TrueOrFalseFlag.TRUE.code?.toInt())
                R.drawable.icon_community_forum_like_selected
            else R.drawable.icon_community_forum_like_normal
        holder.binding.like.setCompoundDrawablesWithIntrinsicBounds(likeIcon, 0, 0, 0)
        if ((dto.likeCount ?: 0) == 0) {
            holder.binding.like.text = "赞"
        } else {
            holder.binding.like.text = dto.likeCount.toString()
        }
        // The like click handler reads this tag to decide between liking and cancelling.
        holder.binding.like.tag = dto

        //评论
        if ((dto.commentCount ?: 0) == 0) {
            holder.binding.comment.text = "评论"
        } else {
            holder.binding.comment.text = dto.commentCount.toString()
        }

        if (dto.imageUrls == null || dto.imageUrls.isEmpty()) {
            holder.binding.nineGridView.visibility = View.GONE
        } else {
            //九宫格图片
            val pics = mutableListOf<String>()
            // The URLs are copied into a new list stored on the grid's tag; the image click
            // handler builds the preview from this list.
            pics.addAll(dto.imageUrls)
            holder.binding.nineGridView.tag = pics
            holder.binding.nineGridView.adapter =
                NineImageAdapter(holder.binding.nineGridView.context, dto)
            holder.binding.nineGridView.visibility = View.VISIBLE
        }
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            RecyclerItemMyAnnouncementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Builds an OperationalDTO that points at the announcement: owner type and module come from
     * the ANNOUNCEMENT enum entry, and the namespace comes from the app's base config.
     */
    internal fun addFavourite(context: Context, id: Long) {
        val request = OperationalFavoriteAddRequest(
            context,
            OperationalDTO().apply {
                ownerType = OperationalOwnerTypeEnum.ANNOUNCEMENT.code
                ownerId = id
                moduleId = OperationalOwnerTypeEnum.ANNOUNCEMENT.moduleId
                namespaceId = TaltevoApp.getBaseConfig().namespace
            },
            null
        ).apply {
            restCallback = object : RestCallback {
                override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {

                }

                override fun onRestComplete(request: RestRequestBase, response: RestResponseBase): Boolean {
                    // On success an update event is posted to the default EventBus; this row is
                    // not redrawn here.
                    FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
                    return true
                }

                // Errors are not handled here beyond returning false.
                override fun onRestError(request: RestRequestBase, errCode: Int, errDesc: String): Boolean {
                    return false
                }

            }
        }
        RestRequestManager.addRequest(request.call(), this)
    }

    /**
     * Sends the same owner fields as addFavourite, but as a removal request with a separate
     * callback object.
     */
    internal fun deleteFavourite(context: Context, id: Long) {
        val request = OperationalFavoriteDeleteRequest(
            context,
            OperationalDTO().apply {
                ownerType = OperationalOwnerTypeEnum.ANNOUNCEMENT.code
                ownerId = id
                moduleId = OperationalOwnerTypeEnum.ANNOUNCEMENT.moduleId
                namespaceId = TaltevoApp.getBaseConfig().namespace
            },
            null
        ).apply {
            restCallback = MyAnnouncementAdapterDeleteFavouriteClosure()
        }
        RestRequestManager.addRequest(request.call(), this)
    }

    /**
     * The command carries only the announcement id; the response is handled by its own callback
     * object.
     */
    internal fun likeAnnouncement(context: Context, id: Long) {
        val request = LikeRequest(
            context,
            LikeAnnouncementCommand().apply {
                announcementId = id
            }).apply {
            restCallback = MyAnnouncementAdapterLikeAnnouncementClosure()
        }
        RestRequestManager.addRequest(request.call(), this)
    }

    /**
     * Success posts the same favourite-update event that addFavourite posts.
     */
    internal fun cancelLikeAnnouncement(context: Context, id: Long) {
        val request = CancelLikeRequest(
            context,
            CancelLikeAnnouncementCommand().apply {
                announcementId = id
            }).apply {
            restCallback = object : RestCallback {
                override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {

                }

                override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                    FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
                    return true
                }

                override fun onRestError(request: RestRequestBase?, errCode: Int, errDesc: String?): Boolean {
                    return false
                }

            }
        }
        RestRequestManager.addRequest(request.call(), this)
    }

    /**
     * Unlike the toggle methods this one is public; the more menu's listener is given this
     * adapter.
     */
    fun deleteAnnouncement(context: Context, id: Long) {
        val request = DeleteAnnouncementRequest(
            context,
            DeleteAnnouncementCommand().apply {
                announcementId = id
            }).apply {
            restCallback = MyAnnouncementAdapterDeleteAnnouncementClosure()
        }
        RestRequestManager.addRequest(request.call(), this)
    }

    /**
     * An inner class, so its listeners can call the adapter's request methods and
     * `itemClickListener`.
     */
    inner class ViewHolder(val binding: RecyclerItemMyAnnouncementBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        init {
            // Listeners are attached once per holder here, not on every bind; that is why they
            // read data from view tags.
            binding.root.setOnThrottledClickListener {
                // The position is passed through unchecked; RecyclerView reports -1 (NO_POSITION)
                // when the holder has no current binding.
                itemClickListener(bindingAdapterPosition)
            }
            binding.more.setOnThrottledClickListener {
                val dto =
                    binding.more.tag as? OperationalAnnouncementDTO ?: return@setOnThrottledClickListener
                val menus = mutableListOf<BottomDialogItem>()
                // The menu has a single delete entry with id 1; AnnouncementMenuListener gets the
                // clicked view, this adapter and the DTO.
                menus.add(
                    BottomDialogItem(
                        1,
                        R.string.menu_delete,
                        1
                    )
                )
                BottomDialog(
                    it.context,
                    menus,
                    AnnouncementMenuListener(it, this@MyAnnouncementAdapter, dto)
                ).show()
            }
            binding.linkContainer.setOnThrottledClickListener {
                // The tag is null for rows whose content is empty or not a URL, so no redirect
                // happens for those rows.
                val link = it.tag as? String ?: return@setOnThrottledClickListener
                if (link.isNotEmpty()) {
                    UrlHandler.redirect(it.context, link)
                }
            }
            // `position` is the tapped image's index, and it is passed on to the preview as the
            // starting image.
            binding.nineGridView.setOnImageClickListener { position, imageView ->
                val activity = imageView.context as Activity
                // The URLs come from the grid's tag, set at bind time.
                val urlList = binding.nineGridView.tag as List<String>
                // Each URL becomes an ImageInfo that uses the URL as its thumbnail and is marked
                // LARGE; the list order matches the grid order.
                val imageInfo = urlList.mapIndexed { i, url ->
                    val imageInfo = ImageInfo()
                    imageInfo.thumbnailUrl = url
                    val extraData = ExtraData()
                    extraData.sizeType = SizeTypeEnum.LARGE
                    imageInfo.extraData = extraData
                    imageInfo
                }.toMutableList()
                val imagePreviewDTO = ImagePreviewDTO()
                imagePreviewDTO.imageInfo = imageInfo
                ImageViewActivity.activeActivity(
                    activity, imagePreviewDTO, position
                )
            }
            binding.favourite.setOnThrottledClickListener {
                // The user must pass the AUTH access check before anything is sent; if the check
                // fails, the tap does nothing.
                if (!AccessController.verify(it.context, Access.AUTH)) {
                    return@setOnThrottledClickListener
                }
                val dto =
                    binding.favourite.tag as? OperationalAnnouncementDTO ?: return@setOnThrottledClickListener
                // An already favourited item (flag equals TRUE) is removed; any other flag, null
                // included, adds a favourite. The id is the ownerId copied in at bind time.
                if (dto.favoriteFlag != null && dto.favoriteFlag.toInt() == TrueOrFalseFlag.TRUE.code?.toInt()) {
                    deleteFavourite(it.context, dto.id)
                } else {
                    addFavourite(it.context, dto.id)
                }
            }
            binding.like.setOnThrottledClickListener {
                if (!AccessController.verify(it.context, Access.AUTH)) {
                    return@setOnThrottledClickListener
                }
                val dto = binding.like.tag as? OperationalAnnouncementDTO ?: return@setOnThrottledClickListener
                // The like toggle follows the same rule: TRUE cancels the like, and anything else
                // sends a like.
                if (dto.likeFlag != null && dto.likeFlag.toInt() == TrueOrFalseFlag.TRUE.code?.toInt()) {
                    cancelLikeAnnouncement(it.context, dto.id)
                } else {
                    likeAnnouncement(it.context, dto.id)
                }
            }
        }
    }
}
