/*
 * Lets the user pick job levels, either one at a time or several, from an organization's job-level
 * groups shown as an expandable list. A caller starts it through actionActivityForResult, which
 * puts the options in the Intent and the preset entries in a static ListUtils list; onCreate then
 * sorts those entries into selected, locked and initial lists. A REST request loads the groups and
 * hands them to JobLevelGroupsTask. Row clicks expand or collapse groups and toggle job levels,
 * with getStatusList supplying the check states. The result goes back through
 * ListUtils.selectedStaticList instead of the Intent, and the same static list carries data to and
 * from OAContactsSelectedActivity under request code 10001.
 */
package com.taltevo.android.oa.contacts.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.ContactPreferences;
import com.taltevo.android.oa.contacts.adapter.OAContactsJobLevelSelectAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectJobLevel;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.bean.OAWaterMarkText;
import com.taltevo.android.oa.contacts.rest.ListJobLevelGroupsRequest;
import com.taltevo.android.oa.contacts.services.GetContactWatermarkService;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.contacts.view.OAContactsMultiSelectBottom;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization_v6.JobLevelDTO;
import com.taltevo.rest.organization_v6.JobLevelGroupDTO;
import com.taltevo.rest.organization_v6.ListJobLevelGroupsCommand;
import com.taltevo.rest.organization_v6.ListJobLevelGroupsRestResponse;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tasks.JobLevelGroupsTask;

public class OAContactsJobLevelSelectActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback {

    public static final int UNSET_VALUE = 0;

    public UiProgress uiProgress;
    public LinearLayout parentContainer;
    public FrameLayout fragmentContainer;
    public LinearLayout contentContainer;

    public RecyclerView recyclerView;
    public OAContactsJobLevelSelectAdapter jobLevelAdapter;

    /**
     * Defaults to the workbench organization and is replaced by the "organizationId" extra when
     * the caller supplies one.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    public long appId;

    /**
     * 1 means single selection, which finishes on the first job-level tap. 2 means multi
     * selection, which adds the bottom bar.
     */
    public int selectType = 1;

    /**
     * Entries the user can still change. Rows are matched to entries by group id and level, not by
     * object identity.
     */
    public List<OAContactsSelectJobLevel> selectedJobLevels = new ArrayList<>();
    /**
     * Preset entries whose status is not 1, including the locked ones. getStatusList puts these
     * ahead of selectedJobLevels.
     */
    public List<OAContactsSelectJobLevel> initialJobLevels = new ArrayList<>();
    /**
     * Entries with status 3. They are shown in the bottom bar but never counted against
     * maxSelectNum.
     */
    public List<OAContactsSelectJobLevel> lockedJobLevels = new ArrayList<>();
    /**
     * Set by mode 1 or by any preset entry with status 1. It decides whether locked entries are
     * sent to the selected screen and included in the final result.
     */
    public boolean hasPreselected;
    public OAContactsMultiSelectBottom multiSelectBottom;

    /**
     * Integer.MAX_VALUE means no limit, and updateSubtitle then shows nothing.
     */
    public int maxSelectNum = Integer.MAX_VALUE;

