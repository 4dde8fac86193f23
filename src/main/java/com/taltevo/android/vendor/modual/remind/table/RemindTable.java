package com.taltevo.android.vendor.modual.remind.table;

import android.content.Context;
import android.util.AttributeSet;

import com.taltevo.android.sdk.widget.smartTable.core.SmartTable;
import com.taltevo.rest.remind.response.ColleagueRemindDTO;

/** The colleague schedule table: one row per colleague, one column per hour of the selected day. */
public class RemindTable extends SmartTable<ColleagueRemindDTO> {

    public RemindTable(Context context) {
        super(context);
    }

    /**
     * Android layout inflation calls this two-argument constructor.
     */
    public RemindTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
