package com.taltevo.android.vendor.modual.workflow.independent.listener;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.rest.flow.FlowButtonDTO;

/**
 * 物品搬迁工作流按钮处理: 搬迁按钮都走通用流程
 */
public class OnRelocationWorkflowButtonListener implements BaseOnWorkflowButtonListener {

    @Override
    public int onWorkflowButtonClick(BaseFragmentActivity activity, FlowButtonDTO buttonDTO, Object object) {
        // Every button, whatever its step type, takes the general handling.
        return GENERAL;
    }
}
