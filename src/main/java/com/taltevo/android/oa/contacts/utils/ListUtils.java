/*
 * Static helpers for a contacts picker. They convert between the REST DTOs (organizations,
 * contacts, labels, job levels, job positions) and the picker's row and selection types. The first
 * group walks an OrganizationDTO tree depth-first, collecting departments and contacts, with
 * contacts de-duplicated by detailId. The conversion methods build new lists, and the selection
 * lists tell their entries apart by an int type: 1 organization, 2 label, 3 contact, 4 job level,
 * 5 job position. The indexOf family does linear first-match searches that return -1 when nothing
 * matches. The public static lists hold shared state for the whole process; no method in this
 * class reads or writes them.
 */
package com.taltevo.android.oa.contacts.utils;

import android.text.TextUtils;

import com.taltevo.android.oa.contacts.bean.OAContactsDepartmentSelectItem;
import com.taltevo.android.oa.contacts.bean.OAContactsJobPositionSelectItem;
import com.taltevo.android.oa.contacts.bean.OAContactsMultipleItem;
import com.taltevo.android.oa.contacts.bean.OAContactsSearchItem;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectJobLevel;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectLabel;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.organization_v6.JobLevelDTO;
import com.taltevo.rest.organization_v6.JobLevelGroupDTO;
import com.taltevo.rest.organization_v6.JobPositionDTO;
import com.taltevo.rest.organization_v6.LabelDTO;
import com.taltevo.rest.organization_v6.LabelGroupDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.validation.constraints.NotNull;

import org.apache.commons.collections4.CollectionUtils;

public class ListUtils {
    /**
     * Public and static, so every caller in the process shares this one mutable list. It keeps its
     * contents until someone clears it.
     */
    public static List<OAContactsSelected> selectedStaticList=new ArrayList<>();

    /**
     * Shared process-wide lists of picker rows, one per row type. Like the selected list above,
     * they are never touched by the methods of this class.
     */
    public static List<OAContactsMultipleItem> contactsMultipleStaticList =new ArrayList<>();
    public static List<OAContactsSearchItem> contactsSearchStaticList=new ArrayList<>();
    public static List<OAContactsDepartmentSelectItem> contactsDepartmentStaticList=new ArrayList<>();
    public static List<OAContactsSelectLabel> contactsLabelStaticList=new ArrayList<>();
    public static List<OAContactsSelectJobLevel> contactsJobLevelStaticList=new ArrayList<>();
    public static List<OAContactsJobPositionSelectItem> contactsJobPositionStaticList=new ArrayList<>();

    /**
     * 得到子组织（含下级组织）的人的数量，按detailId去重后累加到list
     */
    public static int getChildDepartmentMemberCount(OrganizationDTO organizationDTO,@NotNull List<ContactInfoDTO> list) {
        // Only the children are walked, so contacts attached directly to this organization are not
        // added. The result is list.size(), which also counts entries the caller had already put
        // in the list. Example: an empty list, a root with 2 own contacts and one child with 3
        // distinct contacts gives 3. A null organization or null children adds nothing and returns
        // the current size.
        if (organizationDTO != null) {
            List<OrganizationDTO> children = organizationDTO.getChildren();
            if (children != null) {
                for (OrganizationDTO organization : children) {
                    getDepartmentMemberCount(organization,list);
                }
            }
        }
        return list.size();
    }

    /**
     * 得到当前组织及其子组织的人的数量，按detailId去重后累加到list
     */
    public static int getDepartmentMemberCount(OrganizationDTO organizationDTO,@NotNull List<ContactInfoDTO> list) {
        // The null check also ends the recursion for null entries in a children list. The depth of
        // recursion equals the depth of the tree.
        if (organizationDTO != null) {
            List<ContactInfoDTO> contactInfoDTOS=organizationDTO.getContactInfoDTOS();
            // Contacts are added before the children are visited, so the list ends up in pre-order
            // by department.
            if(CollectionUtils.isNotEmpty(contactInfoDTOS)){
                for(ContactInfoDTO contact:contactInfoDTOS){
                    // Null contacts are skipped, so they never reach the list or the count.
                    if (contact == null) {
                        continue;
                    }
                    // De-duplication is a linear scan of everything collected so far, so the total
                    // cost grows with (contacts × collected). Objects.equals treats two null
                    // detailIds as equal, so only the first contact with a null detailId is kept.
                    boolean hasSame = false;
                    for (ContactInfoDTO p : list) {
                        // Null entries the caller left in the list are ignored during the
                        // comparison, but they stay in the list and are counted by size().
                        if (p != null) {
                            if (Objects.equals(contact.getDetailId(), p.getDetailId())) {
                                hasSame = true;
                                break;
                            }
                        }
                    }
                    if (!hasSame) {
                        list.add(contact);
                    }
                }
            }
            List<OrganizationDTO> children = organizationDTO.getChildren();
            if (children != null) {
                for (OrganizationDTO organization : children) {
                    getDepartmentMemberCount(organization,list);
                }
            }
        }
        // The count includes any entries that were in the list before the call.
        return list.size();
    }

    /**
     * The input must not be null, because the loop has no guard. Each search item becomes a
     * department row that wraps the same OrganizationDTO instance and carries the search item's
     * select status.
     */
    public static List<OAContactsDepartmentSelectItem> getDepartmentSelectItemBySearchList(List<OAContactsSearchItem> departmentItemList) {
        List<OAContactsDepartmentSelectItem> list = new ArrayList<>();
        for (OAContactsSearchItem searchItem : departmentItemList) {
            OrganizationDTO organizationDTO = searchItem.getOrganizationDTO();
            OAContactsDepartmentSelectItem departmentItem = new OAContactsDepartmentSelectItem(organizationDTO);
            departmentItem.setSelectedStatus(searchItem.getSelectStatus());
            list.add(departmentItem);
        }
        return list;
    }

