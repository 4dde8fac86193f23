package com.taltevo.android.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.pay.event.OnPayCompleteEvent;
import com.taltevo.android.pay.widget.KeyboardUtil;
import com.taltevo.android.sdk.pay.databinding.LayoutPayPasswordInputDialogBinding;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;

/**
 * Takes the pay password for an order (PayByPwdParams as JSON) and confirms the payment with it: a payment ends with
 * OnPayCompleteEvent, a password confirmation with a PaymentNotifyEvent for the order's commit token.
 */
public class ZlPayInputPasswordActivity extends AppCompatActivity implements OnPasswordCompleteListener {

    public static final String KEY_JSON = "json";

    public LayoutPayPasswordInputDialogBinding binding;
    public KeyboardUtil keyboardUtil;
    public PayByPwdParams params;

    public static void actionActivity(Context context, String payByPwdParamsJson) {
        Intent intent = new Intent(context, ZlPayInputPasswordActivity.class);
        intent.putExtra(KEY_JSON, payByPwdParamsJson);
        // A context that is not an activity has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutPayPasswordInputDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String json = getIntent().getStringExtra(KEY_JSON);
        // A missing extra or a null parse falls back to empty params, so the screen still opens
        // and later getters never meet a null params.
        params = json == null ? null : GsonHelper.fromJson(json, PayByPwdParams.class);
        if (params == null) {
            params = new PayByPwdParams();
        }
        // An empty or null title falls back to the default prompt.
        setTitle(TextUtils.isEmpty(params.getPayTitle()) ? getString(com.taltevo.android.sdk.pay.R.string.please_input_pay_password) : params.getPayTitle());
        binding.tvHint.setText(params.getPayTip());

        binding.editPassword.setOnPasswordCompleteListener(this);
        keyboardUtil = new KeyboardUtil(this, binding.layoutKeyboard);
        keyboardUtil.attachTo(binding.editPassword);
    }

    @Override
    public void onPasswordComplete(String password) {
        // Sent once every digit is typed. The current time goes along as a string of milliseconds.
        RequestManager.confirmPasswordPay(this, params.getOrderCommitToken(), String.valueOf(System.currentTimeMillis()),
                params.getUserCommitToken(), password, callback);
    }

    /**
     * Reads params and binding, so it must only fire after onCreate has set them.
     */
    public final RestCallback callback = new RestCallback() {
        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            // Only PASSWORD_CONFIRM answers with PaymentNotifyEvent, keyed by the order commit
            // token with status 0. Any other result of fromCode posts OnPayCompleteEvent.
            if (PayByPwdParams.Type.fromCode(params.getPayType()) == PayByPwdParams.Type.PASSWORD_CONFIRM) {
                EventBus.getDefault().post(new PaymentNotifyEvent(params.getOrderCommitToken(), null, 0, 0, null));
            } else {
                EventBus.getDefault().post(new OnPayCompleteEvent());
            }
            finish();
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
            // A wrong password clears the field for another try.
            binding.editPassword.setText("");
            return false;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        }
    };

    @Override
    protected void onDestroy() {
        RequestManager.onDestory(this);
        super.onDestroy();
    }
}
