/*
 * Wraps an AnnouncementDTO together with two byte codes that wrap derives from it. contentViewType
 * depends on the first attachment, the media display flag, the embedded app id and whether the
 * text content is blank. embedViewType depends on the embedded app id alone. getPoster separately
 * returns the first attachment as a cover when that attachment is an image. The list form of wrap
 * wraps each element in order.
 */
package com.taltevo.android.cache;

import android.text.TextUtils;

import com.taltevo.rest.announcement.AnnouncementContentType;
import com.taltevo.customsp.rest.announcement.AnnouncementDTO;
import com.taltevo.customsp.rest.announcement.AttachmentDTO;
import com.taltevo.customsp.rest.ui.forum.MediaDisplayFlag;
import com.taltevo.rest.app.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告缓存实体
 */
public class Bulletin implements AppConstants {

    public AnnouncementDTO announcementDTO;
    /**
     * Holds one of 0, 1, 2 or 3, as set by wrap.
     */
    public byte contentViewType;
    /**
     * Holds one of 0, 1 or 2, as set by wrap.
     */
    public byte embedViewType;

    /**
     * 获取封面
     */
    public static AttachmentDTO getPoster(AnnouncementDTO announcementDTO) {
        if (null == announcementDTO) {
            return null;
        }

        AttachmentDTO poster = null;
        boolean hasImages = false;

        // Only the first attachment is checked. If the first item is not an image, the result is
        // null even when later attachments are images.
        List<AttachmentDTO> attachments = announcementDTO.getAttachments();
        if (null != attachments && attachments.size() > 0) {
            AttachmentDTO firstItem = attachments.get(0);
            AnnouncementContentType contentType = AnnouncementContentType.fromCode(firstItem.getContentType());
            //传入图片数据类型。即大于等于一张图片
            if (contentType == AnnouncementContentType.IMAGE) {
                hasImages = true;
                poster = firstItem;
            }
        }
        if (hasImages) {
            return poster;
        }

        return null;
    }

    /**
     * 包装
     *
     * @param announcementDTO API
     * @return {@link Bulletin}
     */
    public static Bulletin wrap(AnnouncementDTO announcementDTO) {
        if (null == announcementDTO)
            return null;

        Bulletin bulletin = new Bulletin();
        bulletin.setAnnouncementDTO(announcementDTO);

        // Whitespace-only content counts as empty, and null content also counts as empty because
        // TextUtils.isEmpty(null) is true.
        boolean isEmptyContent = false;
        if (null != announcementDTO.getContent()) {
            isEmptyContent = TextUtils.isEmpty(announcementDTO.getContent().trim());
        } else {
            isEmptyContent = TextUtils.isEmpty(announcementDTO.getContent());
        }
        List<AttachmentDTO> attachments = announcementDTO.getAttachments();

        // 有附件、允许显示图片且嵌入应用不为 3 时按第一个附件的类型区分
        if (null != attachments && attachments.size() != 0
                && (null == announcementDTO.getMediaDisplayFlag()
                || announcementDTO.getMediaDisplayFlag().byteValue() != MediaDisplayFlag.NO.getCode())
                && (null == announcementDTO.getEmbeddedAppId()
                || 3 != announcementDTO.getEmbeddedAppId())) {
            // Traced cases: a first attachment of type IMAGE with content "hello" gives 2; the
            // same attachment with content "  " gives 0; TEXT gives 0; any other known type gives
            // 3; a code that fromCode cannot map gives 3. When the branch is skipped (no
            // attachments, display flag NO, or embedded id 3), blank content gives 0 and other
            // content gives 1.
            String contentTypeStr = attachments.get(0).getContentType();
            AnnouncementContentType contentType = AnnouncementContentType.fromCode(contentTypeStr);
            if (null != contentType) {
                switch (contentType) {
                    case TEXT:
                        bulletin.setContentViewType((byte) 0);
                        break;
                    case IMAGE:
                        if (isEmptyContent) {
                            bulletin.setContentViewType((byte) 0);
                        } else {
                            bulletin.setContentViewType((byte) 2);
                        }
                        break;
                    default:
                        bulletin.setContentViewType((byte) 3);
                        break;
                }
            } else {
                bulletin.setContentViewType((byte) 3);
            }
        } else if (isEmptyContent) {
            bulletin.setContentViewType((byte) 0);
        } else {
            bulletin.setContentViewType((byte) 1);
        }

        // Mapping: null or 0 gives 0, 21 gives 1, and any other id gives 2. The comparisons use
        // equals against Long literals, so the boxed value is compared by value, not by reference.
        Long embeddedAppId = announcementDTO.getEmbeddedAppId();
        if (null == embeddedAppId) {
            bulletin.setEmbedViewType((byte) 0);
        } else if (embeddedAppId.equals(0L)) {
            //无嵌入应用
            bulletin.setEmbedViewType((byte) 0);
        } else if (embeddedAppId.equals(21L)) {
            bulletin.setEmbedViewType((byte) 1);
        } else {
            //其他未知类型
            bulletin.setEmbedViewType((byte) 2);
        }

        return bulletin;
    }

    public AnnouncementDTO getAnnouncementDTO() {
        return announcementDTO;
    }

    public byte getContentViewType() {
        return contentViewType;
    }

    public byte getEmbedViewType() {
        return embedViewType;
    }

    public void setAnnouncementDTO(AnnouncementDTO announcementDTO) {
        this.announcementDTO = announcementDTO;
    }

    public void setContentViewType(byte contentViewType) {
        this.contentViewType = contentViewType;
    }

    public void setEmbedViewType(byte embedViewType) {
        this.embedViewType = embedViewType;
    }

    /**
     * Returns null, not an empty list, for a null or empty input. A null element becomes a null
     * entry, because the single-item wrap returns null for it.
     */
    public static List<Bulletin> wrap(List<AnnouncementDTO> announcementDTOs) {
        if (null != announcementDTOs && announcementDTOs.size() != 0) {
            ArrayList<Bulletin> bulletins = new ArrayList<>();
            for (AnnouncementDTO announcementDTO : announcementDTOs) {
                bulletins.add(wrap(announcementDTO));
            }
            return bulletins;
        }
        return null;
    }
}