    /**
     * Mirrors the department version for job positions. The DTO is shared with the search item,
     * not copied, and a null input list throws at the loop.
     */
    public static List<OAContactsJobPositionSelectItem> getJobPositionSelectItemBySearchList(List<OAContactsSearchItem> searchItems) {
        List<OAContactsJobPositionSelectItem> list = new ArrayList<>();
        for (OAContactsSearchItem searchItem : searchItems) {
            OAContactsJobPositionSelectItem jobPositionItem = new OAContactsJobPositionSelectItem(searchItem.getJobPositionDTO());
            jobPositionItem.setSelectedStatus(searchItem.getSelectStatus());
            list.add(jobPositionItem);
        }
        return list;
    }

    /**
     * Builds an alphabetised contact list with a letter header (type 7) before each run of equal
     * initials, followed by contact rows (type 4).
     */
    public static List<OAContactsMultipleItem> getMultipleItemListByContact(List<ContactInfoDTO> contactInfoDTOS) {
        List<OAContactsMultipleItem> list = new ArrayList<>();
        if (contactInfoDTOS != null && !contactInfoDTOS.isEmpty()) {
            OAContactsMultipleItem contactsMultipleItem=null;
            // Sorts the caller's list in place with ContactOrderCollections, so the caller sees
            // the new order afterwards. Headers are only correct if that order groups equal
            // initials together.
            Collections.sort(contactInfoDTOS, new ContactOrderCollections());
            // Holds the initial of the last header emitted. It starts empty, so the first contact
            // that has an initial always opens a header.
            String letter="";
            for (ContactInfoDTO contactInfoDTO : contactInfoDTOS) {
                String initial = contactInfoDTO.getInitial();
                // A contact with an empty or null initial gets no header and leaves letter
                // unchanged. It is listed under the previous group.
                if(!TextUtils.isEmpty(initial)){
                    if(!initial.equals(letter)){
                        letter=initial;
                        // The contact row just before a new header has its divider hidden.
                        // Example: initials A, A, B give [header A, A1, A2 (divider hidden),
                        // header B, B1]. The last row of the whole list keeps its divider.
                        if(contactsMultipleItem!=null){
                            contactsMultipleItem.setHideDivide(true);
                        }
                        OAContactsMultipleItem oAContactsMultipleItem = new OAContactsMultipleItem();
                        oAContactsMultipleItem.setLetterStr(initial);
                        oAContactsMultipleItem.setType(7);
                        list.add(oAContactsMultipleItem);
                    }
                }
                // A fresh row is made for every contact, and the reference is kept so the next
                // header can hide this row's divider.
                contactsMultipleItem = new OAContactsMultipleItem();
                contactsMultipleItem.setContactDTO(contactInfoDTO);
                contactsMultipleItem.setType(4);
                list.add(contactsMultipleItem);
            }
        }
        return list;
    }

    /**
     * Same contact rows (type 4) as the method above, but with no sorting, no letter headers and
     * no divider changes. Input order is kept.
     */
    public static List<OAContactsMultipleItem> getMultipleItemListByContact1(List<ContactInfoDTO> contactInfoDTOS) {
        List<OAContactsMultipleItem> list = new ArrayList<>();
        if (contactInfoDTOS != null && !contactInfoDTOS.isEmpty()) {
            for (ContactInfoDTO contactInfoDTO : contactInfoDTOS) {
                OAContactsMultipleItem contactsMultipleItem = new OAContactsMultipleItem();
                contactsMultipleItem.setContactDTO(contactInfoDTO);
                contactsMultipleItem.setType(4);
                list.add(contactsMultipleItem);
            }
        }
        return list;
    }

    /**
     * Label rows are type 6. labelType marks position: only index 2 gets 1, and only when there
     * are more than 3 labels, while every index above 2 gets 2. Example with size 5: indices 0 and
     * 1 unset, 2→1, 3 and 4→2. With size 3 no row gets a labelType. With size 4: 2→1 and 3→2.
     */
    public static List<OAContactsMultipleItem> getMultipleItemListByLabel(List<LabelDTO> label) {
        List<OAContactsMultipleItem> list = new ArrayList<>();
        if (label != null && !label.isEmpty()) {
            int size = label.size();
            for (int i = 0; i <size ; i++) {
                LabelDTO labelDTO = label.get(i);
                OAContactsMultipleItem contactsMultipleItem = new OAContactsMultipleItem();
                contactsMultipleItem.setLabelDTO(labelDTO);
                if(i==2&&size>3){
                    contactsMultipleItem.setLabelType(1);
                }else if(i>2){
                    contactsMultipleItem.setLabelType(2);
                }
                contactsMultipleItem.setType(6);
                list.add(contactsMultipleItem);
            }
        }
        return list;
    }

    /**
     * Wraps each organization as a row of type 2. It differs from
     * getMultipleItemListByOrganization only in that type value (3 there).
     */
    public static List<OAContactsMultipleItem> getMultipleItemListByMyDepartmentOrganization(List<OrganizationDTO> organizationDTOS) {
        List<OAContactsMultipleItem> list = new ArrayList<>();
        if (organizationDTOS != null && !organizationDTOS.isEmpty()) {
            for (OrganizationDTO organizationDTO : organizationDTOS) {
                OAContactsMultipleItem contactsMultipleItem = new OAContactsMultipleItem();
                contactsMultipleItem.setOrganizationDTO(organizationDTO);
                contactsMultipleItem.setType(2);
                list.add(contactsMultipleItem);
            }
        }
        return list;
    }

