/*
 * Requests the day statuses for one month and, once a result arrives, mirrors it into the local
 * punch cache. The month is taken from the command's query time, and the cache entry for that year
 * and month is either replaced with the new day statuses or deleted.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.oa.punch.utils.PunchCacheUtil;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListPunchMonthStatusRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchMonthStatusCommand;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchMonthStatusResponse;

import java.util.Calendar;

public class ListPunchMonthStatusRequest extends RestRequestBase {
    
    public ListPunchMonthStatusRequest(Context context, ListPunchMonthStatusCommand request) {
        super(context, request);
        setApi("/techpark/punch/listPunchMonthStatus");
        setResponseClazz(TechparkPunchListPunchMonthStatusRestResponse.class);
    }

    @Override
    protected void onBackgroundResult() {
        // The base handling runs first so that the rest response read below is already set.
        super.onBackgroundResult();

        // Cache the month's day statuses off the main thread
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object target, Object... params) {
                ListPunchMonthStatusResponse response = ((TechparkPunchListPunchMonthStatusRestResponse)getRestResponse()).getResponse();
                // Reads the query time from the command that was sent, so the cache entry matches
                // the month that was asked for rather than the month the reply came back.
                Long queryTime = ((ListPunchMonthStatusCommand)getCommand()).getQueryTime();
                if (queryTime == null) {
                    // With no query time the current device time is used, which matches a request
                    // for the present month.
                    queryTime = System.currentTimeMillis();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(queryTime);
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based: a query time in March gives month 2, and that is
                // the key the cache uses.
                int month = calendar.get(Calendar.MONTH);
                if (response != null) {
                    PunchCacheUtil.getInstance().insertMonthStatusList(year, month, response.getDayStatus());
                } else {
                    // An empty response removes any cached statuses for that month, so stale days
                    // are not shown.
                    PunchCacheUtil.getInstance().deleteMonthStaus(year, month);
                }
                return null;
            }
        });
    }
}
