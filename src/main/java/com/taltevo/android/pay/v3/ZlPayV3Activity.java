/*
 * Shows the payment methods of a pre-order, lets the user pick one and submits the order, then
 * hands off to the flow that matches the chosen payment type. Fields used here but not declared
 * here (preOrder, payMethods, payMethod, orderCommitUrl, orderInfoUrl, paymentType) come from
 * ZlPayBaseActivity and act as shared state. onCreate sorts the methods into individual and
 * enterprise groups and closes the page when both groups are empty. It also starts an optional
 * expiry countdown and builds one list per group. selectPayMethod is the one place that updates
 * the chosen method, the amount, the fee text and the checked mark in every list. Confirm checks
 * the timeout, order number and commit URL, and then sends request 1006. orderCallback restores
 * the button and passes the response to onPayOrderComplete, which dispatches on the payment type.
 */
package com.taltevo.android.pay.v3;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.pay.PayByPwdParams;
import com.taltevo.android.pay.PaymentType;
import com.taltevo.android.pay.RequestManager;
import com.taltevo.android.pay.ZlPayInputPasswordActivity;
import com.taltevo.android.pay.base.ZlPayBaseActivity;
import com.taltevo.android.pay.request.PayOrderByPaymentTypeRequest;
import com.taltevo.android.pay.v2.PayMethod;
import com.taltevo.android.pay.v2.dialog.PayTypeAdapter;
import com.taltevo.android.sdk.pay.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.PaymentExtendInfo;
import com.taltevo.rest.promotion.order.GeneralOrderPayOrderResponse;
import com.taltevo.rest.promotion.order.PreOrderDTO;
import com.taltevo.rest.promotion.order.controller.PayOrderByUserRestResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ZlPayV3Activity extends ZlPayBaseActivity {

    /**
     * 剩余多少毫秒时启动定时器
     */
    public static final int DEFAULT_VALUE = 0;

    public LayoutInflater layoutInflater;
    public LinearLayout contentLayout;
    public TextView payTimeCountdownView;
    public TextView amountView;
    public TextView serviceChargeView;
    public TextView serviceProviderView;
    public SubmitMaterialButton confirmButton;

    /**
     * 业务单号
     */
    public String businessOrderNumber;
    /**
     * 服务提供方
     */
    public String serveApplyName;
    /**
     * 可支付时间
     */
    public long expiredIntervalMillis;
    /**
     * This field is non-null only while the countdown runs. onFinish clears it, and onDestroy
     * cancels it if it is still set.
     */
    public CountDownTimer countDownTimer;
    /**
     * Holds one adapter per group on screen, so a choice made in one group also clears the checked
     * mark in the other.
     */
    public List<PayTypeAdapter> payTypeAdapters = new ArrayList<>();

    /**
     * 个人支付方式列表
     */
    public List<PayMethod> individualPayMethods = new ArrayList<>();
    /**
     * 企业支付方式列表
     */
    public List<PayMethod> enterprisePayMethods = new ArrayList<>();

    /**
     * 支付超时
     */
    public boolean orderTimeout = false;

    public static void actionActivity(Activity activity, String orderJsonString) {
        Intent intent = new Intent(activity, ZlPayV3Activity.class);
        // SINGLE_TOP makes Android reuse an instance already on top instead of creating another.
        // overridePendingTransition(0, 0) turns off the switch animation.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        Bundle bundle = new Bundle();
        bundle.putString("orderJsonString", orderJsonString);
        intent.putExtras(bundle);

        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zlpay_v3);

        // 初始化数据
        if (preOrder != null) {
            businessOrderNumber = preOrder.getBusinessOrderNumber();
            serveApplyName = preOrder.getServeApplyName();
            if (preOrder.getExpiredIntervalTime() != null) {
                // The server sends the expiry in seconds and it is stored in milliseconds; for
                // example 900 becomes 900000.
                expiredIntervalMillis = preOrder.getExpiredIntervalTime();
                expiredIntervalMillis *= 1000;
            }
        }

        if (CollectionUtils.isNotEmpty(payMethods)) {
            for (PayMethod pm : payMethods) {
                if (pm != null) {
                    // The first non-null method becomes the default only if no method was chosen
                    // before this point.
                    if (payMethod == null) {
                        payMethod = pm;
                    }

                    // A method goes to the enterprise group only when getIfBussinessPay is
                    // non-null and true. A null DTO, null or false puts it in the individual
                    // group.
                    if (pm.payMethodDTO != null && pm.payMethodDTO.getIfBussinessPay() != null && pm.payMethodDTO.getIfBussinessPay()) {
                        enterprisePayMethods.add(pm);
                    } else {
                        individualPayMethods.add(pm);
                    }
                }
            }
        }

        // Returning here skips all view binding, so nothing below runs when there is no method to
        // show.
        if (CollectionUtils.isEmpty(individualPayMethods) && CollectionUtils.isEmpty(enterprisePayMethods)) {
            finishPayPage();
            return;
        }

        // 初始化视图
        ZlNavigationBar zlNavigationBar = findViewById(R.id.zl_navigation_bar);
        zlNavigationBar.addOnHomeBackClickListener(new ZlNavigationBar.OnHomeBackClickListener() {
            @Override
            public boolean onHomeBackClick() {
                // Returning true marks the home-back click as handled.
                finishPayPage();
                return true;
            }
        });

        layoutInflater = LayoutInflater.from(this);
        contentLayout = findViewById(R.id.layout_content);
        payTimeCountdownView = findViewById(R.id.tv_pay_time_countdown);
        amountView = findViewById(R.id.tv_amount);
        serviceChargeView = findViewById(R.id.tv_service_charge);
        serviceProviderView = findViewById(R.id.tv_service_provider);

        // 如果没有服务提供方，隐藏掉
        serviceProviderView.setText(serveApplyName);
        serviceProviderView.setVisibility(Utils.isNullString(serveApplyName) ? View.GONE : View.VISIBLE);

        confirmButton = findViewById(R.id.btn_confirm);

        if (expiredIntervalMillis > DEFAULT_VALUE) {
            payTimeCountdownView.setVisibility(View.VISIBLE);
            // The timer runs for the remaining expiry time and updates the label once per second.
            countDownTimer = new CountDownTimer(expiredIntervalMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // For example, 125400 ms left gives 125 s, so minute 2 and second 5, each
                    // formatted with DateUtils.formatNum and joined with a colon.
                    long seconds = millisUntilFinished / 1000;
                    int minute = (int) (seconds / 60);
                    int second = (int) (seconds - minute * 60);
                    payTimeCountdownView.setText(getString(R.string.pay_time_countdown, DateUtils.formatNum(minute) + ":" + DateUtils.formatNum(second)));
                }

                @Override
                public void onFinish() {
                    // When time runs out, the reference is cleared, the label shows the timeout
                    // text, and the confirm handler then refuses to submit.
                    countDownTimer = null;
                    payTimeCountdownView.setText(R.string.order_pay_timeout);
                    orderTimeout = true;
                }
            };
            countDownTimer.start();
        } else {
            payTimeCountdownView.setVisibility(View.GONE);
        }

        // The individual group is added first, so it appears above the enterprise group.
        if(CollectionUtils.isNotEmpty(individualPayMethods)){
            addPayMethodGroup(getString(R.string.individual_payment), individualPayMethods);
        }

        if(CollectionUtils.isNotEmpty(enterprisePayMethods)){
            addPayMethodGroup(getString(R.string.enterprise_payment), enterprisePayMethods);
        }

        // 默认使用服务器的值
        selectPayMethod(payMethod);

        confirmButton.setOnClickListener(confirmClickListener);
    }

    /**
     * Inflates a titled group without attaching it, then adds it to contentLayout with a top
     * margin. Nested scrolling is off, so the list moves with the page instead of scrolling on its
     * own. A choice in the list goes back through selectPayMethod.
     */
    public final void addPayMethodGroup(String paymentTypeName, List<PayMethod> methodList){
        View itemLayout = layoutInflater.inflate(R.layout.layout_pay_method_by_type, contentLayout, false);
        ((TextView) itemLayout.findViewById(R.id.tv_payment_type)).setText(paymentTypeName);

        RecyclerView recyclerView = itemLayout.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        PayTypeAdapter payTypeAdapter = new PayTypeAdapter(this, methodList);
        payTypeAdapter.setHeaderEnable(false);
        recyclerView.setAdapter(payTypeAdapter);

        payTypeAdapters.add(payTypeAdapter);

        // All groups share one LayoutParams object and set the same margin on it.
        itemLayoutParams.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.sdk_spacing_small), 0, 0);
        contentLayout.addView(itemLayout, itemLayoutParams);

        payTypeAdapter.setOnPayTypeListener(new PayTypeAdapter.OnPayTypeListener() {
            @Override
            public void onPayTypeChoose(PayMethod payMethod) {
                selectPayMethod(payMethod);
            }
        });
    }
    /**
     * Field initializers run when the activity is built, so this is already set when onCreate
     * calls addPayMethodGroup, even though it is declared below.
     */
    public LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * The field is always replaced, but the views change only when the method and its DTO are
     * non-null. A null paid amount is written back into the DTO as 0. Amounts are in cents, so
     * 1250 shows as 12.5 through the pay_account format. A blank description hides the fee view.
     */
    public final void selectPayMethod(PayMethod payMethod) {
        this.payMethod = payMethod;
        if (this.payMethod != null && this.payMethod.payMethodDTO != null) {
            if (this.payMethod.payMethodDTO.getPaidAmount() == null) {
                this.payMethod.payMethodDTO.setPaidAmount(0L);
            }
            amountView.setText(getString(R.string.pay_account, (float)this.payMethod.payMethodDTO.getPaidAmount() / 100f));

            if (Utils.isNullString(this.payMethod.payMethodDTO.getDescription())) {
                serviceChargeView.setVisibility(View.GONE);
            } else {
                serviceChargeView.setText(this.payMethod.payMethodDTO.getDescription());
                serviceChargeView.setVisibility(View.VISIBLE);
            }

            if (payTypeAdapters != null) {
                for (PayTypeAdapter typeAdapter : payTypeAdapters) {
                    if (typeAdapter != null) {
                        typeAdapter.setCheckedPayMethod(payMethod);
                    }
                }
            }
        }
    }

    public MildClickListener confirmClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.btn_confirm) {
                if (orderTimeout) {
                    new AlertDialog.Builder(ZlPayV3Activity.this)
                            .setMessage(R.string.order_pay_timeout)
                            .setCancelable(false)
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onPayError();
                                }
                            }).show();
                    return;
                }

                if (payMethod != null) {
                    if (Utils.isNullString(businessOrderNumber)) {
                        ToastManager.show(ZlPayV3Activity.this, "BusinessOrderNumber不能为空！");
                        return;
                    }
                    if (Utils.isNullString(orderCommitUrl)) {
                        ToastManager.show(ZlPayV3Activity.this, "OrderCommitUrl不能为空！");
                        return;
                    }
                    if (!orderCommitUrl.startsWith("http://") && !orderCommitUrl.startsWith("https://")) {
                        ToastManager.show(ZlPayV3Activity.this, "OrderCommitUrl格式错误！");
                        return;
                    }
                    // The button goes to state 2 before the request is sent. orderCallback sets it
                    // back to 1 when the request ends, quits or fails.
                    confirmButton.updateState(2);
                    RequestManager.payOrderByPaymentTypeRequest(ZlPayV3Activity.this, businessOrderNumber, payMethod, orderCommitUrl, orderCallback);
                }
            }
        }
    };
    public RestCallback orderCallback = new RestCallback() {
        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // QUIT and DONE both put the button back to state 1. Other states leave it as it is.
            switch (state) {
                case QUIT:
                case DONE:
                    confirmButton.updateState(1);
                    break;
                default:
                    break;
            }
        }

        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            // Only request id 1006, the one sent from confirm, is handled. The method is read back
            // from the request itself rather than from the current selection. All completions
            // return true.
            if (request.getId() == 1006) {
                confirmButton.updateState(1);
                final PayMethod payMethod = ((PayOrderByPaymentTypeRequest) request).getPayMethod();
                PayOrderByUserRestResponse orderRestResponse = (PayOrderByUserRestResponse) response;
                onPayOrderComplete(payMethod, orderRestResponse.getResponse());
            }
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
            // Errors only restore the button and return false.
            confirmButton.updateState(1);
            return false;
        }
    };

    /**
     * paymentType is worked out again from the method's code on each response. A null or unknown
     * code shows the unsupported dialog before the response is even checked, and a null response
     * returns quietly. If extendInfo cannot be parsed, the error is printed and orderInfoUrl keeps
     * its earlier value.
     */
    protected void onPayOrderComplete(PayMethod payMethod, GeneralOrderPayOrderResponse payOrderResponse) {
        PaymentExtendInfo extendInfo = null;
        if (payMethod != null && payMethod.payMethodDTO != null && payMethod.payMethodDTO.getPaymentType() != null) {
            paymentType = PaymentType.fromCode(payMethod.payMethodDTO.getPaymentType());
        } else {
            paymentType = null;
        }
        if (paymentType == null) {
            showUnsupportedDialog();
            return;
        }
        if (payOrderResponse == null) {
            return;
        }
        try {
            extendInfo = GsonHelper.fromJson(payMethod.payMethodDTO.getExtendInfo(), PaymentExtendInfo.class);
        } catch(Exception e) {
            e.printStackTrace();
        }
        if (extendInfo != null) {
            orderInfoUrl = extendInfo.getGetOrderInfoUrl();
        }
        // WECHAT, ALIPAYQrLink and CMBCHINA_PAY hand payInfo to their own payBy methods. Personal
        // balance, the electronic wallet and the meal card open the password screen with PAY-type
        // tokens. The two business types go to verifyAndPay with both tokens. E_CNY opens payInfo
        // as a receive URL. Any other type shows the unsupported dialog.
        switch (paymentType) {
            case WECHAT:
                payByWechat(payOrderResponse.getPayInfo());
                break;
            case ALIPAYQrLink:
                payByAlipay(payOrderResponse.getPayInfo());
                break;
            case CMBCHINA_PAY:
                payByCmb(payOrderResponse.getPayInfo());
                break;
            case PERSON_BALANCE_PAY:
                PayByPwdParams payByPwdParams = new PayByPwdParams();
                payByPwdParams.setOrderCommitToken(payOrderResponse.getOrderCommitToken());
                payByPwdParams.setUserCommitToken(payOrderResponse.getUserCommitToken());
                payByPwdParams.setPayType(PayByPwdParams.Type.PAY.getCode());
                ZlPayInputPasswordActivity.actionActivity(ZlPayV3Activity.this, GsonHelper.toJson(payByPwdParams));
                break;
            case BUSINESS_BALANCE_PAY:
            case BUSINESS_ORDER:
                verifyAndPay(payMethod, payOrderResponse.getOrderCommitToken(), payOrderResponse.getUserCommitToken());
                break;
            case PINGAN_ELECTRONIC_WALLET:
            case MEAL_CARD:
                payByPwdParams = new PayByPwdParams();
                payByPwdParams.setOrderCommitToken(payOrderResponse.getOrderCommitToken());
                payByPwdParams.setUserCommitToken(payOrderResponse.getUserCommitToken());
                payByPwdParams.setPayType(PayByPwdParams.Type.PAY.getCode());
                ZlPayInputPasswordActivity.actionActivity(ZlPayV3Activity.this, GsonHelper.toJson(payByPwdParams));
                break;
            case   E_CNY:
                openReceiveUrl(payOrderResponse.getPayInfo());
                break;
            default:
                showUnsupportedDialog();
                break;
        }

    }

    public final void showUnsupportedDialog() {
        // Shows the unsupported-payment message with a confirm button that has no click action.
        DialogHelper.showWithPositiveButton(new AlertDialog.Builder(this)
                        .setMessage(R.string.pay_style_unsupport),
                R.string.button_confirm, null);
    }

    @Override
    public void onBackPressed() {
        finishPayPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed on key-down and closes the page through the same finishPayPage
        // as onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishPayPage();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onDestroy() {
        // 取消定时，避免内存泄漏
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
