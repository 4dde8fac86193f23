/*
 * Routes activity-result and permission callbacks to one of four owners, chosen by which
 * constructor built the instance. Each constructor fixes selector and stores its owner in target.
 * onActivityResult switches on selector, casts target back to that owner and updates its list,
 * camera, handler selection or case detail. The result object must match the owner: the camera
 * fragment's instance expects a Map of permission names to grant flags, and every other instance
 * expects an ActivityResult.
 */
package app.expression.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.databinding.ActivityTaskManagmentFirebuttonBinding;
import com.taltevo.android.modual.form.ui.usefulexpressions.UsefulExpressionsManageActivity;
import com.taltevo.android.oa.contacts.activity.debug.ListenerDispatcher;
import com.taltevo.android.sdk.zlcamera.R;
import com.taltevo.android.sdk.zlcamera.ZlCameraCaptureFragment;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.modual.workflow.FireButtonActivity;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.modual.workflow.adapter.provider.node.FlowUserItemNode;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;
import com.taltevo.rest.flow.FlowEntitySel;
import com.taltevo.rest.generalIdiom.IdiomInfo;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.collections4.CollectionUtils;

public final class ActivityResultDispatcher implements ActivityResultCallback {

    // Picks which handler this instance runs
    public final int selector;

    /**
     * Stored as Object and cast back inside each handler; the cast holds only because the
     * constructor that set selector also set this.
     */
    public final Object target;

    public ActivityResultDispatcher(UsefulExpressionsManageActivity activity) {
        this.selector = 0;
        this.target = activity;
    }

    public ActivityResultDispatcher(ZlCameraCaptureFragment fragment) {
        this.selector = 1;
        this.target = fragment;
    }

    public ActivityResultDispatcher(FireButtonActivity activity) {
        this.selector = 2;
        this.target = activity;
    }

    public ActivityResultDispatcher(FlowCaseDetailActivity activity) {
        this.selector = 3;
        this.target = activity;
    }


    /**
     * Merges an edited IdiomInfo back into the manage screen's list by id, or reloads the whole
     * list when the result carries no IdiomInfo. A non-OK result, such as a cancel, changes
     * nothing.
     */
    private void lambda1(ActivityResult it) {
        UsefulExpressionsManageActivity activity = (UsefulExpressionsManageActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (it.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = it.getData();
        Bundle extras = data != null
                ? data.getExtras()
                : null;
        Object _data = extras != null
                ? extras.getSerializable("data")
                : null;
        // Every entry whose id equals the returned one takes its content, so duplicates by id all
        // update; with no adapter the data still changes and only the notify is skipped.
        if (_data != null && _data instanceof IdiomInfo) {
            for (IdiomInfo idiomInfo : activity.idiomInfoList) {
                if (Intrinsics.areEqual(idiomInfo.getId(), ((IdiomInfo) _data).getId())) {
                    idiomInfo.setContent(((IdiomInfo) _data).getContent());
                }
            }
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            }
        } else {
            // With no IdiomInfo under the "data" extra, for example a plain OK with no intent, the
            // local copy can't be patched, so the view model fetches the list again.
            activity.getViewModel().list();
        }
    }


    /**
     * Starts the camera only when every permission in PermissionUtils.PERMISSION_CAMERA is
     * granted; otherwise it shows the permission dialog with a listener bound to the same
     * fragment.
     */
    private void lambda2(Map result) {
        ZlCameraCaptureFragment fragment = (ZlCameraCaptureFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean isAllGranted = true;
        String[] permissions = PermissionUtils.PERMISSION_CAMERA;
        Intrinsics.checkNotNullExpressionValue(permissions, "PERMISSION_CAMERA");
        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            String permission = permissions[i];
            // A permission missing from the map compares null with TRUE and counts as denied; with
            // two permissions mapped to true and false, the flag ends false and the dialog shows.
            isAllGranted &= Intrinsics.areEqual(result.get(permission), Boolean.TRUE);
        }
        if (isAllGranted) {
            fragment.startCamera();
        } else {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, fragment.requireActivity(), 4, new ListenerDispatcher(fragment));
        }
    }


    /**
     * Turns the JSON list of chosen users into FlowEntitySel entries and a comma-joined title line
     * for the handler field, but only when the result is OK and carries an intent.
     */
    private void lambda3(ActivityResult result) {
        FireButtonActivity activity = (FireButtonActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");

        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            String selectedList = result.getData() == null ? null : result.getData().getStringExtra("selectedList");
            activity.nextSectionName = selectedList;
            // The raw JSON string is also kept in nextSectionName; if parsing yields null, the
            // check on the next line throws.
            List<FlowUserItemNode> tempSelectedList = (List<FlowUserItemNode>) GsonHelper.fromJson(selectedList, new TypeToken<List<FlowUserItemNode>>() {}.getType());
            Intrinsics.checkNotNullExpressionValue(tempSelectedList, "fromJson(\n              \u2026>() {}.type\n            )");
            StringBuilder handlerString = new StringBuilder();
            // Clearing first makes the new selection replace the old one; an empty list leaves no
            // entities and an empty handler text.
            activity.entitySelList.clear();

            if (CollectionUtils.isNotEmpty(tempSelectedList)) {
                for (int i = 0, size = tempSelectedList.size(); i < size; i++) {
                    FlowEntitySel flowEntitySel = new FlowEntitySel();
                    flowEntitySel.setEntityId(tempSelectedList.get(i) == null ? null : tempSelectedList.get(i).getId());
                    flowEntitySel.setFlowEntityType(tempSelectedList.get(i) == null || tempSelectedList.get(i).getEntityType() == null ? null : tempSelectedList.get(i).getEntityType().getCode());
                    activity.entitySelList.add(flowEntitySel);
                    // Commas go between titles with none after the last, so titles A, B and C give
                    // "A,B,C".
                    if (i != tempSelectedList.size() - 1) {
                        handlerString.append(tempSelectedList.get(i) == null ? null : tempSelectedList.get(i).getTitle()).append(",");
                    } else {
                        handlerString.append(tempSelectedList.get(i) == null ? null : tempSelectedList.get(i).getTitle());
                    }
                }
            }
            if (activity.viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
            activity.viewBinding.handlerName.setText(handlerString.toString());
            // Asks the activity to rebuild its options menu after the handler selection changes.
            activity.invalidateOptionsMenu();
        }
    }


    private void lambda4(ActivityResult result) {
        // The owner and the raw result are passed to a static method on the case detail activity.
        FlowCaseDetailActivity.handleSelectedUsersResult((FlowCaseDetailActivity) target, result);
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (selector) {
            case 0:
                lambda1((ActivityResult) result);
                break;
            case 1:
                lambda2((Map) result);
                break;
            case 2:
                lambda3((ActivityResult) result);
                break;
            // Selector 3 and any other value reach the case detail handler.
            default:
                lambda4((ActivityResult) result);
                break;
        }
    }
}
