/*
 * Collects a free-text message for joining a normal club and sends it as a join request for the
 * group id from the intent. The submit menu view starts disabled. updateSubmitState enables it
 * only while the input is non-empty and runs after every edit and after each request finishes.
 * Pressing submit shows progress and disables the button until onRestError or onRestComplete runs.
 */
package com.taltevo.android.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.rest.group.RequestToJoinRequest;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.RequestToJoinGroupCommand;
import com.google.android.material.textfield.TextInputLayout;

public class JoinNormaClubRequestActivity extends BaseFragmentActivity implements RestCallback {

    public ClubType clubType = ClubType.NORMAL;

    public Long groupId;
    public TextInputLayout inputLayout;

    public static final int defaultValue = 0;

    public View submitMenuView;

    public static void actionActivity(Context context, Long groupId) {
        Intent intent = new Intent(context, JoinNormaClubRequestActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // Disabled until the user types something, because afterTextChanged drives
        // updateSubmitState.
        submitMenuView = navigationBar.addTextMenuView(0, R.string.button_submit);
        submitMenuView.setEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_normal_club);

        inputLayout = (TextInputLayout) findViewById(R.id.text_input_layout);
        // Only afterTextChanged does anything, so the button state is re-evaluated once per edit.
        inputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });

        // Read as a Serializable, matching how actionActivity stores it. It is null if the extra
        // is absent.
        groupId = (Long)getIntent().getSerializableExtra("groupId");
    }

    @Override
    public boolean onRestError(RestRequestBase restRequestBase, int errorCode, String errorDescription) {
        // Re-enables submit only if the input still holds text.
        updateSubmitState();
        hideProgress();
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase restResponseBase) {
        updateSubmitState();
        hideProgress();
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_hint)
                .setMessage(R.string.club_apply_success)
                .setPositiveButton(R.string.confirm, new ApplySuccessConfirmListener(this))
                .create()
                .show();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState restState) {

    }

    public final void updateSubmitState(){
        // submitMenuView is null until onNavigationBarAttached runs, so updates before then are
        // skipped.
        if(submitMenuView != null){
            submitMenuView.setEnabled(!TextUtils.isEmpty(inputLayout.getEditText().getText()));
        }
    }

    @Override
    public boolean onMenuClick(int itemId) {
        if(itemId == 0){
            String msg = inputLayout.getEditText().getText().toString();

            // This local copies the field; the command uses the value current at click time.
            Long groupId = this.groupId;
            RequestToJoinGroupCommand cmd = new RequestToJoinGroupCommand();
            cmd.setGroupId(groupId);
            // The request text is set only when Utils.isNullString rejects msg; otherwise the
            // command's request text is never set.
            if(!Utils.isNullString(msg)) {
                cmd.setRequestText(msg);
            }

            showProgress();
            submitMenuView.setEnabled(false);
            RestRequestBase request = new RequestToJoinRequest(this, cmd);
            request.setRestCallback(this);
            executeRequest(request.call());
            return true;
        }
        return super.onMenuClick(itemId);
    }
}
