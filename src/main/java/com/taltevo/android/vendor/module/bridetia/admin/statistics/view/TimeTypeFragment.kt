/*
 * Shows door statistics as three counters and a three-line chart over time, driven by a view model
 * taken from the parent fragment, which is an enter fragment or a leave fragment.
 * onActivityCreated picks that view model, and onViewCreated sets the chart's empty-state look.
 * onResume then subscribes to the model's count list and its per-time series. Each series update
 * goes through updateChart, which turns up to three series into line data sets and sets up the
 * axes, the x formatter and the marker from the model's time axis type.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view

import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.taltevo.bridetia.rest.bridetia.DoorStatisticByTimeDTO
import com.taltevo.bridetia.rest.bridetia.TimeAxisType
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.statistics.chart.XDateAxisValueFormatter
import com.taltevo.android.vendor.module.bridetia.admin.statistics.chart.XHourAxisValueFormatter
import com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common.LineMarkerView
import com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel.EnterStatisticsViewModel
import com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel.LeaveStatisticsViewModel
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import org.apache.commons.collections4.CollectionUtils

class TimeTypeFragment : Fragment() {

    /**
     * Only one of these two is assigned, depending on the parent type; reading the unassigned one
     * throws UninitializedPropertyAccessException because it is lateinit.
     */
    private lateinit var enterViewModel: EnterStatisticsViewModel
    private lateinit var leaveViewModel: LeaveStatisticsViewModel

    /**
     * Holds -1 until onCreate copies it from the "type" argument.
     */
    var type : Byte = -1
    /**
     * Starts as the per-day code and is overwritten from the parent's view model on each chart
     * update.
     */
    var timeAxisType: Byte = TimeAxisType.PER_DAY.code

    /**
     * Builds a separate fragment whose arguments carry the byte under "type", which onCreate reads
     * back; nothing on the receiving instance is used.
     */
    fun newInstance(type: Byte): TimeTypeFragment {
        val args = bundleOf(
                "type" to type
        )
        val f = TimeTypeFragment()
        f.arguments = args
        return f
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the parent is neither fragment type, neither view model is assigned here.
        val parentFragment = parentFragment
        if (parentFragment is EnterFragment) {
            enterViewModel = parentFragment.viewModel
        }else if (parentFragment is LeaveFragment) {
            leaveViewModel = parentFragment.viewModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        // Falls back to 0 both when there are no arguments and when the key is missing.
        type = args?.getByte("type", 0) ?:0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bridetia_fragment_time_type, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The parent type is checked again on every resume to choose which model's LiveData to
        // observe.
        if(parentFragment is EnterFragment){
            // Observing again on every resume with the fragment as owner first removes the
            // observers added before, so each update runs once.
            enterViewModel.enterAuthTypeCount.removeObservers(this)
            enterViewModel.enterDataByTime.removeObservers(this)
            enterViewModel.enterAuthTypeCount.observe(this, Observer {ls ->
                requireView().findViewById<TextView>(R.id.tv_common_count)!!.text = ls[0].toString()
                requireView().findViewById<TextView>(R.id.tv_temp_count)!!.text = ls[1].toString()
                requireView().findViewById<TextView>(R.id.tv_unauth_count)!!.text = ls[2].toString()
                // When all three counts are zero the chart data is dropped, so the no-data text
                // set in onViewCreated is drawn instead of stale lines.
                if (ls[0] == 0L && ls[1] == 0L && ls[2] == 0L) {
                    requireView().findViewById<LineChart>(R.id.chart)!!.data = null
                    requireView().findViewById<LineChart>(R.id.chart)!!.invalidate()
                }
            })

            // Every new series redraws the chart; a null value reaches updateChart and clears it.
            enterViewModel.enterDataByTime.observe(this, Observer {array ->
                updateChart(array)
            })
        }else{
            // This branch handles every parent that is not the enter fragment.
            leaveViewModel.leaveAuthTypeCount.removeObservers(this)
            leaveViewModel.leaveDataByTime.removeObservers(this)
            leaveViewModel.leaveAuthTypeCount.observe(this, Observer {ls ->
                requireView().findViewById<TextView>(R.id.tv_common_count)!!.text = ls[0].toString()
                requireView().findViewById<TextView>(R.id.tv_temp_count)!!.text = ls[1].toString()
                requireView().findViewById<TextView>(R.id.tv_unauth_count)!!.text = ls[2].toString()
                if (ls[0] == 0L && ls[1] == 0L && ls[2] == 0L) {
                    requireView().findViewById<LineChart>(R.id.chart)!!.data = null
                    requireView().findViewById<LineChart>(R.id.chart)!!.invalidate()
                }
            })

            leaveViewModel.leaveDataByTime.observe(this, Observer {array ->
                updateChart(array)
            })
        }
    }

    /**
     * Setup that doesn't depend on data; the no-data text, colour and bold typeface appear
     * whenever the chart's data is null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // no description text
        requireView().findViewById<LineChart>(R.id.chart)!!.description.isEnabled = false
        // no data text placeholder
        requireView().findViewById<LineChart>(R.id.chart)!!.setNoDataText(getString(R.string.bridetia_empty_data_placeholder))
        requireView().findViewById<LineChart>(R.id.chart)!!.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_114))
        requireView().findViewById<LineChart>(R.id.chart)!!.setNoDataTextTypeface(Typeface.DEFAULT_BOLD)

        // false 表示呈现的格网不显示
        requireView().findViewById<LineChart>(R.id.chart)!!.setDrawGridBackground(false)
        // 是否显示边界
        requireView().findViewById<LineChart>(R.id.chart)!!.setDrawBorders(false)
    }

    /**
     * Keys 0, 1 and 2 of the array become the three lines; a missing key returns null, which
     * isNotEmpty treats as empty, giving a line with no entries.
     */
    private fun updateChart(array: SparseArray<List<DoorStatisticByTimeDTO>>?){
        if (array!=null && array.size()!=0) {
            val v1 = ArrayList<Entry>()
            val v2 = ArrayList<Entry>()
            val v3 = ArrayList<Entry>()

            val ls1 = array[0]
            if (CollectionUtils.isNotEmpty(ls1)) {
                ls1.forEach {
                    // The x value comes from createTime with a trailing ":00" removed, e.g.
                    // "14:00" becomes "14" and then 14f; a string that still isn't numeric, such
                    // as "14:30", makes toFloat throw NumberFormatException. The raw string is
                    // kept as the entry's data.
                    v1.add(Entry(it.createTime.removeSuffix(":00").toFloat(), it.number.toFloat(), it.createTime))
                }
            }

            val ls2 = array[1]
            if (CollectionUtils.isNotEmpty(ls2)) {
                ls2.forEach {
                    v2.add(Entry(it.createTime.removeSuffix(":00").toFloat(), it.number.toFloat(), it.createTime))
                }
            }

            val ls3 = array[2]
            if (CollectionUtils.isNotEmpty(ls3)) {
                ls3.forEach {
                    v3.add(Entry(it.createTime.removeSuffix(":00").toFloat(), it.number.toFloat(), it.createTime))
                }
            }

            var set1: LineDataSet
            var set2: LineDataSet
            var set3: LineDataSet
            // If the chart already holds sets, the first three are reused with new values and both
            // the data and the chart are notified; otherwise three fresh coloured sets are made.
            // This method itself always puts exactly three sets on the chart.
            if (requireView().findViewById<LineChart>(R.id.chart)!!.data != null && requireView().findViewById<LineChart>(R.id.chart)!!.data.dataSetCount > 0) {
                set1 = requireView().findViewById<LineChart>(R.id.chart)!!.data.getDataSetByIndex(0) as LineDataSet
                set1.setValues(v1)
                set2 = requireView().findViewById<LineChart>(R.id.chart)!!.data.getDataSetByIndex(1) as LineDataSet
                set2.setValues(v2)
                set3 = requireView().findViewById<LineChart>(R.id.chart)!!.data.getDataSetByIndex(2) as LineDataSet
                set3.setValues(v3)
                requireView().findViewById<LineChart>(R.id.chart)!!.data.notifyDataChanged()
                requireView().findViewById<LineChart>(R.id.chart)!!.notifyDataSetChanged()
            } else {
                set1 = createDataSet(v1, R.color.bridetia_color1)
                set2 = createDataSet(v2, R.color.bridetia_color2)
                set3 = createDataSet(v3, R.color.bridetia_color3)
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1)
            dataSets.add(set2)
            dataSets.add(set3)
            // Both branches end by wrapping the sets in a new LineData and assigning it to the
            // chart.
            val data = LineData(dataSets)
            requireView().findViewById<LineChart>(R.id.chart)!!.data = data

            //legend
            val l: Legend = requireView().findViewById<LineChart>(R.id.chart)!!.legend
            // The legend is hidden, which is why createDataSet gives each set an empty label.
            l.isEnabled = false

            val xAxis = requireView().findViewById<LineChart>(R.id.chart)!!.xAxis
            xAxis.setEnabled(true)
            xAxis.setDrawAxisLine(true)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawLabels(true)
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            xAxis.setTextSize(10f)
            xAxis.setTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_gray_dark))
            // Keeps the first and last x labels from being cut off at the chart edges.
            xAxis.setAvoidFirstLastClipping(true)
            // Refreshed on every update, so a time axis change in the model is picked up on the
            // next series.
            if (parentFragment is EnterFragment) {
                timeAxisType= enterViewModel.timeAxisType
            } else if (parentFragment is LeaveFragment) {
                timeAxisType= leaveViewModel.timeAxisType
            }
            // Any code other than per-day or per-hour keeps whatever formatter the axis already
            // had.
            if(timeAxisType== TimeAxisType.PER_DAY.code){
                xAxis.setValueFormatter(XDateAxisValueFormatter())
            }else if(timeAxisType==TimeAxisType.PER_HOUR.code){
                xAxis.setValueFormatter(XHourAxisValueFormatter())
            }
            // A step of 1 keeps x labels on whole values, matching the integer x taken from
            // createTime.
            xAxis.setGranularity(1f)

            // Only the left axis shows the counts; the right one is hidden.
            val yAxis: YAxis = requireView().findViewById<LineChart>(R.id.chart)!!.getAxisRight()
            yAxis.isEnabled = false

            val leftAxis: YAxis = requireView().findViewById<LineChart>(R.id.chart)!!.getAxisLeft()
            leftAxis.setDrawZeroLine(false)
            leftAxis.setDrawAxisLine(false)
            leftAxis.setDrawGridLines(false)
            leftAxis.setTextSize(10f)
            leftAxis.setTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_gray_dark))

            // The marker receives the time axis type along with its layout, and a new one is
            // attached on each update.
            val marker = LineMarkerView(context, timeAxisType, R.layout.bridetia_pie_chart_marker_view)
            requireView().findViewById<LineChart>(R.id.chart)!!.setMarker(marker)

            requireView().findViewById<LineChart>(R.id.chart)!!.invalidate()
        }else {
            // A null or empty array clears the chart so the no-data text shows.
            requireView().findViewById<LineChart>(R.id.chart)!!.data = null
            requireView().findViewById<LineChart>(R.id.chart)!!.invalidate()
        }
    }

    /**
     * Styles one line: fixed width, no value labels or point circles, no fill, smoothed with
     * horizontal bezier, plus a dashed highlight on tap.
     */
    private fun createDataSet(values: List<Entry>, @ColorRes color: Int): LineDataSet {
        val set = LineDataSet(values, "")
        set.setColor(ContextCompat.getColor(requireContext(), color))
        set.setLineWidth(2f)
        // 点击后坐标十字交叉线
        set.enableDashedHighlightLine(10f, 5f, 0f)
        // 点击后的高亮线的显示样式
        set.setHighlightLineWidth(1f)
        // 是否启用点击高亮线
        set.setHighlightEnabled(true)
        // 设置点击交叉线的颜色
        set.setHighLightColor(ContextCompat.getColor(requireContext(), R.color.bridetia_divider))
        // 不显示数值
        set.setDrawValues(false)
        // 设置曲线值得圆点是实心还是空心
        set.setDrawCircleHole(false)
        // No area fill is drawn under the curve.
        set.setDrawFilled(false)
        // 不显示坐标点的小圆点
        set.setDrawCircles(false)
        // 设置线的样式, 平滑曲线还是折线等..
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        return set
    }

    /**
     * Only calls super; the observers use the fragment itself as owner, not the view's lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
