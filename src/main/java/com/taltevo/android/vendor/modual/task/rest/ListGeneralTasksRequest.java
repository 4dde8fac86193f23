package com.taltevo.android.vendor.modual.task.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generaltask.GeneralTaskListGeneralTasksRestResponse;
import com.taltevo.rest.generaltask.ListGeneralTasksCommand;

public class ListGeneralTasksRequest extends RestRequestBase {

    /**
     * A flag kept on the request for whoever handles the reply; it is not put into the command.
     */
    public boolean needGroup;

    public ListGeneralTasksRequest(Context context, ListGeneralTasksCommand command) {
        super(context, command);
        setApi("/evh/generalTask/listGeneralTasks");
        setResponseClazz(GeneralTaskListGeneralTasksRestResponse.class);
    }

    public boolean isNeedGroup() {
        return needGroup;
    }

    public void setNeedGroup(boolean needGroup) {
        this.needGroup = needGroup;
    }

    /** The page anchor this request was sent with; null for the first page. */
    public Long getCurrentPageAnchor() {
        // The cast holds because the only constructor takes a ListGeneralTasksCommand.
        return ((ListGeneralTasksCommand) getCommand()).getPageAnchor();
    }
}
