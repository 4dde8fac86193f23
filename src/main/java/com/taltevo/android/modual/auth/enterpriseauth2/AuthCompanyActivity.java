/*
 * Shows the enterprise passed in as JSON, collects a contact name plus an optional department and
 * email, and submits an application to join that organization. onCreate reads the enterprise,
 * builds the views and listeners, then asks the server whether email is required for that
 * organization. The reply toggles the email marker and the submit button. Requests are told apart
 * by id, 1 for the application and 2 for the email lookup, in all three RestCallback methods. A
 * keyboard height observer shrinks the content view while the soft keyboard is open; it is
 * attached in onResume, detached in onPause and started when the window gains focus.
 */
package com.taltevo.android.modual.auth.enterpriseauth2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.BaseToolbar;
import com.taltevo.android.modual.address.AuthAddressVerifyingActivity;
import com.taltevo.android.modual.address.event.AuthFinishEvent;
import com.taltevo.android.modual.address.rest.GetUserEmailAuthOrganizationRequest;
import com.taltevo.android.rest.org.ApplyForCompanyRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.sdk.widget.panel.base.KeyboardHeightObserver;
import com.taltevo.android.sdk.widget.panel.base.KeyboardHeightProvider;
import com.taltevo.android.services.DataSync;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.enterprise.EnterpriseDTO;
import com.taltevo.rest.organization.ApplyForEnterpriseContactNewCommand;
import com.taltevo.rest.organization.GetUserAuthenticationOrganizationRestResponse;
import com.taltevo.rest.organization.GetUserEmailAuthenticationOrganizationCommand;
import com.taltevo.rest.organization.UserAuthenticationOrganizationDTO;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthCompanyActivity extends BaseFragmentActivity implements RestCallback, KeyboardHeightObserver {

    private FrameLayout toolbarLayout;
    private TextView companyText;
    private EditText contactNameEdit;
    private EditText departmentEdit;
    private EditText emailEdit;
    private View requireEmailFlag;
    private SubmitButton submitButton;

    /**
     * Null when the intent had no parseable enterprise JSON; finish is then called, and both
     * request methods return early on null.
     */
    private EnterpriseDTO enterprise;
    /**
     * False until request 2 returns a TRUE auth flag; while true, submit also needs a non-blank
     * email.
     */
    private boolean emailRequired;
    private KeyboardHeightProvider keyboardHeightProvider;

    /**
     * Any extras in the bundle are copied; this screen reads "key_enterprise_dto" as enterprise
     * JSON and, optionally, "key_from_scan".
     */
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AuthCompanyActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_company);

        // Must run before initViews, which fills the company name from enterprise. Calling finish
        // inside it does not stop onCreate, so the later steps still run with a null enterprise
        // and rely on their own null checks.
        loadEnterpriseFromIntent();

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.bg_white)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .init();

        initViews();
        initListeners();

        requestEmailAuthStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        keyboardHeightProvider.close();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {

        // The visible frame's bottom edge is used as the full content height when the keyboard is
        // hidden.
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        View contentView = findViewById(android.R.id.content);
        ViewGroup.LayoutParams contentViewLayoutParams = contentView.getLayoutParams();

        // Height 0 or less means the keyboard is closed: restore the full height and clear focus
        // from all three fields after a 50 ms delay. Otherwise subtract the keyboard height; for
        // example, a bottom of 2000 and a keyboard of 800 give a content height of 1200.
        if (height <= 0) {
            contentViewLayoutParams.height = r.bottom;
            contentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    departmentEdit.clearFocus();
                    contactNameEdit.clearFocus();
                    emailEdit.clearFocus();
                }
            }, 50);
        } else {
            contentViewLayoutParams.height = r.bottom - height;
        }
        contentView.setLayoutParams(contentViewLayoutParams);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detached while paused and reattached in onResume, so keyboard changes are ignored while
        // the screen is in the background.
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            // Application accepted: hide the keyboard, start a data sync with code 2, open the
            // verifying screen with the fromScan flag, then close this screen.
            case 1:
                hideKeyboard();
                /*
                 * 数据同步
                 */
                DataSync.startService(this, 2);
                AuthAddressVerifyingActivity.actionActivity(this, fromScan);
                finish();
                break;
            case 2:
                GetUserAuthenticationOrganizationRestResponse getUserAuthenticationOrganizationRestResponse = (GetUserAuthenticationOrganizationRestResponse) response;
                UserAuthenticationOrganizationDTO dto = getUserAuthenticationOrganizationRestResponse.getResponse();
                if (null != dto) {
                    // Only an auth flag that maps to TRUE makes the email required; any other code
                    // leaves it optional. A null dto keeps the earlier state.
                    emailRequired = TrueOrFalseFlag.fromCode(dto.getAuthFlag()) == TrueOrFalseFlag.TRUE;
                    requireEmailFlag.setVisibility(emailRequired ? View.VISIBLE : View.GONE);
                    updateSubmitState();
                }
                break;
        }
        return true;
    }

    /**
     * Read from "key_from_scan" (default false) in loadEnterpriseFromIntent and passed on to the
     * verifying screen.
     */
    private boolean fromScan;

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // The progress indicator is hidden for a failure of either request before the error code
        // is checked.
        hideProgress();
        switch (request.getId()) {
            case 1:
                // the contact e-mail is already in use
                if (errorCode == 900039) {
                    showTopTip(getString(R.string.auth_address_email_is_exist));
                    // Only this code for request 1 is reported as handled; every other error
                    // returns false.
                    return true;
                }
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (request.getId()) {
            case 1:
                switch (state) {
                    case RUNNING:
                        showProgress(getString(R.string.committing));
                        // The submit button is set to state 2 while the application runs and back
                        // to 1 when it ends with DONE or QUIT.
                        submitButton.updateState(2);
                        break;
                    case DONE:
                    case QUIT:
                        hideProgress();
                        submitButton.updateState(1);
                        break;
                }
                break;
            case 2:
                switch (state) {
                    case RUNNING:
                        // The email lookup shows the default progress indicator with no message.
                        showProgress();
                        break;
                    case DONE:
                    case QUIT:
                        hideProgress();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The provider is started every time the window regains focus.
            keyboardHeightProvider.start();
        }
    }

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The keyboard is closed before any click is handled; only the submit button uses this
            // listener.
            hideKeyboard();

            switch (v.getId()) {
                case R.id.btn_submit:
                    applyForCompany();
                    break;
            }
        }
    };

    /**
     * touchSlop is read from ViewConfiguration in initViews; the down coordinates are recorded on
     * ACTION_DOWN.
     */
    private int touchSlop;
    float touchDownX = 0;
    float touchDownY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag of at least touchSlop on either axis hides the keyboard; with a slop of
                // 24, a 30 px horizontal move is enough. The event is always passed to super, so
                // child views still receive it.
                if (Math.abs(ev.getX() - touchDownX) >= touchSlop || Math.abs(ev.getY() - touchDownY) >= touchSlop) {
                    hideKeyboard();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initListeners() {
        // The provider is created here during onCreate; onResume, onPause, onWindowFocusChanged
        // and onDestroy all assume it exists.
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        submitButton.setOnClickListener(clickListener);

        // Contact name and email re-check the submit state after each edit; department is
        // optional, so it has no watcher.
        contactNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
        emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });

        // Contact name goes through ValidatorUtil's limit of 32 with an error message. Department
        // is capped at 32 characters and email at 64 by plain length filters.
        ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(this, contactNameEdit, 32, getString(R.string.info_editor_error_length_32));
        departmentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        emailEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
    }


    /**
     * Enabled (1) needs a non-blank trimmed company name and contact name, and a non-blank email
     * only when emailRequired. For example, name "Li" with a blank email gives 1 when email is
     * optional and 0 when it is required.
     */
    private void updateSubmitState() {
        boolean enable = true;
        enable = enable && companyText.getText() != null && !TextUtils.isEmpty(companyText.getText().toString().trim())
                && contactNameEdit.getText() != null && !TextUtils.isEmpty(contactNameEdit.getText().toString().trim())
                && ((emailEdit.getText() != null && !TextUtils.isEmpty(emailEdit.getText().toString().trim())) || !emailRequired);
        submitButton.updateState(enable ? 1 : 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthFinishEvent(AuthFinishEvent event) {
        // Closes this screen when an AuthFinishEvent arrives on the main thread, unless it is
        // already finishing.
        if (event == null)
            return;

        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void finish() {
        // The keyboard is hidden first so it does not stay open after the screen closes.
        hideKeyboard();
        super.finish();
    }

    private void applyForCompany() {
        if (enterprise == null) {
            return;
        }

        // Email format is checked only when an email was typed; a required but blank email is
        // already blocked by updateSubmitState.
        if (emailEdit.getText() != null && !TextUtils.isEmpty(emailEdit.getText().toString().trim())
                && !ValidatorUtil.isEmail(emailEdit.getText())) {
            ToastManager.show(this, R.string.email_format_error);
            return;
        }
        ApplyForEnterpriseContactNewCommand command = new ApplyForEnterpriseContactNewCommand();
        command.setOrganizationId(enterprise.getId());
        // The contact name is always sent trimmed. Department and email are set only when
        // non-blank after trimming.
        command.setContactName(contactNameEdit.getText().toString().trim());
        if (departmentEdit.getText() != null && !TextUtils.isEmpty(departmentEdit.getText().toString().trim())) {
            command.setContactDescription(departmentEdit.getText().toString().trim());
        }
        if (emailEdit.getText() != null && !TextUtils.isEmpty(emailEdit.getText().toString().trim())) {
            command.setEmail(emailEdit.getText().toString().trim());
        }

        ApplyForCompanyRequest request = new ApplyForCompanyRequest(AuthCompanyActivity.this, command);
        request.setRestCallback(this);
        // Id 1 routes this request's callbacks to the application branches.
        request.setId(1);
        executeRequest(request.call());
    }

    private void requestEmailAuthStatus() {
        if (enterprise == null) {
            return;
        }
        GetUserEmailAuthenticationOrganizationCommand cmd = new GetUserEmailAuthenticationOrganizationCommand();
        // The command uses the enterprise's community id and id, plus the namespace from the app's
        // base config.
        cmd.setCommunityId(enterprise.getCommunityId());
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOrganizationId(enterprise.getId());
        GetUserEmailAuthOrganizationRequest request = new GetUserEmailAuthOrganizationRequest(AuthCompanyActivity.this, cmd);
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }


    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The service is checked for null before the keyboard is hidden.
        if (null != inputManager) {
            inputManager.hideSoftInputFromWindow(getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }

    private void initViews() {
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();

        toolbarLayout = (FrameLayout) findViewById(R.id.layout_toolbar);
        mBaseToolbar = new BaseToolbar(this);
        mBaseToolbar.getView(toolbarLayout);
        mBaseToolbar.setShowDivide(false);
        setTitle("");
        mBaseToolbar.setTitle("");

        companyText = (TextView) findViewById(R.id.tv_company);
        if (enterprise != null) {
            companyText.setText(enterprise.getName());
        }
        contactNameEdit = (EditText) findViewById(R.id.name_edit_text);
        TextView departmentTitleView = (TextView)findViewById(R.id.tv_department_title);

        departmentEdit = (EditText) findViewById(R.id.department_edit_text);
        emailEdit = (EditText) findViewById(R.id.email_edit_text);
        requireEmailFlag = findViewById(R.id.require_flag_email);
        submitButton = (SubmitButton) findViewById(R.id.btn_submit);
        // Submit starts disabled until a text watcher or the email lookup re-evaluates it.
        submitButton.updateState(0);
    }

    private void loadEnterpriseFromIntent() {
        String json = getIntent().getStringExtra("key_enterprise_dto");
        // A blank or missing string leaves enterprise null, and so does JSON that GsonHelper
        // parses to null.
        if (!Utils.isNullString(json)) {
            enterprise = GsonHelper.fromJson(json, EnterpriseDTO.class);
        }
        if (enterprise == null) {
            finish();
        }

        fromScan = getIntent().getBooleanExtra("key_from_scan", false);
    }

}
