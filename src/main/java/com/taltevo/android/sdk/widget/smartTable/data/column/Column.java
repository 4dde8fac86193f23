package com.taltevo.android.sdk.widget.smartTable.data.column;

import android.graphics.Paint;

import com.taltevo.android.sdk.widget.smartTable.data.format.IFormat;
import com.taltevo.android.sdk.widget.smartTable.data.format.draw.IDrawFormat;
import com.taltevo.android.sdk.widget.smartTable.data.format.draw.TextDrawFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * One table column: its title, its row data, how a row turns into text and how a cell is drawn.
 */
public class Column<T> {
    private String columnName;
    private String fieldName;
    private IFormat<T> format;
    private IDrawFormat<T> drawFormat;
    /**
     * The index is the row.
     */
    private List<T> datas = new ArrayList<>();
    /**
     * Set by the measurer, which may add spare width to it.
     */
    private int width;
    private boolean fixed;
    private Paint.Align textAlign;

    public Column(String columnName, String fieldName, IFormat<T> format, IDrawFormat<T> drawFormat) {
        this.columnName = columnName;
        this.fieldName = fieldName;
        this.format = format;
        // A null draw format falls back to text drawing, so getDrawFormat never returns null.
        this.drawFormat = drawFormat != null ? drawFormat : new TextDrawFormat<T>();
    }

    public Column(String columnName, String fieldName, IDrawFormat<T> drawFormat) {
        this(columnName, fieldName, null, drawFormat);
    }

    /**
     * Text of the given row: the format's text, or the data's own text without a format.
     */
    public String format(int position) {
        // Rows out of range give empty text, so callers may ask for rows past the data.
        if (position < 0 || position >= datas.size()) {
            return "";
        }
        return format(datas.get(position));
    }

    /**
     * Text of one row's data.
     */
    public String format(T t) {
        // Without a format, null data gives empty text and any other data its String.valueOf.
        if (format != null) {
            return format.format(t);
        }
        return t == null ? "" : String.valueOf(t);
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public IFormat<T> getFormat() {
        return format;
    }

    public void setFormat(IFormat<T> format) {
        this.format = format;
    }

    public IDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public Paint.Align getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(Paint.Align textAlign) {
        this.textAlign = textAlign;
    }
}
