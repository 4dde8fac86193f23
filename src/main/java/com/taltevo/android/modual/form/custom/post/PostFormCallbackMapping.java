package com.taltevo.android.modual.form.custom.post;

import android.app.Activity;

import com.taltevo.android.modual.form.custom.ActivityCallback;

/**
 * Picks the handler that runs after a form of a module was posted.
 */
public class PostFormCallbackMapping {
    private static final PostFormCallbackMapping MAPPING = new PostFormCallbackMapping();

    public static PostFormCallbackMapping getMapping() {
        return MAPPING;
    }

    public BasePostFormHandler getPostFormHandler(Activity activity, Long flowCaseId, Long moduleId, String moduleType, ActivityCallback activityCallback) {
        // Every module gets the default handler whatever its moduleId or moduleType.
        return new BasePostFormHandler(activity, flowCaseId, moduleId, moduleType, activityCallback);
    }
}
