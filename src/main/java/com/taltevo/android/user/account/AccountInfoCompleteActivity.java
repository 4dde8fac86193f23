package com.taltevo.android.user.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.rest.user.SetUserInfoRequest;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.SetUserInfoCommand;
import com.taltevo.rest.user.user.UserInfo;

/**
 * Asks a user whose account has no nickname yet for one; answers RESULT_OK once it is saved.
 */
public class AccountInfoCompleteActivity extends BaseFragmentActivity implements RestCallback {

    private EditText nickNameView;

    /**
     * The caller gets RESULT_OK for requestCode only after a save. Leaving any other way gives the
     * default, RESULT_CANCELED.
     */
    public static void request(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AccountInfoCompleteActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.user_info_nick_name);

        int padding = DensityUtils.dp2px(this, 16);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        nickNameView = new EditText(this);
        nickNameView.setHint(R.string.groupchat_nickname_input_hint);
        nickNameView.setSingleLine(true);
        layout.addView(nickNameView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button confirmButton = new Button(this);
        confirmButton.setText(R.string.button_confirm);
        layout.addView(confirmButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);

        confirmButton.setOnClickListener(v -> {
            // Trimmed, so leading and trailing spaces are neither checked nor sent.
            String nickName = nickNameView.getText().toString().trim();
            if (Utils.isNullString(nickName)) {
                showWarningTopTip(R.string.groupchat_nickname_input_hint);
                return;
            }
            SetUserInfoCommand command = new SetUserInfoCommand();
            command.setNickName(nickName);
            SetUserInfoRequest request = new SetUserInfoRequest(this, command);
            request.setRestCallback(this);
            // The callback on this screen handles the outcome; this screen stays open until the
            // save succeeds.
            executeRequest(request.call());
        });
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cached user takes the field's text, trimmed as when it was sent, not a value from
        // the response.
        UserInfo userInfo = UserInfoCache.getUserInfo();
        // With no cached user, only the result is set.
        if (userInfo != null) {
            userInfo.setNickName(nickNameView.getText().toString().trim());
            UserInfoCache.saveUserInfo(userInfo);
        }
        setResult(Activity.RESULT_OK);
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // Returns false and leaves the screen open, so the user can try again.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Progress shows only in the RUNNING state; every other state hides it.
        if (state == RestRequestBase.RestState.RUNNING) {
            showProgress();
        } else {
            hideProgress();
        }
    }
}
