/*
 * Shows the Bluetooth door-opening screen: a list of lock devices, each with an open-door button,
 * wrapped in a UiProgress that switches between loading, error and content states.
 * BluetoothViewModel supplies the device list, and OpenDoorViewModel checks Bluetooth status,
 * refreshes and opens doors. onViewCreated builds the UiProgress and adapter, and
 * onActivityCreated then attaches the LiveData observers, so the lateinit fields are set before
 * any observer fires. A BroadcastReceiver tracks the adapter's on/off state for as long as the
 * fragment exists, and a successful opening triggers SyncLogHelper to sync logs from the database.
 */
package com.taltevo.android.vendor.module.bridetia.main.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.navigation.ZlMenuItem
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.utils.PermissionUtils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentBluetoothBinding
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.adapter.BluetoothOpenDoorAdapter
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.cache.SyncLogHelper
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.OpenDoorResult
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.viewmodel.BluetoothViewModel
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.viewmodel.OpenDoorViewModel
import com.taltevo.android.vendor.module.bridetia.main.key.MyKeyActivity
import com.taltevo.android.vendor.module.bridetia.main.setting.BridetiaSettingActivity

class BluetoothFragment : BaseFragment(), UiProgress.Callback {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view's lifetime decides when the
     * binding can be used.
     */
    @JvmField
    var binding: BridetiaFragmentBluetoothBinding? = null

    companion object {
        @JvmStatic
        fun newInstance() = BluetoothFragment()
    }

    val bluetoothViewModel: BluetoothViewModel by viewModels()
    /**
     * Fixes the JVM getter name, so Java callers see getOpenDoorViewModel even though the property
     * is internal.
     */
    @get:JvmName("getOpenDoorViewModel")
    internal val openDoorViewModel: OpenDoorViewModel by viewModels()

    /**
     * Menu ids 0 and 1 here must match the branches in onMenuClick.
     */
    override fun onNavigationBarReady(navigationBar: ZlNavigationBar) {
        navigationBar.run {
            clearMenu()
            val menuItems = arrayListOf(
                ZlMenuItem(0, getString(R.string.bridetia_menu_my_keys)),
                ZlMenuItem(1, getString(R.string.bridetia_settings))
            )
            addIconMenuGroupView(R.drawable.uikit_navigator_more_btn_normal, menuItems)
        }
    }

    /**
     * Both fields are assigned in onViewCreated; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiProgress: UiProgress
    lateinit var adapter: BluetoothOpenDoorAdapter

    fun observer() {
        openDoorViewModel.refresh(true)
        openDoorViewModel.checkBluetoothStatus.observe(viewLifecycleOwner) {
            if (it >= 0) {
                uiProgress.loading()
            } else {
                uiProgress.error(
                    R.drawable.bridetia_entrance_guard_bluetooth_off_icon,
                    getString(R.string.bridetia_bluetooth_turn_on_tips),
                    getString(R.string.bridetia_bluetooth_turn_on)
                )
            }
        }
        bluetoothViewModel.lockDevice.observe(viewLifecycleOwner) {
            uiProgress.loadingSuccess()
            adapter.setList(it)
        }
        // Either success code, such as SUCCESS, syncs logs; every other code does nothing here.
        openDoorViewModel.openDoorStatus.observe(viewLifecycleOwner) {
            when (it) {
                OpenDoorResult.SUCCESS.code, OpenDoorResult.SUCCESS2.code -> {
                    SyncLogHelper(requireContext()).syncLogFromDb()
                }
                else -> {}
            }
        }
        // This is a second observer on the same LiveData, so each emission, success or failure,
        // also ends the loading state.
        openDoorViewModel.openDoorStatus.observe(viewLifecycleOwner) {
            uiProgress.loadingSuccess()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Calling this in onActivityCreated means viewLifecycleOwner and the lateinit fields from
        // onViewCreated are already in place.
        observer()

        SyncLogHelper(requireContext()).syncLogFromDb()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 申请开启蓝牙
                17 -> {
                    uiProgress.loading()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate and removed in onDestroy, so the receiver lives with the
        // fragment, not with its view.
        requireContext().registerReceiver(
            receiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BridetiaFragmentBluetoothBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        requireContext().unregisterReceiver(receiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Returns true for ids 0 and 1 after starting the matching activity; other ids go to the base
     * class.
     */
    override fun onMenuClick(menuId: Int): Boolean {
        when (menuId) {
            0 -> {
                MyKeyActivity.actionActivity(requireContext())
            }
            1 -> {
                BridetiaSettingActivity.actionActivity(requireContext())
            }
            else ->  return super.onMenuClick(menuId)
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty result, as when the request is interrupted, returns early and skips the super
        // call.
        if (grantResults.isEmpty()) {
            return
        }
        // Only the first grant result is checked: a denial shows the permission dialog, and a
        // grant refreshes.
        if (requestCode == 1) {
            if (grantResults[0]  == PackageManager.PERMISSION_DENIED) {
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, requireActivity(), requestCode)
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openDoorViewModel.refresh(true)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.bridetia_title_bluetooth)

        // Attaches to the top layout and the refresh layout; the local value is used here and then
        // stored in the field.
        val uiProgress = UiProgress(context, this).attach(
            binding!!.topLayout,
            binding!!.smartRefreshLayout
        )
        uiProgress.loading()
        this.uiProgress = uiProgress

        binding!!.smartRefreshLayout.setOnRefreshListener {
            // The pull indicator is closed at once; after that, UiProgress and the view model
            // callbacks show progress.
            it.finishRefresh()
            openDoorViewModel.refresh(true)
        }

        val myKeyAdapter = BluetoothOpenDoorAdapter(mutableListOf())
        myKeyAdapter.addChildClickViewIds(R.id.btn_open_door)
        // Reads the adapter field, which is assigned a few lines later but before any click can
        // happen.
        myKeyAdapter.setOnItemChildClickListener { _, _, position ->
            openDoorViewModel.openDoor(adapter.getItem(position))
        }
        this.adapter = myKeyAdapter

        binding!!.recyclerView.run {
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(
                context,
                R.drawable.bridetia_divider_transparent_large
            )
            divider.setDrawable(drawable!!)
            addItemDecoration(divider)
            // The list's size does not change its bounds in the layout, so item changes skip a
            // full relayout of the RecyclerView.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = myKeyAdapter
        }
    }

    /**
     * Retries by running the whole Bluetooth check and load again.
     */
    override fun todoAfterEmpty() {
        // 重试检测蓝牙
        openDoorViewModel.refresh(true)
    }

    /**
     * Any exception from starting the enable request is ignored, and the screen stays in its error
     * state.
     */
    override fun todoAfterError() {
        // 开启蓝牙
        try {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(intent, 17)
        } catch (e: Exception) {
        }
    }

    override fun todoAfterNetworkBlocked() {
        // 重试获取数据
        openDoorViewModel.refresh(true)
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The default 0 matches neither branch, and the turning-on and turning-off states fall
            // through without a change.
            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
            when (state) {
                BluetoothAdapter.STATE_OFF -> {
                    uiProgress.error(
                        R.drawable.bridetia_entrance_guard_bluetooth_off_icon,
                        getString(R.string.bridetia_bluetooth_turn_on_tips),
                        getString(R.string.bridetia_bluetooth_turn_on)
                    )
                }
                // Shows loading before refreshing so the off-state error is replaced right away.
                BluetoothAdapter.STATE_ON -> {
                    uiProgress.loading()
                    openDoorViewModel.refresh(true)
                }
            }
        }
    }
}
