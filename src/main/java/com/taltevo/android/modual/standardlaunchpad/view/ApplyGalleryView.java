/*
 * Shows a launchpad card with a horizontally paged carousel of the signed-in user's flow-case
 * tasks that are in process or suspended, fetched from the general task list service. bindView
 * reads a display cap from the card's config (clamped at 50). updateData then asks for one more
 * task than the cap, and the callback fills the shared tasks list, enables a trailing "more" card
 * when that extra task came back, and sets the card's status code. The adapter, item decoration
 * and indicator all read the same list and adapter count. A data observer keeps the indicator's
 * count and visibility in step, and a scroll listener moves the indicator to whichever card the
 * pager snap helper settles on.
 */
package com.taltevo.android.modual.standardlaunchpad.view;

import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.task.TaskConstants;
import com.taltevo.android.vendor.modual.task.activity.TaskDetailActivity;
import com.taltevo.android.vendor.modual.task.rest.ListGeneralTasksRequest;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.corebase.rest.generaltask.GeneralTaskListGeneralTasksRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.rest.generaltask.GeneralTaskDTO;
import com.taltevo.rest.generaltask.GeneralTaskRelationType;
import com.taltevo.rest.generaltask.GeneralTaskType;
import com.taltevo.rest.generaltask.ListGeneralTasksCommand;
import com.taltevo.rest.generaltask.ListGeneralTasksResponse;
import com.taltevo.rest.widget.ApplyGalleryConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ApplyGalleryView extends LaunchPadBaseView {

    public RecyclerView recyclerView;
    public HorizontalStripeIndicator indicator;
    public PagerSnapHelper snapHelper;
    public RecyclerView.LayoutManager layoutManager;
    public ApplyGalleryAdapter adapter;
    /**
     * Holds the latest request so updateData can cancel the previous one and onDestroy can detach
     * its callback.
     */
    public ListGeneralTasksRequest request;

    /**
     * Shared with the adapter and the status checks; the callback clears and refills this same
     * instance rather than replacing it, so the adapter always reads current data.
     */
    public List<GeneralTaskDTO> tasks = new ArrayList<>();
    /**
     * Defaults to 6, may be overwritten from the card config and is capped at 50 in bindView; the
     * request page size is this value plus one.
     */
    public int maxShowNum = 6;

    /**
     * Fixed to APPLY here; it sets the request's relation code, picks which timestamp bindData
     * shows and is passed on to the flow case detail screen.
     */
    public GeneralTaskRelationType relationType = GeneralTaskRelationType.APPLY;

    /**
     * Only onChanged is overridden, which matches the full notifyDataSetChanged calls used in this
     * class; with one task and no more card the count is 1 and the indicator is hidden.
     */
    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            indicator.setCount(adapter.getItemCount());
            indicator.setVisibility(adapter.getItemCount() <= 1 ? View.GONE : View.VISIBLE);
        }
    };

    public RestCallback restCallback = new RestCallback() {
        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            // Assumes the response is always the general task list response type; any other type
            // would fail the cast.
            ListGeneralTasksResponse taskResponse = ((GeneralTaskListGeneralTasksRestResponse)response).getResponse();
            // Cleared before the null check, so a response without a body leaves the list empty
            // and leads to status 4 below.
            tasks.clear();
            if (taskResponse != null) {
                // For example, with a cap of 6 and 7 tasks returned, only the first 6 are kept and
                // the more card is enabled, giving 7 items; with 4 returned, all 4 show with no
                // more card.
                if(taskResponse.getTasks()!=null && taskResponse.getTasks().size() > maxShowNum ){
                    //多余展示个数
                    tasks.addAll(taskResponse.getTasks().subList(0,maxShowNum));
                    adapter.setMoreItemEnable(true);
                }else{
                    //回来多少展示多少
                    if(taskResponse.getTasks()!=null){
                        tasks.addAll(taskResponse.getTasks());
                        adapter.setMoreItemEnable(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // Jumps back to the first card after a refresh so the list position and the
                // indicator agree.
                if (adapter.getItemCount() > 0) {
                    recyclerView.scrollToPosition(0);
                    indicator.setCurrentIndex(0);
                }
            }

            // Status follows what is actually held after the refresh: 4 when nothing is shown, 2
            // otherwise.
            if (CollectionUtils.isEmpty(tasks)) {
                updateStatus(4);
            } else {
                updateStatus(2);
            }
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int i, String s) {
            // Errors change the status only when nothing is shown, so cards from an earlier load
            // stay visible.
            if(CollectionUtils.isEmpty(tasks)){
                updateStatus(3);
            }
            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

            // Running and quit states only update the status while the list is empty, so a
            // background refresh does not replace visible cards.
            switch (state) {
                case RUNNING:
                    if(CollectionUtils.isEmpty(tasks)){
                        updateStatus(1);
                    }
                    break;
                case QUIT:
                    if(CollectionUtils.isEmpty(tasks)){
                        updateStatus(3);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public ApplyGalleryView(BaseFragment fragment, LayoutInflater layoutInflater, Handler handler, RequestHandler requestHandler) {
        super(fragment, layoutInflater, handler, requestHandler);
    }

    @Override
    public View newView() {
        rootView = layoutInflater.inflate(R.layout.launchpad_apply_gallery, null);

        recyclerView = rootView.findViewById(R.id.recyclerview);
        // Horizontal and not reversed, so position 0 is the leftmost card.
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(layoutManager);
        adapter = new ApplyGalleryAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GalleryItemDecoration());
        recyclerView.setHasFixedSize(false);

        // Makes each fling settle on a single card, which is what lets the indicator treat the
        // snapped view as the current page.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Once scrolling stops, the snapped view's layout position becomes the
                        // indicator index.
                        View snapView = snapHelper.findSnapView(layoutManager);
                        if (snapView != null) {
                            int currentIndex = ApplyGalleryView.this.recyclerView.getChildLayoutPosition(snapView);
                            indicator.setCurrentIndex(currentIndex);
                        }
                        // Rebinds every item; this also fires the data observer, which refreshes
                        // the indicator count.
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // The observer and scroll listener both use the indicator, so it must be assigned here,
        // before any notification or scroll can reach them.
        indicator = rootView.findViewById(R.id.indicator);
        indicator.setCurrentIndex(0);

        // Registered only after the indicator is found; onDestroy unregisters it.
        adapter.registerAdapterDataObserver(dataObserver);

        return rootView;
    }

    @Override
    public void onDestroy() {
        // The callback is cleared before cancelling so a late response cannot update views after
        // the card is destroyed.
        if (request != null) {
            request.setRestCallback(null);
            request.cancel();
        }
        adapter.unregisterAdapterDataObserver(dataObserver);
        super.onDestroy();
    }

    @Override
    public void bindView() {
        // Without a login no request is made and the status goes straight to 4.
        if(!LogonHelper.isLoggedIn()){
            updateStatus(4);
            return;
        }

        if(instanceConfigJson!=null){
            try {
                // Any parsing failure is swallowed and the current maxShowNum is kept.
                ApplyGalleryConfig galleryConfig = GsonHelper.fromJson(instanceConfigJson,  ApplyGalleryConfig.class);
                if(galleryConfig!=null) {
                    maxShowNum = galleryConfig.getMaxShowNum();
                }
            } catch (Exception e) {

            }

        }

        // The cap keeps the page size at no more than 51.
        if(maxShowNum > 50){
            maxShowNum = 50;
        }

        updateData();
    }


    @Override
    public void updateData() {
        super.updateData();
        // Cancels any earlier fetch before a new request replaces it.
        if (request != null) {
            request.cancel();
        }

        // Requests the first page (null anchor) with no search text, flow cases only, ordered by
        // most recent update, scoped to the current community and to in-process or suspended
        // states.
        ListGeneralTasksCommand cmd = new ListGeneralTasksCommand();
        cmd.setSearchText(null);
        cmd.setRelationType(relationType.getCode());
        cmd.setTaskType(GeneralTaskType.FLOW_CASE.getCode());
        cmd.setOrderType(TaskConstants.TaskOrderFilter.RECENT_UPDATE.getCode());
        cmd.setPageAnchor(null);
        // one extra item tells whether there are more tasks than shown
        cmd.setPageSize(maxShowNum + 1);
        cmd.setProjectId(CommunityHelper.getCommunityId());

        ArrayList<Byte> states = new ArrayList<>();
        states.add(FlowCaseStatus.PROCESS.getCode());
        states.add(FlowCaseStatus.SUSPEND.getCode());
        cmd.setStatusList(states);
        cmd.setLocationType("personal_center");
        request = new ListGeneralTasksRequest(activity, cmd);
        request.setRestCallback(restCallback);
        requestHandler.call(request.call());
    }

    @Override
    public Integer getExposeEventNo() {
        return 10;
    }

    /**
     * Items are the tasks in order, followed by one more card when hasMore is set.
     */
    public class ApplyGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public boolean hasMore = false;

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 1 is the more card; every other type gets a task card.
            if (viewType == 1) {
                return new MoreViewHolder(layoutInflater.inflate(R.layout.recycler_item_launchpad_apply_gallery_more, parent, false));
            }
            return new ItemViewHolder(layoutInflater.inflate(R.layout.recycler_item_launchpad_apply_gallery, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only task cards are bound; the more card has no data.
            if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).bindData(getItem(position));
            }
        }

        /**
         * Does not notify by itself; the callback calls notifyDataSetChanged after setting this.
         */
        public void setMoreItemEnable(boolean hasMore) {
            this.hasMore = hasMore;
        }

        /**
         * Returns null for positions outside the list, such as the more card's position.
         */
        public GeneralTaskDTO getItem(int position) {
            if (tasks != null && position >= 0 && position < tasks.size()) {
                return tasks.get(position);
            }
            return null;
        }

        @Override
        public int getItemViewType(int position) {
            // When the count equals the task count there is no more card and every position is
            // type 0; for example, 6 tasks with hasMore give a count of 7, and position 6 is type
            // 1.
            if ((tasks == null ? 0 : tasks.size()) == getItemCount()){
                return 0;
            }
            if (position == getItemCount() - 1){
                return 1;
            }
            return 0;
        }

        @Override
        public int getItemCount() {
            if(tasks!=null){
                if(hasMore){
                    return tasks.size() + 1;
                }else{
                    return tasks.size();
                }

            }else{
                return 0;
            }
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public TextView titleView;
            public TextView timeView;
            public TextView statusView;
            public TextView contentView;

            public GeneralTaskDTO task;


            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);

                titleView = itemView.findViewById(R.id.tv_title);
                timeView = itemView.findViewById(R.id.tv_time);
                statusView = itemView.findViewById(R.id.tv_status);
                contentView = itemView.findViewById(R.id.tv_content);
                // The dotline view is optional in the layout and is switched to software layer
                // rendering only when present.
                if(itemView.findViewById(R.id.dotline)!=null){
                    itemView.findViewById(R.id.dotline).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }

            }

            /**
             * Keeps the task for the click listener and clears the time and status text first,
             * since recycled holders may still show an earlier task's values.
             */
            public void bindData(GeneralTaskDTO task){
                this.task = task;
                titleView.setText(task.getTitle());
                contentView.setText(task.getContent());
                timeView.setText("");
                statusView.setText("");

                switch (relationType) {
                    case TODO_LIST:
                        if(task.getReceiveTime()!=null){
                            timeView.setText(activity.getResources().getString(R.string.task_receiver_time, DateUtils.formatTimeForTask(task.getReceiveTime(), activity)));
                        }

                        break;
                    case DONE_LIST:
                        timeView.setText(activity.getResources().getString(R.string.task_operation_time, DateUtils.formatTimeForTask(task.getOperationTime(), activity)));
                        break;
                    case APPLY:
                        timeView.setText(activity.getResources().getString(R.string.task_create_time, DateUtils.formatTimeForTask(task.getCreateTime(), activity)));
                        break;
                    case SUPERVISE:
                        timeView.setText(activity.getResources().getString(R.string.task_receiver_time, DateUtils.formatTimeForTask(task.getReceiveTime(), activity)));
                        break;
                    case CARBON_COPY:
                        timeView.setText(activity.getResources().getString(R.string.task_receiver_time, DateUtils.formatTimeForTask(task.getReceiveTime(), activity)));
                        break;
                    default:
                        break;
                }

                // DONE_LIST shows the log content. Otherwise the flow case status picks the text:
                // finished, aborted, suspended, or in process for any other status; the last two
                // append the current lane in full-width parentheses when present.
                if (relationType == GeneralTaskRelationType.DONE_LIST) {
                    statusView.setText(task.getLogContent());
                } else if (FlowCaseStatus.fromCode(task.getStatus()) == FlowCaseStatus.FINISHED) {
                    statusView.setText(R.string.task_be_done);
                }else if (FlowCaseStatus.fromCode(task.getStatus()) == FlowCaseStatus.ABSORTED) {
                    statusView.setText(R.string.task_be_canceled);
                }else if(FlowCaseStatus.fromCode(task.getStatus()) == FlowCaseStatus.SUSPEND){
                    StringBuilder sb = new StringBuilder(activity.getString(R.string.task_stop));
                    if(!Utils.isNullString(task.getCurrentLane())){
                        sb.append("（");
                        sb.append(task.getCurrentLane());
                        sb.append("）");
                    }
                    statusView.setText(sb);
                }
                else{
                    StringBuilder sb = new StringBuilder(activity.getString(R.string.my_task_process));
                    if(!Utils.isNullString(task.getCurrentLane())){
                        sb.append("（");
                        sb.append(task.getCurrentLane());
                        sb.append("）");
                    }
                    statusView.setText(sb);
                }

                // The listener reads this holder's task field at click time, so it follows
                // whatever task was bound last.
                itemView.setOnClickListener(clickListener);

            }

            /**
             * A task type the enum does not know is treated as a flow case; custom tasks open the
             * task detail by id, and other types do nothing.
             */
            public MildClickListener clickListener = new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if(getGalleryView().relationType!=null){
                        if(task!=null){
                            GeneralTaskType taskType = GeneralTaskType.fromCode(task.getTaskType());
                            if(taskType == null){
                                taskType = GeneralTaskType.FLOW_CASE;
                            }

                            switch (taskType) {
                                case CUSTOM:
                                    TaskDetailActivity.actionActivity(getGalleryView().activity, task.getId());
                                    break;
                                case FLOW_CASE:
                                    String routeUri = task.getRouteUri();
                                    // A route URI takes precedence. Without one, the detail screen
                                    // is opened with null module id and status mapped to 0, and
                                    // needEvaluate mapped to TRUE only when its value is TRUE.
                                    if (!TextUtils.isEmpty(routeUri)) {
                                        Router.open(activity, routeUri);
                                    } else {
                                        FlowCaseDetailActivity.actionActivity(getGalleryView().activity, task.getId(), relationType.getCode(), task.getModuleId() == null ? 0 : task.getModuleId(), task.getStatus() == null ? 0 : task.getStatus(), (String.valueOf(TrueOrFalseFlag.TRUE.getCode()).equals(task.getNeedEvaluate()) ? TrueOrFalseFlag.TRUE : TrueOrFalseFlag.FALSE).getCode());
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                }
            };
        }


        public class MoreViewHolder extends RecyclerView.ViewHolder {
            /**
             * Exposes the enclosing adapter to code that only holds this holder.
             */
            public final ApplyGalleryAdapter adapter = ApplyGalleryAdapter.this;

            public MoreViewHolder(@NonNull View itemView) {
                super(itemView);

                itemView.setOnClickListener(new ApplyGalleryMoreClickListener(this));
            }
        }

        /**
         * Lets the nested holders reach the outer view's relation type and activity.
         */
        final ApplyGalleryView getGalleryView() {
            return ApplyGalleryView.this;
        }
    }


    /**
     * Instead of returning offsets, sets each card's margins and width directly through its layout
     * params, leaving outRect unchanged.
     */
    public class GalleryItemDecoration extends RecyclerView.ItemDecoration {
        public int itemWidth = 0;

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            int position = parent.getChildAdapterPosition(view);
            // The first card gets 11dp on the left and the last card 11dp on the right; a single
            // card gets both.
            int left = position == 0 ? DensityUtils.dp2px(activity, 11) : 0;
            int right = position == adapter.getItemCount() - 1 ? DensityUtils.dp2px(activity, 11) : 0;

            // The width is worked out once and cached: the display width minus 46dp when the card
            // has a corner radius, otherwise minus 22dp.
            if (itemWidth == 0) {
                if (ApplyGalleryView.this.cornerRadius>0){
                    itemWidth = DensityUtils.displayWidth(activity) - DensityUtils.dp2px(activity, 23*2);
                }else{
                    itemWidth = DensityUtils.displayWidth(activity) - DensityUtils.dp2px(activity, 11*2);
                }

            }
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(left, 0, right, 0);
            layoutParams.width = itemWidth;
            view.setLayoutParams(layoutParams);

        }
    }
}
