package com.taltevo.android.vendor.module.bridetia.main.key.event;

import com.taltevo.rest.bridetia.DoorAuthLiteDTO;

/**
 * A door auth, whether it is a top key, and its position in the list.
 */
public class ChangeEvent {
    public DoorAuthLiteDTO data;
    public boolean isTop;
    public int position;

    public ChangeEvent(DoorAuthLiteDTO data, boolean isTop, int position) {
        this.data = data;
        this.isTop = isTop;
        this.position = position;
    }
}
