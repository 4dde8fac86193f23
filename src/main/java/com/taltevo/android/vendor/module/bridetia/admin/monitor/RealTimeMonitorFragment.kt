/*
 * Shows the real-time monitor list. The fragment reads appId from its arguments, asks
 * RealTimeViewModel to check the MONITOR privilege for it, and feeds three LiveData streams
 * (monitor privilege, privilege result and videos) into RealTimeMonitorObserver instances. A
 * UiProgress overlay covers the list while loading and repeats the same privilege request after an
 * error or a blocked network. The view binding is valid only between onCreateView and
 * onDestroyView, so every binding!! access must stay inside that window. The screen also offers a
 * status dropdown and a navigation-bar search icon that shows only when searchEnabled is true.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridetia.monitor.RealTimeMonitorObserver
import com.taltevo.bridetia.rest.bridetia.CommunityMonitorPrivilegeType
import com.taltevo.bridetia.rest.bridetia.monitor.StatusType
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.monitor.adapter.RealTimeMonitorAdapter
import com.taltevo.android.vendor.module.bridetia.admin.monitor.viewmodel.RealTimeViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorRealTimeFragmentBinding

/**
 * 实时监控.
 */
class RealTimeMonitorFragment : BaseFragment(), UiProgress.Callback {
    companion object {
        private const val DEFAULT_POSITION = 0
    }

    @JvmField
    var binding: BridetiaAdminMonitorRealTimeFragmentBinding? = null
    val viewModel: RealTimeViewModel by viewModels()
    /**
     * This stays 0 when the fragment has no arguments or the appId key is absent, because
     * Bundle.getLong returns 0 for a missing key.
     */
    private var appId: Long = 0
    lateinit var adapter: RealTimeMonitorAdapter
    @JvmField
    var searchEnabled = false
    @JvmField
    var progress: UiProgress? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            appId = it.getLong("appId")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.setPrivilege(appId, CommunityMonitorPrivilegeType.MONITOR.code)
        // onActivityCreated runs after onViewCreated, so progress and adapter are already set when
        // these view-lifecycle observers first receive data. Each observer gets its own integer to
        // tell the streams apart.
        viewModel.monitorPrivilege.observe(viewLifecycleOwner, RealTimeMonitorObserver(this, 0))
        viewModel.privilegeResult.observe(viewLifecycleOwner, RealTimeMonitorObserver(this, 1))
        viewModel.videos.observe(viewLifecycleOwner, RealTimeMonitorObserver(this, 2))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BridetiaAdminMonitorRealTimeFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onNavigationBarReady(navigationBar: ZlNavigationBar) {
        // Menu id 0 is the item that onMenuClick treats as the search action.
        navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_search_btn_normal).visibility = if (!searchEnabled) View.GONE else View.VISIBLE
    }

    override fun onMenuClick(newItem: Int): Boolean {
        var handle = true
        if (newItem == 0) {
            SearchMonitorByLabelActivity.actionActivity(requireContext())

        } else {
            // Any other item goes to the base class, and its result is returned.
            handle = super.onMenuClick(newItem)
        }
        return handle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = UiProgress(context, this).attach(binding!!.contentContainer, binding!!.recyclerView)
        progress.loading()
        this.progress = progress

        adapter = RealTimeMonitorAdapter(arrayListOf())
        adapter.setOnItemClickListener(CallbackForwarder(adapter))
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = adapter

        // The list order sets the positions: 0 is ALL, which matches DEFAULT_POSITION and the
        // placeholder text.
        binding!!.dropdownview.setDropDownListItem(listOf(
                StatusType.ALL.description,
                StatusType.CONNECTED.description,
                StatusType.OFFLINE.description))
        binding!!.dropdownview.setPlaceholderText(getString(R.string.bridetia_all))
        binding!!.dropdownview.setSelectingPosition(DEFAULT_POSITION)
        binding!!.dropdownview.setOnSelectionListener(CallbackForwarder(this))
    }

    /**
     * Both retry callbacks repeat the privilege request made in onActivityCreated, using the same
     * appId.
     */
    override fun todoAfterError() {
        viewModel.setPrivilege(appId, CommunityMonitorPrivilegeType.MONITOR.code)
    }

    override fun todoAfterNetworkBlocked() {
        viewModel.setPrivilege(appId, CommunityMonitorPrivilegeType.MONITOR.code)
    }

    override fun todoAfterEmpty() {

    }
}
