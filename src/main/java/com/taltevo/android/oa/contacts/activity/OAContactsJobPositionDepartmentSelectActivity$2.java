package com.taltevo.android.oa.contacts.activity;

import com.taltevo.android.oa.contacts.adapter.OAContactsJobPositionSelectAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactsJobPositionSelectItem;
import com.taltevo.android.oa.contacts.bean.OAContactsLevelPath;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Handles list rows. Clicking a department opens it; the next action opens the job-position list
 * for that department with the current selection.
 */
class OAContactsJobPositionDepartmentSelectActivity$2 implements OAContactsJobPositionSelectAdapter.OnItemClickListener {

    public final OAContactsJobPositionDepartmentSelectActivity activity;

    public OAContactsJobPositionDepartmentSelectActivity$2(OAContactsJobPositionDepartmentSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(OAContactsJobPositionSelectItem item, int selectedStatus) {
        // Only type 1 (department) rows drill down; other row types are not handled on click.
        if (item.getType() == 1) {
            OrganizationDTO departmentDTO = item.getOrganizationDTO();
            activity.currentDepartmentId = departmentDTO.getId();
            // Pushing a path entry makes the next loadLevelData show this department as a non-root
            // level, and finish() can later pop it.
            activity.levelPaths.add(new OAContactsLevelPath(departmentDTO.getId(), departmentDTO.getName()));
            activity.loadLevelData();
        }
    }

    @Override
    public void onNextClick(OAContactsJobPositionSelectItem item, int selectCount) {
        // Shares the current selection through the static before the next screen starts, with
        // locked items in front, in the same way as finishWithResult.
        ListUtils.selectedStaticList = ListUtils.getSelectedListByJobPosition(activity.selectedItems);

        if(activity.isMultiSelect && CollectionUtils.isNotEmpty(activity.lockedItems)){
            List<OAContactsSelected> selectedList = ListUtils.getSelectedListByJobPosition(activity.lockedItems);
            ListUtils.selectedStaticList.addAll(0,selectedList);
        }
        OAContactsSelectParameter parameter = new OAContactsSelectParameter();
        parameter.setOrganizationId(activity.organizationId);
        parameter.setDepartmentId(item.getOrganizationDTO().getId());
        parameter.setAppId(activity.appId);
        parameter.setSelectType(activity.selectType);
        parameter.setPreprocessList(ListUtils.selectedStaticList);
        parameter.setMaxSelectNum(activity.maxLimitCount);
        parameter.setCanChooseUnSignup(false);
        parameter.setMode(activity.mode);
        // Request code 10005 tells onActivityResult to finish with this result on OK, and to
        // refresh the selection only on cancel.
        parameter.setRequestCode(10005);
        OAContactsJobPositionListSelectActivity.actionActivityForResult(activity, parameter);
    }
}
