/*
 * Builds the view for one workflow node in a case's history: the node name, an optional postscript
 * label, and one inflated row per event log with its text and time. The constructor inflates the
 * item layout, caches the child views in public fields and calls bindData once. FlowLogView then
 * drives the view through hideContent/showContent, hideLine and setCircleColor. Event rows with a
 * positive subject id or evaluate flag get a right arrow and open either the evaluation screen or
 * the postscript detail screen. The nodeLog field keeps the node given to the constructor, and
 * isCurrentNodeId reads it.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.workflow.EvaluateTaskActivity;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.modual.workflow.PostscriptDetailActivity;
import com.taltevo.rest.flow.FlowEventLogDTO;
import com.taltevo.rest.flow.FlowNodeLogDTO;

import java.util.List;

/**
 * <p>工作流详情环节流转记录</p>
 */

public class FlowLogItemView {

    public Activity activity;

    public View rootView;
    public TextView titleView;
    public TextView postscriptView;
    public LinearLayout logContainer;
    public View lineView;
    public View circleView;

    public FlowNodeLogDTO nodeLog;

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            int viewId = v.getId();
            switch (viewId) {
                default:
                    break;
            }
        }
    };

    public FlowLogItemView(Activity activity, FlowNodeLogDTO nodeLog, Long flowCaseId, String moduleUrl) {
        this.activity = activity;
        this.nodeLog = nodeLog;

        // Inflated with a null parent, so the layout's root layout params are not applied until
        // the caller adds rootView to a container.
        rootView = LayoutInflater.from(activity).inflate(R.layout.item_case_log, null);
        titleView = (TextView) rootView.findViewById(R.id.flow_case_section);
        postscriptView = (TextView) rootView.findViewById(R.id.flow_case_postscript);

        logContainer = (LinearLayout) rootView.findViewById(R.id.log_item);
        circleView = rootView.findViewById(R.id.circle_big);
        lineView = rootView.findViewById(R.id.line);

        postscriptView.setOnClickListener(clickListener);

        // Rows are filled here, before any caller can touch visibility, so the circle color and
        // content visibility that FlowLogView sets later act on rows that already exist.
        bindData(nodeLog);
    }

    /**
     * Fills the title, the postscript visibility and the event rows from the given node. A null
     * node leaves the views unchanged. A null log list leaves the rows from a previous call in
     * place.
     */
    public void bindData(FlowNodeLogDTO nodeLog) {
        if (nodeLog == null) {
            return;
        }

        titleView.setText(nodeLog.getNodeName());

        // The allow-comment flag is a Byte. A null, zero or negative value hides the postscript
        // label with GONE, and any positive value shows it.
        Byte commentFlag = nodeLog.getAllowComment();
        if (commentFlag != null && commentFlag > 0) {
            postscriptView.setVisibility(View.VISIBLE);
        } else {
            postscriptView.setVisibility(View.GONE);
        }

        List<FlowEventLogDTO> logs = nodeLog.getLogs();
        if (logs != null) {
            int size = logs.size();
            // Clearing first keeps a repeated bindData from appending copies of earlier rows.
            logContainer.removeAllViews();
            for (int i = 0; i < size; i++) {
                View item = LayoutInflater.from(activity).inflate(R.layout.item_flow_log_section, null);
                TextView content = (TextView) item.findViewById(R.id.content);
                TextView time = (TextView) item.findViewById(R.id.time);

                final FlowEventLogDTO log = logs.get(i);
                content.setText(log.getLogContent());

                // A null create time is passed to the formatter as epoch 0 rather than skipped. If
                // the formatted text is empty, the time view is hidden with GONE.
                String dateText = DateUtils.getTimeWithOutYearAndMillis(
                        log.getCreateTime() == null ? 0 : log.getCreateTime().getTime());
                if (TextUtils.isEmpty(dateText)) {
                    time.setVisibility(View.GONE);
                } else {
                    time.setText(dateText);
                }

                // Rows are added in list order, so a child index in logContainer equals the index
                // in logs. hideContent(int...) and showContent(int...) use those indices.
                logContainer.addView(item);

                // Held in final locals so the anonymous listener below captures this row's values.
                final Long subjectId = log.getSubjectId();
                final Byte isEvaluate = log.getIsEvaluate();
                View rightIcon = item.findViewById(R.id.img_right);
                // A row is clickable when subjectId > 0 or isEvaluate > 0. For example, subjectId
                // 12 with isEvaluate null shows the arrow, and a tap opens the postscript detail
                // for 12.
                if ((subjectId != null && subjectId > 0) || (isEvaluate != null&& isEvaluate > 0)) {
                    rightIcon.setVisibility(View.VISIBLE);
                    item.setOnClickListener(new MildClickListener() {
                        @Override
                        public void onMildClick(View v) {
                            // Evaluation wins when both flags are set. The postscript branch runs
                            // only when isEvaluate is null or not positive, so it is reached only
                            // with subjectId > 0.
                            if(isEvaluate != null && isEvaluate > 0){
                                Bundle bundle = null;
                                // Only a FlowCaseDetailActivity host supplies base info; any other
                                // activity passes a null bundle.
                                if (activity instanceof FlowCaseDetailActivity) {
                                    bundle = ((FlowCaseDetailActivity) activity).getBaseInfo();
                                }
                                EvaluateTaskActivity.actionActivity(FlowLogItemView.this.activity, log.getFlowCaseId(), bundle);
                            }else{
                                PostscriptDetailActivity.actionActivity(FlowLogItemView.this.activity, subjectId);
                            }

                        }
                    });
                } else {
                    rightIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    public View getView() {
        return rootView;
    }

    /**
     * Collapses the whole list of rows but leaves each row's own visibility as it was, so a later
     * showContent() or hideContent(int...) starts from those states.
     */
    public void hideContent() {
        int visibility = logContainer.getVisibility();
        if (visibility != View.GONE) {
            logContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the container and every row, then hides the listed indices. Indices at or beyond
     * childCount are ignored. For example, with 4 rows and indices (1, 5), rows 0, 2 and 3 stay
     * visible and 5 is skipped.
     */
    public void hideContent(int... indices) {
        logContainer.setVisibility(View.VISIBLE);

        int childCount = logContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = logContainer.getChildAt(i);
            int visibility = childView.getVisibility();
            if (visibility != View.VISIBLE) {
                childView.setVisibility(View.VISIBLE);
            }
        }

        for (int j: indices) {
            if (j < childCount) {
                View childView = logContainer.getChildAt(j);
                int visibility = childView.getVisibility();
                if (visibility != View.GONE) {
                    childView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Does the opposite of hideContent(int...): hides every row, then shows only the listed
     * indices below childCount. With no indices, the container is visible but every row in it is
     * hidden.
     */
    public void showContent(int... indices) {
        logContainer.setVisibility(View.VISIBLE);

        int childCount = logContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = logContainer.getChildAt(i);
            int visibility = childView.getVisibility();
            if (visibility != View.GONE) {
                childView.setVisibility(View.GONE);
            }
        }

        for (int j: indices) {
            if (j < childCount) {
                View childView = logContainer.getChildAt(j);
                int visibility = childView.getVisibility();
                if (visibility != View.VISIBLE) {
                    childView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Makes every row visible before revealing the container, which undoes any earlier hiding by
     * index.
     */
    public void showContent() {
        int childCount = logContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = logContainer.getChildAt(i);
            int visibility = childView.getVisibility();
            if (visibility != View.VISIBLE) {
                childView.setVisibility(View.VISIBLE);
            }
        }
        logContainer.setVisibility(View.VISIBLE);
    }

    /**
     * FlowLogView calls this on the last node, so the timeline ends at that node's circle.
     */
    public void hideLine() {
        lineView.setVisibility(View.GONE);
    }

    public void showLine() {
        lineView.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the nodeLog given to the constructor, not a node passed to a later bindData call. A
     * null or non-positive flag means the node is not current.
     */
    public boolean isCurrentNodeId() {
        Byte isCurrent = nodeLog.getIsCurrentNode();
        return isCurrent != null && isCurrent > 0;
    }

    /**
     * The background of circle_big is cast to GradientDrawable, so any other background type
     * throws ClassCastException. setColor recolors that drawable.
     */
    public void setCircleColor(@ColorInt int color) {
        GradientDrawable gradientDrawable = (GradientDrawable) circleView.getBackground();
        gradientDrawable.setColor(color);
    }
}
