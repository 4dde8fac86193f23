/*
 * Lets the user enter an amount to pay against a bill, creates a payment order for it on the
 * server and hands the returned order to the payment manager. onCreateView reads the launch extras
 * before building the views, because initViews fills the amount field from the total fee they
 * carry. A click on the apply button validates the text, then submitBillOrder sends the request
 * with this fragment as callback. onRestComplete passes the created order to startPay, which
 * records its order number. Payment results arrive as events on the main thread and are acted on
 * only when their order number matches the recorded one.
 */
package com.taltevo.android.modual.bill;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.pay.ZlPayManager;
import com.taltevo.android.pay.ZlPayOrderInfoDTO;
import com.taltevo.android.rest.pm.CreatePmBillOrderRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.pm.CreatePmBillOrderCommand;
import com.taltevo.rest.organization.pm.CreatePmBillOrderRestResponse;
import com.taltevo.rest.organization.pm.OrganizationOrderDTO;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterPayAmountFragment extends BaseFragment implements RestCallback {

    public static final String KEY_TOTAL_FEE = "total_fee";
    public static final String KEY_BILL_ID = "bill_id";
    public static final String KEY_ORDER_TYPE = "order_type";
    public static final String KEY_SUBJECT = "subject";
    public static final String KEY_BODY = "body";

    private View rootView;
    private SubmitButton applyButton;
    private EditText amountEdit;
    private String totalFee;
    /**
     * Read with a default of 0, so a launch without a bill id sends 0 as the bill.
     */
    private Long billId;
    private String orderType;
    private String subject;
    /**
     * Set only by startPay from the server's order; while it is empty onPaymentNotifyEvent ignores
     * every event.
     */
    private String orderNo;


    /**
     * Hosts this fragment in FragmentLaunch, which is given the class by name; readIntentArgs
     * reads the extras back, and the result goes to the calling fragment under requestCode.
     */
    public static void actionActivityForResult(Fragment fragment, int requestCode, String orderType, String subject, String body, String totalFee, Long billId) {
        Intent intent = new Intent(fragment.getContext(), FragmentLaunch.class);
        intent.putExtra("fragmentName", EnterPayAmountFragment.class.getName());
        intent.putExtra(KEY_ORDER_TYPE, orderType);
        intent.putExtra(KEY_SUBJECT, subject);
        intent.putExtra(KEY_BODY, body);
        intent.putExtra(KEY_TOTAL_FEE, totalFee);
        intent.putExtra(KEY_BILL_ID, billId);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Only the apply button is routed here; invalid input shows a toast and sends no request.
     */
    private MildClickListener applyClickListener = new MildClickListener() {
        @Override
		public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.btn_apply:
                    if (!validateAmount()) {
                        return;
                    }
                    submitBillOrder();
                    break;
            }

        }
    };


    /**
     * BigDecimal.valueOf goes through the double's shortest decimal string, so an entered 12.34 is
     * sent as 12.34 rather than as its binary expansion.
     */
    private void submitBillOrder() {
        CreatePmBillOrderCommand cmd = new CreatePmBillOrderCommand();
        cmd.setAmount(BigDecimal.valueOf(parseAmount()));
        cmd.setBillId(billId);
        cmd.setDescription(subject);
        CreatePmBillOrderRequest request = new CreatePmBillOrderRequest(getActivity(), cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private boolean validateAmount() {
        String amountStr = amountEdit.getText().toString();

        if (Utils.isNullString(amountStr)) {
            ToastManager.showToastShort(getActivity(), R.string.toast_pay_amount_empty);
            return false;
        }

        // At most two digits may follow the first dot: for "12.345" the dot is at 2 and the bound
        // is 6-1-2 = 3, so 2 < 3 rejects it; for "12.34" the bound is 2 and it passes.
        if (amountStr.contains(".") && (amountStr.indexOf(".") < amountStr.length() - 1 - 2)) {
            ToastManager.showToastShort(getActivity(), R.string.toast_pay_two_decimal_places);
            return false;
        }

        return true;
    }

    private double parseAmount() {
        String amountStr = amountEdit.getText().toString();
        double amount = 0;
        try {
            amount = Double.parseDouble(amountStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return  amount;
    }

    private void initViews() {
        if (rootView == null) {
            return;
        }
        amountEdit = (EditText) rootView.findViewById(R.id.et_amount);
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            // Strips leading zeros from the entered amount
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence == null || Utils.isNullString(charSequence.toString())) {
                    return;
                }

                String text = charSequence.toString();
                // A trailing dot is kept while the whole part loses its zeros: "007." parses to 7
                // and becomes "7.". "0." fails the length test and is left alone so decimals can
                // follow.
                if (text.endsWith(".")) {
                    if (text.startsWith("0") && text.length() > 2) {
                        // setText runs this watcher again; the new text no longer qualifies,
                        // except "00.", which becomes "0." and then stops at the length test.
                        amountEdit.setText(Integer.parseInt(text.substring(0, text.length() - 1)) + ".");
                        // Moves the cursor to the end so typing continues after the last
                        // character.
                        amountEdit.setSelection(amountEdit.getText().length());
                    }
                } else if (text.startsWith("0") && !text.startsWith("0.") && text.length() > 1) {
                    while (text.startsWith("0")) {
                        text = text.replaceAll("^0", "");
                    }
                    amountEdit.setText(Utils.isNullString(text) ? "0" : text);
                    amountEdit.setSelection(amountEdit.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        if (!Utils.isNullString(totalFee)) {
            // Drops the $ and ￥ signs from the passed total. The watcher is already attached here,
            // so leading zeros in it are stripped too.
            amountEdit.setText(totalFee.replace("$", "").replaceAll("￥", ""));
            amountEdit.setSelection(amountEdit.getText().length());
        }

        applyButton = (SubmitButton) rootView.findViewById(R.id.btn_apply);
        applyButton.setOnClickListener(applyClickListener);
    }

    private void readIntentArgs() {
        totalFee = getActivity().getIntent().getStringExtra(KEY_TOTAL_FEE);
        billId = getActivity().getIntent().getLongExtra(KEY_BILL_ID, 0);
        orderType = getActivity().getIntent().getStringExtra(KEY_ORDER_TYPE);
        subject = getActivity().getIntent().getStringExtra(KEY_SUBJECT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_enter_pay_amount, null);
        setTitle(R.string.title_pay);
        readIntentArgs();
        initViews();
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent event) {
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }

        if (!orderNo.equals(event.getOrderNo())) {
            return;
        }

        // Status 0 is success. The dialog cannot be dismissed by back or by an outside touch, so
        // its button is the only exit; it returns RESULT_OK to the caller and closes the screen.
        if (event.getStatus() == 0) {
            Dialog dialog = new AlertDialog.Builder(getActivity()).setMessage("你已支付成功").setPositiveButton(R.string.known, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialogInterface, int which) {
                   getActivity().setResult(Activity.RESULT_OK);
                   getActivity().finish();
               }
            }).create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            
        } else if (event.getStatus() == -2) {

        } else if (event.getStatus() == -1) {
            // Failure shows a dismissible message and leaves the page open so the amount can be
            // submitted again.
            new AlertDialog.Builder(getActivity()).setMessage("支付失败，请重新再试").setPositiveButton(R.string.known, null).create().show();
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The button is reset here and in onRestError as well as in onRestStateChanged, so it
        // leaves its busy state whichever callback arrives.
        applyButton.updateState(1);

        // Other response types start no payment.
        if (response instanceof CreatePmBillOrderRestResponse) {
            CreatePmBillOrderRestResponse restResponse = (CreatePmBillOrderRestResponse) response;
            startPay(restResponse.getResponse());
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        applyButton.updateState(1);
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // RUNNING puts the button into its busy state; QUIT and DONE share the reset done by the
        // completion callbacks.
        switch (state) {
            case RUNNING:
                applyButton.updateState(2);
                break;
            case QUIT:
            case DONE:
                applyButton.updateState(1);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void startPay(OrganizationOrderDTO dto) {
        // A null order starts nothing and leaves orderNo unchanged. orderNo is stored before pay
        // so that the result event can be matched. orderType comes from the launch extras; name,
        // description, amount and signing fields come from the server's order.
        if (dto != null) {
            orderNo = dto.getOrderNo();
            ZlPayOrderInfoDTO orderInfoDTO = new ZlPayOrderInfoDTO();
            orderInfoDTO.orderType = orderType;
            orderInfoDTO.subject = dto.getName();
            orderInfoDTO.body = dto.getDescription();
            orderInfoDTO.totalFee = String.valueOf(dto.getAmount());
            orderInfoDTO.orderNo = dto.getOrderNo();
            orderInfoDTO.signature = dto.getSignature();
            orderInfoDTO.appKey = dto.getAppKey();
            orderInfoDTO.timestamp = dto.getTimestamp();
            orderInfoDTO.randomNum = dto.getRandomNum();
            ZlPayManager.getInstance().pay(getActivity(), orderInfoDTO);
        }
    }
}
