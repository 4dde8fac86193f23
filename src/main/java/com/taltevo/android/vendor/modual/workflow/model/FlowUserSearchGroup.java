/*
 * Marks a list entry for a multi-type adapter, always reporting item type 0.
 */
package com.taltevo.android.vendor.modual.workflow.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FlowUserSearchGroup implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }
}
