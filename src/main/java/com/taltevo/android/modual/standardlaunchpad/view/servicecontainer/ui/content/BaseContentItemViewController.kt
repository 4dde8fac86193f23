package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes and binds the item views of one content layout type of a service container. layoutConfig
 * is the group's style config (JSON); each item comes as the JSON of one cached card.
 */
abstract class BaseContentItemViewController(val context: Context, val layoutConfig: String?) {

    /** The holders the hosting list made for this controller's items, in the order made. */
    var holders: MutableList<RecyclerView.ViewHolder>? = null

    /** The layout config parsed once, handed to every bindView call. */
    val typeConfig: Any? by lazy { convertLayoutConfig() }

    abstract fun createView(parent: ViewGroup): View

    /**
     * Must not return null. The subclasses fall back to an empty item when parsing gives nothing.
     */
    abstract fun convertData(value: String?): Any

    /**
     * Runs once, at the first bind, through typeConfig.
     */
    abstract fun convertLayoutConfig(): Any?

    abstract fun bindView(view: View, itemData: Any, typeConfig: Any?, position: Int, count: Int)

    /** Binds the item at position from its card JSON. */
    fun bind(view: View, value: String?, position: Int, count: Int) {
        // The card JSON is parsed again on every bind; only the style config is parsed once.
        bindView(view, convertData(value), typeConfig, position, count)
    }
}
