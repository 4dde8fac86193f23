/*
 * Handles clicks in the contact picker list and works on the picker activity's shared state:
 * selectedItems, levelPaths, departmentId and selectType. When selectType is 2, a row click
 * toggles the row in the selection. When it is 1, the click drills into a department or picks one
 * contact and closes. onNextClick drills in the same way whatever selectType is. Drilling sets
 * departmentId and the breadcrumb levelPaths before refreshData reloads, so the reload uses the
 * new level.
 */
package com.taltevo.android.oa.contacts.activity;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.oa.contacts.adapter.OAContactSelectAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactsLevelPath;
import com.taltevo.android.oa.contacts.bean.OAContactsMultipleItem;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

class OAContactsSelectActivityClosure implements OAContactSelectAdapter.OnItemClickListener {
    public final OAContactsSelectActivity activity;

    public OAContactsSelectActivityClosure(OAContactsSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDetailClick(OAContactsMultipleItem item, int n) {
        ContactInfoDTO contactDTO = item.getContactDTO();
        Long detailId = null;
        Long targetId = null;
        if (contactDTO != null) {
            detailId = contactDTO.getDetailId();
            targetId = contactDTO.getTargetId();
        }
        // A detail id above 0 opens the info page even when targetId is null, e.g. detailId 12
        // with targetId null. With no detail id but a targetId above 0, neither branch runs and
        // the click does nothing.
        if (detailId != null && detailId > 0L) {
            ContactInfoFragment.newInstance(this.activity, targetId, detailId, this.activity.appId, this.activity.organizationId, true);
            return;
        }
        // Contact has no registered account
        if (targetId == null || targetId <= 0L) {
            DialogHelper.showWithButton(new AlertDialog.Builder(this.activity).setMessage(R.string.contacts_unregister_hint), R.string.contacts_i_know, null);
        }
    }

    @Override
    public void onItemClick(OAContactsMultipleItem item, int n) {
        // selectType 2 keeps the screen open and edits the selection, selectType 1 navigates or
        // finishes, and any other value ignores the click.
        int selectType = this.activity.selectType;
        if (selectType == 2) {
            // Toggle the selection state
            int newStatus = item.getSelectStatus() == 1 ? 0 : 1;
            // Example: a contact row with status 1 becomes 0 and, if its contact sits at index 2
            // of selectedItems, is removed there. Going from 0 to 1 adds the row only when indexOf
            // finds no match, so a contact is never listed twice.
            int type = item.getType();
            if (type == 4) {
                int indexOf = ListUtils.indexOf(item.getContactDTO(), this.activity.selectedItems);
                if (newStatus == 0 && indexOf > -1) {
                    this.activity.selectedItems.remove(indexOf);
                } else if (newStatus != 0 && indexOf < 0) {
                    this.activity.selectedItems.add(item);
                }
            } else if (type == 1) {
                // A type 1 row carries all of the user's departments, so each one is selected or
                // cleared together; a null or empty list changes only the row's own status.
                List<OrganizationDTO> myDepartmentList = item.getMyDepartmentList();
                if (!CollectionUtils.isEmpty(myDepartmentList)) {
                    for (OrganizationDTO dto : myDepartmentList) {
                        this.activity.updateSelectedItems(dto, newStatus != 0);
                    }
                }
            } else if (type == 2 || type == 3 || type == 8) {
                // Types 2, 3 and 8 carry one organization, which updateSelectedItems adds or
                // removes; other types only flip their status.
                this.activity.updateSelectedItems(item.getOrganizationDTO(), newStatus != 0);
            }
            // The new status is stored on the row before refreshSelectStatus runs, so the refresh
            // sees the toggled state.
            item.setSelectStatus(newStatus);
            this.activity.refreshSelectStatus();
        } else if (selectType == 1) {
            if (item.getType() == 1) {
                if (CollectionUtils.isNotEmpty(item.getMyDepartmentList())) {
                    // With several departments, a level keyed by organizationId and labelled "my
                    // department" is pushed and refreshData gets true. With exactly one, that
                    // department becomes the level and refreshData gets false.
                    if (item.getMyDepartmentList().size() > 1) {
                        this.activity.levelPaths.add(new OAContactsLevelPath(this.activity.organizationId, this.activity.getString(R.string.oa_contacts_my_department)));
                        this.activity.departmentId = this.activity.organizationId;
                        this.activity.refreshData(true);
                    } else {
                        OrganizationDTO department = item.getMyDepartmentList().get(0);
                        this.activity.departmentId = department.getId();
                        this.activity.levelPaths.add(new OAContactsLevelPath(department.getId().longValue(), department.getName()));
                        this.activity.refreshData(false);
                    }
                }
            } else if (item.getType() == 2) {
                OrganizationDTO organizationDTO = item.getOrganizationDTO();
                List<OAContactsLevelPath> paths = OAContactsSelectActivity.buildLevelPaths(this.activity, organizationDTO);
                // An empty path leaves levelPaths and departmentId as they were, but the data is
                // still refreshed below.
                if (!paths.isEmpty()) {
                    // When the returned path is only the root, the clicked organization is
                    // appended as a separate level and its id becomes the departmentId.
                    if (paths.size() == 1 && Objects.equals(this.activity.organizationId, paths.get(0).getId())) {
                        this.activity.levelPaths.clear();
                        this.activity.levelPaths.addAll(paths);
                        this.activity.levelPaths.add(new OAContactsLevelPath(item.getOrganizationDTO().getId().longValue(), item.getOrganizationDTO().getName()));
                        this.activity.departmentId = item.getOrganizationDTO().getId();
                    } else {
                        // Otherwise the path already ends at the target: e.g. [root, X, Y]
                        // replaces levelPaths, and Y's id becomes departmentId.
                        this.activity.levelPaths.clear();
                        this.activity.levelPaths.addAll(paths);
                        this.activity.departmentId = paths.get(paths.size() - 1).getId();
                    }
                }
                this.activity.refreshData(false);
            } else if (item.getType() == 3) {
                OrganizationDTO organizationDTO = item.getOrganizationDTO();
                // A type 3 row is appended to the existing breadcrumb rather than rebuilding it
                // from the organization.
                this.activity.departmentId = organizationDTO.getId();
                this.activity.levelPaths.add(new OAContactsLevelPath(organizationDTO.getId().longValue(), organizationDTO.getName()));
                this.activity.refreshData(false);
            } else if (item.getType() == 4) {
                ContactInfoDTO contactDTO = item.getContactDTO();
                // Unless canChooseUnSignup is set, a contact with no contact data, or with a
                // targetId that is null or 0 or below, is refused with the hint dialog, and the
                // selection is left untouched.
                if (!this.activity.canChooseUnSignup && (contactDTO == null || contactDTO.getTargetId() == null || contactDTO.getTargetId() <= 0L)) {
                    DialogHelper.showWithButton(new AlertDialog.Builder(this.activity).setMessage(R.string.contacts_unregister_hint), R.string.contacts_i_know, null);
                    return;
                }
                // Single pick: selectedItems is cut down to this one row and converted into
                // ListUtils.selectedStaticList, and only then does finishWithResult run, so the
                // static list is in place when the screen closes.
                this.activity.selectedItems.clear();
                this.activity.selectedItems.add(item);
                ListUtils.selectedStaticList = ListUtils.getSelectedListByOAContactsMultipleItem(this.activity.selectedItems);
                this.activity.finishWithResult();
            }
        }
    }

    @Override
    public void onMoreClick(OAContactsMultipleItem item, int n) {
        this.activity.contactAdapter.getList();
        this.activity.contactAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNextClick(OAContactsMultipleItem item, int n) {
        // Same drill-down as the selectType 1 branch of onItemClick for types 1, 2 and 3, but it
        // runs whatever selectType is; contact rows and other types are ignored.
        if (item.getType() == 1) {
            if (CollectionUtils.isNotEmpty(item.getMyDepartmentList())) {
                if (item.getMyDepartmentList().size() > 1) {
                    this.activity.levelPaths.add(new OAContactsLevelPath(this.activity.organizationId, this.activity.getString(R.string.oa_contacts_my_department)));
                    this.activity.departmentId = this.activity.organizationId;
                    this.activity.refreshData(true);
                } else {
                    OrganizationDTO department = item.getMyDepartmentList().get(0);
                    this.activity.departmentId = department.getId();
                    this.activity.levelPaths.add(new OAContactsLevelPath(department.getId().longValue(), department.getName()));
                    this.activity.refreshData(false);
                }
            }
        } else if (item.getType() == 2) {
            OrganizationDTO organizationDTO = item.getOrganizationDTO();
            List<OAContactsLevelPath> paths = OAContactsSelectActivity.buildLevelPaths(this.activity, organizationDTO);
            if (!paths.isEmpty()) {
                if (paths.size() == 1 && Objects.equals(this.activity.organizationId, paths.get(0).getId())) {
                    this.activity.levelPaths.clear();
                    this.activity.levelPaths.addAll(paths);
                    this.activity.levelPaths.add(new OAContactsLevelPath(item.getOrganizationDTO().getId().longValue(), item.getOrganizationDTO().getName()));
                    this.activity.departmentId = item.getOrganizationDTO().getId();
                } else {
                    this.activity.levelPaths.clear();
                    this.activity.levelPaths.addAll(paths);
                    this.activity.departmentId = paths.get(paths.size() - 1).getId();
                }
            }
            this.activity.refreshData(false);
        } else if (item.getType() == 3) {
            OrganizationDTO organizationDTO = item.getOrganizationDTO();
            this.activity.departmentId = organizationDTO.getId();
            this.activity.levelPaths.add(new OAContactsLevelPath(organizationDTO.getId().longValue(), organizationDTO.getName()));
            this.activity.refreshData(false);
        }
    }
}
