/*
 * Requests the reminder settings of a form, built from the given reminder command.
 */
package com.taltevo.android.oa.approval.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.general_approval.GeneralFormReminderCommand;
import com.taltevo.rest.general_form.GetGeneralFormReminderRestResponse;

/**
 * 请求表单相关提醒配置信息
 */
public class GetGeneralFormReminderRequest extends RestRequestBase {

    /**
     * Unlike the template requests, the reply is read as its own reminder response type rather
     * than the shared template response.
     */
    public GetGeneralFormReminderRequest(Context context, GeneralFormReminderCommand request) {
        super(context, request);
        setApi("/general_form/getGeneralFormReminder");
        setResponseClazz(GetGeneralFormReminderRestResponse.class);
    }
}
