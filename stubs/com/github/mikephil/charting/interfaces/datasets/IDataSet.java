// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart): a set of entries drawn in one colour.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {

    List<T> getValues();

    int getColor(int index);

    boolean isHighlightEnabled();
}
