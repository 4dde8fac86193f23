/*
 * Shows a list in a bottom sheet with one row checked; tapping a row posts a ChooseEvent carrying
 * that row's ChooseModel through the default EventBus, then closes the sheet. newInstance stores
 * the caller's index and the preselected row in the arguments, and onCreate reads them back.
 * onCreateView inflates the layout, and onActivityCreated sets up the list and its click handler.
 * The check state is one SparseBooleanArray shared with CommunityAdapter, which each tap rewrites
 * before calling notifyDataSetChanged.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common

import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel
import com.taltevo.android.vendor.module.bridetia.admin.statistics.event.ChooseEvent
import com.taltevo.android.vendor.module.bridetia.admin.statistics.view.adapter.CommunityAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.greenrobot.eventbus.EventBus

class CommunityBottomSheetDialogFragment : BottomSheetDialogFragment(){
    /**
     * Sent back unchanged as the event's position, so the receiver can tell which caller opened
     * this sheet; it has nothing to do with the tapped row.
     */
    private var index = 0
    /**
     * Row checked when the sheet first opens; tapping another row does not update this value.
     */
    private var selectedPosition = 0

    companion object{
        /**
         * Both values travel in the arguments bundle, so they come back with the fragment after
         * recreation and are read in onCreate.
         */
        fun newInstance(index:Int,select:Int):CommunityBottomSheetDialogFragment{
            return CommunityBottomSheetDialogFragment().apply {
                arguments = bundleOf("index" to index,"select" to select)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.run {
            layoutManager = LinearLayoutManager(this@CommunityBottomSheetDialogFragment.context)
            val itemDecoration = DividerItemDecoration(this@CommunityBottomSheetDialogFragment.context, DividerItemDecoration.VERTICAL)
            // checkNotNull throws IllegalStateException if the divider drawable cannot be loaded.
            itemDecoration.setDrawable(checkNotNull(ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.divider)))
            requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.addItemDecoration(itemDecoration)
        }

        // Marks the preselected row on the first show only; a reused sheet keeps the row tapped last.
        if (itemStateArray.size() == 0) itemStateArray.put(selectedPosition, true)
        val adapter = CommunityAdapter(requireContext(), itemStateArray)
        adapter.addChildClickViewIds(R.id.text)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (view.id == R.id.text) {
                    val chooseModel = adapter.getItem(position) as ChooseModel
                    val mCheckedTextView = view as AppCompatCheckedTextView
                    // After the clear and the false put, the lookup below finds false for every
                    // position, so the tapped row always becomes the only true entry; for example,
                    // preselected 0 and a tap on row 3 leave {0=false, 3=true}.
                    itemStateArray.clear()
                    itemStateArray.put(selectedPosition,false)
                    if (!itemStateArray[position, false]) {
                        mCheckedTextView.isChecked = true
                        itemStateArray.put(position, true)
                    }
                    // Redraws every row so the adapter reads the new flags from the shared array.
                    adapter.notifyDataSetChanged()

                    EventBus.getDefault().post(ChooseEvent().apply {
                        this.chooseModel = chooseModel
                        this.position = index
                    })
                    // The sheet closes right after one choice, so another choice needs a new show.
                    dismiss()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to 0, so a fragment not built by newInstance opens with row
        // 0 checked and sends index 0.
        index = arguments?.getInt("index",0)?:0
        selectedPosition = arguments?.getInt("select",0)?:0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bridetia_dialog_community,container,false)
    }

    /**
     * Keys are row positions and values say whether a row is checked; the adapter holds this same
     * instance, so changes here show after a notify call.
     */
    private var itemStateArray = SparseBooleanArray()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancel closes the sheet without posting a ChooseEvent.
        requireView().findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener(object : MildClickListener(){
            override fun onMildClick(v: View) {
                dismiss()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
