package com.taltevo.android.modual.form.custom.button;

import android.app.Activity;

import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.custom.ActivityCallback;

/**
 * Picks the button layout under the form of a module.
 */
public class PostFormButtonLayoutMapping {
    /**
     * One shared instance that getMapping always returns.
     */
    private static final PostFormButtonLayoutMapping MAPPING = new PostFormButtonLayoutMapping();

    public static PostFormButtonLayoutMapping getMapping() {
        return MAPPING;
    }

    public BasePostFormButtonLayout getPostFormButtonLayout(Activity activity, FormLayoutController formLayoutController, Long flowCaseId,
                                                            Long moduleId, String moduleType, String businessData,
                                                            BasePostFormButtonLayout.OnPostGeneralFormValuesCallback callback,
                                                            ActivityCallback activityCallback) {
        // Every module gets the default layout. moduleId and moduleType are passed on but do not
        // change the choice here.
        return new BasePostFormButtonLayout(activity, formLayoutController, flowCaseId, moduleId, moduleType, businessData, callback, activityCallback);
    }
}
