/*
 * Builds one lane row of a workflow timeline. It inflates the row, then sets the marker icon,
 * connector colours and title colour from a NodeType. It then fills a container with one child
 * view per non-null event log entry: content text, an optional collapsible remark, an image grid
 * and a file list from the entry's attachments, and a time. Each child can get one tap action,
 * picked in this order: form viewer, signature panel, route from the extra JSON, evaluation
 * screen. The show/hide methods act on the children that bindData added, so they only have an
 * effect after binding, and their indexes count children in insertion order.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.R;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.forum.utils.ForumUtils;
import com.taltevo.android.forum.utils.PostImageLoader;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.CollapseExpandTextView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.taltevo.android.sdk.widget.RoundAngleImageView;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.vendor.modual.workflow.EvaluateTaskActivity;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.modual.workflow.WorkflowNodeFormViewerActivity;
import com.taltevo.android.vendor.modual.workflow.fragment.FlowSignatureViewerFragment;
import com.taltevo.android.vendor.modual.workflow.model.FlowEventLogRoute;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.FlowAttachments;
import com.taltevo.rest.flow.FlowEventLogDTO;
import com.taltevo.rest.flow.FlowLaneLogDTO;
import com.taltevo.rest.flow.FlowSubjectDTO;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Wraps the inflated views of one lane. The fields are public, so callers can reach the inner
 * views directly.
 */
public class FlowLaneLogItemView {
    public Activity activity;
    public View rootView;
    /** 步骤 */
    public TextView tvSection;
    /** 说明 */
    public TextView tvPostscript;
    /** 日志内容 */
    public LinearLayout logContainer;

    /**
     * line is the connector after the marker and is hidden on the last row; lineHead is the
     * connector before it and is hidden on the first row (see hideLine and hiddenHeadLine).
     */
    public View line;
    public View lineHead;
    public View circleBig;

    public FlowLaneLogDTO laneLog;

    public enum NodeType {
        /**
         * 开始
         */
        START,
        /**
         * 已办
         */
        PASSED,
        /**
         * 当前
         */
        CURRENT,
        /**
         * 未办
         */
        NOT_YET,
        /**
         * 驳回
         */
        REJECTED,
        /**
         * 终止
         */
        TERMINATED
    }

    /**
     * Set once in the constructor and only read in bindData, so rebinding new data keeps the same
     * colours and icon.
     */
    public NodeType nodeType;

    //流程历史图片每行展示四张
    public int imageSpanCount = 4;
    //备注文字区域宽度
    public int remarkWidth = 0;
    //单张图片宽高
    public int imageSize = 0;
    //备注与内容的间距
    public int remarkMarginTop = 0;


    /**
     * contentWidth and notifyTextRemark are not stored here. The row is inflated without
     * attaching, so the caller must add getView() to a parent. The sizes are computed before
     * bindData because its adapters read imageSize and remarkWidth.
     */
    public FlowLaneLogItemView(Activity activity, ViewGroup viewGroup, FlowLaneLogDTO logNode, Long contentWidth, String notifyTextRemark, NodeType nodeType) {
        this.activity = activity;
        laneLog = logNode;
        this.nodeType = nodeType;
        rootView = LayoutInflater.from(activity).inflate(R.layout.item_case_log, viewGroup, false);
        tvSection = (TextView) rootView.findViewById(R.id.flow_case_section);
        tvPostscript = (TextView) rootView.findViewById(R.id.flow_case_postscript);
        logContainer = (LinearLayout) rootView.findViewById(R.id.log_item);
        circleBig = rootView.findViewById(R.id.circle_big);
        line = rootView.findViewById(R.id.line);
        lineHead = rootView.findViewById(R.id.lineHead);
        tvPostscript.setOnClickListener(mildClickListener);

        // The remark text is measured at the screen width minus 80dp.
        remarkWidth = DensityUtils.displayWidth(activity) - DensityUtils.dp2px(activity, (80));
        // Four cells share the screen width minus 80dp and three 4dp gaps. Example: a 1080px
        // screen at density 3 gives (1080 - 92*3) / 4 = 804 / 4 = 201px per cell. Integer division
        // drops any remainder.
        imageSize = (DensityUtils.displayWidth(activity) - DensityUtils.dp2px(activity, (80 + (imageSpanCount - 1) * 4))) / imageSpanCount;
        remarkMarginTop = DensityUtils.dp2px(activity, (4));
        bindData(laneLog);
    }

