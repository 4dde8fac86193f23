/*
 * Stacks one FlowLogItemView per workflow node in a vertical LinearLayout to form a case's history
 * timeline. setLogNode rebuilds the list, colors each circle and decides which nodes show their
 * logs. It keeps the items in itemViews so showContent and hideContent can later expand every node
 * or collapse all but the current one. getView creates the container lazily, and setLogNode calls
 * it so the container exists before rows are added.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.rest.flow.FlowNodeLogDTO;

import java.util.ArrayList;
import java.util.List;

public class FlowLogView {

    public Activity activity;

    public long caseId;

    public String sourceKey;

    public LinearLayout container;

    public ArrayList<FlowLogItemView> itemViews;

    public FlowLogView(Activity activity, Long flowCaseId, String moduleUrl) {
        itemViews = new ArrayList<>();

        this.activity = activity;
        // A null case id is stored as -1 because the field is a primitive long.
        this.caseId = flowCaseId == null ? -1 : flowCaseId;
        this.sourceKey = moduleUrl;
    }

    /**
     * The first call creates the container. Later calls clear both the container and itemViews so
     * the two stay in step. nodeLogs must not be null because its size is read directly.
     */
    public void setLogNode(List<FlowNodeLogDTO> nodeLogs) {
        if (container == null) {
            getView();
        } else {
            container.removeAllViews();
            itemViews.clear();
        }

        boolean isFoundCurrentId = false;
        int length = nodeLogs.size();
        for (int i = 0; i < length; ++i) {
            FlowNodeLogDTO nodeLog = nodeLogs.get(i);
            FlowLogItemView logItemView = new FlowLogItemView(activity, nodeLog, caseId, sourceKey);
            // The flag is set only after coloring, so nodes up to and including the first current
            // node get sdk_color_062 and every later node gets sdk_color_003. For example, with
            // the current node at index 1 of 3, indices 0 and 1 get 062 and index 2 gets 003.
            if (isFoundCurrentId) {
                logItemView.setCircleColor(activity.getResources().getColor(R.color.sdk_color_003));
            } else {
                logItemView.setCircleColor(activity.getResources().getColor(R.color.sdk_color_062));
            }

            Byte flag = nodeLog.getIsCurrentNode();
            if (flag != null && flag > 0) {
                logItemView.showContent();
                isFoundCurrentId = true;
            } else {
                logItemView.hideContent();
            }

            View view = logItemView.getView();
            container.addView(view);

            // Only the last node loses its connector line.
            if (i == length - 1) {
                logItemView.hideLine();
            }

            itemViews.add(logItemView);
        }
    }

    public View getView() {
        if (container == null) {
            container = new LinearLayout(activity);
            container.setOrientation(LinearLayout.VERTICAL);
        }
        return container;
    }

    public void showContent() {
        int size = itemViews.size();
        for (int i = 0; i<size; i++) {
            FlowLogItemView itemView = itemViews.get(i);
            itemView.showContent();
        }
    }

    /**隐藏除了正在进行中的节点外的总日志内容**/
    public void hideContent() {
        int size = itemViews.size();
        FlowLogItemView itemView;
        for (int i = 0; i<size; i++) {
            itemView = itemViews.get(i);
            if (itemView.isCurrentNodeId()) {
                itemView.showContent();
            } else {
                itemView.hideContent();
            }
        }
    }
}
