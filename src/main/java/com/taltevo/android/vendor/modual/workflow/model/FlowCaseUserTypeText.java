package com.taltevo.android.vendor.modual.workflow.model;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.rest.flow.FlowUserType;

/**
 * The name of the role a user has in a flow case; an unknown role is shown as "other".
 */
public enum FlowCaseUserTypeText {
    /**
     * NO_USER is also the fallback for any unmatched type, which is why it shows the "other" text.
     */
    NO_USER(FlowUserType.NO_USER, R.string.flow_user_group_other),
    APPLIER(FlowUserType.APPLIER, R.string.workflow_user_role_applier),
    PROCESSOR(FlowUserType.PROCESSOR, R.string.workflow_user_role_processor),
    SUPERVISOR(FlowUserType.SUPERVISOR, R.string.task_supervisor);

    private final FlowUserType type;
    private final int textRes;

    FlowCaseUserTypeText(FlowUserType type, int textRes) {
        this.type = type;
        this.textRes = textRes;
    }

    public String getText() {
        // Looked up on every call, not cached.
        return ModuleApplication.getContext().getString(textRes);
    }

    /**
     * Scans the four constants. A null type, or any type without its own constant, maps to
     * NO_USER.
     */
    public static FlowCaseUserTypeText fromType(FlowUserType type) {
        for (FlowCaseUserTypeText value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return NO_USER;
    }

    /**
     * The code is first mapped with FlowUserType.fromCode. Whatever that returns, if it is not one
     * of the four types the result is NO_USER.
     */
    public static FlowCaseUserTypeText fromType(String code) {
        return fromType(FlowUserType.fromCode(code));
    }
}
