/*
 * Turns one flat up-down content item into a list row by parsing its style config and item data
 * from JSON and binding both onto an inflated layout. createView inflates the row,
 * convertLayoutConfig and convertData parse the two JSON strings, and bindView joins them. In
 * bindView the style object supplies the widget beans, and the item supplies the text, visibility,
 * avatar, icons, pictures, nested vote, post and link widgets, and the click target. When the
 * style object is null, bindView leaves the view untouched. The class's own field is one layout
 * params object that is reused for every embedded widget.
 */
package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taltevo.android.R
import com.taltevo.android.databinding.ItemLaunchpadServiceItemFlatupdwontypeBinding
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.Constants
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.adapter.PicAdapter
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.LinkWidget
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.PostWidget
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.VoteWidget
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.launchpadbase.servicecontainer.FlatUpDownItemDataDTO
import com.taltevo.rest.launchpadbase.servicecontainer.LinkElementDTO
import com.taltevo.rest.launchpadbase.servicecontainer.PostElementDTO
import com.taltevo.rest.launchpadbase.servicecontainer.VoteElementDTO
import com.taltevo.rest.portal.FlatUpDownTypeDTO
import com.taltevo.rest.portal.element.LinkBean
import com.taltevo.rest.portal.element.PostBean
import com.taltevo.rest.portal.element.VoteBean

class FlatUpDownContentItemViewController(context: Context, layoutConfig: String?) : BaseContentItemViewController(context, layoutConfig) {

