package com.taltevo.android.vendor.modual.address.ui.fragment.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import address.LocateDialogClickListener
import address.AddressItemListener
import address.StateObserver
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.databinding.FragmentSwitchCommonAddressBinding
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.map.LocateResultListener
import com.taltevo.android.sdk.map.LocationMsg
import com.taltevo.android.sdk.map.v2.CoordinateConverter
import com.taltevo.android.sdk.map.v2.MapHelper
import com.taltevo.android.utils.PermissionUtils
import com.taltevo.android.vendor.modual.address.adapter.SwitchAddressAdapter
import com.taltevo.android.vendor.modual.address.model.BaseModel
import com.taltevo.android.vendor.modual.address.model.LocateState
import com.taltevo.android.vendor.modual.address.model.Section
import com.taltevo.android.vendor.modual.address.ui.activity.ActivityCallback
import com.taltevo.android.vendor.modual.address.viewmodel.common.base.BaseSwitchCommonAddressViewModel
import com.taltevo.aggregation.rest.FindNearByMixCommunityCommand
import com.taltevo.rest.common.TrueOrFalseFlag

/**
 * The common address list of an address switcher: the subclass picks the view model, what to load
 * and how the items are grouped; this class locates the user for the nearby community and reports
 * picked items to activityCallback.
 */
abstract class BaseSwitchCommonAddressFragment : Fragment(), LocateResultListener,
    PermissionUtils.PermissionListener, UiProgress.Callback {

    companion object {
        const val REQUEST_CODE_LOCATE = 0x101
    }

    lateinit var binding: FragmentSwitchCommonAddressBinding

    lateinit var viewModel: BaseSwitchCommonAddressViewModel

    lateinit var adapter: SwitchAddressAdapter

    lateinit var uiProgress: UiProgress

    /** Told about the picked item; set by whoever adds this fragment. */
    var activityCallback: ActivityCallback? = null

    private var mapHelper: MapHelper? = null

    abstract fun initViewModel(): BaseSwitchCommonAddressViewModel

    abstract fun loadData()

    abstract fun buildSectionList(list: List<Any>?): ArrayList<Any>

    /** Shows the list of all communities in place of this one. */
    open fun showAllCommunity() {
    }

    /** Called when the "more" button of a section is tapped. */
    open fun onMoreClick() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSwitchCommonAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = initViewModel()
        uiProgress = UiProgress(requireContext(), this)
        uiProgress.attach(binding.flContainer, binding.llContent)

        adapter = SwitchAddressAdapter(activityCallback = object : ActivityCallback {
            override fun onItemClick(model: BaseModel) {
                activityCallback?.onItemClick(model)
            }
        })
        adapter.setOnItemChildClickListener(AddressItemListener(this, 0))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        viewModel.getUiProgressStateLiveData().observe(viewLifecycleOwner, StateObserver(this, 0))
        viewModel.getDataLive().observe(viewLifecycleOwner, StateObserver(this, 1))

        uiProgress.loading()
        loadData()
    }

    /** The items to show: the subclass's sections around the given models. */
    fun buildItems(list: List<Any>?): ArrayList<Any> = buildSectionList(list)

    fun showEmpty() {
        uiProgress.loadingSuccessButEmpty()
    }

    /**
     * Scrolls to the position and shows the section it belongs to in the header above the list.
     */
    fun updateSelection(position: Int) {
        binding.recyclerView.scrollToPosition(position)
        val section = adapter.data.take(position + 1).lastOrNull { it is Section } as Section?
        if (section == null) {
            binding.suspendView.root.visibility = View.GONE
        } else {
            binding.suspendView.root.visibility = View.VISIBLE
            binding.suspendView.tvSection.text = section.tag
        }
    }

    /**
     * Locates the user for the nearby community: asks for the permission or the location service
     * first when they are missing.
     */
    fun loadCommonAddress() {
        if (!PermissionUtils.isGPSProviderEnabled(requireContext())) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_title_hint)
                .setMessage(R.string.please_set_in_system)
                .setNegativeButton(R.string.button_cancel, LocateDialogClickListener(this, 2))
                .setPositiveButton(R.string.button_confirm, LocateDialogClickListener(this, 3))
                .setCancelable(false)
                .show()
        } else if (PermissionUtils.hasPermissionForLocation(requireContext())) {
            locate()
        } else {
            requestLocatePermission()
        }
    }

    fun requestLocatePermission() {
        PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_LOCATION, intArrayOf(1),
            REQUEST_CODE_LOCATE, AddressItemListener(this, 0))
    }

    private fun locate() {
        mapHelper?.onDestroy()
        mapHelper = MapHelper(requireContext()).also { it.locate(this) }
    }

    override fun locateResult(msg: LocationMsg) {
        mapHelper?.onDestroy()
        mapHelper = null
        if (!isAdded) {
            return
        }
        // The locator reports GCJ-02 coordinates; the server takes BD-09.
        val location = CoordinateConverter.gcj02ToBd09ll(msg.longitude, msg.latitude)
        val command = FindNearByMixCommunityCommand()
        command.setLongitude(location.longitude)
        command.setLatitude(location.latitude)
        if (TaltevoApp.getBaseConfig().isSaas) {
            command.setAggregationFlag(TrueOrFalseFlag.TRUE.code)
        } else {
            command.setNamespaceId(TaltevoApp.getBaseConfig().namespace)
            command.setAggregationFlag(TrueOrFalseFlag.FALSE.code)
        }
        viewModel.findNearbyMixCommunityWithAggregationRequest(command)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (!PermissionUtils.onRequestPermissionResult(requestCode, arrayOf(*permissions), grantResults, this)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onPermissionGranted(requestCode: Int) {
        locate()
    }

    override fun onPermissionDenied(requestCode: Int) {
        viewModel.updateLocateState(LocateState.Cancel)
    }

    override fun todoAfterEmpty() {
        loadData()
    }

    override fun todoAfterError() {
        loadData()
    }

    override fun todoAfterNetworkBlocked() {
        loadData()
    }

    override fun onDestroyView() {
        mapHelper?.onDestroy()
        mapHelper = null
        super.onDestroyView()
    }
}
