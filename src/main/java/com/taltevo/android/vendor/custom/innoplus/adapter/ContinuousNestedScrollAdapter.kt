/*
 * Shows a list of MasonryTabDataDTO items as card rows in a RecyclerView. onCreateViewHolder
 * inflates one layout per row, and onBindViewHolder passes the item at that position to the
 * holder's bindData. bindData fills the view binding with the title, description, date, tag and
 * image. It also sets a click handler that opens the item's router path and sends an exposure
 * tracking event. data is a public var, and replacing it does not notify the RecyclerView by
 * itself.
 */
package com.taltevo.android.vendor.custom.innoplus.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.R
import com.taltevo.android.base.i18n.NamespaceHelper2
import com.taltevo.android.databinding.RecyclerItemContinuousNestedScrollBinding
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.router.Route
import com.taltevo.android.router.Router
import com.taltevo.android.sdk.track.ZlTrackSdk
import com.taltevo.android.sdk.track.event.ZlTrackEvent
import com.taltevo.android.utils.Utils
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView
import com.taltevo.rest.launchpad.MasonryTabDataDTO
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType
import com.taltevo.rest.userBehavior.UserBehaviorDetailProductFormType

class ContinuousNestedScrollAdapter(var context: Context, var data: List<MasonryTabDataDTO>?) :
    RecyclerView.Adapter<ContinuousNestedScrollAdapter.NestedScrollViewHolder>() {

    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }


    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never reached without data.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: NestedScrollViewHolder, position: Int) {
        holder.bindData(data?.get(position))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NestedScrollViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        return NestedScrollViewHolder(inflater.inflate(R.layout.recycler_item_continuous_nested_scroll, parent, false))
    }

    /**
     * Declared inner so the click handler can reach the adapter's context when opening a route.
     */
    inner class NestedScrollViewHolder : RecyclerView.ViewHolder {
        private val binding: RecyclerItemContinuousNestedScrollBinding

        constructor(itemView: View) : super(itemView) {
            binding = RecyclerItemContinuousNestedScrollBinding.bind(itemView)
        }


        fun getViewBinding(): RecyclerItemContinuousNestedScrollBinding {
            return binding
        }

        fun bindData(dto: MasonryTabDataDTO?) {
            binding.apply {

                // Each field falls back to an empty string, so a recycled row never keeps text
                // from the item it showed before.
                tvTitle.text = dto?.title ?: ""
                tvDescription.text = dto?.customField1 ?: ""
                // Visibility is decided from the text just set, so an absent customField1
                // collapses the description instead of leaving a blank gap.
                tvDescription.visibility = if (Utils.isNullString(tvDescription.text)) View.GONE else View.VISIBLE
                tvDate.text = dto?.customField2 ?: ""
                tvDate.visibility = if (Utils.isNullString(tvDate.text)) View.GONE else View.VISIBLE

                tvTag.text = dto?.tag ?: ""
                // The tag's emptiness controls cardView2 rather than tvTag itself.
                cardView2.visibility = if (Utils.isNullString(tvTag.text)) View.GONE else View.VISIBLE

                networkAspectRatioImageView.setConfig(NetworkImageView.Config(3))

                val defaultRes = R.drawable.default_bg
                // An absent iconUrl is passed as an empty string, with default_bg in both drawable
                // slots.
                RequestManager.applyPortrait(networkAspectRatioImageView, 0, defaultRes, defaultRes, dto?.iconUrl ?: "")

                // The listener is replaced on every bind and captures this dto, so a recycled row
                // always opens the route of the item it currently shows.
                root.setOnClickListener {
                    // 打开卡片对应的页面
                    val router = dto?.router
                    // A null or empty router leaves the click with no effect.
                    if (!router.isNullOrEmpty()) {
                        Router.open(Route.Builder(this@ContinuousNestedScrollAdapter.context).path(router).build())
                    }
                }

                //埋点
                val event = ZlTrackEvent()
                // The exposure event is built and sent on every bind, so a row that scrolls back
                // into view is tracked again.
                event.title = dto?.title
                event.eventNo = "5"
                event.eventName = "瀑布流内容曝光"
                event.eventEnName = "waterfallItemExposure"
                event.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
                event.eventBigType = UserBehaviorDetailEventBigType.EXPOSURE.code
                event.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                event.namespaceId = NamespaceHelper2.getNamespace2()

                ZlTrackSdk.get().track(event)
            }
        }
    }
}
