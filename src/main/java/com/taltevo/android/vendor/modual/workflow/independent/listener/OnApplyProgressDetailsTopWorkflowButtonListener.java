/*
 * Handles workflow buttons on the parking application progress detail screen.
 * onWorkflowButtonClick reads a node type, from the case's current node parameters for an abort
 * step or from the button's JSON param for a no-step button. It then opens the payment, rejection
 * or resubmission flow and returns an OperationType code. Resubmission is asynchronous: the case
 * ids and lot id are kept in fields and a parking-lot list request is sent with this object as its
 * callback. onRestComplete later finds the lot and opens the card choice screen, using the
 * activity stored by the click.
 */
package com.taltevo.android.vendor.modual.workflow.independent.listener;

import android.text.TextUtils;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.rest.techpark.park.ListParkingLotsRequest;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.activity.ParkApplyChargeActivity;
import com.taltevo.android.vendor.modual.park.apply.ApplyCardChooseActivity;
import com.taltevo.android.vendor.modual.park.apply.ParkingApplyRejectActivity;
import com.taltevo.android.vendor.modual.park.bean.PaymentConfirmParameter;
import com.taltevo.android.vendor.modual.park.model.NodeParam;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ListParkingLotsCommand;
import com.taltevo.parking.rest.parking.ParkingCardRequestDTO;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.rest.parking.ParkingOwnerType;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingLotsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowButtonDTO;
import com.taltevo.rest.flow.FlowCaseBriefDTO;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;
import com.taltevo.rest.flow.FlowStepType;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 下面提到的 关联业务 为 正在申请 详情左上角的状态所关联业务
 */
public class OnApplyProgressDetailsTopWorkflowButtonListener implements BaseOnWorkflowButtonListener, RestCallback {
    public Long referId;       //关联业务id
    public Long flowCaseId;    //流程id
    public Long parkingLotId;  //停车场id, 请求返回后用于查找对应停车场
    /**
     * Set on each click and read by the REST callbacks; while it is null, the callbacks skip
     * progress display and navigation.
     */
    public BaseFragmentActivity activity;

    /**
     * Requests the parking-lot list for a community owner, and the response is handled in
     * onRestComplete. The target id is stored before the null check, and a null id shows a toast
     * and sends no request.
     */
    public void listParkingLots(Long parkingLotId, Long ownerId, BaseFragmentActivity activity) {
        this.parkingLotId = parkingLotId;
        if (null == parkingLotId) {
            ToastManager.showToastShort(ModuleApplication.getContext(), activity.getString(R.string.park_has_not_exist));
            return;
        }

        ListParkingLotsCommand cmd = new ListParkingLotsCommand();
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        cmd.setOwnerId(ownerId);

        ListParkingLotsRequest request = new ListParkingLotsRequest(activity, cmd);
        // Registering this object routes the response, the error and the state changes back to the
        // callback methods below.
        request.setRestCallback(this);
        activity.executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ParkingListParkingLotsRestResponse res = (ParkingListParkingLotsRestResponse) response;
        List<ParkingLotDTO> parkingLots = res.getResponse();

        ParkingLotDTO currentParkingLot = null;

        if (CollectionUtils.isNotEmpty(parkingLots)) {
            Iterator<ParkingLotDTO> iterator = parkingLots.iterator();
            while (iterator.hasNext()) {
                ParkingLotDTO dto = iterator.next();
                // Takes the first lot whose id equals the stored parkingLotId. An empty or null
                // list leaves currentParkingLot null, which leads to the not-exist toast.
                if (dto.getId().equals(parkingLotId)) {
                    currentParkingLot = dto;
                    break;
                }
            }
        }

        // Without an activity no toast or navigation is possible, so the response is consumed
        // silently.
        if (activity == null) {
            return true;
        }

        if (null == currentParkingLot) {
            ToastManager.showToastShort(ModuleApplication.getContext(), activity.getString(R.string.park_has_not_exist));
            return true;
        }

        // 保存省份和城市
        if (!Utils.isNullString(currentParkingLot.getProvince())) {
            // Saved under the plate_number_province and plate_number_city preference keys. An
            // empty value leaves any previously saved value untouched.
            BasePreferences.saveString(activity, "plate_number_province", currentParkingLot.getProvince());
        }
        if (!Utils.isNullString(currentParkingLot.getCity())) {
            BasePreferences.saveString(activity, "plate_number_city", currentParkingLot.getCity());
        }


        // 保存当前申请的flowCaseId
        ParkUtil.saveApplyFlowCaseId(activity, flowCaseId);

        // Opens the card choice screen for the matched lot, with the related business id recorded
        // by the click.
        ApplyCardChooseActivity.actionActivity(activity, currentParkingLot, referId);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDesc) {
        ToastManager.showToastShort(ModuleApplication.getContext(), errorDesc);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // Shows the activity's progress while the request runs and hides it when the request
        // finishes or quits; other states are ignored.
        switch (restState) {
            case RUNNING:
                if (activity == null) {
                    return;
                }
                activity.showProgress();
                break;
            case QUIT:
            case DONE:
                if (activity == null) {
                    return;
                }
                activity.hideProgress();
                break;
        }
    }

