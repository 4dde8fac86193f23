/*
 * Drives a vertical approval timeline in a RecyclerView from one list of DTOs, which
 * setLogAndFlowList sorts by type into log entries (type 1) and flow entries (type 2). Adapter
 * positions list every log first and then every flow, and getItemViewType and onBindViewHolder
 * share that offset arithmetic to map a position back into the right list. Each row draws its own
 * part of the timeline: it colours the circle, hides the lower connector line on the timeline's
 * last row and adds a bottom margin there. Log rows also show a remark and attachment images,
 * which are drawn by the forum's Imgs view.
 */
package com.taltevo.android.vendor.modual.attendanceapproval.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.display.content.Imgs;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.attendanceapproval.AttendanceApprovalDetailActivity;
import com.taltevo.officeauto.rest.approval.ApprovalLogAndFlowOfRequestDTO;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.news.AttachmentDescriptor;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class AttendanceApprovalDetailAdapter extends RecyclerView.Adapter {
    /**
     * Holds type-1 entries, which take adapter positions 0 to logList.size() - 1.
     */
    private List<ApprovalLogAndFlowOfRequestDTO> logList = new ArrayList<>();
    /**
     * Holds type-2 entries, which take the positions after all log entries.
     */
    private List<ApprovalLogAndFlowOfRequestDTO> flowList = new ArrayList<>();

    public static final int LOG = 1;
    public static final int FLOW = 2;

    protected Activity activity;

    private Resources resources;

    /**
     * These four colours are resolved once in the constructor; the "first" pair highlights the
     * first flow row and the last log row.
     */
    private final int titleColor;
    private final int circleColor;

    private final int firstTitleColor;
    private final int  firstCircleColor;


    public AttendanceApprovalDetailAdapter(AttendanceApprovalDetailActivity activity) {
        this.activity = activity;
        this.resources = activity.getResources();
        circleColor = resources.getColor(R.color.sdk_color_006);
        titleColor = resources.getColor(R.color.sdk_color_007);
        firstTitleColor = resources.getColor(R.color.sdk_color_104);
        firstCircleColor = resources.getColor(R.color.sdk_color_020);

    }

    @Override
    public int getItemCount() {
        int count = 0;
        // The null checks never trigger for these lists, since both are created when the adapter
        // is built and are only ever cleared.
        count = (logList == null ? 0 : logList.size()) + count;
        count = (flowList == null ? 0 : flowList.size()) + count;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 logs and 2 flows, positions 0 to 2 are LOG and positions 3 and 4 are FLOW.
        if (position < logList.size()) {
            return LOG;
        }
        return FLOW;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case LOG:
                LogViewHolder logViewHolder = (LogViewHolder) holder;
                logViewHolder.bindLog(logList.get(position), position);
                break;
            case FLOW:
                FlowViewHolder flowViewHolder = (FlowViewHolder) holder;
                // Subtracting the log count turns the adapter position into a flow index, so
                // position 4 with 3 logs binds flowList.get(1) as flow index 1.
                flowViewHolder.bindFlow(flowList.get(position - logList.size()), position - logList.size());
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type always comes from getItemViewType, so it is LOG or FLOW and a holder is
        // always created.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case LOG:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_approval_detail_log, parent, false);
                holder = new LogViewHolder(activity, view);
                break;
            case FLOW:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_approval_detail_flow, parent, false);
                holder = new FlowViewHolder(view);
                break;
        }
        return holder;
    }

    /**
     * Refresh clears both lists first; otherwise new entries are appended after the existing ones.
     * The method does not notify the adapter of the change.
     */
    public void setLogAndFlowList(List<ApprovalLogAndFlowOfRequestDTO> dtos, boolean isRefresh) {
        if (isRefresh) {
            logList.clear();
            flowList.clear();
        }
        int size = dtos == null ? 0 : dtos.size();
        // On null or empty input a toast is shown and nothing is added, so a refresh with no data
        // leaves both lists empty.
        if (size <= 0) {
            ToastManager.showToastShort(activity, R.string.punch_non_existent_data);
            return;
        }
        ApprovalLogAndFlowOfRequestDTO log;
        for (int i = 0; i < size; i++) {
            log = dtos.get(i);
            Byte type = log.getType();
            // Entries whose type is neither 1 nor 2 are dropped.
            if (type.byteValue() == 1) {
                logList.add(log);
            } else if (type.byteValue() == 2) {
                flowList.add(log);
            }
        }

    }

    /**
     * Renders one flow step as a circle, a title and a connector line down to the next step.
     */
    private class FlowViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private View circleRing;
        private View lineVertical2;
        private TextView titleView;

        public FlowViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            itemView.findViewById(R.id.line_vertical_1);
            this.circleRing = itemView.findViewById(R.id.circle_ring);
            this.lineVertical2 = itemView.findViewById(R.id.line_vertical_2);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }

        public void bindFlow(ApprovalLogAndFlowOfRequestDTO dto, int position) {
            GradientDrawable gradientDrawable = (GradientDrawable) this.circleRing.getBackground();
            // Only the first flow step gets the highlight colours, so the step following the log
            // history stands out.
            if (position == 0) {
                gradientDrawable.setColor(firstCircleColor);
                this.titleView.setTextColor(firstTitleColor);
            } else {
                gradientDrawable.setColor(circleColor);
                this.titleView.setTextColor(titleColor);
            }

            this.titleView.setText(dto.getTitle());

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // On the last flow step the line below is hidden and a bottom margin is added. A
            // single flow step gets both the highlight and this end styling.
            if (position == flowList.size() - 1) {
                lineVertical2.setVisibility(View.GONE);
                layoutParams.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.margin_medium));
            } else {
                lineVertical2.setVisibility(View.VISIBLE);
                layoutParams.setMargins(0, 0, 0, 0);
            }
            this.itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Renders one log entry with its time, title, optional remark and optional attachment images.
     * The image view is built lazily and kept in the holder.
     */
    private class LogViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private View circleRing;
        private View lineVertical2;
        private TextView dateView;
        private TextView titleView;
        private View lineHorizontal;
        private TextView reasonView;
        private FrameLayout frameImage;
        private Imgs imgs;
        private View imagesView;
        private GridLayout imageGrid;


        public LogViewHolder(Activity activity, View itemView) {
            super(itemView);
            AttendanceApprovalDetailAdapter.this.activity = activity;
            this.itemView = itemView;
            itemView.findViewById(R.id.line_vertical_1);
            this.circleRing = itemView.findViewById(R.id.circle_ring);
            this.lineVertical2 = itemView.findViewById(R.id.line_vertical_2);
            this.dateView = (TextView) itemView.findViewById(R.id.tv_date);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            this.lineHorizontal = itemView.findViewById(R.id.line_horizontal);
            this.reasonView = (TextView) itemView.findViewById(R.id.tv_reason);
            this.frameImage = (FrameLayout) itemView.findViewById(R.id.frame_image);
        }

        public void bindLog(ApprovalLogAndFlowOfRequestDTO dto, int position) {
            String title = dto.getTitle();
            Timestamp createTime = dto.getCreateTime();
            String reason = dto.getRemark();
            List<AttachmentDescriptor> attachments = dto.getAttachmentList();

            // The creation time is formatted without the year and without milliseconds.
            this.dateView.setText(DateUtils.getTimeWithOutYearAndMillis(createTime.getTime()));
            this.titleView.setText(title);

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // A log row ends the timeline only when there are no flow entries, so when flows
            // follow, the last log keeps its connector line.
            if (getItemCount() == logList.size() && position == logList.size() - 1) {
                this.lineVertical2.setVisibility(View.GONE);
                GradientDrawable gradientDrawable = (GradientDrawable) this.circleRing.getBackground();
                gradientDrawable.setColor(firstCircleColor);
                layoutParams.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.margin_medium));
            } else {
                this.lineVertical2.setVisibility(View.VISIBLE);
                GradientDrawable gradientDrawable = (GradientDrawable) this.circleRing.getBackground();
                gradientDrawable.setColor(circleColor);
                layoutParams.setMargins(0, 0, 0, 0);
            }
            itemView.setLayoutParams(layoutParams);


            // This flag shows the horizontal divider when the row has a remark, attachments or
            // both.
            boolean hasText = false;

            if (TextUtils.isEmpty(reason)) {
                reasonView.setVisibility(View.GONE);
            } else {
                reasonView.setText(reason);
                reasonView.setVisibility(View.VISIBLE);
                hasText = true;
            }

            if (attachments != null && attachments.size() > 0) {
                this.frameImage.setVisibility(View.VISIBLE);
                // A recycled holder already has the Imgs view attached, so it is created and added
                // only once and its grid reference is reused on later binds.
                if (this.frameImage.getChildCount() == 0) {
                    this.imgs = new Imgs((Activity) this.frameImage.getContext(), null, (byte) 0);
                    this.imagesView = this.imgs.getView();
                    this.frameImage.addView(imagesView);
                    this.imageGrid = (GridLayout) this.imagesView.findViewById(R.id.forum_item_gl_images);
                }

                // The attachment descriptors are copied into AttachmentDTOs inside a PostDTO and
                // Post, so that the forum's Imgs view can render them through bindData.
                Post post = new Post();
                PostDTO postDTO = new PostDTO();
                List<AttachmentDTO> attachmentDTOs = new ArrayList<>();
                int size = attachments == null ? 0 : attachments.size();
                for (int i = 0; i < size; i++) {
                    AttachmentDTO attachmentDTO = new AttachmentDTO();
                    AttachmentDescriptor attachmentDescriptor = attachments.get(i);
                    attachmentDTO.setContentType(attachmentDescriptor.getContentType());
                    attachmentDTO.setContentUrl(attachmentDescriptor.getContentUrl());
                    attachmentDTO.setContentUri(attachmentDescriptor.getContentUri());
                    attachmentDTOs.add(attachmentDTO);
                }
                postDTO.setAttachments(attachmentDTOs);
                post.setPostDTO(postDTO);

                imgs.bindData(post, true);

                // A single attachment gets the single-image size. Otherwise each grid cell that is
                // shown gets the multi-image size.
                if (size == 1) {
                    View imageView = imageGrid.getChildAt(0);
                    ViewGroup.LayoutParams singleImageParams = imageView.getLayoutParams();
                    int single_width = resources.getDimensionPixelSize(R.dimen.single_image_width);
                    int sinlge_height = resources.getDimensionPixelSize(R.dimen.single_image_height);

                    // Layout params are reassigned only when the size differs, which avoids a new
                    // layout pass on every rebind.
                    if (singleImageParams.width != single_width ||
                            singleImageParams.height != sinlge_height) {
                        singleImageParams.width = single_width;
                        singleImageParams.height = sinlge_height;
                        imageView.setLayoutParams(singleImageParams);
                    }

                } else if (size != 0) {
                    int width, height;
                    int imageCount = 9;
                    // At most nine cells are resized: with 12 attachments only cells 0 to 8 are
                    // touched. This relies on bindData having filled the grid with at least that
                    // many children.
                    if (attachmentDTOs.size() < 9) {
                        imageCount = attachmentDTOs.size();
                    }

                    width = resources.getDimensionPixelSize(R.dimen.multi_image_width);
                    height = resources.getDimensionPixelSize(R.dimen.multi_image_height);
                    for (int index = 0; index < imageCount; index++) {
                        View imageView = imageGrid.getChildAt(index);
                        ViewGroup.LayoutParams layoutParams2 = imageView.getLayoutParams();
                        if (layoutParams2.width != width || layoutParams2.height != height) {
                            layoutParams2.width = width;
                            layoutParams2.height = height;
                            imageView.setLayoutParams(layoutParams2);
                        }

                    }
                }

                // Attachments alone count as content, so the divider shows even when there is no
                // remark.
                hasText = true;
            } else {
                frameImage.setVisibility(View.GONE);
            }

            if (hasText) {
                lineHorizontal.setVisibility(View.VISIBLE);
            } else {
                lineHorizontal.setVisibility(View.GONE);
            }
            dateView.setVisibility(View.VISIBLE);
        }

    }
}
