/*
 * Shows up to nine attachment images, each loaded by URL through Glide and sized from itemHeight:
 * layoutMode 0 gives full-width rows itemHeight tall, and any other mode gives square cells of
 * itemHeight. Clicks are forwarded by position to a listener that is read only when the click
 * happens, so setting it after binding still takes effect.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.taltevo.android.R
import com.taltevo.android.sdk.widget.RoundAngleImageView
import com.taltevo.android.utils.Utils
import com.taltevo.customsp.rest.forum.AttachmentDTO
import com.bumptech.glide.load.engine.DiskCacheStrategy

class DynamicImageAdapter(private var list: List<AttachmentDTO>,
                          private val itemHeight: Int,
                          private val layoutMode: Int): RecyclerView.Adapter<DynamicImageAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Attachments beyond the ninth are never shown: 12 attachments give 9 rows, and 4 give 4.
     */
    override fun getItemCount(): Int {
        // 最多显示9张图片
        return if(list.size > 9){
            9
        }else{
            list.size
        }
    }

    fun setList(list: List<AttachmentDTO>){
        this.list = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * New params are set on each bind; e.g. itemHeight 300 gives MATCH_PARENT x 300 in mode 0 and
     * 300 x 300 otherwise.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (layoutMode) {
            0 -> {
                val layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
                holder.mImageView.layoutParams = layoutParams
            }
            else -> {
                val layoutParams = RecyclerView.LayoutParams(
                    itemHeight, itemHeight)
                holder.mImageView.layoutParams = layoutParams
            }
        }
        val dto: AttachmentDTO = list[position]
        // contentUrl is preferred, and contentUri is used when Utils.isNullString reports the URL
        // missing.
        var url: String? = dto.contentUrl
        if (Utils.isNullString(url)) {
            url = dto.contentUri
        }
        holder.bindData(url)
        // A new listener captures the bound position, and the adapter's onItemClickListener is
        // read only at click time.
        holder.mImageView.setOnClickListener(ImageClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.view_images_item, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mImageView: RoundAngleImageView = itemView.requireViewById(R.id.rniv_pic)

        fun bindData(url:String?){
            if (!Utils.isNullString(url)) {
                // Decodes at the view's current width and height in RGB_565, which uses 2 bytes
                // per pixel instead of 4, with no animation or transformation, and shows the grey
                // placeholder until the load finishes.
                Glide.with(mImageView.context)
                    .load(url)
                    .apply(RequestOptions().override(mImageView.width, mImageView.height)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .priority(Priority.IMMEDIATE)
                        .dontAnimate()
                        .dontTransform()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.bg_default_grey)
                    ).into(mImageView)
            }
        }
    }

    /**
     *  图片点击事件
     */
    private class ImageClickListener(val adapter: DynamicImageAdapter, val position: Int) : OnClickListener {
        override fun onClick(v: View?) {
            // Forwards the position captured at bind time and does nothing while no listener is
            // set.
            adapter.onItemClickListener?.onItemClick(position)
        }
    }

    /**
     * 接口
     */
    interface OnItemClickListener {
        /**
         * 点击事件
         *
         * @param position
         */
        fun onItemClick(position: Int)
    }
}
