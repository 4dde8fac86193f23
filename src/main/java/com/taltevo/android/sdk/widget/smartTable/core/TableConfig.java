package com.taltevo.android.sdk.widget.smartTable.core;

import android.graphics.Paint;

import com.taltevo.android.sdk.widget.smartTable.data.CellInfo;
import com.taltevo.android.sdk.widget.smartTable.data.format.bg.BaseBackgroundFormat;
import com.taltevo.android.sdk.widget.smartTable.data.format.bg.BaseCellBackgroundFormat;
import com.taltevo.android.sdk.widget.smartTable.data.format.grid.SimpleGridFormat;
import com.taltevo.android.sdk.widget.smartTable.data.style.FontStyle;
import com.taltevo.android.sdk.widget.smartTable.data.style.LineStyle;

/**
 * Styles, paddings and flags of a SmartTable, plus the pressed and error cell marks.
 */
public class TableConfig {
    /**
     * Color 0, fully transparent in ARGB, is used by the background formats to mean none: a cell
     * given it gets no fill.
     */
    public static final int INVALID_COLOR = 0;

    /**
     * Row and column marks, set and read directly; -1 means none.
     */
    public int pressedRow = -1;
    public int errorRow = -1;
    public int errorCol = -1;

    /**
     * One paint is shared by the measurer and every draw step. It keeps whatever the last step
     * left, so each step sets its own style or color before use.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float zoom = 1f;
    /**
     * These styles start null; SmartTable sets all six in its constructor, and only the measurer
     * checks the Y sequence style for null.
     */
    private FontStyle contentStyle;
    private FontStyle columnTitleStyle;
    private FontStyle ySequenceStyle;
    private LineStyle contentGridStyle;
    private LineStyle columnTitleGridStyle;
    private LineStyle sequenceGridStyle;
    /**
     * Non-null by default; onDraw calls it without a null check.
     */
    private SimpleGridFormat tableGridFormat = new SimpleGridFormat();
    /**
     * Background formats are optional; null means no fill.
     */
    private BaseBackgroundFormat columnTitleBackground;
    private BaseCellBackgroundFormat<? super CellInfo<?>> contentCellBackgroundFormat;
    private BaseCellBackgroundFormat<? super Integer> ySequenceCellBgFormat;
    /**
     * Fixed title and fixed Y sequence stay in place while the cells scroll under them.
     */
    private boolean fixedTitle;
    private boolean showTableTitle = true;
    private boolean showXSequence = true;
    private boolean showYSequence = true;
    private boolean fixedYSequence;
    /**
     * The Y sequence width never goes below this, even when the numbers are narrower.
     */
    private int minYSequenceWidth;
    /**
     * Each padding is added on both sides of the measured text: text 100 wide with padding 40
     * makes a cell 180 wide.
     */
    private int verticalPadding = 10;
    private int horizontalPadding = 40;
    private int columnTitleVerticalPadding = 10;
    private int columnTitleHorizontalPadding = 40;
    private int sequenceHorizontalPadding = 40;

    public Paint getPaint() {
        return paint;
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public FontStyle getContentStyle() {
        return contentStyle;
    }

    public void setContentStyle(FontStyle contentStyle) {
        this.contentStyle = contentStyle;
    }

    public FontStyle getColumnTitleStyle() {
        return columnTitleStyle;
    }

    public void setColumnTitleStyle(FontStyle columnTitleStyle) {
        this.columnTitleStyle = columnTitleStyle;
    }

    public FontStyle getYSequenceStyle() {
        return ySequenceStyle;
    }

    public void setYSequenceStyle(FontStyle ySequenceStyle) {
        this.ySequenceStyle = ySequenceStyle;
    }

    public LineStyle getContentGridStyle() {
        return contentGridStyle;
    }

    public void setContentGridStyle(LineStyle contentGridStyle) {
        this.contentGridStyle = contentGridStyle;
    }

    public LineStyle getColumnTitleGridStyle() {
        return columnTitleGridStyle;
    }

    public void setColumnTitleGridStyle(LineStyle columnTitleGridStyle) {
        this.columnTitleGridStyle = columnTitleGridStyle;
    }

    public LineStyle getSequenceGridStyle() {
        return sequenceGridStyle;
    }

    public void setSequenceGridStyle(LineStyle sequenceGridStyle) {
        this.sequenceGridStyle = sequenceGridStyle;
    }

    public SimpleGridFormat getTableGridFormat() {
        return tableGridFormat;
    }

    public void setTableGridFormat(SimpleGridFormat tableGridFormat) {
        this.tableGridFormat = tableGridFormat;
    }

    public BaseBackgroundFormat getColumnTitleBackground() {
        return columnTitleBackground;
    }

    public void setColumnTitleBackground(BaseBackgroundFormat columnTitleBackground) {
        this.columnTitleBackground = columnTitleBackground;
    }

    public BaseCellBackgroundFormat<? super CellInfo<?>> getContentCellBackgroundFormat() {
        return contentCellBackgroundFormat;
    }

    public void setContentCellBackgroundFormat(BaseCellBackgroundFormat<? super CellInfo<?>> format) {
        this.contentCellBackgroundFormat = format;
    }

    public BaseCellBackgroundFormat<? super Integer> getYSequenceCellBgFormat() {
        return ySequenceCellBgFormat;
    }

    public void setYSequenceCellBgFormat(BaseCellBackgroundFormat<? super Integer> ySequenceCellBgFormat) {
        this.ySequenceCellBgFormat = ySequenceCellBgFormat;
    }

    public boolean isFixedTitle() {
        return fixedTitle;
    }

    public void setFixedTitle(boolean fixedTitle) {
        this.fixedTitle = fixedTitle;
    }

    public boolean isShowTableTitle() {
        return showTableTitle;
    }

    public void setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
    }

    public boolean isShowXSequence() {
        return showXSequence;
    }

    public void setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
    }

    public boolean isShowYSequence() {
        return showYSequence;
    }

    public void setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
    }

    public boolean isFixedYSequence() {
        return fixedYSequence;
    }

    public void setFixedYSequence(boolean fixedYSequence) {
        this.fixedYSequence = fixedYSequence;
    }

    public int getMinYSequenceWidth() {
        return minYSequenceWidth;
    }

    public void setMinYSequenceWidth(int minYSequenceWidth) {
        this.minYSequenceWidth = minYSequenceWidth;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public int getColumnTitleVerticalPadding() {
        return columnTitleVerticalPadding;
    }

    public void setColumnTitleVerticalPadding(int columnTitleVerticalPadding) {
        this.columnTitleVerticalPadding = columnTitleVerticalPadding;
    }

    public int getColumnTitleHorizontalPadding() {
        return columnTitleHorizontalPadding;
    }

    public void setColumnTitleHorizontalPadding(int columnTitleHorizontalPadding) {
        this.columnTitleHorizontalPadding = columnTitleHorizontalPadding;
    }

    public int getSequenceHorizontalPadding() {
        return sequenceHorizontalPadding;
    }

    public void setSequenceHorizontalPadding(int sequenceHorizontalPadding) {
        this.sequenceHorizontalPadding = sequenceHorizontalPadding;
    }
}
