package com.taltevo.android.modual.form.custom.menu;

import android.app.Activity;

import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.custom.ActivityCallback;

/**
 * Picks the title bar menu of the form panel of a module.
 */
public class PostFormMenuMapping {
    /**
     * One shared instance that getMapping always returns.
     */
    private static final PostFormMenuMapping MAPPING = new PostFormMenuMapping();

    public static PostFormMenuMapping getMapping() {
        return MAPPING;
    }

    public BaseFormMenuLayout getPostFormMenuLayout(Activity activity, FormLayoutController formLayoutController, Long flowCaseId,
                                                    Long moduleId, String moduleType, String businessData,
                                                    BaseFormMenuLayout.OnPostGeneralFormValuesCallback callback,
                                                    ActivityCallback activityCallback) {
        // Every module gets the default menu. moduleId and moduleType are passed on but do not
        // change the choice here.
        return new BaseFormMenuLayout(activity, formLayoutController, flowCaseId, moduleId, moduleType, businessData, callback, activityCallback);
    }
}
