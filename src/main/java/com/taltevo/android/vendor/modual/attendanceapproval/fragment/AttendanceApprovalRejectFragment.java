/*
 * Collects a rejection reason for one approval request and sends it to the server. onCreateView
 * inflates the layout, reads the request token from the host activity's intent extras, then finds
 * the views, attaches the length counter and sets the title. Choosing the reject menu item runs
 * submitReject. It stops on a blank reason; otherwise it sends a scene-scoped reject command with
 * this fragment as the REST callback. On success the host activity is finished with RESULT_OK so
 * that whoever launched it can react.
 */
package com.taltevo.android.vendor.modual.attendanceapproval.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.rest.approval.RejectApprovalRequestBySceneRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.approval.RejectApprovalRequestBySceneCommand;
import com.taltevo.rest.RestResponseBase;

/**
 * 拒绝 页面
 */
public class AttendanceApprovalRejectFragment extends BaseFragment implements RestCallback {

    /**
     * Cached in onCreateView and used for toasts, the request and the finish on success.
     */
    private FragmentActivity activity;
    private LinearLayout rootView;
    private TextView inputLimitView;
    private EditText editText;
    /**
     * Comes from the host activity's intent extras, not from fragment arguments. It stays null
     * when there are no extras or no value under REQUEST_TOKEN.
     */
    private String requestToken;
    private String reason;

    /**
     * Extras key for the token. MyAttendanceApprovalFragment puts the token under this key in the
     * bundle it launches this screen with.
     */
    public final static String REQUEST_TOKEN = "requestToken";


    private void initTitle() {
        setTitle(R.string.approval_reject);
    }

    private void initTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //字数提示
                inputLimitView.setText(getString(R.string.formater_text_limit, String.valueOf(s.toString().length()), String.valueOf(50)));
            }
        });
    }

    private void findViews() {
        editText = (EditText) rootView.findViewById(R.id.et_edit_text);
        inputLimitView = (TextView) rootView.findViewById(R.id.tv_input_limit);
    }

    private void submitReject() {
        reason = editText.getText().toString();
        // Utils.isNullString decides what counts as empty. In that case a toast is shown and no
        // request is sent.
        if (Utils.isNullString(reason)) {
            ToastManager.show(activity, R.string.punch_apply_empty);
            return;
        }

        RejectApprovalRequestBySceneCommand rejectCommand = new RejectApprovalRequestBySceneCommand();
        rejectCommand.setSceneToken(SceneHelper.getToken());
        rejectCommand.setReason(reason);
        rejectCommand.setRequestToken(requestToken);

        RestRequestBase request = new RejectApprovalRequestBySceneRequest(activity, rejectCommand);
        // The callback is set before call() so that state changes and the result reach this
        // fragment.
        request.setRestCallback(this);
        executeRequest(request.call());

    }

    private void init() {
        findViews();
        initTextWatcher();
        initTitle();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_approval_reject, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (LinearLayout) inflater.inflate(R.layout.fragment_approval_reject, null);
        activity = getActivity();

        // The token is read from the activity's intent because that is where the caller's bundle
        // is expected to arrive.
        Intent intent = activity.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                requestToken = extras.getString(REQUEST_TOKEN);
            }
        }

        // Must run after rootView is assigned, since findViews searches inside it.
        init();
        return rootView;
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_option_reject) {
            submitReject();
        }
        // The super call runs for every item, whether or not it is the reject option.
        return super.onOptionsItemMildSelected(item);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // RESULT_OK tells the launching screen the reject went through.
        // MyAttendanceApprovalFragment.onActivityResult then removes the selected row.
        activity.setResult(Activity.RESULT_OK);
        ToastManager.show(activity, R.string.approval_rejected);
        activity.finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // QUIT means the request did not reach the server, so the progress is hidden and a
        // no-connection toast is shown; other states fall through silently.
        switch (state) {
            case RUNNING:
                showProgress();
                break;
            case DONE:
                hideProgress();
                break;
            case QUIT:
                hideProgress();
                ToastManager.show(activity, R.string.toast_net_un_connected);
                break;
        }
    }

}
