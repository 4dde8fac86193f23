/*
 * Screen for entering a real name and an ID number, opened for a result by the request helpers
 * with a page type and an optional already-verified flag. When verified, the form is read-only and
 * filled from the cached user's ID-card identifier with the number masked. Otherwise the submit
 * button becomes active only while both fields hold text, and it opens a confirmation bottom
 * dialog. A REST result with id 1 saves the cached user and returns isRealName true. Backing out
 * from any page but the profile takes the user offline and opens the logon screen.
 */
package com.taltevo.android.user.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.DialogItemClickListener;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.tools.UserInfoUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.IdentifierType;
import com.taltevo.rest.user.user.UserIdentifierBriefDTO;
import com.taltevo.rest.user.user.UserInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RealNameAuthenticationActivity extends BaseFragmentActivity implements RestCallback {


    /**
     * Intent extra holding one of the KEY_TYPE_PAGE_CODE values.
     */
    public static final String KEY_TYPE_PAGE = "pageType";
    public static final int KEY_TYPE_PAGE_CODE_INFO = 0x00;//登录注册完善用户信息是否实名认证页面
    public static final int KEY_TYPE_PAGE_CODE_MAIN = 0x01;//用户信息界面
    public static final int KEY_TYPE_PAGE_CODE_PROFILE = 0x02;//个人详情界面

    /**
     * Boolean extra used both ways: on input it marks an already verified user, and on a result it
     * tells the caller whether verification succeeded.
     */
    public static final String KEY_IS_REALNAME = "isRealName";
    public LinearLayout applyButtonLayout;
    public TextView realNameTip;
    public EditText edRealName;
    public EditText edIdNumber;
    public View divider;
    public SubmitMaterialButton btnSubmit;
    public BottomDialog bottomDialog;
    /**
     * Labels for the bottom dialog, one item per entry; read from the application context when the
     * activity is constructed.
     */
    public String[] menuItems = {ModuleApplication.getContext().getString(R.string.confirm)};
    /**
     * Cached user loaded in onCreate; the same object is saved back to the cache when request 1
     * completes.
     */
    public UserInfo userInfo;
    public Boolean isRealName = false;
    public int pageType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_realname_authentication);

        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isRealName = getIntent().getBooleanExtra(KEY_IS_REALNAME, false);
        // A missing extra reads as 0, the info page, so such callers also get the logout-on-back
        // behaviour.
        pageType = getIntent().getIntExtra(KEY_TYPE_PAGE, 0);

        LinearLayout infoRealName = (LinearLayout) findViewById(R.id.info_realname);
        edRealName = (EditText) findViewById(R.id.et_realname);
        LinearLayout infoCredentialType = (LinearLayout) findViewById(R.id.info_credential_type);
        LinearLayout infoIdNuber = (LinearLayout) findViewById(R.id.info_id_number);
        edIdNumber = (EditText) findViewById(R.id.et_id_number);
        realNameTip = (TextView) findViewById(R.id.tv_realname_tip);
        applyButtonLayout = (LinearLayout) findViewById(R.id.llt_btn_apply);
        divider = findViewById(R.id.divider);
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(submitClickListener);

        edRealName.addTextChangedListener(inputWatcher);
        edIdNumber.addTextChangedListener(inputWatcher);

        userInfo = UserInfoCache.getUserInfo();

        // Starts in state 0, the state the watcher uses for incomplete input; state 1 is used once
        // both fields hold text.
        btnSubmit.updateState(0);
        // A verified user only views the data: the submit controls and tip are hidden, and both
        // fields are locked.
        if (isRealName) {
            applyButtonLayout.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            realNameTip.setVisibility(View.GONE);
            edRealName.setEnabled(false);
            edIdNumber.setEnabled(false);
            edIdNumber.setTextColor(getResources().getColor(R.color.sdk_color_gray_light));
            edRealName.setTextColor(getResources().getColor(R.color.sdk_color_gray_light));

            // This branch reads userInfo without a null check, so it needs a cached user.
            List<UserIdentifierBriefDTO> userIdentifiers = userInfo.getIdentifiers();
            if (userIdentifiers != null && userIdentifiers.size() > 0) {
                for (UserIdentifierBriefDTO userIdentifierBriefDTO : userIdentifiers) {
                    // Each ID-card identifier overwrites the fields, so with several the last one
                    // wins; the name comes from its extra info and is set only if that is
                    // non-empty.
                    if (userIdentifierBriefDTO.getIdentifierType() == IdentifierType.ID_CARD.getCode()) {
                        String identifierToken = userIdentifierBriefDTO.getIdentifierToken();
                        edIdNumber.setText(Utils.isNullString(identifierToken) ? "" : onTransitionIdNum(identifierToken));
                        if (!Utils.isNullString(userIdentifierBriefDTO.getExtraInfo())) {
                            edRealName.setText(userIdentifierBriefDTO.getExtraInfo());
                        }
                    }
                }
            }
        }
    }

    /**
     * 身份证变换：只保留首尾字符，其余以*代替
     */
    private String onTransitionIdNum(String idnum) {
        // Example: "110X" becomes "1**X"; a one-character string stays as it is, and an empty
        // string gives an empty result.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < idnum.length(); i++) {
            if (i == 0 || i == idnum.length() - 1) {
                stringBuffer.append(idnum.charAt(i));
            } else {
                stringBuffer.append("*");
            }
        }
        return stringBuffer.toString();
    }

    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both fields are read again on every change to either, since the same watcher is
            // attached to both.
            String idnum = edIdNumber.getText().toString();
            String realName = edRealName.getText().toString();
            if (idnum.length() > 0 && realName.length() > 0) {
                btnSubmit.updateState(1);
            } else {
                btnSubmit.updateState(0);
            }
        }
    };


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * 非个人详情页返回时退出登录并回到登录页
     */
    @Override
    public void onBackPressed() {
        // From the info and main pages, going back means leaving without verification, so the user
        // is taken offline and sent to the logon screen.
        if (pageType != KEY_TYPE_PAGE_CODE_PROFILE) {
            UserInfoUtils.exitOffline(RealNameAuthenticationActivity.this);
            LogonActivity.actionActivity(RealNameAuthenticationActivity.this);
            // Only the info page sets a result, telling the caller that verification did not
            // happen.
            if(pageType == KEY_TYPE_PAGE_CODE_INFO){
                Intent intent = new Intent();
                intent.putExtra(KEY_IS_REALNAME, false);
                setResult(RESULT_OK, intent);
            }
            finish();
        } else {
            finish();
        }
    }

    @Override
    public boolean onHomeBackClick() {
        // The toolbar home button takes the same path as the back key.
        onBackPressed();
        return true;
    }


    /**
     * Opens without KEY_IS_REALNAME, so the screen starts in editable mode.
     */
    public static void request(Activity activity, int requestCode, int pageType) {
        if (null == activity)
            return;
        Intent intent = new Intent(activity, RealNameAuthenticationActivity.class);
        intent.putExtra(KEY_TYPE_PAGE, pageType);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void request(Activity activity,
                               Boolean isRealName, int requestCode, int pageType) {
        // A null activity is ignored without starting anything.
        if (null == activity) {
            return;
        }
        Intent intent = new Intent(activity, RealNameAuthenticationActivity.class);
        intent.putExtra(KEY_IS_REALNAME, isRealName);
        intent.putExtra(KEY_TYPE_PAGE, pageType);
        activity.startActivityForResult(intent, requestCode);

    }


    public MildClickListener submitClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // 暂时仅有一个按钮
            if (v.getId() == R.id.btn_submit) {
                // The dialog is built on the first tap and reused afterwards; its item ids start
                // at 1.
                if (bottomDialog == null) {
                    ArrayList<BottomDialogItem> items = new ArrayList<>();
                    for (int i = 0; i < menuItems.length; i++) {
                        items.add(new BottomDialogItem(i + 1, menuItems[i]));
                    }
                    bottomDialog = new BottomDialog(RealNameAuthenticationActivity.this, items);
                    // What a confirm tap does is left to DialogItemClickListener, which is given
                    // this activity.
                    bottomDialog.setOnBottomDialogClickListener(new DialogItemClickListener(RealNameAuthenticationActivity.this));
                    bottomDialog.setMessage(getString(R.string.please_confirm_self_filled));
                }
                bottomDialog.show();
            }
        }
    };


    @Override
    public void onRestStateChanged(RestRequestBase requestBase, RestRequestBase.RestState state) {

    }

    @Override
    public boolean onRestComplete(RestRequestBase requestBase, RestResponseBase response) {
        // Only request id 1 closes the screen, and it reports success to the caller.
        if (requestBase.getId() == 1) {
            UserInfoCache.saveUserInfo(userInfo);
            Intent intent = new Intent();
            intent.putExtra(KEY_IS_REALNAME, true);
            setResult(RESULT_OK, intent);
            finish();
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase requestBase, int errorCode, String error) {
        if (btnSubmit != null) {
            // Puts the button back into state 1 so the user can submit again.
            btnSubmit.updateState(1);
        }
        // Only this code gets a dialog here and returns true; every other code returns false.
        if (errorCode == 500001) {
            // 提交资料未通过，请再次核对您填的资料
            AlertDialog.Builder builder = new AlertDialog.Builder(RealNameAuthenticationActivity.this)
                    .setTitle(R.string.verify_failed)
                    .setMessage(R.string.please_check_info_filled);
            DialogHelper.show(builder, R.string.contacts_i_know, null);
            return true;
        }
        return false;
    }

}
