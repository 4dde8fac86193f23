// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart): the data sets a chart draws.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /**
     * Empty here; MPAndroidChart recomputes the value ranges.
     */
    public void notifyDataChanged() {
    }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) {
            if (set instanceof DataSet) {
                ((DataSet<?>) set).setDrawValues(enabled);
            }
        }
    }
}
