/*
 * Stateless helpers for the community forum screens. They turn attachment objects into DTOs or URL
 * lists, size image views from the screen width or from pxw/pxh query parameters in an image URL,
 * format counts as text, map post type codes to localized labels, build a user profile link, load
 * images with Glide, and decide whether commenting is allowed. Most work only on their arguments.
 * getPostTypeName reads the module application context, getHongYuanAccountUrl reads the server
 * base and namespace config, and isAllowAddComment reads the current community id from
 * GenericDataHelper.
 */
package com.taltevo.android.vendor.modual.communityforum.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.FormatUtils
import com.taltevo.android.vendor.modual.park.util.ParkUtil
import com.taltevo.customsp.rest.forum.AttachmentDTO
import com.taltevo.customsp.rest.forum.AttachmentDescriptor
import com.taltevo.customsp.rest.forum.enums.PostsCommentConfEnum
import com.taltevo.customsp.rest.forum.enums.PostsTypeEnum
import com.taltevo.customsp.rest.forum.vo.AttachmentVO
import com.taltevo.customsp.rest.forum.vo.PostsTypeVO
import com.taltevo.customsp.rest.forum.vo.PostsVO
import com.bumptech.glide.load.engine.DiskCacheStrategy

object ForumUtils {

    /** 将附件 VO 转换为 AttachmentDTO */
    @JvmStatic
    fun getAttachmentList(list: List<AttachmentVO>): List<AttachmentDTO> {
        // Copies only url and uri from each VO into a new DTO, so the output keeps the input order
        // and size, and an empty list gives an empty list.
        val result: MutableList<AttachmentDTO> = ArrayList()
        for (attachmentVO in list) {
            val dto = AttachmentDTO()
            dto.contentUrl = attachmentVO.url
            dto.contentUri = attachmentVO.uri
            result.add(dto)
        }
        return result
    }

    fun getImageViewWidth(context: Context, spanCount: Int): Int {
        // Removes 16dp of margin on each side plus a 4dp gap between each pair of columns, then
        // splits the rest of the screen width evenly. For example, spanCount 3 removes 32 + 8 =
        // 40dp, and the integer division drops any remainder.
        val max = DensityUtils.dp2px(context, 16 * 2f + 4 * (spanCount - 1)) //4为Grid之间分割线的宽度,
        return (DensityUtils.displayWidth(context) - max) / spanCount
    }

    @JvmStatic
    fun getImageUrl(descriptorList: List<AttachmentDescriptor>): List<String> {
        val result: MutableList<String> = ArrayList()
        for (i in descriptorList.indices) {
            // contentUri is force-unwrapped, so every descriptor must carry one or the call
            // throws.
            result.add(descriptorList[i].contentUri!!)
        }
        return result
    }

    @JvmStatic
    fun getImageUrlByAttachmentVO(attachmentVOList: List<AttachmentVO>?): List<String> {
        val result: MutableList<String> = ArrayList()
        // A null list gives an empty list rather than an error.
        if (attachmentVOList != null) {
            for (i in attachmentVOList.indices) {
                result.add(attachmentVOList[i].url)
            }
        }
        return result
    }


    /**
     * 获取帖子类型名称.
     */
    fun getPostTypeName(type: Int?): String {
        val context = ModuleApplication.getContext()
        // The generic content label is the default and stays when type is null or matches none of
        // the three known types.
        var ret: String = context.getString(R.string.community_forum_content)
        if (type == PostsTypeEnum.DYNAMIC.type) {
            ret = context.getString(R.string.dynamic)
        } else if (type == PostsTypeEnum.VOTE.type) {
            ret = context.getString(R.string.vote)
        } else if (type == PostsTypeEnum.ARTICLE.type) {
            ret = context.getString(R.string.article)
        }
        return ret
    }


    /**
     * 获取发帖类型
     * @param postsTypeVOList 所有发帖类型,  动态和投票
     */
    fun getPostsListPostsType(postsTypeVOList: List<PostsTypeVO>?): List<PostsTypeVO> {
        // Keeps only dynamic and vote types, in input order. Any other type, such as article, is
        // dropped, and null input gives an empty list.
        val result: MutableList<PostsTypeVO> = ArrayList()
        if (postsTypeVOList != null) {
            for (postsTypeVO in postsTypeVOList) {
                if (postsTypeVO.type == PostsTypeEnum.DYNAMIC.type) {
                    result.add(postsTypeVO)
                } else if (postsTypeVO.type == PostsTypeEnum.VOTE.type) {
                    result.add(postsTypeVO)
                }
            }
        }
        return result
    }


