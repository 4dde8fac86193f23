/*
 * Lists group members filtered by status, one page at a time, and remembers which page anchor the
 * request was sent with.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.ListMemberInStatusCommand;
import com.taltevo.rest.group.ListMembersInStatusRestResponse;

/**
 * 按状态查询成员列表
 * 
 */
public class ListMembersInStatusRequest extends RestRequestBase {

    /**
     * Copied from the command at construction. It stays null when the command is null or has no
     * anchor.
     */
    public Long pageAnchor;
    public ListMembersInStatusRequest(Context context, ListMemberInStatusCommand cmd) {
        super(context, cmd);
        setApi("/evh/group/listMembersInStatus");
        setResponseClazz(ListMembersInStatusRestResponse.class);

        if (cmd != null) {
            pageAnchor = cmd.getPageAnchor();
        }
    }

    /**
     * Lets result handlers tell which page this response answers without reading the command.
     */
    public Long getRequestPageAnchor() {
        return pageAnchor;
    }
}
