package com.taltevo.android.vendor.modual.workflow.independent.view;

import android.content.Context;
import android.os.Bundle;

/**
 * 云安居流程的案例信息, 按默认样式列出案例字段
 */
public class YunAnJuInfoView extends DefaultCaseInfoView {

    /**
     * Adds nothing to DefaultCaseInfoView; the bundle is passed straight through.
     */
    public YunAnJuInfoView(Context context, Bundle bundle) {
        super(context, bundle);
    }
}