    @Override
    public int onWorkflowButtonClick(BaseFragmentActivity activity, FlowButtonDTO buttonDTO, Object object) {
        // A missing button or case object returns GENERAL before the activity is stored, so such a
        // click does not replace an earlier activity.
        if (buttonDTO == null)
            return GENERAL;

        if (object == null) {
            return GENERAL;
        }

        this.activity = activity;

        FlowStepType type = FlowStepType.fromCode(buttonDTO.getFlowStepType());
        boolean isAbsort = FlowStepType.ABSORT_STEP.equals(type);
        String customObject = null;
        String currNodeParams = null;
        String nodeType = null;
        Long originAppId = null;
        // The case object must be a FlowCaseBriefDTO or a FlowCaseDetailDTOV2; any other type
        // fails the cast. referId and flowCaseId go into fields because the payment, rejection and
        // resubmission paths and the later REST response use them.
        if (object instanceof FlowCaseBriefDTO) {
            FlowCaseBriefDTO flowCaseBriefDTO = (FlowCaseBriefDTO) object;
            customObject = flowCaseBriefDTO.getCustomObject();
            referId = flowCaseBriefDTO.getReferId();
            flowCaseId = flowCaseBriefDTO.getId();
            currNodeParams = flowCaseBriefDTO.getCurrNodeParams();
            originAppId = flowCaseBriefDTO.getOriginAppId();
        } else {
            FlowCaseDetailDTOV2 flowCaseDetailDTOV2 = (FlowCaseDetailDTOV2) object;
            customObject = flowCaseDetailDTOV2.getCustomObject();
            referId = flowCaseDetailDTOV2.getReferId();
            flowCaseId = flowCaseDetailDTOV2.getId();
            currNodeParams = flowCaseDetailDTOV2.getCurrNodeParams();
            originAppId = flowCaseDetailDTOV2.getOriginAppId();
        }
        // For an abort step, the node type comes from the case's current node parameters JSON.
        // Missing parameters or a missing node type give GENERAL.
        if (isAbsort) {
            NodeParam nodeParam = GsonHelper.fromJson(currNodeParams, NodeParam.class);
            if (nodeParam == null || nodeParam.getNodeType() == null) {
                return GENERAL;
            }
            nodeType = nodeParam.getNodeType();
        } else if (FlowStepType.NO_STEP.equals(type)) {
            String params = buttonDTO.getParam();
            if (!Utils.isNullString(params)) {
                JSONObject jObject = null;
                try {
                    jObject = new JSONObject(params);
                    nodeType = jObject.getString("nodeType");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            return GENERAL;
        }

        // 如果nodeType还是null，那么应该直接返回
        if (Utils.isNullString(nodeType))
            return GENERAL;

        // An abort with node type SUCCEED (in any letter case) and a parsable custom object starts
        // payment with request code 1 and returns BUSINESS_NOT_DIALOG. For example, node type
        // "succeed" with an empty custom object returns GENERAL instead.
        if (isAbsort) {
            //关联业务的处理
            if (!nodeType.equalsIgnoreCase("SUCCEED")) {
                return GENERAL;
            }
            if (TextUtils.isEmpty(customObject))
                return GENERAL;
            ParkingCardRequestDTO cardRequestDTO = GsonHelper.fromJson(customObject, ParkingCardRequestDTO.class);
            if (cardRequestDTO == null)
                return GENERAL;
            PaymentConfirmParameter parameter = new PaymentConfirmParameter();
            parameter.setOwnerType(cardRequestDTO.getOwnerType());
            parameter.setOwnerId(cardRequestDTO.getOwnerId());
            parameter.setParkinglotId(cardRequestDTO.getParkingLotId());
            parameter.setPlateNumber(cardRequestDTO.getPlateNumber());
            // A missing flow id is sent as 0.
            parameter.setFlowId(null == cardRequestDTO.getFlowId() ? 0L : cardRequestDTO.getFlowId().longValue());
            parameter.setRequestId(cardRequestDTO.getId());
            parameter.setCardRequestMonthCount(cardRequestDTO.getCardRequestMonthCount());
            parameter.setCardRequestRechargeType(cardRequestDTO.getCardRequestRechargeType());
            parameter.setCardRequestRuleType(cardRequestDTO.getCardRequestRuleType());
            parameter.setFlowCaseId(flowCaseId);
            ParkApplyChargeActivity.actionActivityForResult(activity, 1, parameter);
            return BUSINESS_NOT_DIALOG;

        } else {
            //拒绝专用
            if (nodeType.equalsIgnoreCase("REFUSE_CARD_REQUEST")) {
                Long buttonId = buttonDTO.getId();
                String buttonName = buttonDTO.getButtonName() == null ? "" : buttonDTO.getButtonName();

                ParkingApplyRejectActivity.actionActivity(activity, referId, buttonId, flowCaseId, buttonName);
                return OTHERS;
            } else if (nodeType.equalsIgnoreCase("RESUBMIT_CARD_REQUEST")) {
                //重新提交处理
                //根据customObject数据 进入ApplyCardChooseActivity 前先请求parkinglot数据(ListParkingLotsRequest)
                if (!TextUtils.isEmpty(customObject)) {

                    if (originAppId != null) {
                        // The origin app id is written to a static field of ParkUtil, which the
                        // rest of the parking module shares.
                        ParkUtil.appId = originAppId;
                    }

                    ParkingCardRequestDTO cardRequestDTO = GsonHelper.fromJson(customObject, ParkingCardRequestDTO.class);
                    if (cardRequestDTO != null) {
                        listParkingLots(cardRequestDTO.getParkingLotId(), cardRequestDTO.getOwnerId(), activity);
                    }
                }
                // Returns OTHERS right away, whether or not a request was sent; the card choice
                // screen opens only later, from onRestComplete.
                return OTHERS;
            }
        }

        // Reached only by a no-step button with an unrecognised node type, such as
        // {"nodeType":"OTHER"}, which gets the low-version code.
        return VERSION_LOW_TIP_UPGRADLE;
    }
}
