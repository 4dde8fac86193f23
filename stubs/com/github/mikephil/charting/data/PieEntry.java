// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart): one pie slice: its value, label and optional data.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
