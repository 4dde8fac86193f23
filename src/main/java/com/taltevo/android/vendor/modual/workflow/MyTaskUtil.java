package com.taltevo.android.vendor.modual.workflow;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.vendor.modual.workflow.module.MyTaskSectionList;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.rest.flow.FlowCaseUserDTO;

import java.util.List;

/**
 * Helpers for flow case tasks.
 */
public class MyTaskUtil {

    /**
     * Colour of the status bar of a flow case: running cases in the theme colour, suspended ones
     * orange, aborted ones red, finished, invalid or unknown ones grey.
     */
    public static int getFlowCaseStatusColor(Byte status) {
        FlowCaseStatus flowCaseStatus = FlowCaseStatus.fromCode(status);
        // Grey stays for every status the switch does not name, and when fromCode gives null.
        int colorRes = R.color.sdk_color_gray_light;
        if (flowCaseStatus != null) {
            switch (flowCaseStatus) {
                case PROCESS:
                    colorRes = R.color.sdk_color_theme;
                    break;
                case SUSPEND:
                    colorRes = R.color.sdk_color_orange;
                    break;
                case ABSORTED:
                    colorRes = R.color.sdk_color_red;
                    break;
                default:
                    break;
            }
        }
        // Uses the application context, so callers need no activity.
        return ContextCompat.getColor(ModuleApplication.getContext(), colorRes);
    }

    /**
     * Whether the user with the given id is among the processors of the current node.
     */
    public static boolean isUserCurrentNodeProcessor(List<FlowCaseUserDTO> processors, long uid) {
        if (processors == null) {
            return false;
        }
        for (FlowCaseUserDTO processor : processors) {
            // getUserId() is a Long: it is checked for null first because == against the long uid
            // unboxes it, so values are compared.
            if (processor != null && processor.getUserId() != null && processor.getUserId() == uid) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty section column in the colours of the other section switchers: the selected entry in
     * the theme colour.
     */
    public static MyTaskSectionList createSectionListRank(Context context) {
        MyTaskSectionList sectionList = new MyTaskSectionList();
        sectionList.listBackgroundColor = ContextCompat.getColor(context, R.color.sdk_color_001);
        // 0 as a colour int is fully transparent, so unselected items have no fill.
        sectionList.defaultItemColor = 0;
        sectionList.defaultTextColor = ContextCompat.getColor(context, R.color.sdk_color_black_light);
        // Selected items are marked by text colour only; their background stays transparent.
        sectionList.selectedItemColor = ContextCompat.getColor(context, android.R.color.transparent);
        sectionList.selectedTextColor = ContextCompat.getColor(context, R.color.sdk_color_theme);
        return sectionList;
    }
}
