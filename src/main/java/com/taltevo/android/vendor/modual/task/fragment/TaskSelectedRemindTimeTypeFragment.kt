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
import com.taltevo.android.vendor.modual.task.TaskRemindUtils.OffsetTimeType

/** Page of the reminder time panel that picks before or after the deadline. */
class TaskSelectedRemindTimeTypeFragment : BaseFragment() {

    companion object {
        private const val KEY_TYPE = "keyOffsetTimeType"

        fun newInstance(offsetTimeType: OffsetTimeType): TaskSelectedRemindTimeTypeFragment {
            return TaskSelectedRemindTimeTypeFragment().apply {
                // Stored as the type's int code and turned back with getOffsetTimeType, so the
                // selection survives the fragment being recreated.
                arguments = Bundle().apply { putInt(KEY_TYPE, offsetTimeType.type) }
            }
        }
    }

    interface Callback {
        fun onSelected(type: OffsetTimeType)
    }

    @JvmField
    var selectedTimeType: OffsetTimeType = OffsetTimeType.BEFORE

    @JvmField
    var onSelectedRemindTimeType: Callback? = null

    fun setCallback(callback: Callback) {
        onSelectedRemindTimeType = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.action_panel_list_content_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { selectedTimeType = TaskRemindUtils.getOffsetTimeType(it.getInt(KEY_TYPE)) }
        // The layout's root must be the RecyclerView itself, or this cast fails.
        val recyclerView = view as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = Adapter()
        adapter.setList(OffsetTimeType.values().toList())
        adapter.setOnItemClickListener(TaskSettingItemClickListener(this, adapter))
        recyclerView.adapter = adapter
    }

    inner class Adapter : BaseQuickAdapter<OffsetTimeType, BaseViewHolder>(R.layout.item_listview_check) {
        override fun convert(holder: BaseViewHolder, item: OffsetTimeType) {
            // Every type other than BEFORE is labelled as after the deadline.
            holder.setText(R.id.tv_name, if (item == OffsetTimeType.BEFORE) R.string.task_reminder_before_deadline else R.string.task_reminder_after_deadline)
            // The check mark follows selectedTimeType at bind time, so a changed selection shows
            // only after the rows rebind.
            holder.setVisible(R.id.img_checked, item == selectedTimeType)
        }
    }
}
