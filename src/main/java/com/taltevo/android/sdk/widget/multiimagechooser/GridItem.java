package com.taltevo.android.sdk.widget.multiimagechooser;

/** One image cell of the chooser grid; index is its pick number, Integer.MIN_VALUE when unpicked. */
public class GridItem {
    public String path;
    public boolean isChecked;
    public int index = Integer.MIN_VALUE;
}
