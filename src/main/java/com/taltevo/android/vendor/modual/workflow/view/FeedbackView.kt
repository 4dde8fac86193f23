/*
 * Shows one feedback record inside a form item. bindData parses the KeyValue's value string as
 * JSON into a BdFeedbackInfoDTO, then fills text fields, an image strip and an expected-time label
 * on a binding that getView inflates once. getView must run before bindData, because bindData
 * writes to the lateinit binding. The nested MediaAdapter shows at most three attachment
 * thumbnails in a single-row grid. Its ViewHolder opens AlbumPreviewActivity on tap with every
 * attachment, building that image list on the first tap and reusing it on later taps of the same
 * adapter.
 */
package com.taltevo.android.vendor.modual.workflow.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.databinding.ViewFeedbackLayoutBinding
import com.taltevo.android.gallery.AlbumPreviewActivity
import com.taltevo.android.gallery.module.Image
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration
import com.taltevo.android.utils.DateUtils
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.vendor.modual.workflow.model.BdFeedbackInfoDTO
import com.taltevo.android.vendor.modual.workflow.model.CmCommunityAttachmentDTO
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView
import com.taltevo.android.volley.vendor.tools.GsonHelper
import org.apache.commons.collections4.CollectionUtils

class FeedbackView(context: Context?) : BaseItemView(context) {

    /**
     * Assigned by the first getView call; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewFeedbackLayoutBinding

    override fun getView(): View {
        if (view == null) {
            // Inflated once; later getView calls reuse view and the same binding.
            binding = ViewFeedbackLayoutBinding.inflate(LayoutInflater.from(context))
            view = binding.root
        }
        return view
    }

    override fun bindData(value: KeyValue?) {
        // When fromJson returns null, the whole apply block is skipped, so every field keeps
        // whatever it showed before.
        val feedback = GsonHelper.fromJson(value?.value, BdFeedbackInfoDTO::class.java)
        feedback?.apply {
            // Placeholder used for every missing field below.
            var defaultStr: String ?= ModuleApplication.getString(R.string.form_empty)
            binding.tvType.text = eventType ?: defaultStr
            binding.tvContent.text = eventContent ?: defaultStr

            // imgList
            val drawable = ContextCompat.getDrawable(context, R.drawable.shape_transparent)
            // A transparent horizontal divider, set to 2dp wide, spaces the thumbnails apart.
            val decoration = DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL, drawable, false)
            decoration.setWidth(DensityUtils.dp2px(context, 2F))
            binding.recyclerViewImage.addItemDecoration(decoration)
            // CollectionUtils.isEmpty is true for both null and empty lists, so either case shows
            // the placeholder text instead of the grid.
            if (CollectionUtils.isEmpty(reportImgList)) {
                binding.tvImageValue.setText(R.string.form_empty)
                binding.recyclerViewImage.visibility = View.GONE
                binding.tvImageValue.visibility = View.VISIBLE
            } else {
                binding.tvImageValue.visibility = View.GONE
                // The !! holds because the empty check above has already excluded null.
                val adapter = MediaAdapter(reportImgList!!);
                // The column count equals the number of shown items, so all thumbnails sit in one
                // row; for example, five attachments give itemCount 3 and a 3-column grid.
                val columns = if (adapter.itemCount == 0) 3 else adapter.itemCount
                binding.recyclerViewImage.layoutManager =
                    GridLayoutManager(context, columns)
                binding.recyclerViewImage.adapter = adapter
                binding.recyclerViewImage.visibility = View.VISIBLE
            }

            // area
            binding.tvArea.text = if (gridInfo?.gridName != null) gridInfo?.gridName else defaultStr
            binding.tvLocation.text = reportAddress ?: defaultStr
            binding.tvReporter.text = reportPersonName ?: defaultStr
            binding.tvPhone.text = reportPersonPhone ?: defaultStr

            // time
            var time: String? = defaultStr
            // A label is built only when a start time exists. The date comes from
            // appointedTimeFrom and the period from appointedTimeTo: 2 picks afternoon, 3 picks
            // night, and any other value, null included, picks forenoon.
            if (appointedTimeFrom != null) {
                time = DateUtils.getYearMonthDay(appointedTimeFrom!!.time)
                // For example, appointedTimeTo 2 appends a space and the afternoon string after
                // the formatted date.
                time += " ${when (appointedTimeTo?.toInt()) {
                    2 -> ModuleApplication.getString(R.string.afternoon)
                    3 -> ModuleApplication.getString(R.string.night)
                    else -> ModuleApplication.getString(R.string.forenoon)
                }}"
            }
            binding.tvExpectedTime.text = time
        }
    }

    /**
     * Holds the full attachment list but displays only the first three. images caches the Image
     * entries handed to the preview.
     */
    inner class MediaAdapter(val items: List<CmCommunityAttachmentDTO>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val images = ArrayList<Image>()
        override fun getItemCount(): Int {
            // Caps the count at three: sizes 0 to 3 map to themselves, and 4 or more map to 3.
            return if (CollectionUtils.isEmpty(items)) 0 else if (items.size <= 3) items.size else 3
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder creates only this ViewHolder type.
            val vh = holder as ViewHolder
            vh.bindData(items[position], position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.form_recycler_item_image_horizontal, parent, false)
            )
        }

        inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            /**
             * Position from the latest bind; the click listener reads it at tap time to pick the
             * preview's start index.
             */
            var bindPosition: Int = 0
            val imageView: NetworkImageView = itemView.findViewById(R.id.imageview)
            val countView: TextView = itemView.findViewById(R.id.tv_image_count)
            fun bindData(item: CmCommunityAttachmentDTO?, position: Int) {
                this.bindPosition = position
                item?.apply {
                    RequestManager.applyPortrait(imageView, url)
                    // The last visible cell shows the total count when there are more than three
                    // attachments; for example, with five items, position 2 shows the count text
                    // with 5.
                    countView.visibility =
                        if (position == itemCount - 1 && items.size > 3) View.VISIBLE else View.GONE
                    countView.text = context.getString(R.string.form_image_count, items.size)
                }

            }

            init {
                // The listener is set once per holder but reads bindPosition when tapped, so a
                // rebound holder opens the preview at its current position.
                itemView.setOnClickListener(object : MildClickListener() {
                    override fun onMildClick(v: View) {
                        // The list is built only while empty, so the thumbnailUrl chosen on the
                        // first tap stays in place for taps on other cells.
                        if (CollectionUtils.isEmpty(images)) {
                            items.forEachIndexed { index, communityAttachmentDTO ->
                                val image = Image()
                                image.fileName = communityAttachmentDTO.fileName
                                image.index = index
                                image.urlPath = communityAttachmentDTO.url
                                // Uses the tapped cell's loaded URL as the thumbnail of the
                                // tapped entry only, when its URL differs from it.
                                if (index == bindPosition && imageView.getFinalLoadUrl() != communityAttachmentDTO.url) {
                                    image.thumbnailUrl = imageView.getFinalLoadUrl()
                                }
                                images.add(image)
                            }
                        }
                        // Opens the preview over all attachments, not just the three shown,
                        // starting at the tapped position.
                        AlbumPreviewActivity.activeActivity(context, images, bindPosition)
                    }
                })
            }
        }
    }
}
