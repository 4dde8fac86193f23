/*
 * Asks the member's real name for a building and apartment passed in the intent, then claims that
 * address with ClaimAddressRequest. On success it starts a data sync, opens
 * AuthAddressVerifyingActivity and closes itself; error codes 10007 and 10006 show their own tips.
 * The submit button state follows the name field through a TextWatcher and the request state.
 * While resumed, a KeyboardHeightProvider reports keyboard height and the content view is shrunk
 * to stay above the keyboard. Dragging past the touch slop, clicking, finishing or succeeding
 * hides the keyboard, and an AuthFinishEvent closes the screen.
 */
package com.taltevo.android.modual.address;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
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
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.BaseToolbar;
import com.taltevo.android.rest.address.ClaimAddressRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.sdk.widget.panel.base.KeyboardHeightObserver;
import com.taltevo.android.sdk.widget.panel.base.KeyboardHeightProvider;
import com.taltevo.android.services.DataSync;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.ClaimAddressCommand;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.taltevo.android.modual.address.event.AuthFinishEvent;

public class AuthBuildingActivity extends BaseFragmentActivity implements RestCallback, KeyboardHeightObserver {

    /**
     * The ids are put only when not null, so parseIntent can tell absent from zero; both names are
     * always put, even when null.
     */
    public static void actionActivity(Context context, Long communityId, Long buildingId, String buildingName, String apartmentName) {
        Intent intent = new Intent(context, AuthBuildingActivity.class);
        if (communityId != null) {
            intent.putExtra("communityId", communityId);
        }
        if (buildingId != null) {
            intent.putExtra("buildingId", buildingId);
        }
        intent.putExtra("buildingName", buildingName);
        intent.putExtra("apartmentName", apartmentName);
        context.startActivity(intent);
    }

    private FrameLayout toolbarLayout;
    private TextView buildingNameView;
    private EditText nameEdit;
    private SubmitButton submitButton;

    /**
     * Boxed so that an id missing from the intent stays null all the way into ClaimAddressCommand.
     */
    private Long communityId;
    private Long buildingId;

    private String buildingName;
    private String apartmentName;

    private int touchSlop;

