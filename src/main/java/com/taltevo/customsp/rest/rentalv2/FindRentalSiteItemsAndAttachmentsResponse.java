package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.customsp.rest.rentalv2.admin.AttachmentConfigDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class FindRentalSiteItemsAndAttachmentsResponse {

    private List<AttachmentConfigDTO> attachments;
    private mgmark.M_FindRentalSiteItemsAndAttachmentsResponse__siteItems siteItems;

    public List<AttachmentConfigDTO> getAttachments() {
        return attachments;
    }

    public mgmark.M_FindRentalSiteItemsAndAttachmentsResponse__siteItems getSiteItems() {
        return siteItems;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
