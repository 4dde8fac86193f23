/*
 * Base activity for a checkout screen that reads a pre-order from the launching intent, submits
 * it, hands payment off to WeChat, Alipay, the CMB SDK, a password screen or a receive URL, and
 * reports the outcome. onCreate parses the extra "orderJsonString" into preOrder and builds
 * payMethods, adding one entry per wallet for wallet-based methods. It also creates cmbApi when an
 * extend-info "appId" is found. commitOrder sends the order, and restCallback dispatches the
 * answers by request id, with postPayResponse choosing the hand-off. Results come back through
 * wxPayReceiver, authHandler, cmbEventHandler, or status polling that onResume starts through
 * messageHandler. Success and failure paths share waitingForResult, payResultCode, errorMessage
 * and errorType, and end in notifyPayResult, which posts a PaymentNotifyEvent, followed by
 * finishPayPage.
 */
package com.taltevo.android.pay.base;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cmbapi.CMBApi;
import cmbapi.CMBApiFactory;
import cmbapi.CMBEventHandler;
import cmbapi.CMBRequest;
import cmbapi.CMBResponse;

import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.pay.PayByPwdParams;
import com.taltevo.android.pay.PayConstant;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.pay.PaymentType;
import com.taltevo.android.pay.RequestManager;
import com.taltevo.android.pay.ZlPayInputPasswordActivity;
import com.taltevo.android.pay.ali.AliPayUtils;
import com.taltevo.android.pay.ali.AuthResult;
import com.taltevo.android.pay.ali.PayResult;
import com.taltevo.android.pay.event.OnBusinessAccountOrderPayCallbackEvent;
import com.taltevo.android.pay.event.OnPayCompleteEvent;
import com.taltevo.android.pay.v2.PayMethod;
import com.taltevo.android.pay.v2.dialog.PayVerificationCodeInputDialog;
import com.taltevo.android.pay.wechat.WeChatPayUtils;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.pay.R;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.pay.order.ClientOrderCommandResponse;
import com.taltevo.pay.order.MiniPayInfo;
import com.taltevo.pay.order.PayOrderCommandResponse;
import com.taltevo.pay.order.QueryOrderPaymentStatusCommandResponse;
import com.taltevo.pay.order.WechatPayInfo;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.pay.controller.ClientConfirmOrderRestResponse;
import com.taltevo.rest.pay.controller.PayOrderRestResponse;
import com.taltevo.rest.pay.controller.QueryOrderPaymentStatusRestResponse;
import com.taltevo.rest.promotion.order.BusinessWalletDTO;
import com.taltevo.rest.promotion.order.PayMethodDTO;
import com.taltevo.rest.promotion.order.PaymentParamsDTO;
import com.taltevo.rest.promotion.order.PreOrderDTO;
import com.taltevo.rest.promotion.order.controller.PayOrderByEnterpriseRestResponse;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付相关基类
 */
public class ZlPayBaseActivity extends ZlPayBaseFragmentActivity {

    /**
     * Success code; the other result codes are offsets from it: -1 is failure, -2 is cancelled or
     * closed without success, and -3 is the initial "no result yet" value of payResultCode.
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * Message ids for messageHandler. MSG_GET_ORDER polls once a second,
     * MSG_GET_ORDER_MAX_TIME_OUT ends polling, and MSG_ON_RESUME decides whether polling starts at
     * all.
     */
    private static final int MSG_GET_ORDER = 1000;
    private static final int MSG_GET_ORDER_MAX_TIME_OUT = 1001;
    private static final int MSG_ON_RESUME = 1002;

    /**
     * Set to true just before control passes to an external app or SDK, and cleared when its
     * result arrives or onPaySuccess runs; MSG_ON_RESUME polls only while it is true.
     */
    public boolean waitingForResult = false;
    public String orderInfoUrl;

    /**
     * Raw order JSON taken from the intent; it is parsed into preOrder and sent back unchanged in
     * every PaymentNotifyEvent.
     */
    public String orderJsonString;   // 订单信息
    public PreOrderDTO preOrder;
    /**
     * These commit parameters are copied from preOrder in onCreate, and isPayParamsReady requires
     * every one of them.
     */
    public String orderCommitUrl;
    public String orderCommitToken;
    public String orderCommitNonce;
    public Long orderCommitTimestamp;

