/*
 * Formats chart x-axis values as day-of-month labels.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public final class XDateAxisValueFormatter extends ValueFormatter {
    /**
     * Rounds to a whole number and appends the quoted literal 日. For example, 5.0 gives 5日, and
     * 4.6 rounds up to 5日.
     */
    private final DecimalFormat formatter = new DecimalFormat("#'日'");

    @Override // com.github.mikephil.charting.formatter.ValueFormatter
    public String getAxisLabel(float value, AxisBase axisBase) {
        String format = this.formatter.format(Float.valueOf(value));
        return format;
    }
}
