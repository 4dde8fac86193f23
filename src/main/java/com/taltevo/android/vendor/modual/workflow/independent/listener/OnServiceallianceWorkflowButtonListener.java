/*
 * Handles workflow buttons on service-alliance flow cases. A button whose param is one of the two
 * form-router strings opens the approval screen for the case's current node. A NEW_EVENT node
 * opens the new-event page, but only when customObject has enableProvider set to true.
 * startApprovalActivity builds the approval Bundle from either the node's form config or its form
 * version and origin id.
 */
package com.taltevo.android.vendor.modual.workflow.independent.listener;

import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceNewEventFragment;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldsConfigDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.FlowButtonDTO;
import com.taltevo.rest.flow.FlowCaseBriefDTO;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;
import com.taltevo.rest.flow.FlowLaneLogDTO;
import com.taltevo.rest.flow.FlowNodeLogDTO;
import com.taltevo.rest.flow.FlowStepType;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 服务联盟工作流按钮处理
 * <p>
 * 表单节点跳转审批页面，NEW_EVENT 节点在存在 provider 时新建事项
 */
public class OnServiceallianceWorkflowButtonListener implements BaseOnWorkflowButtonListener {
    private static final String VALUE_NEW_EVENT = "NEW_EVENT";


    /**
     * Does nothing for a null node. Form relation type 2 takes version, origin, module and
     * organization from the node's form config and sends only its config id; any other type sends
     * the node's own formVersion and formOriginId.
     */
    public final void startApprovalActivity(BaseFragmentActivity activity, FlowNodeLogDTO currentNodeLog,
                                            Long organizationId, Long flowUserId, String flowUserName, Long flowCaseId,
                                            Long referId, String referType, String ownerType) {

        if (currentNodeLog != null) {
            Byte formRelationType = currentNodeLog.getFormRelationType();
            Long formVersion = 0L;
            Long formOriginId = 0L;

            // A NullPointerException from the block below shows the "please config form" toast
            // instead of crashing. It can come from a null formRelationType, a null form config,
            // or a null Long unboxed by putLong.
            try {
                String moduleType = "";
                Long moduleId = 0L;
                Long formFieldsConfigId = 0L;

                if (formRelationType == 2) {//表单配置
                    GeneralFormFieldsConfigDTO formConfig = currentNodeLog.getFormConfigDTO();
                    formVersion = formConfig.getFormVersion();
                    formOriginId = formConfig.getFormOriginId();
                    moduleId = formConfig.getModuleId();
                    moduleType = formConfig.getModuleType();
                    organizationId = formConfig.getOrganizationId();
                    formFieldsConfigId = formConfig.getId();
                } else {
                    formVersion = currentNodeLog.getFormVersion();
                    formOriginId = currentNodeLog.getFormOriginId();
                }

                Bundle bundle = new Bundle();
                bundle.putLong("ownerId", flowUserId);
                bundle.putLong("sourceId", referId);
                bundle.putString("sourceType", referType);
                bundle.putString("ownerType", ownerType);
                bundle.putString("displayName", flowUserName);
                bundle.putLong("flowCaseId", flowCaseId);
                bundle.putLong("moduleId", moduleId);
                bundle.putLong("OrganizationId", organizationId);
                bundle.putString("moduleType", moduleType);

                if (formRelationType == 2) {
                    bundle.putLong("formFieldsConfigId", formFieldsConfigId);
                } else {
                    bundle.putLong("formVersion", formVersion);
                    bundle.putLong("formOriginId", formOriginId);
                }

                Intent intent = new Intent();
                // The activity is named by class string, so it is resolved only when it starts;
                // 100 is the request code the host sees in onActivityResult.
                intent.setClassName(activity, "com.taltevo.android.vendor.module.approval.activity.ApprovalActivity");
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 100);
            } catch (NullPointerException e) {
                ToastManager.showToastShort(activity, R.string.please_config_form);
                e.printStackTrace();
            }
        }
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