    public static void actionActivityForResult(Activity activity, OAContactsSelectParameter parameter) {
        Intent intent = new Intent(activity, OAContactsJobLevelSelectActivity.class);
        Bundle bundle = new Bundle();
        // These keys must match the ones onCreate reads back.
        bundle.putLong("organizationId", parameter.getOrganizationId());
        bundle.putLong("appId", parameter.getAppId());
        bundle.putInt("oa_contacts_select_type", parameter.getSelectType());
        bundle.putInt("max_limit_count", parameter.getMaxSelectNum());
        bundle.putInt("mode", parameter.getMode());

        // The preset entries go through a static field rather than the Bundle. onCreate reads this
        // field, so it must be set before the activity starts.
        ListUtils.contactsJobLevelStaticList = ListUtils.getOAContactsSelectJobLevelList(parameter.getPreprocessList());

        intent.putExtras(bundle);
        activity.startActivityForResult(intent, parameter.getRequestCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 跳转至已选择界面的回调
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            if (ListUtils.selectedStaticList != null) {
                // The returned entries are rebuilt with status 1, so every one of them becomes
                // editable again.
                selectedJobLevels = ListUtils.getOAContactsSelectJobLevelList(ListUtils.selectedStaticList, 1);
            } else {
                selectedJobLevels = new ArrayList<>();
            }
            // Pushes the new selection into the bottom bar, the subtitle and every visible
            // job-level row.
            refreshSelectStatus();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_contacts_job_level_select);

        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init();

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            organizationId = extras.getLong("organizationId", organizationId);
            selectType = extras.getInt("oa_contacts_select_type", 1);
            maxSelectNum = extras.getInt("max_limit_count", Integer.MAX_VALUE);
            appId = extras.getLong("appId", appId);
            // hasPreselected can also become true later in the loop below, when a preset entry has
            // status 1.
            hasPreselected = 1 == extras.getInt("mode", 0);

            // If this list is null or empty, all three lists stay empty and nothing starts out
            // preselected.
            List<OAContactsSelectJobLevel> tempList = ListUtils.contactsJobLevelStaticList;

            if (tempList != null && !tempList.isEmpty()) {
                initialJobLevels.clear();
                selectedJobLevels.clear();
                lockedJobLevels.clear();

                for (OAContactsSelectJobLevel i : tempList) {
                    if (i != null) {
                        // Status 1 goes only to selectedJobLevels. Status 3 goes to both
                        // lockedJobLevels and initialJobLevels. Any other status goes only to
                        // initialJobLevels.
                        int selectStatus = i.getSelectStatus();
                        switch (selectStatus) {
                            case 1:
                                selectedJobLevels.add(i);
                                hasPreselected = true;
                                // editable selections are not kept in the initial list
                                continue;
                            case 3:
                                lockedJobLevels.add(i);
                                break;
                        }
                        initialJobLevels.add(i);
                    }
                }
            }
        }

        parentContainer = findViewById(R.id.ll_parent_container);
        fragmentContainer = findViewById(R.id.fl_container);
        contentContainer = findViewById(R.id.ll_container);
        recyclerView = findViewById(R.id.rv_list);

        setNavigationBarToViewGroup(parentContainer);
        setTitle(getString(R.string.oa_contacts_select_job_level));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        jobLevelAdapter = new OAContactsJobLevelSelectAdapter(selectType);
        recyclerView.setAdapter(jobLevelAdapter);

        // The bottom bar exists only in multi-select mode. In single-select mode multiSelectBottom
        // stays null, so every bottom-bar and subtitle update below is skipped.
        if (selectType == 2) {
            multiSelectBottom = new OAContactsMultiSelectBottom(this, hasPreselected);
            View viewMultiSelectBottom = multiSelectBottom.getView(contentContainer);
            contentContainer.addView(viewMultiSelectBottom);
        }

        uiProgress = new UiProgress(this, this);
        // uiProgress switches between its loading, error and empty states and the content area
        // while the groups load.
        uiProgress.attach(fragmentContainer, contentContainer);

        // Shows the cached watermark right away. The service is then started for this organization
        // and user, and getWaterMarkText applies the event it receives.
        ContactHelper.setWaterMarkText(ContactPreferences.getWatermark(), recyclerView);
        GetContactWatermarkService.startService(this, organizationId, UserInfoCache.getUid());

