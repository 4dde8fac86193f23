package com.taltevo.android.forum;

import android.text.TextUtils;

import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PostContentType;
import com.taltevo.customsp.rest.forum.PostDTO;

import java.util.List;

/**
 * A PostDTO with the content and embed view types picked for it (codes of PostContentViewType and
 * PostEmbedViewType).
 */
public class Post {

    private PostDTO postDTO;
    /**
     * Both types default to 0, the NONE code of each enum, until wrap sets them.
     */
    private byte contentViewType;
    private byte embedViewType;

    /**
     * The first attachment when it is an image, else null.
     */
    public static AttachmentDTO getPoster(PostDTO postDTO) {
        // Only the first attachment is checked, so an image that comes later in the list is not
        // returned.
        if (postDTO == null || postDTO.getAttachments() == null || postDTO.getAttachments().isEmpty()) {
            return null;
        }
        AttachmentDTO attachment = postDTO.getAttachments().get(0);
        if (PostContentType.fromCode(attachment.getContentType()) != PostContentType.IMAGE) {
            return null;
        }
        return attachment;
    }

    /**
     * Builds a Post and picks its view types; returns null for a null DTO.
     */
    public static Post wrap(PostDTO postDTO) {
        if (postDTO == null) {
            return null;
        }
        Post post = new Post();
        post.setPostDTO(postDTO);
        post.setContentViewType(contentViewTypeOf(postDTO).getCode());
        // The embed type is picked separately from the content type; a repair post gets content
        // TXT_REPAIR_IMGS and embed NONE.
        post.setEmbedViewType(PostEmbedViewType.fromEmbeddedAppId(postDTO.getEmbeddedAppId()).getCode());
        return post;
    }

    private static PostContentViewType contentViewTypeOf(PostDTO postDTO) {
        // Whitespace-only content counts as no text, so "   " gives hasTxt false.
        boolean hasTxt = postDTO.getContent() != null && !TextUtils.isEmpty(postDTO.getContent().trim());
        Long embeddedAppId = postDTO.getEmbeddedAppId();
        // The repair app id wins over any attachments: such a post is TXT_REPAIR_IMGS even with no
        // text and no images.
        if (embeddedAppId != null && embeddedAppId == PostEmbedViewType.APP_ID_PROPERTY_REPAIR) {
            return PostContentViewType.TXT_REPAIR_IMGS;
        }
        List<AttachmentDTO> attachments = postDTO.getAttachments();
        if (attachments == null || attachments.isEmpty()) {
            return hasTxt ? PostContentViewType.TXT : PostContentViewType.NONE;
        }
        // Only the first attachment decides the type, so attachments [AUDIO, IMAGE] give AUDIO or
        // TXT_AUDIO.
        PostContentType type = PostContentType.fromCode(attachments.get(0).getContentType());
        if (type == null) {
            return PostContentViewType.UNSUPPORT;
        }
        switch (type) {
            case IMAGE:
                // For example, one image with text gives TXT_IMG, and three images without text
                // give IMGS.
                if (attachments.size() == 1) {
                    return hasTxt ? PostContentViewType.TXT_IMG : PostContentViewType.IMG;
                }
                return hasTxt ? PostContentViewType.TXT_IMGS : PostContentViewType.IMGS;
            case AUDIO:
                return hasTxt ? PostContentViewType.TXT_AUDIO : PostContentViewType.AUDIO;
            case TEXT:
                return hasTxt ? PostContentViewType.TXT : PostContentViewType.NONE;
            // Any other attachment type shows as UNSUPPORT. VIDEO and TXT_VIDEO are never chosen
            // here.
            default:
                return PostContentViewType.UNSUPPORT;
        }
    }

    public PostDTO getPostDTO() {
        return postDTO;
    }

    public void setPostDTO(PostDTO postDTO) {
        this.postDTO = postDTO;
    }

    public byte getContentViewType() {
        return contentViewType;
    }

    public void setContentViewType(byte contentViewType) {
        this.contentViewType = contentViewType;
    }

    public byte getEmbedViewType() {
        return embedViewType;
    }

    public void setEmbedViewType(byte embedViewType) {
        this.embedViewType = embedViewType;
    }
}
