package com.taltevo.android.sdk.widget.smartTable.data;

import android.graphics.Rect;

/**
 * Measured sizes of a table: the whole table rect, title row height, Y sequence width and each
 * row's height.
 */
public class TableInfo {
    /**
     * Null until measured; SmartTable draws nothing and asks for no size while it is null.
     */
    private Rect tableRect;
    private int titleHeight;
    private int ySequenceWidth;
    /**
     * Empty rather than null before measuring, so it can be walked without a check; the index is
     * the row.
     */
    private int[] lineHeights = new int[0];

    public Rect getTableRect() {
        return tableRect;
    }

    public void setTableRect(Rect tableRect) {
        this.tableRect = tableRect;
    }

    public int getTitleHeight() {
        return titleHeight;
    }

    public void setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
    }

    public int getYSequenceWidth() {
        return ySequenceWidth;
    }

    public void setYSequenceWidth(int ySequenceWidth) {
        this.ySequenceWidth = ySequenceWidth;
    }

    public int[] getLineHeights() {
        return lineHeights;
    }

    public void setLineHeights(int[] lineHeights) {
        this.lineHeights = lineHeights;
    }
}