    /**
     * Touch-down position, kept so dispatchTouchEvent can measure how far a drag has moved.
     */
    float downX = 0;
    float downY = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_building);
        parseIntent();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.bg_white)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .init();
        initViews();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        keyboardProvider.close();
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("communityId")) {
            // The default 0 is never used, because hasExtra is checked first.
            communityId = intent.getLongExtra("communityId", 0);
        }
        if (intent.hasExtra("buildingId")) {
            buildingId = intent.getLongExtra("buildingId", 0);
        }
        buildingName = intent.getStringExtra("buildingName");
        apartmentName = intent.getStringExtra("apartmentName");
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Order on success: hide the keyboard, start a sync, open the verifying screen, then
        // finish; returning true marks the response as handled.
        hideKeyboard();
        DataSync.startService(this, 2);
        AuthAddressVerifyingActivity.actionActivity(this, false);
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        hideProgress();
        // Both codes show a top tip and return true; any other code returns false.
        if (errorCode == 10007) {
            this.showTopTip(getString(R.string.auth_address_waiting));
            return true;
        }
        if (errorCode == 10006) {
            this.showTopTip(getString(R.string.auth_address_active));
            return true;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState) {
            case RUNNING:
                this.showProgress(getString(R.string.committing));
                // The button goes to state 2 while running and back to 1 on DONE or QUIT, the same
                // value updateSubmitState uses for a filled form.
                submitButton.updateState(2);
                break;
            case DONE:
            case QUIT:
                hideProgress();
                submitButton.updateState(1);
                break;
        }
    }

    private KeyboardHeightProvider keyboardProvider;

    private void initListeners() {
        // Created here but only started in onWindowFocusChanged, and it reports to this activity
        // only between onResume and onPause.
        keyboardProvider = new KeyboardHeightProvider(this);
        submitButton.setOnClickListener(clickListener);
        nameEdit.addTextChangedListener(new TextWatcher() {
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
        // Caps the name at 32 and shows the length-32 error text past that.
        ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(this, nameEdit, 32, getString(R.string.info_editor_error_length_32));
    }

    private void updateSubmitState() {
        boolean flag = true;
        // The label is always set as buildingName + "/" + apartmentName, so it is never empty
        // (null names give "null/null") and in practice only the name decides. A name of "  "
        // trims to empty and gives state 0.
        if (buildingNameView.getText() == null || TextUtils.isEmpty(buildingNameView.getText().toString().trim())) {
            flag = false;
        } else if (nameEdit.getText() == null || TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
            flag = false;
        }
        submitButton.updateState(flag ? 1 : 0);
    }

    /**
     * The name is trimmed; community and building ids are passed as null when the intent did not
     * carry them.
     */
    public void claimAddress() {
        ClaimAddressCommand cmd = new ClaimAddressCommand();
        cmd.setCommunityId(communityId);
        cmd.setBuildingName(buildingName);
        cmd.setApartmentName(apartmentName);
        cmd.setBuildingId(buildingId);
        cmd.setMemberRealName(nameEdit.getText().toString().trim());
        RestRequestBase request = new ClaimAddressRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The keyboard is hidden on any click; only the submit button's id leads to
            // claimAddress.
            hideKeyboard();
            switch (v.getId()) {
                case R.id.btn_submit:
                    claimAddress();
                    break;
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A move hides the keyboard once either axis reaches touchSlop from the touch-down point;
        // with a slop of 24 px, a 30 px sideways drag hides it. The event always still goes to
        // super, so views receive it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) >= touchSlop
                        || Math.abs(event.getY() - downY) >= touchSlop) {
                    hideKeyboard();
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        // The keyboard is hidden on every exit path, including the one that follows a successful
        // claim.
        hideKeyboard();
        super.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthFinishEvent(AuthFinishEvent event) {
        if (event == null) {
            return;
        }
        if (!isFinishing()) {
            finish();
        }
    }

    private void initViews() {

        // touchSlop must be set before any touch reaches dispatchTouchEvent, and so it is read
        // first.
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();

        toolbarLayout = (FrameLayout) findViewById(R.id.layout_toolbar);
        mBaseToolbar = new BaseToolbar(this);
        mBaseToolbar.getView(toolbarLayout);
        mBaseToolbar.setShowDivide(false);
        // The title is cleared both in the activity and in the toolbar, and the toolbar title area
        // is hidden.
        setTitle("");
        mBaseToolbar.setTitle("");
        mBaseToolbar.setContainerTitleVisiable(false);

        buildingNameView = (TextView)findViewById(R.id.tv_building);
        buildingNameView.setText(buildingName+"/"+apartmentName);
        nameEdit =  (EditText)findViewById(R.id.name_edit_text);
        submitButton = findViewById(R.id.btn_submit);
        // Starts at 0 until the name watcher first runs updateSubmitState.
        submitButton.updateState(0);
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // rect.bottom is the visible window bottom. A height of 0 or less means the keyboard is
        // gone, so the content height is restored to rect.bottom and the name field loses focus 50
        // ms later. Otherwise the content shrinks by the keyboard height; with a bottom of 2000
        // and a keyboard of 800 it becomes 1200.
        Rect rect = new Rect();
        View decorView = getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(rect);
        View content = findViewById(android.R.id.content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (height <= 0) {
            params.height = rect.bottom;
            content.postDelayed(new Runnable() {
                @Override
                public void run() {
                    nameEdit.clearFocus();
                }
            }, 50);
        } else {
            params.height = rect.bottom - height;
        }
        content.setLayoutParams(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Observing only while resumed keeps height changes from resizing the layout of a paused
        // screen.
        keyboardProvider.setKeyboardHeightObserver(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        keyboardProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Start is called each time the window regains focus, not just once.
            keyboardProvider.start();
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the input method service is unavailable, hiding is skipped.
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
