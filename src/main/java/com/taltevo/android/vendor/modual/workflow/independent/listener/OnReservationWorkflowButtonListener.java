/*
 * Handles workflow buttons on reservation flow cases. onWorkflowButtonClick reads orderId and
 * offlinePayInfo from the case's customObject JSON and nodeType from the button's param JSON, then
 * opens a dialog or sends a REST request. Each request registers this object as callback and is
 * tagged with a REQUEST_ID constant, which onRestComplete switches on to pay in-app, open a web
 * pay URL, refresh the detail activity or show the offline payment-type panel. The fields
 * activity, orderId and offlinePayInfo are set by the click and read later by
 * AmountInputClickListener, the panel callback and the response handler, so a click must come
 * first.
 */
package com.taltevo.android.vendor.modual.workflow.independent.listener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.modual.form.component.editor.switcher.BaseSingleSwitchPanelHalfFragment;
import com.taltevo.android.modual.form.component.editor.switcher.SingleSwitchStringPanelFragment;
import com.taltevo.android.pay.ZlPayManager;
import com.taltevo.android.pay.ZlPayOrderInfoDTO;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.modual.workflow.rest.ChangeRentalBillPayInfoRequest;
import com.taltevo.android.vendor.modual.workflow.rest.GetRentalBillPayInfoRequest;
import com.taltevo.android.vendor.modual.workflow.rest.GetRentalBillPayInfoV4Request;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.ListOfflinePaymentTypeRequest;
import com.taltevo.customsp.rest.customsp.OfflinePayRequest;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalBillPayInfoRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalBillPayInfoV3RestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalListOfflinePaymentTypeRestResponse;
import com.taltevo.rest.rentalv2.AddRentalBillItemV3Response;
import com.taltevo.customsp.rest.rentalv2.ChangeRentalBillPayInfoCommand;
import com.taltevo.customsp.rest.rentalv2.GetRentalBillPayInfoCommand;
import com.taltevo.customsp.rest.rentalv2.OfflinePaymentTypeDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowButtonDTO;
import com.taltevo.rest.flow.FlowCaseBriefDTO;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;
import com.taltevo.rest.flow.FlowStepType;
import com.taltevo.rest.order.CommonOrderDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场地预订的工作流按钮处理
 * <p>
 * 若卡片处于未支付状态（unpaid），则点击该按钮可进入支付；
 * 若卡片处于已支付状态（paid），则弹出线下支付信息
 */
public class OnReservationWorkflowButtonListener implements BaseOnWorkflowButtonListener, RestCallback {

    /**
     * 线上支付
     */
    public static final String ONLINE_PAY = "ONLINE_PAY";
    /**
     * 离线支付
     */
    public static final String OFFLINE_PAY = "OFFLINE_PAY";
    /**
     * 修改金额
     */
    public static final String CHANGE_AMOUNT = "CHANGE_AMOUNT";
    /**
     * 离线支付
     */
    public static final String CHARGER_OFFLINE_PAY = "CHARGER_OFFLINE_PAY";

    /**
     * Tags set with request.setId so onRestComplete can tell which call a response belongs to;
     * each value must stay distinct.
     */
    private static final int REQUEST_ID_PAY = 1;
    private static final int REQUEST_ID_CHANGE_AMOUNT = 2;
    private static final int REQUEST_ID_PAY_INFO = 3;
    private static final int REQUEST_LIST_OFFLINE_PAY_TYPE = 4;
    private static final int REQUEST_ID_OFFLINE_PAY = 5;

    /**
     * 点击按钮所在的 activity
     */
    public Activity activity;

    /**
     * Text shown in the offline-pay dialogs; optString makes it an empty string when customObject
     * has no such key.
     */
    public String offlinePayInfo;


    /**
     * Built on the first click that needs it and reused afterwards, so its message is whatever
     * offlinePayInfo held at that first build.
     */
    public AlertDialog offlinePayDialog;

    /**
     * Filled from the pay-info response in the REQUEST_ID_PAY_INFO branch.
     */
    public String orderNo;
    /**
     * Parsed from customObject; 0 when the key is absent, and it keeps its earlier value if the
     * JSON fails to parse.
     */
    public long orderId;


