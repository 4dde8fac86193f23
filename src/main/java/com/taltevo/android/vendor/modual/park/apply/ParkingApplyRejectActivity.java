/*
 * Collects a rejection reason for a parking card request, limited to REASON_LENGTH characters,
 * with a live "used / limit" counter. The submit menu entry trims the text and either warns that
 * it is required or sends refuseCardRequest through the handler. On completion the handler posts a
 * RefreshFlowCaseEvent for the flow case and closes the screen. A progress dialog is tied to the
 * state changes of the request whose id is 2046.
 */
package com.taltevo.android.vendor.modual.park.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.approval.event.RefreshFlowCaseEvent;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.oa.base.utils.InputFilterUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;

import app.dialog.EditTextUtils;

public class ParkingApplyRejectActivity extends BaseFragmentActivity {

    /**
     * referId, buttonId and flowCaseId come from the bundle with getLong, so any of them left out
     * by the caller reads as 0.
     */
    private long referId;

    private long buttonId;

    /**
     * Used as the screen title when non-empty; otherwise the default title stays.
     */
    private String displayName16;

    private long flowCaseId;

    private TextView limitText;
    private EditText reasonEdit;

    public static final int DEFAULT_CODE = 0;

    private static final int REASON_LENGTH = 500;

    /**
     * Null arguments are simply not put in the bundle, which makes onCreate fall back to 0 or an
     * empty string.
     */
    public static void actionActivity(Context context, Long parkingBusinessId, Long buttonId, Long flowCaseId, String displayName) {
        Intent intent = new Intent(context, ParkingApplyRejectActivity.class);
        Bundle b = new Bundle();
        if (parkingBusinessId != null) {
            b.putLong("referId", parkingBusinessId);
        }
        if (buttonId != null) {
            b.putLong("buttonId", buttonId);
        }

        if (flowCaseId != null) {
            b.putLong("flowCaseId", flowCaseId);
        }

        if (displayName != null) {
            b.putString("displayName", displayName);
        }

        intent.putExtras(b);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_apply_reject);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            referId = bundle.getLong("referId");
            buttonId = bundle.getLong("buttonId");
            flowCaseId = bundle.getLong("flowCaseId");
            displayName16 = bundle.getString("displayName", "");
        }

        if (!Utils.isNullString(displayName16)) {
            setTitle(displayName16);
        }

        reasonEdit = findViewById(R.id.et_edit_text);
        limitText = findViewById(R.id.tv_input_limit);

        // The input filter caps the text at REASON_LENGTH. The counter starts at the current
        // length, for example "0" and "500" for an empty field.
        reasonEdit.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, REASON_LENGTH)});
        String limitTextStr = getString(R.string.formater_text_limit, String.valueOf(reasonEdit.getText().toString().length()), String.valueOf(REASON_LENGTH));
        limitText.setText(limitTextStr);

        reasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter counts the raw, untrimmed characters, so spaces count toward the
                // limit.
                int length = reasonEdit.getText().toString().length();
                String limitTextStr = ParkingApplyRejectActivity.this.getString(R.string.formater_text_limit, String.valueOf(length), String.valueOf(REASON_LENGTH));
                limitText.setText(limitTextStr);
            }
        });
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar zlNavigationBar) {
        zlNavigationBar.addTextMenuView(DEFAULT_CODE, R.string.button_submit);
    }

    @Override
    public boolean onMenuClick(int itemId) {
        if (itemId == DEFAULT_CODE) {
            // The keyboard is hidden first so the toast or the progress dialog is not covered.
            hideSoftInputFromWindow();
            // Trimmed text is checked, so a reason of only spaces counts as empty and shows the
            // required-reason toast instead of sending.
            String reject = EditTextUtils.getTrimmedText(reasonEdit);
            if (TextUtils.isEmpty(reject)) {
                ToastManager.showToastShort(this, getString(R.string.reject_reason_is_mandatory));
            } else {
                handler.refuseCardRequest(referId, buttonId, reject);
            }
            return true;
        }
        return super.onMenuClick(itemId);
    }

    private ParkHandler handler = new ParkHandler(this) {
        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            // The refresh event carries the flow case id taken from the extras (0 if absent). The
            // screen finishes without looking at the response body.
            EventBus.getDefault().post(new RefreshFlowCaseEvent(flowCaseId));
            finish();
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // QUIT and DONE both hide the dialog, so it closes whether the request ends normally
            // or stops.
            switch (state) {
                case QUIT:
                case DONE:
                    // Only the request with id 2046 drives the progress dialog; other request ids
                    // leave it unchanged.
                    if (request.getId() == 2046) {
                        hideProgress();
                    }
                    break;
                case RUNNING:
                    if (request.getId() == 2046) {
                        showProgress();
                    }
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            return false;
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent data, int interval) {

        }

        @Override
        public void call(Request request) {
            // Requests are run and cancelled through the activity's executeRequest and
            // executeCancel.
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            executeCancel(request);
        }
    };

}
