/*
 * Lets the user pick contact labels for an organization, either one label at a time or several
 * through a bottom bar, and hands the choice back through static lists in ListUtils. A caller
 * starts it with actionActivityForResult, which parks the preprocessed labels in
 * ListUtils.contactsLabelStaticList. onCreate sorts those into selected, preselected and remaining
 * labels, and then loadLabels fetches the label groups from the server. onRestComplete fills the
 * adapter, and refreshSelectStatus copies states from the activity's lists onto matching rows.
 * Clicks arrive through LabelItemClickListener and SelectionBottomListener, which edit
 * selectedLabels, and finishWithSelection writes the result to ListUtils.selectedStaticList before
 * finishing with RESULT_OK.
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
import com.taltevo.android.oa.contacts.adapter.OAContactsLabelSelectAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectLabel;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.bean.OAWaterMarkText;
import com.taltevo.android.oa.contacts.rest.ListLabelsByComponentRequest;
import com.taltevo.android.oa.contacts.services.GetContactWatermarkService;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.contacts.view.OAContactsMultiSelectBottom;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.organization_v6.LabelDTO;
import com.taltevo.rest.organization_v6.LabelGroupDTO;
import com.taltevo.rest.organization_v6.ListLabelsByComponentCommand;
import com.taltevo.rest.organization_v6.ListLabelsByComponentRestResponse;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OAContactsLabelSelectActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback{

    public FrameLayout container;
    public LinearLayout listContainer;

    public UiProgress progress;
    public RecyclerView recyclerView;
    public OAContactsLabelSelectAdapter labelAdapter;

    /**
     * Starts from WorkbenchHelper.getOrgId() and is replaced in onCreate by the "organizationId"
     * extra when the launch supplied one.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    //选人类型，单选/多选
    public int selectType = 1;
    //多选时，显示的数量
    public int maxLimitCount = Integer.MAX_VALUE;
    /**
     * Holds labels whose status is 1. onSelectLabel, onActivityResult and the bottom-bar delete
     * all change it, and its size is what the subtitle and onSureClick compare against
     * maxLimitCount.
     */
    public List<OAContactsSelectLabel> selectedLabels = new ArrayList<>();//已选择的标签
    /**
     * Holds every preprocessed label that was not selected, including the preselected ones.
     * getStatusList combines it with selectedLabels as the source of row states.
     */
    public List<OAContactsSelectLabel> allLabels = new ArrayList<>();
    public OAContactsMultiSelectBottom multiSelectBottom;

    //是否处于多选模式
    public boolean multiSelectMode;
    /**
     * Labels that arrived with status 3. They also stay in allLabels, and they are added to the
     * result only when multiSelectMode is on.
     */
    public List<OAContactsSelectLabel> preselectedLabels = new ArrayList<>();//预选的标签
    public long appId;

    public LinearLayout parentContainer;

    /**
     * 预先处理已选的标签
     */
    public static void actionActivityForResult(Activity activity, OAContactsSelectParameter parameter) {
        Intent intent = new Intent(activity, OAContactsLabelSelectActivity.class);
        Bundle args = new Bundle();
        args.putLong("organizationId", parameter.getOrganizationId());
        args.putLong("appId", parameter.getAppId());
        args.putInt("oa_contacts_select_type", parameter.getSelectType());
        args.putInt("max_limit_count", parameter.getMaxSelectNum());
        args.putInt("mode", parameter.getMode());
        // The preprocessed list is passed through a static field rather than the Intent, so
        // onCreate reads it back from ListUtils. Each launch overwrites the field.
        ListUtils.contactsLabelStaticList = ListUtils.getOAContactsSelectLabelList(parameter.getPreprocessList());
        intent.putExtras(args);
        activity.startActivityForResult(intent, parameter.getRequestCode());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_contacts_label_select);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            organizationId = extras.getLong("organizationId", organizationId);
            selectType = extras.getInt("oa_contacts_select_type", 1);
            maxLimitCount = extras.getInt("max_limit_count", Integer.MAX_VALUE);
            appId = extras.getLong("appId", appId);
            // A "mode" extra of 1 turns multi-select mode on; any label with status 1 in the loop
            // below also forces it on.
            multiSelectMode = (1 == extras.getInt("mode", 0));

            //解析预处理的标签List
            List<OAContactsSelectLabel> list = ListUtils.contactsLabelStaticList;
            // When the static list is null or empty, the three label lists keep their initial
            // empty contents.
            if (list != null && !list.isEmpty()) {
                allLabels.clear();
                selectedLabels.clear();
                preselectedLabels.clear();
                for (OAContactsSelectLabel label : list) {
                    if (label == null) {
                        continue;
                    }
                    int selectStatus = label.getSelectStatus();
                    // Example: statuses [1, 3, 0] for labels a, b, c give selectedLabels [a],
                    // preselectedLabels [b] and allLabels [b, c]. Null entries are skipped.
                    if (selectStatus == 1) {
                        selectedLabels.add(label);
                        multiSelectMode = true;
                    } else {
                        if (selectStatus == 3) {
                            preselectedLabels.add(label);
                        }
                        allLabels.add(label);
                    }
                }
            }
        }


        parentContainer = (LinearLayout) findViewById(R.id.ll_parent_container);
        container = (FrameLayout) findViewById(R.id.fl_container);
        listContainer = (LinearLayout) findViewById(R.id.ll_container);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);

        setNavigationBarToViewGroup(parentContainer);
        setTitle(getString(R.string.oa_contacts_select_the_label));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        labelAdapter = new OAContactsLabelSelectAdapter(selectType);
        recyclerView.setAdapter(labelAdapter);

        //多选模式下的底部操作
        if (selectType == 2) {
            multiSelectBottom = new OAContactsMultiSelectBottom(this, multiSelectMode);
            View view = multiSelectBottom.getView(listContainer);
            listContainer.addView(view);
        }

        progress = new UiProgress(this, this);
        progress.attach(container, listContainer);

        // The cached watermark is shown at once; getWaterMarkText replaces it whenever an
        // OAWaterMarkText event arrives.
        ContactHelper.setWaterMarkText(ContactPreferences.getWatermark(), recyclerView);
        GetContactWatermarkService.startService(this, organizationId, UserInfoCache.getUid());

        labelAdapter.setOnItemClickListener(new LabelItemClickListener(this));

        if (multiSelectBottom != null) {
            multiSelectBottom.setOnMoreClickListener(new SelectionBottomListener(this));
        }

        loadLabels();
    }

    public final void loadLabels() {
        progress.loading();

        ListLabelsByComponentCommand command = new ListLabelsByComponentCommand();
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        command.setOrganizationId(organizationId);//组织架构ID

        ListLabelsByComponentRequest request = new ListLabelsByComponentRequest(this, command);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void todoAfterError() {
        loadLabels();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadLabels();
    }

    /**
     * The empty state offers no follow-up action, so nothing is reloaded.
     */
    @Override
    public void todoAfterEmpty() {

    }

    /**
     * 刷新数据的状态（列表与底部分开刷新）
     */
    public final void refreshSelectStatus() {
        if (multiSelectBottom != null) {
            multiSelectBottom.setLabelList(selectedLabels, preselectedLabels);
            updateSubtitle();
        }

        //刷新列表中的状态
        List<OAContactsSelectLabel> list = labelAdapter.getlist();
        if (list != null && !list.isEmpty()) {
            // This local list shadows the allLabels field and holds the combined list from
            // getStatusList.
            List<OAContactsSelectLabel> allLabels = getStatusList();
            for (OAContactsSelectLabel label : list) {
                int type = label.getType();
                //只同步标签
                if (type != 2) {
                    continue;
                }
                Long id = label.getLabelDTO().getId();
                if (!allLabels.isEmpty()) {
                    for (int i = 0; i < allLabels.size(); i++) {
                        OAContactsSelectLabel allLabel = allLabels.get(i);
                        if (id.equals(allLabel.getLabelDTO().getId())) {
                            label.setSelectStatus(allLabel.getSelectStatus());
                            break;
                        } else if (i == allLabels.size() - 1) {
                            label.setSelectStatus(0);
                            break;
                        }
                    }
                } else {
                    label.setSelectStatus(0);
                }
            }
            labelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 返回所有的状态
     */
    public List<OAContactsSelectLabel> getStatusList() {
        // Puts allLabels before selectedLabels, so where both hold the same id, the first-match
        // loop in refreshSelectStatus takes the status from allLabels.
        List<OAContactsSelectLabel> allList = new ArrayList<>();
        if (allLabels != null && !allLabels.isEmpty()) {
            allList.addAll(allLabels);
        }
        if (selectedLabels != null && !selectedLabels.isEmpty()) {
            allList.addAll(selectedLabels);
        }

        return allList;
    }

    /**
     * Shows "limit / count" only when a limit below Integer.MAX_VALUE was passed. Example: with a
     * limit of 3, four selected labels give sdk_color_016 and three give sdk_color_008.
     */
    public final void updateSubtitle() {
        //多选时，设置标题上显示已选的信息
        int selectedCount = selectedLabels.size();
        if (maxLimitCount < Integer.MAX_VALUE) {
            //若是最大数量是无限的则不显示
            String format = getString(R.string.oa_contacts_select_label_format, maxLimitCount, selectedCount);
            setSubtitle(format);

            //若是已选超出，则需要改变颜色提示
            if (selectedCount > maxLimitCount) {
                getNavigationBar().setSubtitleColor(ContextCompat.getColor(this, R.color.sdk_color_016));
            } else {
                getNavigationBar().setSubtitleColor(ContextCompat.getColor(this, R.color.sdk_color_008));
            }
        }
    }

    /**
     * 根据选中状态，从已选列表中剔除或者增加指定标签
     *
     * @param isSelected true 已选
     */
    void onSelectLabel(OAContactsSelectLabel label, boolean isSelected) {
        // Acts only on labels of type 2 and matches them by label id among the type-2 entries. It
        // removes a match on deselect and appends on select only when no match exists, so the same
        // id is never added twice; every other case changes nothing.
        if (label.getType() == 2 && selectedLabels != null) {
            //对已选的进行剔除或者增加
            int index = -1;
            if (CollectionUtils.isNotEmpty(selectedLabels)) {
                for (int i = 0; i < selectedLabels.size(); i ++) {
                    OAContactsSelectLabel selectedLabel = selectedLabels.get(i);
                    if (selectedLabel.getType() == 2 && selectedLabel.getLabelDTO().getId().equals(label.getLabelDTO().getId())) {
                        index = i;
                        break;
                    }
                }
            }

            if (!isSelected && index > -1) {
                //删除
                selectedLabels.remove(index);
                return;
            }
            if (isSelected && index == -1) {
                //反之，增加
                selectedLabels.add(label);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10001 is the request code that onMoreClick uses for OAContactsSelectedActivity. Its
        // result arrives through ListUtils.selectedStaticList and replaces selectedLabels as a
        // whole with status 1; a null list clears the selection.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            //接收列表的数据
            List<OAContactsSelected> selectedStaticList = ListUtils.selectedStaticList;
            if (selectedStaticList != null) {
                selectedLabels = ListUtils.getOAContactsSelectLabelList(selectedStaticList, 1);
            } else {
                selectedLabels = new ArrayList<>();
            }

            //刷新状态
            refreshSelectStatus();

            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT on the label request switches to the network-blocked view; other states are
        // ignored.
        switch (state) {
            case QUIT:
                if (request.getId() == 1) {
                    progress.networkblocked();
                }
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == 1) {
            ListLabelsByComponentRestResponse restResponse = (ListLabelsByComponentRestResponse) response;
            List<LabelGroupDTO> list = restResponse.getResponse();
            // A null or empty group list shows the empty state and leaves the adapter untouched.
            if (CollectionUtils.isEmpty(list)) {
                progress.loadingSuccessButEmpty();
                return true;
            }

            // Groups are turned into adapter rows, and their statuses are synced before the
            // success view is shown, so stale checkmarks never appear.
            List<OAContactsSelectLabel> oaContactsSelectLabel = ListUtils.getOAContactsSelectLabel(list);
            labelAdapter.setList(oaContactsSelectLabel);

            refreshSelectStatus();

            progress.loadingSuccess();

        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // Only the label request's failure shows the error state.
        if (request.getId() == 1) {
            progress.error();
        }
        return true;
    }

    /**
     * Static and given the activity, so both listeners can call it. In multi-select mode the
     * preselected labels are inserted at index 0, so the result reads preselected first, then
     * selected.
     */
    public static void finishWithSelection(OAContactsLabelSelectActivity activity) {
        ListUtils.selectedStaticList = ListUtils.getSelectedListByLabel(activity.selectedLabels);
        if (activity.multiSelectMode && CollectionUtils.isNotEmpty(activity.preselectedLabels)) {
            List<OAContactsSelected> selectedList = ListUtils.getSelectedListByLabel(activity.preselectedLabels);
            // 多选时，需要添加上次选中的条件到选中列表中
            ListUtils.selectedStaticList.addAll(0, selectedList);
        }
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWaterMarkText(OAWaterMarkText oaWaterMarkText) {

        // Events can arrive while the activity is closing, so the watermark is left alone then.
        if (isFinishing()) {
            return;
        }

        ContactHelper.setWaterMarkText(oaWaterMarkText.getWaterMark(), recyclerView);

    }

    /**
     * Handles taps on list rows. A tap on the check toggles selection, and a tap on the row either
     * expands or collapses a group or opens a label's members.
     */
    static class LabelItemClickListener implements OAContactsLabelSelectAdapter.OnItemClickListener {

        public final OAContactsLabelSelectActivity activity;

        public LabelItemClickListener(OAContactsLabelSelectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckClick(OAContactsSelectLabel label) {
            // Taps on rows that are no longer in the adapter's list are ignored.
            int index = ListUtils.indexOf(label, activity.labelAdapter.getlist());
            if (index < 0) {
                return;
            }
            //取反
            boolean check = (label.getSelectStatus() == 1) ? false : true;
            int status = check ? 1 : 0;
            int type = label.getType();
            if (type == 1) {
                //不支持选择标签分组，此处忽略

            } else if (type == 2) {
                // In single select the row's status is not changed: the selection becomes just
                // this label and the screen finishes at once.
                if (activity.selectType == 1) {
                    activity.selectedLabels.clear();
                    activity.selectedLabels.add(label);
                    //单选,直接返回
                    OAContactsLabelSelectActivity.finishWithSelection(activity);
                } else if (activity.selectType == 2) {
                    //由于数据源上只有一份，需要转换状态，并传递给底部来处理数据（去除或者增加）
                    label.setSelectStatus(status);
                    activity.onSelectLabel(label, check);
                    activity.labelAdapter.notifyItemChanged(index);
                    if (activity.multiSelectBottom != null) {
                        activity.multiSelectBottom.setLabelList(activity.selectedLabels, activity.preselectedLabels);
                        activity.updateSubtitle();
                    }
                }
            }
        }

        @Override
        public void onItemClick(OAContactsSelectLabel label) {
            // Group rows expand or collapse in place. Example: a group at index 2 with three
            // labels inserts its label rows starting at index 3, and collapsing removes three rows
            // starting at index 3. The count comes from the group's label list.
            int index = ListUtils.indexOf(label, activity.labelAdapter.getlist());
            if (index < 0) {
                return;
            }
            int type = label.getType();
            if (type == 1) {
                boolean expand = !label.isExpand();
                label.setExpand(expand);

                LabelGroupDTO groupDTO = label.getGroupDTO();
                List<LabelDTO> list = groupDTO.getLabels();
                int size = (list != null) ? list.size() : 0;

                // Redraws the group row so it shows its new expand state.
                activity.labelAdapter.notifyItemChanged(index);
                if (expand) {
                    List<OAContactsSelectLabel> twoLevelList = ListUtils.getOAContactsSelectLabel(groupDTO);
                    List<OAContactsSelectLabel> statusList = activity.getStatusList();
                    // New label rows get their status from the combined status list where
                    // ListUtils.indexOf finds them, so earlier checks survive collapsing and
                    // expanding again.
                    for (OAContactsSelectLabel oaContactsSelectLabel : twoLevelList) {
                        int i = ListUtils.indexOf(oaContactsSelectLabel, statusList);
                        if (i > -1) {
                            oaContactsSelectLabel.setSelectStatus(statusList.get(i).getSelectStatus());
                        }
                    }
                    if (!twoLevelList.isEmpty()) {
                        activity.labelAdapter.addData(twoLevelList, index + 1);
                    }
                } else {
                    activity.labelAdapter.removeData(index + 1, size);
                }

            } else if (type == 2) {
                // Opens the label's members without call or detail actions (showCall false); a
                // null name gives an empty title.
                LabelDTO labelDTO = label.getLabelDTO();
                String name = labelDTO.getName();
                String title;
                if (name == null) {
                    title = "";
                } else {
                    title = activity.getString(R.string.oa_contacts_members_of_the_format, name);
                }
                List<ContactInfoDTO> members = labelDTO.getMembers();
                OAContactsListActivity.actionActivity(activity, activity.organizationId, activity.appId, title, members, false);
            }
        }
    }

    /**
     * Handles the bottom bar in multi-select mode: viewing the selection, deleting from it and
     * confirming.
     */
    static class SelectionBottomListener implements OAContactsMultiSelectBottom.OnMoreClickListener{

        public final OAContactsLabelSelectActivity activity;

        public SelectionBottomListener(OAContactsLabelSelectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onMoreClick() {
            //确认查看已选，同步有哪些选项
            //跳转到选项列表
            List<OAContactsSelectLabel> preSelectedAndSelectedLabels = new ArrayList<>();
            if (activity.multiSelectMode) {
                preSelectedAndSelectedLabels.addAll(activity.preselectedLabels);
            }
            preSelectedAndSelectedLabels.addAll(activity.selectedLabels);
            ListUtils.selectedStaticList = ListUtils.getSelectedListByLabel(preSelectedAndSelectedLabels);

            OAContactsSelectedActivity.actionActivityForResult(activity,
                    activity.organizationId, 10001);
        }

        @Override
        public void onDeleteClick(int deleteIndex) {
            //删除已选的操作，先执行状态更改
            activity.selectedLabels.remove(deleteIndex);

            activity.refreshSelectStatus();
        }

        @Override
        public void onSureClick() {
            //点击确认
            //确认时，判断是否超出了最大限制数量
            int selectedCount = activity.selectedLabels.size();
            // The limit is enforced only here: with a limit of 3 and four selected, a toast
            // appears and the screen stays open.
            if (selectedCount > activity.maxLimitCount) {
                ToastManager.show(activity,
                        activity.getString(R.string.oa_contacts_choose_up_num_people_format, activity.maxLimitCount));
                return;
            }

            OAContactsLabelSelectActivity.finishWithSelection(activity);
        }
    }
}
