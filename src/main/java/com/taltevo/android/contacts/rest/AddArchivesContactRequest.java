/*
 * Sends an AddArchivesContactCommand to the add-contact endpoint. Once the reply is parsed, it
 * copies the returned contact into three local caches: the contacts cache, the department member
 * list in the organization cache, and the member list of each label. onBackgroundResult passes the
 * response DTO to updateContactCaches. That method picks the target department and, when the
 * command carries a detail id, first drops the old entry. It then builds both views with
 * toContactInfo and toMemberDetail and writes them in. Every organization-cache call uses the key
 * that ListContactsRequest derives from the top organization id.
 */
package com.taltevo.android.contacts.rest;

import android.content.Context;
import android.text.TextUtils;

import com.taltevo.android.cache.OAContactLabelCache;
import com.taltevo.android.cache.OAContactsCache;
import com.taltevo.android.cache.OAOrganizationCache;
import com.taltevo.android.oa.contacts.rest.ListContactsRequest;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.archives.AddArchivesContactCommand;
import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.officeauto.rest.officeauto.archives.ArchivesAddArchivesContactRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.neworganization.LabelDTO;
import com.taltevo.rest.neworganization.OrganizationMemberDetailDTO;
import com.taltevo.rest.org.OrgJobPositionDTO;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.organization.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

public class AddArchivesContactRequest extends RestRequestBase {

    /**
     * Setting the response class lets getRestResponse return the typed response that
     * onBackgroundResult checks for.
     */
    public AddArchivesContactRequest(Context context, AddArchivesContactCommand command) {
        super(context, command);
        setApi("/archives/addArchivesContact");
        setResponseClazz(ArchivesAddArchivesContactRestResponse.class);
    }

    /**
     * 根据返回的联系人更新联系人、部门和标签缓存；编辑联系人时先从原部门中移除旧数据。
     * */
    private void updateContactCaches(ArchivesContactDTO dto) {
        Context context = getContext();
        AddArchivesContactCommand command = (AddArchivesContactCommand) getCommand();
        Long organizationId = command.getOrganizationId();
        Long detailId = command.getDetailId();
        String apiKey = ListContactsRequest.getApiKey(organizationId);
        // A detail id above zero means an existing contact is being edited. A null or zero id
        // means a new contact, and the removal step below is skipped.
        boolean update = detailId != null && detailId > 0;//是否是编辑联系人
        List<OrganizationDTO> departments = dto.getDepartments();
        List<LabelDTO> labels = dto.getLabels();
        // Only the first department in the reply is used. For example, departments [A (id 12), B
        // (id 15)] place the contact under 12 with A's name. A null or empty list leaves it under
        // the top organization with an empty name.
        Long departmentId = organizationId;//决定要放到哪个部门,默认放到最顶级部门
        String departmentName = "";//部门名字，默认为空
        if(departments != null && !departments.isEmpty()){
            OrganizationDTO organizationDTO = departments.get(0);
            departmentId = organizationDTO.getId();
            departmentName = organizationDTO.getName();
        }

        if (update) {//如果是编辑操作，先删除老数据
            // The old record is read before OAContactsCache.update below replaces it, so its
            // previous department id is still available.
            ContactInfoDTO old = OAContactsCache.query(context, organizationId, detailId);
            Long oldDepartmentId = old == null ? null : old.getOrganizationId();

            if(departmentId != null && oldDepartmentId != null){
                // The contact is taken out of its old department's member list and the whole
                // department is written back. Without this, a contact moved to another department
                // would be listed in both.
                com.taltevo.rest.organization_v6.OrganizationDTO organization = OAOrganizationCache.query(context, apiKey, organizationId, oldDepartmentId);
                if(organization != null){
                    List<ContactInfoDTO> members = organization.getContactInfoDTOS();
                    int position = ListUtils.indexOf1(old, members);
                    if(position > -1){
                        members.remove(position);
                    }
                    OAOrganizationCache.update(context, apiKey, organizationId, organization);
                }
            }
        }

        // Both views use the department chosen above. The member detail goes into label member
        // lists, and the contact info goes into the contacts cache and the department member list.
        OrganizationMemberDetailDTO member = toMemberDetail(dto, organizationId, departmentId, departmentName);
        ContactInfoDTO contact = toContactInfo(dto, departmentId);
        OAContactsCache.update(context, organizationId, contact);

        // The contact is added after the old entry was removed, so an edit within the same
        // department replaces the entry instead of duplicating it. A department that is not in the
        // cache is left untouched.
        com.taltevo.rest.organization_v6.OrganizationDTO organization = OAOrganizationCache.query(context, apiKey, organizationId, departmentId);
        if(organization != null){
            List<ContactInfoDTO> members = organization.getContactInfoDTOS();
            // A department with no member list gets an empty one attached, so the contact can be
            // added.
            if(members == null){
                members = new ArrayList<>();
                organization.setContactInfoDTOS(members);
            }
            members.add(contact);
            OAOrganizationCache.update(context, apiKey, organizationId, organization);
        }

        // Every cached label first loses any entry with this detail id. The member is then
        // re-added only if the label appears in the reply's labels, so a label taken off the
        // contact drops it and a newly assigned label gains it. The list is written back once,
        // after the loop.
        List<LabelDTO> labelDTOList = OAContactLabelCache.queryAll(context, organizationId);
        if(labelDTOList != null){
            for(LabelDTO labelDTO : labelDTOList){
                List<OrganizationMemberDetailDTO> members = labelDTO.getMembers();
                int position1 = ListUtils.indexOf1(member.getDetailId(), members);
                // A result above -1 means the reply still lists this label for the contact.
                int position2 = ListUtils.indexOf(labelDTO, labels);
                if(position1 > -1){
                    members.remove(position1);
                }
                if(position2 > -1){
                    if(members == null){
                        members = new ArrayList<>();
                        labelDTO.setMembers(members);
                    }
                    members.add(member);
                }
            }
            OAContactLabelCache.updateAll(context, organizationId, labelDTOList);
        }
    }

