/*
 * Shows a pageable, pull-to-refresh list of visitor alarms and keeps its loading, empty and error
 * states in step with the results. Loading starts in onCreate, and each result reaches the
 * fragment through viewModel.response, which is observed once the view exists. The dropdown
 * filters, load-more and item clicks go to VisitorFilterListener instances told apart by an
 * integer code. Pull-down refresh goes to FragmentRefreshListener, and any post on the
 * "refresh_visitor" bus triggers an auto-refresh.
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
import com.taltevo.android.message.session.FragmentRefreshListener
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.alarm.adapter.VisitorAdapter
import com.taltevo.android.vendor.module.bridetia.admin.alarm.viewmodel.AlarmViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminWarningResidentFragmentBinding
import com.taltevo.rest.common.TrueOrFalseFlag
import java.text.SimpleDateFormat
import java.util.Locale

class VisitorFragment: BaseFragment(), UiProgress.Callback {

	/**
	 * Set in onCreateView and cleared in onDestroyView, so the !! uses assume the view currently
	 * exists.
	 */
	var binding: BridetiaAdminWarningResidentFragmentBinding? = null
	/**
	 * Created in onViewCreated, which runs before onActivityCreated registers the observer that
	 * uses it.
	 */
	lateinit var adapter: VisitorAdapter
	var uiProgress: UiProgress? = null

	val viewModel: AlarmViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Requests data before any view exists; the result waits in viewModel.response until the
		// observer attaches.
		viewModel.listAlarm(
			TrueOrFalseFlag.FALSE.code.toByte(),
			TrueOrFalseFlag.TRUE.code.toByte())
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// Bound to viewLifecycleOwner, so the subscription ends with the view and a recreated view
		// subscribes again.
		LiveEventBus.get<Any>("refresh_visitor").observe(viewLifecycleOwner, {
			binding?.smartRefreshLayout?.autoRefresh()
		})

		// 监听结果变化，及时刷新UI
		viewModel.response.observe(viewLifecycleOwner) {
			// Null when the result is a failure, so a failed first page passes null to setList.
			val data = it.getOrNull()
			binding?.smartRefreshLayout?.finishRefresh()
			// The first page replaces the rows; a later page is appended.
			if (viewModel.isFirstPage()) adapter.setList(data) else if (!data.isNullOrEmpty()) adapter.addData(data)
			// Either leaves the footer ready for another page or marks that no more data exists.
			if (viewModel.isLoadMore()) binding?.smartRefreshLayout?.finishLoadMore() else binding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
			// Failure is checked first, so an error shows the error state even when earlier pages
			// left rows in the adapter.
			when {
				it.isFailure -> uiProgress?.error()
				adapter.data.isEmpty() -> uiProgress?.loadingSuccessButEmpty()
				else -> uiProgress?.loadingSuccess()
			}
		}

	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = BridetiaAdminWarningResidentFragmentBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// 进度条
		uiProgress = UiProgress(context, this).attach(binding!!.rootContainer, binding!!.smartRefreshLayout)
		// Stays in loading until the response observer moves it to error, empty or success.
		uiProgress!!.loading()

		// 输入框
		binding!!.txtSearch.apply {
			// Not focusable, so a tap opens SearchVisitorActivity instead of raising the keyboard
			// here.
			isFocusable = false
			isFocusableInTouchMode = false
			setOnClickListener(object : MildClickListener() {
				override fun onMildClick(v: View?) {
					SearchVisitorActivity.actionActivity(requireContext())
				}
			})
		}
		// 筛选栏
		binding!!.dropdownLevel.setDropDownListItem(resources.getStringArray(R.array.bridetia_risk_level).asList())
		binding!!.dropdownStatus.setDropDownListItem(resources.getStringArray(R.array.bridetia_check_status).asList())
		binding!!.dropdownTime.setDropDownListItem(resources.getStringArray(R.array.bridetia_warning_time).asList())
		binding!!.dropdownLevel.setFilterGravity(Gravity.START)
		binding!!.dropdownStatus.setFilterGravity(Gravity.CENTER_HORIZONTAL)
		binding!!.dropdownTime.setFilterGravity(Gravity.END)
		// Codes 1 to 6 pair the expand and selection events of the level, status and time
		// dropdowns; 7 is load-more and 0 is item click.
		binding!!.dropdownLevel.setOnExpandListener(VisitorFilterListener(this, 1))
		binding!!.dropdownLevel.setOnSelectionListener(VisitorFilterListener(this, 2))
		binding!!.dropdownStatus.setOnExpandListener(VisitorFilterListener(this, 3))
		binding!!.dropdownStatus.setOnSelectionListener(VisitorFilterListener(this, 4))
		binding!!.dropdownTime.setOnExpandListener(VisitorFilterListener(this, 5))
		binding!!.dropdownTime.setOnSelectionListener(VisitorFilterListener(this, 6))

		// 刷新加载
		binding!!.smartRefreshLayout.setOnRefreshListener(FragmentRefreshListener(this))
		binding!!.smartRefreshLayout.setOnLoadMoreListener(VisitorFilterListener(this, 7))

		// 列表
		adapter = VisitorAdapter(ArrayList())
		adapter.setOnItemClickListener(VisitorFilterListener(this, 0))
		binding!!.recyclerView.apply {
			val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
			itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.bridetia_divider_14000000)!!)
			addItemDecoration(itemDecoration)
			setHasFixedSize(true)
			layoutManager = LinearLayoutManager(context)
			adapter = this@VisitorFragment.adapter
		}

	}

	override fun todoAfterNetworkBlocked() {
		// Called through UiProgress.Callback; retries by starting the refresh layout's
		// auto-refresh.
		binding!!.smartRefreshLayout.autoRefresh()
	}

	override fun todoAfterEmpty() {

	}

	override fun todoAfterError() {

	}

	/**
	 * 全局共用一个时间戳格式化实例
	 */
	companion object {
		/**
		 * Shared by all instances; formats timestamps as year-month-day with 24-hour time.
		 */
		val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
		fun newInstance(): VisitorFragment {
			return VisitorFragment()
		}
	}

}
