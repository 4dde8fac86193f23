/*
 * Builds the header row of a task detail screen and fills it from an IssueDTO. The constructor
 * finds every view once. It also sets up three nested RecyclerViews with their adapters: a
 * four-column image grid, a vertical attachment list and a vertical child-task list. It wires the
 * parent-task link to open TaskDetailActivity for whatever issue is currently bound. bindData
 * stores the issue in the shared issue field, which both that click listener and the final status
 * step read. It then shows or hides each section depending on whether its data is present.
 * formatUserNames turns the copy and supervisor lists into one short label.
 */
package com.taltevo.android.vendor.modual.task.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.user.account.DispatchRunnable;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.task.activity.TaskDetailActivity;
import com.taltevo.android.vendor.modual.workflow.MyTaskUtil;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.rest.generaltask.GeneralTaskUserDTO;
import com.taltevo.rest.issues.IssueDTO;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TaskDetailHeaderHolder extends SimpleRcvViewHolder {

    public final Context context;

    public final FrameLayout topLayout;
    public final ViewGroup shadowLayout;
    public final View statusBgView;
    public final View statusSignLayout;
    public final ImageView statusIconView;
    public final LottieAnimationView progressView;
    public final TextView statusTextView;
    public final TextView parentTaskView;
    public final TextView titleView;
    public final TextView personView;
    public final TextView deadlineView;
    public final TextView copyView;
    public final TextView supervisorView;
    public final TextView contentView;
    public final QMUIFloatLayout labelLayout;
    public final LinearLayout picsLayout;
    public final LinearLayout attachmentLayout;

    public final MediaAdapter mediaAdapter;
    public final FileAdapter fileAdapter;
    public final LinearLayout childTasksLayout;

    public final ChildTaskAdapter childTaskAdapter;

    /**
     * The issue from the last bindData call. The parent-task listener reads it at click time, so a
     * click opens the parent of the most recently bound issue and does nothing while it is null.
     */
    public IssueDTO issue;

    /**
     * The callback is passed on only to ChildTaskAdapter.
     */
    public static TaskDetailHeaderHolder createViewHolder(Context context, ViewGroup parent, TaskDetailAdapter.Callback callback) {
        return new TaskDetailHeaderHolder(LayoutInflater.from(context).inflate(R.layout.list_item_task_details_header,
                parent, false), callback);
    }


    public TaskDetailHeaderHolder(View itemView, TaskDetailAdapter.Callback callback) {
        super(itemView);
        context = itemView.getContext();

        topLayout = getView(R.id.layout_top);
        shadowLayout = getView(R.id.layout_shadowLayout);
        statusBgView = getView(R.id.view_status_bg);
        statusSignLayout = getView(R.id.layout_status_sign);
        statusIconView = getView(R.id.img_status);
        statusTextView = getView(R.id.tv_status);
        progressView = getView(R.id.iv_progress_load);
        parentTaskView = getView(R.id.tv_parent_task);
        parentTaskView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (issue != null) {
                    TaskDetailActivity.actionActivity(context, issue.getParentId());
                }
            }
        });
        titleView = getView(R.id.tv_task_title);
        personView = getView(R.id.tv_task_person);
        deadlineView = getView(R.id.tv_task_deadline);
        copyView = getView(R.id.tv_task_copy);
        supervisorView = getView(R.id.tv_task_supervisor);
        contentView = getView(R.id.tv_task_content);
        labelLayout = getView(R.id.qmui_fl_label);
        picsLayout = getView(R.id.layout_task_pics);
        attachmentLayout = getView(R.id.layout_task_attachment);

        RecyclerView picsRecyclerview = getView(R.id.recycler_view_task_pics);
        // Turning off nested scrolling stops this inner list from scrolling on its own inside the
        // outer list; the attachment and child-task lists do the same.
        picsRecyclerview.setNestedScrollingEnabled(false);
        // Two decorations with a transparent drawable, one given a 4dp width and one a 4dp height,
        // space the image cells apart. The last argument is true here but false for the other two
        // lists.
        DividerItemDecoration horizonDividerItemDecoration = new DividerItemDecoration(context, 0,
                ContextCompat.getDrawable(context, R.drawable.shape_transparent), true);
        horizonDividerItemDecoration.setWidth(DensityUtils.dp2px(context, 4));
        DividerItemDecoration verticalDividerItemDecoration = new DividerItemDecoration(context, 1,
                ContextCompat.getDrawable(context, R.drawable.shape_transparent), true);
        verticalDividerItemDecoration.setHeight(DensityUtils.dp2px(context, 4));
        picsRecyclerview.addItemDecoration(horizonDividerItemDecoration);
        picsRecyclerview.addItemDecoration(verticalDividerItemDecoration);

        // Four columns, so for example six images take two rows.
        picsRecyclerview.setLayoutManager(new GridLayoutManager(context, 4));
        mediaAdapter = new MediaAdapter(context);
        picsRecyclerview.setAdapter(mediaAdapter);


        RecyclerView attachRecyclerview = getView(R.id.recycler_view_task_attachment);
        attachRecyclerview.setNestedScrollingEnabled(false);
        DividerItemDecoration verticalDividerItemDecoration2 = new DividerItemDecoration(context, 1,
                ContextCompat.getDrawable(context, R.drawable.shape_transparent), false);
        verticalDividerItemDecoration2.setHeight(DensityUtils.dp2px(context, 4));
        attachRecyclerview.addItemDecoration(verticalDividerItemDecoration2);
        attachRecyclerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        fileAdapter = new FileAdapter(context);
        attachRecyclerview.setAdapter(fileAdapter);

        childTasksLayout = getView(R.id.layout_child_tasks);
        RecyclerView childTasksRecyclerView = getView(R.id.recycler_view_child_tasks);
        childTasksRecyclerView.setNestedScrollingEnabled(false);
        DividerItemDecoration dividerItemDecoration3 = new DividerItemDecoration(context, 1,
                ContextCompat.getDrawable(context, R.drawable.divider_vertical), false);
        // Here the value 1 is passed directly, while the other decorations convert 4dp through
        // dp2px.
        dividerItemDecoration3.setHeight(1);
        childTasksRecyclerView.addItemDecoration(dividerItemDecoration3);
        childTasksRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        childTaskAdapter = new ChildTaskAdapter(context, callback);
        childTasksRecyclerView.setAdapter(childTaskAdapter);

    }

    /**
     * With more than two users, only the first name, plus its resignation mark, goes into
     * task_create_copy_user_num along with the total. For example, five users give the first name
     * and 5. One or two users are all listed. A null or empty list returns "".
     */
    public final String formatUserNames(List<GeneralTaskUserDTO> list) {

        if (CollectionUtils.isNotEmpty(list)) {
            StringBuilder stringBuilder = new StringBuilder();

            if (list.size() > 2) {
                stringBuilder.append(list.get(0).getUserName());
                if (TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(list.get(0).getQuitFlag())) {
                    stringBuilder.append("（");
                    stringBuilder.append(context.getString(R.string.resignation));
                    stringBuilder.append("）");
                }

                return context.getString(R.string.task_create_copy_user_num, stringBuilder.toString(), list.size());
            } else {

                // Here the list already has one or two entries, so size equals its length.
                int size = Math.min(2, list.size());
                for (int i = 0; i < size; i++) {
                    GeneralTaskUserDTO dto = list.get(i);
                    stringBuilder.append(dto.getUserName());
                    if (TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(dto.getQuitFlag())) {
                        stringBuilder.append("（");
                        stringBuilder.append(context.getString(R.string.resignation));
                        stringBuilder.append("）");
                    }

                    // The separator goes only between names, so two users give "A、B" and one user
                    // gives just the name.
                    if (i < size - 1) {
                        stringBuilder.append("、");
                    }
                }

                return stringBuilder.toString();
            }

        }
        return "";
    }

    public void bindData(IssueDTO data){

        // context comes from itemView in the constructor; this guard stops the bind when it is
        // missing.
        if (context == null)
            return;

        this.issue = data;

        // A null issue hides only the optional sections. Title, person, tags and status keep
        // whatever the previous bind set.
        if (data == null) {
            deadlineView.setVisibility(View.GONE);
            copyView.setVisibility(View.GONE);
            supervisorView.setVisibility(View.GONE);
            picsLayout.setVisibility(View.GONE);
            attachmentLayout.setVisibility(View.GONE);
            childTasksLayout.setVisibility(View.GONE);

            return;
        }

        titleView.setText(data.getTitle());

        // A null or 0 parent id means there is no parent task, so both the progress animation and
        // the link are hidden.
        if (data.getParentId() == null || data.getParentId() == 0L) {

            progressView.setVisibility(View.GONE);
            progressView.cancelAnimation();
            parentTaskView.setVisibility(View.GONE);

        } else if (TextUtils.isEmpty(data.getParentTitle())) {
            // A parent exists but its title is empty, so the progress animation plays in place of
            // the link. A later bind that has the title takes the next branch instead.
            parentTaskView.setVisibility(View.GONE);

            progressView.setVisibility(View.VISIBLE);
            progressView.playAnimation();
        } else  {
            // Runs view_load_out on the progress view and view_load_in on the link, then shows the
            // parent title.
            progressView.setVisibility(View.GONE);
            progressView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.view_load_out));
            progressView.cancelAnimation();

            parentTaskView.setVisibility(View.VISIBLE);
            parentTaskView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.view_load_in));

            parentTaskView.setText(data.getParentTitle());
        }

        //处理人
        if (data.getProcessUser() == null || data.getProcessUser().getUserName() == null) {
            // Hidden when there is no process user or the user has no name.
            personView.setVisibility(View.GONE);
        } else {
            personView.setVisibility(View.VISIBLE);

            // The resignation mark, in full-width parentheses, is added after the formatted
            // string, not inside it.
            String resignationStr = "";
            if (TrueOrFalseFlag.fromCode(data.getProcessUser().getQuitFlag()) == TrueOrFalseFlag.TRUE) {
                resignationStr = new StringBuilder().append("（")
                        .append(context.getString(R.string.resignation))
                        .append("）").toString();
            }

            personView.setText(context.getString(R.string.task_detail_person, data.getProcessUser().getUserName()) + resignationStr);
        }

        //截止时间
        if (data.getDeadline() != null) {
            // The deadline is read as epoch milliseconds and formatted in the device's default
            // time zone.
            Date date = new Date(data.getDeadline());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String deadline = simpleDateFormat.format(date);

            String info = context.getResources().getString(R.string.task_detail_deadline, deadline);

            deadlineView.setText(info);
            deadlineView.setVisibility(View.VISIBLE);

        } else {
            deadlineView.setVisibility(View.GONE);
        }


        //抄送
        List<GeneralTaskUserDTO> carbonCopyUsers = data.getCarbonCopyUsers();
        if (CollectionUtils.isNotEmpty(carbonCopyUsers)) {

            // The copy users are shortened by formatUserNames before going into the
            // task_detail_copy text.
            copyView.setText(context.getString(R.string.task_detail_copy, formatUserNames(carbonCopyUsers)));
            copyView.setVisibility(View.VISIBLE);

        } else {
            copyView.setVisibility(View.GONE);
        }


        //督办人
        List<GeneralTaskUserDTO> supervisors = data.getSupervisors();
        if (CollectionUtils.isNotEmpty(supervisors)) {

            // Supervisors use the same shortening as copy users.
            supervisorView.setText(context.getString(R.string.task_detail_supervisor, formatUserNames(supervisors)));
            supervisorView.setVisibility(View.VISIBLE);

        } else {
            supervisorView.setVisibility(View.GONE);
        }

        // post puts the runnable on the view's UI thread queue, so it runs after bindData returns.
        shadowLayout.post(new DispatchRunnable(this));

        //详情描述
        if (TextUtils.isEmpty(data.getContent())) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(data.getContent());
            contentView.setVisibility(View.VISIBLE);
        }

        // When both lists are empty, both sections hide; otherwise each section is decided on its
        // own.
        if (CollectionUtils.isEmpty(data.getImages()) && CollectionUtils.isEmpty(data.getFiles())) {
            picsLayout.setVisibility(View.GONE);
            attachmentLayout.setVisibility(View.GONE);
        } else {
            if (CollectionUtils.isNotEmpty(data.getImages())) {
                picsLayout.setVisibility(View.VISIBLE);
                // The adapters are updated only when their list is non-empty, so a hidden
                // section's adapter still holds items from an earlier bind.
                mediaAdapter.setImageValueItems(data.getImages());
            } else {
                picsLayout.setVisibility(View.GONE);
            }

            if (CollectionUtils.isNotEmpty(data.getFiles())) {
                attachmentLayout.setVisibility(View.VISIBLE);
                fileAdapter.setFileValueItems(data.getFiles());
            } else {
                attachmentLayout.setVisibility(View.GONE);
            }
        }

        //子任务
        if (CollectionUtils.isNotEmpty(data.getSubTasks())) {
            childTasksLayout.setVisibility(View.VISIBLE);
            // As with images and files, the child adapter keeps its old items while the section is
            // hidden.
            childTaskAdapter.setChildTasks(data.getSubTasks());
        } else {
            childTasksLayout.setVisibility(View.GONE);
        }

        List<String> tags = data.getTags();
        // Clearing first stops tags from earlier binds piling up in the recycled layout.
        labelLayout.removeAllViews();
        if (CollectionUtils.isEmpty(tags)) {
            labelLayout.setVisibility(View.GONE);
        } else {
            labelLayout.setVisibility(View.VISIBLE);
            for (String tag :
                    tags) {

                // Each tag becomes one single-line label with 11sp text, 4dp horizontal and 2dp
                // vertical padding, and an ellipsis when it is too long.
                TextView textView = new TextView(context);
                textView.setTextSize(11);
                textView.setPadding(DensityUtils.dp2px(context, 4), DensityUtils.dp2px(context, 2)
                        , DensityUtils.dp2px(context, 4), DensityUtils.dp2px(context, 2));
                textView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_125));
                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_task_detail_label));
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setText(tag);

                labelLayout.addView(textView);
            }

        }

        // issue was just set to a non-null data, so only a null status returns here, which leaves
        // the status sign as the last bind left it.
        if (this.issue == null || this.issue.getStatus() == null)
            return;

        byte status = this.issue.getStatus();
        statusSignLayout.setVisibility(View.VISIBLE);
        //设置状态
        int color = MyTaskUtil.getFlowCaseStatusColor(status);
        statusBgView.setBackgroundColor(color);

        // Four status codes get their own text and icon. Any other code hides the sign but keeps
        // the colour set above.
        if (status == FlowCaseStatus.PROCESS.getCode()) {
            statusTextView.setText(R.string.workflow_processing);
            statusIconView.setBackgroundResource(R.drawable.task_management_details_processing_icon);
        } else if (status == FlowCaseStatus.FINISHED.getCode()) {
            statusTextView.setText(R.string.workflow_done);
            statusIconView.setBackgroundResource(R.drawable.task_management_details_completed_icon);
        } else if (status == FlowCaseStatus.ABSORTED.getCode()) {
            statusTextView.setText(R.string.workflow_canceled);
            statusIconView.setBackgroundResource(R.drawable.task_management_details_cancelled_icon);
        } else if (status == FlowCaseStatus.SUSPEND.getCode()) {
            statusTextView.setText(R.string.workflow_postpone);
            statusIconView.setBackgroundResource(R.drawable.task_management_details_hold_icon);
        } else {
            statusSignLayout.setVisibility(View.GONE);
        }
    }

}
