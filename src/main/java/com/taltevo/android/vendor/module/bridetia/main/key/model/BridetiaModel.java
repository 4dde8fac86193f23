package com.taltevo.android.vendor.module.bridetia.main.key.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltevo.rest.bridetia.DoorAuthLiteDTO;

import ble.BleDevice;

/**
 * A door key in the key list with the device found for it. Item types: 1 top key, 3 other key;
 * once a nearby device matches, 4 (top) or 2 (other). Lists sort by item type.
 */
public class BridetiaModel implements Comparable<BridetiaModel>, MultiItemEntity {

    private DoorAuthLiteDTO dto;
    private BleDevice bleDevice;
    /**
     * 0 until set, which sorts before every item type listed above.
     */
    private int itemType;
    private boolean rightOpen;

    public DoorAuthLiteDTO getDto() {
        return dto;
    }

    public void setDto(DoorAuthLiteDTO dto) {
        this.dto = dto;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean getRightOpen() {
        return rightOpen;
    }

    public void setRightOpen(boolean rightOpen) {
        this.rightOpen = rightOpen;
    }

    @Override
    public int compareTo(BridetiaModel o) {
        // Ascending by item type, so a sort gives 1, 2, 3, 4. Equal types compare as 0, so a
        // stable sort keeps their order.
        return Integer.compare(itemType, o.itemType);
    }
}
