package com.taltevo.android.modual.form.custom.button;

import android.app.Activity;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.databinding.LayoutDefaultPostFormButtonLayoutBinding;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.custom.ActivityCallback;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.generalformv2.PostGeneralFormValuesCommand;

/**
 * The submit button under a form. State 1 is ready, 0 disabled (required fields missing), 2 posting.
 */
public class BasePostFormButtonLayout {

    /**
     * This class calls only submit and postGeneralFormValues on it; setPostFormValuesSuccess is
     * never called here.
     */
    public interface OnPostGeneralFormValuesCallback {
        void postGeneralFormValues(PostGeneralFormValuesCommand command);

        void setPostFormValuesSuccess(boolean success);

        void submit();
    }

    public Activity activity;
    public FormLayoutController formLayoutController;
    public Long flowCaseId;
    public Long moduleId;
    public String moduleType;
    public String businessData;
    public OnPostGeneralFormValuesCallback callback;
    public ActivityCallback activityCallback;
    public LayoutDefaultPostFormButtonLayoutBinding binding;

    public BasePostFormButtonLayout(Activity activity, FormLayoutController formLayoutController, Long flowCaseId, Long moduleId,
                                    String moduleType, String businessData, OnPostGeneralFormValuesCallback callback,
                                    ActivityCallback activityCallback) {
        this.activity = activity;
        this.formLayoutController = formLayoutController;
        this.flowCaseId = flowCaseId;
        this.moduleId = moduleId;
        this.moduleType = moduleType;
        this.businessData = businessData;
        this.callback = callback;
        this.activityCallback = activityCallback;
    }

    public View getView() {
        // The binding is built once and then reused. If activity was cleared before the first
        // call, getView returns null, so callers must allow for that.
        if (binding == null && activity != null) {
            binding = LayoutDefaultPostFormButtonLayoutBinding.inflate(activity.getLayoutInflater());
            binding.btnSubmit.setIdleText(activity.getString(R.string.button_submit));
            binding.btnSubmit.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The callback is read at click time, so clicks after onDestroy do nothing.
                    if (callback != null) {
                        callback.submit();
                    }
                }
            });
        }
        return binding == null ? null : binding.getRoot();
    }

    /**
     * Does nothing until getView has built the binding. The state goes to the button unchanged: 1
     * ready, 0 disabled, 2 posting.
     */
    public void updateBtnSubmit(int state) {
        if (binding != null) {
            binding.btnSubmit.updateState(state);
        }
    }

    public void onRequireInputCheck(boolean passed) {
        // Maps only to 1 or 0, so the posting state 2 must be set through updateBtnSubmit
        // directly.
        updateBtnSubmit(passed ? 1 : 0);
    }

    public void postGeneralFormValues(PostGeneralFormValuesCommand command) {
        if (callback != null) {
            callback.postGeneralFormValues(command);
        }
    }

    /**
     * Only the activity and the callbacks are dropped. The binding stays, so getView still returns
     * a view built earlier, while clicks and posts become no-ops.
     */
    public void onDestroy() {
        callback = null;
        activityCallback = null;
        activity = null;
    }
}
