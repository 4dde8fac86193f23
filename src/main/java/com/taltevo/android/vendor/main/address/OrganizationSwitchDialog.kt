/*
 * Shows a centered, title-less dialog that lists organizations by display name in a vertical list.
 * Tapping a row passes that AddressModel to the callback and then dismisses the dialog. All setup
 * runs in init: window attributes first, then the content view, then the list adapter. The click
 * handler reads the callback only when a row is tapped, so it can be set after the dialog is
 * built. It can be set either as a Callback object or through the lambda overload.
 */
package com.taltevo.android.vendor.main.address

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.R
import com.taltevo.android.databinding.DialogCompanySwitchNewBinding
import com.taltevo.android.modual.address.standard.AddressModel
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration
import com.taltevo.android.tools.StaticUtils

class OrganizationSwitchDialog(private val mContext: Context, var organizations: List<AddressModel>) : Dialog(mContext) {
    private lateinit var binding: DialogCompanySwitchNewBinding
    var callback: Callback? = null

    /**
     * Wraps the lambda in a Callback and replaces any callback set before.
     */
    fun setCallback(action: (AddressModel) -> Unit){
        callback = object:Callback{
            override fun onItemClick(model: AddressModel) {
                action.invoke(model)
            }
        }
    }

    interface Callback {
        fun onItemClick(model: AddressModel)
    }

    init {
        val window = this.window
        if (null != window) {
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.CENTER
            // Window features must be requested before setContentView below, or Android throws.
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // The multiply runs before the integer divide, so a 1080 px display gives 864 px and
            // not 0.
            layoutParams.width = StaticUtils.getDisplayWidth() * 4 / 5
            onWindowAttributesChanged(layoutParams)
        }
        this.setCanceledOnTouchOutside(true)
        binding = DialogCompanySwitchNewBinding.inflate(LayoutInflater.from(mContext))
        // The content fills the dialog's width and wraps its height to the rows.
        setContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val adapter: BaseQuickAdapter<AddressModel, BaseViewHolder> = object: BaseQuickAdapter<AddressModel, BaseViewHolder>(R.layout.list_item_organization_switch_new){
            override fun convert(holder: BaseViewHolder, item: AddressModel) {
                holder.setText(R.id.tv_name, item.getDisplayName())
            }
        }
        // The adapter is filled once here, from the list passed at construction.
        adapter.setList(organizations)
        // Pass the chosen organization to the callback and close the dialog
        adapter.setOnItemClickListener { _, _, position ->
            callback?.onItemClick(adapter.getItem(position))
            // The dialog closes on any row tap, even when no callback is set.
            dismiss()
        }
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(mContext, 1, ContextCompat.getDrawable(mContext, R.drawable.layer_list_divider_with_leftright_margin_large_14000000), false))
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
