package com.taltevo.android.sdk.widget.smartTable.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.taltevo.android.sdk.widget.smartTable.data.CellInfo;
import com.taltevo.android.sdk.widget.smartTable.data.TableInfo;
import com.taltevo.android.sdk.widget.smartTable.data.column.Column;
import com.taltevo.android.sdk.widget.smartTable.data.format.sequence.ISequenceFormat;
import com.taltevo.android.sdk.widget.smartTable.data.style.FontStyle;
import com.taltevo.android.sdk.widget.smartTable.data.style.LineStyle;
import com.taltevo.android.sdk.widget.smartTable.data.table.TableData;
import com.taltevo.android.sdk.widget.smartTable.matrix.MatrixHelper;
import com.taltevo.android.sdk.widget.smartTable.utils.DrawUtils;

import java.util.List;

/**
 * Table view: a row of column titles, a Y sequence column of row numbers and the cells, drawn by
 * the formats of the config and the table data; scrolls by dragging and reports taps on cells.
 */
public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final MatrixHelper matrixHelper = new MatrixHelper();
    private final TableMeasurer<T> measurer = new TableMeasurer<>();
    private final Rect showRect = new Rect();
    private final Rect cellRect = new Rect();
    private final Rect drawRect = new Rect();
    private final CellInfo<T> cellInfo = new CellInfo<>();
    private final GestureDetector gestureDetector;
    private TableData<T> tableData;
    private boolean isUpdating;
    private int lastWidth;
    private int lastHeight;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        config.setContentStyle(new FontStyle(context, 13, Color.parseColor("#636363")));
        config.setColumnTitleStyle(new FontStyle(context, 13, Color.parseColor("#636363")));
        config.setYSequenceStyle(new FontStyle(context, 13, Color.parseColor("#636363")));
        LineStyle lineStyle = new LineStyle(context, 0.5f, Color.parseColor("#E0E0E0"));
        config.setContentGridStyle(lineStyle);
        config.setColumnTitleGridStyle(lineStyle);
        config.setSequenceGridStyle(lineStyle);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (matrixHelper.translate(distanceX, distanceY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    invalidate();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return clickCell(e.getX(), e.getY());
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    public MatrixHelper getMatrixHelper() {
        return matrixHelper;
    }

    protected TableMeasurer<T> getMeasurer() {
        return measurer;
    }

    protected Rect getShowRect() {
        return showRect;
    }

    protected boolean isUpdating() {
        return isUpdating;
    }

    protected int getLastWidth() {
        return lastWidth;
    }

    protected void setLastWidth(int lastWidth) {
        this.lastWidth = lastWidth;
    }

    protected int getLastHeight() {
        return lastHeight;
    }

    protected void setLastHeight(int lastHeight) {
        this.lastHeight = lastHeight;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        notifyDataChanged();
    }

    /**
     * Measures the table again after its data changed, resizes the view to it and redraws.
     */
    public void notifyDataChanged() {
        if (tableData != null) {
            isUpdating = true;
            tableData.setTableInfo(measureTableInfo());
            isUpdating = false;
            updateTableSize();
        }
        invalidate();
    }

    protected TableInfo measureTableInfo() {
        return measurer.measure(tableData, config, 0);
    }

    /**
     * Takes the measured table size (plus padding) as the wanted view size.
     */
    protected void updateTableSize() {
        if (tableData == null || tableData.getTableInfo().getTableRect() == null) {
            return;
        }
        Rect rect = tableData.getTableInfo().getTableRect();
        int width = rect.width() + getPaddingLeft() + getPaddingRight();
        int height = rect.height() + getPaddingTop() + getPaddingBottom();
        if (lastWidth != width || lastHeight != height) {
            lastWidth = width;
            lastHeight = height;
            post(this::requestLayout);
        }
    }

    /**
     * Scrolls so that the cell area point (x, y) comes to the top left of the shown cells.
     */
    public void scroll(int x, int y) {
        matrixHelper.setTranslateX(x);
        matrixHelper.setTranslateY(y);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = lastWidth > 0 ? lastWidth : getSuggestedMinimumWidth();
        int height = lastHeight > 0 ? lastHeight : getSuggestedMinimumHeight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private boolean clickCell(float x, float y) {
        if (tableData == null || tableData.getOnItemClickListener() == null) {
            return false;
        }
        TableInfo info = tableData.getTableInfo();
        int cellX = (int) x - showRect.left - info.getYSequenceWidth() + matrixHelper.getTranslateX();
        int cellY = (int) y - showRect.top - info.getTitleHeight() + matrixHelper.getTranslateY();
        if ((config.isFixedYSequence() && x < showRect.left + info.getYSequenceWidth())
                || (config.isFixedTitle() && y < showRect.top + info.getTitleHeight())) {
            return false;
        }
        int row = -1;
        int top = 0;
        int[] lineHeights = info.getLineHeights();
        for (int i = 0; i < lineHeights.length; i++) {
            if (cellY >= top && cellY < top + lineHeights[i]) {
                row = i;
                break;
            }
            top += lineHeights[i];
        }
        List<Column<T>> columns = tableData.getColumns();
        int left = 0;
        for (int col = 0; col < columns.size() && row >= 0; col++) {
            Column<T> column = columns.get(col);
            if (cellX >= left && cellX < left + column.getWidth()) {
                T t = row < column.getDatas().size() ? column.getDatas().get(row) : null;
                tableData.getOnItemClickListener().onClick(column, column.format(row), t, col, row);
                invalidate();
                return true;
            }
            left += column.getWidth();
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        showRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (tableData == null || tableData.getTableInfo().getTableRect() == null) {
            return;
        }
        TableInfo info = tableData.getTableInfo();
        int seqWidth = info.getYSequenceWidth();
        int titleHeight = info.getTitleHeight();
        Rect tableRect = info.getTableRect();
        matrixHelper.setBounds(tableRect.width() - seqWidth, tableRect.height() - titleHeight,
                showRect.width() - seqWidth, showRect.height() - titleHeight);
        int originX = showRect.left + seqWidth - matrixHelper.getTranslateX();
        int originY = showRect.top + titleHeight - matrixHelper.getTranslateY();
        Paint paint = config.getPaint();
        List<Column<T>> columns = tableData.getColumns();
        int[] lineHeights = info.getLineHeights();

        // Cells
        canvas.save();
        canvas.clipRect(showRect.left + (config.isFixedYSequence() ? seqWidth : 0),
                showRect.top + (config.isFixedTitle() ? titleHeight : 0), showRect.right, showRect.bottom);
        int top = originY;
        for (int row = 0; row < lineHeights.length; row++) {
            int bottom = top + lineHeights[row];
            int left = originX;
            for (int col = 0; col < columns.size(); col++) {
                Column<T> column = columns.get(col);
                int right = left + column.getWidth();
                if (right >= showRect.left && left <= showRect.right && bottom >= showRect.top && top <= showRect.bottom) {
                    cellRect.set(left, top, right, bottom);
                    T t = row < column.getDatas().size() ? column.getDatas().get(row) : null;
                    cellInfo.set(column, t, column.format(row), col, row);
                    if (config.getContentCellBackgroundFormat() != null) {
                        config.getContentCellBackgroundFormat().drawBackground(canvas, cellRect, cellInfo, paint);
                    }
                    drawRect.set(cellRect);
                    column.getDrawFormat().draw(canvas, drawRect, cellInfo, config);
                    config.getContentGridStyle().fillPaint(paint);
                    config.getTableGridFormat().drawContentGrid(canvas, col, row, cellRect, cellInfo, paint);
                }
                left = right;
            }
            top = bottom;
        }
        canvas.restore();

        // Column titles
        int titleTop = config.isFixedTitle() ? showRect.top : originY - titleHeight;
        canvas.save();
        canvas.clipRect(showRect.left + (config.isFixedYSequence() ? seqWidth : 0), showRect.top, showRect.right, showRect.bottom);
        if (config.getColumnTitleBackground() != null) {
            cellRect.set(originX, titleTop, originX + tableRect.width() - seqWidth, titleTop + titleHeight);
            config.getColumnTitleBackground().drawBackground(canvas, cellRect, paint);
        }
        int left = originX;
        for (int col = 0; col < columns.size(); col++) {
            Column<T> column = columns.get(col);
            cellRect.set(left, titleTop, left + column.getWidth(), titleTop + titleHeight);
            drawRect.set(cellRect);
            tableData.getTitleDrawFormat().draw(canvas, column, drawRect, config);
            config.getColumnTitleGridStyle().fillPaint(paint);
            config.getTableGridFormat().drawColumnTitleGrid(canvas, cellRect, column, col, paint);
            left += column.getWidth();
        }
        canvas.restore();

        // Y sequence: position 1 is the title row, data rows follow from position 2
        if (config.isShowYSequence()) {
            int seqLeft = config.isFixedYSequence() ? showRect.left : originX - seqWidth;
            canvas.save();
            canvas.clipRect(showRect);
            cellRect.set(seqLeft, titleTop, seqLeft + seqWidth, titleTop + titleHeight);
            drawSequenceCell(canvas, 1, 0, paint);
            top = originY;
            canvas.clipRect(showRect.left, showRect.top + (config.isFixedTitle() ? titleHeight : 0), showRect.right, showRect.bottom);
            for (int row = 0; row < lineHeights.length; row++) {
                cellRect.set(seqLeft, top, seqLeft + seqWidth, top + lineHeights[row]);
                drawSequenceCell(canvas, row + 2, row + 1, paint);
                top += lineHeights[row];
            }
            canvas.restore();
        }
    }

    private void drawSequenceCell(Canvas canvas, int position, int number, Paint paint) {
        if (config.getYSequenceCellBgFormat() != null) {
            config.getYSequenceCellBgFormat().drawBackground(canvas, cellRect, position, paint);
        }
        if (number > 0) {
            config.getYSequenceStyle().fillPaint(paint);
            ISequenceFormat format = tableData.getYSequenceFormat();
            if (format != null) {
                format.draw(canvas, number, cellRect, config);
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(String.valueOf(number), cellRect.centerX(),
                        DrawUtils.getTextCenterY(cellRect.centerY(), paint), paint);
            }
        }
        config.getSequenceGridStyle().fillPaint(paint);
        config.getTableGridFormat().drawYSequenceGrid(canvas, position, cellRect, paint);
    }
}
