/*
 * Lets the user pick one access-control door, or the leading "all" row, from a list and returns it
 * to the caller. onCreate runs in a fixed order: title bar, list and adapter, progress overlay,
 * then the load, because the load's observer touches the lateinit adapter and uiProgress. The
 * doors list and checkedDoors are shared by reference with AccessControlAdapter, so edits here
 * need a matching notify call. Tapping a row's text serialises that door to JSON under the "ac"
 * extra, sets RESULT_OK and finishes with the close animation.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view

import android.app.Activity
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessGroupRestResponse
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.statistics.event.ChooseAcEvent
import com.taltevo.android.vendor.module.bridetia.admin.statistics.view.adapter.AccessControlAdapter
import com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel.AccessControlViewModel
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.RestResponseBase
import com.gyf.immersionbar.ImmersionBar

class AccessControlActivity : AppCompatActivity(), UiProgress.Callback {

    // The layout's views, looked up by id when used.
    private val recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
    private val root_container: android.view.ViewGroup get() = findViewById<android.view.ViewGroup>(R.id.root_container)!!

    private val viewModel by viewModels<AccessControlViewModel>()

    private lateinit var adapter: AccessControlAdapter
    private lateinit var uiProgress: UiProgress

    /**
     * Backing list handed to the adapter; after loadData, index 0 holds the "all" row.
     */
    private val doors = ArrayList<DoorAccessDTO>()
    private val checkedDoors = SparseBooleanArray()

    /**
     * Defaults come from the current workbench entry, or 0 and the enterprise code when there is
     * none; loadData replaces both with intent extras when present.
     */
    private var ownerId = WorkbenchHelper.getCurrent()?.id ?: 0L
    private var ownerType = WorkbenchHelper.getCurrent()?.type ?: BridetiaValueOwnerType.ENTERPRISE.code

    override fun finish() {
        super.finish()
        // Applied after super.finish so the same animation runs on every exit, the cancel button
        // and a row pick alike.
        overridePendingTransition(
            R.anim.bridetia_activity_close_enter,
            R.anim.bridetia_activity_bottom_exit
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bridetia_activity_ac)
        setupTitleBar()
        setupRecyclerView()
        setupProgress()
        loadData()
    }

    private fun setupTitleBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(android.R.color.white)
            .autoStatusBarDarkModeEnable(true)
            .init()

        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(view: View?) {
                finish()
            }
        })
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider)!!)
        recyclerView.addItemDecoration(divider)
        adapter = AccessControlAdapter(doors, checkedDoors)
        adapter.addChildClickViewIds(R.id.text)
        // Only R.id.text is registered as a clickable child, so the when below only ever sees that
        // id.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as DoorAccessDTO
            when (view.id) {
                R.id.text -> {
                    val textView = view as AppCompatCheckedTextView
                    checkedDoors.clear()
                    if (!checkedDoors.get(position, false)) {
                        textView.isChecked = true
                        checkedDoors.put(position, true)

                    } else {
                        textView.isChecked = false
                        checkedDoors.put(position, false)
                    }
                    val event = ChooseAcEvent()
                    event.doorAccessDTO = data
                    // The activity's own launch intent is reused as the result; picking the "all"
                    // row sends a DTO whose id is null.
                    intent.putExtra("ac", GsonHelper.toJson(data))
                    setResult(Activity.RESULT_OK, intent)
                    this@AccessControlActivity.adapter.notifyDataSetChanged()
                    finish()
                }
            }
        }
        recyclerView.adapter = adapter
    }

    private fun setupProgress() {
        // Covers the list with a loading state until the observer in loadData reports success.
        uiProgress = UiProgress(this, this).attach(root_container, recyclerView)
        uiProgress.loading()
    }

    private fun loadData() {
        // Extras win over the workbench defaults; without them the same fallbacks as the fields
        // apply.
        ownerId = intent.getLongExtra("ownerId", WorkbenchHelper.getCurrent()?.id ?: 0L)
        ownerType = intent.getByteExtra("ownerType",
            WorkbenchHelper.getCurrent()?.type ?: BridetiaValueOwnerType.ENTERPRISE.code
        )
        val doorAccessDTO = DoorAccessDTO()
        doorAccessDTO.id = null
        doorAccessDTO.name = getString(R.string.bridetia_all)
        // Inserted before the request so it stays first; fetched doors are appended after it.
        doors.add(0, doorAccessDTO)
        // The cast and the two !! expect a ListDoorAccessGroupRestResponse with a non-null door
        // list; anything else throws.
        viewModel.listDoorAccessGroup(this, ownerId, ownerType).observe(this, Observer<RestResponseBase> {
            val responseBase = it as ListDoorAccessGroupRestResponse
            val newDoors = responseBase.response!!.doors!!
            // Example: with only the "all" row present, start is 1, and five fetched doors notify
            // positions 1 to 5.
            val start = doors.size
            doors.addAll(newDoors)
            adapter.notifyItemRangeInserted(start, newDoors.size)
            if (adapter.itemCount == 0) {
                uiProgress.loadingSuccessButEmpty()
            } else {
                uiProgress.loadingSuccess()
            }
        })
    }

    override fun todoAfterEmpty() {
        TODO("not implemented")
    }

    override fun todoAfterError() {
        TODO("not implemented")
    }

    override fun todoAfterNetworkBlocked() {
        TODO("not implemented")
    }
}