    /**
     * 获取支付信息
     *
     * @param context
     */
    public final void requestPayInfo(Context context, Long orderId) {
        GetRentalBillPayInfoCommand cmd = new GetRentalBillPayInfoCommand();
        cmd.setId(orderId);
        if (StaticUtils.currentPaymentPlatform() == 1L) {
            // 需要设置 clientAppName
            cmd.setClientAppName(TaltevoApp.getBaseConfig().getRealm());

            RestRequestBase request = new GetRentalBillPayInfoV4Request(context, cmd);
            request.setRestCallback(this);
            request.setId(REQUEST_ID_PAY);
            RestRequestManager.addRequest(request.call(), this);
        } else {
            RestRequestBase request = new GetRentalBillPayInfoRequest(context, cmd);
            request.setRestCallback(this);
            request.setId(REQUEST_ID_PAY_INFO);
            RestRequestManager.addRequest(request.call(), this);
        }

    }

    /**
     * The amount is the entered value times 100 (see AmountInputClickListener); on success the
     * detail screen is refreshed.
     */
    public final void requestChangeAmount(Context context, Long id, Long amount) {
        ChangeRentalBillPayInfoCommand cmd = new ChangeRentalBillPayInfoCommand();
        cmd.setId(id);
        cmd.setAmount(amount);
        RestRequestBase request = new ChangeRentalBillPayInfoRequest(context, cmd);
        request.setRestCallback(this);
        request.setId(REQUEST_ID_CHANGE_AMOUNT);
        RestRequestManager.addRequest(request.call(), this);
    }

