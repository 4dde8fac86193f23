package com.taltevo.android.modual.form.custom.post;

import android.app.Activity;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.custom.ActivityCallback;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

/**
 * What happens after a form was posted or saved as a draft. This default tells the user and
 * closes the form; a module can hand its own handler through PostFormCallbackMapping.
 */
public class BasePostFormHandler {
    public Activity activity;
    public Long flowCaseId;
    public Long moduleId;
    public String moduleType;
    public ActivityCallback activityCallback;

    public BasePostFormHandler(Activity activity, Long flowCaseId, Long moduleId, String moduleType, ActivityCallback activityCallback) {
        this.activity = activity;
        this.flowCaseId = flowCaseId;
        this.moduleId = moduleId;
        this.moduleType = moduleType;
        this.activityCallback = activityCallback;
    }

    /**
     * dto is unused by this default. After onDestroy both the toast and the finish are skipped.
     */
    public void onPostFormSuccess(GeneralFormValueDTO dto) {
        if (activity != null) {
            ToastManager.showToastShort(activity, R.string.toast_submit_success);
        }
        if (activityCallback != null) {
            activityCallback.finish();
        }
    }

    public void onPostFormDraftSuccess(GeneralFormValueDTO dto) {
        if (activity != null) {
            ToastManager.showToastShort(activity, R.string.toast_save_success);
        }
        if (activityCallback != null) {
            activityCallback.finish();
        }
    }

    /**
     * The form stays open on error. A null or empty description shows no toast, and errorCode is
     * not used here.
     */
    public void onPostFormError(int errorCode, String errorDescription) {
        if (activity != null && !Utils.isNullString(errorDescription)) {
            ToastManager.showToastShort(activity, errorDescription);
        }
    }

    /**
     * Draft errors follow the same path, so overriding onPostFormError changes both.
     */
    public void onPostFormDraftError(int errorCode, String errorDescription) {
        onPostFormError(errorCode, errorDescription);
    }

    public void onDestroy() {
        activity = null;
        activityCallback = null;
    }
}
