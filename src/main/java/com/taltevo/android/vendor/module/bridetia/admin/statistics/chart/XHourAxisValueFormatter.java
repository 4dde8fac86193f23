/*
 * Formats chart x-axis values as on-the-hour labels.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public final class XHourAxisValueFormatter extends ValueFormatter {
    /**
     * The whole value comes first and the quoted 00 follows the colon. For example, 9.0 gives 9:00
     * and 14.0 gives 14:00, with no leading zero added.
     */
    private final DecimalFormat formatter = new DecimalFormat("##:'00'");

    @Override // com.github.mikephil.charting.formatter.ValueFormatter
    public String getAxisLabel(float value, AxisBase axisBase) {
        String format = this.formatter.format(Float.valueOf(value));
        return format;
    }
}
