package com.taltevo.android.oa.meeting.utils;

import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.rest.organization_v6.ContactInfoDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 会议模块的列表转换：上传文件转附件、已选联系人转参会人
 */
public class ListUtils {

    /**
     * A null list gives an empty list, never null.
     */
    public static List<MeetingAttachmentDTO> getMeetingAttachments(List<UploadFileInfo> uploadFileInfos) {
        List<MeetingAttachmentDTO> list = new ArrayList<>();
        if (uploadFileInfos != null) {
            for (UploadFileInfo info : uploadFileInfos) {
                MeetingAttachmentDTO attachment = new MeetingAttachmentDTO();
                attachment.setContentName(info.getFileName());
                attachment.setContentUri(info.getUri());
                attachment.setContentUrl(info.getUrl());
                // A null size stays null. Sizes above 2,147,483,647 bytes lose their high bits in
                // intValue.
                attachment.setContentSize(info.getSize() == null ? null : info.getSize().intValue());
                list.add(attachment);
            }
        }
        return list;
    }

    /**
     * The reverse of getMeetingAttachments. Name, uri, url and size survive the round trip, with
     * size widened back to a Long.
     */
    public static List<UploadFileInfo> getUploadFileInfos(List<MeetingAttachmentDTO> attachments) {
        List<UploadFileInfo> list = new ArrayList<>();
        if (attachments != null) {
            for (MeetingAttachmentDTO attachment : attachments) {
                UploadFileInfo info = new UploadFileInfo();
                info.setFileName(attachment.getContentName());
                info.setUri(attachment.getContentUri());
                info.setUrl(attachment.getContentUrl());
                info.setSize(attachment.getContentSize() == null ? null : attachment.getContentSize().longValue());
                list.add(info);
            }
        }
        return list;
    }

    /** 两组附件的文件（uri）与顺序是否相同 */
    public static boolean isSimepleList(List<MeetingAttachmentDTO> list1, List<MeetingAttachmentDTO> list2) {
        // Two null lists count as equal; one null and one not do not.
        if (list1 == null || list2 == null) {
            return list1 == list2;
        }
        if (list1.size() != list2.size()) {
            return false;
        }
        for (int i = 0; i < list1.size(); i++) {
            // Only uris are compared, so renamed files still count as the same. Objects.equals
            // lets two null uris match.
            if (!Objects.equals(list1.get(i).getContentUri(), list2.get(i).getContentUri())) {
                return false;
            }
        }
        return true;
    }

    public static MeetingInvitationDTO transMeetingInvitationDTO(OAContactsSelected selected) {
        // The selection must carry a detail DTO, or this throws. Only id, name and avatar are
        // copied.
        ContactInfoDTO contact = selected.getDetailDTO();
        MeetingInvitationDTO invitation = new MeetingInvitationDTO();
        invitation.setSourceId(contact.getDetailId());
        invitation.setSourceName(contact.getName());
        invitation.setContactAvatar(contact.getAvatar());
        return invitation;
    }

    /** invitation 在 list 中的位置（按 sourceId），没有为 -1 */
    public static int indexOf(MeetingInvitationDTO invitation, List<MeetingInvitationDTO> list) {
        if (invitation != null && list != null) {
            for (int i = 0; i < list.size(); i++) {
                // The first match wins. A null sourceId matches another null sourceId.
                if (Objects.equals(invitation.getSourceId(), list.get(i).getSourceId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static ArrayList<Long> getMeetingInvitationIds(List<MeetingInvitationDTO> invitations) {
        ArrayList<Long> ids = new ArrayList<>();
        if (invitations != null) {
            for (MeetingInvitationDTO invitation : invitations) {
                // Order and duplicates are kept, and a null id goes in as a null entry.
                ids.add(invitation.getSourceId());
            }
        }
        return ids;
    }
}
