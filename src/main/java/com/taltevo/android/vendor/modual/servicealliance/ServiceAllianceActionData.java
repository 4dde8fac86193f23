package com.taltevo.android.vendor.modual.servicealliance;

/**
 * The action data of a service-alliance entry: {title, type, displayType, parentId}, where
 * parentId is the category id when the entry stands for a category.
 */
public class ServiceAllianceActionData {
    public String title;
    public long type;
    public String displayType;
    /**
     * A primitive long, so it is 0 when absent rather than null.
     */
    public long parentId;
}
