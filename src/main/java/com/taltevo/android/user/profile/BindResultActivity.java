package com.taltevo.android.user.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ActivityBindResultBinding;
import com.taltevo.android.databinding.LayoutBindFailureBinding;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.ReplaceBindPhoneCommand;

import java.util.ArrayList;

/**
 * Result of binding a new phone. On success a back button returns RESULT_OK; on failure the
 * reason is shown and the user may send the rebind again (confirmed in a bottom dialog).
 */
public class BindResultActivity extends BaseFragmentActivity implements RestCallback {

    private static final String KEY_SUCCESS = "success";
    private static final String KEY_COMMAND = "command";
    private static final String KEY_MESSAGE = "message";

    public ActivityBindResultBinding binding;
    public ReplaceBindPhoneCommand replaceBindPhoneCommand;
    private LayoutBindFailureBinding failure;

    public static void actionActivityForResult(Activity activity, boolean success, ReplaceBindPhoneCommand command,
                                               String message, int requestCode) {
        Intent intent = new Intent(activity, BindResultActivity.class);
        intent.putExtra(KEY_SUCCESS, success);
        // The command travels as JSON text. A null command stays a null extra, and the retry
        // button then does nothing.
        intent.putExtra(KEY_COMMAND, command == null ? null : GsonHelper.toJson(command));
        intent.putExtra(KEY_MESSAGE, message);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String json = getIntent().getStringExtra(KEY_COMMAND);
        // Null when the caller passed no command.
        replaceBindPhoneCommand = json == null ? null : GsonHelper.fromJson(json, ReplaceBindPhoneCommand.class);
        // A missing success extra counts as failure.
        if (getIntent().getBooleanExtra(KEY_SUCCESS, false)) {
            showSuccess();
        } else {
            showFailure(getIntent().getStringExtra(KEY_MESSAGE));
        }
    }

    private void showSuccess() {
        binding.llBindSuccess.setVisibility(android.view.View.VISIBLE);
        // Only this button sets RESULT_OK. Leaving any other way gives the caller the default
        // RESULT_CANCELED.
        binding.tvBack.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    private void showFailure(String message) {
        binding.llBindSuccess.setVisibility(android.view.View.GONE);
        // A ViewStub inflates only once, and showFailure runs only once, from onCreate.
        failure = LayoutBindFailureBinding.bind(binding.viewStubBindFailure.inflate());
        failure.tvBindedTip.setText(message);
        // Cancel finishes without setting a result.
        failure.smbCancel.setOnClickListener(v -> finish());
        failure.smbBind.setOnClickListener(v -> {
            // Nothing can be resent without the command.
            if (replaceBindPhoneCommand == null) {
                return;
            }
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            // The dialog's only item, id 1, is the confirm choice.
            items.add(new BottomDialogItem(1, R.string.button_confirm));
            new BottomDialog(this, items, new BottomDialogClickHandler(this)).show();
        });
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The rebind went through: the screen turns into the success page.
        if (failure != null) {
            // Hides the failure layout so that only the success page, shown again by showSuccess,
            // remains.
            failure.getRoot().setVisibility(android.view.View.GONE);
        }
        showSuccess();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
