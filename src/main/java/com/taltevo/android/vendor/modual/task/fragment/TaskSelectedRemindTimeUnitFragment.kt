package com.taltevo.android.vendor.modual.task.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.R
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.vendor.modual.task.TaskRemindUtils

/** Page of the reminder time panel that picks the unit of the time: minutes, hours or days. */
class TaskSelectedRemindTimeUnitFragment : BaseFragment() {

    companion object {
        private const val KEY_UNIT = "keyShowUnit"

        fun newInstance(showUnit: String?): TaskSelectedRemindTimeUnitFragment {
            return TaskSelectedRemindTimeUnitFragment().apply {
                arguments = Bundle().apply { putString(KEY_UNIT, showUnit) }
            }
        }
    }

    interface Callback {
        fun onSelected(unit: String)
    }

    /**
     * Null until onViewCreated reads the argument.
     */
    @JvmField
    var selectedTimeUnit: String? = null

    @JvmField
    var onSelectedRemindTimeUnit: Callback? = null

    fun setCallback(callback: Callback) {
        onSelectedRemindTimeUnit = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.action_panel_list_content_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Matched to the rows by string equality, so it must be one of the labels from
        // getTaskRemindTimeUnits. Null or any other text leaves no row checked.
        selectedTimeUnit = arguments?.getString(KEY_UNIT)
        // The layout's root must be the RecyclerView itself, or this cast fails.
        val recyclerView = view as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = Adapter()
        adapter.setList(TaskRemindUtils.getTaskRemindTimeUnits())
        adapter.setOnItemClickListener(TaskSettingItemClickListener(this, adapter))
        recyclerView.adapter = adapter
    }

    inner class Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_listview_check) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_name, item)
            holder.setVisible(R.id.img_checked, item == selectedTimeUnit)
        }
    }
}
