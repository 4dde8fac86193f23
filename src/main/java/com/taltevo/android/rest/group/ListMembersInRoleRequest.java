/*
 * Builds a paged member-list request for "/evh/group/listMembersInRole" and remembers the page
 * anchor it was sent with. A caller handling the response can then tell which page it asked for.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.ListMemberInRoleCommand;
import com.taltevo.rest.group.ListMembersInRoleRestResponse;

public class ListMembersInRoleRequest extends RestRequestBase {

    private Long pageAnchor;

    public ListMembersInRoleRequest(Context context, ListMemberInRoleCommand command) {
        super(context, command);
        setApi("/evh/group/listMembersInRole");
        setResponseClazz(ListMembersInRoleRestResponse.class);

        // A null command leaves pageAnchor null.
        if (command != null) {
            this.pageAnchor = command.getPageAnchor();
        }
    }

    public Long getRequestPageAnchor() {
        return pageAnchor;
    }
}
