package com.taltevo.android.vendor.modual.workflow.independent.view;

import android.content.Context;
import android.os.Bundle;

/**
 * 申请进度详情顶部的案例信息, 按默认样式列出案例字段
 */
public class ApplyProgressDetailsTopView extends DefaultCaseInfoView {

    /**
     * Adds nothing to DefaultCaseInfoView; the bundle is passed straight through.
     */
    public ApplyProgressDetailsTopView(Context context, Bundle bundle) {
        super(context, bundle);
    }
}
