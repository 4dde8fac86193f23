/*
 * Pairs a device id in the vendor's own string form with the list of CheckItemDTO entries for that
 * device. Both fields are stored as given, so the list may be null or empty.
 */
package com.taltevo.rest.device_management;

import com.taltevo.util.StringHelper;

import java.util.List;

public class VendorDeviceDTO {

    private List<CheckItemDTO> checkItemDTOS;
    private String vendorDeviceId;

    public List<CheckItemDTO> getCheckItemDTOS() {
        return checkItemDTOS;
    }

    public String getVendorDeviceId() {
        return vendorDeviceId;
    }

    public void setCheckItemDTOS(List<CheckItemDTO> checkItemDTOS) {
        this.checkItemDTOS = checkItemDTOS;
    }

    public void setVendorDeviceId(String vendorDeviceId) {
        this.vendorDeviceId = vendorDeviceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
