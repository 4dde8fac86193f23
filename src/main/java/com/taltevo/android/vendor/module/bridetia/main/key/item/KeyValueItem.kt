/*
 * Wraps one key/value row that a caller fills through bindData and adds to its own layout through
 * view.
 */
package com.taltevo.android.vendor.module.bridetia.main.key.item

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.taltevo.android.vendor.module.bridetia.R

class KeyValueItem(val context: Context) {

    /**
     * The row is inflated once, on the first read of view or the first bindData, with no parent,
     * so it is not attached to any layout yet.
     */
    private val itemViewLazy: Lazy<View> = lazy {
        LayoutInflater.from(context).inflate(R.layout.bridetia_item_key_value, null)
    }

    private val itemView: View
        get() {
            return itemViewLazy.value
        }

    val view: View
        get() = itemView

    /**
     * A null key name leaves the view untouched; a null or empty value shows the bridetia_null
     * string instead.
     */
    fun bindData(keyname: String?, value: String?) {
        keyname ?: return
        // The !! throws if the layout lacks either TextView id.
        itemView.findViewById<TextView>(R.id.tv_keyname)!!.text = keyname
        itemView.findViewById<TextView>(R.id.tv_value)!!.text =
            if (TextUtils.isEmpty(value)) context.getString(R.string.bridetia_null) else value
    }

}
