package com.taltevo.android.sdk.widget.smartTable.data.table;

import com.taltevo.android.sdk.widget.smartTable.data.column.Column;

import java.util.List;

/**
 * Table data whose columns are given as a ready list.
 */
public class ArrayTableData<T> extends TableData<T> {

    public ArrayTableData(String tableName, List<T> t, List<? extends Column<T>> columns) {
        super(tableName, t, columns);
    }
}
