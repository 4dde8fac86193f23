package com.taltevo.android.vendor.modual.remind.table;

/** Column titles of the colleague schedule table: the name column, then one column per hour. */
public final class TableConstant {
    /**
     * Index 0 is the name column's empty title. Index n holds hour n - 1, the same mapping
     * TableUtils.columnStart uses.
     */
    public static final String[] TIME_LINE_LIST = {"",
            "00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00",
            "08:00", "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00",
            "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00"};

    private TableConstant() {
    }
}
