// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart): the x axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    private XAxisPosition position = XAxisPosition.TOP;

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
    }
}
