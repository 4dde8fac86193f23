/*
 * Sends a DeleteArchivesContactsCommand and, once the request completes, removes one contact from
 * the local caches. onBackgroundResult takes only the first detail id from the command.
 * removeContactFromCaches looks that contact up in the contacts cache to learn its department,
 * takes it out of that department's member list and out of every label's member list, and finally
 * deletes the contact record. No response class is set, so this cleanup depends only on the
 * command.
 */
package com.taltevo.android.contacts.rest;

import android.content.Context;

import com.taltevo.android.cache.OAContactLabelCache;
import com.taltevo.android.cache.OAContactsCache;
import com.taltevo.android.cache.OAOrganizationCache;
import com.taltevo.android.oa.contacts.rest.ListContactsRequest;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.archives.DeleteArchivesContactsCommand;
import com.taltevo.rest.neworganization.LabelDTO;
import com.taltevo.rest.neworganization.OrganizationMemberDetailDTO;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.List;

public class DeleteArchivesContactsRequest extends RestRequestBase {

    public DeleteArchivesContactsRequest(Context context, DeleteArchivesContactsCommand command) {
        super(context, command);
        setApi("/archives/deleteArchivesContacts");
    }

    private void removeContactFromCaches(Long detailId) {
        // A null id leaves every cache unchanged.
        if(detailId == null) {
            return;
        }
        Context context = getContext();
        DeleteArchivesContactsCommand command = (DeleteArchivesContactsCommand) getCommand();
        Long organizationId = command.getOrganizationId();
        String apiKey = ListContactsRequest.getApiKey(organizationId);
        // This lookup must come before the delete at the end, because the cached record is the
        // only source of the department id. If the contact is not cached, the department and label
        // lists stay as they are, but the contacts-cache delete still runs.
        ContactInfoDTO contact = OAContactsCache.query(context, organizationId, detailId);
        Long departmentId = contact == null ? null : contact.getOrganizationId();
        if(departmentId != null){
            OrganizationDTO department = OAOrganizationCache.query(context, apiKey, organizationId, departmentId);
            if(department != null){
                List<ContactInfoDTO> members = department.getContactInfoDTOS();
                int position = ListUtils.indexOf1(contact, members);
                if(position > -1){
                    members.remove(position);
                }
                OAOrganizationCache.update(context, apiKey, organizationId, department);
            }
        }

        List<LabelDTO> labelList = OAContactLabelCache.queryAll(context, organizationId);
        // Every label is scanned because the contact's labels are not known here, and the label
        // list is written back once, after the loop.
        if(labelList != null && contact != null){
            for(LabelDTO labelDTO : labelList){
                List<OrganizationMemberDetailDTO> members = labelDTO.getMembers();
                int position = ListUtils.indexOf1(contact.getDetailId(), members);
                if(position > -1){
                    members.remove(position);
                }
            }
            OAContactLabelCache.updateAll(context, organizationId, labelList);
        }

        OAContactsCache.delete(context, organizationId, detailId);
    }

    /**
     * 只将第一个当作要删除的联系人
     * */
    @Override
    protected void onBackgroundResult() {
        DeleteArchivesContactsCommand command = (DeleteArchivesContactsCommand) getCommand();
        List<Long> detailIds = command.getDetailIds();
        // With several ids in the command, only the first is removed from the caches. A null or
        // empty list skips the cleanup entirely.
        if(detailIds != null && detailIds.size() > 0){
            removeContactFromCaches(detailIds.get(0));
        }
    }
}
