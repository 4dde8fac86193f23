/*
 * Builds the request that lists conflicting members: the command goes to the base class, then the
 * endpoint path and MeetingListConflictMemberRestResponse as reply class are set.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.ListConflictMemberCommand;

public class ListConflictMemberRequest extends RestRequestBase {

    public ListConflictMemberRequest(Context context, 
    		ListConflictMemberCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/listConflictMember");
        setResponseClazz(MeetingListConflictMemberRestResponse.class);
    }


}
