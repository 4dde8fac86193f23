/*
 * Handles workflow buttons for device management cases. A no-step button whose param JSON has
 * nodeType DEVICE_MANAGEMENT_REQUEST_MATERIAL returns OTHERS, and opens the goods receive screen
 * with the community, organization, case and current node ids when the case has a custom object.
 * Every other button returns GENERAL.
 */
package com.taltevo.android.vendor.modual.workflow.independent.listener;

import android.app.Activity;
import android.text.TextUtils;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.goodsreceive.activity.GoodsReceiveActivity;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.propertymgr.rest.device_management.DeviceManagementFlowCaseCustomDTO;
import com.taltevo.rest.flow.FlowButtonDTO;
import com.taltevo.rest.flow.FlowCaseBriefDTO;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;
import com.taltevo.rest.flow.FlowStepType;

/**
 * 设备管理按钮点击事件
 * 处理流程节点中自定义的按钮事件
 */
public class OnDeviceManagementWorkflowButtonListener implements BaseOnWorkflowButtonListener {
    public Activity activity;

    @Override
    public int onWorkflowButtonClick(BaseFragmentActivity activity, FlowButtonDTO buttonDTO, Object object) {
        // The activity is stored before the null checks, so even a click with a missing button or
        // case replaces it.
        this.activity = activity;
        if (buttonDTO == null)
            return GENERAL;

        if (object == null) {
            return GENERAL;
        }

        // The node type is read from the "nodeType" key of the button's param JSON; a parse
        // failure is printed and leaves it null.
        String params = buttonDTO.getParam();
        String nodeType = null;
        if (!Utils.isNullString(params)) {
            JSONObject jObject;
            try {
                jObject = new JSONObject(params);
                nodeType = jObject.getString("nodeType");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String customObject = null;
        Long flowCaseId = null;
        Long currentNodeId = null;
        // The case object must be a FlowCaseBriefDTO or a FlowCaseDetailDTOV2; any other type
        // fails the cast.
        if (object instanceof FlowCaseBriefDTO) {
            FlowCaseBriefDTO flowCaseBriefDTO = (FlowCaseBriefDTO) object;
            customObject = flowCaseBriefDTO.getCustomObject();
            flowCaseId = flowCaseBriefDTO.getId();
            currentNodeId = flowCaseBriefDTO.getCurrentNodeId();
        } else {
            FlowCaseDetailDTOV2 flowCaseDetailDTOV2 = (FlowCaseDetailDTOV2) object;
            customObject = flowCaseDetailDTOV2.getCustomObject();
            flowCaseId = flowCaseDetailDTOV2.getId();
            currentNodeId = flowCaseDetailDTOV2.getCurrentNodeId();
        }

        FlowStepType flowStepType = FlowStepType.fromCode(buttonDTO.getFlowStepType());
        // 如果nodeType还是null，那么应该直接返回
        if (FlowStepType.NO_STEP == flowStepType && !Utils.isNullString(nodeType)) {
            if (nodeType.equalsIgnoreCase("DEVICE_MANAGEMENT_REQUEST_MATERIAL")) {
                if (!TextUtils.isEmpty(customObject)) {
                    // Any failure while parsing the custom object or opening the screen, including
                    // a null parsed object, is printed and swallowed, and the method still returns
                    // OTHERS.
                    try {
                        DeviceManagementFlowCaseCustomDTO flowCustomDTO = GsonHelper.fromJson(customObject, DeviceManagementFlowCaseCustomDTO.class);
                        GoodsReceiveActivity.actionActivity(this.activity, flowCustomDTO.getCommunityId(),  flowCustomDTO.getOrganizationId(), flowCaseId, currentNodeId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return OTHERS;
            }
        }

        return GENERAL;
    }


}
