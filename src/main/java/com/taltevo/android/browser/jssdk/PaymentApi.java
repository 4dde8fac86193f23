/*
 * Bridges page payment calls to the pay SDK and answers them asynchronously. Each entry point
 * stores its JsContext in pendingContexts under a key, starts payment through ZlPayManager or the
 * password screen, and returns. Later, onPaymentNotify finds that context by the key carried on a
 * PaymentNotifyEvent, removes it, and resolves it as success, failure or cancel. The key depends
 * on the entry point: out_trade_no for pay and zlPay, the order commit token for
 * paymentPasswordConfirm, and the re-serialized order JSON for zlpay. onRecycle errors out any
 * calls still waiting and leaves the bus.
 */
package com.taltevo.android.browser.jssdk;

import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.pay.PayByPwdParams;
import com.taltevo.android.pay.PayConstant;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.pay.ZlPayInputPasswordActivity;
import com.taltevo.android.pay.ZlPayManager;
import com.taltevo.android.pay.ZlPayOrderInfoDTO;
import com.taltevo.android.sdk.pay.R;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.promotion.order.PreOrderDTO;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentApi extends ApiWrapper{
    /**
     * Maps a payment key to the page call waiting on it; a new request with an existing key
     * replaces the earlier context. Entries leave only through onPaymentNotify or onRecycle.
     */
    public HashMap<String, JsContext> pendingContexts = new HashMap<>();

    public PaymentApi(FeatureProxy p) {
        super(p);
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onRecycle() {
        // Every call still waiting receives an error before the map is cleared, so no page call is
        // left open once this object is recycled.
        if (pendingContexts.size() > 0) {
            for (Map.Entry<String, JsContext> entry : pendingContexts.entrySet()) {
                entry.getValue().error(null, null, true);
            }
            pendingContexts.clear();
        }
        EventBus.getDefault().unregister(this);
        super.onRecycle();
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void checkPaymentPlatform(JsContext context) {
        JSONObject param = new JSONObject();
        // Answered at once; this call keeps no pending state.
        param.put("paymentPlatform", StaticUtils.currentPaymentPlatform());
        context.success(param);

        ELog.e("PaymentApi", "checkPaymentPlatform() -> paymentPlatform = " + StaticUtils.currentPaymentPlatform());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotify(PaymentNotifyEvent event) {
        if (event == null) {
            return;
        }

        String orderNo = event.getOrderNo();
        int orderStatus = event.getStatus();
        int errorCode = event.getErrorCode();
        String errorDesc = event.getErrorDesc();
        String orderJson = event.getOrderJson();
        ELog.d("PaymentApi","orderNo = " + orderNo
                + ", orderStatus = " + orderStatus
                + ", errorCode = " + errorCode
                + ", errorDesc = " + errorDesc
                + ", orderJson = "+ orderJson);
        // A non-empty orderJson takes precedence over orderNo as the lookup key, matching the key
        // zlpay stores. For example, an event carrying both orderNo "A1" and an order JSON string
        // is looked up by the JSON string.
        if (!Utils.isNullString(orderJson)) {
            orderNo = orderJson;
        }

        // Events with no usable key, or whose key has no waiting call, are ignored.
        if (Utils.isNullString(orderNo)) {
            return;
        }

        JsContext context = pendingContexts.get(orderNo);
        if(context == null) {
            return;
        }

        // Removed before resolving, so each call is answered once even if the same event is posted
        // again.
        pendingContexts.remove(orderNo);

        // Status 0 is success, -1 is failure with the event's code and description, and -2 is
        // cancel. For any other status the entry has already been removed and the call gets no
        // answer here.
        switch (orderStatus) {
            case 0:
                context.success(new JSONObject());
                break;

            case -1:
                context.fail(return4PayFailed(errorCode, errorDesc));
                break;

            case -2:
                context.cancel();
                break;
        }
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void pay(JsContext context) {
        ZlPayOrderInfoDTO payInfo = new ZlPayOrderInfoDTO();
        JSONObject arg = context.getArg();
        // Any JSONException while reading the nine fields fails the call with errorCode 0 and an
        // empty description, before anything is stored.
        try {
            payInfo.subject = arg.getString("subject");
            payInfo.body = arg.getString("body");
            payInfo.totalFee = arg.getString("total_fee");
            payInfo.orderNo = arg.getString("out_trade_no");
            payInfo.orderType = arg.getString("order_type");
            payInfo.signature = arg.getString("signature");
            payInfo.appKey = arg.getString("app_key");
            payInfo.timestamp = arg.getLong("timestamp");
            payInfo.randomNum = arg.getInt("random_num");
        } catch (JSONException e) {
            e.printStackTrace();
            context.fail(return4PayFailed(0, ""));
            return;
        }

        //1. 将JsContext保存在 pendingContexts中
        pendingContexts.put(payInfo.orderNo, context);

        //2. 调用支付sdk
        ZlPayManager.getInstance().pay(getContext(), payInfo);
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void paymentPasswordConfirm(JsContext context) {

        PayByPwdParams payByPwdParams = new PayByPwdParams();
        JSONObject arg = context.getArg();
        // optString lets missing fields through as defaults instead of failing the call. Only the
        // title comes from a local string resource.
        payByPwdParams.setOrderCommitToken(arg.optString("orderCommitToken"));
        payByPwdParams.setOrderCommitUrl(arg.optString("orderCommitUrl"));
        payByPwdParams.setUserCommitToken(arg.optString("userCommitToken"));
        payByPwdParams.setPayAccount(arg.optString("amount"));
        payByPwdParams.setPayTitle(getContext().getString(R.string.please_input_pay_password));
        payByPwdParams.setPaySubTitle(arg.optString("subject"));
        payByPwdParams.setPayTip(arg.optString("body"));
        payByPwdParams.setPayType(PayByPwdParams.Type.PASSWORD_CONFIRM.getCode());
        // Keyed by orderCommitToken, so the completion event must carry that token as its order
        // key.
        pendingContexts.put(payByPwdParams.getOrderCommitToken(), context);
        // The parameters travel to the password screen as a single JSON string built by
        // GsonHelper.
        ZlPayInputPasswordActivity.actionActivity(getContext(), GsonHelper.toJson(payByPwdParams));
    }

    /**
     * Failure payload, e.g. errorCode 0 and "" give {"errorCode":0,"errorDesc":""}, the form every
     * parse error here uses.
     */
    public JSONObject return4PayFailed(int errorCode, String errorDesc) {
        JSONObject param = new JSONObject();
        param.put("errorCode", errorCode);
        param.put("errorDesc", errorDesc);
        return param;
    }

    @JsInterface(RunOnType.UI_THREAD)
    @Deprecated
    public void zlPay(JsContext context) {
        ZlPayOrderInfoDTO payInfo = new ZlPayOrderInfoDTO();

        try {
            JSONObject arg = context.getArg();
            payInfo.subject = arg.getString("subject");
            payInfo.body = arg.getString("body");
            payInfo.totalFee = arg.getString("total_fee");
            payInfo.orderNo = arg.getString("out_trade_no");
            // Unlike pay, order_type is read as an int and converted through
            // PayConstant.OrderType.getCode. This method also launches payment with the activity
            // rather than getContext().
            payInfo.orderType = PayConstant.OrderType.getCode(arg.getInt("order_type"));
            payInfo.signature = arg.getString("signature");
            payInfo.appKey = arg.getString("app_key");
            payInfo.timestamp = arg.getLong("timestamp");
            payInfo.randomNum = arg.getInt("random_num");

        } catch (JSONException e) {
            ELog.e("PaymentApi", "param error");
            context.fail(return4PayFailed(0, ""));
            return;
        }

        //1. 将JsContext保存在 pendingContexts中
        pendingContexts.put(payInfo.orderNo, context);

        //2. 调用支付sdk
        ZlPayManager.getInstance().pay(getActivity(), payInfo);
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void zlpay(JsContext context) {
        JSONObject arg = context.getArg();
        String style = arg.optString("style");
        // Only the exact value "fullScreen" turns on full-screen mode; any other value, including
        // an absent style, leaves it off.
        boolean fullScreen = style != null && "fullScreen".equals(style);
        String orderJson = arg.optString("orderJsonString");

        try {
            // The stored key is preOrderDTO serialized again by GsonHelper rather than the raw
            // orderJsonString. onPaymentNotify finds the call only when the event's orderJson
            // equals that string. A parse or payment exception fails the call with errorCode 0.
            PreOrderDTO preOrderDTO = GsonHelper.fromJson(orderJson, PreOrderDTO.class);
            //1. 将JsContext保存在 pendingContexts中
            pendingContexts.put(GsonHelper.toJson(preOrderDTO), context);

            //2. 调用支付sdk
            ZlPayManager.getInstance().pay(getContext(), preOrderDTO, fullScreen);

        } catch (Exception e) {
            e.printStackTrace();
            context.fail(return4PayFailed(0, ""));
        }
    }
}
