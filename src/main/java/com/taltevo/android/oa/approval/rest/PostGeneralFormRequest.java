/*
 * Submits updated form content and, once the base request has handled its result, broadcasts an
 * event so to-do cards refresh.
 */
package com.taltevo.android.oa.approval.rest;

import android.content.Context;

import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.TaskTodoContentView;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.general_approval.PostGeneralFormValCommand;
import com.taltevo.rest.general_form.PostGeneralFormRestResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * 更新表单内容，完成后通知待办卡片刷新
 */
public class PostGeneralFormRequest extends RestRequestBase {

    public PostGeneralFormRequest(Context context, PostGeneralFormValCommand request) {
        super(context, request);
        setApi("/general_form/postGeneralForm");
        setResponseClazz(PostGeneralFormRestResponse.class);
    }

    /**
     * Calls super first so base result handling finishes, then posts UpdateEvent on the default
     * EventBus for any subscriber, such as the to-do card view.
     */
    @Override
    protected void onBackgroundResult() {
        super.onBackgroundResult();
        EventBus.getDefault().post(new TaskTodoContentView.UpdateEvent());
    }
}
