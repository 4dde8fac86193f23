// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public void setDrawZeroLine(boolean enabled) {
    }
}
