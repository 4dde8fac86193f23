package com.taltevo.android.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.pay.v3.ZlPayV3Activity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import org.greenrobot.eventbus.EventBus;

/** The pay entry: keeps the pay settings and opens the pay screen for an order. */
public class ZlPayManager {

    /**
     * Created eagerly, so getInstance never returns null. init fills this one instance and returns
     * it for chaining.
     */
    private static final ZlPayManager INSTANCE = new ZlPayManager();

    private String realm;
    private String payServerBase;
    private int payStyle;
    private int payRecord;
    private String applicationId;
    private boolean debuggable;

    public static ZlPayManager getInstance() {
        return INSTANCE;
    }

    /**
     * Every call overwrites all five settings. None of them is checked before paying.
     */
    public ZlPayManager init(String realm, String payServerBase, int payStyle, int payRecord, String applicationId) {
        this.realm = realm;
        this.payServerBase = payServerBase;
        this.payStyle = payStyle;
        this.payRecord = payRecord;
        this.applicationId = applicationId;
        return this;
    }

    public ZlPayManager setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
        return this;
    }

    public String getRealm() {
        return realm;
    }

    public String getApplicationId() {
        return applicationId;
    }

    /**
     * The signed order of the older flow is paid on the ZlPay server, which the app does not reach; the
     * order is answered as not paid.
     */
    public void pay(Context context, ZlPayOrderInfoDTO orderInfo) {
        // orderInfo must not be null. EventBus posts on the calling thread by default, so such
        // subscribers run before pay returns.
        EventBus.getDefault().post(new PaymentNotifyEvent(orderInfo.orderNo, null,
                PayConstant.STATUS_CODE_ERROR, PayConstant.STATUS_CODE_ERROR, null));
    }

    public void pay(Context context, com.taltevo.rest.order.PreOrderDTO preOrder) {
        // The order goes to the pay page as JSON. Both order types take the same path.
        startPayPage(context, GsonHelper.toJson(preOrder));
    }

    public void pay(Context context, com.taltevo.rest.promotion.order.PreOrderDTO preOrder) {
        startPayPage(context, GsonHelper.toJson(preOrder));
    }

    /** The pay page is full screen in either style. */
    public void pay(Context context, com.taltevo.rest.promotion.order.PreOrderDTO preOrder, boolean fullScreen) {
        startPayPage(context, GsonHelper.toJson(preOrder));
    }

    private void startPayPage(Context context, String orderJsonString) {
        // From an activity the page opens in that activity's task.
        if (context instanceof Activity) {
            ZlPayV3Activity.actionActivity((Activity) context, orderJsonString);
            return;
        }
        Intent intent = new Intent(context, ZlPayV3Activity.class);
        // Outside an activity the page needs a new task. SINGLE_TOP reuses the page when it is
        // already on top instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putString(PayConstant.KEY_ORDER_JSON_STRING, orderJsonString);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