    /**
     * Holds the last non-empty "appId" found in a method's extend-info JSON; a non-empty value
     * makes onCreate create cmbApi.
     */
    public String cmbAppId;
    /**
     * Set by verifyAndPay from the chosen method. When the enterprise pay request (id 1000)
     * completes, null or 0 counts as paid and any other value opens the SMS code dialog.
     */
    public Integer validationType = null;
    public CMBApi cmbApi;
    /**
     * Created for enterprise payments that need an SMS code; finishPayPage dismisses it.
     */
    public PayVerificationCodeInputDialog verifyCodeDialog;

    //异步获取返回结果码
    public volatile int payResultCode = DEFAULT_CODE - 3;
    /**
     * errorType is 0 after commitOrder resets it, 1 for a failed commit (onPayError) and 2 for a
     * failure reported by an external payment app.
     */
    public String errorMessage;
    public int errorType;
    /**
     * Set in postPayResponse from the server's payment type code; onRestError reads it for request
     * 1002 to single out business-balance failures.
     */
    public PaymentType paymentType;
    /**
     * Filled in onCreate. A method with a non-empty walletInfos list adds one entry per wallet;
     * any other non-null method adds a single entry.
     */
    public List<PayMethod> payMethods = new ArrayList<>();
    /**
     * The method currently chosen; the SMS dialog reads its wallet phone. No code in this class
     * assigns it.
     */
    public PayMethod payMethod;

