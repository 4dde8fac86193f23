package com.taltevo.android.oa.base.picker;

/** Empty TimePicker.OnTimePickerListener; override what is needed. */
public class SimpleTimePickerListener implements TimePicker.OnTimePickerListener {

    /**
     * Does nothing, so report periods are ignored unless this method is overridden.
     */
    @Override
    public void onWorkReportTimeLimit(long startDate, long endDate) {
    }
}
