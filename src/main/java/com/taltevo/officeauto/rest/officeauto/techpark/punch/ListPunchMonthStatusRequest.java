/*
 * Requests one month of punch day statuses and, once the result arrives, mirrors it into the local
 * punch cache. The constructor sets the path and the response class; onBackgroundResult first runs
 * the base handling, then queues a WeakAsyncTask that reads the parsed response and the original
 * command, works out which year and month the query covered, and stores or clears that month in
 * PunchCacheUtil.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.oa.punch.utils.PunchCacheUtil;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchMonthStatusCommand;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchMonthStatusResponse;

import java.util.Calendar;

public class ListPunchMonthStatusRequest extends RestRequestBase {


    public ListPunchMonthStatusRequest(Context context, ListPunchMonthStatusCommand listPunchMonthStatusCommand) {
        super(context, listPunchMonthStatusCommand);
        setOriginApi("/officeauto/techpark/punch/listPunchMonthStatus");
        setResponseClazz(TechparkPunchListPunchMonthStatusRestResponse.class);
    }


    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        // The cache update runs in a separate async task that holds the context only weakly, so it
        // proceeds apart from the thread that delivered the result.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object ref, Object... params) {
                // The cast holds because the constructor registered
                // TechparkPunchListPunchMonthStatusRestResponse as the response class.
                ListPunchMonthStatusResponse response = ((TechparkPunchListPunchMonthStatusRestResponse) (getRestResponse())).getResponse();
                ListPunchMonthStatusCommand command = (ListPunchMonthStatusCommand) getCommand();
                Long queryTime = command.getQueryTime();
                // A missing query time falls back to the current clock, so the current month is
                // the one cached or cleared.
                if (queryTime == null) {
                    queryTime = System.currentTimeMillis();
                }
                Calendar date = Calendar.getInstance();
                date.setTimeInMillis(queryTime);
                int year = date.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so a query time in March yields month 2; year and
                // month come from the default time zone, so an instant near a month boundary can
                // map to different cache slots on devices in different zones.
                int month = date.get(Calendar.MONTH);
                // Cache the month's day statuses, or drop the cached month when there is no response
                if (response != null) {
                    PunchCacheUtil.getInstance().insertMonthStatusList(year, month, response.getDayStatus());
                } else {
                    PunchCacheUtil.getInstance().deleteMonthStaus(year, month);
                }
                return null;
            }

        });
    }
}