    @Override
    protected void onBackgroundResult() {
        RestResponseBase response = getRestResponse();
        // The instanceof test also fails when no response was parsed (null), which skips the cache
        // update.
        if(response instanceof ArchivesAddArchivesContactRestResponse){
            ArchivesAddArchivesContactRestResponse r = (ArchivesAddArchivesContactRestResponse) response;
            ArchivesContactDTO dto = r.getResponse();
            updateContactCaches(dto);
        }
    }

    /**
     * Builds the label-member view: top organization id plus the department id and name chosen in
     * updateContactCaches, with job positions flattened to names by getJobPositionNames.
     */
    private OrganizationMemberDetailDTO toMemberDetail(ArchivesContactDTO dto, long organizationId, long departmentId, String departmentName){
        OrganizationMemberDetailDTO dto1 = new OrganizationMemberDetailDTO();
        dto1.setAvatar(dto.getAvatar());
        dto1.setContactName(dto.getContactName());
        dto1.setContactToken(dto.getContactToken());
        dto1.setTopOrganizationId(organizationId);
        dto1.setDepartmentId(departmentId);
        dto1.setDepartmentName(departmentName);
        dto1.setDetailId(dto.getDetailId());
        dto1.setTargetId(dto.getTargetId());
        dto1.setFullDepartmentName(dto.getFullPathDptName());
        dto1.setFullInitial(dto.getFullInitial());
        dto1.setFullPinyin(dto.getFullPinyin());
        dto1.setJobPositionNames(getJobPositionNames(dto.getJobPositions()));
        dto1.setRegionCode(dto.getRegionCode());
        dto1.setInitial(dto.getInitial());
        dto1.setTargetType(dto.getTargetType());
        dto1.setWorkEmail(dto.getWorkEmail());
        dto1.setVisibleFlag(dto.getVisibleFlag());
        return dto1;
    }

    /** The contact as the contacts cache and the department member lists hold it. */
    private ContactInfoDTO toContactInfo(ArchivesContactDTO dto, Long departmentId) {
        ContactInfoDTO contact = new ContactInfoDTO();
        contact.setAvatar(dto.getAvatar());
        contact.setName(dto.getContactName());
        // The contact token is stored in the phone number field.
        contact.setPhoneNum(dto.getContactToken());
        // The organization id field holds the department id. The removal code in both request
        // classes reads this field back to find the contact's department.
        contact.setOrganizationId(departmentId);
        contact.setDetailId(dto.getDetailId());
        contact.setTargetId(dto.getTargetId());
        contact.setInitial(dto.getInitial());
        contact.setFullPinyin(dto.getFullPinyin());
        return contact;
    }

    /**
     * Returns a new list, which is empty when the input is null. Null or empty names are dropped,
     * so positions named "Manager", "" and null give ["Manager"].
     */
    private List<String> getJobPositionNames(List<OrgJobPositionDTO> jobPositions) {
        List<String> list = new ArrayList<>();
        if (jobPositions != null) {
            String name;
            for (int i = 0, size = jobPositions.size(); i < size; i++) {
                name = jobPositions.get(i).getName();
                if (!TextUtils.isEmpty(name)) {
                    list.add(name);
                }
            }
        }
        return list;
    }
}
