/*
 * Public mutable fields holding enterprise, building, floor, company and owner values; there is no
 * logic, callers set and read fields directly.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model;

public class ActiveModel{
    public String enterpriseName;
    public byte alidType;
    public String buildingName;
    public String floorNum;
    public String companyName;
    public String companySite;
    public byte ownerType;
    public long ownerId;
}
