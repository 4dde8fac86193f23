/*
 * Contract for a module's handler of workflow button taps. onWorkflowButtonClick inspects the
 * button and the flow case object, then returns one of the OperationType codes below, which tells
 * the caller how to continue.
 */
package com.taltevo.android.vendor.modual.workflow.independent.listener;

import androidx.annotation.IntDef;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.rest.flow.FlowButtonDTO;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 工作流按钮点击, 目前按钮的处理分为业务方和工作流一侧业务, 该接口主要处理工作流一侧的业务
 */
public interface BaseOnWorkflowButtonListener {

    //其它
    int OTHERS = -1;
    //通用
    int GENERAL = 0;
    //业务
    int BUSINESS = 1;
    //不弹征询框的通用
    int GENERAL_NOT_DIALOG = 2;
    //不弹征询框
    int BUSINESS_NOT_DIALOG = 3;
    //版本过低, 提示升级
    int VERSION_LOW_TIP_UPGRADLE = 4;

    /**
     * Source-only annotation that limits int values to the six codes declared above.
     */
    @IntDef({GENERAL, BUSINESS, OTHERS, GENERAL_NOT_DIALOG, VERSION_LOW_TIP_UPGRADLE, BUSINESS_NOT_DIALOG})
    @Retention(RetentionPolicy.SOURCE)
    @interface OperationType {

    }

    int onWorkflowButtonClick(BaseFragmentActivity activity, FlowButtonDTO buttonDTO, Object object);

}
