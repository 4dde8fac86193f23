/*
 * Shows site groups as selectable tags in a partial-shadow popup and hands the chosen groups to a
 * listener. The constructor fills groups first, then builds a tag adapter whose select and
 * unselect callbacks add and remove entries in selectedGroups. onCreate hides the title, attaches
 * the adapter to the flow layout, and routes both the reset and confirm buttons through one
 * MildClickListener. Confirm reports selectedGroups to the registered OnClickListener and then
 * dismisses the popup.
 */
package com.taltevo.android.oa.base.view.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.tagflow.FlowLayout
import com.taltevo.android.sdk.widget.tagflow.TagAdapter
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout
import com.taltevo.android.vendor.module.rental.R
import com.taltevo.customsp.rest.rentalv2.admin.SiteGroupDTO
import com.lxj.xpopup.impl.PartShadowPopupView

class GroupingFilterPopupView(context: Context, list: List<SiteGroupDTO>?): PartShadowPopupView(context){

    /**
     * The adapter is built over this list; setData clears and refills this same object instead of
     * replacing it.
     */
    var groups: MutableList<SiteGroupDTO> = mutableListOf()

    var selectedGroups: MutableList<SiteGroupDTO> = mutableListOf()

    private val adapter: TagAdapter<SiteGroupDTO>

    private val mildClickListener: MildClickListener

    private lateinit var mTvReset: TextView
    private lateinit var mTvConfirm: TextView

    private var listener: OnClickListener? = null

    init {
        // Runs before the adapter is created, so the adapter is built over the already-filled
        // groups.
        setData(list)

        adapter = object: TagAdapter<SiteGroupDTO>(groups){
            override fun onSelected(position: Int, view: View) {
                super.onSelected(position, view)
                // Position indexes groups, so groups must not change between showing the tags and
                // a tap.
                selectedGroups.add(groups[position])
            }

            override fun unSelected(position: Int, view: View) {
                super.unSelected(position, view)
                selectedGroups.remove(groups[position])
            }

            override fun getView(parent: FlowLayout, position: Int, dto: SiteGroupDTO?): View {
                val textView = LayoutInflater.from(this@GroupingFilterPopupView.context).inflate(R.layout.item_reservation_filter_group, parent, false) as TextView
                dto?.let { textView.text = it.name }
                return textView
            }
        }

        mildClickListener = object : MildClickListener() {
            override fun onMildClick(v: View?) {
                if (v == null) {
                    return
                }

                when (v.id) {
                    R.id.tv_reset -> {
                        selectedGroups.clear()
                        // Reset empties the selection list, then asks the adapter to redraw the
                        // tags.
                        adapter.notifyDataChanged()
                    }
                    R.id.tv_confirm -> {
                        // Passes the live selectedGroups list rather than a copy, so later resets
                        // or taps change what the listener holds.
                        getOnClickListener()?.onConfirm(selectedGroups)
                        dismiss()
                    }
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_resource_grouping_filter
    }

    override fun onCreate() {
        super.onCreate()
        // The !! throws if the inflated layout has no title_grouping view.
        findViewById<TextView>(R.id.title_grouping)!!.visibility = View.GONE
        findViewById<TagFlowLayout>(R.id.tfl_grouping)?.apply {
            setAdapter(adapter)
        }
        mTvReset = findViewById(R.id.tv_reset)
        mTvConfirm = findViewById(R.id.tv_confirm)
        mTvReset.setOnClickListener(mildClickListener)
        mTvConfirm.setOnClickListener(mildClickListener)
    }

    fun setData(list: List<SiteGroupDTO>?) {
        // A null list leaves groups empty.
        groups.clear()
        list?.apply {
            groups.addAll(list)
        }
    }

    fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
    }

    fun getOnClickListener(): OnClickListener? = listener

    interface OnClickListener {
        fun onConfirm(selected: List<SiteGroupDTO>)
    }
}