    /**
     * Organization rows of type 3. A null or empty input gives an empty list.
     */
    public static List<OAContactsMultipleItem> getMultipleItemListByOrganization(List<OrganizationDTO> organizationDTOS) {
        List<OAContactsMultipleItem> list = new ArrayList<>();
        if (organizationDTOS != null && !organizationDTOS.isEmpty()) {
            for (OrganizationDTO organizationDTO : organizationDTOS) {
                OAContactsMultipleItem contactsMultipleItem = new OAContactsMultipleItem();
                contactsMultipleItem.setOrganizationDTO(organizationDTO);
                contactsMultipleItem.setType(3);
                list.add(contactsMultipleItem);
            }
        }
        return list;
    }

    /**
     * Turns search results back into contact rows (type 4), carrying over each result's select
     * status. The input must not be null.
     */
    public static List<OAContactsMultipleItem> getMultipleItemSelectItemBySearchList(List<OAContactsSearchItem> multipleItemList) {
        List<OAContactsMultipleItem> list = new ArrayList<>();
        for (OAContactsSearchItem searchItem : multipleItemList) {
            ContactInfoDTO contactInfoDTO = searchItem.getContactDTO();
            OAContactsMultipleItem multipleItem = new OAContactsMultipleItem();
            multipleItem.setContactDTO(contactInfoDTO);
            multipleItem.setSelectStatus(searchItem.getSelectStatus());
            multipleItem.setType(4);
            list.add(multipleItem);
        }
        return list;
    }

    /**
     * Keeps only the selected entries of type 1 (organizations) and gives every resulting row the
     * same status from the argument. The overload without a status keeps each entry's own status
     * instead.
     */
    public static List<OAContactsDepartmentSelectItem> getOAContactsDepartmentSelectItem(List<OAContactsSelected> selectedList,int selectedStatus) {
        List<OAContactsDepartmentSelectItem> list=new ArrayList<>();
        if(selectedList!=null&&!selectedList.isEmpty()){
            for(OAContactsSelected selected:selectedList){
                if(selected.getType()== 1){
                    OAContactsDepartmentSelectItem oAContactsDepartmentSelectItem = new OAContactsDepartmentSelectItem(selected.getOrganizationDTO());
                    oAContactsDepartmentSelectItem.setSelectedStatus(selectedStatus);
                    list.add(oAContactsDepartmentSelectItem);
                }
            }
        }
        return list;
    }

