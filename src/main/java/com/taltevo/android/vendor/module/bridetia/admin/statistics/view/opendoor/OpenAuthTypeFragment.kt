/*
 * Shows two open-door counts as numbers and as a donut chart, taking them from the
 * OpenDoorStatisticsViewModel owned by the parent OpenDoorFragment. onViewCreated styles the
 * still-empty chart, onActivityCreated takes the view model from the parent, and onResume observes
 * openDoorAuthTotalCount. Each array it emits writes both counts into text views and goes to
 * updatePieChart, which either clears the chart or rebuilds its data set, colors and marker.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.opendoor

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common.PieMarkerView
import com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel.OpenDoorStatisticsViewModel
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

import kotlin.math.roundToInt

class OpenAuthTypeFragment : Fragment() {

    private lateinit var viewModel:OpenDoorStatisticsViewModel


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the parent is not an OpenDoorFragment; onActivityCreated
        // runs before onResume, so the lateinit is set before it is observed.
        viewModel = (parentFragment as OpenDoorFragment).viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bridetia_fragment_open_auth_type, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Registered again in every onResume after the earlier observer of this fragment is
        // removed, so one observer stays tied to this fragment's lifecycle.
        viewModel.openDoorAuthTotalCount.removeObservers(this)
        viewModel.openDoorAuthTotalCount.observe(this, object :Observer<Array<Long>>{
            override fun onChanged(ls: Array<Long>) {
                // The array needs at least two items: index 0 is shown with the regular-open label
                // and index 1 with the temp-open label.
                requireView().findViewById<TextView>(R.id.tv_common_count)!!.text = ls[0].toString()
                requireView().findViewById<TextView>(R.id.tv_temp_count)!!.text = ls[1].toString()

                //update pie chart
                updatePieChart(ls)

            }
        })
    }

    private fun updatePieChart(ls:Array<Long>){
        // Two zeros would make both shares 0/0, which is NaN and makes roundToInt throw
        // IllegalArgumentException; clearing the data instead shows the no-data text set in
        // onViewCreated.
        if (ls[0] == 0L && ls[1] == 0L){
            requireView().findViewById<PieChart>(R.id.chart)!!.run {
                data = null
                invalidate()
            }
            return
        }
        val total = ls[0] + ls[1]
        // Example: counts 1 and 7 give 12.5 and 87.5, rounded to 13 and 88, so the two percents
        // need not add up to 100.
        val percent1 = (ls[0].toFloat() / total.toFloat() * 100).roundToInt()
        val percent2 = (ls[1].toFloat() / total.toFloat() * 100).roundToInt()
        // The percent string is the entry's data object, which PieMarkerView shows after the
        // label.
        val label1 = PieEntry(ls[0].toFloat(),getString(R.string.bridetia_regular_open),"$percent1%")
        val label2 = PieEntry(ls[1].toFloat(),getString(R.string.bridetia_temp_open),"$percent2%")
        val data:ArrayList<PieEntry> = ArrayList<PieEntry>().also {
            it.add(label1)
            it.add(label2)
        }
        val dataSet = PieDataSet(data,"")
        val colors:ArrayList<Int> = ArrayList<Int>().also {
            it.add(ContextCompat.getColor(ModuleApplication.getContext(),R.color.bridetia_color5))
            it.add(ContextCompat.getColor(ModuleApplication.getContext(),R.color.bridetia_color6))
        }
        // Colors follow entry order: color5 for the first entry and color6 for the second.
        dataSet.colors = colors
        requireView().findViewById<PieChart>(R.id.chart)!!.run {
            this.data = PieData(dataSet).apply {
                setDrawValues(false)
            }
            // Clears any highlight left from the earlier data, so no marker stays on a replaced
            // slice.
            highlightValues(null)

            legend.isEnabled = false
            setDrawEntryLabels(false)

            // Values and entry labels are hidden on the slices, so tapping a slice to show this
            // marker is the only way the chart shows numbers.
            marker = PieMarkerView(this@OpenAuthTypeFragment.context,R.layout.bridetia_pie_chart_marker_view)
            invalidate()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<PieChart>(R.id.chart)!!.run {

            setNoDataText(getString(R.string.bridetia_empty_data_placeholder))
            setNoDataTextColor(ContextCompat.getColor(ModuleApplication.getContext(),R.color.sdk_color_114))
            setNoDataTextTypeface(Typeface.DEFAULT_BOLD)

            setUsePercentValues(false)
            description.isEnabled = false
            setExtraOffsets(5f, 10f, 5f, 5f)

            dragDecelerationFrictionCoef = 0.95f
            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE)

            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)

            // The hole radius is a percent of the pie radius; a transparent circle radius of 0
            // leaves no translucent ring around the hole.
            holeRadius = 58f
            transparentCircleRadius = 0f

            // -90 degrees points straight up, so the first slice starts at the top.
            setRotationAngle(-90f)
            isRotationEnabled = false
            isHighlightPerTapEnabled = true
            animateY(1000, Easing.EaseInOutQuad)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
