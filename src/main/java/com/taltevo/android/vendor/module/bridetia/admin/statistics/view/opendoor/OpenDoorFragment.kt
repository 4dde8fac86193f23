package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.opendoor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sevenheaven.segmentcontrol.SegmentControl
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel.OpenDoorStatisticsViewModel
import com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel.OpenDoorStatisticsViewModelFactory
import com.taltevo.bridetia.rest.bridetia.AppDoorOpenStaticCommand
import com.taltevo.bridetia.rest.bridetia.TimeAxisType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Door opening statistics: today's total for the current community and one page each for the
 * auth types, the opening methods and the openings over time; the pages share [viewModel].
 */
class OpenDoorFragment : Fragment() {

    lateinit var viewModel: OpenDoorStatisticsViewModel

    /**
     * Per hour unless the factory is given another axis. This command seeds the view model.
     */
    val cmd = AppDoorOpenStaticCommand().apply { timeAxisType = TimeAxisType.PER_HOUR.code }

    /**
     * The same page instances are reused, so hiding and showing them keeps their state.
     */
    private val pages: List<Fragment> by lazy {
        listOf(OpenAuthTypeFragment(), OpenDoorMethodFragment(), OpenTimeTypeFragment())
    }
    private var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the pages, which read it from their parent.
        viewModel = ViewModelProvider(requireActivity(), OpenDoorStatisticsViewModelFactory(cmd))
            .get(OpenDoorStatisticsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bridetia_fragment_enter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_community).text = WorkbenchHelper.getCurrent()?.name ?: ""
        // Today as month and day without leading zeros, in the China locale.
        view.findViewById<TextView>(R.id.tv_time).text = SimpleDateFormat("M月d日", Locale.CHINA).format(Date())
        view.findViewById<TextView>(R.id.tv_open_door_record).visibility = View.GONE
        viewModel.openDoorTotalCount.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.tv_open_door_total_count).text = (it ?: 0L).toString()
        }
        // Only the first view creation puts page 0 in place. When the view is recreated,
        // currentFragment is already set and the page stays as it was.
        if (currentFragment == null) {
            currentFragment = pages[0]
            // The commit goes through even after the state is saved, at the cost of possibly
            // losing it on restore.
            childFragmentManager.beginTransaction().replace(R.id.content, pages[0]).commitAllowingStateLoss()
        }
        view.findViewById<SegmentControl>(R.id.segment_control)
            .setOnSegmentControlClickListener(object : SegmentControl.OnSegmentControlClickListener {
                override fun onSegmentControlClick(index: Int) {
                    // A segment index with no page is ignored.
                    val to = pages.getOrNull(index) ?: return
                    val from = currentFragment ?: return
                    // Tapping the segment that is already shown does nothing.
                    if (to === from) return
                    val transaction = childFragmentManager.beginTransaction().hide(from)
                    // A page is added on its first visit and only shown after that, so each page
                    // is created once.
                    if (to.isAdded) transaction.show(to) else transaction.add(R.id.content, to)
                    transaction.commitAllowingStateLoss()
                    currentFragment = to
                }
            })
    }
}
