package com.taltevo.android.oa.remind.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.modual.remind.request.CreateOrUpdateRemindTagRequest;
import com.taltevo.android.vendor.modual.remind.request.DeleteUserRemindTagRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.command.CreateRemindTagCommand;
import com.taltevo.rest.remind.command.DeleteUserRemindTagCommand;

/**
 * Adds a remind category, or renames or deletes the one passed in "remind_category_id". Saving
 * returns RESULT_OK without data; deleting returns RESULT_OK with the deleted id.
 */
public class OARemindAddCategoryActivity extends BaseFragmentActivity implements RestCallback {
    private static final int REQUEST_SAVE = 1;
    private static final int REQUEST_DELETE = 2;

    private long organizationId;
    private long categoryId;
    private EditText nameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        boolean denyDelete = false;
        String name = null;
        if (bundle != null) {
            // Missing extras leave both ids at 0, which means adding a new category.
            organizationId = bundle.getLong("organizationId", 0);
            categoryId = bundle.getLong("remind_category_id", 0);
            name = bundle.getString("remind_category_name");
            denyDelete = bundle.getBoolean("remind_category_deny_delete", false);
        }
        // Only a positive id counts as an existing category.
        boolean editing = categoryId > 0;
        setTitle(editing ? R.string.remind_modify_category : R.string.form_add_tag);

        // 16 dp in pixels; a density of 2.0 gives 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        nameView = new EditText(this);
        nameView.setSingleLine(true);
        if (name != null) {
            nameView.setText(name);
            // Puts the cursor after the current name.
            nameView.setSelection(name.length());
        }
        Button saveButton = new Button(this);
        saveButton.setText(R.string.save);
        saveButton.setOnClickListener(v -> save());
        Button deleteButton = new Button(this);
        deleteButton.setText(R.string.button_delete);
        // Delete is offered only for an existing category that the caller has not marked as
        // undeletable.
        deleteButton.setVisibility(editing && !denyDelete ? View.VISIBLE : View.GONE);
        deleteButton.setOnClickListener(v -> delete());
        layout.addView(nameView);
        layout.addView(saveButton);
        layout.addView(deleteButton);
        setContentView(layout);
    }

    private void save() {
        String name = nameView.getText().toString().trim();
        // An empty or blank name sends nothing and leaves the screen open.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        CreateRemindTagCommand command = new CreateRemindTagCommand();
        // A null id for a new category, the existing id to rename it.
        command.setId(categoryId > 0 ? categoryId : null);
        command.setOwnerId(organizationId);
        command.setTargetId(UserInfoCache.getUid());
        command.setName(name);
        RestRequestBase request = new CreateOrUpdateRemindTagRequest(this, command);
        request.setId(REQUEST_SAVE);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void delete() {
        DeleteUserRemindTagCommand command = new DeleteUserRemindTagCommand();
        command.setId(categoryId);
        command.setOwnerId(organizationId);
        command.setTargetId(UserInfoCache.getUid());
        RestRequestBase request = new DeleteUserRemindTagRequest(this, command);
        request.setId(REQUEST_DELETE);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == REQUEST_DELETE) {
            Intent data = new Intent();
            data.putExtra("remind_category_id", categoryId);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_OK);
        }
        // The screen closes after any successful response, save or delete.
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // On error the screen stays open with its input.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
    }
}
