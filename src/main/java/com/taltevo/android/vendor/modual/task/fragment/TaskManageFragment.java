/*
 * Adds a filter drawer, a community picker and a filtered task count on top of the inherited task
 * list, and passes their views and state to the hosting activity through ActivityCallback. On the
 * first resume after view creation it reloads the list and builds a TaskFilterHelper and a
 * TaskCommunityFilterHelper; their callbacks edit the shared filter, reload the list or ask for a
 * count. On every resume it syncs the filter and hands the filter views to the activity, so the
 * callback must be set before a resume for them to be laid out. requestTaskCount sends a count
 * request with id 2; onRestComplete handles that id itself and passes all other responses to the
 * base class.
 */
package com.taltevo.android.vendor.modual.task.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.vendor.modual.task.TaskCommunityFilterHelper;
import com.taltevo.android.vendor.modual.task.TaskConstants;
import com.taltevo.android.vendor.modual.task.TaskFilterHelper;
import com.taltevo.android.vendor.modual.task.model.TaskFilterDTO;
import com.taltevo.android.vendor.modual.task.rest.GetTaskCountRequest;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generaltask.GeneralTaskCountGeneralTasksRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowCaseLocationType;
import com.taltevo.rest.generaltask.CountGeneralTasksCommand;
import com.taltevo.rest.generaltask.CountGeneralTasksResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务管理列表页，按关系类型展示任务
 */
public class TaskManageFragment extends BaseTaskManageFragment {

    /**
     * Null until the first onResume after view creation, where it is built before
     * communityFilterHelper.
     */
    public TaskFilterHelper filterHelper;
    /**
     * Set again in onViewCreated and cleared in onResume, so a recreated view rebuilds both
     * helpers and reloads.
     */
    public boolean needsFilterInit = true;
    public TaskCommunityFilterHelper communityFilterHelper;