    /**
     * Rows are built from the DTOs only. No select status or type is set here, so the rows keep
     * whatever the constructor sets.
     */
    public static List<OAContactsDepartmentSelectItem> getOAContactsDepartmentSelectItems(List<OrganizationDTO> organizationDTOS) {
        List<OAContactsDepartmentSelectItem> list=new ArrayList<>();
        if(organizationDTOS!=null&&!organizationDTOS.isEmpty()){
            for(OrganizationDTO organizationDTO:organizationDTOS){
                OAContactsDepartmentSelectItem item = new OAContactsDepartmentSelectItem(organizationDTO);
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Plain wrapping of job position DTOs in input order. No select status is set.
     */
    public static List<OAContactsJobPositionSelectItem> getOAContactsJobPositionByJobPositionDTO(List<JobPositionDTO> jobPositionDTOS) {
        List<OAContactsJobPositionSelectItem> list=new ArrayList<>();
        if(jobPositionDTOS!=null&&!jobPositionDTOS.isEmpty()){
            for(JobPositionDTO jobPositionDTO:jobPositionDTOS){
                OAContactsJobPositionSelectItem oAContactsJobPositionSelectItem = new OAContactsJobPositionSelectItem(jobPositionDTO);
                list.add(oAContactsJobPositionSelectItem);
            }
        }
        return list;
    }

    /**
     * Keeps only type-5 entries (job positions) and applies the single status given to all of
     * them.
     */
    public static List<OAContactsJobPositionSelectItem> getOAContactsJobPositionSelectItem(List<OAContactsSelected> selectedList,int selectedStatus) {
        List<OAContactsJobPositionSelectItem> list=new ArrayList<>();
        if(selectedList!=null&&!selectedList.isEmpty()){
            for(OAContactsSelected selected:selectedList){
                if(selected.getType()== 5){
                    OAContactsJobPositionSelectItem oAContactsJobPositionSelectItem = new OAContactsJobPositionSelectItem(selected.getJobPositionDTO());
                    oAContactsJobPositionSelectItem.setSelectedStatus(selectedStatus);
                    list.add(oAContactsJobPositionSelectItem);
                }
            }
        }
        return list;
    }

    /**
     * Builds job position rows from organizations rather than from job positions, and stamps each
     * row with the given departmentJobPositionType.
     */
    public static List<OAContactsJobPositionSelectItem> getOAContactsJobPositionSelectItems(List<OrganizationDTO> organizationDTOS, int departmentJobPositionType) {
        List<OAContactsJobPositionSelectItem> list=new ArrayList<>();
        if(organizationDTOS!=null&&!organizationDTOS.isEmpty()){
            for(OrganizationDTO organizationDTO:organizationDTOS){
                OAContactsJobPositionSelectItem oAContactsJobPositionSelectItem = new OAContactsJobPositionSelectItem(organizationDTO);
                oAContactsJobPositionSelectItem.setDepartmentJobPositionType(departmentJobPositionType);
                list.add(oAContactsJobPositionSelectItem);
            }
        }
        return list;
    }

    /**
     * Same as getOAContactsDepartmentSelectItems, except each row's type is set to 2.
     */
    public static List<OAContactsDepartmentSelectItem> getOAContactsMyDepartmentListSelectItems(List<OrganizationDTO> organizationDTOS) {
        List<OAContactsDepartmentSelectItem> list=new ArrayList<>();
        if(organizationDTOS!=null&&!organizationDTOS.isEmpty()){
            for(OrganizationDTO organizationDTO:organizationDTOS){
                OAContactsDepartmentSelectItem item = new OAContactsDepartmentSelectItem(organizationDTO);
                item.setType(2);
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Keeps only type-3 entries (contacts) and turns each into a contact row of type 4 with the
     * status given.
     */
    public static List<OAContactsMultipleItem> getOAContactsOAContactsMultipleItem(List<OAContactsSelected> selectedList,int selectedStatus) {
        List<OAContactsMultipleItem> list=new ArrayList<>();
        if(selectedList!=null&&!selectedList.isEmpty()){
            for(OAContactsSelected selected:selectedList){
                if(selected.getType()== 3){
                    OAContactsMultipleItem organizatiionItem = new OAContactsMultipleItem();
                    organizatiionItem.setContactDTO(selected.getDetailDTO());
                    organizatiionItem.setType(4);
                    organizatiionItem.setSelectStatus(selectedStatus);
                    list.add(organizatiionItem);
                }
            }
        }
        return list;
    }

    /**
     * Takes getDetailDTO from every entry regardless of its type, with no filter on type 3.
     */
    public static List<ContactInfoDTO> getOAContactsOrganizationMemberDetailItem(List<OAContactsSelected> selectedList) {
        List<ContactInfoDTO> list=new ArrayList<>();
        if(selectedList!=null&&!selectedList.isEmpty()){
            for(OAContactsSelected selected:selectedList){
                list.add(selected.getDetailDTO());
            }
        }
        return list;
    }

    /**
     * Flattens groups into one list: each group's header (expanded) followed directly by its
     * levels. Example: G1 with levels L1 and L2, and G2 with none, gives [G1, L1, L2, G2].
     */
    public static List<OAContactsSelectJobLevel> getOAContactsSelectJobLevel(List<JobLevelGroupDTO> jobLevelGroups) {
        List<OAContactsSelectJobLevel> list=new ArrayList<>();
        if(jobLevelGroups!=null&&!jobLevelGroups.isEmpty()){
            for(JobLevelGroupDTO jobLevelGroupDTO:jobLevelGroups){
                OAContactsSelectJobLevel jobLevel = new OAContactsSelectJobLevel(jobLevelGroupDTO);
                jobLevel.setExpand(true);
                list.add(jobLevel);
                list.addAll(getOAContactsSelectJobLevel(jobLevelGroupDTO));
            }
        }
        return list;
    }

    /**
     * Keeps type-4 entries. It changes the job level object stored in each selected entry in
     * place, setting type 2 and copying the entry's status onto it. The returned items are those
     * same objects, so the selection list sees the changes too.
     */
    public static List<OAContactsSelectJobLevel> getOAContactsSelectJobLevelList(List<OAContactsSelected> selectedList) {
        List<OAContactsSelectJobLevel> list=new ArrayList<>();
        if(selectedList!=null&&!selectedList.isEmpty()){
            for(OAContactsSelected selected:selectedList){
                if(selected.getType()==4){
                    OAContactsSelectJobLevel oAContactsSelectJobLevel = selected.getJobLevel();
                    oAContactsSelectJobLevel.setType(2);
                    oAContactsSelectJobLevel.setSelectStatus(selected.getSelectStatus());
                    list.add(oAContactsSelectJobLevel);
                }
            }
        }
        return list;
    }

    /**
     * Same flattening as for job levels: each label group header, expanded, is followed by its
     * labels.
     */
    public static List<OAContactsSelectLabel> getOAContactsSelectLabel(List<LabelGroupDTO> labelGroupDTOS) {
        List<OAContactsSelectLabel> list=new ArrayList<>();
        if(labelGroupDTOS!=null&&!labelGroupDTOS.isEmpty()){
            for(LabelGroupDTO labelGroup:labelGroupDTOS){
                OAContactsSelectLabel label = new OAContactsSelectLabel(labelGroup);
                label.setExpand(true);
                list.add(label);
                list.addAll(getOAContactsSelectLabel(labelGroup));
            }
        }
        return list;
    }

    /**
     * Like the job level version: it changes the stored label objects of type-2 entries in place,
     * and gives all of them the single status passed in.
     */
    public static List<OAContactsSelectLabel> getOAContactsSelectLabelList(List<OAContactsSelected> selectedList,int selectedStatus) {
        List<OAContactsSelectLabel> list=new ArrayList<>();
        if(selectedList!=null&&!selectedList.isEmpty()){
            for(OAContactsSelected selected:selectedList){
                if(selected.getType()==2){
                    OAContactsSelectLabel oAContactsSelectLabels = selected.getLabel();
                    oAContactsSelectLabels.setType(2);
                    oAContactsSelectLabels.setSelectStatus(selectedStatus);
                    list.add(oAContactsSelectLabels);
                }
            }
        }
        return list;
    }

    /**
     * Collects the organization and all descendants into departmentList in pre-order, parent
     * before children. Nothing is returned; the caller's list is filled. A null root is a no-op,
     * and null children are skipped by the same check.
     */
    public static void getOrganizationDTO(OrganizationDTO organizationDTO,List<OrganizationDTO> departmentList) {
        if(organizationDTO==null){
            return ;
        }
        departmentList.add(organizationDTO);
        List<OrganizationDTO> children = organizationDTO.getChildren();
        if (children != null) {
            for (OrganizationDTO organization : children) {
                getOrganizationDTO(organization,departmentList);
            }
        }
    }

    /**
     * Combines getOrganizationDTO and getDepartmentMemberCount in one walk. Every department is
     * appended to departmentList, and contacts go into contactInfoDTOList de-duplicated by
     * detailId, with the same handling of null contacts, null list entries and null detailIds.
     */
    public static void getOrganizationDTOAndContacts(OrganizationDTO organizationDTO,List<OrganizationDTO> departmentList,List<ContactInfoDTO> contactInfoDTOList) {
        if(organizationDTO==null){
            return ;
        }
        departmentList.add(organizationDTO);
        List<ContactInfoDTO> contactInfoDTOS=organizationDTO.getContactInfoDTOS();
        if(contactInfoDTOS!=null&&!contactInfoDTOS.isEmpty()){
            for(ContactInfoDTO contact:contactInfoDTOS){
                if (contact == null) {
                    continue;
                }
                boolean hasSame = false;
                for (ContactInfoDTO p : contactInfoDTOList) {
                    if (p != null) {
                        if (Objects.equals(contact.getDetailId(), p.getDetailId())) {
                            hasSame = true;
                            break;
                        }
                    }
                }
                if (!hasSame) {
                    contactInfoDTOList.add(contact);
                }
            }
        }
        // Children are visited after this department's contacts are merged, so contacts come out
        // in department pre-order.
        List<OrganizationDTO> children = organizationDTO.getChildren();
        if (children != null) {
            for (OrganizationDTO organization : children) {
                getOrganizationDTOAndContacts(organization,departmentList,contactInfoDTOList);
            }
        }
    }

    /**
     * Each search item gets a new OrganizationDTO holding only the six fields copied below.
     * Children, contacts and other fields are not carried, and later edits to the copy leave the
     * picker's DTO alone. Each item's organization must be non-null.
     */
    public static List<OAContactsSearchItem> getSearchListByDepartmentSelectItem(List<OAContactsDepartmentSelectItem> selectItemList, int selectType) {
        List<OAContactsSearchItem> list=new ArrayList<>();
        if(selectItemList != null && !selectItemList.isEmpty()){
            for(OAContactsDepartmentSelectItem item:selectItemList){
                OrganizationDTO organizationDTO = item.getOrganizationDTO();
                OrganizationDTO organization=new OrganizationDTO();
                organization.setId(organizationDTO.getId());
                organization.setName(organizationDTO.getName());
                organization.setFullPathName(organizationDTO.getFullPathName());
                organization.setPath(organizationDTO.getPath());
                organization.setParentId(organizationDTO.getParentId());
                organization.setSelectedFlag(organizationDTO.getSelectedFlag());
                OAContactsSearchItem searchItem = new OAContactsSearchItem(organization);
                searchItem.setSelectType(selectType);
                searchItem.setSelectStatus(item.getSelectedStatus());
                list.add(searchItem);
            }
        }
        return list;
    }

    public static List<OAContactsSearchItem> getSearchListByJobPositionSelectItem(List<OAContactsJobPositionSelectItem> selectItemList, int selectType) {
        List<OAContactsSearchItem> list=new ArrayList<>();
        if(selectItemList != null && !selectItemList.isEmpty()){
            for(OAContactsJobPositionSelectItem item:selectItemList){
                JobPositionDTO jobPositionDTO = item.getJobPositionDTO();
                // Detached copy of five job position fields, so the search item does not share the
                // picker's DTO.
                JobPositionDTO jobPosition=new JobPositionDTO();
                jobPosition.setId(jobPositionDTO.getId());
                jobPosition.setName(jobPositionDTO.getName());
                jobPosition.setDepartmentId(jobPositionDTO.getDepartmentId());
                jobPosition.setDepartmentName(jobPositionDTO.getDepartmentName());
                jobPosition.setSelectedFlag(jobPositionDTO.getSelectedFlag());
                // A null contact is passed alongside the job position, so this search item carries
                // only the job position.
                OAContactsSearchItem searchItem = new OAContactsSearchItem(null,jobPosition);
                searchItem.setSelectType(selectType);
                searchItem.setSelectStatus(item.getSelectedStatus());
                list.add(searchItem);
            }
        }
        return list;
    }

    /**
     * Every row is converted, whatever its type, using its contact and select status. All results
     * get the same selectType.
     */
    public static List<OAContactsSearchItem> getSearchListByOAContactsMultipleItem(List<OAContactsMultipleItem> multipleItemList, int selectType) {
        List<OAContactsSearchItem> list=new ArrayList<>();
        if(multipleItemList != null && !multipleItemList.isEmpty()){
            for(OAContactsMultipleItem multipleItem:multipleItemList){
                OAContactsSearchItem searchItem = new OAContactsSearchItem(multipleItem.getContactDTO());
                searchItem.setSelectStatus(multipleItem.getSelectStatus());
                searchItem.setSelectType(selectType);
                list.add(searchItem);
            }
        }
        return list;
    }

    /**
     * Entries get creation stamps of call time plus index, so a batch has distinct stamps that
     * increase in input order. Example: at 1000 ms, three items get 1000, 1001 and 1002.
     * Organizations are copied field by field, as in the search version.
     */
    public static List<OAContactsSelected> getSelectedListByDepartment(List<OAContactsDepartmentSelectItem> selectItemList) {
        List<OAContactsSelected> list=new ArrayList<>();
        long times = System.currentTimeMillis();
        if(selectItemList != null && !selectItemList.isEmpty()){
            for(int i=0;i<selectItemList.size();i++){
                OAContactsDepartmentSelectItem oAContactsDepartmentSelectItem=selectItemList.get(i);
                OrganizationDTO organizationDTO = oAContactsDepartmentSelectItem.getOrganizationDTO();
                OrganizationDTO organization=new OrganizationDTO();
                organization.setId(organizationDTO.getId());
                organization.setName(organizationDTO.getName());
                organization.setFullPathName(organizationDTO.getFullPathName());
                organization.setPath(organizationDTO.getPath());
                organization.setParentId(organizationDTO.getParentId());
                organization.setSelectedFlag(organizationDTO.getSelectedFlag());
                OAContactsSelected selected = new OAContactsSelected(organization);
                selected.setCreateTimes(times+i);
                selected.setSelectStatus(oAContactsDepartmentSelectItem.getSelectedStatus());
                list.add(selected);
            }
        }
        return list;
    }

    /**
     * The job level item itself is wrapped; it is not copied, so the selection entry and the
     * picker row share one object.
     */
    public static List<OAContactsSelected> getSelectedListByJobLevel(List<OAContactsSelectJobLevel> selectItemList) {
        List<OAContactsSelected> list=new ArrayList<>();
        long times = System.currentTimeMillis();
        if(selectItemList != null && !selectItemList.isEmpty()){
            for(int i=0;i<selectItemList.size();i++){
                OAContactsSelectJobLevel jobLevel=selectItemList.get(i);
                OAContactsSelected selected = new OAContactsSelected(jobLevel);
                selected.setCreateTimes(times+i);
                selected.setSelectStatus(selectItemList.get(i).getSelectStatus());
                list.add(selected);
            }
        }
        return list;
    }

    /**
     * Job positions are copied into new DTOs (five fields), and the entries are stamped with time
     * plus index to keep input order.
     */
    public static List<OAContactsSelected> getSelectedListByJobPosition(List<OAContactsJobPositionSelectItem> selectItemList) {
        List<OAContactsSelected> list=new ArrayList<>();
        long times = System.currentTimeMillis();
        if(selectItemList != null && !selectItemList.isEmpty()){
            for(int i=0;i<selectItemList.size();i++){
                OAContactsJobPositionSelectItem oAContactsJobPositionSelectItem=selectItemList.get(i);
                JobPositionDTO jobPositionDTO = oAContactsJobPositionSelectItem.getJobPositionDTO();
                JobPositionDTO jobPosition=new JobPositionDTO();
                jobPosition.setId(jobPositionDTO.getId());
                jobPosition.setName(jobPositionDTO.getName());
                jobPosition.setDepartmentId(jobPositionDTO.getDepartmentId());
                jobPosition.setDepartmentName(jobPositionDTO.getDepartmentName());
                jobPosition.setSelectedFlag(jobPositionDTO.getSelectedFlag());
                OAContactsSelected selected = new OAContactsSelected(jobPosition);
                selected.setCreateTimes(times+i);
                selected.setSelectStatus(oAContactsJobPositionSelectItem.getSelectedStatus());
                list.add(selected);
            }
        }
        return list;
    }

    /**
     * Labels are wrapped without copying. The stamps follow the same time-plus-index rule as the
     * other getSelectedListBy methods.
     */
    public static List<OAContactsSelected> getSelectedListByLabel(List<OAContactsSelectLabel> selectItemList) {
        List<OAContactsSelected> list=new ArrayList<>();
        long times = System.currentTimeMillis();
        if(selectItemList != null && !selectItemList.isEmpty()){
            for(int i=0;i<selectItemList.size();i++){
                OAContactsSelectLabel jobLevel=selectItemList.get(i);
                OAContactsSelected selected = new OAContactsSelected(jobLevel);
                selected.setCreateTimes(times+i);
                selected.setSelectStatus(selectItemList.get(i).getSelectStatus());
                list.add(selected);
            }
        }
        return list;
    }

    /**
     * The clock is read only when there is input; the result is the same as in the other builders.
     * Stamps go from now up to now plus count minus 1.
     */
    public static List<OAContactsSelected> getSelectedListByOAContactsMultipleItem(List<OAContactsMultipleItem> selectItemList) {
        List<OAContactsSelected> list=new ArrayList<>();
        if(selectItemList != null && !selectItemList.isEmpty()){
            long times = System.currentTimeMillis();
            for(int i=0;i<selectItemList.size();i++){
                OAContactsMultipleItem multipleItem=selectItemList.get(i);
                OAContactsSelected selected = new OAContactsSelected(multipleItem.getContactDTO());
                selected.setCreateTimes(times+i);
                selected.setSelectStatus(multipleItem.getSelectStatus());
                list.add(selected);
            }
        }
        return list;
    }

    /**
     * Returns the first index whose label id equals the given label's id, or -1. The given label's
     * id must be non-null, because equals is called on it.
     */
    public static int indexOf(LabelDTO label, List<LabelDTO> labelList) {
        if(labelList != null && !labelList.isEmpty() && label != null){
            for(int i = 0; i < labelList.size(); i++){
                LabelDTO labelDTO = labelList.get(i);
                if(label.getId().equals(labelDTO.getId())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Matches contacts by detailId and returns -1 when the given contact or its detailId is null.
     * Entries with a null detailId never match, but null entries in the list throw.
     */
    public static int indexOf1(ContactInfoDTO contact, List<ContactInfoDTO> contactInfoList) {
        if(contactInfoList != null && !contactInfoList.isEmpty() && contact != null && contact.getDetailId()!=null){
            for(int i = 0; i < contactInfoList.size(); i++){
                ContactInfoDTO contactInfoDTO = contactInfoList.get(i);
                if(contact.getDetailId().equals(contactInfoDTO.getDetailId())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Label members (neworganization) matched by detailId; a null detailId returns -1.
     */
    public static int indexOf1(Long detailId, List<com.taltevo.rest.neworganization.OrganizationMemberDetailDTO> memberList) {
        // An empty list skips the loop and returns -1. Every entry must be non-null.
        if(memberList != null && detailId != null){
            for(int i = 0; i < memberList.size(); i++){
                if(detailId.equals(memberList.get(i).getDetailId())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * As indexOf for labels, for the labels of the label cache (neworganization).
     */
    public static int indexOf(com.taltevo.rest.neworganization.LabelDTO label, List<com.taltevo.rest.neworganization.LabelDTO> labelList) {
        // The given label's id must be non-null. Entries whose id is null simply do not match.
        if(labelList != null && label != null){
            for(int i = 0; i < labelList.size(); i++){
                if(label.getId().equals(labelList.get(i).getId())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Each search item must carry a contact, because getDetailId is called on it directly. Items
     * that hold only an organization or job position are not skipped.
     */
    public static int indexOfSearchItem(ContactInfoDTO contact, List<OAContactsSearchItem> contactInfoList) {
        if(contactInfoList != null && !contactInfoList.isEmpty() && contact != null && contact.getDetailId()!=null){
            for(int i = 0; i < contactInfoList.size(); i++){
                ContactInfoDTO contactInfoDTO = contactInfoList.get(i).getContactDTO();
                if(contact.getDetailId().equals(contactInfoDTO.getDetailId())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Removes, in place, every entry of selectedList that simpleDataList contains, matched by the
     * elements' equals.
     */
    public static void removeSimpleData(@NotNull List<OAContactsSelected> selectedList, @NotNull List<OAContactsSelected> simpleDataList) {
        int i = 0;
        int size = selectedList.size();
        // size is cached, so it is decremented on each removal. Without that, the loop would read
        // past the end of the shrunken list.
        while(i < size) {
            if(simpleDataList.contains(selectedList.get(i))){
                selectedList.remove(i);
                size--;
                // Stepping back compensates for the shift after remove. Example: removing b from
                // [a, b, c] gives i=1 remove, then i goes back to 0 and on to 1, which is now c,
                // so c is still checked.
                i--;
            }
            i++;
        }
    }

    /**
     * Overwrites the status of every entry. A null or empty list is left alone.
     */
    public static void setListByItemStatus(int selectStatus,List<OAContactsSelected> selectedList){
        if(selectedList != null && !selectedList.isEmpty()){
            for(OAContactsSelected selected:selectedList){
                selected.setSelectStatus(selectStatus);
            }
        }
    }

    /**
     * A job level is identified by its group id together with its level. Both are compared with
     * Objects.equals, so null values match other null values.
     */
    public static int indexOf(JobLevelDTO target,List<JobLevelDTO> jobLevelList){
        if(jobLevelList != null && !jobLevelList.isEmpty() && target != null){
            for(int i = 0; i < jobLevelList.size(); i++){
                JobLevelDTO jobLevelDTO = jobLevelList.get(i);
                if(Objects.equals(target.getJobLevelGroupId(),jobLevelDTO.getJobLevelGroupId())
                        &&Objects.equals(target.getLevel(),jobLevelDTO.getLevel())){
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * Same filter as the two-argument version, but each row keeps the status of its own selected
     * entry.
     */
    public static List<OAContactsDepartmentSelectItem> getOAContactsDepartmentSelectItem(List<OAContactsSelected> selectedList) {
        List<OAContactsDepartmentSelectItem> list=new ArrayList<>();
        if(selectedList!=null&&!selectedList.isEmpty()){
            for(OAContactsSelected selected:selectedList){
                if(selected.getType()== 1){
                    OAContactsDepartmentSelectItem oAContactsDepartmentSelectItem = new OAContactsDepartmentSelectItem(selected.getOrganizationDTO());
                    oAContactsDepartmentSelectItem.setSelectedStatus(selected.getSelectStatus());
                    list.add(oAContactsDepartmentSelectItem);
                }
            }
        }
        return list;
    }

    /**
     * Type-5 entries only, each keeping its own select status.
     */
    public static List<OAContactsJobPositionSelectItem> getOAContactsJobPositionSelectItem(List<OAContactsSelected> selectedList) {
        List<OAContactsJobPositionSelectItem> list=new ArrayList<>();
        if(selectedList!=null&&!selectedList.isEmpty()){
            for(OAContactsSelected selected:selectedList){
                if(selected.getType()== 5){
                    OAContactsJobPositionSelectItem oAContactsJobPositionSelectItem = new OAContactsJobPositionSelectItem(selected.getJobPositionDTO());
                    oAContactsJobPositionSelectItem.setSelectedStatus(selected.getSelectStatus());
                    list.add(oAContactsJobPositionSelectItem);
                }
            }
        }
        return list;
    }

    /**
     * A null group or a group with null levels gives an empty list. Otherwise there is one item
     * per level, in order, without the group header.
     */
    public static List<OAContactsSelectJobLevel> getOAContactsSelectJobLevel(JobLevelGroupDTO jobLevelGroupDTO) {
        List<OAContactsSelectJobLevel> list=new ArrayList<>();
        if(jobLevelGroupDTO==null){
            return list;
        }
        List<JobLevelDTO> jobLevelDTOS;
        if(jobLevelGroupDTO.getJobLevels()==null){
            jobLevelDTOS=new ArrayList<>();
        }else{
            jobLevelDTOS=jobLevelGroupDTO.getJobLevels();
        }
        for(int i=0;i<jobLevelDTOS.size();i++){
            list.add(new OAContactsSelectJobLevel(jobLevelDTOS.get(i)));
        }
        return list;
    }

    /**
     * A null group or null label list gives an empty list. Otherwise labels are wrapped in order.
     */
    public static List<OAContactsSelectLabel> getOAContactsSelectLabel(LabelGroupDTO labelGroup) {
        List<OAContactsSelectLabel> list=new ArrayList<>();
        if(labelGroup==null){
            return list;
        }
        List<LabelDTO> labels;
        if(labelGroup.getLabels()==null){
            labels=new ArrayList<>();
        }else{
            labels=labelGroup.getLabels();
        }
        for(int i=0;i<labels.size();i++){
            list.add(new OAContactsSelectLabel(labels.get(i)));
        }
        return list;
    }

    /**
     * Same in-place change of stored job levels as the one-argument version, but with one status
     * applied to all of them.
     */
    public static List<OAContactsSelectJobLevel> getOAContactsSelectJobLevelList(List<OAContactsSelected> selectedList, int selectStatus) {
        List<OAContactsSelectJobLevel> list=new ArrayList<>();
        if(selectedList!=null&&!selectedList.isEmpty()){
            for(OAContactsSelected selected:selectedList){
                if(selected.getType()==4){
                    OAContactsSelectJobLevel oAContactsSelectJobLevel = selected.getJobLevel();
                    oAContactsSelectJobLevel.setType(2);
                    oAContactsSelectJobLevel.setSelectStatus(selectStatus);
                    list.add(oAContactsSelectJobLevel);
                }
            }
        }
        return list;
    }

    /**
     * Changes stored labels in place: type 2 and each entry's own status.
     */
    public static List<OAContactsSelectLabel> getOAContactsSelectLabelList(List<OAContactsSelected> selectedList) {
        List<OAContactsSelectLabel> list=new ArrayList<>();
        if(selectedList!=null&&!selectedList.isEmpty()){
            for(OAContactsSelected selected:selectedList){
                if(selected.getType()==2){
                    OAContactsSelectLabel oAContactsSelectLabels = selected.getLabel();
                    oAContactsSelectLabels.setType(2);
                    oAContactsSelectLabels.setSelectStatus(selected.getSelectStatus());
                    list.add(oAContactsSelectLabels);
                }
            }
        }
        return list;
    }

    /**
     * Contact rows (type 4) built from type-3 entries, each keeping its own status.
     */
    public static List<OAContactsMultipleItem> getOAContactsOAContactsMultipleItem(List<OAContactsSelected> selectedList) {
        List<OAContactsMultipleItem> list=new ArrayList<>();
        if(selectedList!=null&&!selectedList.isEmpty()){
            for(OAContactsSelected selected:selectedList){
                if(selected.getType()== 3){
                    OAContactsMultipleItem organizatiionItem = new OAContactsMultipleItem();
                    organizatiionItem.setContactDTO(selected.getDetailDTO());
                    organizatiionItem.setType(4);
                    organizatiionItem.setSelectStatus(selected.getSelectStatus());
                    list.add(organizatiionItem);
                }
            }
        }
        return list;
    }


    /**
     * Every row must hold a contact. Rows without one, such as letter headers, are not skipped.
     */
    public static int indexOf(ContactInfoDTO contact,List<OAContactsMultipleItem> contactInfoList){
        if(contactInfoList != null && !contactInfoList.isEmpty() && contact != null && contact.getDetailId()!=null){
            for(int i = 0; i < contactInfoList.size(); i++){
                ContactInfoDTO contactInfoDTO = contactInfoList.get(i).getContactDTO();
                if(contact.getDetailId().equals(contactInfoDTO.getDetailId())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Items match only when both have the same type. Type 2 compares the level by group id and
     * level; type 1 compares the group id. Equal types other than 1 or 2 never match.
     */
    public static int indexOf(OAContactsSelectJobLevel jobLevel,List<OAContactsSelectJobLevel> jobLevelList){
        if(jobLevelList != null && !jobLevelList.isEmpty() && jobLevel != null){
            for(int i = 0; i < jobLevelList.size(); i++){
                OAContactsSelectJobLevel jobLevel1 = jobLevelList.get(i);
                int type1 = jobLevel1.getType();
                int type=jobLevel.getType();
                if(type1==type&&type==2){
                    JobLevelDTO jobLevelDTO = jobLevel1.getJobLevelDTO();
                    if(Objects.equals(jobLevel.getJobLevelDTO().getJobLevelGroupId(),jobLevelDTO.getJobLevelGroupId())
                            &&Objects.equals(jobLevel.getJobLevelDTO().getLevel(),jobLevelDTO.getLevel())){
                        return i;
                    }
                }else if(type1==type&&type==1){
                    // Group entries must have non-null groups and ids, because equals is called on
                    // them directly.
                    if(jobLevel1.getGroupDTO().getId().equals(jobLevel.getGroupDTO().getId())){
                        return i;
                    }

                }
            }
        }
        return -1;
    }


    /**
     * Search items without an organization are skipped. The given organization needs a non-null id
     * to be searched at all.
     */
    public static int indexOf(OrganizationDTO organizationDTO, List<OAContactsSearchItem> searchItems) {
        if(searchItems != null && !searchItems.isEmpty() && organizationDTO != null&&organizationDTO.getId()!=null){
            for(int i = 0; i < searchItems.size(); i++){
                OAContactsSearchItem searchItem = searchItems.get(i);
                OrganizationDTO organizationDTO1 = searchItem.getOrganizationDTO();
                if(organizationDTO1!=null&&organizationDTO.getId().equals(organizationDTO1.getId())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same scheme as the job level lookup: type 2 compares the label's id and type 1 compares the
     * group's id. Items of different types never match.
     */
    public static int indexOf(OAContactsSelectLabel label, List<OAContactsSelectLabel> labelList) {
        if(labelList != null && !labelList.isEmpty() && label != null){
            for(int i = 0; i < labelList.size(); i++){
                OAContactsSelectLabel label1 = labelList.get(i);
                int type1 = label1.getType();
                int type = label.getType();
                if(type1==type&&type==2){
                    LabelDTO labelDTO = label1.getLabelDTO();
                    if(labelDTO.getId().equals(label.getLabelDTO().getId())){
                        return i;
                    }
                }else if(type1==type&&type==1){
                    if(label1.getGroupDTO().getId().equals(label.getGroupDTO().getId())){
                        return i;
                    }

                }
            }
        }
        return -1;
    }

}
