/*
 * Holds one requested item of a relocation request as a mutable bean: an attachment descriptor, an
 * item name and a quantity, set and read through plain accessors and printed as JSON.
 */
package com.taltevo.rest.relocation;

import com.taltevo.customsp.rest.relocation.AttachmentDescriptor;
import com.taltevo.util.StringHelper;

/**
 * <ul>
 * <li>attachment: 附件信息</li>
 * <li>itemName: 物品名称</li>
 * <li>itemQuantity: 物品数量</li>
 * </ul>
 */
public class RelocationRequestItemDTO {
    private AttachmentDescriptor attachment;

    private String itemName;

    /**
     * Boxed Integer, so the quantity can stay null when no value was given, which is distinct from
     * zero.
     */
    private Integer itemQuantity;

    public AttachmentDescriptor getAttachment() {
        return attachment;
    }

    public String getItemName() {
        return itemName;
    }

    public Integer getItemQuantity() {
        return itemQuantity;
    }

    public void setAttachment(AttachmentDescriptor attachment) {
        this.attachment = attachment;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemQuantity(Integer itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    @Override
    public String toString() {
        // Passes the whole object to StringHelper.toJsonString rather than picking fields by hand.
        return StringHelper.toJsonString(this);
    }
}
