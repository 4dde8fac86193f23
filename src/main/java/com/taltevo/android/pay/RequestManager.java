/*
 * Static helpers for the payment REST calls. Each one fills a command object, and most sign it; it
 * then wraps the command in a request class tagged with a REST_ID constant and queues it. The
 * generic RestRequestManager gets the requests that carry an explicit URL; the
 * ZlPayRestRequestManager singleton, built on the application context, gets the password calls and
 * the client confirmation when no absolute pay URI is given. Results come back through the
 * caller's RestCallback, where the request id tells calls apart. onDestory cancels the pending
 * requests of a context in both queues.
 */
package com.taltevo.android.pay;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.taltevo.android.ZlPayRestRequestManager;
import com.taltevo.android.pay.request.ConfirmPwdPaymentRequest;
import com.taltevo.android.pay.request.PayOrderByEnterpriseRequest;
import com.taltevo.android.pay.request.PayOrderByPaymentTypeRequest;
import com.taltevo.android.pay.request.PayOrderRequest;
import com.taltevo.android.pay.request.QueryOrderPaymentStatusRequest;
import com.taltevo.android.pay.request.RequestPwdPaymentRequest;
import com.taltevo.android.pay.request.SendValidatePaySmsVerificationCodeRequest;
import com.taltevo.android.pay.request.ValidatePaySmsVerificationCodeRequest;
import com.taltevo.android.pay.request.VerifyCodeConfirmOrderRequest;
import com.taltevo.android.pay.v2.PayMethod;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.signature.SignatureHelper;
import com.taltevo.pay.order.ClientConfirmOrderCommand;
import com.taltevo.pay.order.PayOrderCommand;
import com.taltevo.pay.order.QueryOrderPaymentStatusCommand;
import com.taltevo.pay.user.RequestConfrimPwdPaymentCommand;
import com.taltevo.pay.user.RequestpwdPaymentCommand;
import com.taltevo.rest.promotion.order.PayMethodDTO;
import com.taltevo.rest.promotion.order.PayOrderByEnterpriseCommand;
import com.taltevo.rest.promotion.order.PayOrderByPaymentTypeCommand;
import com.taltevo.rest.promotion.order.PreOrderDTO;
import com.taltevo.rest.promotion.order.SendValidatePaySmsVerificationCodeCommand;
import com.taltevo.rest.promotion.order.ValidatePaySmsVerificationCodeCommand;
import com.taltevo.util.StringHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestManager {

    /**
     * These ids reach the callback with each response; REST_ID_CONFIRM_ORDER is shared by
     * clientConfirmOrderRequest and validatePaySmsVerificationCodeRequest.
     */
    public static final int REST_ID_PAY_ORDER_BY_ENTERPRISE = 1000;
    public static final int REST_ID_CONFIRM_ORDER = 1001;
    public static final int REST_ID_PAY_ORDER = 1002;
    public static final int REST_ID_QUERY_ORDER = 1003;
    public static final int REST_ID_CONFIRM_PASSWORD = 1004;
    public static final int REST_ID_REQ_PASSWORD = 1005;
    public static final int REST_ID_PAY_ORDER_BY_PAYMENTTYPE = 1006;
    public static final int REST_ID_SEND_VERIFICATION_CODE = 1007;

    public static void clientConfirmOrderRequest(Context context, PreOrderDTO orderDTO, String verificationCode, RestCallback callback) {
        // A null order returns without queuing anything, so the callback is never invoked.
        if (orderDTO == null) {
            return;
        }
        ClientConfirmOrderCommand cmd = new ClientConfirmOrderCommand();
        cmd.setOrderCommitToken(orderDTO.getOrderCommitToken());
        cmd.setUserCommitToken(orderDTO.getUserCommitToken());
        cmd.setVerificationCode(verificationCode);

        // 计算签名
        Map<String, String> map = new HashMap<String, String>();
        // The command is flattened into a string map only after all of its fields are filled, and
        // the signature over that map is set last; a field set after this point would not be
        // covered.
        StringHelper.toStringMap(null, cmd, map);
        cmd.setCommitSignature(SignatureHelper.computeSignature(map));

        RestRequestBase request = null;
        // An absolute http or https pay server URI is used as the request URL on the generic
        // queue. Anything else, including null or a relative path, queues the request with an
        // empty URL on the ZlPay queue.
        if (!TextUtils.isEmpty(orderDTO.getPayServerUri()) && (orderDTO.getPayServerUri().startsWith("http://") || orderDTO.getPayServerUri().startsWith("https://"))) {
            request = new VerifyCodeConfirmOrderRequest(context, orderDTO.getPayServerUri(), cmd);
            request.setId(REST_ID_CONFIRM_ORDER);
            request.setRestCallback(callback);
            RestRequestManager.addRequest(request.call(), context);
        } else {
            request = new VerifyCodeConfirmOrderRequest(context, "", cmd);
            request.setId(REST_ID_CONFIRM_ORDER);
            request.setRestCallback(callback);
            ZlPayRestRequestManager.getInstance(context.getApplicationContext()).addRequest(request.call(), context);
        }
    }

    /**
     * 确认密码支付
     */
    public static void confirmPasswordPay(Context context, String orderCommitToken, String timestamp, String userCommitToken, String password, RestCallback callback) {
        // No argument is checked; the password and the timestamp go into the signed command
        // exactly as they are given.
        RequestConfrimPwdPaymentCommand cmd = new RequestConfrimPwdPaymentCommand();
        cmd.setOrderCommitToken(orderCommitToken);
        cmd.setTimestamp(timestamp);
        cmd.setUserCommitToken(userCommitToken);
        cmd.setPwd(password);

        // 计算签名
        Map<String, String> map = new HashMap<String, String>();
        StringHelper.toStringMap(null, cmd, map);
        cmd.setCommitSignature(SignatureHelper.computeSignature(map));

        // This request type takes no URL and is sent through the ZlPay queue.
        RestRequestBase request = new ConfirmPwdPaymentRequest(context, cmd);
        request.setId(REST_ID_CONFIRM_PASSWORD);
        request.setRestCallback(callback);
        ZlPayRestRequestManager.getInstance(context.getApplicationContext()).addRequest(request.call(), context);
    }

    public static void onDestory(Context context){
        // Both queues are cancelled, because the helpers here spread their requests across the
        // two.
        RestRequestManager.cancelAll(context);
        ZlPayRestRequestManager.getInstance(context.getApplicationContext()).cancelAll(context);
    }

    public static void payOrderByEnterpriseRequest(Context context, PreOrderDTO orderDTO, PayMethod payMethod,RestCallback callback) {
        PayOrderByEnterpriseCommand cmd = new PayOrderByEnterpriseCommand();

        // The client app name comes from ZlPayManager's realm.
        cmd.setClientAppName(ZlPayManager.getInstance().getRealm());

        if (payMethod == null) {
            // A null payMethod, or a null payMethodDTO below, is replaced with an empty object so
            // the later reads need no further null checks; a null orderDTO just leaves the order
            // fields unset.
            payMethod = new PayMethod();
        }
        if (payMethod.walletDTO != null) {
            cmd.setBusinessPayUserId(payMethod.walletDTO.getPayUserId());
        }
        if (orderDTO != null) {
            cmd.setOrderId(orderDTO.getOrderId());
            cmd.setMerchantId(orderDTO.getMerchantId());
            cmd.setCoupons(orderDTO.getCoupons());
        }

        if (payMethod.payMethodDTO == null) {
            payMethod.payMethodDTO = new PayMethodDTO();
        }

        // paymentType is copied only when present, while validationType is copied even when null.
        if (payMethod.payMethodDTO.getPaymentType() != null) {
            cmd.setPaymentType(payMethod.payMethodDTO.getPaymentType());
        }
        cmd.setValidationType(payMethod.payMethodDTO.getValidationType());

        String orderCommitUrl = "";
        // extendInfo must be JSON with an orderCommitUrl key. A missing key or invalid JSON throws
        // JSONException, which is caught, so orderCommitUrl stays empty; "{}" therefore ends in
        // the empty-URL toast.
        String extendInfo = payMethod.payMethodDTO.getExtendInfo();
        if (extendInfo != null) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(extendInfo);
                orderCommitUrl = jsonObject.getString("orderCommitUrl");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Both checks show a toast and return before any request is made, so the callback is not
        // invoked.
        if (Utils.isNullString(orderCommitUrl)) {
            ToastManager.show(context, "extendInfo.orderCommitUrl不能为空！");
            return;
        } else if (!(orderCommitUrl.startsWith("http://") || orderCommitUrl.startsWith("https://"))) {
            ToastManager.show(context, "extendInfo.orderCommitUrl格式错误！");
            return;
        }

        // Unlike the commit-token calls, this command is sent without a signature, to the URL
        // taken from extendInfo.
        RestRequestBase request = new PayOrderByEnterpriseRequest(context, orderCommitUrl, cmd);
        request.setId(REST_ID_PAY_ORDER_BY_ENTERPRISE);
        request.setRestCallback(callback);
        RestRequestManager.addRequest(request.call(), context);

    }

    public static void payOrderByPaymentTypeRequest(Context context, String businessOrderNumber,
                                                    PayMethod payMethod, String rechargeUrl, RestCallback callback) {

        // Only paymentType and possibly the business order number go into the command; rechargeUrl
        // is the request URL itself.
        PayOrderByPaymentTypeCommand cmd = new PayOrderByPaymentTypeCommand();
        if (payMethod != null && payMethod.payMethodDTO != null) {
            cmd.setPaymentType(payMethod.payMethodDTO.getPaymentType());
        }
        if (rechargeUrl != null) {
            // When rechargeUrl is null the business order number is never set.
            Uri uri = Uri.parse(rechargeUrl);
            // url已带有businessOrderNumber参数时不再单独设置
            Set<String> queryParameters = uri.getQueryParameterNames();
            if (queryParameters == null || !queryParameters.contains("businessOrderNumber")) {
                cmd.setBusinessOrderNumber(businessOrderNumber);
            }
        }

        PayOrderByPaymentTypeRequest request = new PayOrderByPaymentTypeRequest(context, rechargeUrl, cmd);
        request.setId(REST_ID_PAY_ORDER_BY_PAYMENTTYPE);
        // The request also carries the whole payMethod alongside the command.
        request.setPayMethod(payMethod);
        request.setRestCallback(callback);
        RestRequestManager.addRequest(request.call(), context);

    }

    /**
     * 支付订单请求
     */
    public static void payOrderRequest(Context context, PayMethod payMethod, String orderCommitToken, String nonce, Long timestamp,
                                          String payServerUri, String userCommitToken, RestCallback callback) {

        PayOrderCommand cmd = new PayOrderCommand();

        if (payMethod == null) {
            payMethod = new PayMethod();
        }

        if (payMethod.payMethodDTO != null) {
            cmd.setPaymentType(payMethod.payMethodDTO.getPaymentType());
        }
        Map<String, String> payparam = new HashMap<String, String>();
        // Four payment parameters are copied when paymentParams exists; HashMap stores null values
        // as they are.
        if (payMethod.payMethodDTO != null && payMethod.payMethodDTO.getPaymentParams() != null) {
            payparam.put("payType", payMethod.payMethodDTO.getPaymentParams().getPayType());
            payparam.put("acct", payMethod.payMethodDTO.getPaymentParams().getAcct());
            payparam.put("vspCusid", payMethod.payMethodDTO.getPaymentParams().getVspCusid());
            payparam.put("paymentExtendInfoParams", payMethod.payMethodDTO.getPaymentParams().getPaymentExtendInfoParamsJson());
        }

        // The map is set even when it is empty, when the method has no parameters.
        cmd.setPaymentParams(payparam);
        cmd.setOrderCommitToken(orderCommitToken);
        cmd.setOrderCommitNonce(nonce);
        cmd.setOrderCommitTimestamp(timestamp);
        if (payMethod.payMethodDTO != null) {
            cmd.setValidationType(payMethod.payMethodDTO.getValidationType());
        }
        // userCommitToken is set only when it is given, so a null token stays out of the command
        // and out of the signed map.
        if (null != userCommitToken) {
            cmd.setUserCommitToken(userCommitToken);
        }
        // 计算签名
        Map<String, String> map = new HashMap<String, String>();
        StringHelper.toStringMap(null, cmd, map);
        cmd.setCommitSignature(SignatureHelper.computeSignature(map));

        // payServerUri is passed without the scheme check that clientConfirmOrderRequest applies.
        RestRequestBase request = new PayOrderRequest(context, payServerUri, cmd);
        request.setId(REST_ID_PAY_ORDER);
        request.setRestCallback(callback);

        RestRequestManager.addRequest(request.call(), context);
    }

    /**
     * 查询订单状态
     */
    public static void queryOrderStatus(Context context, String payServerUri,
                                           String orderCommitToken, String commitNonce, Long timestamp, RestCallback callback) {
        QueryOrderPaymentStatusCommand cmd = new QueryOrderPaymentStatusCommand();
        cmd.setOrderCommitToken(orderCommitToken);
        cmd.setOrderCommitNonce(commitNonce);
        cmd.setOrderCommitTimestamp(timestamp);
        // 计算签名
        Map<String, String> map = new HashMap<String, String>();
        StringHelper.toStringMap(null, cmd, map);
        // Here the signature goes into the query signature field rather than a commit signature.
        cmd.setQuerySignature(SignatureHelper.computeSignature(map));

        RestRequestBase request = new QueryOrderPaymentStatusRequest(context, payServerUri, cmd);
        request.setId(REST_ID_QUERY_ORDER);
        request.setRestCallback(callback);
        RestRequestManager.addRequest(request.call(), context);
    }

    /**
     * 请求支付密码
     */
    public static void requestPwdPayment(Context context, String orderCommitToken, String userCommitToken, RestCallback callback) {
        // This is signed like confirmPasswordPay but carries only the two tokens, and it goes to
        // the ZlPay queue with no URL.
        RequestpwdPaymentCommand cmd = new RequestpwdPaymentCommand();
        cmd.setOrderCommitToken(orderCommitToken);
        cmd.setUserCommitToken(userCommitToken);

        // 计算签名
        Map<String, String> map = new HashMap<String, String>();
        StringHelper.toStringMap(null, cmd, map);
        cmd.setCommitSignature(SignatureHelper.computeSignature(map));
        RestRequestBase request = new RequestPwdPaymentRequest(context, cmd);
        request.setId(REST_ID_REQ_PASSWORD);
        request.setRestCallback(callback);
        ZlPayRestRequestManager.getInstance(context.getApplicationContext()).addRequest(request.call(), context);
    }

    /**
     * Checks the SMS code of an enterprise payment; answers under REST_ID_CONFIRM_ORDER.
     */
    public static void validatePaySmsVerificationCodeRequest(Context context, Long orderId, String verificationCode, RestCallback callback) {
        ValidatePaySmsVerificationCodeCommand cmd = new ValidatePaySmsVerificationCodeCommand();
        cmd.setOrderId(orderId);
        cmd.setVerificationCode(verificationCode);

        // The order id and code are sent unsigned on the generic queue.
        RestRequestBase request = new ValidatePaySmsVerificationCodeRequest(context, cmd);
        request.setId(REST_ID_CONFIRM_ORDER);
        request.setRestCallback(callback);
        RestRequestManager.addRequest(request.call(), context);
    }

    /**
     * Sends the SMS code of an enterprise payment again.
     */
    public static void sendValidatePaySmsVerificationCodeRequest(Context context, Long orderId, RestCallback callback) {
        SendValidatePaySmsVerificationCodeCommand cmd = new SendValidatePaySmsVerificationCodeCommand();
        cmd.setOrderId(orderId);

        // This request is unsigned on the generic queue, and its responses carry
        // REST_ID_SEND_VERIFICATION_CODE.
        RestRequestBase request = new SendValidatePaySmsVerificationCodeRequest(context, cmd);
        request.setId(REST_ID_SEND_VERIFICATION_CODE);
        request.setRestCallback(callback);
        RestRequestManager.addRequest(request.call(), context);
    }
}