    /**
     * Runs on the main thread for any posted OnPayCompleteEvent and treats it as success: it shows
     * a toast, posts code 0 and closes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPayCompleteEvent(OnPayCompleteEvent event) {
        ToastManager.show(this, R.string.pay_success);
        notifyPayResult(DEFAULT_CODE);
        finishPayPage();
    }

    /**
     * 支付宝支付
     */
    public void payByAlipay(String payInfo) {
        // A null payInfo only shows a toast, so nothing is handed off and waitingForResult stays
        // unchanged.
        if (payInfo == null) {
            ToastManager.show(ZlPayBaseActivity.this, R.string.pay_param_empty);
            return;
        }

        waitingForResult = true;
        // An https payInfo is a QR payment link. It is URL-encoded into the Alipay app's
        // scan-entry scheme so the app opens it directly.
        if (payInfo.startsWith("https://")) {
            //扫码支付
            try {
                Uri uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(payInfo, "UTF-8"));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                // If starting the Alipay scheme fails, for example because no activity handles it,
                // the raw https link is opened with any VIEW handler instead.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(payInfo));
                startActivity(intent);
                e.printStackTrace();
            }

        } else {
            // Any other value is an order string for the SDK; results come back to authHandler
            // (what 1 for pay, what 2 for auth).
            AliPayUtils.pay(ZlPayBaseActivity.this, payInfo, authHandler);
        }

    }

    /**
     * 招行一网通
     */
    public void payByCmb(String payInfo) {
        CMBRequest request = new CMBRequest();

        JSONObject jsonObject = null;
        if (payInfo != null) {
            //自己的参数json赋值
            try {
                // Invalid JSON is swallowed and replaced by an empty object, which then fails the
                // jsonRequestData check below and shows a toast.
                jsonObject = new JSONObject(payInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (jsonObject == null)
            jsonObject = new JSONObject();
        try {
            String jsonRequestData = jsonObject.optString("jsonRequestData");
            // Without jsonRequestData the method returns before anything is sent or
            // waitingForResult is set.
            if (Utils.isNullString(jsonRequestData)) {
                ToastManager.show(this, "参数错误（jsonRequestData不能为空）！");
                return;
            }

            //对jsonRequestData进行url编码
            String encode = URLEncoder.encode(jsonRequestData, "UTF-8");
            // Only the payload is URL-encoded; for example, {"a":1} becomes
            // "charset=utf-8&jsonRequestData=%7B%22a%22%3A1%7D".
            request.requestData = "charset=utf-8&jsonRequestData=" + encode; //放到跳转到招行一网通APP支付页面全路径
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            ToastManager.show(this, "不支持的编码！");
        }

        // NOTE：附加参数不进行url encode
        request.CMBJumpAppUrl = jsonObject.optString("CMBJumpAppUrl");  //app跳转地址，在响应里返回
        request.CMBH5Url = jsonObject.optString("CMBH5Url");            //非app跳转地址，在响应里返回
        // Fixed method value passed to the CMB SDK with every request.
        request.method = "psy";

        // The request is sent only when onCreate created the SDK client; otherwise the toast tells
        // a missing appId apart from an uninitialised SDK.
        if (cmbApi != null) {
            waitingForResult = true;
            cmbApi.sendReq(request);
        } else if (Utils.isNullString(cmbAppId))
            ToastManager.show(this, "appId不能为空！");
        else
            ToastManager.show(this, "招行一网通SDK未初始化！");
    }

    /**
     * Used for E_CNY. It reads "receiveUrl" from the payInfo JSON and opens it in the in-app
     * browser route only if the scheme is http or https, compared case-insensitively.
     */
    public void openReceiveUrl(String payInfo) {
        String url = "";
        if (!Utils.isNullString(payInfo)) {
            try {
                JSONObject jsonObject = new JSONObject(payInfo);
                // getString throws when the key is missing; the catch leaves url empty, which
                // leads to the "cannot be empty" toast.
                url = jsonObject.getString("receiveUrl");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (Utils.isNullString(url)) {
            ToastManager.show(this, "receiveUrl不能为空！");
        } else if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://")) {
            HashMap<String, String> params = new HashMap<>();
            params.put("url", url);
            Router.open(this, UrlUtils.appendParameters("zl://browser/i", params));
        } else {
            ToastManager.show(this, "receiveUrl格式错误！");
        }
    }

    /**
     * Handles a failed order commit: it records errorType 1 and code -1, posts the event and
     * closes the page.
     */
    public void onPayError() {
        errorType = 1;
        payResultCode = DEFAULT_CODE - 1;
        notifyPayResult(payResultCode);
        finishPayPage();
    }

    /**
     * Closes the page, making sure a non-success result is reported before finishing.
     */
    public void finishPayPage() {
        // Guards against running twice, so a second call on a finishing activity posts no extra
        // event.
        if (isFinishing())
            return;

        // notifyPayResult stores its argument in payResultCode. After onPayError posts -1, this
        // line posts a second event with -2. After a success post of 0, nothing more is sent.
        if (payResultCode != DEFAULT_CODE)
            notifyPayResult(DEFAULT_CODE - 2);
        if (verifyCodeDialog != null && verifyCodeDialog.isShowing()){
            // The listener is cleared first so the dialog's dismiss callback does not run during
            // teardown.
            verifyCodeDialog.setOnDismissListener(null);
            verifyCodeDialog.dismiss();
        }
        finish();
        // Zero animation ids close the page without an exit transition.
        overridePendingTransition(0, 0);
    }

    /**
     * True only when the order was parsed and the URL, token, nonce and timestamp needed for
     * commit and polling are all present.
     */
    public boolean isPayParamsReady() {
        return null != preOrder
                && !TextUtils.isEmpty(orderCommitUrl)
                && !TextUtils.isEmpty(orderCommitToken)
                && !TextUtils.isEmpty(orderCommitNonce)
                && null != orderCommitTimestamp;
    }

    /**
     * Success found by polling or SMS confirmation. It removes every pending poll, timeout and
     * resume message so no further status queries run after the event is posted.
     */
    public void onPaySuccess() {
        waitingForResult = false;

        hideProgress();
        messageHandler.removeMessages(MSG_ON_RESUME);
        messageHandler.removeMessages(MSG_GET_ORDER);
        messageHandler.removeMessages(MSG_GET_ORDER_MAX_TIME_OUT);

        ToastManager.show(this, R.string.pay_result_success);
        notifyPayResult(DEFAULT_CODE);
        finishPayPage();
    }

    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_GET_ORDER:
                    // A missing or non-http URL only shows a toast, but the poll is still
                    // rescheduled below.
                    if (Utils.isNullString(orderInfoUrl)) {
                        ToastManager.show(ZlPayBaseActivity.this, "getOrderInfoUrl不能为空！");
                    } else if (orderInfoUrl.startsWith("http://") || orderInfoUrl.startsWith("https://")) {
                        // Each poll sends the commit credentials with the status query; the answer
                        // comes back through restCallback.
                        RequestManager.queryOrderStatus(ZlPayBaseActivity.this, orderInfoUrl,
                                orderCommitToken, orderCommitNonce, orderCommitTimestamp, restCallback);
                    } else {
                        ToastManager.show(ZlPayBaseActivity.this, "getOrderInfoUrl格式错误！");
                    }

                    // Reschedules itself every 1000 ms. Only the timeout message, onPaySuccess or
                    // onResume removes it.
                    sendEmptyMessageDelayed(MSG_GET_ORDER, 1000);
                    break;

                case MSG_GET_ORDER_MAX_TIME_OUT:
                    // Ends the polling window: it stops the loop, cancels outstanding requests and
                    // hides the progress indicator.
                    removeMessages(MSG_GET_ORDER);
                    RestRequestManager.cancelAll(this);
                    hideProgress();
                    break;

                case MSG_ON_RESUME:
                    // Polling starts only after returning from an external payment app. It needs
                    // complete order parameters, a status URL and a hand-off still pending.
                    if (isPayParamsReady() && !TextUtils.isEmpty(orderInfoUrl) && waitingForResult) {
                        //等待第三方支付结果时，轮询订单状态，5秒后停止
                        messageHandler.sendEmptyMessage(MSG_GET_ORDER);
                        messageHandler.sendEmptyMessageDelayed(MSG_GET_ORDER_MAX_TIME_OUT, 5000);
                    }
                    break;

            }
        }
    };

    /**
     * Single callback for every request this class sends, told apart by request id: 1000
     * enterprise pay, 1001 SMS code check, 1002 order commit, 1003 status query.
     */
    public RestCallback restCallback = new RestCallback() {
        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

            switch (request.getId()) {
                case 1000: // 企业支付
                    // The returned order supplies the order id used by the SMS validation and
                    // resend requests below.
                    PreOrderDTO order = ((PayOrderByEnterpriseRestResponse)response).getResponse();
                    // verifyAndPay sends request 1000 only for validation types 0 and 1, so in
                    // practice type 1 is the one that opens the dialog.
                    if (validationType == null || validationType == 0) {
                        onPaySuccess();
                    }else {
                        // Uses the selected wallet's phone for the dialog text, or empty when no
                        // wallet is chosen.
                        String phone = payMethod != null && payMethod.walletDTO != null
                                ? payMethod.walletDTO.getPhone() : "";
                        verifyCodeDialog = new PayVerificationCodeInputDialog(ZlPayBaseActivity.this, phone);
                        verifyCodeDialog.setOnConfirmListener(new PayVerificationCodeInputDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(String verifyCode) {
                                // Confirming sends the entered code for validation, which is
                                // answered under id 1001; the other callback asks the server to
                                // resend the SMS.
                                RequestManager.validatePaySmsVerificationCodeRequest(ZlPayBaseActivity.this, order.getOrderId(), verifyCode, restCallback);
                            }

                            @Override
                            public void onRequestGetVerificationCode() {
                                RequestManager.sendValidatePaySmsVerificationCodeRequest(ZlPayBaseActivity.this, order.getOrderId(), restCallback);
                            }
                        });
                        verifyCodeDialog.show();
                        // The resend countdown starts as soon as the dialog appears.
                        verifyCodeDialog.startCountDownTimer();
                    }
                    return true;

                case 1001: // 短信验证码校验
                    ClientOrderCommandResponse clientResponse = ((ClientConfirmOrderRestResponse)response).getResponse();
                    Integer payStatus = clientResponse.getPayStatus();
                    // Status mapping: null is failure, 0 is unpaid, 1 is paid, 2 is suspended, and
                    // any other value means a wrong code. Only 1 closes the page; the other values
                    // leave the dialog open for another try.
                    if(payStatus == null){
                        ToastManager.show(ZlPayBaseActivity.this, R.string.pay_failed);
                    } else {
                        switch (payStatus){
                            case 0:
                                ToastManager.show(ZlPayBaseActivity.this, R.string.unpay);
                                break;
                            case 1:
                                onPaySuccess();
                                break;
                            case 2:
                                ToastManager.show(ZlPayBaseActivity.this, R.string.pay_hang_up);
                                break;
                            default:
                                ToastManager.show(ZlPayBaseActivity.this, R.string.verify_code_error);
                                break;
                        }
                    }
                    return true;

                case 1002: // 提交支付订单
                    // Commit finished. The status goes back to IDLE and the server's error text is
                    // kept. A missing body is a failure; otherwise postPayResponse hands off by
                    // payment type.
                    errorMessage = request.getErrDesc();
                    ZlPayBaseActivity.this.setPayStatus(PayStatus.IDLE);
                    PayOrderCommandResponse payOrder = ((PayOrderRestResponse)response).getResponse();
                    if(payOrder == null)
                        ZlPayBaseActivity.this.onPayError();
                    else
                        postPayResponse(payOrder);
                    break;

                case 1003: { // 查询订单支付状态

                        QueryOrderPaymentStatusCommandResponse queryCommandResponse = ((QueryOrderPaymentStatusRestResponse) response).getResponse();
                        if (queryCommandResponse != null) {
                            // A null status is treated as 0. Only 1 ends polling through
                            // onPaySuccess; any other value lets the loop keep querying until the
                            // timeout.
                            int payStatus1 = null == queryCommandResponse.getPayStatus()
                                    ? 0 : queryCommandResponse.getPayStatus();

                            if (payStatus1 == 1) {
                                onPaySuccess();
                            }
                        }
                    }
                    break;
            }

            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // Shows a progress indicator while enterprise pay and SMS checks run, and hides it
            // when they end.
            switch (request.getId()) {
                case 1000:
                case 1001:
                    switch (state) {
                        case RUNNING:
                            showProgress();
                            break;
                        case QUIT:
                        case DONE:
                            hideProgress();
                            break;
                    }
                    break;
                case 1002:
                    switch (state) {
                        // Resets the status on QUIT as well as DONE, so a cancelled commit also
                        // returns the screen to IDLE.
                        case QUIT:
                        case DONE:
                            ZlPayBaseActivity.this.setPayStatus(PayStatus.IDLE);
                    }
                    break;
            }
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String message) {

            // Only commit failures are handled here, and every other id returns false. A
            // business-balance failure is posted as an event carrying the server text, while any
            // other type goes through onPayError.
            if (request.getId() == 1002) {
                ZlPayBaseActivity.this.setPayStatus(PayStatus.IDLE);

                errorMessage = request.getErrDesc();

                switch (paymentType){
                    case BUSINESS_BALANCE_PAY:
                        EventBus.getDefault().post(new OnBusinessAccountOrderPayCallbackEvent(errorMessage));
                        return false;
                    default:
                        ZlPayBaseActivity.this.onPayError();
                        return true;
                }
            }
            return false;
        }
    };

    /**
     * 根据支付方式调起对应的支付
     */
    protected void postPayResponse(PayOrderCommandResponse payOrderCommandResponse) {
        // A missing response, a null type or an unknown type code returns silently, leaving the
        // screen as it is.
        if (payOrderCommandResponse == null || payOrderCommandResponse.getPaymentType() == null)
            return;

        paymentType = PaymentType.fromCode(payOrderCommandResponse.getPaymentType());
        if (paymentType == null)
            return;

        switch (paymentType) {
            case WECHAT:
                payByWechat(payOrderCommandResponse.getPayInfo());
                break;
            case ALIPAYQrLink:
                payByAlipay(payOrderCommandResponse.getPayInfo());
                break;
            case CMBCHINA_PAY:
                payByCmb(payOrderCommandResponse.getPayInfo());
                break;
            // These balance-style methods need the user's payment password, so the server tokens
            // are passed as JSON to the password screen.
            case PERSON_BALANCE_PAY:
            case MEAL_CARD:
            case PINGAN_ELECTRONIC_WALLET:
                // 输入支付密码
                PayByPwdParams params = new PayByPwdParams();
                params.setOrderCommitToken(payOrderCommandResponse.getOrderCommitToken());
                params.setUserCommitToken(payOrderCommandResponse.getUserCommitToken());
                params.setPayType(PayByPwdParams.Type.PAY.getCode());
                ZlPayInputPasswordActivity.actionActivity(this, GsonHelper.toJson(params));

                break;
            case E_CNY:
                openReceiveUrl(payOrderCommandResponse.getPayInfo());
                break;
            default:
                ToastManager.show(ZlPayBaseActivity.this, "不支持的支付方式！");
                break;
        }
    }

    /**
     * 微信支付
     */
    public void payByWechat(String payInfo) {
        //检测微信是否安装
        if (!WeChatPayUtils.isWeChatAppInstalled(this)) {
            //未安装
            ToastManager.show(this, R.string.pay_wechat_uninstall);
            return;
        }

        // payInfo is first read as mini-program info. If it carries a miniUrl, payment goes
        // through a WeChat mini program; otherwise it is read as app-pay parameters.
        MiniPayInfo miniPayInfo = null;
        try {
            miniPayInfo = GsonHelper.fromJson(payInfo, MiniPayInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (miniPayInfo != null && !Utils.isNullString(miniPayInfo.getMiniUrl())) {
            //小程序方式
            waitingForResult = true;

            // waitingForResult is already true here, so a missing userName still leaves polling
            // enabled on the next resume.
            if (Utils.isNullString(miniPayInfo.getUserName())) {
                ToastManager.show(ZlPayBaseActivity.this, "userName不能为空！");
                return;
            }

            //打开小程序
            WeChatPayUtils.launchMiniProgram(ZlPayBaseActivity.this
                    , miniPayInfo.getUserName()
                    , miniPayInfo.getMiniUrl()
                    , 0);

        } else {
            // If the app-pay parameters cannot be parsed, the method returns silently without
            // launching WeChat.
            WechatPayInfo wechatPayInfo = null;
            try {
                wechatPayInfo = GsonHelper.fromJson(payInfo, WechatPayInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (wechatPayInfo == null)
                return;

            // Set just before launching WeChat, so the resume that follows the WeChat round-trip
            // starts status polling.
            waitingForResult = true;

            //生成PayReq, 调用微信支付
            WeChatPayUtils.pay(ZlPayBaseActivity.this
                    , wechatPayInfo.getPrepayId()
                    , wechatPayInfo.getPartnerId()
                    , wechatPayInfo.getExtend()
                    , wechatPayInfo.getAppId()
                    , wechatPayInfo.getNonce()
                    , wechatPayInfo.getTimestamp()
                    , wechatPayInfo.getSign());
        }
    }

    /**
     * Receives the WeChat pay result as a local broadcast; onCreate registers it and onDestroy
     * unregisters it.
     */
    public BroadcastReceiver wxPayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (intent == null)
                return;
            if (TextUtils.isEmpty(intent.getAction()))
                return;

            if (intent.getAction().equals(PayConstant.EH_LOCAL_ACTION_WX_PAY)) {

                waitingForResult = false;
                //获取支付结果
                BaseResp baseResp = new PayResp(intent.getExtras());
                // ERR_OK posts success and closes. A user cancel only records -2 and keeps the
                // page open for another choice. Every other code posts -1 with errorType 2 and
                // closes; the default branch shows errStr when it is present.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        ToastManager.show(context, R.string.pay_result_success);
                        notifyPayResult(DEFAULT_CODE);
                        finishPayPage();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ToastManager.show(context, R.string.pay_result_canceled);
                        payResultCode = DEFAULT_CODE - 2;
                        break;
                    case BaseResp.ErrCode.ERR_COMM:
                        ToastManager.show(context, R.string.pay_result_failure);
                        errorMessage = getString(R.string.pay_third_part_failure);
                        errorType = 2;
                        payResultCode = DEFAULT_CODE - 1;
                        notifyPayResult(payResultCode);
                        finishPayPage();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    case BaseResp.ErrCode.ERR_SENT_FAILED:
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                    default:
                        ToastManager.show(context, !TextUtils.isEmpty(baseResp.errStr) ? baseResp.errStr
                                : getResources().getString(R.string.pay_result_failure));
                        errorMessage = getString(R.string.pay_third_part_failure);
                        errorType = 2;
                        payResultCode = DEFAULT_CODE - 1;
                        notifyPayResult(payResultCode);
                        finishPayPage();
                        break;
                }
            }
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler authHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // what 1 carries the Alipay pay result map.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastManager.show(ZlPayBaseActivity.this, R.string.pay_result_success);
                        notifyPayResult(DEFAULT_CODE);
                        finishPayPage();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // "8000" only shows a toast; the page stays open and nothing is posted.
                        ToastManager.show(ZlPayBaseActivity.this, R.string.pay_result_checking);
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // "6001" records a cancel (-2) and keeps the page open.
                        payResultCode = DEFAULT_CODE - 2;
                        ToastManager.show(ZlPayBaseActivity.this, R.string.pay_result_canceled);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        payResultCode = DEFAULT_CODE - 1;
                        // Any other status is a failure; the whole PayResult text is appended to
                        // the message that is shown and posted.
                        errorMessage = getString(R.string.pay_failed) + payResult;
                        errorType = 2;
                        ToastManager.show(ZlPayBaseActivity.this, errorMessage);
                        notifyPayResult(payResultCode);
                        finishPayPage();
                    }
                    break;
                }
                case 2: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // Success needs both resultStatus "9000" and result code "200"; any other
                        // pair is reported as a failure.
                        ToastManager.show(ZlPayBaseActivity.this, getString(R.string.auth_success) + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        ToastManager.show(ZlPayBaseActivity.this, getString(R.string.auth_failed) + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the returned intent to the CMB SDK, which reports through cmbEventHandler.
        if (cmbApi != null)
            cmbApi.handleIntent(data, cmbEventHandler);
    }

    public CMBEventHandler cmbEventHandler = new CMBEventHandler() {
        @Override
        public void onResp(CMBResponse resp) {
            // respCode 0 is success and 8 is a user cancel, which keeps the page open. Any other
            // code is a failure whose message ends with code and text; for example, respCode 5
            // with respMsg "x" gives "(5:x)".
            waitingForResult = false;

            switch (resp.respCode) {
                case 0:
                    //成功
                    ToastManager.show(ZlPayBaseActivity.this, R.string.pay_result_success);
                    notifyPayResult(DEFAULT_CODE);
                    finishPayPage();
                    break;
                case 8:
                    //用户取消
                    ToastManager.show(ZlPayBaseActivity.this, R.string.pay_result_canceled);
                    payResultCode = DEFAULT_CODE - 2;
                    break;
                default:
                    //其他错误
                    ToastManager.show(ZlPayBaseActivity.this, R.string.pay_result_failure);
                    errorMessage = getString(R.string.pay_third_part_failure) + "(" + resp.respCode + ":" + resp.respMsg + ")";
                    errorType = 2;
                    payResultCode = DEFAULT_CODE - 1;
                    notifyPayResult(payResultCode);
                    finishPayPage();
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        //onResume中有可能返回到此页，需要重新监听结果
        messageHandler.removeMessages(MSG_GET_ORDER_MAX_TIME_OUT);
        messageHandler.removeMessages(MSG_GET_ORDER);
        messageHandler.removeMessages(MSG_ON_RESUME);
        messageHandler.sendEmptyMessageDelayed(MSG_ON_RESUME, 300);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before any hand-off can happen, so a WeChat result broadcast is not missed.
        LocalBroadcastManager.getInstance(this).registerReceiver(wxPayReceiver, new IntentFilter(PayConstant.EH_LOCAL_ACTION_WX_PAY));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderJsonString = bundle.getString("orderJsonString");

            try {
                // If parsing fails, preOrder stays null: commit fields stay unset,
                // isPayParamsReady is false and payMethods stays empty.
                preOrder = GsonHelper.fromJson(orderJsonString, PreOrderDTO.class);
            } catch (Exception e) {

                ToastManager.show(this, "order数据转换出错！");
                e.printStackTrace();
            }

            if (preOrder != null) {
                orderCommitUrl = preOrder.getOrderCommitUrl();
                orderCommitToken = preOrder.getOrderCommitToken();
                orderCommitNonce = preOrder.getOrderCommitNonce();
                orderCommitTimestamp = preOrder.getOrderCommitTimestamp();

                List<PayMethodDTO> methods = preOrder.getPayMethod();
                if (CollectionUtils.isNotEmpty(methods)){
                    // The label lets a method expanded into wallets skip both the appId read and
                    // the single-entry add below.
                    payMethodLoop:
                    for (PayMethodDTO payMethodDTO: methods) {
                        if (payMethodDTO == null) {
                            continue;
                        }

                        String extendInfo = null;
                        PaymentParamsDTO paymentParamsDTO = payMethodDTO.getPaymentParams();
                        if (paymentParamsDTO != null) {
                            // The extend-info JSON may carry "walletInfos" (a JSON array string)
                            // and/or "appId".
                            extendInfo = payMethodDTO.getPaymentParams().getPaymentExtendInfoParamsJson();
                        }

                        if(extendInfo != null){
                            try {
                                JSONObject json = new JSONObject(extendInfo);
                                if (json.has("walletInfos")) {
                                    String infosJson = json.getString("walletInfos");
                                    ArrayList<BusinessWalletDTO> list = null;
                                    try {
                                        list = GsonHelper.fromJson(infosJson, new TypeToken<ArrayList<BusinessWalletDTO>>() {
                                        }.getType());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // For example, a method with two wallets yields two PayMethod
                                    // entries sharing the same DTO. An empty or unparsable wallet
                                    // list falls through to the single-entry add.
                                    if (CollectionUtils.isNotEmpty(list)) {
                                        for (BusinessWalletDTO businessWalletDTO : list) {
                                            PayMethod payMethod = new PayMethod();
                                            payMethod.payMethodDTO = payMethodDTO;
                                            payMethod.walletDTO = businessWalletDTO;
                                            payMethods.add(payMethod);
                                        }
                                        continue payMethodLoop;
                                    }
                                }

                                if (json.has("appId")) {
                                    String appId = json.getString("appId");
                                    if (!Utils.isNullString(appId)) {
                                        // A later method's non-empty appId overwrites an earlier
                                        // one.
                                        cmbAppId = appId;
                                    }
                                }
                            } catch (Exception e) {
                                // JSON errors are swallowed, and the method is still added as a
                                // single entry below.
                                e.printStackTrace();
                            }
                        }

                        PayMethod payMethod = new PayMethod();
                        payMethod.payMethodDTO = payMethodDTO;
                        payMethods.add(payMethod);
                    }
                }
            }
        }

        if (!Utils.isNullString(cmbAppId)){
            // The CMB client is created only when an appId was found. The launching intent is
            // checked at once in case it already carries a CMB result.
            cmbApi = CMBApiFactory.createCMBAPI(this, cmbAppId);
            cmbApi.handleIntent(getIntent(), cmbEventHandler);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The CMB app can return its result as a new intent to this activity, so it is forwarded
        // to the SDK.
        if (cmbApi != null)
            cmbApi.handleIntent(intent, cmbEventHandler);
    }

    public void notifyPayResult(int resultCode) {
        // Stores the code so finishPayPage can tell whether success was already reported. An empty
        // message is replaced by a generic failure text, even when the code is 0.
        payResultCode = resultCode;
        errorMessage = TextUtils.isEmpty(errorMessage) ? getResources().getString(R.string.pay_failure)
                : errorMessage;
        EventBus.getDefault().post(new PaymentNotifyEvent(orderCommitToken, orderJsonString, payResultCode, errorType, errorMessage));
    }

    @Override
    public void onDestroy() {
        // Undoes the registrations made in onCreate and releases the CMB client.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(wxPayReceiver);
        RequestManager.onDestory(this);
        CMBApiFactory.destroyCMBAPI();
        super.onDestroy();
    }

    /**
     * Called with PROCESSING when commitOrder starts and with IDLE whenever the commit request (id
     * 1002) completes, ends or fails.
     */
    public void setPayStatus(PayStatus payStatus) {
        // 供子类覆写
    }

    public void verifyAndPay(PayMethod method, String orderCommitToken, String userCommitToken) {
        // Reset first so a type from an earlier method does not carry over when this method has no
        // DTO.
        validationType = null;
        PayMethodDTO payMethodDTO = method.payMethodDTO;
        if (payMethodDTO != null) {
            validationType = payMethodDTO.getValidationType();
        }

        // Without a validation type the user only sees a dialog and no payment starts.
        if (validationType == null){
            DialogHelper.showWithPositiveButton(new AlertDialog.Builder(this)
                    .setMessage(R.string.pay_verify_type_require), R.string.button_confirm, null);
        } else {
            switch (validationType) {
                // Types 0 and 1 go through the enterprise request, whose completion decides
                // whether an SMS code is needed. Type 2 opens the password screen, and any other
                // value does nothing.
                case 0:
                case 1:
                    RequestManager.payOrderByEnterpriseRequest(this, preOrder, method, restCallback);
                    break;
                case 2:
                    PayByPwdParams params = new PayByPwdParams();
                    params.setOrderCommitToken(orderCommitToken);
                    params.setUserCommitToken(userCommitToken);
                    params.setPayType(PayByPwdParams.Type.PAY.getCode());
                    ZlPayInputPasswordActivity.actionActivity(ZlPayBaseActivity.this, GsonHelper.toJson(params));
                    break;
            }
        }
    }

    public void commitOrder(PayMethod payMethod, boolean resetStatus, String paymentExtendInfoParamsJson){
        // Clears the previous attempt's error so a new failure event does not carry a stale
        // message.
        errorType = 0;
        errorMessage = "";

        if(resetStatus) {
            // With resetStatus the screen enters PROCESSING; the commit callbacks put it back to
            // IDLE.
            setPayStatus(PayStatus.PROCESSING);
        }

        if (Utils.isNullString(orderCommitUrl)) {
            ToastManager.show(this, "OrderCommitUrl不能为空！");
        } else if (orderCommitUrl.startsWith("http://") || orderCommitUrl.startsWith("https://")) {
            RequestManager.payOrderRequest(this, payMethod, orderCommitToken, orderCommitNonce, orderCommitTimestamp,
                    orderCommitUrl, paymentExtendInfoParamsJson, restCallback);

        } else {
            ToastManager.show(this, "OrderCommitUrl格式错误！");
        }
    }

    /**
     * Commit state passed to setPayStatus: PROCESSING while a commit is being sent, IDLE once it
     * has ended.
     */
    public enum PayStatus {
        PROCESSING,  //支付中
        IDLE //初始状态
    }
}
