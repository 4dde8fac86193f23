package com.taltevo.android.oa.contacts.activity;

import com.taltevo.android.R;
import com.taltevo.android.oa.contacts.adapter.OAContactsLabelSelectAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectLabel;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.organization_v6.LabelDTO;
import com.taltevo.rest.organization_v6.LabelGroupDTO;

import java.util.List;

/**
 * Row click handler. The label passed in must be present in the adapter list, otherwise the click
 * is ignored.
 */
class OAContactsLabelSelectActivity$1 implements OAContactsLabelSelectAdapter.OnItemClickListener {

    public final OAContactsLabelSelectActivity activity;

    public OAContactsLabelSelectActivity$1(OAContactsLabelSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckClick(OAContactsSelectLabel label) {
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
            if (activity.selectType == 1) {
                // Single-select adds the label and finishes right away. No duplicate check or
                // limit check applies here.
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
        int index = ListUtils.indexOf(label, activity.labelAdapter.getlist());
        if (index < 0) {
            return;
        }
        int type = label.getType();
        if (type == 1) {
            // A group row toggles open or shut. When it opens, its labels are inserted just below
            // it. When it closes, as many rows are removed as the group has labels.
            boolean expand = !label.isExpand();
            label.setExpand(expand);

            LabelGroupDTO groupDTO = label.getGroupDTO();
            List<LabelDTO> list = groupDTO.getLabels();
            int size = (list != null) ? list.size() : 0;

            activity.labelAdapter.notifyItemChanged(index);
            if (expand) {
                List<OAContactsSelectLabel> twoLevelList = ListUtils.getOAContactsSelectLabel(groupDTO);
                List<OAContactsSelectLabel> statusList = activity.getStatusList();
                for (OAContactsSelectLabel oaContactsSelectLabel : twoLevelList) {
                    // Child rows built from the group start without state, so each one takes its
                    // status from an existing entry when a match is found.
                    int i = ListUtils.indexOf(oaContactsSelectLabel, statusList);
                    if (i > -1) {
                        oaContactsSelectLabel.setSelectStatus(statusList.get(i).getSelectStatus());
                    }
                }
                if (!twoLevelList.isEmpty()) {
                    activity.labelAdapter.addData(twoLevelList, index + 1);
                }
            } else {
                // The removal count comes from the group's label list. It has to match the number
                // of rows added on expand, or unrelated rows would be removed.
                activity.labelAdapter.removeData(index + 1, size);
            }

        } else if (type == 2) {
            LabelDTO labelDTO = label.getLabelDTO();
            String name = labelDTO.getName();
            String title;
            if (name == null) {
                title = "";
            } else {
                // A null label name gives an empty title, which the list screen then does not
                // apply.
                title = activity.getString(R.string.oa_contacts_members_of_the_format, name);
            }
            List<ContactInfoDTO> members = labelDTO.getMembers();
            // With false, the member list shows no call button and ignores clicks on members.
            OAContactsListActivity.actionActivity(activity, activity.organizationId, activity.appId, title, members, false);
        }
    }
}
