package com.taltevo.android.vendor.modual.task.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generaltask.GeneralTaskCountGeneralTasksRestResponse;
import com.taltevo.rest.generaltask.CountGeneralTasksCommand;

/**
 * Posts a CountGeneralTasksCommand to countGeneralTasks; the reply is read as
 * GeneralTaskCountGeneralTasksRestResponse.
 */
public class GetTaskCountRequest extends RestRequestBase {

    public GetTaskCountRequest(Context context, CountGeneralTasksCommand command) {
        super(context, command);
        setApi("/evh/generalTask/countGeneralTasks");
        setResponseClazz(GeneralTaskCountGeneralTasksRestResponse.class);
    }
}
