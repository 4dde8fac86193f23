/*
 * Lets the user pick job positions of one organization department, either one at a time or several
 * with a bottom bar, and hands the choice back through static lists in ListUtils rather than
 * through intent data. Callers start it with actionActivityForResult, which packs the options into
 * extras and puts any preset items in ListUtils.contactsJobPositionStaticList. onCreate splits
 * those items by status and loads the positions from OAOrganizationCache. refreshSelection keeps
 * each adapter item's status and the bottom bar in step with selectedItems. finish writes the
 * selection into ListUtils.selectedStaticList before setting the result code.
 */
package com.taltevo.android.oa.contacts.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.OAOrganizationCache;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.ContactPreferences;
import com.taltevo.android.oa.contacts.adapter.OAContactsJobPositionSelectAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactSearchSelectFinishEvent;
import com.taltevo.android.oa.contacts.bean.OAContactsJobPositionSelectItem;
import com.taltevo.android.oa.contacts.bean.OAContactsSearchItem;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.bean.OAWaterMarkText;
import com.taltevo.android.oa.contacts.rest.ListOrganizationsByComponentRequest;
import com.taltevo.android.oa.contacts.services.GetContactWatermarkService;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.contacts.view.OAContactsMultiSelectBottom;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.rest.organization_v6.OrganizationComponentType;
import com.taltevo.rest.organization_v6.OrganizationDTO;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OAContactsJobPositionListSelectActivity extends BaseFragmentActivity implements UiProgress.Callback {
    /**
     * 1 means single select, where a tap ends the screen; 2 means multi select with the bottom
     * bar; the click handler does nothing for other values.
     */
    public int selectType = 1;
    /**
     * Only a default; onCreate replaces it with the "organizationId" extra when that extra is
     * present.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    public long appId;

    /**
     * Items currently picked, all carrying status 1; onActivityResult and the search event replace
     * this list with a new one, so never keep a reference to it.
     */
    public List<OAContactsJobPositionSelectItem> selectedItems = new ArrayList<>();
    public LinearLayout parentContainer;
    public FrameLayout progressContainer;
    public LinearLayout contentContainer;

    public RecyclerView contactRecyclerView;
    public OAContactsJobPositionSelectAdapter jobPositionAdapter;

    public OAContactsMultiSelectBottom multiSelectBottom;
    /**
     * Read with Integer.MAX_VALUE as the "no limit" value; refreshSelection shows the count
     * subtitle only when the limit is below it.
     */
    public int maxLimitCount;
    /**
     * When the "department_id" extra is missing, onCreate falls back to the organization id read
     * just before, not to this initializer.
     */
    public long departmentId = WorkbenchHelper.getOrgId();

    /**
     * Preset items that were not selected (any status other than 1), uneditable ones included;
     * refreshSelection restores their status on the adapter items.
     */
    public List<OAContactsJobPositionSelectItem> initialItems = new ArrayList<>();
    /**
     * Preset items with status 3; they are shown in the bottom bar and put at the front of the
     * result only when allowEmpty is true.
     */
    public List<OAContactsJobPositionSelectItem> uneditableItems = new ArrayList<>();
    /**
     * True when the "mode" extra is 1 or when any preset item arrived already selected.
     */
    public boolean allowEmpty;

    /**
     * Starts as canceled and becomes RESULT_OK only on a confirmed pick; finish passes it to
     * setResult.
     */
    public int resultCode = RESULT_CANCELED;

    /**
     * The preset list travels through the static ListUtils.contactsJobPositionStaticList, not the
     * bundle, so it must be set before the activity starts, and each launch overwrites it.
     */
    public static void actionActivityForResult(Activity activity, OAContactsSelectParameter parameter) {
        Intent intent = new Intent(activity, OAContactsJobPositionListSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", parameter.getOrganizationId());
        bundle.putLong("department_id", parameter.getDepartmentId());
        bundle.putLong("appId", parameter.getAppId());
        bundle.putInt("oa_contacts_select_type", parameter.getSelectType());
        bundle.putBoolean("can_choose_un_signup", parameter.isCanChooseUnSignup());
        ListUtils.contactsJobPositionStaticList = ListUtils.getOAContactsJobPositionSelectItem(parameter.getPreprocessList());
        bundle.putInt("max_limit_count", parameter.getMaxSelectNum());
        bundle.putString("displayName", parameter.getTitle());
        bundle.putInt("mode", parameter.getMode());
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, parameter.getRequestCode());
    }

    /**
     * Same packing as the Activity variant, but the result is delivered to the fragment's
     * onActivityResult.
     */
    public static void actionActivityForResult(Fragment fragment, OAContactsSelectParameter parameter) {
        Intent intent = new Intent(fragment.getContext(), OAContactsJobPositionListSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", parameter.getOrganizationId());
        bundle.putLong("department_id", parameter.getDepartmentId());
        bundle.putLong("appId", parameter.getAppId());
        bundle.putInt("oa_contacts_select_type", parameter.getSelectType());
        bundle.putBoolean("can_choose_un_signup", parameter.isCanChooseUnSignup());
        ListUtils.contactsJobPositionStaticList = ListUtils.getOAContactsJobPositionSelectItem(parameter.getPreprocessList());
        bundle.putInt("max_limit_count", parameter.getMaxSelectNum());
        bundle.putString("displayName", parameter.getTitle());
        bundle.putInt("mode", parameter.getMode());
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, parameter.getRequestCode());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_contacts_job_position_list);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            organizationId = bundle.getLong("organizationId",organizationId);
            appId = bundle.getLong("appId",appId);
            departmentId = bundle.getLong("department_id",organizationId);
            selectType = bundle.getInt("oa_contacts_select_type",1);
            // With no "max_limit_count" extra the limit is Integer.MAX_VALUE, which means
            // unlimited.
            maxLimitCount = bundle.getInt("max_limit_count",Integer.MAX_VALUE);
            displayName = bundle.getString("displayName");
            allowEmpty = 1 == bundle.getInt("mode", 0);
            // Status 1 goes only to selectedItems, status 3 goes to both uneditableItems and
            // initialItems, and anything else goes to initialItems. Example: preset [A(1), B(3),
            // C(0)] gives selected [A], uneditable [B] and initial [B, C].
            List<OAContactsJobPositionSelectItem> preprocessList = ListUtils.contactsJobPositionStaticList;
            if (preprocessList != null && !preprocessList.isEmpty()) {
                initialItems.clear();
                uneditableItems.clear();
                selectedItems.clear();
                for (OAContactsJobPositionSelectItem item : preprocessList){
                    if (item==null){
                        continue;
                    }
                    int selectedStatus = item.getSelectedStatus();
                    if (selectedStatus==1){
                        selectedItems.add(item);
                        // A preset selection forces allowEmpty on, which is passed to the bottom
                        // bar and makes uneditable items part of the result.
                        allowEmpty = true;
                        continue;
                    }else if (selectedStatus==3){
                        uneditableItems.add(item);
                    }
                    initialItems.add(item);
                }
            }
        }

        parentContainer = findViewById(R.id.ll_parent_container);
        setNavigationBarToViewGroup(parentContainer);
        // The default title; a non-empty displayName extra replaces it.
        setTitle(getString(R.string.oa_contacts_select_job_positions));
        if (!Utils.isNullString(displayName)){
            setTitle(displayName);
        }

        progressContainer = findViewById(R.id.fl_container);
        contentContainer = findViewById(R.id.ll_container);
        contactRecyclerView = findViewById(R.id.rv_contact);
        contactRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        jobPositionAdapter = new OAContactsJobPositionSelectAdapter(selectType);
        contactRecyclerView.setAdapter(jobPositionAdapter);

        // The bottom bar is built only in multi-select mode, so in single mode multiSelectBottom
        // stays null and refreshSelection skips the bar and the subtitle.
        if (selectType==2){
            multiSelectBottom = new OAContactsMultiSelectBottom(this,allowEmpty);
            View view = multiSelectBottom.getView(contentContainer);
            contentContainer.addView(view);
        }


        UiProgress uiProgress = new UiProgress(this,this);
        uiProgress.attach(progressContainer,contentContainer);

        // The stored watermark is shown at once, then the service is started; a newer watermark
        // arrives later through the OAWaterMarkText event.
        ContactHelper.setWaterMarkText(ContactPreferences.getWatermark(),contentContainer);
        GetContactWatermarkService.startService(this,organizationId,UserInfoCache.getUid());

        jobPositionAdapter.setOnItemClickListener(new OAContactsJobPositionSelectAdapter.OnItemClickListener() {
            @Override
            public void onNextClick(OAContactsJobPositionSelectItem item, int position) {

            }

            @Override
            public void onItemClick(OAContactsJobPositionSelectItem item, int position) {
                // Only items of type 2 react to a tap; onNextClick above is empty.
                if (item.getType()==2){
                    switch (selectType){
                        case 2:{
                            // Any status other than 1 becomes 1, and status 1 becomes 0. Example:
                            // 0 → 0^1 = 1 (select), 1 → 1^1 = 0 (deselect).
                            int newStatus = 0;
                            if (item.getSelectedStatus()==1){
                                newStatus = 1;
                            }
                            // toggle the selection state
                            newStatus ^= 1;
                            if (item.getType()==2){
                                // indexOf relies on the item class's equals; an item is added only
                                // when absent and removed only when present, so selectedItems
                                // holds no duplicates.
                                int litMemberIndex = selectedItems.indexOf(item);
                                if (newStatus==0&&litMemberIndex>-1){
                                    selectedItems.remove(litMemberIndex);
                                }else if (newStatus!=0&&litMemberIndex<0){
                                    selectedItems.add(item);
                                }
                            }
                            // refreshSelection then recomputes the status of every adapter item
                            // from selectedItems and initialItems, so this status is set again
                            // from those lists.
                            item.setSelectedStatus(newStatus);
                            refreshSelection();
                        }break;
                        case 1:{
                            // Single select replaces the whole selection with the tapped item and
                            // finishes with RESULT_OK; maxLimitCount is not checked on this path.
                            selectedItems.clear();
                            selectedItems.add(item);
                            resultCode = RESULT_OK;
                            finish();
                        }break;
                    }
                }
            }
        });

        if (multiSelectBottom!=null){
            multiSelectBottom.setOnMoreClickListener(new OAContactsMultiSelectBottom.OnMoreClickListener() {
                @Override
                public void onMoreClick() {
                    // The current picks, led by the uneditable items when allowEmpty, go to
                    // OAContactsSelectedActivity through ListUtils.selectedStaticList; its answer
                    // comes back as request 10001 in onActivityResult.
                    ArrayList<OAContactsJobPositionSelectItem> list = new ArrayList<>();
                    if (allowEmpty){
                        list.addAll(uneditableItems);
                    }
                    list.addAll(selectedItems);
                    ListUtils.selectedStaticList = ListUtils.getSelectedListByJobPosition(list);
                    OAContactsSelectedActivity.actionActivityForResult(OAContactsJobPositionListSelectActivity.this,organizationId,10001);
                }

                @Override
                public void onDeleteClick(int position) {
                    // The bottom bar's position is used directly as an index into selectedItems.
                    selectedItems.remove(position);
                    refreshSelection();
                }

                @Override
                public void onSureClick() {
                    // The limit is enforced only on confirm; while picking, a count over the limit
                    // is allowed and only recoloured in the subtitle by refreshSelection.
                    int selectCount = selectedItems.size();
                    if (selectCount>maxLimitCount){
                        ToastManager.show(OAContactsJobPositionListSelectActivity.this,getString(R.string.oa_contacts_choose_up_num_job_positions_format,maxLimitCount));
                        return;
                    }
                    resultCode = RESULT_OK;
                    finish();
                }
            });
        }

        List<OAContactsJobPositionSelectItem> list = new ArrayList<>();
        // Positions come only from the local cache, keyed by the organization and the STATION
        // component type; no request is made here. On a cache miss the list stays empty and the
        // department name is left unset.
        OrganizationDTO cacheOrganizationDTO = OAOrganizationCache.query(this,
                ListOrganizationsByComponentRequest.getApiKey(organizationId, OrganizationComponentType.STATION.getCode()),
                organizationId, departmentId);
        if (cacheOrganizationDTO!=null){
            TextView titleTextView = findViewById(R.id.tv_department_name);

            titleTextView.setText(cacheOrganizationDTO.getName());

            if (CollectionUtils.isNotEmpty(cacheOrganizationDTO.getJobPositionDTOS())){
                list.addAll(ListUtils.getOAContactsJobPositionByJobPositionDTO(cacheOrganizationDTO.getJobPositionDTOS()));
            }
            jobPositionAdapter.setList(list);
            refreshSelection();
        }




    }

    @Override
    public void finish() {
        // Results go through the static list, not an Intent. This runs on cancel too, so
        // selectedStaticList is overwritten even when the result is RESULT_CANCELED.
        ListUtils.selectedStaticList = ListUtils.getSelectedListByJobPosition(selectedItems);

        if (allowEmpty && CollectionUtils.isNotEmpty(uneditableItems)) {
            List<OAContactsSelected> listBySelectedDepartmentItem = ListUtils.getSelectedListByJobPosition(uneditableItems);
            // Uneditable items are put at index 0, ahead of the user's picks.
            ListUtils.selectedStaticList.addAll(0, listBySelectedDepartmentItem);
        }

        setResult(resultCode);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10001 returns from OAContactsSelectedActivity; the returned entries become the
        // selection with status 1, and the early return skips super.onActivityResult. Request
        // 10004 refreshes and then falls through to super.
        if (resultCode==RESULT_OK){
            if (requestCode==10001){
                //多选 选中列表
                List<OAContactsSelected> selectedList = ListUtils.selectedStaticList;
                if (selectedList!=null){
                    selectedItems = ListUtils.getOAContactsJobPositionSelectItem(selectedList,1);
                }else {
                    selectedItems = new ArrayList<>();
                }
                refreshSelection();
                return;
            }else if (requestCode==10004){
                List<OAContactsSearchItem> searchList = ListUtils.contactsSearchStaticList;
                if (searchList != null) {
                    selectedItems = ListUtils.getJobPositionSelectItemBySearchList(searchList);
                }else {
                    selectedItems = new ArrayList<>();
                }
                refreshSelection();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Updates the bottom bar and subtitle from selectedItems, then sets every adapter item's
     * status from the merged lists.
     */
    public final void refreshSelection(){
        if (multiSelectBottom!=null){
            multiSelectBottom.setListJobPosition(selectedItems,uneditableItems);

            int selectCount = selectedItems.size();

            // Example: limit 5 with 6 selected gives a subtitle built from 5 and 6 in
            // sdk_color_016; with 5 selected it uses sdk_color_008.
            if (maxLimitCount<Integer.MAX_VALUE){
                setSubtitle(getString(R.string.oa_contacts_select_job_positions_format,maxLimitCount,selectCount));
                if (selectCount>maxLimitCount){
                    getNavigationBar().setSubtitleColor(ContextCompat.getColor(this,R.color.sdk_color_016));
                }else {
                    getNavigationBar().setSubtitleColor(ContextCompat.getColor(this,R.color.sdk_color_008));
                }
            }
        }

        List<OAContactsJobPositionSelectItem> list = jobPositionAdapter.getList();
        if (list!=null && !list.isEmpty()){
            // Selected items come first, so an item in both lists takes its status from
            // selectedItems, since indexOf finds the first match.
            List<OAContactsJobPositionSelectItem> listMerge = new ArrayList<>();
            if (selectedItems != null && !selectedItems.isEmpty()) {
                listMerge.addAll(selectedItems);
            }
            if (initialItems != null && !initialItems.isEmpty()) {
                listMerge.addAll(initialItems);
            }
            // Example: selected [A(1)], initial [B(3), C(0)] and adapter [A, B, D] give A=1, B=3
            // and D=0. A deselected item is in neither list, so it falls to 0.
            for (OAContactsJobPositionSelectItem item : list) {
                if (!listMerge.isEmpty()){
                    int index = listMerge.indexOf(item);
                    if (index>-1){
                        OAContactsJobPositionSelectItem selectItem = listMerge.get(index);
                        item.setSelectedStatus(selectItem.getSelectedStatus());
                    }else {
                        item.setSelectedStatus(0);
                    }
                }else {
                    item.setSelectedStatus(0);
                }
            }

            // Both branches notify the adapter, so an empty list is redrawn too.
            jobPositionAdapter.notifyDataSetChanged();
        }else {
            jobPositionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterEmpty() {

    }

    /**
     * Delivered on the main thread and ignored once the activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWaterMarkText(OAWaterMarkText oaWaterMarkText){
        if (isFinishing()) {
            return;
        }
        ContactHelper.setWaterMarkText(oaWaterMarkText.getWaterMark(),contentContainer);
    }

    /**
     * This uses the default POSTING thread mode, which EventBus requires for cancelEventDelivery
     * below; giving it another threadMode would make that call throw.
     */
    @Subscribe
    public void getOAContactSearchSelectFinishEvent(OAContactSearchSelectFinishEvent oaContactSearchSelectFinishEvent){
        if (isFinishing()) {
            return;
        }
        if (10004==oaContactSearchSelectFinishEvent.getRequestCode()){
            EventBus.getDefault().cancelEventDelivery(oaContactSearchSelectFinishEvent);

            List<OAContactsSearchItem> list = ListUtils.contactsSearchStaticList;
            if (list != null) {
                // The search result replaces the whole selection and the screen closes with
                // RESULT_OK, whereas the 10004 path in onActivityResult only refreshes the list.
                selectedItems = ListUtils.getJobPositionSelectItemBySearchList(list);
            }else {
                selectedItems = new ArrayList<>();
            }

            resultCode = RESULT_OK;
            finish();
        }
    }
}