    public String getOrderNo() {
        return orderNo;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Returns true for every id except when the offline payment-type list comes back null or
        // empty, which returns false before any panel is shown.
        switch (request.getId()) {
            case REQUEST_ID_CHANGE_AMOUNT:
            case REQUEST_ID_OFFLINE_PAY: {
                // Both changing the amount and paying offline alter the case, so the detail screen
                // reloads; other host activities are left as they are.
                if (activity instanceof FlowCaseDetailActivity) {
                    ((FlowCaseDetailActivity) activity).refresh();
                }
                break;
            }
            case REQUEST_LIST_OFFLINE_PAY_TYPE: {
                List<OfflinePaymentTypeDTO> dtoList = ((RentalListOfflinePaymentTypeRestResponse) response).getResponse();
                if (CollectionUtils.isEmpty(dtoList))
                    return false;
                // nameList is built in the same order as dtoList, so a chosen name's index in
                // nameList picks the matching DTO in bindPanelCallback.
                List<String> nameList = new ArrayList<>();
                for (OfflinePaymentTypeDTO dto : dtoList) {
                    nameList.add(dto.getChannelName());
                }
                Bundle bundle = new Bundle();
                bundle.putString("displayName", "选择付款方式");
                // The options reach the single-choice panel as a JSON array of channel names.
                bundle.putString("options", GsonHelper.toJson(nameList));
                bundle.putBoolean("hideClearBtn", true);
                new PanelHalfDialog.Builder(activity)
                        .setDraggable(false)
                        .setOutsideTouchable(true)
                        .setOnShowPanelFragmentListener(new OfflinePayPanelShowListener(this, nameList, dtoList))
                        .setPanelFragmentBuilder(SingleSwitchStringPanelFragment.newBuilder(bundle))
                        .show();

                break;
            }
            case REQUEST_ID_PAY_INFO: {
                CommonOrderDTO dto = ((RentalGetRentalBillPayInfoRestResponse) response).getResponse();
                // A null payload does nothing, so no payment starts.
                if (dto != null) {
                    orderNo = dto.getOrderNo();

                    ZlPayOrderInfoDTO zlPayOrderInfoDTO = new ZlPayOrderInfoDTO();
                    // 用于支付
                    zlPayOrderInfoDTO.orderType = dto.getOrderType();
                    zlPayOrderInfoDTO.subject = dto.getSubject();
                    zlPayOrderInfoDTO.body = dto.getBody();
                    // totalFee is turned into a string for the pay DTO.
                    zlPayOrderInfoDTO.totalFee = String.valueOf(dto.getTotalFee());
                    zlPayOrderInfoDTO.orderNo = dto.getOrderNo();
                    zlPayOrderInfoDTO.signature = dto.getSignature();
                    zlPayOrderInfoDTO.appKey = dto.getAppKey();
                    zlPayOrderInfoDTO.timestamp = dto.getTimestamp();
                    zlPayOrderInfoDTO.randomNum = dto.getRandomNum();
                    ZlPayManager.getInstance().pay(activity, zlPayOrderInfoDTO);
                }

                break;
            }
            case REQUEST_ID_PAY: {
                AddRentalBillItemV3Response dto = ((RentalGetRentalBillPayInfoV3RestResponse) response).getResponse();
                // With no pay URL, the flow is reloaded after a delay of 1500 instead of opening a
                // page.
                if (dto == null || Utils.isNullString(dto.getPayUrl())) {
                    // 支付链接没有的话，重刷流程
                    if (activity instanceof FlowCaseDetailActivity) {
                        ((FlowCaseDetailActivity) activity).refresh(1500L);
                    }
                } else {
                    // 跳转 web 支付
                    UrlHandler.redirect(activity, dto.getPayUrl());
                }
                break;
            }
            default:
                break;
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        // Errors get no handling here, and false is returned for each one.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Override
    public int onWorkflowButtonClick(BaseFragmentActivity activity, FlowButtonDTO button, Object flowCaseObject) {
        if (button == null)
            return 0;

        if (flowCaseObject == null)
            return 0;

        if (FlowStepType.fromCode(button.getFlowStepType()) != FlowStepType.NO_STEP) {
            return 0;
        }
        Long moudleId;
        String customObject, currNodeParams;
        // Any case object that is not a FlowCaseBriefDTO is cast to FlowCaseDetailDTOV2, so
        // another type would throw ClassCastException.
        if (flowCaseObject instanceof FlowCaseBriefDTO) {
            FlowCaseBriefDTO flowCaseBriefDTO = (FlowCaseBriefDTO) flowCaseObject;
            moudleId = flowCaseBriefDTO.getModuleId();
            customObject = flowCaseBriefDTO.getCustomObject();
            currNodeParams = flowCaseBriefDTO.getCurrNodeParams();
        } else {
            FlowCaseDetailDTOV2 flowCaseDetailDTO = (FlowCaseDetailDTOV2) flowCaseObject;
            moudleId = flowCaseDetailDTO.getModuleId();
            customObject = flowCaseDetailDTO.getCustomObject();
            currNodeParams = flowCaseDetailDTO.getCurrNodeParams();
        }


        if (Utils.isNullString(customObject)) {
            return 0;
        }

        try {
            // Example: customObject {"orderId":42,"offlinePayInfo":"pay at desk"} sets orderId to
            // 42 and offlinePayInfo to "pay at desk".
            JSONObject jsonObject = new JSONObject(customObject);
            orderId = jsonObject.optLong("orderId", 0);
            offlinePayInfo = jsonObject.optString("offlinePayInfo");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Kept for the asynchronous callbacks and the amount dialog, which read it after this
        // method returns.
        this.activity = activity;

        String param = button.getParam();
        String nodeType = null;
        if (!Utils.isNullString(param)) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                // getString throws when the key is missing; the exception is caught and nodeType
                // stays null, so the nodeType branches are skipped.
                nodeType = jsonObject.getString("nodeType");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        if (!Utils.isNullString(nodeType)) {
            if (ONLINE_PAY.equalsIgnoreCase(nodeType)) {
                // 线上支付
                if (orderId != 0) {
                    requestPayInfo(activity, orderId);
                }
                return 1;
            } else if (OFFLINE_PAY.equalsIgnoreCase(nodeType)) {
                // 线下支付
                if (offlinePayDialog == null) {
                    offlinePayDialog = new AlertDialog.Builder(activity)
                            .setTitle(R.string.offline_pay_info_title)
                            .setMessage(offlinePayInfo)
                            .setPositiveButton(R.string.know_the, null)
                            .create();
                }

                offlinePayDialog.show();
                return -1;
            } else if (CHANGE_AMOUNT.equalsIgnoreCase(nodeType)) {
                // 核定金额
                ZlInputDialog dialog = new ZlInputDialog(activity,
                        activity.getString(R.string.order_amount),
                        activity.getString(R.string.please_input_order_amount),
                        null, true, 8, true);
                dialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                dialog.setDecimalPoint(true);
                dialog.setNegativeButton(R.string.cancel, null);
                dialog.setPositiveButton(R.string.confirm, new AmountInputClickListener(this, 0));
                dialog.show();
                return -1;
            }
        }


        // Checked only after the nodeType branches, so ONLINE_PAY, OFFLINE_PAY and CHANGE_AMOUNT
        // work even without a module id.
        if (moudleId == null) {
            return 0;
        }


        if (button.getFlowStepType() != null) {

            if (Utils.isNullString(currNodeParams)) {
                return 0;
            }

            if (button.getFlowStepType().equalsIgnoreCase(FlowStepType.REMINDER_STEP.getCode())
                    || button.getFlowStepType().equalsIgnoreCase(FlowStepType.SUPERVISE.getCode())) { // 督办

                // currNodeParams is lowercased, so "UNPAID" and "unpaid" match alike; any other
                // value falls through to return 0.
                switch (currNodeParams.toLowerCase()) {
                    case "unpaid":
                        requestPayInfo(activity, orderId);
                        return 1;
                    case "paid": // 已支付
                        if (offlinePayDialog == null) {
                            offlinePayDialog = new AlertDialog.Builder(activity)
                                    .setMessage(offlinePayInfo)
                                    .setPositiveButton(R.string.confirm, null)
                                    .create();
                        }
                        offlinePayDialog.show();
                        return 1;
                }
            } else if (button.getFlowStepType().equalsIgnoreCase(FlowStepType.NO_STEP.getCode())) {


                // Reached only when nodeType is none of the three kinds handled above.
                if (CHARGER_OFFLINE_PAY.equalsIgnoreCase(nodeType)) {
                    // 获取线下付款方式列表
                    RestRequestBase request = new ListOfflinePaymentTypeRequest(activity);
                    request.setRestCallback(this);
                    request.setId(REQUEST_LIST_OFFLINE_PAY_TYPE);
                    RestRequestManager.addRequest(request.call(), this);
                    return -1;
                }

                // Only "unpaid" opens the amount dialog (mode 1); any other state returns 0.
                switch (currNodeParams.toLowerCase()) {
                    case "unpaid":
                        // 修改金额
                        ZlInputDialog dialog = new ZlInputDialog(activity,
                                activity.getString(R.string.order_amount),
                                activity.getString(R.string.please_input_order_amount),
                                null, true, 8, true);
                        dialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                        dialog.setDecimalPoint(true);
                        dialog.setNegativeButton(R.string.cancel, null);
                        dialog.setPositiveButton(R.string.confirm, new AmountInputClickListener(this, 1));
                        dialog.show();
                        return -1;
                }
            }
        }

        return 0;
    }

    /**
     * Attaches the option-click handler to the panel; fragments other than
     * SingleSwitchStringPanelFragment get no callback.
     */
    public static void bindPanelCallback(final OnReservationWorkflowButtonListener listener,
                                         final List<String> nameList, final List<OfflinePaymentTypeDTO> dtoList,
                                         BasePanelFragment fragment) {
        if (fragment instanceof SingleSwitchStringPanelFragment) {
            ((SingleSwitchStringPanelFragment) fragment).setCallback(new BaseSingleSwitchPanelHalfFragment.Callback<String>() {
                @Override
                public void onClear() {

                }

                @Override
                public void onClick(String option) {
                    // The option is matched by its text, so with duplicate channel names indexOf
                    // picks the first DTO; an unknown option gives -1 and sends nothing.
                    int index = nameList.indexOf(option);
                    if (index > -1) {
                        OfflinePaymentTypeDTO offlinePaymentTypeDTO = dtoList.get(index);
                        GetRentalBillPayInfoCommand cmd = new GetRentalBillPayInfoCommand();
                        cmd.setId(listener.orderId);
                        // The chosen channel's name goes in as clientAppName and its code as
                        // paymentType, for the order parsed on the last click.
                        cmd.setClientAppName(offlinePaymentTypeDTO.getChannelName());
                        cmd.setPaymentType(offlinePaymentTypeDTO.getChannelCode());
                        RestRequestBase request = new OfflinePayRequest(listener.activity, cmd);
                        request.setRestCallback(listener);
                        request.setId(REQUEST_ID_OFFLINE_PAY);
                        RestRequestManager.addRequest(request.call(), listener);
                    }
                }
            });
        }
    }


    /**
     * Holds the parallel name and DTO lists until the panel fragment is shown, then hands them to
     * bindPanelCallback.
     */
    private static final class OfflinePayPanelShowListener implements PanelHalfDialog.OnShowPanelFragmentListener {
        private final List<String> nameList;
        private final List<OfflinePaymentTypeDTO> dtoList;
        private final OnReservationWorkflowButtonListener listener;


        public OfflinePayPanelShowListener(OnReservationWorkflowButtonListener listener,
                                           List<String> nameList,
                                           List<OfflinePaymentTypeDTO> dtoList) {
            this.nameList = nameList;
            this.dtoList = dtoList;
            this.listener = listener;
        }

        @Override
        public void onShowPanelFragment(BasePanelFragment fragment) {
            bindPanelCallback(listener,
                    this.nameList, this.dtoList,
                    fragment);
        }
    }
}
