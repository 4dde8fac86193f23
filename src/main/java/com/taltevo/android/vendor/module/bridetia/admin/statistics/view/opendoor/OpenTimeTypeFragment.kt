/*
 * Draws two line series of door openings over time, and shows two totals in text views. The view
 * model comes from the parent OpenDoorFragment in onActivityCreated, before onResume subscribes to
 * openDoorDataByTime and openDoorAuthTotalCount. updateChart turns the lists stored under keys 0
 * and 1 into chart entries and either refills the existing data sets or builds new ones. It then
 * sets up the axes, picks an x-axis formatter from the view model's time axis type, and attaches a
 * marker that shows the same type.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.opendoor

import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.taltevo.bridetia.rest.bridetia.DoorStatisticByTimeDTO
import com.taltevo.bridetia.rest.bridetia.TimeAxisType
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.statistics.chart.XDateAxisValueFormatter
import com.taltevo.android.vendor.module.bridetia.admin.statistics.chart.XHourAxisValueFormatter
import com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common.LineMarkerView
import com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel.OpenDoorStatisticsViewModel
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet


class OpenTimeTypeFragment : Fragment() {

    // The layout's views, looked up by id when used.
    private val chart: com.github.mikephil.charting.charts.LineChart get() = requireView().findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.chart)!!
    private val tv_common_count: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_common_count)!!
    private val tv_temp_count: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_temp_count)!!

    private lateinit var viewModel: OpenDoorStatisticsViewModel
    /**
     * Starts at the PER_DAY code. Each updateChart call overwrites it from the view model, and the
     * value is passed to LineMarkerView.
     */
    var timeAxisType: Byte = TimeAxisType.PER_DAY.code

    /**
     * Builds one series drawn as a smooth horizontal-bezier line, 2 wide. It has no point circles,
     * value texts or fill. Its highlight line is dashed, 10 on and 5 off, in the divider colour.
     */
    private fun createLineDataSet(values: List<Entry>, @ColorRes color: Int): LineDataSet {
        val dataSet = LineDataSet(values, "")

        dataSet.color = ContextCompat.getColor(ModuleApplication.getContext(), color)

        dataSet.lineWidth = 2f

        dataSet.enableDashedHighlightLine(10f, 5f, 0f)
        dataSet.highlightLineWidth = 1f
        dataSet.isHighlightEnabled = true
        dataSet.setHighLightColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.bridetia_divider))

        dataSet.setDrawValues(false)

        dataSet.setDrawCircles(false)
        dataSet.setDrawCircleHole(false)

        dataSet.setDrawFilled(false)

        dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        return dataSet
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = (parentFragment as OpenDoorFragment).viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bridetia_fragment_open_time_type, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Both observers are removed and registered again on every resume with the fragment as
        // owner, so each data change draws the chart once.
        viewModel.openDoorDataByTime.removeObservers(this)
        viewModel.openDoorAuthTotalCount.removeObservers(this)
        viewModel.openDoorDataByTime.observe(this, Observer<SparseArray<MutableList<DoorStatisticByTimeDTO>>> {
            updateChart(it)
        })

        viewModel.openDoorAuthTotalCount.observe(this, Observer<Array<Long>> {
            // The totals array must hold at least two values: common first, then temporary.
            tv_common_count.text = it[0].toString()
            tv_temp_count.text = it[1].toString()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chart.description.isEnabled = false
        chart.setNoDataText(getString(R.string.bridetia_empty_data_placeholder))
        chart.setNoDataTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_114))
        chart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD)

        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)

    }

    private fun updateChart(data: SparseArray<MutableList<DoorStatisticByTimeDTO>>?) {

        // A null or empty array clears the chart, so the no-data text set in onViewCreated is
        // shown.
        if (data == null || data.size() == 0) {
            val array: LineData? = null
            chart.data = array

            chart.invalidate()
            return

        }

        val values0 = ArrayList<Entry>()
        val values1 = ArrayList<Entry>()

        // x value is the createTime with its ":00" suffix removed
        val day_0 = data[0]!!
        for (dto in day_0) {
            values0.add(Entry(dto.createTime.removeSuffix(":00").toFloat(), dto.number.toFloat(), dto.createTime))
        }

        // Key 1 must also be present: the loop iterates whatever get returns for it.
        val day_1 = data[1]
        for (dto in day_1) {
            values1.add(Entry(dto.createTime.removeSuffix(":00").toFloat(), dto.number.toFloat(), dto.createTime))
        }

        val dataSet0: LineDataSet
        val dataSet1: LineDataSet
        // When the chart already holds data sets, both are refilled in place and keep their
        // styling. Index 1 assumes two sets, which holds when the earlier data was built by this
        // method.
        if (chart.data != null) {
            val dataSets = chart.data as LineData
            if (dataSets.dataSetCount > 0) {
                dataSet0 = chart.data.getDataSetByIndex(0) as LineDataSet
                dataSet0.values = values0
                dataSet1 = chart.data.getDataSetByIndex(1) as LineDataSet
                dataSet1.values = values1
                (chart.data as LineData).notifyDataChanged()
                chart.notifyDataSetChanged()
            } else {
                dataSet0 = createLineDataSet(values0, R.color.bridetia_color1)
                dataSet1 = createLineDataSet(values1, R.color.bridetia_color3)
            }
        } else {
            dataSet0 = createLineDataSet(values0, R.color.bridetia_color1)
            dataSet1 = createLineDataSet(values1, R.color.bridetia_color3)
        }

        // Both branches end here. A new LineData wrapping the two sets replaces chart.data, even
        // when the sets were reused.
        val dataSets: ArrayList<ILineDataSet> = ArrayList()
        dataSets.add(dataSet0)
        dataSets.add(dataSet1)

        val lineData = LineData(dataSets)
        chart.data = lineData

        val legend = chart.legend
        legend.isEnabled = false

        val xAxis = chart.xAxis
        xAxis.isEnabled = true
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        xAxis.textColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_gray_dark)
        xAxis.setAvoidFirstLastClipping(true)

        // The formatter is chosen again on every update. A code other than PER_DAY or PER_HOUR
        // leaves the previous formatter in place.
        timeAxisType = viewModel.getTimeAxisType()
        if (timeAxisType == TimeAxisType.PER_DAY.code) {
            xAxis.valueFormatter = XDateAxisValueFormatter()
        } else if (timeAxisType == TimeAxisType.PER_HOUR.code) {
            xAxis.valueFormatter = XHourAxisValueFormatter()
        }

        // Keeps label steps at least one unit apart, matching the whole-number x values parsed
        // above.
        xAxis.granularity = 1f

        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false

        val leftAxis = chart.axisLeft
        leftAxis.setDrawZeroLine(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.textSize = 10f
        leftAxis.textColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_gray_dark)

        // Unlike the pie chart, this chart animates on every data update.
        chart.animateX(800)

        // A new marker is built on each update with the current time axis type, using the pie
        // chart's marker layout.
        chart.marker = LineMarkerView(context, timeAxisType, R.layout.bridetia_pie_chart_marker_view)

        chart.invalidate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
