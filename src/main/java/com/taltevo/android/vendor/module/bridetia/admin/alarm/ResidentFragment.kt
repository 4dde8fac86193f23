/*
 * Builds a searchable list screen with three dropdown filters, pull-to-refresh and load-more
 * paging, backed by a fragment-scoped AlarmViewModel. onCreate starts the listAlarm request, and
 * onActivityCreated ties both a "refresh_resident" bus event and the view model's response
 * LiveData to ResidentListObserver. The binding lives only from onCreateView to onDestroyView.
 * onViewCreated wires each dropdown, load-more and item-click event to a ResidentFilterListener
 * built with its own number. UiProgress starts in the loading state and calls back into this
 * fragment.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm

import com.jeremyliao.liveeventbus.LiveEventBus
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.message.session.FragmentRefreshListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.alarm.adapter.ResidentAdapter
import com.taltevo.android.vendor.module.bridetia.admin.alarm.viewmodel.AlarmViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminWarningResidentFragmentBinding
import com.taltevo.android.vendor.modual.task.activity.TrueOrFalseFlagUtils
import com.taltevo.rest.common.TrueOrFalseFlag
import java.text.SimpleDateFormat
import java.util.Locale

class ResidentFragment : BaseFragment(), UiProgress.Callback {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    @JvmField
    var binding: BridetiaAdminWarningResidentFragmentBinding? = null

    /**
     * Created in onViewCreated, already showing its loading state.
     */
    @JvmField
    var uiProgress: UiProgress? = null
    /**
     * Scoped to this fragment and created lazily on first access, which here is the listAlarm call
     * in onCreate.
     */
    val viewModel by viewModels<AlarmViewModel>()
    /**
     * Assigned in onViewCreated, which runs before onActivityCreated registers the list observers.
     */
    lateinit var adapter: ResidentAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 刷新列表
        LiveEventBus.get<Any>("refresh_resident")
            .observe(viewLifecycleOwner, ResidentListObserver(this, 0))

        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and not duplicated when it is rebuilt; LiveData hands its latest value to a newly active
        // observer, so a response that arrived earlier is still delivered.
        viewModel.response.observe(viewLifecycleOwner, ResidentListObserver(this, 1))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists; the result is picked up once the response observer is
        // registered.
        viewModel.listAlarm(TrueOrFalseFlagUtils.toByteCode(TrueOrFalseFlag.TRUE, "TRUE.code"), TrueOrFalseFlag.FALSE.code)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val mBinding = BridetiaAdminWarningResidentFragmentBinding.inflate(inflater, container, false)
        binding = mBinding
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, since the fragment can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiProgress = UiProgress(context, this).attach(binding!!.rootContainer, binding!!.smartRefreshLayout).apply { loading() }

        // 点击搜索
        binding!!.txtSearch.apply {
            // With focus disabled, the first tap is delivered as a click that opens the search
            // screen instead of focusing the field for typing.
            isFocusable = false
            isFocusableInTouchMode = false
            setOnClickListener(object : MildClickListener() {
                override fun onMildClick(view: View?) {
                    SearchResidentActivity.actionActivity(requireContext())
                }

            })
        }




        binding!!.dropdownLevel.apply {
            // Qualified with this@ResidentFragment because inside apply, this is the dropdown.
            val riskLevel: Array<String> = this@ResidentFragment.resources.getStringArray(R.array.bridetia_risk_level)
            setDropDownListItem(riskLevel.toList())
        }

        binding!!.dropdownStatus.apply {
            val checkStatus = this@ResidentFragment.resources.getStringArray(R.array.bridetia_check_status)
            setDropDownListItem(checkStatus.toList())
        }

        binding!!.dropdownTime.apply {
            val warningTime = this@ResidentFragment.resources.getStringArray(R.array.bridetia_warning_time)
            setDropDownListItem(warningTime.toList())
        }

        // 设置筛选框位置
        binding!!.dropdownLevel.setFilterGravity(Gravity.START)
        binding!!.dropdownStatus.setFilterGravity(Gravity.CENTER_HORIZONTAL)
        binding!!.dropdownTime.setFilterGravity(Gravity.END)

        // Each dropdown gets one expand and one selection listener, numbered 1 to 6 in pairs;
        // load-more uses 0 and item clicks use 7, so every ResidentFilterListener here is built
        // with a different number.
        binding!!.dropdownLevel.setOnExpandListener(ResidentFilterListener(this, 1))
        binding!!.dropdownLevel.setOnSelectionListener(ResidentFilterListener(this, 2))
        binding!!.dropdownStatus.setOnExpandListener(ResidentFilterListener(this, 3))
        binding!!.dropdownStatus.setOnSelectionListener(ResidentFilterListener(this, 4))
        binding!!.dropdownTime.setOnExpandListener(ResidentFilterListener(this, 5))
        binding!!.dropdownTime.setOnSelectionListener(ResidentFilterListener(this, 6))

        binding!!.smartRefreshLayout.apply {
            // Pull-to-refresh goes to FragmentRefreshListener, while load-more goes to
            // ResidentFilterListener.
            setOnRefreshListener(FragmentRefreshListener(this@ResidentFragment))
            setOnLoadMoreListener(ResidentFilterListener(this@ResidentFragment, 0))
        }
        // 列表适配器
        adapter = ResidentAdapter(arrayListOf()).apply {
            // item点击事件
            setOnItemClickListener(ResidentFilterListener(this@ResidentFragment, 7))
        }

        binding!!.recyclerView.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(context, R.drawable.bridetia_divider_14000000)!!)
            })
            // Fixed size lets the list skip re-measuring itself when only the adapter's items
            // change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Qualified because inside apply, a bare adapter would name the RecyclerView's own
            // property.
            adapter = this@ResidentFragment.adapter
        }

    }

    override fun todoAfterNetworkBlocked() {
        // Asks the refresh layout to run a refresh, which triggers the refresh listener set in
        // onViewCreated.
        binding!!.smartRefreshLayout.autoRefresh()
    }

    /**
     * The empty and error callbacks do nothing here.
     */
    override fun todoAfterEmpty() {

    }

    override fun todoAfterError() {

    }


    companion object {
        /**
         * Shared by all instances; the pattern yields 19-character text, four-digit year down to
         * two-digit seconds, with Locale.CHINA as the formatting locale.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        /**
         * Takes and sets no arguments, so the fragment needs no Bundle.
         */
        fun newInstance(): ResidentFragment {
            return ResidentFragment()
        }
    }
}
