/*
 * Builds a detached filter row that shows the community name from taskFilterDTO and a select
 * label, and forwards taps on the label to onFilterListener. All setup runs once in init, so a
 * later change to taskFilterDTO does not refresh the text.
 */
package com.taltevo.android.vendor.modual.task.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.taltevo.android.R
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.modual.task.model.TaskFilterDTO

class TaskFilterCommunityView(
    var context: Context,
    var taskFilterDTO: TaskFilterDTO?,
) {

    var view: View? = LayoutInflater.from(context)
        .inflate(R.layout.layout_task_manager_filter_community, null)

    private var selectText: TextView?

    init {
        view?.findViewById<TextView>(R.id.tv_community)?.text = taskFilterDTO?.communityName
        selectText = view?.findViewById<TextView>(R.id.tv_select)
        // The label offers a first choice when no community name is set, and a new choice
        // otherwise.
        selectText?.text = if (Utils.isNullString(taskFilterDTO?.communityName)) {
            "选择"
        }else {
            "重新选择"
        }
        selectText?.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // Taps do nothing until onFilterListener is assigned after construction.
                if (onFilterListener != null) {
                    onFilterListener!!.onSelectClick()
                }
            }
        })
    }

    interface OnFilterListener {
        fun onSelectClick()
    }

    var onFilterListener: OnFilterListener? = null

}