    /** 计算帖子正文内附件的 BigPictureSize  */
    fun measureBigPictureSize(url: String?, iv: ImageView, width: Int) {
        // Records whether the proportional size was applied, so the square fallback below runs
        // only when it was not.
        var set = false
        val layoutParams = iv.layoutParams
        val imgUri = Uri.parse(url)
        var pxw = 0
        var pxh: Int
        // Reads pixel width and height from the URL's query. If either is missing or not a number,
        // pxh falls back to 1 and pxw keeps whatever was parsed before the failure.
        try {
            pxw = imgUri.getQueryParameter("pxw")!!.toInt()
            pxh = imgUri.getQueryParameter("pxh")!!.toInt()
        } catch (ignored: Exception) {
            pxh = 1
        }
        if (pxw > 0 && pxh > 0) {
            val compare: Int
            // The longer side is scaled to width, so the image fits a width-by-width box and keeps
            // its aspect ratio. For example, pxw 800, pxh 400 and width 300 give scale 0.375 and a
            // 300x150 view.
            compare = if (pxw > pxh) {
                pxw
            } else {
                pxh
            }
            val scale = width * 1.0 / compare
            val layoutWidth = (pxw * scale).toInt()
            val layoutHeight = (pxh * scale).toInt()
            if (layoutParams != null) {
                layoutParams.width = layoutWidth
                layoutParams.height = layoutHeight
                iv.layoutParams = layoutParams
                set = true
            }
        }
        // Without usable dimensions, the view becomes a width-by-width square, provided it has
        // layout params.
        if (!set && layoutParams != null) {
            layoutParams.width = width
            layoutParams.height = width
            iv.layoutParams = layoutParams
        }
    }

    @JvmStatic
    fun parseCount(postsId: Long?): String? {
        // Returns the plain decimal text of the id, or "0" for null, with no abbreviation, unlike
        // parseTopicNum.
        var countStr = "0"
        if (postsId != null) {
            val countS = postsId.toString()
            if (countS != null) {
                countStr = countS
            }
        }
        return countStr
    }

    fun parseTopicNum(topicNum: Int?): String? {
        var countStr: String? = "0"
        // Null, zero and negative values all give "0". Values from 1 to 999 print as they are.
        // Larger values are divided by 1000 before FormatUtils.getFormatNum4 formats them, so 1500
        // is passed as 1.5.
        if (topicNum != null && topicNum > 0) {
            if (topicNum <= 999) {
                countStr = topicNum.toString() + ""
            } else {
                countStr = FormatUtils.getFormatNum4(topicNum / 1000.0)
            }
        }
        return countStr
    }

    @JvmStatic
    fun parseCount(integer: Int?): String? {
        // Returns the plain decimal text of the value, or "0" when it is null.
        var countStr = "0"
        if (integer != null) {
            countStr = integer.toString() + ""
            if (countStr == null) {
                countStr = "0"
            }
        }
        return countStr
    }

    /** 用户资料页跳转链接  */
    fun getHongYuanAccountUrl(postsVO: PostsVO?, orgId: Long): String {
       // Joins the server base, the post creator's uid as a path segment, and the namespace and
       // org id as query parameters. A null postsVO puts the text null in the uid segment.
       return StaticUtils.getServerBase() + "/communities-center/build/index.html#/user/" + postsVO?.createUid + "?ns=" + TaltevoApp.getBaseConfig().namespace + "&appId=" + orgId
    }

    /** 加载图片到 ImageView  */ //尺寸完全取决于使用方干预
    fun loadGlideInto(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        placeHolderId: Int
    ) {
        // context and imageView are force-unwrapped, so both must be non-null. RGB_565 decoding
        // uses two bytes per pixel instead of four, and dontTransform leaves sizing and cropping
        // to the caller's view setup.
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(context!!)
            .load(url)
            .apply(
                RequestOptions()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .priority(Priority.IMMEDIATE)
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(placeHolderId)
            )
        requestBuilder.into(imageView!!)
    }

    fun isAllowAddComment(postsCommentConf: Int?): Boolean {
        // The all-registered-users setting always allows comments. Authenticated-user mode defers
        // to ParkUtil for the current community, and any other value, or null, denies.
        var ret: Boolean = false
        if (postsCommentConf == PostsCommentConfEnum.ALL_REGISTERED_USER.type) {
            ret = true
        } else if (postsCommentConf == PostsCommentConfEnum.AUTHENTICATED_USER.type) {
            ret = ParkUtil.isServiceAccessStrategy(GenericDataHelper.getCurrentCommunityId())
        }
        return ret
    }



}
