package com.taltevo.android.vendor.modual.workflow.independent.view;

import android.content.Context;
import android.os.Bundle;

/**
 * 视频告警流程的案例信息, 按默认样式列出案例字段
 */
public class VideAlarmView extends DefaultCaseInfoView {

    /**
     * Adds nothing to DefaultCaseInfoView; the bundle is passed straight through.
     */
    public VideAlarmView(Context context, Bundle bundle) {
        super(context, bundle);
    }
}
