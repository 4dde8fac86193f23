// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart): the description text of a chart.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
