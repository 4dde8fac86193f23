package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.cache.LaunchpadServiceContentCache
import com.taltevo.android.modual.standardlaunchpad.view.LaunchPadBaseView
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.ServiceContainerStyleMapping
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content.BaseContentItemViewController
import com.taltevo.android.modual.standardlaunchpad.view.title.LaunchPadTitleViewController
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.launchpadbase.ItemGroupDTO
import com.qmuiteam.qmui.layout.QMUILinearLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One widget style of a service container: it lays out the group's cached cards, each made and
 * bound by the content item controller of the group's content layout type.
 */
abstract class BaseServiceLayout<T : View>(
    val fragment: BaseFragment,
    val layoutInflater: LayoutInflater,
    val itemGroup: ItemGroupDTO?,
    val callback: Callback
) {

    /** The container of the layout; LaunchPadBaseView.updateStatus answers it. */
    interface Callback {
        /**
         * status is one of the LaunchPadBaseView.Status values.
         */
        fun updateStatus(status: Int)
    }

    val context: Context = layoutInflater.context
    var widgetCornersRadius = 0
    var moreRouter: String? = null

    /** Whether the widget takes the corners set for all widgets of the launchpad. */
    open val isUnifiedSettingWidgetCorner: Boolean
        get() = false

    /** Null when the group's content layout type has no controller. */
    protected val contentController: BaseContentItemViewController? by lazy {
        // The controllers take the style config as a JSON string, so the parsed config is turned
        // back into JSON. A null group gives a null type and no config.
        ServiceContainerStyleMapping.getContentItemViewController(context, itemGroup?.contentLayoutType,
                itemGroup?.instanceConfig?.let { GsonHelper.toJson(it) })
    }

    /** The layout's view, made once; null when it cannot show the group's content. */
    val view: T? by lazy { createView() }

    /**
     * Called once, through view. Return null when contentController is null, and the group then
     * shows nothing.
     */
    abstract fun createView(): T?

    /** Shows the cards of the group from the given items (each a card's JSON). */
    protected abstract fun onBindData(items: List<String>)

    /**
     * Reads the cards cached under apiKey and shows them. Nothing cached leaves the status as it
     * is: the request's answer decides then.
     */
    suspend fun loadData(apiKey: String) {
        // Read on the caller's dispatcher; only the view work below moves to the main thread.
        val items = LaunchpadServiceContentCache.get(context, apiKey)
        withContext(Dispatchers.Main) {
            // Reading view here creates it on the first call, so it is always made on the main
            // thread.
            if (items.isNotEmpty() && view != null) {
                onBindData(items)
                // Reported only after binding, so the container never shows as loaded while still
                // empty.
                callback.updateStatus(LaunchPadBaseView.Status.LOAD_FINISHED)
            }
        }
    }

    open fun onConfigContentBackground(contentLayout: QMUILinearLayout) {
    }

    open fun onConfigTitle(titleController: LaunchPadTitleViewController?) {
    }

    open fun onResume() {
    }

    open fun onPause() {
    }

    open fun onDestroy() {
    }

    /** Lists the cards with the controller, handing it the holders it makes. */
    class ItemAdapter(private val controller: BaseContentItemViewController) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val items = mutableListOf<String>()

        init {
            // One list serves every adapter made for the same controller; a later adapter adds to
            // the holders made earlier.
            if (controller.holders == null) {
                controller.holders = mutableListOf()
            }
        }

        fun setItems(items: List<String>) {
            this.items.clear()
            // Copied, so later changes to the caller's list do not reach the adapter.
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = object : RecyclerView.ViewHolder(controller.createView(parent)) {}
            // Every holder the list makes is added here; this list is never shrunk.
            controller.holders?.add(holder)
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // count is the number of cards, not the number of views on screen.
            controller.bind(holder.itemView, items[position], position, items.size)
        }

        override fun getItemCount(): Int = items.size
    }
}