        jobLevelAdapter.setOnItemClickListener(new OAContactsJobLevelSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OAContactsSelectJobLevel jobLevel) {
                // Looks the row up in the adapter's current list, so a click on a row that is no
                // longer there does nothing.
                int listPosition = ListUtils.indexOf(jobLevel, jobLevelAdapter.getlist());
                if (listPosition < 0) {
                    return;
                }
                // Only group rows (type 1) expand. The row is redrawn first so that its expanded
                // flag shows.
                if (jobLevel.getType() == 1) {
                    boolean expand = !jobLevel.isExpand();
                    jobLevel.setExpand(expand);
                    JobLevelGroupDTO groupDTO = jobLevel.getGroupDTO();
                    List<JobLevelDTO> jobLevels = groupDTO.getJobLevels();
                    int jobLevelSize = jobLevels == null ? 0 : jobLevels.size();
                    jobLevelAdapter.notifyItemChanged(listPosition);
                    if (expand) {
                        // The child rows are built fresh from the group, so their check state is
                        // copied from the first matching entry in getStatusList. For example, a
                        // level that was selected before the group collapsed comes back checked.
                        List<OAContactsSelectJobLevel> oaContactsSelectJobLevels = ListUtils.getOAContactsSelectJobLevel(groupDTO);
                        List<OAContactsSelectJobLevel> statusList = getStatusList();
                        for (OAContactsSelectJobLevel oaContactsSelectJobLevel : oaContactsSelectJobLevels) {
                            int index = ListUtils.indexOf(oaContactsSelectJobLevel, statusList);
                            if (index > -1) {
                                oaContactsSelectJobLevel.setSelectStatus(statusList.get(index).getSelectStatus());
                            }
                        }
                        if (!oaContactsSelectJobLevels.isEmpty()) {
                            jobLevelAdapter.addData(oaContactsSelectJobLevels, listPosition + 1);
                        }
                    } else {
                        // Collapsing assumes the rows directly below the group are its children,
                        // one for each entry in getJobLevels(). A group with 3 levels removes rows
                        // listPosition+1 through listPosition+3.
                        jobLevelAdapter.removeData(listPosition + 1, jobLevelSize);
                    }
                }
            }

