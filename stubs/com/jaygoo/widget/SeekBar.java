// Stand-in for the thumb class SeekBar of RangeSeekBar (com.github.Jay-Goo:RangeSeekBar 3.x).
package com.jaygoo.widget;

public class SeekBar {
    int indicatorShowMode;

    /**
     * Stored, never used when drawing.
     */
    public void setIndicatorShowMode(int indicatorShowMode) {
        this.indicatorShowMode = indicatorShowMode;
    }
}
