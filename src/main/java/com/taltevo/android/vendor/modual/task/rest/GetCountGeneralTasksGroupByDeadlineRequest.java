package com.taltevo.android.vendor.modual.task.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generaltask.GeneralTaskCountGeneralTasksGroupByDeadlineRestResponse;
import com.taltevo.rest.generaltask.CountGeneralTasksCommand;

/**
 * Takes the same CountGeneralTasksCommand as GetTaskCountRequest, but posts it to
 * countGeneralTasksGroupByDeadline and reads a different response class.
 */
public class GetCountGeneralTasksGroupByDeadlineRequest extends RestRequestBase {

    public GetCountGeneralTasksGroupByDeadlineRequest(Context context, CountGeneralTasksCommand command) {
        super(context, command);
        setApi("/evh/generalTask/countGeneralTasksGroupByDeadline");
        setResponseClazz(GeneralTaskCountGeneralTasksGroupByDeadlineRestResponse.class);
    }
}
