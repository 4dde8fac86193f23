// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart): a data set drawn as a line.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {

    float getLineWidth();
}