    /**
     * A null lane returns early and leaves the views as they were. A null nodeType matches no
     * branch, so the layout's default icon and colours stay.
     */
    public void bindData(FlowLaneLogDTO logNode) {
        if(null == logNode)
            return;

        this.tvSection.setText(logNode.getLaneName());

        if(nodeType == NodeType.START){ //开始
            circleBig.setBackgroundResource(R.drawable.task_management_tracking_start_icon);

            line.setBackgroundColor(ContextCompat.getColor(activity, R.color.sdk_color_003));
            lineHead.setBackgroundColor(ContextCompat.getColor(activity, R.color.sdk_color_003));
            tvSection.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_black_light));
        }else if(nodeType == NodeType.PASSED){ //已办
            circleBig.setBackgroundResource(R.drawable.task_management_tracking_checked_icon);

            line.setBackgroundColor(ContextCompat.getColor(activity, R.color.sdk_color_003));
            lineHead.setBackgroundColor(ContextCompat.getColor(activity, R.color.sdk_color_003));
            tvSection.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_black_light));
        }else if(nodeType == NodeType.CURRENT){ //当前
            circleBig.setBackgroundResource(R.drawable.task_management_tracking_checking_icon);

            // For the current lane, the connector after the marker takes the not-yet colour while
            // the head keeps the passed colour, so the line changes colour at this marker.
            line.setBackgroundColor(ContextCompat.getColor(activity, R.color.sdk_color_002));
            lineHead.setBackgroundColor(ContextCompat.getColor(activity, R.color.sdk_color_003));
            tvSection.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_black_light));
        }else if(nodeType == NodeType.NOT_YET){ //未办
            circleBig.setBackgroundResource(R.drawable.task_management_tracking_unchecked);

            line.setBackgroundColor(ContextCompat.getColor(activity, R.color.sdk_color_002));
            lineHead.setBackgroundColor(ContextCompat.getColor(activity, R.color.sdk_color_002));
            tvSection.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_106));
        }else if(nodeType == NodeType.REJECTED){ //驳回
            circleBig.setBackgroundResource(R.drawable.task_management_tracking_rejected);

            line.setBackgroundColor(ContextCompat.getColor(activity, R.color.sdk_color_003));
            lineHead.setBackgroundColor(ContextCompat.getColor(activity, R.color.sdk_color_003));
            tvSection.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_black_light));
        }else if(nodeType == NodeType.TERMINATED){ //终止
            circleBig.setBackgroundResource(R.drawable.task_management_tracking_terminated);

            line.setBackgroundColor(ContextCompat.getColor(activity, R.color.sdk_color_003));
            lineHead.setBackgroundColor(ContextCompat.getColor(activity, R.color.sdk_color_003));
            tvSection.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_black_light));
        }

        List<FlowEventLogDTO> eventLogs = logNode.getLogs();
        // With a null log list the container is not cleared, so children from an earlier bind
        // remain.
        if (eventLogs != null) {
            int size = eventLogs.size();
            // Clearing first lets bindData be called again without duplicating entries.
            logContainer.removeAllViews();
            int i = 0;
            for (; i < size; i++) {
                FlowEventLogDTO eventLog = eventLogs.get(i);
                // A null entry adds no child, so from then on child indexes no longer match log
                // indexes.
                if (eventLog == null) {
                    continue;
                }

                // Inflated without attaching because it is added to logContainer after it is
                // filled.
                View root = LayoutInflater.from(activity).inflate(R.layout.item_flow_log_section, logContainer, false);
                TextView tv_section = (TextView) root.findViewById(R.id.content);
                CollapseExpandTextView tv_remark = root.findViewById(R.id.tv_remark);
                NestedRecyclerView image_recyclerview = root.findViewById(R.id.image_recyclerview);
                image_recyclerview.setNestedScrollingEnabled(false);
                image_recyclerview.setLayoutManager(new GridLayoutManager(activity, imageSpanCount));
                // An empty ColorDrawable with a 4dp height gives a transparent 4dp gap between
                // grid rows. The file list below gets the same kind of gap.
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, new ColorDrawable());
                dividerItemDecoration.setHeight(DensityUtils.dp2px(activity, 4));
                image_recyclerview.addItemDecoration(dividerItemDecoration);
                image_recyclerview.setHasFixedSize(true);

                NestedRecyclerView file_recyclerview = root.findViewById(R.id.file_recyclerview);
                file_recyclerview.setNestedScrollingEnabled(false);
                file_recyclerview.setLayoutManager(new LinearLayoutManager(activity));
                dividerItemDecoration = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, new ColorDrawable());
                dividerItemDecoration.setHeight(DensityUtils.dp2px(activity, 4));
                file_recyclerview.addItemDecoration(dividerItemDecoration);
                file_recyclerview.setHasFixedSize(true);
                TextView tv_time = (TextView) root.findViewById(R.id.time);
                View divider = root.findViewById(R.id.divider);
                // Only the entry at the last list index hides its divider. The list size counts
                // null entries.
                divider.setVisibility(i == size - 1 ? View.GONE : View.VISIBLE);

                tv_section.setText(eventLog.getLogContent());
                // Entries whose fired step equals "comment_step" show only the remark and
                // attachments, not the log content.
                if (eventLog.getButtonFiredStep() != null && "comment_step".equals(eventLog.getButtonFiredStep())) {
                    tv_section.setVisibility(View.GONE);
                } else {
                    tv_section.setVisibility(View.VISIBLE);
                }
                ImageView img_mark = (ImageView) root.findViewById(R.id.img_mark);
                // Only a flag code that maps to TrueOrFalseFlag.TRUE counts as signed.
                boolean hasSignature = TrueOrFalseFlag.fromCode(eventLog.getSignatureFlag()) == TrueOrFalseFlag.TRUE;
                img_mark.setVisibility(hasSignature ? View.VISIBLE : View.GONE);
                FlowSubjectDTO subjectDTO = eventLog.getSubject();
                if (subjectDTO != null) {
                    // A null image list is replaced on the DTO itself, so the change stays on the
                    // shared object.
                    if (subjectDTO.getImages() == null) {
                        subjectDTO.setImages(new ArrayList<String>());
                    }
                    tv_remark.setVisibility(View.VISIBLE);
                    tv_remark.initWidth(remarkWidth);
                    tv_remark.setOriginalText(subjectDTO.getContent());
                    // After the text is set, the remark is hidden again if the resulting text is
                    // empty.
                    tv_remark.setVisibility(Utils.isEmpty(tv_remark.getText()) ? View.GONE : View.VISIBLE);
                    LinearLayout.LayoutParams subjectLayoutParams = (LinearLayout.LayoutParams) tv_remark.getLayoutParams();
                    // With the content line hidden, the remark loses its 4dp top margin and sits
                    // at the top of the entry.
                    subjectLayoutParams.setMargins(0, tv_section.getVisibility() == View.GONE ? 0 : remarkMarginTop, 0, 0);
                    tv_remark.setLayoutParams(subjectLayoutParams);

                    // The same image URLs are kept twice: as strings for the grid adapter, and as
                    // List<Object> for the XPopup viewer.
                    final ArrayList<String> imageUrls = new ArrayList<>();
                    ArrayList<FlowAttachments> fileUrls = new ArrayList<>();
                    final List<Object> imageUrlsRef = new ArrayList<>();
                    if (CollectionUtils.isNotEmpty(subjectDTO.getAttachments())) {
                        for (FlowAttachments attachments : subjectDTO.getAttachments()) {
                            if (attachments == null)
                                continue;
                            // Only a content type equal to "image", ignoring case, goes to the
                            // grid. Any other type, including null, goes to the file list.
                            if ("image".equalsIgnoreCase(attachments.getContentType())){
                                imageUrls.add(attachments.getUrl());
                                imageUrlsRef.add(attachments.getUrl());
                            }else {
                                fileUrls.add(attachments);
                            }
                        }
                    }
                    // Signed entries hide both lists whatever their attachments are. The adapters
                    // below are still set.
                    if (hasSignature){
                        image_recyclerview.setVisibility(View.GONE);
                        file_recyclerview.setVisibility(View.GONE);
                    }else {
                        if(CollectionUtils.isNotEmpty(imageUrls)){
                            image_recyclerview.setVisibility(View.VISIBLE);
                        }else {
                            image_recyclerview.setVisibility(View.GONE);
                        }
                        if(CollectionUtils.isNotEmpty(fileUrls)){
                            file_recyclerview.setVisibility(View.VISIBLE);
                        }else {
                            file_recyclerview.setVisibility(View.GONE);
                        }
                    }
                    image_recyclerview.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.view_images_item, imageUrls) {
                        @Override
                        public void convert(@NonNull BaseViewHolder holder, String imageUrl) {
                            // Every cell is forced to an imageSize square with centre crop,
                            // whatever size the image has.
                            ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(imageSize, imageSize);
                            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
                            RoundAngleImageView rniv_pic = holder.getView(R.id.rniv_pic);
                            rniv_pic.setLayoutParams(layoutParams);
                            rniv_pic.setScaleType(scaleType);
                            ForumUtils.loadGlideInto(getContext(), imageUrl, rniv_pic);
                            rniv_pic.setOnClickListener(new MildClickListener() {
                                @Override
                                public void onMildClick(View v) {
                                    // The viewer opens at the adapter position of the tapped URL
                                    // and can page through every image URL of this entry.
                                    new XPopup.Builder(getContext())
                                            .asImageViewer(rniv_pic, getItemPosition(imageUrl), imageUrlsRef, new PopupActionListener(holder), new PostImageLoader())
                                            .isShowSaveButton(true)
                                            .show();
                                }
                            });
                        }

                    });
                    file_recyclerview.setAdapter(new BaseQuickAdapter<FlowAttachments, BaseViewHolder>(R.layout.list_item_file_flow_lane_log, fileUrls){
                        @Override
                        public void convert(@NonNull BaseViewHolder helper, FlowAttachments attachments) {
                            helper.setText(R.id.tv_name, attachments.getFileName());
                            helper.setImageResource(R.id.iv_file_type, AttachmentUtils.getAttachmentTypeImageResId(attachments.getFileName()));
                            // A null file size is shown as 0. Otherwise the Long is narrowed to
                            // int before formatting.
                            helper.setText(R.id.tv_size, FileUtils.getReadableFileSize(attachments.getFileSize() == null ? 0: attachments.getFileSize().intValue()));
                            helper.itemView.setOnClickListener(new MildClickListener() {
                                @Override
                                public void onMildClick(View view) {
                                    // URL and content URI are Base64-encoded from the
                                    // platform-default bytes before being passed as route params.
                                    // When isNullString reports a value as absent, an empty string
                                    // is passed instead.
                                    String url = com.taltevo.android.utils.Utils.isNullString(attachments.getUrl()) ? "" :
                                            new String(Base64.encode(attachments.getUrl().getBytes(), Base64.DEFAULT));
                                    String uri = com.taltevo.android.utils.Utils.isNullString(attachments.getContentUri()) ? "" :
                                            new String(Base64.encode(attachments.getContentUri().getBytes(), Base64.DEFAULT));
                                    // Opens the file preview path with the file name, the encoded
                                    // URL and URI, operationType 1 and the raw file size. fileType
                                    // and iconName are left empty.
                                    Router
                                            .open(new Route.Builder(activity)
                                                    .path("zl://file-management/preview-details")
                                                    .withParam("name", attachments.getFileName())
                                                    .withParam("fileType", "")
                                                    .withParam("contentUrl", url)
                                                    .withParam("contentUri", uri)
                                                    .withParam("iconName", "")
                                                    .withParam("operationType", 1)
                                                    .withParam("fileSize", attachments.getFileSize())
                                                    .build());
                                }
                            });
                        }
                    });
                } else {
                    // With no subject there is no remark or image grid for this entry.
                    tv_remark.setVisibility(View.GONE);
                    image_recyclerview.setVisibility(View.GONE);
                }
                // A null create time is formatted as epoch 0. If the formatter returns empty the
                // time is hidden; otherwise the view keeps its layout visibility.
                long time = eventLog.getCreateTime() == null ? 0 : eventLog.getCreateTime().getTime();
                String timeFormat = DateUtils.getTimeWithOutYearAndMillis(time);
                if (TextUtils.isEmpty(timeFormat)) {
                    tv_time.setVisibility(View.GONE);
                } else {
                    tv_time.setText(timeFormat);
                }

                logContainer.addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View img_right = root.findViewById(R.id.img_right);
                img_right.setVisibility(View.GONE);
                // Tap actions are chosen in priority order: form route flag, then signature, then
                // a route in extra, then evaluation. The arrow icon shows only when an action is
                // attached.
                boolean hasFormModule = TrueOrFalseFlag.fromCode(eventLog.getFormRouteFlag()) == TrueOrFalseFlag.TRUE;
                if (hasFormModule) {
                    img_right.setVisibility(View.VISIBLE);
                    root.setOnClickListener(new MildClickListener() {
                        @Override
                        public void onMildClick(View v) {
                            WorkflowNodeFormViewerActivity.actionActivity(activity, null, eventLog.getId(), true);
                        }
                    });
                } else if (hasSignature) {
                    img_right.setVisibility(View.VISIBLE);
                    root.setOnClickListener(new MildClickListener() {
                        @Override
                        public void onMildClick(View v) {
                            // The signature panel shows the first subject image. Without a subject
                            // or any image the tap does nothing.
                            if (subjectDTO == null || CollectionUtils.isEmpty(subjectDTO.getImages())) {
                                return;
                            }
                            new PanelHalfDialog.Builder(activity)
                                    .setDraggable(false)
                                    .setOutsideTouchable(true)
                                    .setPanelFragmentBuilder(FlowSignatureViewerFragment.newFlowViewSignatureBuilder(subjectDTO.getImages().get(0)))
                                    .show();


                        }
                    });
                } else {
                    // extra is parsed as JSON into FlowEventLogRoute. When it yields a non-null
                    // route, that route opens on tap, and continue skips the evaluation check for
                    // this entry.
                    String extra = eventLog.getExtra();
                    if (extra != null) {
                        FlowEventLogRoute logRoute = GsonHelper.fromJson(extra, FlowEventLogRoute.class);
                        String route = logRoute == null ? null : logRoute.getRoute();
                        if (route != null) {
                            img_right.setVisibility(View.VISIBLE);
                            root.setOnClickListener(new MildClickListener() {
                                @Override
                                public void onMildClick(View v) {
                                    Router.open(activity, route);
                                }
                            });
                            continue;
                        }
                    }
                    Byte isEvaluate = eventLog.getIsEvaluate();
                    // Only a positive isEvaluate value attaches the evaluation screen.
                    if (isEvaluate == null || isEvaluate <= 0) {
                        img_right.setVisibility(View.GONE);
                    } else {
                        img_right.setVisibility(View.VISIBLE);
                        root.setOnClickListener(new MildClickListener() {
                            @Override
                            public void onMildClick(View v) {
                                Bundle baseInfo = null;
                                // Base info is passed only when the host is a
                                // FlowCaseDetailActivity; otherwise null is passed.
                                if (activity instanceof FlowCaseDetailActivity) {
                                    baseInfo = ((FlowCaseDetailActivity) activity).getBaseInfo();
                                }
                                EvaluateTaskActivity.actionActivity(activity, eventLog.getFlowCaseId(), baseInfo);
                            }
                        });
                    }

                }
            }
        }
    }

    /**
     * Attached to tvPostscript in the constructor and dispatches on the clicked view's id.
     */
    public MildClickListener mildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.btn_operate:
                    break;
            }
        }
    };

    public View getView() {
        return rootView;
    }


    /**
     * INVISIBLE keeps the connector's space, so the marker stays in the same place as on rows that
     * show the head line.
     */
    public void hiddenHeadLine(){
        lineHead.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the whole container but leaves each child's visibility unchanged. showContent() makes
     * them all visible again.
     */
    public void hideContent() {
        if(logContainer.getVisibility() != View.GONE){
            logContainer.setVisibility(View.GONE);
        }
    }

    public void hideLine() {
        line.setVisibility(View.GONE);
    }

    /**
     * True only when the lane's isCurrentLane is non-null and positive.
     */
    public boolean isCurrentNodeId() {

        if(laneLog.getIsCurrentLane() != null && laneLog.getIsCurrentLane() > 0){
            return true;
        }
        return false;
    }

    /**
     * Every child is made visible as well as the container, which undoes any earlier index-based
     * hiding.
     */
    public void showContent() {
        int cCount = logContainer.getChildCount();
        for (int i = 0; i < cCount; i++) {
            View view = logContainer.getChildAt(i);
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        }
        if(logContainer.getVisibility() != View.VISIBLE){
            logContainer.setVisibility(View.VISIBLE);
        }
    }

    public void showHeadLine() {
        lineHead.setVisibility(View.VISIBLE);
    }

    public void showLine() {
        line.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the container and all children, then hides only the listed indexes; indexes at or past
     * the child count are ignored. Example: 3 children with indexes {1} leaves children 0 and 2
     * visible and 1 gone.
     */
    public void hideContent(int... indexes) {
        logContainer.setVisibility(View.VISIBLE);

        int cCount = logContainer.getChildCount();
        for (int i = 0; i < cCount; i++) {
            View view = logContainer.getChildAt(i);
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        }

        for (int i : indexes) {
            if(i < cCount){
                View view = logContainer.getChildAt(i);
                if(view.getVisibility() != View.GONE){
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The inverse of hideContent(int...): it hides every child, then shows only the listed indexes
     * below the child count. With no indexes the container is visible but empty.
     */
    public void showContent(int... indexes){
        logContainer.setVisibility(View.VISIBLE);

        int cCount = logContainer.getChildCount();
        for (int i = 0; i < cCount; i++) {
            View view = logContainer.getChildAt(i);
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }

        for (int i : indexes) {
            if(i < cCount){
                View view = logContainer.getChildAt(i);
                if(view.getVisibility() != View.VISIBLE){
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