        String param = button.getParam();
        String nodeType = null;
        if (!Utils.isNullString(param)) {
            try {
                // The router params are plain strings, not JSON, so parsing them throws; the
                // exception is caught, nodeType stays null and param is kept for the checks below.
                JSONObject jsonObject = new JSONObject(param);
                nodeType = jsonObject.getString("nodeType");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            param = "";
        }

        // A button goes on only if it has a nodeType or a router param. Example: param
        // "form_router_with_next_step" passes with a null nodeType.
        if (Utils.isNullString(nodeType) && !param.equals("flow_node_form_router") && !param.equals("form_router_with_next_step")) {
            return 0;
        }


        Long flowCaseId;
        Long flowUserId;
        String flowUserName;
        String customObject = null;
        if (flowCaseObject instanceof FlowCaseBriefDTO) {
            FlowCaseBriefDTO flowCaseBriefDTO = (FlowCaseBriefDTO) flowCaseObject;
            flowCaseId = flowCaseBriefDTO.getId();
            customObject = flowCaseBriefDTO.getCustomObject();
            flowUserId = flowCaseBriefDTO.getOwnerId();
            flowUserName = flowCaseBriefDTO.getTitle();
        } else {
            FlowCaseDetailDTOV2 flowCaseDetailDTO = (FlowCaseDetailDTOV2) flowCaseObject;
            flowCaseId = flowCaseDetailDTO.getId();
            customObject = flowCaseDetailDTO.getCustomObject();
            flowUserId = flowCaseDetailDTO.getOwnerId();
            flowUserName = flowCaseDetailDTO.getTitle();
        }

        if (param.equals("flow_node_form_router") || param.equals("form_router_with_next_step")) {
            // 审批节点
            if (flowCaseObject instanceof FlowCaseDetailDTOV2) {
                FlowCaseDetailDTOV2 detail = (FlowCaseDetailDTOV2) flowCaseObject;
                Long referId = detail.getReferId();
                String referType = detail.getReferType();
                String ownerType = detail.getOwnerType();
                if (CollectionUtils.isNotEmpty(detail.getLanes())) {
                    // Lanes are scanned in order, and the first one with a current node opens the
                    // approval screen; if none has one, the code falls through to the NEW_EVENT
                    // check.
                    for (int i = 0; i < detail.getLanes().size(); i++) {
                        FlowLaneLogDTO laneLogDTO = detail.getLanes().get(i);
                        if (laneLogDTO == null)
                            continue;
                        FlowNodeLogDTO currentNodeLog = laneLogDTO.getCurrentNode();
                        if (currentNodeLog != null) {
                            startApprovalActivity(activity, currentNodeLog, detail.getOrganizationId(), flowUserId, flowUserName,
                                    flowCaseId, referId, referType, ownerType);
                            return -1;
                        }
                    }
                }
            } else if (flowCaseObject instanceof FlowCaseBriefDTO) {
                FlowCaseBriefDTO brief = (FlowCaseBriefDTO) flowCaseObject;
                Long referId = brief.getReferId();
                String referType = brief.getReferType();
                String ownerType = brief.getOwnerType();
                if (brief.getCurrentLane() != null) {
                    FlowLaneLogDTO currentLane = brief.getCurrentLane();
                    if (currentLane != null) {
                        // The brief case's current node may be null, in which case
                        // startApprovalActivity does nothing but -1 is still returned.
                        startApprovalActivity(activity, currentLane.getCurrentNode(), brief.getOrganizationId(), flowUserId, flowUserName,
                                flowCaseId, referId, referType, ownerType);
                        return -1;
                    }
                }
            }
        }
        if (VALUE_NEW_EVENT.equalsIgnoreCase(nodeType) && !Utils.isNullString(customObject)) {
            // 存在 provider 时才允许新建事项
            try {
                JSONObject jsonObject = new JSONObject(customObject);
                // enableProvider is read as an int and cast to byte; a missing key throws
                // JSONException, caught below, and the method then returns -1.
                TrueOrFalseFlag falseFlag = TrueOrFalseFlag.fromCode((byte) jsonObject.getInt("enableProvider"));
                if (falseFlag == TrueOrFalseFlag.TRUE) {
                    ServiceAllianceNewEventFragment.actionActivityForResult(activity, flowCaseId);
                    return 1;
                } else {
                    ToastManager.show(activity, R.string.cannot_operation_without_config_params);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Any click past the guards that opens nothing, such as a disabled provider or a router
        // case with no node, still returns -1.
        return -1;
    }
}