    /**
     * A single instance is passed to every addView call for nested widgets, so each one fills the
     * parent's width and wraps its own height.
     */
    private val embedLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * itemData must be a FlatUpDownItemDataDTO or the cast throws. typeConfig must be a
     * FlatUpDownTypeDTO or null.
     */
    override fun bindView(view: View, itemData: Any, typeConfig: Any?, position: Int, count: Int) {
        val item = itemData as FlatUpDownItemDataDTO
        val type = typeConfig as FlatUpDownTypeDTO?

        val binding = ItemLaunchpadServiceItemFlatupdwontypeBinding.bind(view)

        // With a null style nothing is reset, including the click listener, so a reused view keeps
        // whatever the previous bind gave it.
        if (type != null) {
            // type
            binding.pictureStick.imageBean = type.onTopIcon
            binding.textTitle.textBean = type.title
            binding.textContent.textBean = type.mainText
            binding.tagWidget.tagBean = type.tag
            binding.pictureTime.imageBean = type.timeIcon
            binding.textTime.textBean = type.timeContent
            binding.textAddress.textBean = type.addressContent
            binding.pictureAddress.imageBean = type.addressIcon

            // item
            binding.singlePictureWidget.visibility = View.GONE
            // The single picture, the grid and the embed area are all hidden first, so every bind
            // starts with none shown; later branches turn on only the one that applies.
            binding.recyclerviewPic.visibility = View.GONE
            binding.layoutEmbed.visibility = View.GONE

            if (item.userInfo == null) {
                // 隐藏
                binding.layoutUserinfo.visibility = View.GONE
            } else {
                binding.layoutUserinfo.visibility = View.VISIBLE
                // userInfo was checked for null just above, which is what the !! relies on.
                val userInfo = item.userInfo!!
                RequestManager.applyPortrait(binding.pictureAvatar, R.drawable.user_avatar_icon, userInfo.iconUrl)
                binding.textUsername.text = userInfo.nickName
                binding.textDescription.text = userInfo.description
                binding.textPostTime.text = userInfo.time
            }

            binding.textTitle.text = item.title
            // Each text field is hidden when its value is null or empty, and shown otherwise.
            binding.textTitle.visibility = if (Utils.isNullString(item.title)) View.GONE else View.VISIBLE
            binding.textContent.text = item.mainTextContent
            binding.textContent.visibility = if (Utils.isNullString(item.mainTextContent)) View.GONE else View.VISIBLE
            binding.tagWidget.text = item.tagContent
            binding.tagWidget.visibility = if (Utils.isNullString(item.tagContent)) View.GONE else View.VISIBLE
            binding.textTime.text = item.time
            binding.textTime.visibility = if (Utils.isNullString(item.time)) View.GONE else View.VISIBLE
            // The time icon copies the time text's visibility, so the icon never shows without its
            // text.
            binding.pictureTime.visibility = binding.textTime.visibility
            binding.textAddress.text = item.address
            binding.textAddress.visibility = if (Utils.isNullString(item.address)) View.GONE else View.VISIBLE
            // The address icon follows the address text in the same way.
            binding.pictureAddress.visibility = binding.textAddress.visibility
            binding.commentWidget.setComment(item.comment)
            // Unlike the text fields, the comment is passed to the widget even when null and is
            // hidden only for null, not for empty content.
            binding.commentWidget.visibility = if (item.comment == null) View.GONE else View.VISIBLE

            // image
            binding.pictureStick.visibility = if (item.iconUrl == null) View.GONE else View.VISIBLE
            RequestManager.applyPortrait(binding.pictureStick, R.drawable.top, item.iconUrl)
            RequestManager.applyPortrait(binding.pictureTime, R.color.bg_transparent, R.drawable.time, item.timeIconUrl)
            RequestManager.applyPortrait(binding.pictureAddress, R.color.bg_transparent, R.drawable.positioning, item.addressIconUrl)

            // A null or empty picture list leaves both picture views hidden. Exactly one URL uses
            // the single picture widget, and two or more use the three-column grid.
            item.picUrl?.let {
                if (it.size == 1) {
                    binding.singlePictureWidget.visibility = View.VISIBLE
                    RequestManager.applyPortrait(binding.singlePictureWidget, 0, Constants.defaultPicColor, item.picUrl!![0])
                } else {
                    if (it.size > 1) {
                        // The 4dp gap becomes pixels for this screen, for example 8px at a density
                        // of 2.
                        val spacing = DensityUtils.dp2px(context, 4f)
                        val spanCount = 3
                        binding.recyclerviewPic.visibility = View.VISIBLE
                        // Earlier decorations are removed before a new one is added on each bind.
                        while (binding.recyclerviewPic.itemDecorationCount > 0) {
                            binding.recyclerviewPic.removeItemDecorationAt(0)
                        }
                        binding.recyclerviewPic.addItemDecoration(object : RecyclerView.ItemDecoration() {
                            // The closure captures this bind's picture list as it. Each cell gets
                            // half the gap on its right. For 5 pictures and an 8px gap, positions
                            // 0–2 are row 0 and get top 0 and bottom 4. Positions 3 and 4 give 3/3
                            // = 1 and 5/3 = 1, so they match the second branch and get top 4 and
                            // bottom 0. With 2 pictures, 2/3 is 0, and the first branch wins
                            // because it is checked first.
                            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                super.getItemOffsets(outRect, view, parent, state)
                                val childAdapterPosition = parent.getChildAdapterPosition(view)

                                outRect.right = spacing / 2
                                when {
                                    childAdapterPosition / spanCount == 0 -> {
                                        outRect.top = 0
                                        outRect.bottom = spacing / 2
                                    }
                                    childAdapterPosition / spanCount == it.size / spanCount -> {
                                        outRect.top = spacing / 2
                                        outRect.bottom = 0
                                    }
                                    else -> {
                                        outRect.top = spacing / 2
                                        outRect.bottom = spacing / 2
                                    }
                                }
                            }
                        })
                        // The column count is written as a literal here but must agree with
                        // spanCount in the decoration above.
                        binding.recyclerviewPic.layoutManager = GridLayoutManager(context, 3)
                        // measure(0, 0) passes an UNSPECIFIED spec to both axes, so measuredWidth
                        // is the width the grid asks for unconstrained, not its laid-out width.
                        // The adapter gets that width minus two gaps for the space between three
                        // columns. For example, 330 − 8 − 8 = 314.
                        binding.recyclerviewPic.measure(0, 0)
                        val adapter = PicAdapter(context,
                                binding.recyclerviewPic.measuredWidth
                                        - spacing
                                        - spacing)
                        adapter.setPicUrls(item.picUrl)
                        binding.recyclerviewPic.adapter = adapter
                    }
                }
            }
            // Null entries are skipped. Each remaining entry is paired with the first style entry
            // of the same type. When none matches, the pairing is null and the style step is left
            // to its try block.
            item.nestedElement?.forEach {
                if (it == null) {
                    return@forEach
                }
                val nestedElement = type.nestedElement.find { nestedElement ->
                    it.type == nestedElement?.type
                }
                // Only the type strings vote, post and link add a widget; any other type adds
                // nothing to the embed area.
                when (it.type) {
                    "vote" -> {
                        val voteWidget = VoteWidget(context)
                        // Data and style are parsed in separate try blocks, so a failure in one
                        // still lets the other apply. The widget is added even if both fail, in
                        // which case it shows whatever defaults it has.
                        try {
                            if (it.obj != null) {
                                val voteElementDTO = GsonHelper.fromJson(it.obj, VoteElementDTO::class.java)
                                voteWidget.setData(voteElementDTO)
                            }
                        } catch (e: Exception) {
                        }
                        try {
                            val voteBean = GsonHelper.fromJson(nestedElement?.element, VoteBean::class.java)
                            voteWidget.setVoteBean(voteBean)
                        } catch (e: Exception) {
                        }
                        binding.layoutEmbed.addView(voteWidget, embedLayoutParams)
                    }
                    "post" -> {
                        val postWidget = PostWidget(context)
                        try {
                            if (it.obj != null) {
                                val voteElementDTO = GsonHelper.fromJson(it.obj, PostElementDTO::class.java)
                                postWidget.setData(voteElementDTO)
                            }
                        } catch (e: Exception) {
                        }
                        try {
                            val postBean = GsonHelper.fromJson(nestedElement?.element, PostBean::class.java)
                            postWidget.setPostBean(postBean)
                        } catch (e: Exception) {
                        }
                        binding.layoutEmbed.addView(postWidget, embedLayoutParams)
                    }
                    "link" -> {
                        val linkWidget = LinkWidget(context)
                        try {
                            if (it.obj != null) {
                                val linkElementDTO = GsonHelper.fromJson(it.obj, LinkElementDTO::class.java)
                                linkWidget.setData(linkElementDTO)
                            }
                        } catch (e: Exception) {
                        }
                        try {
                            val linkBean = GsonHelper.fromJson(nestedElement?.element, LinkBean::class.java)
                            linkWidget.setLinkBean(linkBean)
                        } catch (e: Exception) {
                        }
                        binding.layoutEmbed.addView(linkWidget, embedLayoutParams)
                    }
                    else -> {
                    }
                }
            }
            // The embed area was hidden at the start of the bind and becomes visible only when at
            // least one widget was added.
            if (binding.layoutEmbed.childCount > 0) {
                binding.layoutEmbed.visibility = View.VISIBLE
            }

            // Every row except the last shows a divider. For example, with count 3, positions 0
            // and 1 show it and position 2 hides it.
            binding.divider.visibility = if (position < count - 1) View.VISIBLE else View.GONE
            // Each bind replaces the listener, so a click always uses the router of the item bound
            // most recently. A null router makes the click do nothing.
            binding.root.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    if (item.router != null) {
                        ModuleDispatchingController.forward(context, null, item.router)
                    }
                }
            })
        }
    }

    /**
     * The parsed result is the type that bindView casts typeConfig to. If GsonHelper returns null,
     * bindView binds nothing.
     */
    override fun convertLayoutConfig(): Any? {
        return GsonHelper.fromJson(layoutConfig, FlatUpDownTypeDTO::class.java)
    }

    override fun createView(parent: ViewGroup): View {
        // The root is inflated against the parent for its layout params but not attached, so the
        // caller decides when to add it.
        return ItemLaunchpadServiceItemFlatupdwontypeBinding.inflate(LayoutInflater.from(context), parent, false).root
    }

    override fun convertData(value: String?): FlatUpDownItemDataDTO {
        // When GsonHelper returns null, an empty DTO is returned instead, so bindView's cast never
        // receives null item data.
        return GsonHelper.fromJson(value, FlatUpDownItemDataDTO::class.java) ?: FlatUpDownItemDataDTO()
    }
}
