package com.taltevo.android.vendor.modual.task.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.taltevo.android.R
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.vendor.modual.task.event.UpdateSmsTemplateEvent
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.flow.FlowSMSTemplateDTO
import org.greenrobot.eventbus.EventBus

/** Panel that picks the SMS template of a task reminder; done posts the chosen template's code. */
class TaskSetSmsTemplateFragment : BasePanelHalfFragment() {

    companion object {
        private const val KEY_CODE = "keyTemplateCode"
        private const val KEY_TEMPLATES = "keyTemplates"

        fun newBuilder(selectedCode: Int, templates: ArrayList<FlowSMSTemplateDTO>): BasePanelHalfFragment.Builder {
            val args = Bundle()
            args.putInt(KEY_CODE, selectedCode)
            // The templates travel as one JSON string and are parsed back in initViews.
            args.putString(KEY_TEMPLATES, GsonHelper.toJson(templates))
            return BasePanelHalfFragment.Builder()
                .setPanelArguments(args)
                .setFixedHeight(StaticUtils.dpToPixel(380))
                .setPanelClassName(TaskSetSmsTemplateFragment::class.java.name)
        }
    }

    @JvmField
    var listTemplates: List<FlowSMSTemplateDTO> = ArrayList()

    @JvmField
    var selectedTemplateCode: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.action_panel_list_content_layout
    }

    override fun createTitleView(): PanelTitleView {
        val doneView = LayoutInflater.from(context).inflate(R.layout.menu_candy_button_done, null)
        return PanelTitleView.Builder(activity)
            .setNavigatorType(1)
            .setTitle(getStaticString(R.string.task_remind_sms_template))
            .addMenuItem(doneView, object : MildClickListener() {
                override fun onMildClick(view: View?) {
                    // Posts the current code even if the selection was never changed.
                    EventBus.getDefault().post(UpdateSmsTemplateEvent(selectedTemplateCode))
                    closeDialog()
                }
            })
            .setShowDivider(true)
            .createTitleView()
    }

    override fun initViews() {
        arguments?.let {
            // A missing key reads as 0, the same as the field's default.
            selectedTemplateCode = it.getInt(KEY_CODE)
            // The TypeToken keeps the element type so the items come back as FlowSMSTemplateDTO. A
            // null result falls back to an empty list.
            listTemplates = GsonHelper.fromJson<List<FlowSMSTemplateDTO>>(it.getString(KEY_TEMPLATES),
                object : TypeToken<List<FlowSMSTemplateDTO>>() {}.type) ?: ArrayList()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = Adapter()
        adapter.setList(listTemplates)
        adapter.setOnItemClickListener(TaskSettingItemClickListener(this, adapter))
        recyclerView.adapter = adapter
    }

    inner class Adapter : BaseQuickAdapter<FlowSMSTemplateDTO, BaseViewHolder>(R.layout.item_listview_check) {
        override fun convert(holder: BaseViewHolder, item: FlowSMSTemplateDTO) {
            holder.setText(R.id.tv_name, item.description)
            // Only the template whose code equals the selection is checked; if none matches, no
            // row is.
            holder.setVisible(R.id.img_checked, item.code == selectedTemplateCode)
        }
    }
}
