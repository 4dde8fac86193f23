package com.taltevo.android.vendor.modual.workflow.independent.listener;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.rest.flow.FlowButtonDTO;

/**
 * 物业报修工作流按钮处理: 报修按钮都走通用流程, 没有发起支付时订单号为空
 */
public class OnPropertyRepairWorkflowButtonListener implements BaseOnWorkflowButtonListener {
    /**
     * Public and never assigned in this class, so getOrderNo returns null until something sets it.
     */
    public String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    @Override
    public int onWorkflowButtonClick(BaseFragmentActivity activity, FlowButtonDTO buttonDTO, Object object) {
        // Every button takes the general handling.
        return GENERAL;
    }
}
