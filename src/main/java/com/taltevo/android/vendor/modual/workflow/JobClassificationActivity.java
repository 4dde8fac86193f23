/*
 * Lets a user pick a task category from a nested tree and a repair organisation, either from a
 * list or typed in, and submits both for the task named in the FlowCaseFireBean. onCreate reads
 * the title and bean from the intent, resolves ownerId and appId, and fires three loading
 * requests. onRestComplete routes their responses by request id: 5 decides whether the repair
 * organisation is typed or picked, 2 fills categories and 4 fills repairOrgs. Picker dialogs are
 * built lazily from those lists on click and store their choices in category and repairOrg.
 * Submitting sends request 3, and only its success sets RESULT_OK and finishes.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.databinding.ActivityJobClassificationBinding;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.dialog.BottomMultistagDialogItem;
import com.taltevo.android.sdk.widget.dialog.BottomMultistageDialog;
import com.taltevo.android.sdk.widget.dialog.BottomUiDialog;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.vendor.modual.workflow.module.FlowCaseFireBean;
import com.taltevo.android.vendor.modual.workflow.rest.ListRepairOrgsRequest;
import com.taltevo.android.vendor.modual.workflow.rest.ListTaskCategoriesRequest;
import com.taltevo.android.vendor.modual.workflow.rest.SubmitTaskCategoryRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.pmtask.GetRepairOrgConfigRequest;
import com.taltevo.customsp.rest.customsp.pmtask.PmtaskGetRepairOrgConfigRestResponse;
import com.taltevo.customsp.rest.customsp.pmtask.PmtaskListRepairOrgsRestResponse;
import com.taltevo.customsp.rest.customsp.pmtask.PmtaskListTaskCategoriesRestResponse;
import com.taltevo.customsp.rest.pmtask.CategoryDTO;
import com.taltevo.customsp.rest.pmtask.GetRepairOrgConfigCommand;
import com.taltevo.customsp.rest.pmtask.ListRepairOrgsCommand;
import com.taltevo.customsp.rest.pmtask.ListTaskCategoriesCommand;
import com.taltevo.customsp.rest.pmtask.PmTaskRepairOrgDTO;
import com.taltevo.customsp.rest.pmtask.SubmitTaskCategoryCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.FlowStepType;
import com.taltevo.rest.techpark.rental.RentalOwnerType;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class JobClassificationActivity extends BaseFragmentActivity implements RestCallback {
    
    public ActivityJobClassificationBinding binding;
    
    /**
     * Starts the screen for a result, using the step type's ordinal as the request code; the title
     * and bean travel under the same keys onCreate reads back.
     */
    public static void actionActivityForResult(Activity activity, String title, FlowStepType stepType, FlowCaseFireBean flowCaseFireBean) {
        Intent intent = new Intent(activity, JobClassificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putSerializable("key_flowcase_fire_bean", flowCaseFireBean);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, stepType.ordinal());
    }
    
    /**
     * key, title
     */
    public String title;
    
    /**
     * @see FlowCaseFireBean
     */
    public FlowCaseFireBean flowCaseFireBean;
    
    /**
     * 任务分类列表
     * @see {@link ListTaskCategoriesRequest}
     */
    public List<CategoryDTO> categories;
    
    /**
     * 维修单位列表
     * @see {@link ListRepairOrgsRequest}
     */
    public List<PmTaskRepairOrgDTO> repairOrgs;

    /**
     * 已选任务分类
     */
    public CategoryDTO category;
    
    /**
     * 已选维修企业
     */
    public PmTaskRepairOrgDTO repairOrg;
    
    /**
     * Defaults to the current community and is replaced in onCreate by the bean's owner id when
     * that is non-null; it is sent as the owner in every request.
     */
    public Long ownerId = CommunityHelper.getCommunityId();
    /**
     * Parsed from the bean's module type; stays null when that is empty, and is then sent as null
     * in every command.
     */
    public Long appId;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJobClassificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            title = bundle.getString("title");
            flowCaseFireBean = (FlowCaseFireBean) bundle.getSerializable("key_flowcase_fire_bean");
        }

        // Falling back to an empty bean keeps the getter calls below and in
        // buildSubmitTaskCategoryCommand from hitting a null bean when the extras are missing.
        if(flowCaseFireBean == null) {
            flowCaseFireBean = new FlowCaseFireBean();
        }

        ownerId = flowCaseFireBean.getOwnerId() == null ? ownerId : flowCaseFireBean.getOwnerId();
        String appIdString = flowCaseFireBean.getModuleType();
        if (!Utils.isEmpty(appIdString)) {
            // Long.valueOf throws NumberFormatException if the module type is not a decimal
            // number.
            appId = Long.valueOf(appIdString);
        }
        
        //获取维修单位配置
        GetRepairOrgConfigCommand configCommand = new GetRepairOrgConfigCommand();
        configCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        configCommand.setAppId(appId);
        configCommand.setOwnerId(ownerId);
        configCommand.setOwnerType(RentalOwnerType.COMMUNITY.getCode());
        GetRepairOrgConfigRequest getRepairOrgConfigRequest = new GetRepairOrgConfigRequest(this, configCommand);
        // onRestComplete and onRestError switch on these ids, so each request must keep a distinct
        // id that matches its case there.
        getRepairOrgConfigRequest.setId(5);
        getRepairOrgConfigRequest.setRestCallback(this);
        executeRequest(getRepairOrgConfigRequest.call());

        //获取任务分类
        ListTaskCategoriesCommand listTaskCategoriesCommand = new ListTaskCategoriesCommand();
        listTaskCategoriesCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        listTaskCategoriesCommand.setOwnerType(RentalOwnerType.COMMUNITY.getCode());
        listTaskCategoriesCommand.setOwnerId(ownerId);
        // Only one request is made for the categories; the tree below each one comes from its
        // childrens, which buildDialogItems walks.
        listTaskCategoriesCommand.setParentId(0L);
        listTaskCategoriesCommand.setPageAnchor(0L);
        listTaskCategoriesCommand.setOrganizationId(flowCaseFireBean.getOrganizationId());
        listTaskCategoriesCommand.setAppId(appId);
        listTaskCategoriesCommand.setCategoryType((byte) 2);
        ListTaskCategoriesRequest request = new ListTaskCategoriesRequest(this, listTaskCategoriesCommand);
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
        
        //获取维修单位
        ListRepairOrgsCommand listRepairOrgsCommand = new ListRepairOrgsCommand();
        listRepairOrgsCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        listRepairOrgsCommand.setOwnerType(RentalOwnerType.COMMUNITY.getCode());
        listRepairOrgsCommand.setOwnerId(ownerId);
        listRepairOrgsCommand.setPageAnchor(0);
        listRepairOrgsCommand.setAppId(appId);
        ListRepairOrgsRequest listRepairOrgsRequest = new ListRepairOrgsRequest(this, listRepairOrgsCommand);
        listRepairOrgsRequest.setId(4);
        listRepairOrgsRequest.setRestCallback(this);
        executeRequest(listRepairOrgsRequest.call());

        setTitle(title);
        // All three views share one listener, which tells them apart by view id.
        binding.lltClassificationSelect.setOnClickListener(onMildClickListener);
        binding.lltRepairCompanySelect.setOnClickListener(onMildClickListener);
        binding.btnSubmit.setOnClickListener(onMildClickListener);
    }
    
    public MildClickListener onMildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.btn_submit) {
                // Category re-selection is blocked and the button moved to state 2 while the
                // submit is in flight; onRestError restores both if request 3 fails.
                binding.lltClassificationSelect.setOnClickListener(null);
                binding.btnSubmit.updateState(2);
                //维修单位
                String otherRepairOrgName = binding.etRepairCompanyInput.getText().toString();
                Long repairOrgId = null;
                if(repairOrg != null) {
                    repairOrgId = repairOrg.getId();
                }
                SubmitTaskCategoryRequest submitTaskCategoryRequest = new SubmitTaskCategoryRequest(
                        JobClassificationActivity.this,
                        JobClassificationActivity.this.buildSubmitTaskCategoryCommand(ownerId, appId, category, repairOrgId, otherRepairOrgName));
                submitTaskCategoryRequest.setId(3);
                submitTaskCategoryRequest.setRestCallback(JobClassificationActivity.this);
                executeRequest(submitTaskCategoryRequest.call());
            } else if(v.getId() == R.id.llt_classification_select) {
                // Clicks before the category response arrives, or after it returned none, do
                // nothing.
                if (categories==null || categories.size()==0) {
                    return;
                }

                // Items are rebuilt on every click but only handed to the dialog when it is first
                // created, so later clicks reuse the first tree.
                ArrayList<BottomMultistagDialogItem> items = buildDialogItems(categories);

                if(categoryDialog == null) {
                    categoryDialog = new BottomMultistageDialog(JobClassificationActivity.this, items);
                    categoryDialog.setMessage(R.string.select_work_order_classification);
                    categoryDialog.setOnBottomDialogClickListener(new BottomMultistageDialog.OnBottomDialogClickListener() {
                        @Override
                        public void onClick(BottomMultistagDialogItem item) {

                            // Each item carries its category serialised to JSON by
                            // buildDialogItems, so the choice is rebuilt from that rather than
                            // from the item id, which only gives a position within one level.
                            CategoryDTO dto = GsonHelper.fromJson(item.getJson(), CategoryDTO.class);

                            category = dto;
                            binding.tvClassificationSelect.setText(item.getTitle());
                            // Choosing a category puts the button back into state 1.
                            binding.btnSubmit.updateState(1);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                categoryDialog.show();

            } else if (v.getId() == R.id.llt_repair_company_select) {
                // Same guard as for categories: no response or an empty list leaves the picker
                // inert.
                if (repairOrgs==null || repairOrgs.size()==0) {
                    return;
                }
                if (repairOrgDialog == null) {
                    PmTaskRepairOrgDTO dto;
                    ArrayList<BottomDialogItem> items = new ArrayList<>();
                    for(int i=0, size=repairOrgs.size(); i<size; i++) {
                        dto = repairOrgs.get(i);
                        // Item ids are 1-based positions in repairOrgs and the click handler
                        // subtracts one to map back, so the third org gets id 3 and resolves to
                        // repairOrgs.get(2).
                        items.add(new BottomDialogItem(i+1, dto.getOrgName()));
                    }
                    repairOrgDialog = new BottomUiDialog(JobClassificationActivity.this, items);
                    repairOrgDialog.setMessage(R.string.select_maintenance_unit);
                    repairOrgDialog.setOnBottomDialogClickListener(new BottomUiDialog.OnBottomDialogClickListener() {
                        @Override
                        public void onClick(BottomDialogItem item) {
                            int index = item.getId();
                            repairOrg = repairOrgs.get(index - 1);
                            binding.tvRepairCompanySelect.setText(repairOrg.getOrgName());
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                repairOrgDialog.show();
            }
        }
    };
    public BottomUiDialog repairOrgDialog;
    public BottomMultistageDialog categoryDialog;

    /**
     * Converts a category tree into dialog items recursively, depth first. Each item's id is its
     * 1-based position among its siblings, and its children come from a recursive call that
     * returns null for a null or empty list, so leaves get null children. For [A with children
     * [A1, A2], B], A gets id 1 with A1 at id 1 and A2 at id 2, and B gets id 2 with null
     * children.
     */
    public final ArrayList<BottomMultistagDialogItem> buildDialogItems(List<CategoryDTO> categories) {
        if(categories == null || categories.size() <= 0) {
            return null;
        }

        ArrayList<BottomMultistagDialogItem> items;

        CategoryDTO dto;
        items = new ArrayList<>();
        for(int i=0, size=categories.size(); i<size; i++) {
            dto = categories.get(i);
            BottomMultistagDialogItem item = new BottomMultistagDialogItem(i+1, dto.getName());
            item.setBottomDialogItems(buildDialogItems(dto.getChildrens()));
            item.setSelect(false);
            // The whole DTO, children included, is stored so the click handler can recover it.
            item.setJson(GsonHelper.toJson(dto));
            items.add(item);
        }
        return items;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        // Only a failed submit needs undoing; when a loading request fails, its list stays null
        // and the matching picker does nothing.
        if(request.getId() == 3) {
            binding.lltClassificationSelect.setOnClickListener(onMildClickListener);
            binding.btnSubmit.updateState(1);
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Each response is dispatched by the id set on its request, so the handling does not
        // depend on which one arrives first.
        switch (request.getId()) {
            case 2:
                categories = ((PmtaskListTaskCategoriesRestResponse)response).getResponse().getRequests();
                break;
            case 3:
                // Success is the only path that sets RESULT_OK; MyTaskActivity.onActivityResult,
                // for one, refreshes its visible list when it receives it.
                setResult(RESULT_OK);
                finish();
                break;
            case 4:
                repairOrgs = ((PmtaskListRepairOrgsRestResponse)response).getResponse().getRepairOrgs();
                break;
            //获取维修单位配置
            case 5:
                Byte isRepairOrgCustom = ((PmtaskGetRepairOrgConfigRestResponse)response).getResponse().getIsRepairOrgCustom();
                // A non-null flag equal to TRUE's code switches to free-text entry capped at 20
                // characters; null or any other value shows the picker instead.
                if (isRepairOrgCustom != null && isRepairOrgCustom.equals(TrueOrFalseFlag.TRUE.getCode())) {
                    binding.tvRepairCompanySelect.setVisibility(View.GONE);
                    binding.etRepairCompanyInput.setVisibility(View.VISIBLE);
                    binding.etRepairCompanyInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(this, binding.etRepairCompanyInput, 20, "不超过20个字");
                } else {
                    binding.tvRepairCompanySelect.setVisibility(View.VISIBLE);
                    binding.etRepairCompanyInput.setVisibility(View.GONE);
                }
                break;
        }
        return false;
    }
    
    /**
     * Assembles the submit command, taking the task id from the bean's refer id. A category must
     * already be chosen, since its id is read unconditionally; the org id and name are only set
     * when present.
     */
    private SubmitTaskCategoryCommand buildSubmitTaskCategoryCommand(Long ownerId, Long appId, CategoryDTO category, Long repairOrgId, String repairOrgName) {
        SubmitTaskCategoryCommand cmd = new SubmitTaskCategoryCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOwnerType(RentalOwnerType.COMMUNITY.getCode());
        cmd.setOwnerId(ownerId);
        cmd.setAppId(appId);
        cmd.setTaskId(flowCaseFireBean.getReferId());
        cmd.setCategoryId(category.getId());
        if (repairOrgId != null) {
            cmd.setRepairOrgId(repairOrgId);
        }
        if (!TextUtils.isEmpty(repairOrgName)) {
            cmd.setRepairOrgName(repairOrgName);
        }
        return cmd;
    }
}
