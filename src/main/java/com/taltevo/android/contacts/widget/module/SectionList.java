package com.taltevo.android.contacts.widget.module;

import java.util.List;

/**
 * 一列可选项（SectionSelectView 中的一列）：数据、当前选中位置与各种颜色
 */
public abstract class SectionList<T> {

    /**
     * Null until assigned, so getTag and getItem throw before then.
     */
    public List<T> dtoList;
    public Integer currentSelectedPosition;
    public int listBackgroundColor;
    public int defaultItemColor;
    public int defaultTextColor;
    public int selectedItemColor;
    public int selectedTextColor;
    public int selectedDotColor;

    /** 第 itemPosition 项显示的文字 */
    public abstract String getTag(int itemPosition);

    public T getItem(int position) {
        // Throws for a position outside dtoList.
        return dtoList.get(position);
    }
}
