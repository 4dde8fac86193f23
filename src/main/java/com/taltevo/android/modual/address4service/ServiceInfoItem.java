package com.taltevo.android.modual.address4service;

/**
 * An address row of the service address list. sourceType 1 is a user-added address (deletable),
 * 2 a company address and 3 a family address.
 */
public class ServiceInfoItem implements IServiceAddressItem {
    /**
     * Public fields with no checks; a new item has sourceType 0, none of the listed kinds.
     */
    public long targetId;
    public String name;
    public String cellphone;
    public String address;
    public int sourceType;
}
