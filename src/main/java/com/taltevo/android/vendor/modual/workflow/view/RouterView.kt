/*
 * Shows a key and value row that can link elsewhere. bindData parses the KeyValue's value as a
 * FlowCaseEntityRouterValue and shows the key as the label and the parsed value as text. When
 * router is non-empty, it also shows an arrow and forwards taps through
 * ModuleDispatchingController. getView inflates the binding once and must run before bindData.
 */
package com.taltevo.android.vendor.modual.workflow.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.taltevo.android.databinding.PostItemKeyValueRouterBinding
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.Utils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.flow.FlowCaseEntityRouterValue

class RouterView(context: Context) : BaseItemView(context) {

    lateinit var binding: PostItemKeyValueRouterBinding

    override fun getView(): View {
        // Binding is created once; view is set alongside it so both stay paired.
        if (!(::binding.isInitialized)) {
            binding =
                PostItemKeyValueRouterBinding.inflate(LayoutInflater.from(context), null, false)
            view = binding.root
        }
        return view
    }

    override fun bindData(value: KeyValue?) {
        val routerValue = GsonHelper.fromJson(
            value?.value,
            FlowCaseEntityRouterValue::class.java
        )
        // The key is set before the parse result is checked, so it shows even when parsing yields
        // null.
        binding.tvKeyname.text = value?.key
        routerValue?.apply {
            if (!Utils.isNullString(router)) {
                binding.imgArrow.visibility = View.VISIBLE
                view.setOnClickListener(object : MildClickListener() {
                    override fun onMildClick(v: View) {
                        ModuleDispatchingController.forward(context, null, router)
                    }

                })
            } else {
                binding.imgArrow.visibility = View.GONE
                // Clearing the listener means a router bound to this view earlier no longer fires
                // after it is rebound without one.
                view.setOnClickListener(null)
            }
            // this.value is the parsed object's value, not the KeyValue's raw string.
            binding.tvValue.text = this.value
        }
    }
}