            @Override
            public void onCheckClick(OAContactsSelectJobLevel jobLevel) {
                int checkListPosition = ListUtils.indexOf(jobLevel, jobLevelAdapter.getlist());
                if (checkListPosition < 0) {
                    return;
                }
                // newStatus flips between 1 and 0, so any other status, such as 3, becomes 1 on a
                // tap.
                int newStatus = jobLevel.getSelectStatus() == 1 ? 0 : 1;
                if (jobLevel.getType() == 1) {
                    return;
                } else if (jobLevel.getType() == 2) {
                    // In single-select mode the tapped level replaces the whole selection and the
                    // activity finishes at once, without changing the row's status.
                    if (selectType == 1) {
                        selectedJobLevels.clear();
                        selectedJobLevels.add(jobLevel);
                        finishWithSelection(OAContactsJobLevelSelectActivity.this);
                    } else if (selectType == 2) {
                        jobLevel.setSelectStatus(newStatus);
                        int indexOfSelected = -1;
                        if (jobLevel.getType() == 2) {
                            List<OAContactsSelectJobLevel> tempHaveSelectTimes = selectedJobLevels;
                            if (tempHaveSelectTimes != null) {
                                for (int i = 0; i < selectedJobLevels.size(); i++) {
                                    OAContactsSelectJobLevel checkItem = selectedJobLevels.get(i);
                                    // The existing entry is found by group id and level. A row
                                    // rebuilt by a later expand is therefore treated as the same
                                    // selection as before.
                                    if (checkItem.getType() == 2 &&
                                            Objects.equals(jobLevel.getJobLevelDTO().getJobLevelGroupId(), checkItem.getJobLevelDTO().getJobLevelGroupId()) &&
                                            Objects.equals(jobLevel.getJobLevelDTO().getLevel(), checkItem.getJobLevelDTO().getLevel())) {
                                        indexOfSelected = i;
                                        break;
                                    }
                                }
                                // Unchecking removes the matching entry. Checking adds an entry
                                // only if none matches, which keeps out duplicates.
                                if (newStatus == 0 && indexOfSelected > -1) {
                                    selectedJobLevels.remove(indexOfSelected);
                                } else if (newStatus != 0 && indexOfSelected == -1) {
                                    selectedJobLevels.add(jobLevel);
                                }
                            }
                        }
                        jobLevelAdapter.notifyItemChanged(checkListPosition);
                        if (multiSelectBottom != null) {
                            // Refreshes the bottom bar and the count. The limit is not enforced
                            // here, only in onSureClick.
                            multiSelectBottom.setJobLevelList(selectedJobLevels, lockedJobLevels);
                            updateSubtitle();
                        }
                    }
                }

            }
        });

        if (multiSelectBottom != null) {
            multiSelectBottom.setOnMoreClickListener(new OAContactsMultiSelectBottom.OnMoreClickListener() {
                @Override
                public void onDeleteClick(int position) {
                    // position is used directly as an index into selectedJobLevels.
                    // refreshSelectStatus then unchecks the removed level's row.
                    selectedJobLevels.remove(position);
                    refreshSelectStatus();
                }

                @Override
                public void onMoreClick() {
                    List<OAContactsSelectJobLevel> allSelectedList = new ArrayList<>();
                    // Locked entries come first in this list, and only when hasPreselected is set.
                    // The result comes back through onActivityResult with code 10001.
                    if (hasPreselected) {
                        allSelectedList.addAll(lockedJobLevels);
                    }
                    allSelectedList.addAll(selectedJobLevels);
                    ListUtils.selectedStaticList = ListUtils. getSelectedListByJobLevel(allSelectedList);
                    OAContactsSelectedActivity.actionActivityForResult(OAContactsJobLevelSelectActivity.this, organizationId, 10001);
                }

                @Override
                public void onSureClick() {
                    int selectedSize = selectedJobLevels.size();
                    // Only editable selections are counted. With a limit of 3, four selected
                    // entries show the toast and keep the activity open, however many locked
                    // entries there are.
                    if (selectedSize > maxSelectNum) {
                        ToastManager.show(OAContactsJobLevelSelectActivity.this, getString(R.string.oa_contacts_choose_up_num_job_level_format, maxSelectNum));
                        return;
                    }

                    finishWithSelection(OAContactsJobLevelSelectActivity.this);
                }
            });
        }

        loadJobLevelGroups();
    }

    /**
     * Writes the result into ListUtils.selectedStaticList and returns RESULT_OK with no Intent
     * data, so callers must read the static list.
     */
    public static void finishWithSelection(OAContactsJobLevelSelectActivity activity) {
        ListUtils.selectedStaticList = ListUtils.getSelectedListByJobLevel(activity.selectedJobLevels);
        if (activity.hasPreselected && CollectionUtils.isNotEmpty(activity.lockedJobLevels)) {
            List<OAContactsSelected> contactsSelectedList = ListUtils.getSelectedListByJobLevel(activity.lockedJobLevels);
            // Locked entries are inserted at index 0, so in the result they come before the user's
            // own picks.
            ListUtils.selectedStaticList.addAll(0, contactsSelectedList);
        }
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    /**
     * Request id 1 tags this call. Each REST callback below reacts only to id 1.
     */
    public final void loadJobLevelGroups() {
        uiProgress.loading();
        ListJobLevelGroupsCommand command = new ListJobLevelGroupsCommand();
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        command.setOrganizationId(organizationId);
        ListJobLevelGroupsRequest request = new ListJobLevelGroupsRequest(this, command);
        request.setId(1);
        request.setRestCallback(this);
        // The request runs asynchronously. One of onRestComplete, onRestError or
        // onRestStateChanged then moves uiProgress out of the loading state.
        executeRequest(request.call());
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        if (request.getId() == 1) {
            uiProgress.error(errorDescription);
        }
        // Returns true on every path. What that value means is up to the REST layer.
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == 1) {
            List<JobLevelGroupDTO> jobLevelGroups = ((ListJobLevelGroupsRestResponse) response).getResponse();
            if (CollectionUtils.isNotEmpty(jobLevelGroups)) {
                uiProgress.loadingSuccess();
                if (jobLevelGroups != null) {
                    // The non-empty group list goes to JobLevelGroupsTask on the app thread pool,
                    // together with this activity.
                    TaltevoApp.getThreadPool().submit(new JobLevelGroupsTask(this, jobLevelGroups));
                }
            } else {
                uiProgress.loadingSuccessButEmpty();
            }
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState) {
            case QUIT:
                if (request.getId() == 1) {
                    uiProgress.networkblocked();
                }
                break;
        }
    }

    /**
     * Brings the bottom bar, the subtitle and every visible job-level row in line with
     * selectedJobLevels and initialJobLevels. It is called after a deletion or after the selected
     * screen returns.
     */
    public final void refreshSelectStatus() {
        if (multiSelectBottom != null) {
            multiSelectBottom.setJobLevelList(selectedJobLevels, lockedJobLevels);
            updateSubtitle();
        }

        List<OAContactsSelectJobLevel> adapterList = jobLevelAdapter.getlist();
        if (adapterList == null || adapterList.isEmpty()) {
            return;
        }

        List<OAContactsSelectJobLevel> statusList = getStatusList();
        for (OAContactsSelectJobLevel jobLevel : adapterList) {
            if (jobLevel.getType() == 2) {
                // Each job-level row takes the status of the first matching entry, or 0 if none
                // matches. Because initial entries come first, a locked entry (3) wins over a
                // selected duplicate. With two entries and no match, the check at index 1 sets 0.
                if (!statusList.isEmpty()) {
                    for (int index = 0; index < statusList.size(); index++) {
                        OAContactsSelectJobLevel compare = statusList.get(index);
                        if (Objects.equals(compare.getJobLevelDTO().getJobLevelGroupId(), jobLevel.getJobLevelDTO().getJobLevelGroupId()) && Objects.equals(compare.getJobLevelDTO().getLevel(), jobLevel.getJobLevelDTO().getLevel())) {
                            jobLevel.setSelectStatus(compare.getSelectStatus());
                            break;
                        }
                        if (index == statusList.size() - 1) {
                            jobLevel.setSelectStatus(0);
                        }
                    }
                } else {
                    jobLevel.setSelectStatus(0);
                }
            }
        }
        // Redraws every row, because any number of rows may have changed.
        jobLevelAdapter.notifyDataSetChanged();
    }

    public final void updateSubtitle() {
        int selectedSize = selectedJobLevels.size();
        // The subtitle shows the limit and the current count only when the caller set a limit, and
        // it changes color once the count is above that limit.
        if (maxSelectNum < Integer.MAX_VALUE) {
            setSubtitle(getString(R.string.oa_contacts_select_job_level_format, maxSelectNum, selectedSize));
            if (selectedSize > maxSelectNum) {
                getNavigationBar().setSubtitleColor(ContextCompat.getColor(this, R.color.sdk_color_016));
            } else {
                getNavigationBar().setSubtitleColor(ContextCompat.getColor(this, R.color.sdk_color_008));
            }
        }
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        // Retries the same load when the user acts on the error state.
        loadJobLevelGroups();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadJobLevelGroups();
    }

    /**
     * Builds a new list each time, initial entries first and then selected ones. Callers scan it
     * for the first match, so the order decides which status wins.
     */
    public List<OAContactsSelectJobLevel> getStatusList() {
        List<OAContactsSelectJobLevel> contactsSelectedList = new ArrayList<>();
        if (initialJobLevels != null && !initialJobLevels.isEmpty()) {
            contactsSelectedList.addAll(initialJobLevels);
        }
        if (selectedJobLevels != null && !selectedJobLevels.isEmpty()) {
            contactsSelectedList.addAll(selectedJobLevels);
        }
        return contactsSelectedList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWaterMarkText(OAWaterMarkText event) {
        // The event can arrive after the activity has started finishing. It is ignored then, so
        // the list's watermark is not updated.
        if (isFinishing()) {
            return;
        }
        ContactHelper.setWaterMarkText(event.getWaterMark(), recyclerView);
    }

}
