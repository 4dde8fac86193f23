package com.taltevo.android.sdk.widget.smartTable.data.table;

import com.taltevo.android.sdk.widget.smartTable.data.TableInfo;
import com.taltevo.android.sdk.widget.smartTable.data.column.Column;
import com.taltevo.android.sdk.widget.smartTable.data.format.sequence.ISequenceFormat;
import com.taltevo.android.sdk.widget.smartTable.data.format.title.TitleDrawFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows and columns of a table, with its title and row number formats and its cell click
 * listener.
 */
public class TableData<T> {
    private String tableName;
    private List<T> t;
    private List<Column<T>> columns;
    private TableInfo tableInfo = new TableInfo();
    private TitleDrawFormat titleDrawFormat = new TitleDrawFormat();
    private ISequenceFormat ySequenceFormat;
    private OnItemClickListener<T> onItemClickListener;

    public TableData(String tableName, List<T> t, List<? extends Column<T>> columns) {
        this.tableName = tableName;
        this.t = t;
        this.columns = new ArrayList<>(columns);
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getT() {
        return t;
    }

    public void setT(List<T> t) {
        this.t = t;
    }

    public List<Column<T>> getColumns() {
        return columns;
    }

    /**
     * Number of rows.
     */
    public int getLineSize() {
        return t == null ? 0 : t.size();
    }

    public TableInfo getTableInfo() {
        return tableInfo;
    }

    public void setTableInfo(TableInfo tableInfo) {
        this.tableInfo = tableInfo;
    }

    public TitleDrawFormat getTitleDrawFormat() {
        return titleDrawFormat;
    }

    public void setTitleDrawFormat(TitleDrawFormat titleDrawFormat) {
        this.titleDrawFormat = titleDrawFormat;
    }

    public ISequenceFormat getYSequenceFormat() {
        return ySequenceFormat;
    }

    public void setYSequenceFormat(ISequenceFormat ySequenceFormat) {
        this.ySequenceFormat = ySequenceFormat;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Called when a content cell is tapped.
     */
    public interface OnItemClickListener<T> {
        void onClick(Column<T> column, String value, T t, int col, int row);
    }
}
