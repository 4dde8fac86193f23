/*
 * Builds a REST request that sends a ListConflictMemberCommand to "/meeting/listConflictMember".
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.ListConflictMemberCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListConflictMemberRestResponse;

public class ListConflictMemberRequest extends RestRequestBase {
    public ListConflictMemberRequest(Context context, ListConflictMemberCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/listConflictMember");
        // The response is declared as MeetingListConflictMemberRestResponse, so callbacks can cast
        // it to that type.
        setResponseClazz(MeetingListConflictMemberRestResponse.class);
    }
}
