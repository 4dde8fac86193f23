package com.taltevo.android.vendor.module.bridetia.admin.alarm

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.taltevo.android.vendor.module.bridetia.widget.dropdown.DropDownMenu
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.bridetia.rest.bridetia.anjufang.AlarmLevel
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangAlarmStatus
import java.util.Calendar

/**
 * The resident warning list's listeners; the type picks the role: 0 load more, 1/3/5 the level,
 * status and time menus opening, 2/4/6 a choice in them, 7 a tap on a warning.
 */
class ResidentFilterListener(private val fragment: ResidentFragment, private val type: Int) :
    OnLoadMoreListener, DropDownMenu.OnExpandListener, DropDownMenu.OnSelectionListener, OnItemClickListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadMore()
    }

    override fun onExpand(menu: DropDownMenu, expanded: Boolean) {
        // Only one menu is open at a time.
        if (!expanded) return
        val binding = fragment.binding ?: return
        listOf(binding.dropdownLevel, binding.dropdownStatus, binding.dropdownTime)
            .filter { it !== menu }
            .forEach { it.collapse(false) }
    }

    override fun onSelection(menu: DropDownMenu, position: Int, item: String) {
        when (type) {
            2 -> fragment.viewModel.setLevel(
                when (position) {
                    1 -> AlarmLevel.HIGH.code
                    2 -> AlarmLevel.MIDDLE.code
                    3 -> AlarmLevel.LOW.code
                    else -> null
                }
            )
            4 -> fragment.viewModel.setStatus(
                when (position) {
                    1 -> AnjufangAlarmStatus.DEALING.code
                    2 -> AnjufangAlarmStatus.UNHANDLE.code
                    else -> AnjufangAlarmStatus.WHOLE.code
                }
            )
            else -> {
                // Today, the last 7 or the last 30 days, each up to now; "all" clears the range.
                val days = when (position) {
                    1 -> 0
                    2 -> 6
                    3 -> 29
                    else -> null
                }
                if (days == null) {
                    fragment.viewModel.setTime(null, null)
                } else {
                    val start = Calendar.getInstance().apply {
                        add(Calendar.DAY_OF_YEAR, -days)
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    fragment.viewModel.setTime(start.timeInMillis, System.currentTimeMillis())
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) ?: return
        ResidentDetailActivity.actionActivity(fragment.requireContext(), GsonHelper.toJson(item))
    }
}
