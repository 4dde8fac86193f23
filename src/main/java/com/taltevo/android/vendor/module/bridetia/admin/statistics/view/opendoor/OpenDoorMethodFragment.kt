/*
 * Shows how many door openings came from each of five methods, as five counts in text views and as
 * a donut pie chart. The view model is taken from the parent OpenDoorFragment in
 * onActivityCreated, so it must be set before onResume reads it. onViewCreated styles the chart
 * once per view. Each value of openDoorMethodCount then sets the five texts and rebuilds the
 * chart's data through updatePieChart.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.opendoor

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common.PieMarkerView
import com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel.OpenDoorStatisticsViewModel
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry


import kotlin.math.roundToInt

class OpenDoorMethodFragment : Fragment() {

    // The layout's views, looked up by id when used.
    private val chart: com.github.mikephil.charting.charts.PieChart get() = requireView().findViewById<com.github.mikephil.charting.charts.PieChart>(R.id.chart)!!
    private val tv_ble_count: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_ble_count)!!
    private val tv_facial_count: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_facial_count)!!
    private val tv_password_count: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_password_count)!!
    private val tv_qr_scan_count: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_qr_scan_count)!!
    private val tv_remote_count: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_remote_count)!!

    private lateinit var viewModel: OpenDoorStatisticsViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment must sit inside an OpenDoorFragment: with any other parent, or none, this
        // cast throws.
        viewModel = (parentFragment as OpenDoorFragment).viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bridetia_fragment_open_door_method, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The observer is removed and added again on every resume with the fragment as owner; the
        // array is expected to hold five counts in the order bluetooth, remote, QR scan, face,
        // password.
        viewModel.openDoorMethodCount.removeObservers(this)
        viewModel.openDoorMethodCount.observe(this, Observer<Array<Long>> { array ->
            tv_ble_count.text = array[0].toString()
            tv_remote_count.text = array[1].toString()
            tv_qr_scan_count.text = array[2].toString()
            tv_facial_count.text = array[3].toString()
            tv_password_count.text = array[4].toString()
            updatePieChart(array)
        })
    }

    private fun updatePieChart(array: Array<Long>) {
        // When every count is zero, the chart gets null data and shows the no-data text set in
        // onViewCreated. This check also keeps the percent lines below from running, where the sum
        // would be 0, 0/0f would give NaN, and roundToInt throws on NaN.
        if (array[0] == 0L && array[1] == 0L && array[2] == 0L && array[3] == 0L && array[4] == 0L) {
            val data: PieData? = null
            chart.data = data
            chart.invalidate()
            return
        }

        val sum = array[0] + array[1] + array[2] + array[3] + array[4]

        // Each share is rounded on its own, so the five labels need not add up to 100. For
        // example, counts 1,1,1,0,0 give a sum of 3 and labels 33%,33%,33%,0%,0%, which total 99%.
        val pct0 = "${(array[0] / sum.toFloat() * 100).roundToInt()}%"
        val pct1 = "${(array[1] / sum.toFloat() * 100).roundToInt()}%"
        val pct2 = "${(array[2] / sum.toFloat() * 100).roundToInt()}%"
        val pct3 = "${(array[3] / sum.toFloat() * 100).roundToInt()}%"
        val pct4 = "${(array[4] / sum.toFloat() * 100).roundToInt()}%"

        // Slice size comes from the raw count, not the percent. The percent string is stored as
        // the entry's data object. Entry order matches both the array order and the colour order
        // below.
        val entry0 = PieEntry(array[0].toFloat(), getString(R.string.bridetia_open_by_bluetooth), pct0)
        val entry1 = PieEntry(array[1].toFloat(), getString(R.string.bridetia_open_by_remote), pct1)
        val entry2 = PieEntry(array[2].toFloat(), getString(R.string.bridetia_open_by_qrcode), pct2)
        val entry3 = PieEntry(array[3].toFloat(), getString(R.string.bridetia_open_by_face), pct3)
        val entry4 = PieEntry(array[4].toFloat(), getString(R.string.bridetia_open_by_password), pct4)

        val values: ArrayList<PieEntry> = ArrayList()
        values.add(entry0)
        values.add(entry1)
        values.add(entry2)
        values.add(entry3)
        values.add(entry4)

        val dataSet = PieDataSet(values, "")

        // Colours are applied to slices by index, so the fifth (password) slice takes
        // bridetia_color7.
        val colors: ArrayList<Int> = ArrayList()
        colors.add(ContextCompat.getColor(ModuleApplication.getContext(), R.color.bridetia_color1))
        colors.add(ContextCompat.getColor(ModuleApplication.getContext(), R.color.bridetia_color2))
        colors.add(ContextCompat.getColor(ModuleApplication.getContext(), R.color.bridetia_color3))
        colors.add(ContextCompat.getColor(ModuleApplication.getContext(), R.color.bridetia_color4))
        colors.add(ContextCompat.getColor(ModuleApplication.getContext(), R.color.bridetia_color7))

        dataSet.colors = colors

        val data = PieData(dataSet)
        // Values, entry labels and the legend are all turned off. The text views and the tap
        // marker are the only places the numbers appear.
        data.setDrawValues(false)

        chart.data = data
        // Clears any highlight left from the previous data, so an old marker does not stay on a
        // slice that may have moved.
        chart.highlightValues(null)

        val legend = chart.legend
        legend.isEnabled = false

        chart.setDrawEntryLabels(false)

        // A new marker view is built on every update.
        chart.marker = PieMarkerView(context, R.layout.bridetia_pie_chart_marker_view)

        chart.invalidate()

    }

    /**
     * Chart styling is set up here once per view, and updatePieChart only swaps the data. The Y
     * animation is started only here, so later data updates are drawn without animating.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chart.setNoDataText(getString(R.string.bridetia_empty_data_placeholder))
        chart.setNoDataTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_114))
        chart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD)

        // Slices are sized from the raw counts. The percent text is worked out by hand in
        // updatePieChart.
        chart.setUsePercentValues(false)
        chart.description.isEnabled = false
        chart.setExtraOffsets(5f, 10f, 5f, 5f)

        chart.dragDecelerationFrictionCoef = 0.95f

        chart.isDrawHoleEnabled = true
        chart.setHoleColor(Color.WHITE)

        chart.setTransparentCircleColor(Color.WHITE)
        chart.setTransparentCircleAlpha(110)

        chart.holeRadius = 58f
        chart.transparentCircleRadius = 0f

        // An angle of -90 is the same as 270 degrees, so the first (bluetooth) slice starts at the
        // top of the circle.
        chart.rotationAngle = -90f
        chart.isRotationEnabled = false
        chart.isHighlightPerTapEnabled = true

        chart.animateY(1000, Easing.EaseInOutQuad)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
