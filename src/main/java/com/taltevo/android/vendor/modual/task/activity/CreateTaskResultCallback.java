/*
 * Receives activity results for CreateTaskFragment, with type fixed by the launcher it was
 * registered for. Type 0 takes a JSON string list under "keyLabelList", replaces the fragment's
 * tags with it and redraws the tag view. Any other type parses a JSON IssueRemindDTO under
 * "keyRemind" and passes it to the reminder view. Both branches ignore results whose code is not
 * RESULT_OK.
 */
package com.taltevo.android.vendor.modual.task.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.taltevo.android.vendor.modual.task.view.CreateTaskSetReminderView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.issues.IssueRemindDTO;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import android.app.Activity;

public final class CreateTaskResultCallback implements ActivityResultCallback {
    public final int type;
    public final CreateTaskFragment fragment;

    public CreateTaskResultCallback(CreateTaskFragment createTaskFragment, int type) {
        this.type = type;
        this.fragment = createTaskFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object activityResult) {
        switch (this.type) {
            case 0: {
                CreateTaskFragment createTaskFragment = this.fragment;
                ActivityResult result = (ActivityResult) activityResult;
                // A cancelled pick leaves the current labels untouched.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The tags list is created lazily here, so the clear and addAll below always
                    // have a list to work on.
                    if (createTaskFragment.tags == null) {
                        createTaskFragment.tags = new ArrayList<>();
                    }
                    // Clearing happens before the data is read. An OK result with no Intent, or a
                    // null parsed list, therefore leaves tags empty, and the tag view is still
                    // refreshed to show that.
                    createTaskFragment.tags.clear();
                    if (result.getData() != null) {
                        // The anonymous TypeToken keeps the generic List<String> type, so Gson
                        // parses the elements as strings rather than untyped objects.
                        List list = (List) GsonHelper.fromJson(result.getData().getStringExtra("keyLabelList"),
                                new TypeToken<List<String>>() {
                                }.getType());
                        if (list != null) {
                            createTaskFragment.tags.addAll(list);
                        }
                    }
                    createTaskFragment.updateTagsView();
                }
                return;
            }
            default: {
                CreateTaskFragment createTaskFragment = this.fragment;
                ActivityResult result = (ActivityResult) activityResult;
                // Unlike the label branch, nothing changes unless data is present. If
                // setReminderView is still null, the parsed reminder is dropped.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    CreateTaskSetReminderView view = createTaskFragment.setReminderView;
                    if (view != null) {
                        view.setIssueRemindDTO(GsonHelper.fromJson(result.getData().getStringExtra("keyRemind"),
                                IssueRemindDTO.class));
                    }
                }
                return;
            }
        }
    }
}