    public ActivityCallback activityCallback;
    /**
     * The latest count request; responses to earlier count requests are ignored.
     */
    public GetTaskCountRequest countRequest2;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Unlike the search list, no keyword or task type is passed.
     */
    public static TaskManageFragment newInstance(long orgId, byte relationType, FlowCaseLocationType locationType) {
        TaskManageFragment fragment = new TaskManageFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", orgId);
        bundle.putByte("relationType", relationType);
        if (locationType != null) {
            bundle.putString("flowCaseLocationType", locationType.getCode());
        }
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * requestTaskCount calls this before sending and the count response calls onLoadFinished; both
     * do nothing before filterHelper exists.
     */
    @Override
    public void onLoadStart() {
        if (filterHelper != null) {
            filterHelper.reqRunning();
        }
    }

    @Override
    public void onLoadFinished() {
        if (filterHelper != null) {
            filterHelper.reqDone();
        }
    }

    /**
     * Pushes the current filter back into the drawer and the activity, then counts tasks for it.
     */
    public void onDrawerClosed() {
        syncFilterToActivity();
        requestTaskCount(filter);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Id 2 marks count requests from requestTaskCount; other ids go to the base class below.
        if (request.getId() == 2) {
            // An older count response is dropped without onLoadFinished, so the helper stays in
            // its running state until the latest count answers.
            if (request != countRequest2) {
                return true;
            }

            GeneralTaskCountGeneralTasksRestResponse response_ = (GeneralTaskCountGeneralTasksRestResponse) response;
            CountGeneralTasksResponse countResponse = response_.getResponse();
            if (countResponse != null && filterHelper != null) {
                // A null total is shown as 0.
                filterHelper.updateTaskCount(countResponse.getTotalTask() == null ? 0L : countResponse.getTotalTask().longValue());
            }
            onLoadFinished();
            return true;
        }
        return super.onRestComplete(request, response);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        needsFilterInit = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (needsFilterInit) {
            needsFilterInit = false;
            // The inherited list is reloaded before the helpers are built, and only on this first
            // resume.
            reload();

            // Personal center is detected by comparing location codes.
            boolean personalCenter = false;
            if (locationType != null
                    && locationType.getCode().equals(FlowCaseLocationType.PERSONAL_CENTER.getCode())) {
                personalCenter = true;
            }

            // The tab decides, per location, the create-time flag passed to the helper.
            filterHelper = new TaskFilterHelper(getContext(), filter, tab.isHasCreateTimeFilter(locationType), personalCenter, new TaskFilterHelper.Callback() {
                @Override
                public void closeDrawerLayout() {
                    if (activityCallback != null) {
                        activityCallback.closeDrawerLayout();
                    }
                }

                @Override
                public void changeFilter(TaskFilterDTO filter) {
                    // Replaces the fragment's filter object and reloads; later callbacks read the
                    // new object through the field.
                    TaskManageFragment.this.filter = filter;
                    reload();
                }

                @Override
                public void getCount(TaskFilterDTO filter) {
                    requestTaskCount(filter);
                }

                @Override
                public void openCommunityDrawerLayout() {
                    if (activityCallback != null) {
                        // The community view is placed into the activity's drawer before it opens,
                        // and the current community is preselected.
                        activityCallback.layoutCommunityDrawerLayout(communityFilterHelper.getView());
                        activityCallback.openCommunityDrawerLayout();
                    }
                    communityFilterHelper.setCheckedCommunityId(filter.getCommunityId());
                    communityFilterHelper.show();
                }
            });

            communityFilterHelper = new TaskCommunityFilterHelper(requireContext(), new TaskCommunityFilterHelper.OnFilterListener() {
                @Override
                public void onBackPress() {
                    if (activityCallback != null) {
                        activityCallback.closeCommunityDrawerLayout();
                    }
                    communityFilterHelper.hide();
                }

                @Override
                public void onCommunitySelect(CommunityModel communityModel) {
                    // A null selection is ignored; otherwise the filter is changed in place, the
                    // drawer is refreshed and closed, and only the count is requested again, not
                    // the list.
                    if (communityModel != null) {
                        filter.setCommunityId(communityModel.getId());
                        filter.setCommunityName(communityModel.getName());
                        filterHelper.setTaskFilterDTO(filter);
                        if (activityCallback != null) {
                            activityCallback.closeCommunityDrawerLayout();
                        }
                        requestTaskCount(filter);
                    }
                }
            });
        }
        // Runs on every resume, including the first, using the last total the base class kept.
        if (filterHelper != null) {
            syncFilterToActivity();
            filterHelper.updateTaskCount(totalNum);
            if (activityCallback != null) {
                activityCallback.layoutOrderFilterTagFlow(filterHelper.getOrderFilterTagFlow());
                activityCallback.layoutDrawerLayoutContent(filterHelper.getDrawerLayoutContent());
            }
        }
    }

    @Override
    public void onTotalChanged(long total) {
        if (filterHelper != null) {
            filterHelper.updateTaskCount(total);
        }
    }

    @Override
    public void updateTodoCount(long count) {
        if (activityCallback != null) {
            // For example, a tab name "X" with a count of 3 becomes "X · 3"; a count of 0 or less
            // leaves the bare name.
            StringBuilder sb = new StringBuilder(tab.getName(locationType));
            if (count > 0) {
                sb.append(" · ").append(count);
            }
            activityCallback.updateTabName(tab, sb.toString());
        }
    }

    @Override
    public void onTasksLoaded() {
        syncFilterToActivity();
    }

    public void setActivityCallback(ActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    /**
     * The filter passed in can be the drawer's pending copy rather than the fragment's field, so
     * the count previews a selection before it is applied.
     */
    public final void requestTaskCount(TaskFilterDTO filter) {
        onLoadStart();
        CountGeneralTasksCommand cmd = new CountGeneralTasksCommand();
        cmd.setRelationType(relationType);
        if (organizationId != 0L) {
            cmd.setOrganizationId(organizationId);
        }
        if (filter.getSelectedOriginApp() != null && filter.getSelectedOriginApp().getOriginAppId() != null) {
            // An origin app id of -9999 sends no origin filter.
            if (filter.getSelectedOriginApp().getOriginAppId() != -9999) {
                cmd.setOriginAppId(filter.getSelectedOriginApp().getOriginAppId());
            }
        }
        cmd.setServiceType(filter.getSelectedServiceType());
        // Each title list gates its index-based field; TaskConstants turns the selected index into
        // the time value that is sent.
        if (filter.getDeadlineTitleList() != null) {
            cmd.setDeadline(TaskConstants.getDeadlineTime(filter.getSelectedDeadlineTimeFilterIndex()));
        }
        if (filter.getOperationTimeTitleList() != null) {
            cmd.setOperationTime(TaskConstants.getOperationTime(filter.getSelectedOperationTimeFilterIndex()));
        }
        if (filter.getTaskStatuses() != null) {
            // The selected status index must lie within taskStatuses.
            cmd.setStatus(filter.getTaskStatuses().get(filter.getSelectedTaskStatusIndex()).getCode());
        }
        // Create time is sent as [start, end], only when both bounds are set.
        if (filter.getCreateTimeStart() != null
                && filter.getCreateTimeEnd() != null) {
            List<Long> createTime = new ArrayList<>();
            createTime.add(filter.getCreateTimeStart());
            createTime.add(filter.getCreateTimeEnd());
            cmd.setCreateTime(createTime);
        }
        if (locationType != null) {
            cmd.setLocationType(locationType.getCode());
        }

        // The community id is sent as the project id even when none is chosen.
        cmd.setProjectId(filter.getCommunityId());

        countRequest2 = new GetTaskCountRequest(getContext(), cmd);
        // Id 2 is the value onRestComplete checks; replacing the field makes any count still in
        // flight stale.
        countRequest2.setId(2);
        countRequest2.setRestCallback(this);
        executeRequest(countRequest2.call());
    }

    public final void syncFilterToActivity() {
        if (filterHelper != null) {
            filterHelper.setTaskFilterDTO(filter);
        }
        // The activity hears about active filters only while this fragment is in the foreground.
        if (activityCallback != null && isForeground()) {
            activityCallback.updateFilter(hasActiveFilter());
        }
    }

    public interface ActivityCallback {

        void closeDrawerLayout();

        void closeCommunityDrawerLayout();

        void openCommunityDrawerLayout();

        void updateTabName(TaskConstants.TaskTab tab, String s);

        void layoutOrderFilterTagFlow(View view);

        void layoutDrawerLayoutContent(View view);

        void layoutCommunityDrawerLayout(View view);

        void updateFilter(boolean hasFilter);

    }
}
