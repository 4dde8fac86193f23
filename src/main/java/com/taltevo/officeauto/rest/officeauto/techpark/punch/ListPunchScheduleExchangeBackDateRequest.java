/*
 * Sets up the call that lists back dates for a punch schedule exchange; all setup happens in the
 * constructor, and no base behaviour is overridden.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchScheduleExchangeBackDateCommand;

/**
 * <ul>
 * <li>/officeauto/techpark/punch/listPunchScheduleExchangeBackDate</li>
 * </ul>
 */
public class ListPunchScheduleExchangeBackDateRequest extends RestRequestBase {

    public ListPunchScheduleExchangeBackDateRequest(Context context, ListPunchScheduleExchangeBackDateCommand command) {
        super(context, command);

        setOriginApi("/officeauto/techpark/punch/listPunchScheduleExchangeBackDate");
        // The reply is typed as the matching wrapper, whose single response field carries a
        // ListPunchScheduleExchangeBackDateResponse.
        setResponseClazz(TechparkPunchListPunchScheduleExchangeBackDateRestResponse.class);
    }
}
