package com.taltevo.android.modual.form.custom.menu;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.custom.ActivityCallback;
import com.taltevo.rest.generalformv2.PostGeneralFormValuesCommand;

/**
 * The submit item in the title bar of a form panel; the title bar handles its click. State 1 is
 * ready, 0 disabled, 2 posting.
 */
public class BaseFormMenuLayout {

    /**
     * There is no submit method here, because the title bar handles the click itself.
     */
    public interface OnPostGeneralFormValuesCallback {
        void postGeneralFormValues(PostGeneralFormValuesCommand command);

        void setPostFormValuesSuccess(boolean success);
    }

    public Activity activity;
    public FormLayoutController formLayoutController;
    public Long flowCaseId;
    public Long moduleId;
    public String moduleType;
    public String businessData;
    public OnPostGeneralFormValuesCallback callback;
    public ActivityCallback activityCallback;
    public TextView menuView;

    public BaseFormMenuLayout(Activity activity, FormLayoutController formLayoutController, Long flowCaseId, Long moduleId,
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

    /**
     * The TextView is created once and then reused. It stays null if activity was already cleared
     * before the first call.
     */
    public View getView() {
        if (menuView == null && activity != null) {
            menuView = new TextView(activity);
            menuView.setText(R.string.button_submit);
        }
        return menuView;
    }

    public void updateBtnSubmit(int state) {
        if (menuView != null) {
            // Only state 1 enables the item. Both 0 and 2 disable it, so it cannot be tapped again
            // while posting.
            menuView.setEnabled(state == 1);
        }
    }

    public void postGeneralFormValues(PostGeneralFormValuesCommand command) {
        if (callback != null) {
            callback.postGeneralFormValues(command);
        }
    }

    /**
     * menuView is kept, so getView still returns it after this; posts become no-ops.
     */
    public void onDestroy() {
        callback = null;
        activityCallback = null;
        activity = null;
    }
}
