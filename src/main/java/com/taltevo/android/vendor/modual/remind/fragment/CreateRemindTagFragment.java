package com.taltevo.android.vendor.modual.remind.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.modual.activity.activity.BundleUtils;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.vendor.modual.remind.request.CreateOrUpdateRemindTagRequest;
import com.taltevo.android.vendor.modual.remind.request.DeleteUserRemindTagRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.command.CreateRemindTagCommand;
import com.taltevo.rest.remind.command.DeleteUserRemindTagCommand;

/**
 * Panel that creates a reminder category (tag id 0) or renames / deletes an existing one; the
 * requests post the events that make the lists reload.
 */
public class CreateRemindTagFragment extends BasePanelFullFragment implements RestCallback {
    /**
     * Starts as the workbench org id; onCreate may replace it from the "organizationId" argument.
     */
    public Long orgId = WorkbenchHelper.getOrgId();
    public Long tagId;
    public Long targetUserId;
    public EditText editName;
    public SubmitMaterialButton submitButton;
    public View runningHolder;

    /**
     * Only non-null ids are put into the arguments. A missing tagId reads back as 0 in onCreate,
     * which means create.
     */
    public static BasePanelFullFragment.Builder newBuilder(Long orgId, Long tagId, Long targetUserId) {
        Bundle args = new Bundle();
        if (orgId != null) {
            args.putLong("organizationId", orgId);
        }
        if (tagId != null) {
            args.putLong("tagId", tagId);
        }
        if (targetUserId != null) {
            args.putLong("targetUserId", targetUserId);
        }
        return new BasePanelFullFragment.Builder()
                .setPanelArguments(args)
                .setPanelClassName(CreateRemindTagFragment.class.getName());
    }

    /**
     * Kept in a field so that the same instance is both posted and later removed.
     */
    public Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The current user is the default target; a "targetUserId" argument may replace it.
        targetUserId = UserInfoCache.getUid();
        Bundle bundle = getArguments();
        if (bundle != null) {
            targetUserId = BundleUtils.getBundleLong(targetUserId, bundle, "targetUserId");
            orgId = BundleUtils.getBundleLong(orgId, bundle, "organizationId");
            // A missing key gives 0 rather than null. tagId stays null only when there are no
            // arguments at all.
            tagId = bundle.getLong("tagId", 0L);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_remind_category;
    }

    @Override
    public void onPanelShown() {
    }

    @Override
    public void onPanelHidden() {
    }

    private boolean isEdit() {
        // Both null and 0 mean a new tag; any other id means edit.
        return tagId != null && tagId != 0L;
    }

    @Override
    public void initViews() {
        editName = getViewById(R.id.edit_name);
        runningHolder = getViewById(R.id.layout_running_holder);
        // submitButton must already exist when the text first changes.
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A blank or whitespace-only name puts the button in state 0; any other name puts
                // it in state 1.
                submitButton.updateState(s.toString().trim().isEmpty() ? 0 : 1);
            }
        });
        View deleteButton = getViewById(R.id.btn_delete);
        // Delete is offered only when an existing tag is being edited.
        deleteButton.setVisibility(isEdit() ? View.VISIBLE : View.GONE);
        deleteButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                DeleteUserRemindTagCommand command = new DeleteUserRemindTagCommand();
                command.setId(tagId);
                command.setOwnerId(orgId);
                command.setTargetId(targetUserId);
                RestRequestBase request = new DeleteUserRemindTagRequest(getContext(), command);
                request.setRestCallback(CreateRemindTagFragment.this);
                executeRequest(request.call());
            }
        });
    }

    @Override
    public PanelTitleView createTitleView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.menu_remind_create_done, null);
        submitButton = (SubmitMaterialButton) view.findViewById(R.id.btn_done);
        // Starts in state 0, since the name field starts with no text.
        submitButton.updateState(0);
        return new PanelTitleView.Builder(getActivity())
                .setTitle(getString(isEdit() ? R.string.remind_modify_category : R.string.form_add_tag))
                .setNavigatorType(1)
                .addMenuItem(view, new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        CreateRemindTagCommand command = new CreateRemindTagCommand();
                        // A null id is sent for a new tag and the existing id when editing. One
                        // command and request type serve both cases.
                        command.setId(isEdit() ? tagId : null);
                        command.setOwnerId(orgId);
                        command.setTargetId(targetUserId);
                        // The name is trimmed, matching the check that sets the button state.
                        command.setName(editName.getText().toString().trim());
                        RestRequestBase request = new CreateOrUpdateRemindTagRequest(getContext(), command);
                        request.setRestCallback(CreateRemindTagFragment.this);
                        executeRequest(request.call());
                    }
                })
                .createTitleView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (submitButton != null) {
            // Removes a pending delayed close so closeDialog doesn't run after the view is gone.
            submitButton.removeCallbacks(dismissRunnable);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // One callback serves both requests; the request type picks the delete or the save
        // message.
        showTopTip(getString(request instanceof DeleteUserRemindTagRequest
                ? R.string.toast_delete_success : R.string.toast_save_success));
        // The panel closes 1500 ms later so the tip stays on screen. It is posted on submitButton
        // so onDestroyView can cancel it.
        submitButton.postDelayed(dismissRunnable, 1500);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // Any failure, delete included, shows the save-failed text. The button goes back to state
        // 1 and the running overlay is hidden.
        showTopTip(getString(R.string.toast_save_fail));
        submitButton.updateState(1);
        runningHolder.setVisibility(View.GONE);
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // RUNNING sets state 2 and shows the running overlay, and QUIT undoes both. Other states
        // leave the views as they are.
        switch (state) {
            case RUNNING:
                submitButton.updateState(2);
                runningHolder.setVisibility(View.VISIBLE);
                break;
            case QUIT:
                submitButton.updateState(1);
                runningHolder.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
