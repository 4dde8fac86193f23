// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart): the legend of a chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
