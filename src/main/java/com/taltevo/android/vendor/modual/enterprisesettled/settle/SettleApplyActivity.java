/*
 * Hosts one application form, chosen from the apply type in the launch extras. It sends the
 * command that form builds as an ApplyEntryRequest and handles the result. actionActivity packs
 * the type, source type, source id, category id and optional JSON into the intent. onCreate swaps
 * the matching SettleApplyBaseFragment into android.R.id.content and keeps it in settleFragment.
 * The fragment's commit calls request, and the RestCallback methods show progress, reset that
 * fragment's submit button, and then either finish or offer to open a URL from the response.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.settle;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.enterprisesettled.rest.ApplyEntryRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.techpark.expansion.ApplyEntryApplyType;
import com.taltevo.rest.techpark.expansion.ApplyEntryResponse;
import com.taltevo.rest.techpark.expansion.ApplyEntrySourceType;
import com.taltevo.rest.techpark.expansion.EnterpriseApplyEntryCommand;
import com.taltevo.rest.techpark.expansion.EntryApplyEntryRestResponse;

public class SettleApplyActivity extends BaseFragmentActivity implements RestCallback {
    /**
     * These bundle keys are shared with the fragments, which read the same keys back from their
     * arguments.
     */
    public static final String KEY_APPLY_TYPE = "key_apply_type";
    public static final String KEY_SOURCE_TYPE = "key_source_type";
    public static final String KEY_SOURCE_ID = "key_source_id";
    public static final String KEY_CATEGORY_ID = "key_category_id";
    public static final String EXTRA_DATA = "extra_data";

    /**
     * The launch extras, passed unchanged as the arguments of whichever fragment is created.
     */
    private Bundle extras;
    /**
     * The form currently shown; onRestStateChanged reaches its submit button through this field.
     */
    private SettleApplyBaseFragment settleFragment;

    /**
     * Same as the overload below, with no extra JSON.
     */
    public static void actionActivity(Context context, ApplyEntryApplyType applyType, ApplyEntrySourceType sourceType, long sourceId, Long id) {
        actionActivity(context, applyType, sourceType, sourceId, id, null);
    }

    /**
     * applyType and sourceType must be non-null because their codes are read. id may be null and
     * goes in as a Serializable. extraData is the JSON that BookingHouseFragment parses into a
     * BuildingForRentDTO.
     */
    public static void actionActivity(Context context, ApplyEntryApplyType applyType, ApplyEntrySourceType sourceType, long sourceId, Long id, String extraData) {
        Intent intent = new Intent(context, SettleApplyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putByte(KEY_APPLY_TYPE, applyType.getCode());
        bundle.putString(KEY_SOURCE_TYPE, sourceType.getCode());
        bundle.putLong(KEY_SOURCE_ID, sourceId);
        bundle.putSerializable(KEY_CATEGORY_ID,id);
        bundle.putString(EXTRA_DATA, extraData);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Creates the fragment by class name with the extras as its arguments and replaces the content
     * view. commitAllowingStateLoss lets the swap proceed even after state has been saved.
     */
    private void showBookingHouseFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        String tag = BookingHouseFragment.class.getName();
        settleFragment = (SettleApplyBaseFragment) Fragment.instantiate(this, tag, extras);
        transaction.replace(android.R.id.content, settleFragment, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same steps as showBookingHouseFragment, for SettleApplyInFragment.
     */
    private void showSettleApplyInFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        String tag = SettleApplyInFragment.class.getName();
        settleFragment = (SettleApplyBaseFragment) Fragment.instantiate(this, tag, extras);
        transaction.replace(android.R.id.content, settleFragment, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same steps as showBookingHouseFragment, for SettleApplyReletFragment.
     */
    private void showSettleApplyReletFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        String tag = SettleApplyReletFragment.class.getName();
        settleFragment = (SettleApplyBaseFragment) Fragment.instantiate(this, tag, extras);
        transaction.replace(android.R.id.content, settleFragment, tag);
        transaction.commitAllowingStateLoss();
    }

    private void parseArguments() {
        // The intent must carry extras, since the next line reads from them.
        extras = getIntent().getExtras();

        // A missing type byte defaults to APPLY. APPLY and MAKER_ZONE both open
        // SettleApplyInFragment, EXPANSION opens BookingHouseFragment, and RENEW opens
        // SettleApplyReletFragment.
        byte type = extras.getByte(KEY_APPLY_TYPE, ApplyEntryApplyType.APPLY.getCode());
        ApplyEntryApplyType applyType = ApplyEntryApplyType.fromType(type);
        switch (applyType) {
            case APPLY:
                showSettleApplyInFragment();
                break;
            case EXPANSION:
                showBookingHouseFragment();
                break;
            case RENEW:
                showSettleApplyReletFragment();
                break;
            case MAKER_ZONE:
                showSettleApplyInFragment();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including recreation with saved state, and each time replaces
        // the content with a freshly created fragment.
        parseArguments();
    }

    public void request(EnterpriseApplyEntryCommand cmd) {
        // A null command sends nothing; then the button stays in whatever state the fragment set.
        if(cmd == null)
            return;

        ApplyEntryRequest request = new ApplyEntryRequest(this, cmd);
        // This activity is the callback, so the outcome arrives in the three RestCallback methods
        // below.
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Takes no action of its own and returns false. The button reset is left to
        // onRestStateChanged.
        return false;
    }

    @Override
    public boolean onRestComplete(final RestRequestBase request, RestResponseBase response) {
        // The cast relies on every request sent from here being an ApplyEntryRequest.
        EntryApplyEntryRestResponse restResponse = (EntryApplyEntryRestResponse)response;
        ApplyEntryResponse applyEntryResponse = restResponse.getResponse();

        // With a URL, a dialog offers to close or to open the URL through Router. Either button,
        // or cancelling with back, finishes the activity, and a tap outside does not dismiss it.
        // Without a response or a URL, the activity finishes at once.
        if(applyEntryResponse != null && !Utils.isNullString(applyEntryResponse.getUrl())) {
            final ApplyEntryResponse finalApplyEntryResponse = applyEntryResponse;
            AlertDialog.Builder builder = new AlertDialog.Builder(SettleApplyActivity.this);
            Dialog dialog = builder.setMessage(R.string.enterprise_settle_alert_sucess_message)
                    .setNegativeButton(R.string.enterprise_settle_close, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).setPositiveButton(R.string.enterprise_settle_go_to, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String url = finalApplyEntryResponse.getUrl();
                            Router.open(SettleApplyActivity.this, url);
                            finish();
                        }
                    }).create();

            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            dialog.show();
        } else {
            finish();
        }

        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // The progress indicator shows while the request runs and hides on DONE or QUIT, when the
        // form's submit button takes taps again, so a failed application can be sent again.
        switch (state) {
            case RUNNING:
                showProgress();
                break;
            case DONE:
            case QUIT:
                hideProgress();
                ((SubmitTextView) settleFragment.getView().findViewById(R.id.btn_submit)).updateState(1);
                break;
            default:
                break;
        }
    }
}
