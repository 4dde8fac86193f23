// Stand-in for OnRangeChangedListener of RangeSeekBar (com.github.Jay-Goo:RangeSeekBar 3.x).
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
