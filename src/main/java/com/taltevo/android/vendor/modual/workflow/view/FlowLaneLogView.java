/*
 * Builds a vertical list of lanes, one FlowLaneLogItemView per FlowLaneLogDTO. getView lazily
 * creates the container and setLogNode fills it, choosing each lane's NodeType and connector
 * visibility. The rows are kept in itemViews so that showContent and hideContent can expand or
 * collapse them together. If getView cannot build a container, setLogNode does nothing.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.taltevo.rest.flow.FlowLaneLogDTO;

import java.util.ArrayList;
import java.util.List;

public class FlowLaneLogView {

    public Activity activity;
    public LinearLayout container;
    public long contentWidth;
    public String notifyTextRemark;
    public ArrayList<FlowLaneLogItemView> itemViews;

    public FlowLaneLogView(Activity activity, Long contentWidth, String notifyTextRemark) {
        itemViews = new ArrayList<>();
        this.activity = activity;
        // A null width is stored as -1 and passed unchanged to each row.
        this.contentWidth = (contentWidth != null ? contentWidth : -1);
        this.notifyTextRemark = notifyTextRemark;
    }

    public View getView() {
        // Created once. This returns null while no container exists and the activity is null or
        // finishing.
        if (container == null && activity != null && !activity.isFinishing()) {
            LinearLayout flow_hvscroll = new LinearLayout(activity);
            flow_hvscroll.setOrientation(LinearLayout.VERTICAL);
            container = flow_hvscroll;
        }
        return container;
    }


    /**
     * Collapses every row except those whose lane is flagged current, which are fully expanded.
     */
    public void hideContent() {
        int mCount = itemViews.size();
        for (int i = 0; i < mCount; i++) {
            FlowLaneLogItemView logItemView = itemViews.get(i);
            if(logItemView.isCurrentNodeId()){
                logItemView.showContent();
            }else {
                logItemView.hideContent();
            }


        }
    }


    /**
     * logNodes and its elements must be non-null. On a second call the old rows are removed before
     * new ones are built.
     */
    public void setLogNode(List<FlowLaneLogDTO> logNodes) {
        if (container == null) {
            getView();
        } else {
            container.removeAllViews();
            itemViews.clear();
        }

        if(container == null){
            return;
        }

        // Becomes true once a lane with a positive current flag is added. Later lanes that are not
        // rejected, terminated or first then become NOT_YET.
        boolean isSetCurrentNode = false;

        FlowLaneLogItemView itemView = null;
        int size = logNodes.size();
        for (int i = 0; i < size; i++) {
            FlowLaneLogDTO flowLaneLogDTO = logNodes.get(i);

            byte isCurrentNode = flowLaneLogDTO.getIsCurrentLane() == null ? 0 : flowLaneLogDTO.getIsCurrentLane();
            byte isReject = flowLaneLogDTO.getIsRejectLane() == null ? 0 : flowLaneLogDTO.getIsRejectLane();
            byte isTerminate = flowLaneLogDTO.getIsAbsortLane() == null ? 0 : flowLaneLogDTO.getIsAbsortLane();


            FlowLaneLogItemView.NodeType nodeType;
            // Priority: rejected, then terminated, then START at index 0, then current or passed.
            // Example: four lanes with the current flag at index 2 give START, PASSED, CURRENT,
            // NOT_YET. A current flag on the last lane gives PASSED. Here only a flag equal to 1
            // counts, while expansion below uses any positive value.
            if(1 == isReject){ //驳回
                nodeType = FlowLaneLogItemView.NodeType.REJECTED;
            }else if(1 == isTerminate){ // 终止
                nodeType =  FlowLaneLogItemView.NodeType.TERMINATED;
            }else{
                if(i == 0){ //开始
                    nodeType =  FlowLaneLogItemView.NodeType.START;
                }else {
                    //未办/已办
                    nodeType = isSetCurrentNode ? FlowLaneLogItemView.NodeType.NOT_YET : FlowLaneLogItemView.NodeType.PASSED;
                    if(1 == isCurrentNode){ //当前
                        if(i == size - 1){
                            nodeType =  FlowLaneLogItemView.NodeType.PASSED;
                        }else {
                            nodeType =  FlowLaneLogItemView.NodeType.CURRENT;
                        }
                    }
                }
            }

            itemView = new FlowLaneLogItemView(activity, container, flowLaneLogDTO, contentWidth, notifyTextRemark, nodeType);
            Byte cur = flowLaneLogDTO.getIsCurrentLane();
            if (cur != null && cur > 0) {
                itemView.showContent();
                isSetCurrentNode = true;
            }else {
                itemView.hideContent();
            }
            // The first row hides the connector before its marker and the last row hides the one
            // after it, so the line starts and ends at a marker.
            if(i == 0){
                itemView.hiddenHeadLine();
            }else {
                itemView.showHeadLine();
            }

            View view = itemView.getView();
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            if(i == size - 1){
                itemView.hideLine();
            }
            itemViews.add(itemView);
        }
    }

    public void showContent() {
        int mCount = itemViews.size();
        for (int i = 0; i < mCount; i++) {
            FlowLaneLogItemView logItemView = itemViews.get(i);
            logItemView.showContent();
        }
    }
}
