/*
 * Turns an announcement DTO into a Bulletin that pairs it with two byte codes: a content view type
 * from BulletinContentViewType and an embed view type from BulletinEmbedViewType. wrap picks the
 * content code from the first attachment, the media display flag, the embedded app id and whether
 * the text is blank. It then picks the embed code from the app id alone. The list form of wrap
 * maps each DTO in turn, and getPoster separately pulls out the first attachment when it is an
 * image.
 */
package com.taltevo.android.forum.bulletin;

import android.text.TextUtils;

import com.taltevo.rest.announcement.AnnouncementContentType;
import com.taltevo.customsp.rest.announcement.AnnouncementDTO;
import com.taltevo.customsp.rest.announcement.AttachmentDTO;
import com.taltevo.rest.app.AppConstants;
import com.taltevo.customsp.rest.ui.forum.MediaDisplayFlag;

import java.util.ArrayList;
import java.util.List;

public class Bulletin implements AppConstants {

    private AnnouncementDTO announcement;
    private byte contentViewType;
    private byte embedViewType;

    /**
     * Only the first attachment is checked. It is returned when its content type maps to IMAGE,
     * and null is returned for a null DTO, no attachments, or any other or unknown type.
     */
    public static AttachmentDTO getPoster(AnnouncementDTO announcementDTO) {
        if(announcementDTO == null) {
            return null;
        }
        List<AttachmentDTO> attachments = announcementDTO.getAttachments();
        if (attachments != null && attachments.size() > 0) {
            AttachmentDTO attachment = attachments.get(0);

            if(AnnouncementContentType.fromCode(
                    attachment.getContentType()) != AnnouncementContentType.IMAGE){
                return null;
            }
            return attachment;
        }
        return null;
    }


    public static Bulletin wrap(AnnouncementDTO announcementDTO) {
        if (announcementDTO == null)
            return null;

        Bulletin bulletin = new Bulletin();
        bulletin.setAnnouncementDTO(announcementDTO);
        // hasTxt ends up true when the content is null, empty or only whitespace; for content "
        // hi " it is false.
        boolean hasTxt = true;
        if (announcementDTO.getContent() == null) {
            hasTxt = TextUtils.isEmpty(announcementDTO.getContent());
        } else {
            hasTxt = TextUtils.isEmpty(announcementDTO.getContent().trim());
        }


        List<AttachmentDTO> attachments = announcementDTO.getAttachments();

        // Attachments decide the content type only when there is at least one, the media display
        // flag is null or not NO, and the embedded app id is null or not 3.
        if (attachments != null && attachments.size() != 0
                && (announcementDTO.getMediaDisplayFlag() == null || announcementDTO.getMediaDisplayFlag().byteValue() != MediaDisplayFlag.NO.getCode())
                && (announcementDTO.getEmbeddedAppId() == null || announcementDTO.getEmbeddedAppId().longValue() != 3L)) {

            String contentType = attachments.get(0).getContentType();
            int size = attachments.size();
            // A type code that fromCode does not recognise gives UNSUPPORT, and TEXT gives NONE
            // whatever the body holds.
            if (AnnouncementContentType.fromCode(contentType) != null) {
                switch (AnnouncementContentType.fromCode(contentType)) {
                    case TEXT:
                        bulletin.setContentViewType(BulletinContentViewType.NONE.getCode());
                        break;
                    case IMAGE:
                        // Example: blank content with an image first attachment gives NONE, while
                        // content "hi" with the same attachment gives TXT_IMG.
                        if (hasTxt) {
                            bulletin.setContentViewType(BulletinContentViewType.NONE.getCode());
                        } else {
                            bulletin.setContentViewType(BulletinContentViewType.TXT_IMG.getCode());
                        }
                        break;
                    default:
                        bulletin.setContentViewType(BulletinContentViewType.UNSUPPORT.getCode());
                        break;
                }
            } else {
                bulletin.setContentViewType(BulletinContentViewType.UNSUPPORT.getCode());
            }
        } else {
            // Reached with no attachments, or with attachments hidden by the flag or by app id 3:
            // blank content gives NONE, other content gives TXT.
            if (hasTxt) {
                bulletin.setContentViewType(BulletinContentViewType.NONE.getCode());
            } else {
                bulletin.setContentViewType(BulletinContentViewType.TXT.getCode());
            }
        }

        // The embed code depends only on the app id: null or 0 give NONE, 21 gives LINK, and any
        // other value, 3 included, gives UNSUPPORT.
        Long embeddedAppId = announcementDTO.getEmbeddedAppId();
        if (embeddedAppId == null) {
            bulletin.setEmbedViewType(BulletinEmbedViewType.NONE.getCode());
        } else if (embeddedAppId.equals(0L)) {
            bulletin.setEmbedViewType(BulletinEmbedViewType.NONE.getCode());
        } else if (embeddedAppId.equals(21L)) {
            bulletin.setEmbedViewType(BulletinEmbedViewType.LINK.getCode());
        } else {
            bulletin.setEmbedViewType(BulletinEmbedViewType.UNSUPPORT.getCode());
        }
        return bulletin;
    }

    public AnnouncementDTO getAnnouncementDTO() {
        return announcement;
    }

    public byte getContentViewType() {
        return contentViewType;
    }


    public byte getEmbedViewType() {
        return embedViewType;
    }

    public void setAnnouncementDTO(AnnouncementDTO announcement) {
        this.announcement = announcement;
    }

    public void setContentViewType(byte contentViewType) {
        this.contentViewType = contentViewType;
    }

    public void setEmbedViewType(byte embedViewType) {
        this.embedViewType = embedViewType;
    }

    /**
     * Null or empty input returns null rather than an empty list. Otherwise order and size are
     * kept, and a null DTO becomes a null element.
     */
    public static List<Bulletin> wrap(List<AnnouncementDTO> list) {
        if (list == null || list.size() == 0)
            return null;
        List<Bulletin> ret = new ArrayList<>();
        for (AnnouncementDTO item : list) {
            ret.add(wrap(item));
        }
        return ret;
    }
}
