/*
 * Shows counts of regular, temporary and unauthorized authorizations as text and as a pie chart,
 * taking them from the statistics view model of the parent fragment that hosts it.
 * onActivityCreated picks the enter or leave view model from the parent, and onViewCreated styles
 * the chart once. onResume attaches a LiveData observer whose arrays feed both the text views and
 * updateChart. Each array is read by position: 0 regular, 1 temporary, 2 unauthorized.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common.PieMarkerView
import com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel.EnterStatisticsViewModel
import com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel.LeaveStatisticsViewModel
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

import kotlin.math.roundToInt

class AuthTypeFragment : Fragment() {

    // The layout's views, looked up by id when used.
    private val chart: com.github.mikephil.charting.charts.PieChart get() = requireView().findViewById<com.github.mikephil.charting.charts.PieChart>(R.id.chart)!!
    /**
     * Each access repeats the lookup through requireView, which throws when the fragment has no
     * view, so these are usable only while the view exists.
     */
    private val tv_common_count: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_common_count)!!
    private val tv_temp_count: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_temp_count)!!
    private val tv_unauth_count: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_unauth_count)!!

    private lateinit var enterViewModel: EnterStatisticsViewModel
    private lateinit var leaveViewModel: LeaveStatisticsViewModel
    /**
     * Holds -1 until onCreate runs, which replaces it with the argument, or with 0 when there are
     * no arguments or no "type" key.
     */
    var type: Byte = -1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Copied into a local val so the `is` checks below smart-cast it and the view model
        // property can be read.
        val parentFragment = parentFragment
        if (parentFragment is EnterFragment) {
            enterViewModel = parentFragment.viewModel
        } else if (parentFragment is LeaveFragment) {
            leaveViewModel = parentFragment.viewModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getByte("type", 0) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bridetia_fragment_auth_type, container, false)
    }

    override fun onResume() {
        super.onResume()
        val parentFragment = parentFragment
        // The else branch reads leaveViewModel, which onActivityCreated sets only when the parent
        // is a LeaveFragment.
        if (parentFragment is EnterFragment) {
            // The observer is bound to the fragment, not the view, and is removed and added again
            // on every resume, so one observer stays on the LiveData.
            enterViewModel.enterAuthTypeCount.removeObservers(this)
            enterViewModel.enterAuthTypeCount.observe(this, Observer {
                // The array must hold at least three entries; the text views are filled before the
                // chart so the counts show even when the chart falls back to its no-data text.
                tv_common_count.text = it[0].toString()
                tv_temp_count.text = it[1].toString()
                tv_unauth_count.text = it[2].toString()
                updateChart(it)
            })
        } else {
            leaveViewModel.leaveAuthTypeCount.removeObservers(this)
            leaveViewModel.leaveAuthTypeCount.observe(this, Observer {
                tv_common_count.text = it[0].toString()
                tv_temp_count.text = it[1].toString()
                tv_unauth_count.text = it[2].toString()
                updateChart(it)
            })
        }


    }

    private fun updateChart(it: Array<Long>) {
        // An all-zero array returns early, before the division below, whose zero sum would give
        // NaN percentages; a null data set makes the chart show the no-data text set in
        // onViewCreated.
        if (it[0] == 0L && it[1] == 0L && it[2] == 0L) {
            chart.data = null
            chart.invalidate()
            return
        }

        val sum = it[0] + it[1] + it[2]

        // Each share is rounded on its own, so the three need not add up to 100: counts 3, 1, 0
        // give 75, 25 and 0, while 1, 1, 1 give 33 each, totalling 99.
        val common_ratio = ((it[0].toFloat() / sum.toFloat()) * 100L).roundToInt()
        val temp_ratio = ((it[1].toFloat() / sum.toFloat()) * 100L).roundToInt()
        val unauth_ratio = ((it[2].toFloat() / sum.toFloat()) * 100L).roundToInt()

        // The percentage string becomes the entry's data object, while the raw count is the slice
        // value that sets its size.
        val commonEntry = PieEntry(it[0].toFloat(), getString(R.string.bridetia_regular_auth), "${common_ratio}%")
        val tempEntry = PieEntry(it[1].toFloat(), getString(R.string.bridetia_temp_auth), "${temp_ratio}%")
        val unauthEntry = PieEntry(it[2].toFloat(), getString(R.string.bridetia_unauth), "${unauth_ratio}%")


        val entries: ArrayList<PieEntry> = ArrayList()
        entries.add(commonEntry)
        entries.add(tempEntry)
        entries.add(unauthEntry)
        val dataSet = PieDataSet(entries, "")

        // Colors are matched to entries by position, so this order must follow the entry order
        // above.
        val colors: ArrayList<Int> = ArrayList()
        colors.add(ContextCompat.getColor(requireContext(), R.color.bridetia_enter_common_color))
        colors.add(ContextCompat.getColor(requireContext(), R.color.bridetia_enter_temp_color))
        colors.add(ContextCompat.getColor(requireContext(), R.color.bridetia_enter_unauth_color))
        dataSet.colors = colors
        val data: PieData = PieData(dataSet)
        // Values and entry labels are not drawn on the slices, so a slice's details appear only
        // through the marker when it is highlighted by a tap.
        data.setDrawValues(false)
        chart.data = data
        // Clearing the highlight stops a marker from staying on a slice from the earlier data.
        chart.highlightValues(null)

        val l = chart.legend
        l.isEnabled = false
        chart.setDrawEntryLabels(false)
        chart.marker = PieMarkerView(context, R.layout.bridetia_pie_chart_marker_view)

        chart.invalidate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chart.setNoDataText(getString(R.string.bridetia_empty_data_placeholder))
        chart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_114))
        chart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD)
        chart.setUsePercentValues(false)
        chart.description.isEnabled = false
        chart.setExtraOffsets(5f, 10f, 5f, 5f)

        chart.dragDecelerationFrictionCoef = 0.95f


        chart.isDrawHoleEnabled = true
        chart.holeColor = Color.WHITE

        chart.setTransparentCircleColor(Color.WHITE)
        chart.setTransparentCircleAlpha(110)

        chart.holeRadius = 58f
        chart.transparentCircleRadius = 0f

        // An angle of -90 degrees puts the start of the first slice at the top of the circle.
        chart.rotationAngle = -90f
        // disable rotation of the chart by touch
        chart.isRotationEnabled = false
        chart.isHighlightPerTapEnabled = true

        // The one-second animation runs once here, when the view is created, and not on each data
        // update.
        chart.animateY(1000, Easing.EaseInOutQuad)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Being an instance method, it needs an existing fragment to call it on; the new fragment it
     * returns carries the type under the "type" key that onCreate reads.
     */
    fun newInstance(type: Byte): AuthTypeFragment {
        val fragment = AuthTypeFragment()
        fragment.arguments = bundleOf(
            "type" to type
        )
        return fragment
    }

}
