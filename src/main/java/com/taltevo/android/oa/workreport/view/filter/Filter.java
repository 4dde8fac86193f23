package com.taltevo.android.oa.workreport.view.filter;

import android.content.ContentValues;
import android.view.View;

/**
 * One section of the work report filter panel: its view, its chosen values, and reset/restore of
 * those values.
 */
public interface Filter {

    View getFilterView();

    /**
     * A ContentValues snapshot, so a section's choice can be kept and later given back to
     * setValues.
     */
    ContentValues getValues();

    void reset();

    void setValues(ContentValues values);
}
