package com.taltevo.android.vendor.module.punch.activity;

import com.taltevo.android.oa.punch.utils.PunchCacheUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusResponse;

import java.util.Calendar;

/**
 * Background task that stores an empty day-status response in the punch cache for the given
 * calendar day.
 */
class PunchRecordActivityClosure5 extends WeakAsyncTask<Object, Object, Object, Object> {

    public final Calendar calendar;

    public PunchRecordActivityClosure5(PunchRecordActivity activity, Object ref, Calendar calendar) {
        super(ref);

        this.calendar = calendar;
    }

    @Override
    public Object doInBackground(Object ref, Object... objects) {

        // Calendar.MONTH is zero-based (January is 0), so the cache key uses that month numbering.
        PunchCacheUtil.getInstance().insertDayStatus(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE),
                new GetPunchDayStatusResponse());

        return null;
    }
}
