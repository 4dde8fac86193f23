package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.rest.rentalv2.admin.AttachmentConfigDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Response carrying attachment configs and site items. Only getters are declared, so a list that
 * was never populated reads as null.
 */
public class FindRentalSiteItemsAndAttachmentsResponse {

    private List<AttachmentConfigDTO> attachments;
    private List<SiteItemDTO> siteItems;

    public List<AttachmentConfigDTO> getAttachments() {
        return attachments;
    }

    public List<SiteItemDTO> getSiteItems() {
        return siteItems;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
