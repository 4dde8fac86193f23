package com.taltevo.android.sdk.widget.smartTable.data.format;

/**
 * Turns a row's data into the text shown in its cell.
 */
public interface IFormat<T> {
    /**
     * May be given null when a row's data is null.
     */
    String format(T t);
}
